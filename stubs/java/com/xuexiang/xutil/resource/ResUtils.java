// Stand-in for XUtil's ResUtils (library not served by any registry): drawables from the app's
// resources.
package com.xuexiang.xutil.resource;

import android.graphics.drawable.Drawable;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {

    private ResUtils() {
    }

    public static Drawable getDrawable(int resId) {
        return XUtil.getContext().getDrawable(resId);
    }
}
