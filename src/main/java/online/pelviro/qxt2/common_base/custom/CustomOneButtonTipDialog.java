/*
 * Builds a fixed-width, non-cancelable tip dialog with one message and one button. The Builder
 * stores the message, button text and listener. create() inflates the tip layout at 270dp wide,
 * hides the message view when no message is set, and wires the button so that its listener
 * receives BUTTON_POSITIVE.
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt2.common_base.R;

public class CustomOneButtonTipDialog extends Dialog {
    public CustomOneButtonTipDialog(@NonNull Context context) {
        // Always uses the Dialog theme; no constructor accepts another theme.
        super(context, R.style.Dialog);
    }

    public static class Builder {
        public Context context;
        public String message, confirmText;
        public DialogInterface.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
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
        public CustomOneButtonTipDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final CustomOneButtonTipDialog dialog = new CustomOneButtonTipDialog(context);
            View layout = inflater.inflate(R.layout.dialog_custom_one_button_tip, null);
            // Attaching with 270dp LinearLayout params gives the layout the params that
            // setContentView reuses below; for example, at density 3.0 that is 810px wide.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(DensityUtils.dp2px(270.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
            // A null confirmText leaves the button visible with its layout text and no listener.
            // Text without a listener makes the button only dismiss the dialog.
            if (confirmText != null) {
                ((TextView) layout.findViewById(R.id.btn_confirm)).setText(confirmText);
                if (confirmListener != null) {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(view -> onConfirmClick(dialog, view));
                } else {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(view -> dialog.dismiss());
                }
            }
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tv_content)).setText(message);
            } else {
                layout.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            // Passing layout.getLayoutParams() keeps the 270dp width set by addContentView instead
            // of the window's default match-parent params.
            dialog.setContentView(layout, layout.getLayoutParams());
            // Back press and outside taps do not close this dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * Does not dismiss the dialog; it stays open unless the listener closes it.
         */
        private void onConfirmClick(CustomOneButtonTipDialog dialog, View view) {
            confirmListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
        }
    }
}
