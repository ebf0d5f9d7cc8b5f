// Stand-in for XUI's StatusBarUtils (library not served by any registry): switches the status
// bar icons between dark (light mode, for light bars) and light (dark mode, for dark bars).
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Dark status bar icons, for a light status bar. */
    public static void setStatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    /** Light status bar icons, for a dark status bar. */
    public static void setStatusBarDarkMode(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }
}
