/*
 * Builds a confirm dialog in code: a fixed title, the given message, a divider, and a row of two
 * buttons. Both buttons stay hidden until setNegativeButton or setPositiveButton shows the button
 * and wires its click. A click only runs the callback and never closes the dialog, so a callback
 * that should close it must call dismiss itself. Touching outside the dialog does not cancel it.
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 操作确认对话框：提示文字 + 取消/确定两个按钮，按钮回调由调用方决定是否关闭
 */
public class OperationRemindDialog extends Dialog {
    private final TextView negativeButton;
    private final TextView positiveButton;

    public OperationRemindDialog(Context context, String message) {
        super(context);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // dp converts through the display metrics, so the corner and the minimum width follow
        // screen density; at density 3, 10dp becomes 30px.
        background.setCornerRadius(dp(10));
        root.setBackground(background);
        root.setMinimumWidth(dp(280));

        TextView title = new TextView(context);
        title.setText("操作提醒");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(0xFF333333);
        title.getPaint().setFakeBoldText(true);
        title.setGravity(Gravity.CENTER);
        title.setPadding(dp(20), dp(20), dp(20), dp(8));
        root.addView(title);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(0xFF666666);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(dp(20), dp(8), dp(20), dp(20));
        root.addView(messageView);

        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        // A 1px-high, full-width line between the message and the buttons.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = button(context, 0xFF666666);
        positiveButton = button(context, 0xFF1E88E5);
        // Width 0 with weight 1 on both buttons splits the row evenly on either side of the 1px
        // split line.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        View split = new View(context);
        split.setBackgroundColor(0xFFEEEEEE);
        buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons);

        setContentView(root);
        // The window's own background is made transparent so only the rounded white root shows,
        // corners included.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private TextView button(Context context, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        // Buttons start GONE, so if only one setter is called, that button's weight gives it the
        // whole row beside the split line.
        tv.setVisibility(View.GONE);
        return tv;
    }

    private int dp(float value) {
        // applyDimension returns float pixels and the cast truncates them; 48dp at density 2.75
        // gives 132.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public void setNegativeButton(String text, Runnable onClick) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        // With a null onClick the button still shows but does nothing; calling the setter again
        // replaces the text and the listener.
        negativeButton.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
    }

    public void setPositiveButton(String text, Runnable onClick) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
    }
}
