/*
 * Uploads each path in the filePathList intent extra on the IntentService worker thread, one call
 * per path in list order. Each file is read into a Base64 string and handed to NetUtils together
 * with its name. Results are reported through EventBus as UploadFileEvent. On success the event
 * carries the returned file id and the path. It carries two empty strings when the file is
 * missing, the server rejects it, or the request fails. Subscribers can tell a failure by those
 * empty values.
 */
package online.pelviro.qxt2.common_base.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传多个文件，依次上传
 */
public class UploadMultiFileService extends IntentService {
    private final String TAG = "UploadMultiFileService";

    public UploadMultiFileService() {
        super("UploadMultiFileService");
        LogUtils.d(TAG, "UploadMultiFileService构造函数, Thread: " + Thread.currentThread().getName());
    }

    public final void uploadFile(String path) {
        LogUtils.d("上传文件路径", path);
        File file = new File(path);
        if (!file.exists()) {
            LogUtils.d("上传文件不存在", path);
            // A missing file still posts an event, so subscribers receive a result for this path
            // as well.
            EventBus.getDefault().post(new UploadFileEvent("", ""));
            return;
        }

        LogUtils.d("上传文件大小", FileUtils.formatFileSizeInMb(file.length()));
        // The whole file is encoded into memory as Base64 before the request is made, so memory
        // use grows with file size.
        NetUtils.getInstance().uploadFile(getBaseContext(), file.getName(), FileUtils.encodeFileToBase64(file), new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity mEntity, String json) {
                // A delivered response can still be a rejection. isSuccess separates the two
                // cases, and on rejection the server message is shown as a toast.
                if (mEntity.isSuccess()) {
                    LogUtils.log(file.getName() + "上传成功,FileId:" + mEntity.getData() +
                            ", 文件大小:" + FileUtils.formatFileSizeInMb(file.length()) + " M");
                    UploadFileEvent uploadFileEvent = new UploadFileEvent(mEntity.getData(), path);
                    EventBus.getDefault().post(uploadFileEvent);
                } else {
                    LogUtils.d("上传上传失败", path);
                    XToastUtils.showToast(mEntity.getMsg());
                    EventBus.getDefault().post(new UploadFileEvent("", ""));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("上传上传失败", path);
                XToastUtils.showToast(msg);
                EventBus.getDefault().post(new UploadFileEvent("", ""));
            }
        });
    }

    /**
     * Calls are made back to back. Whether one upload finishes before the next starts depends on
     * NetUtils.
     */
    public final void uploadFiles(ArrayList<String> filePathList) {
        for (String imagePath : filePathList) {
            uploadFile(imagePath);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "UploadMultiFileService -> onCreate, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "UploadMultiFileService -> onDestroy, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "UploadMultiFileService -> onStartCommand, Thread: " + Thread.currentThread().getName());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        LogUtils.d(TAG, "UploadMultiFileService -> onHandleIntent, Thread: " + Thread.currentThread().getName());
        // A null intent, or a missing or empty list, ends the work without posting any event.
        if (intent == null) return;
        ArrayList<String> filePathList = intent.getStringArrayListExtra("filePathList");
        LogUtils.log(JSON.toJSONString(filePathList));
        if (filePathList != null && filePathList.size() > 0) {
            uploadFiles(filePathList);
        }
    }

}
