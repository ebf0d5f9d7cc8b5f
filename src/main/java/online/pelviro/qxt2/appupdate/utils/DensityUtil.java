/*
 * Converts dp to pixels using the screen density, rounding to the nearest pixel.
 */
package online.pelviro.qxt2.appupdate.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the value. For example, 10dp at density 2.75 is 27.5
        // + 0.5, which gives 28px.
        return (int) (dpValue * scale + 0.5f);
    }
}
