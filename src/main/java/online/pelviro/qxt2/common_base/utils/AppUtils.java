/*
 * Static helpers for app-wide actions: a two-press exit, the system settings page for this app,
 * the user agreement and privacy policy as web pages under the network base URL, the in-app video
 * player, handing links to other apps, and the photo rules dialog. The only shared state is the
 * time of the last back press.
 */
package online.pelviro.qxt2.common_base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import online.pelviro.qxt2.common_base.activity.PictureVideoPlayActivity;
import online.pelviro.qxt2.common_base.net.NetUtils;

/**
 * 应用级的常用操作
 */
public final class AppUtils {
    /**
     * 两次返回键退出的间隔（毫秒）
     */
    public static final long EXIT_INTERVAL = 2000;

    /**
     * Time of the first press in the current exit window, or 0 when none is pending. It is static,
     * so every activity that calls handleBackPressed shares it.
     */
    private static long lastBackPressedTime = 0;

    private AppUtils() {
    }

    /**
     * 首页的返回键：2 秒内再按一次退出应用
     */
    public static void handleBackPressed(Activity activity) {
        long now = System.currentTimeMillis();
        // Example: a press at 10000 ms sets the mark. A second press at 11500 ms (gap 1500) exits,
        // but one at 12500 ms (gap 2500) only starts a new window. A gap of exactly 2000 still
        // counts as the second press.
        if (now - lastBackPressedTime > EXIT_INTERVAL) {
            lastBackPressedTime = now;
            XToastUtils.showToast("再按一次退出程序");
        } else {
            lastBackPressedTime = 0;
            activity.finishAffinity();
        }
    }

    /**
     * 打开系统中本应用的详情设置页
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 《用户使用协议》
     */
    public static void openUserProtocol(Context context) {
        WebViewUtils.startWebActivity(context, "用户使用协议",
                NetUtils.getInstance().getBaseUrl() + "/protocol/user_protocol.html");
    }

    /**
     * 《隐私政策》
     */
    public static void openPrivacyPolicy(Context context) {
        WebViewUtils.startWebActivity(context, "隐私政策",
                NetUtils.getInstance().getBaseUrl() + "/protocol/privacy_policy.html");
    }

    /**
     * 播放视频（本地路径或网络地址）
     */
    public static void openVideo(Context context, String path) {
        Intent intent = new Intent(context, PictureVideoPlayActivity.class);
        intent.putExtra("videoPath", path);
        // A context that is not an activity has no task to start into, so Android requires
        // NEW_TASK. An activity keeps the player in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 交给系统打开链接
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // ActivityNotFoundException is thrown when no installed app handles the URI, so the
            // user sees a toast instead of a crash.
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            XToastUtils.showToast("没有可以打开该链接的应用");
        }
    }

    /**
     * 课程照片的拍摄要求
     */
    public static void showPhotoRequirement(Activity activity) {
        // The positive button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("照片要求")
                .setMessage("1. 照片需清晰，主体完整，光线充足；\n"
                        + "2. 请拍摄课堂实际场景，不使用网络图片；\n"
                        + "3. 画面中不应出现与课程无关的内容；\n"
                        + "4. 每次最多上传 9 张照片。")
                .setPositiveButton("我知道了", null)
                .show();
    }
}
