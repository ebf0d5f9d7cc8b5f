/*
 * Dialog using the platform default theme, with an empty listener interface and an empty Builder
 * that adds no content or behaviour.
 */
package online.pelviro.qxt2.module_main.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 注册角色选择
 */
public class RegisterChooseDialog extends Dialog {

    public RegisterChooseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 选择监听器接口
     */
    public interface OnChooseListener {}

    public static class Builder {
    }
}
