/*
 * Builds a non-cancelable two-button tip dialog around a message whose alignment depends on how
 * many lines it wraps to. The Builder stores the message and button settings. create() inflates
 * the tip layout, hides a button given text but no listener, and hides the message when none is
 * set. Just before the first draw, it centers a one-line message or start-aligns a longer one.
 * With fullWidth false the window is narrowed to 270dp.
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.R;

public class CustomTwoButtonTipDialog extends Dialog {
    public CustomTwoButtonTipDialog(@NonNull Context context) {
        super(context);
    }

    public CustomTwoButtonTipDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public Context context;
        public String message, confirmText, cancelText;
        public DialogInterface.OnClickListener confirmListener, cancelListener;
        /**
         * True leaves the window at the Dialog theme's width; false sets a fixed 270dp width in
         * create().
         */
        public boolean fullWidth = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean fullWidth) {
            this.context = context;
            this.fullWidth = fullWidth;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelButton(String text, DialogInterface.OnClickListener cancelListener) {
            this.cancelText = text;
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmButton(String text, DialogInterface.OnClickListener confirmListener) {
            this.confirmText = text;
            this.confirmListener = confirmListener;
            return this;
        }

        /**
         * 在这个方法中实现真正的对话框实例化
         * 所以封装参数后先调用create()再使用show()方法
         * 就不需要在set参数的时候处理对话框显隐等事件了
         */
        public CustomTwoButtonTipDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_custom_two_button_tip, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Null confirmText leaves the button as inflated, with no listener; text without a
            // listener hides the button with GONE.
            if (confirmText != null) {
                ((TextView) layout.findViewById(R.id.btn_confirm)).setText(confirmText);
                if (confirmListener != null) {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(view -> onConfirmClick(dialog, view));
                } else {
                    layout.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
                }
            }
            // The cancel button follows the same null and no-listener rules.
            if (cancelText != null) {
                ((TextView) layout.findViewById(R.id.btn_cancel)).setText(cancelText);
                if (cancelListener != null) {
                    layout.findViewById(R.id.btn_cancel).setOnClickListener(view -> onCancelClick(dialog, view));
                } else {
                    layout.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                }
            }
            if (message != null) {
                TextView content = layout.findViewById(R.id.tv_content);
                // getLineCount() only gives a real value after layout, so the alignment is decided
                // in a pre-draw callback rather than right after setText.
                content.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removing the listener first makes it run once, for the first
                                // frame only.
                                content.getViewTreeObserver().removeOnPreDrawListener(this);
                                if (content.getLineCount() == 1) {
                                    content.setGravity(Gravity.CENTER);
                                } else {
                                    content.setGravity(Gravity.START);
                                }
                                // Returning false cancels this frame, so the view draws again with
                                // the new gravity and never shows the wrong alignment.
                                return false;
                            }
                        }
                );
                // The text is set after the listener is registered; the callback fires at the next
                // draw, when the text has already been laid out.
                content.setText(message);
            } else {
                layout.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Back press and outside taps are ignored, so only the buttons or code can close the
            // dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if (!fullWidth) {
                // For example, 270dp at density 2.0 gives a 540px window width.
                final int dialogWidthPx = DensityUtils.dp2px(270.0F);
                Objects.requireNonNull(dialog.getWindow()).setLayout(dialogWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * The listener runs while the dialog is still showing; dismiss() follows it.
         */
        private void onConfirmClick(CustomTwoButtonTipDialog dialog, View view) {
            confirmListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
            dialog.dismiss();
        }

        /**
         * Passes BUTTON_NEGATIVE to the cancel listener, so a listener shared by both
         * buttons can tell them apart.
         */
        private void onCancelClick(CustomTwoButtonTipDialog dialog, View view) {
            cancelListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            dialog.dismiss();
        }
    }
}
