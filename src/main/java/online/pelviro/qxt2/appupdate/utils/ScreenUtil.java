/*
 * Reports the display width in pixels from the Context's resources, so it follows that Context's
 * current configuration.
 */
package online.pelviro.qxt2.appupdate.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtil {
	/**
	 * 获取屏幕的宽度
	 *
	 * @param context Context
	 * @return 宽度
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources()
				.getDisplayMetrics();
		return dm.widthPixels;
	}
}
