/*
 * Holds app-wide settings through BaseSPUtil, reached through one lazily created instance: keys
 * for OAID and device id, a size scale, and first-use and notification flags. Each setter writes
 * with putFloat2 or putBoolean2 under a fixed key, and each getter reads with a default. The flags
 * default to true and the scale to 1.0, so a value never written reads as first use or enabled.
 */
package online.pelviro.qxt2.common_base.utils;

import android.content.Context;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseSPUtil;

public class SPUtils extends BaseSPUtil
{
    /**
     * oaid
     */
    public static String oaidKey = "app_oaid_key";
    public static String deviceIdKey = "app_device_id_key";
    public static String sizeScaleKey = "app_size_scale";

    public static volatile SPUtils instance = null;

    /**
     * volatile makes the fully built instance visible to other threads, and the second null check
     * inside the lock stops two threads each creating one; it is bound to the BaseApplication
     * context.
     */
    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public SPUtils(Context context) {
        super(context);
    }

    public void setSizeScale(float sizeScale) {
        putFloat2(sizeScaleKey, sizeScale);
    }

    public float getSizeScale() {
        return getFloat(sizeScaleKey, 1.0f);
    }

    /**
     * 是否是第一次启动app
     */
    private static final String isFirstOpenKey = "is_first_open_key";

    public boolean isFirstOpen() {
        return getBoolean(isFirstOpenKey, true);
    }

    public void setFirstOpen(boolean isFirstOpen) {
        putBoolean2(isFirstOpenKey, isFirstOpen);
    }


    /**
     * 是否是第一次使用学生端
     */
    private static final String isStudentFirstOpenKey = "is_student_first_open_key1";

    public boolean isStudentFirstOpen() {
        return getBoolean(isStudentFirstOpenKey, true);
    }

    public void setStudentFirstOpen(boolean isStudentFirstOpen) {
        putBoolean2(isStudentFirstOpenKey, isStudentFirstOpen);
    }

    /**
     * 是否是第一次使用老师端
     */
    private static final String isTeacherFirstOpenKey = "is_teacher_first_open_key1";

    public boolean isTeacherFirstOpen() {
        return getBoolean(isTeacherFirstOpenKey, true);
    }

    public void setTeacherFirstOpen(boolean isTeacherFirstOpen) {
        putBoolean2(isTeacherFirstOpenKey, isTeacherFirstOpen);
    }

    /**
     * 通知push开关
     */
    private static final String isNotificationPushKey = "is_notification_push_key";

    public boolean isNotificationPush() {
        return getBoolean(isNotificationPushKey, true);
    }

    public void setNotificationPush(boolean isNotificationPush) {
        putBoolean2(isNotificationPushKey, isNotificationPush);
    }
}
