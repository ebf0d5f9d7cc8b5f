/*
 * Builds a modal notice dialog from the no-class reminder layout, whose confirm button is the only
 * wired control and simply dismisses it. Back presses and outside touches are disabled, so that
 * button is the only way out shown here. The window is sized to the screen width less 46 dp.
 */
package online.pelviro.qxt2.module_class_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.module_class_teacher.R;

public class NoClassAttentionDialog extends Dialog {
    public NoClassAttentionDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    /*
     * 此处使用一个内部类Builder来进行View的实例和监听事件的实现
     * 方便在一个地方修改View及相关属性
     * */
    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public NoClassAttentionDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NoClassAttentionDialog dialog = new NoClassAttentionDialog(context);
            View layout = inflater.inflate(R.layout.dialog_no_class_reminder, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            SuperButton btn_confirm = layout.findViewById(R.id.btn_confirm);
            btn_confirm.setOnClickListener(view -> onConfirmClicked(dialog, view));
            dialog.setContentView(layout);
            // With both switches off, only the confirm button can close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // On a screen 1080 px wide at density 3, 46 dp is 138 px, so the window becomes 942 px
            // wide with content-wrapping height.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(46.0F);
            // getWindow can return null, and requireNonNull turns that into an immediate
            // NullPointerException here rather than a later failure.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private static void onConfirmClicked(NoClassAttentionDialog dialog, View view) {

            dialog.dismiss();
        }


    }
}
