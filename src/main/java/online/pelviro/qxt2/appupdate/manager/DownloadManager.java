/*
 * One process-wide instance holds the details of a single update, set through chained setters.
 * download() then picks a path. It checks the URL and the .apk name, compares the server version
 * code with the installed one, and either shows a confirmation dialog on the current Activity or
 * starts DownloadService at once. The service reads everything back through getInstance() with no
 * argument. getInstance(Context) must therefore run first, or the service stops itself. The
 * downloading flag is shared with the service, and both check it, so a second request while one
 * runs is dropped.
 */
package online.pelviro.qxt2.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import online.pelviro.qxt2.appupdate.config.UpdateConfiguration;
import online.pelviro.qxt2.appupdate.listener.OnButtonClickListener;
import online.pelviro.qxt2.appupdate.service.DownloadService;

/**
 * 应用升级：比较版本、弹出升级对话框，确认后由 DownloadService 下载并安装
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate.DownloadManager";
    /**
     * Set by getInstance(Context) and cleared by release().
     */
    private static DownloadManager manager;

    /**
     * Used for toasts, package info, cache folders and starting the service, where no Activity is
     * needed.
     */
    private final Context appContext;
    /**
     * Weak, so the singleton does not keep a finished Activity alive. Only the dialog needs this
     * context.
     */
    private WeakReference<Context> contextRef;
    private String apkUrl = "";
    private String apkName = "";
    private String downloadPath;
    private int smallIcon = -1;
    private boolean showNewerToast = false;
    /**
     * MIN_VALUE means no version was set. download() then skips both the version check and the
     * dialog.
     */
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";
    private UpdateConfiguration configuration;
    /**
     * True from the moment DownloadService accepts a request until it finishes or fails.
     */
    private boolean downloading = false;

    private DownloadManager(Context context) {
        // Falls back to the given context when it has no application context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * 取得实例；传入的 context 用于显示对话框，最好是当前的 Activity
     */
    public static synchronized DownloadManager getInstance(Context context) {
        // A later call keeps every earlier setting and only swaps the dialog context, so the
        // newest Activity shows the dialog.
        if (manager == null) {
            manager = new DownloadManager(context);
        } else {
            manager.contextRef = new WeakReference<>(context);
        }
        return manager;
    }

    /**
     * 当前实例，未创建时为 null
     */
    public static DownloadManager getInstance() {
        // Never creates an instance. DownloadService relies on null here to stop when nothing was
        // set up.
        return manager;
    }

    public Context getContext() {
        return appContext;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    /**
     * 安装包保存目录，默认为应用的外部缓存目录
     */
    public String getDownloadPath() {
        // Resolved on first use and cached. getExternalCacheDir returns null when external storage
        // is unavailable; the internal cache is used then.
        if (TextUtils.isEmpty(downloadPath)) {
            java.io.File dir = appContext.getExternalCacheDir();
            if (dir == null) {
                dir = appContext.getCacheDir();
            }
            downloadPath = dir.getAbsolutePath();
        }
        return downloadPath;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        // Created on first read, so setConfiguration(null) is replaced by default options at the
        // next read.
        if (configuration == null) {
            configuration = new UpdateConfiguration();
        }
        return configuration;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * 设置了 apkVersionCode 时只在服务器版本更高时弹出升级对话框，否则直接开始下载
     */
    public void download() {
        // The check is case-sensitive, so "app.APK" is rejected. The call is logged and nothing
        // else happens.
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName) || !apkName.endsWith(".apk")) {
            log("apkUrl 为空或 apkName 不是 .apk 文件：" + apkUrl + " / " + apkName);
            return;
        }
        if (apkVersionCode == Integer.MIN_VALUE) {
            startDownload();
            return;
        }
        // For example, a server code of 12 against an installed 11 opens the dialog. A server code
        // of 11 or lower only shows a toast, and only when showNewerToast is set.
        if (apkVersionCode > currentVersionCode()) {
            showUpdateDialog();
        } else if (showNewerToast) {
            Toast.makeText(appContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private long currentVersionCode() {
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // From API 28 the long version code is used; the int apkVersionCode is widened to long
            // for the comparison.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as 0, so any positive server code offers the update.
            return 0;
        }
    }

    private void showUpdateDialog() {
        Context context = contextRef == null ? null : contextRef.get();
        // With no live Activity to host the dialog, the download starts without asking, even when
        // the upgrade is not forced.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            startDownload();
            return;
        }
        UpdateConfiguration config = getConfiguration();
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(apkSize)) {
            // "MB" is appended, so apkSize is expected as a bare number such as "12.5".
            message.append("新版本大小：").append(apkSize).append("MB\n\n");
        }
        if (!TextUtils.isEmpty(apkDescription)) {
            message.append(apkDescription);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(apkVersionName) ? "发现新版本" : "发现新版本 v" + apkVersionName)
                .setMessage(message.toString())
                .setCancelable(!config.isForcedUpgrade())
                .setPositiveButton("升级", (dialog, which) -> {
                    // The listener hears UPDATE before the download is started.
                    notifyButton(OnButtonClickListener.UPDATE);
                    startDownload();
                });
        if (!config.isForcedUpgrade()) {
            builder.setNegativeButton("取消", (dialog, which) -> notifyButton(OnButtonClickListener.CANCEL));
        }
        builder.show();
    }

    private void notifyButton(int id) {
        OnButtonClickListener listener = getConfiguration().getOnButtonClickListener();
        if (listener != null) {
            listener.onButtonClick(id);
        }
    }

    private void startDownload() {
        // Stops repeated taps here. The service checks the same flag again.
        if (downloading) {
            log("已在下载中");
            return;
        }
        if (getConfiguration().isShowBgdToast()) {
            Toast.makeText(appContext, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        // The intent carries no data. The service takes the URL, name and options from this
        // singleton.
        appContext.startService(new Intent(appContext, DownloadService.class));
    }

    public void log(String msg) {
        if (getConfiguration().isEnableLog()) {
            Log.d(TAG, msg);
        }
    }

    /**
     * 释放实例
     */
    public static synchronized void release() {
        // A later getInstance(Context) then starts with default settings. A download already
        // running keeps the instance it was given.
        manager = null;
    }
}
