/*
 * Thin front for android.util.Log that drops every message while the static enabled flag is false,
 * and otherwise logs under the given tag or under TAG.
 */
package online.pelviro.qxt2.common_base.utils;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtils {
    /**
     * 默认标签
     */
    public static final String TAG = "qxt2";

    /**
     * 是否输出日志
     */
    public static boolean enabled = true;

    private LogUtils() {
    }

    /**
     * 带标签的调试日志
     */
    public static void d(String tag, String msg) {
        if (enabled) {
            // A null tag falls back to TAG, and String.valueOf turns a null message into "null".
            Log.d(tag == null ? TAG : tag, String.valueOf(msg));
        }
    }

    /**
     * 默认标签的日志
     */
    public static void log(Object msg) {
        if (enabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    /**
     * 错误日志
     */
    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
