/*
 * Dialog with the platform default theme. Its Builder takes a context but stores nothing and
 * builds nothing.
 */
package online.pelviro.qxt2.module_main.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 请求权限对话框
 */
public class RequestPermissionDialog extends Dialog {
    public RequestPermissionDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {

        public Builder(Context context) {
        }
    }

}
