/*
 * Compares a server version record with the installed version code and hands newer builds to
 * DownloadManager for the update dialog and download. checkAppUpdate picks the path: without a
 * flag, checkUpdate runs silently, offering a non-forced update at most once per stored day value
 * and a forced one on every check; with a flag, checkUpdateManually offers any newer build and
 * shows a toast when there is none or the request fails. Both paths take the apk name from the
 * URL's last segment and replace a zero size before downloadUpdate builds the configuration, whose
 * button callback feeds recordIgnoredVersion.
 */
package online.pelviro.qxt2.common_base.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.appupdate.config.UpdateConfiguration;
import online.pelviro.qxt2.appupdate.manager.DownloadManager;
import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.entity.AppUpdateEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;

public class AppUpdateUtils {

    /**
     * 启动更新
     */
    public static void startUpdate(Context context,
                                    AppUpdateEntity updateEntity,
                                    boolean haveLogin) {
        // Plain delegation; haveLogin reaches the dialog button callback unchanged.
        downloadUpdate(context, updateEntity,haveLogin);
    }

    /**
     * 下载更新
     */
    public static void downloadUpdate(Context context,
                                  AppUpdateEntity updateEntity,
                                  boolean haveLogin) {
        DownloadManager manager = DownloadManager.getInstance(context);
        UpdateConfiguration configuration = new UpdateConfiguration();
        //输出错误日志
        configuration.setEnableLog(false);
        configuration.setForcedUpgrade(updateEntity.getForceUpdate());
        configuration.setShowBgdToast(false);
        // Overrides the false set just above, so logging ends up on exactly when
        // NetUtils.serverEnv is nonzero.
        configuration.setEnableLog(NetUtils.serverEnv != 0);
        // The dialog reports the pressed button as isUpdate, and the captured haveLogin and entity
        // go with it to recordIgnoredVersion.
        configuration.setButtonClickListener(isUpdate -> recordIgnoredVersion(haveLogin, updateEntity, isUpdate));
        String furl = updateEntity.getFileUrl();//下载地址
        LogUtils.d("apk", furl);
        manager.setApkName(updateEntity.getFileName())
                .setApkUrl(furl)
                .setSmallIcon(R.mipmap.ic_launcher_small)
                .setShowNewerToast(true)
                .setApkVersionName(updateEntity.getVersion())
                .setApkVersionCode(updateEntity.getIntVersion())
                .setApkSize(FileUtils.formatFileSizeInMb(updateEntity.getFileSize()))
                .setApkDescription(updateEntity.getSummary())
                .setConfiguration(configuration)
                .download();
    }

    /**
     * 记录更新过的版本号(忽略的版本)
     * 非强制升级才记录更新过的版本
     */
    public static void recordIgnoredVersion(boolean haveLogin, AppUpdateEntity updateEntity, int isUpdate) {
        //非强制更新才记录更新过的版本忽略
        if (isUpdate == 1 && !haveLogin) {
            // Only isUpdate equal to 1 with haveLogin false writes; from checkUpdate haveLogin is
            // true exactly for forced updates, so on that path a forced version is never recorded.
            SPUtils.getInstance().putInt2("ignore_update_version_code_key", updateEntity.getIntVersion());
        }
    }

