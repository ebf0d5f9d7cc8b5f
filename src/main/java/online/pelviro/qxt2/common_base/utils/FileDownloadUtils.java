package online.pelviro.qxt2.common_base.utils;

import java.io.File;

import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;

public class FileDownloadUtils {
    public static void download(String id, String dirPath, String fileName, HttpDownloadCallBack callback) {
        // Only the name is checked. Any file already at dirPath/fileName is reported as the result
        // without calling NetUtils.
        File file=new File(dirPath, fileName);
        // 文件已存在时不再下载，直接回调已有文件路径
        if(file.exists()){
            // On this path callers receive onStart, onSuccess and onFinish in that order.
            callback.onStart();
            callback.onSuccess(file.getAbsolutePath());
            callback.onFinish();
            return;
        }
        // Each event is forwarded unchanged. callback must be non-null on both paths.
        NetUtils.getInstance().downloadFileById(id, dirPath, fileName, new HttpDownloadCallBack() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(String fileSavePath) {
                callback.onSuccess(fileSavePath);
            }

            @Override
            public void onProgress(int progress, long downloadSize, long fileSize) {
                callback.onProgress(progress, downloadSize, fileSize);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
