/*
 * Started by DownloadManager.startDownload. It takes the settings from the DownloadManager
 * singleton, marks it downloading, and streams the APK on a background thread into the download
 * folder. Notifications, the flag resets and the install step are posted to the main thread
 * through mainHandler. On success, onFinished shows the install notification and may open the
 * system installer through a FileProvider URI. On failure, the partial file is deleted and an
 * error notification shown. Either way the service stops itself.
 */
package online.pelviro.qxt2.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import online.pelviro.qxt2.appupdate.manager.DownloadManager;
import online.pelviro.qxt2.appupdate.utils.FileUtil;
import online.pelviro.qxt2.appupdate.utils.NotificationUtil;

/**
 * 下载安装包的服务：通知栏显示进度，完成后提示安装；失败的通知点击后重新下载
 */
public class DownloadService extends Service {
    /**
     * FileProvider 的 authority 后缀，完整为 包名 + AUTHORITY_SUFFIX
     */
    public static final String AUTHORITY_SUFFIX = ".fileProvider";

    /**
     * Moves notification, flag and stopSelf calls from the download thread onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager manager = DownloadManager.getInstance();
        // No instance was made, or it was released, so there is nothing to download.
        if (manager == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A duplicate start is ignored. The running thread still stops the service when it ends.
        if (manager.isDownloading()) {
            manager.log("已在下载中");
            return START_NOT_STICKY;
        }
        // Set on the main thread before the thread starts, so the next onStartCommand sees it at
        // once.
        manager.setDownloading(true);
        new Thread(() -> download(manager), "AppUpdateDownload").start();
        return START_NOT_STICKY;
    }

    private void download(DownloadManager manager) {
        String path = manager.getDownloadPath();
        FileUtil.ensureDirectory(path);
        // A file with the same name in that folder is overwritten by the FileOutputStream.
        File apk = new File(path, manager.getApkName());
        boolean notify = manager.getConfiguration().isShowNotification();
        int icon = manager.getSmallIcon();
        if (notify) {
            mainHandler.post(() -> NotificationUtil.showIndeterminateNotification(this, icon, "开始下载", "可稍后查看下载进度"));
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(manager.getApkUrl()).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.connect();
            // Any non-2xx status is a failure. 200 and 206 pass, while 404 throws "HTTP 404" into
            // the catch below.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, and no progress notifications are posted
            // then.
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (notify && total > 0) {
                        // For example, 3,000,000 of 12,000,000 bytes gives 25. Posting only when
                        // the whole percent changes keeps updates to about 101 per download.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mainHandler.post(() -> NotificationUtil.showProgressNotification(this, icon, "正在下载新版本", "", 100, percent));
                        }
                    }
                }
            }
            manager.log("下载完成：" + apk.getAbsolutePath());
            // The downloading flag stays true until onFinished runs on the main thread.
            mainHandler.post(() -> onFinished(manager, apk, notify, icon));
        } catch (Exception e) {
            manager.log("下载出错：" + e);
            // The partial file is removed so no half-written APK is left in the folder.
            if (apk.exists() && !apk.delete()) {
                manager.log("删除未完成的文件失败");
            }
            mainHandler.post(() -> {
                manager.setDownloading(false);
                if (notify) {
                    NotificationUtil.showOngoingNotification(this, icon, "下载出错", "点击继续下载");
                }
                stopSelf();
            });
        } finally {
            // Runs after both success and failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void onFinished(DownloadManager manager, File apk, boolean notify, int icon) {
        manager.setDownloading(false);
        // This must match a FileProvider declared in the manifest under the package name plus
        // ".fileProvider".
        String authority = getPackageName() + AUTHORITY_SUFFIX;
        try {
            if (notify) {
                NotificationUtil.showInstallNotification(this, icon, "下载完成", "点击进行安装", authority, apk);
            }
        } catch (IllegalArgumentException e) {
            // 清单中没有对应 authority 的 FileProvider
            manager.log("无法生成安装通知：" + e);
        }
        if (manager.getConfiguration().isJumpInstallPage()) {
            try {
                Intent install = new Intent(Intent.ACTION_VIEW);
                // Needed because the activity is started from a Service, not an Activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, authority, apk);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apk);
                }
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                startActivity(install);
            } catch (Exception e) {
                manager.log("无法打开安装页：" + e);
            }
        }
        stopSelf();
    }
}