    /**
     * 自动检测更新
     */
    public static void checkUpdate(Context context) {
        NetUtils.getInstance().getVersions(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String url) {
                if (entity.isSuccess()) {
                    // The data string is parsed with fastjson; a null result skips the whole check
                    // without any message.
                    AppUpdateEntity updateEntity = JSON.parseObject(entity.getData(), AppUpdateEntity.class);
                    if (updateEntity != null) {
                        String furl = updateEntity.getFileUrl();
                        // 以下载地址的最后一段作为apk名称
                        String mFileName = furl;
                        int pos = -1;
                        // Example: a URL ending in "files/v2/app.apk" has its last slash found by
                        // lastIndexOf, and the substring after it gives "app.apk"; a null or
                        // slashless URL leaves the server's file name untouched.
                        if (furl != null && (pos = furl.lastIndexOf("/")) != -1) {
                            mFileName = furl.substring(pos + 1, furl.length());
                            updateEntity.setFileName(mFileName);
                        }
                        if (updateEntity.getFileSize() == 0L) {
                            // A zero size from the server is replaced with a fixed fallback so the
                            // dialog shows a non-zero size.
                            updateEntity.setFileSize(22749983L);
                        }
                        LogUtils.log("当前版本=" + com.xuexiang.xutil.app.AppUtils.getAppVersionCode() + "");
                        LogUtils.log("服务器版本=" + updateEntity.getIntVersion() + "");
                        LogUtils.log("是否强制=" + updateEntity.getForceUpdate() + "");
                        LogUtils.log("furl=" + furl + "");
                        LogUtils.log("mFileName=" + mFileName + "");

                        //非强制更新,当天是否忽略过
                        if (com.xuexiang.xutil.app.AppUtils.getAppVersionCode() < updateEntity.getIntVersion()) {
                            if (updateEntity.getForceUpdate() == 0) {
                                // -1 is the default for a day that was never stored.
                                int day = SPUtils.getInstance().getInt("ignore_update_day", -1);
                                if (day == -1 || day != DateUtils.getCurrentDay()) {
                                    //设置新的忽略天数
                                    SPUtils.getInstance().putInt2("ignore_update_day", DateUtils.getCurrentDay());
                                    startUpdate(context, updateEntity,
                                            updateEntity.getForceUpdate() == 0 ? false : true);
                                }
                            } else {
                                // The ternary always yields true here because this branch handles
                                // nonzero forceUpdate, and it yields false in the branch above.
                                startUpdate(context, updateEntity,
                                        updateEntity.getForceUpdate() == 0 ? false : true);
                            }
                        }
                    }
                }
            }

            // Failures of the automatic check are ignored without a message.
            @Override
            public void onFailure(int httpCode, String url) {

            }
        });
    }
    /**
     * 手动检测更新
     */
    public static void checkUpdateManually(Context context,boolean haveLogin) {
        NetUtils.getInstance().getVersions(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String url) {
                if (entity.isSuccess()) {
                    AppUpdateEntity updateEntity = JSON.parseObject(entity.getData(), AppUpdateEntity.class);
                    if (updateEntity != null) {
                        String furl = updateEntity.getFileUrl();
                        String mFileName = furl;
                        int pos;
                        if (furl != null && (pos = furl.lastIndexOf("/")) != -1) {
                            mFileName = furl.substring(pos + 1, furl.length());
                            updateEntity.setFileName(mFileName);
                        }

                        if (updateEntity.getFileSize() == 0L) {
                            updateEntity.setFileSize(22749983L);
                        }
                        LogUtils.log("当前版本=" + com.xuexiang.xutil.app.AppUtils.getAppVersionCode());
                        LogUtils.log("服务器版本=" + updateEntity.getIntVersion());
                        LogUtils.log("是否强制=" + updateEntity.getForceUpdate());
                        LogUtils.log("furl=" + furl);
                        LogUtils.log("mFileName=" + mFileName);
                        // No daily limit here: every manual check with a newer version opens the
                        // dialog with the caller's haveLogin.
                        if (com.xuexiang.xutil.app.AppUtils.getAppVersionCode() < updateEntity.getIntVersion()) {
                            startUpdate(context, updateEntity,  haveLogin);
                        } else {
                            XToastUtils.showToastSequence("当前应用为最新版本");
                        }
                    } else {
                        XToastUtils.showToastSequence("当前应用为最新版本");
                    }
                } else {
                    // A request answered with a failure status shows the server's message.
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int httpCode, String url) {
                // A transport failure shows the request URL itself as the toast text.
                XToastUtils.showToast(url);
            }
        });
    }

    /**
     * 检测更新
     */
    public static void checkAppUpdate(Context context, final boolean... haveLogin) {
        // checkAppUpdate(ctx) runs the automatic check and checkAppUpdate(ctx, true) runs the
        // manual one with haveLogin true; only the first element is used, and a null array also
        // falls back to the automatic check.
        if (haveLogin != null && haveLogin.length > 0) {
            checkUpdateManually(context, haveLogin[0]);
        } else {
            checkUpdate(context);
        }
    }
}
