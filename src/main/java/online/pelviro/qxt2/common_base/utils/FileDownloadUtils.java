/*
 * Delivers a file to a download callback, either from disk when a file with the requested name
 * already exists in the target directory or through NetUtils.downloadFileById. On the network path
 * the caller's callback is wrapped in a ForwardingDownloadCallBack, whose public field must be set
 * before the download starts because every override calls straight through to it.
 */
package online.pelviro.qxt2.common_base.utils;

import java.io.File;

import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;

public class FileDownloadUtils {
    public static void download(String id, String dirPath, String fileName, HttpDownloadCallBack callback) {
        // Built from the same dirPath and fileName that downloadFileById receives.
        File file=new File(dirPath, fileName);
        // 文件已存在时不再下载，直接回调已有文件路径
        if(file.exists()){
            // On this path callers receive onStart, onSuccess and onFinish in that order.
            callback.onStart();
            callback.onSuccess(file.getAbsolutePath());
            callback.onFinish();
            // Returning here skips the network entirely, so this path never reports progress,
            // errors or cancellation.
            return;
        }
        ForwardingDownloadCallBack forwarding = new ForwardingDownloadCallBack();
        // Set before the wrapper is handed over; a null here would throw on the first forwarded
        // event.
        forwarding.callback = callback;
        NetUtils.getInstance().downloadFileById(id, dirPath, fileName, forwarding);
    }

    /*
        将下载回调转发给 callback
     */
    public static class ForwardingDownloadCallBack extends HttpDownloadCallBack {
        public HttpDownloadCallBack callback;

        /**
         * 开始回调 在开始下载时调用
         */
        @Override
        public void onStart() {
            callback.onStart();
        }

        /**
         * 结束回调 下载完成时调用
         */
        @Override
        public void onFinish() {
            callback.onFinish();
        }

        /**
         * 失败回调
         *
         * @param e
         */
        @Override
        public void onError(Exception e) {
            callback.onError(e);
        }

        /**
         * 成功回调
         *
         * @param fileSavePath
         */
        @Override
        public void onSuccess(String fileSavePath) {
            callback.onSuccess(fileSavePath);
        }

        /**
         * 进度回调
         *
         * @param progress      当前下载完成比例
         * @param downloadSize  当前下载的字节数
         * @param fileSize      文件总字节数
         */
        @Override
        public void onProgress(int progress, long downloadSize, long fileSize) {
            callback.onProgress(progress, downloadSize, fileSize);
        }

        /**
         * 取消下载回调
         */
        @Override
        public void onCancel() {
            callback.onCancel();
        }
    }
}
