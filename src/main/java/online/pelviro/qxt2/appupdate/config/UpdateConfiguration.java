/*
 * Holds the extra options for the update flow. Each setter stores one value and returns this, so
 * calls can be chained. DownloadManager reads the log, forced-upgrade, toast and listener options.
 * DownloadService reads the notification and install-page options. A fresh instance keeps the
 * field defaults: logging, toast, notification and install page are all on, and the upgrade is
 * optional.
 */
package online.pelviro.qxt2.appupdate.config;

import android.app.NotificationChannel;

import online.pelviro.qxt2.appupdate.listener.OnButtonClickListener;

/**
 * 升级的附加配置
 */
public class UpdateConfiguration {
    /**
     * 通知栏消息 id
     */
    private int notifyId = 1011;
    /**
     * 通知渠道，为 null 时使用默认的 "appUpdate" 渠道
     */
    private NotificationChannel notificationChannel;
    /**
     * Read by DownloadManager.log. When false, its debug messages are dropped.
     */
    private boolean enableLog = true;
    /**
     * 非 0 表示强制升级：对话框没有“取消”，不能关闭
     */
    private int forcedUpgrade = 0;
    /**
     * 开始下载时是否提示“正在后台下载新版本…”
     */
    private boolean showBgdToast = true;
    /**
     * 是否在通知栏显示下载进度
     */
    private boolean showNotification = true;
    /**
     * 下载完成后是否自动打开安装页
     */
    private boolean jumpInstallPage = true;
    /**
     * May stay null. DownloadManager then skips the call and the dialog still works.
     */
    private OnButtonClickListener onButtonClickListener;

    public int getNotifyId() {
        return notifyId;
    }

    public UpdateConfiguration setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public UpdateConfiguration setNotificationChannel(NotificationChannel notificationChannel) {
        this.notificationChannel = notificationChannel;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /**
     * Any non-zero value counts as forced. Both setForcedUpgrade(2) and setForcedUpgrade(-1) make
     * this true; only 0 leaves the dialog cancellable.
     */
    public boolean isForcedUpgrade() {
        return forcedUpgrade != 0;
    }

    public UpdateConfiguration setForcedUpgrade(int forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }
}
