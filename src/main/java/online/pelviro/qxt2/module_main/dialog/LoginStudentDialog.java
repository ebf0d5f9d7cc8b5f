/*
 * Declares a dialog using the platform default theme, plus an empty listener interface and an
 * empty Builder. It sets no content view or behaviour.
 */
package online.pelviro.qxt2.module_main.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 登录选项弹出框
 */
public class LoginStudentDialog extends Dialog {

    /**
     * 使用默认主题创建选择对话框
     *
     * @param context 上下文
     */
    public LoginStudentDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 选择监听器接口
     */
    public interface OnChooseListener {

    }

    public static class Builder {

    }
}
