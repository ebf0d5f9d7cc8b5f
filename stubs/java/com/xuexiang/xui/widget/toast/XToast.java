// Stand-in for XUI's XToast (library not served by any registry): toasts built with
// android.widget.Toast; Config sets the position and whether toasts queue up (allowQueue(false)
// cancels the previous toast when a new one is made).
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class XToast {

    private static Toast sLastToast;

    private XToast() {
    }

    /** Info toast of a string resource; withIcon is not drawn by this stand-in. */
    public static Toast info(Context context, int message, int duration, boolean withIcon) {
        return info(context, context.getText(message), duration, withIcon);
    }

    /** Info toast; withIcon is not drawn by this stand-in. */
    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    private static Toast make(Context context, CharSequence message, int duration) {
        Config config = Config.get();
        if (!config.mAllowQueue && sLastToast != null) {
            sLastToast.cancel();
        }
        Toast toast = Toast.makeText(context, message, duration);
        // The platform applies the position to text toasts only below Android 11.
        toast.setGravity(config.mGravity, config.mXOffset, config.mYOffset);
        sLastToast = toast;
        return toast;
    }

    public static final class Config {

        private static final Config INSTANCE = new Config();

        boolean mAllowQueue = true;
        int mAlpha = 255;
        int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int mXOffset;
        int mYOffset;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        /** Background alpha 0-255 (system text toasts keep their own look). */
        public Config setAlpha(int alpha) {
            mAlpha = alpha;
            return this;
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            mGravity = gravity;
            mXOffset = xOffset;
            mYOffset = yOffset;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            mAllowQueue = allowQueue;
            return this;
        }
    }
}
