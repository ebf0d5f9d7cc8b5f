/*
 * Builds a modal prompt with two buttons and an optional title and body text. The Builder collects
 * the texts and click listeners. create then inflates the dialog layout, fills in or hides each
 * view based on what was set, and sizes the window. A wired button first calls its listener with
 * the positive or negative button code and then dismisses the dialog. Outside touches and the back
 * key cannot close the dialog, so it goes away only through its buttons or a dismiss call from the
 * caller.
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.R;

/**
 * @describe 简单的两按钮提示对话框
 */
public class TwoButtonDialog extends Dialog {

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
    }

    public TwoButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public Context context;
        public String title; //标题
        public String content; //内容
        public String cancelText; //取消按钮文字
        public String confirmText; //确认按钮文字
        public DialogInterface.OnClickListener cancelListener; //取消按钮点击事件
        public DialogInterface.OnClickListener confirmListener; //确认按钮点击事件
        /**
         * When true, create widens the window to the screen width minus 26 dp; when false, the
         * window keeps the size its theme gives it.
         */
        public boolean fullWidth = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean fullWidth) {
            this.context = context;
            this.fullWidth = fullWidth;
        }

        /**
         * 设置自定义内容
         *
         * @param content 内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param text     按钮文字
         * @param listener 按钮点击事件监听
         */
        public Builder setCancelButton(
                String text,
                DialogInterface.OnClickListener listener) {
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        /**
         * 设置确认按钮
         *
         * @param text     按钮文字
         * @param listener 按钮点击事件监听
         */
        public Builder setConfirmButton(
                String text,
                DialogInterface.OnClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The listener runs before dismiss, so it still sees a showing dialog; if the listener
         * throws, the dialog stays open.
         */
        private void onConfirmClick(TwoButtonDialog dialog, View view) {
            confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        }

        /**
         * Reports BUTTON_NEGATIVE so one listener shared by both buttons can tell which one was
         * pressed.
         */
        private void onCancelClick(TwoButtonDialog dialog, View view) {
            cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            dialog.dismiss();
        }

        /**
         * Each call builds a new dialog from the Builder's current fields, so one Builder can
         * produce several dialogs.
         */
        public TwoButtonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            TwoButtonDialog dialog = new TwoButtonDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_two_button, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置确认按钮
            if (confirmText != null) {
                ((TextView) layout.findViewById(R.id.btn_confirm)).setText(confirmText);
                if (confirmListener != null) {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick(dialog, v));
                } else {
                    layout.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
                }
            }
            // 设置取消按钮
            if (cancelText != null) {
                ((TextView) layout.findViewById(R.id.btn_cancel)).setText(cancelText);
                if (cancelListener != null) {
                    layout.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick(dialog, v));
                } else {
                    layout.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                }
            }
            // 设置正文内容
            if (content != null) {
                ((TextView) layout.findViewById(R.id.tv_content)).setText(content);
            } else {
                layout.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            // 设置标题
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            } else {
                layout.findViewById(R.id.tv_title).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // 不允许点击外部关闭窗口
            dialog.setCanceledOnTouchOutside(false);
            // This also blocks the back key, so together with the line above the dialog closes
            // only through dismiss.
            dialog.setCancelable(false);
            if (fullWidth) {
                // 设置宽度
                int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26.0F);
                Window window = dialog.getWindow();
                // requireNonNull throws right away if the dialog has no window, instead of failing
                // later with a bare null access.
                Objects.requireNonNull(window).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }

}
