/*
 * Builds a single-button dialog from an optional title, content and button text. The Builder
 * collects values through chained setters, and create() inflates the layout, hides each view whose
 * value is null, and wires the button. It also makes the dialog ignore back press and outside
 * touch, and by default stretches it to nearly the screen width. Callers call create() and then
 * show() on the result.
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.R;

public class CustomOneButtonDialog extends Dialog {
    public CustomOneButtonDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public final Context context;
        public String content, confirmText, title;
        public DialogInterface.OnClickListener confirmListener;
        /**
         * When true, create() sets the window width to the screen width minus 26dp; false keeps
         * the width from the XUIDialog theme.
         */
        public boolean fullWidth = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean fullWidth) {
            this.context = context;
            this.fullWidth = fullWidth;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmButton(String text, DialogInterface.OnClickListener confirmListener) {
            this.confirmText = text;
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 在这个方法中实现真正的对话框实例化
         * 所以封装参数后先调用create()再使用show()方法
         * 就不需要在set参数的时候处理对话框显隐等事件了
         */
        public CustomOneButtonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final CustomOneButtonDialog dialog = new CustomOneButtonDialog(this.context, R.style.XUIDialog);
            View layout = inflater.inflate(R.layout.dialog_custom_one_button, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // With confirmText null the button keeps its layout text and gets no click listener.
            if (confirmText != null) {
                ((TextView) layout.findViewById(R.id.btn_confirm)).setText(confirmText);
                // Text without a listener makes the button only dismiss the dialog.
                if (confirmListener != null) {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(view -> onConfirmClick(dialog, view));
                } else {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(view -> dialog.dismiss());
                }
            }
            // A null content or title hides its view with GONE, so it takes no space in the
            // dialog.
            if (content != null) {
                ((TextView) layout.findViewById(R.id.tv_content)).setText(content);
            } else {
                layout.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            } else {
                layout.findViewById(R.id.tv_title).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Back press and outside taps are both ignored, so the dialog closes only through its
            // button or a dismiss() call from code.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if (fullWidth) {
                // Example: on a 1080px-wide screen at density 3.0, 26dp becomes 78px, giving a
                // 1002px window width.
                final int dialogWidthPx = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26.0F);
                // requireNonNull throws a NullPointerException here if the dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setLayout(dialogWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Dismisses first and then calls the listener with BUTTON_POSITIVE, so the listener runs
         * after the dialog has started closing.
         */
        private void onConfirmClick(CustomOneButtonDialog dialog, View view) {
            dialog.dismiss();
            confirmListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
        }
    }
}
