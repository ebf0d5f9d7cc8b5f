/*
 * Reads device facts and opens system settings pages that affect background work and
 * notifications. The open methods check the API level or the manufacturer, build an Intent and
 * hand it to start. start turns a failed launch into a log line and a toast. checkSystemSettings
 * only logs the notification and battery-optimization state.
 */
package online.pelviro.qxt2.common_base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.Locale;

/**
 * 设备与系统设置
 */
public final class SystemUtils {
    private static final String TAG = "SystemUtils";

    private SystemUtils() {
    }

    /**
     * 设备标识（ANDROID_ID），取不到时为空串
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers always get a string.
        return id == null ? "" : id;
    }

    /**
     * 厂商、型号与系统版本
     */
    public static String getDeviceInfo() {
        // Format: "<manufacturer> <model> Android <release> (API <level>)".
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * 指定包名的进程是否在运行
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // This is a prefix match, so "com.a" also matches processes such as "com.a:push" and
            // "com.ab".
            if (info.processName != null && info.processName.startsWith(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否已在电池优化白名单中
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Battery optimization does not exist before API 23, so older devices count as already
        // exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * 申请加入电池优化白名单
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        // Returning early when the app is already exempt avoids showing the system dialog again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isIgnoringBatteryOptimizations(activity)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The system dialog reads the app's own package from a "package:" URI.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        start(activity, intent);
    }

    /**
     * 打开电池优化设置列表
     */
    public static void openBatterySettings(Activity activity) {
        // Below API 23 there is no battery optimization list, so the general settings page opens
        // instead.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_SETTINGS);
        start(activity, intent);
    }

    /**
     * 打开厂商的自启动管理页，没有时打开应用详情页
     */
    public static void openAutoStartSettings(Activity activity) {
        // The manufacturer is lower-cased and matched by substring, and the first matching branch
        // wins, so "huawei" and "honor" share one page.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        ComponentName component = null;
        if (brand.contains("xiaomi")) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("oppo")) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            component = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
        } else if (brand.contains("meizu")) {
            component = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        if (component != null) {
            Intent intent = new Intent();
            intent.setComponent(component);
            // The vendor component is used only if an activity resolves for it; otherwise, or for
            // other brands, the app details page opens.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                start(activity, intent);
                return;
            }
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds the package URI that the details page reads.
        details.setData(Uri.fromParts("package", activity.getPackageName(), null));
        start(activity, details);
    }

    /**
     * 启动时检查会影响消息推送的系统设置（通知开关、电池优化），只记录日志，不打断启动
     */
    public static void checkSystemSettings(Activity activity) {
        LogUtils.d(TAG, getDeviceInfo());
        // Every check result goes only to LogUtils, so with logging disabled nothing is recorded.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            LogUtils.d(TAG, "通知未开启，推送消息将无法显示");
        }
        if (!isIgnoringBatteryOptimizations(activity)) {
            LogUtils.d(TAG, "未加入电池优化白名单，后台推送连接可能被系统中断");
        }
    }

    private static void start(Activity activity, Intent intent) {
        // Launch failures such as a missing activity end here, so callers of these helpers never
        // see an exception from startActivity.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d(TAG, "无法打开设置页：" + e);
            XToastUtils.showToast("无法打开设置页，请在系统设置中手动开启");
        }
    }
}
