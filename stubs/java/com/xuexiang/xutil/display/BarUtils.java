// Stand-in for XUtil's BarUtils (library not served by any registry): status bar height from
// the framework's dimension resource.
package com.xuexiang.xutil.display;

import android.content.res.Resources;

import com.xuexiang.xutil.XUtil;

public final class BarUtils {

    private BarUtils() {
    }

    /** @return the status bar height in px */
    public static int getStatusBarHeight() {
        Resources res = XUtil.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return Math.round(24 * res.getDisplayMetrics().density);
    }
}
