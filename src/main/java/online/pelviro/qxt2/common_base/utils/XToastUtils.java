package online.pelviro.qxt2.common_base.utils;

import android.text.TextUtils;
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
     * Always throws, so the class is used only through its static methods.
     */
    public XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    static {
        // Runs once when the class loads, before any toast from this class is shown.
        XToast.Config.j().k(225).l(80, 0, DensityUtils.a(150.0f)).i(false);
    }

    @MainThread
    public static void showToastRes(@StringRes int stringId) {
        XToast.b(XUI.b(), stringId, Toast.LENGTH_SHORT, false).show();
    }



    @MainThread
    public static void showToast(@NonNull CharSequence message) {
        // Null or empty messages return early and show no toast.
        if(TextUtils.isEmpty(message)){
            return;
        }
        XToast.c(XUI.b(), message, Toast.LENGTH_SHORT, false).show();
    }

    @MainThread
    public static void showToastSequence(@NonNull CharSequence message) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        XToast.d(XUI.b(), message).show();
    }
}
