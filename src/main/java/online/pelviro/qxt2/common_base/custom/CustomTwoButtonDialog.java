/*
 * Builds a non-cancelable two-button dialog with an optional title and a message whose fixed
 * character ranges become tappable links. The Builder gathers texts and listeners. create()
 * inflates the layout, hides any button given text but no listener, hides a null title or message,
 * and routes the message through applyLinks. By default it also widens the window to the screen
 * width minus 26dp. Each button runs its listener first and then dismisses. Callers call create()
 * and then show().
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.utils.AppUtils;

public class CustomTwoButtonDialog extends Dialog {
    public CustomTwoButtonDialog(@NonNull Context context) {
        super(context);
    }

    public CustomTwoButtonDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public Context context;
        public String title, message, confirmText, cancelText;
        public DialogInterface.OnClickListener confirmListener, cancelListener;
        /**
         * True sets the window to the screen width minus 26dp in create(); false leaves the width
         * from the Dialog theme.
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

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 在这个方法中实现真正的对话框实例化
         * 所以封装参数后先调用create()再使用show()方法
         * 就不需要在set参数的时候处理对话框显隐等事件了
         */
        public CustomTwoButtonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(this.context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_custom_two_button, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // With confirmText null the button keeps its layout text and gets no listener; text
            // without a listener hides the button instead.
            if (confirmText != null) {
                ((TextView) layout.findViewById(R.id.btn_confirm)).setText(confirmText);
                if (confirmListener != null) {
                    layout.findViewById(R.id.btn_confirm).setOnClickListener(view -> onConfirmClick(dialog, view));
                } else {
                    layout.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
                }
            }
            // The cancel button follows the same rule: null text leaves it untouched, and text
            // with no listener hides it.
            if (cancelText != null) {
                ((TextView) layout.findViewById(R.id.btn_cancel)).setText(cancelText);
                if (cancelListener != null) {
                    layout.findViewById(R.id.btn_cancel).setOnClickListener(view -> onCancelClick(dialog, view));
                } else {
                    layout.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                }
            }
            if (message != null) {
                TextView tv_message = layout.findViewById(R.id.tv_content);
                // The message is not set directly; applyLinks sets it together with its link
                // spans.
                applyLinks(context, tv_message, message);
            } else {
                layout.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            } else {
                layout.findViewById(R.id.tv_title).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if (fullWidth) {
                final int dialogWidthPx = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26.0F);
                Objects.requireNonNull(dialog.getWindow()).setLayout(dialogWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * The listener gets BUTTON_POSITIVE before dismiss(), so it runs while the dialog is still
         * showing.
         */
        private void onConfirmClick(CustomTwoButtonDialog dialog, View view) {
            confirmListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
            dialog.dismiss();
        }

        /**
         * Same order as the confirm handler, but with BUTTON_NEGATIVE as the button id.
         */
        private void onCancelClick(CustomTwoButtonDialog dialog, View view) {
            cancelListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            dialog.dismiss();
        }

        /**
         * Marks two fixed ranges of targetString as links. Characters 28 to 35 (end 36 exclusive,
         * 8 chars) open the user protocol, and 37 to 42 (6 chars) open the privacy policy. The
         * ranges do not depend on the text, so the message must be at least 43 characters long, or
         * setSpan throws an IndexOutOfBoundsException.
         */
        public static void applyLinks(Context context, TextView tv, String targetString) {
            SpannableString spannableString = new SpannableString(targetString);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ((TextView) widget).setHighlightColor(context.getResources().getColor(R.color.transparent));
                    AppUtils.openUserProtocol(context);
                }
            };
            // One packed color int is shared by both link ranges.
            int linkColor = -13338381;
            // The UnderlineSpan is used only to recolor the text; updateDrawState turns the
            // underline itself off.
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }
            };
            // Both spans cover the same range, so the tappable text is also the recolored text.
            spannableString.setSpan(clickableSpan, 28, 36, 1);
            spannableString.setSpan(underlineSpan, 28, 36, 1);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ((TextView) widget).setHighlightColor(context.getResources().getColor(R.color.transparent));
                    AppUtils.openPrivacyPolicy(context);
                }
            };
            UnderlineSpan underlineSpan2 = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan2, 37, 43, 2);
            spannableString.setSpan(underlineSpan2, 37, 43, 2);

            tv.setText(spannableString);
            // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; without it the
            // links render but do nothing.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
