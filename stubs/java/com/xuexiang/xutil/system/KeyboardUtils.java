// Stand-in for XUtil's KeyboardUtils (library not served by any registry): shows, hides and
// queries the soft keyboard through the InputMethodManager.
package com.xuexiang.xutil.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import com.xuexiang.xutil.XUtil;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** @return true while the soft keyboard covers part of the activity's window */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets != null) {
            return insets.isVisible(WindowInsets.Type.ime());
        }
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        int hidden = decor.getRootView().getHeight() - frame.bottom;
        return hidden > 200 * activity.getResources().getDisplayMetrics().density;
    }

    /** Shows the keyboard when hidden and hides it when shown. */
    @SuppressWarnings("deprecation")
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) XUtil.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
