/*
 * Shows short XUI toasts in info, error, success and normal styles, taking the context from
 * XUI.getContext() so callers pass only text or a string resource. The static block sets the
 * shared XToast look once, when the class loads, before any toast is shown.
 */
package online.pelviro.qxt2.common_base.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.toast.XToast;

public final class XToastUtils
{
    /**
     * Static-only class; creating one throws.
     */
    public XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    static {
        // Sets alpha 225, bottom gravity raised by 150 dp converted to pixels, and turns queueing
        // off.
        XToast.Config.get().setAlpha(225).setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(150.0f)).allowQueue(false);
    }

    @MainThread
    public static void showToastRes(@StringRes int stringId) {
        XToast.info(XUI.getContext(), stringId, Toast.LENGTH_SHORT, false).show();
    }



    @MainThread
    public static void showToast(@NonNull CharSequence message) {
        // TextUtils.isEmpty is true for null as well as empty text, so nothing is shown then;
        // showToastRes has no such check.
        if(TextUtils.isEmpty(message)){
            return;
        }
        XToast.info(XUI.getContext(), message, Toast.LENGTH_SHORT, false).show();
    }

    @MainThread
    public static void error(@NonNull CharSequence message) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        XToast.error(XUI.getContext(), message).show();
    }

    @MainThread
    public static void success(@NonNull CharSequence message) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        XToast.success(XUI.getContext(), message).show();
    }

    @MainThread
    public static void showToastSequence(@NonNull CharSequence message) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        XToast.normal(XUI.getContext(), message).show();
    }
}
