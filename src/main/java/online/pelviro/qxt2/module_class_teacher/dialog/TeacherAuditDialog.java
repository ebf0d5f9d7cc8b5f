/*
 * Builds a modal audit dialog where the user enters a reason and confirms, or closes it via the
 * close icon or the cancel button. Builder holds requireReason (default true) and an optional
 * listener, and build inflates the layout and wires the three buttons. The confirm handler reads
 * the builder's fields when clicked, so setters called after build still affect an existing
 * dialog. Back presses and outside touches are disabled, and the window is the screen width less
 * 26 dp.
 */
package online.pelviro.qxt2.module_class_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;

public class TeacherAuditDialog extends Dialog {
    public TeacherAuditDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    /*
     * 此处使用一个内部类Builder来进行View的实例和监听事件的实现
     * 方便在一个地方修改View及相关属性
     * */
    public static class Builder {
        public final Context context;
        /**
         * With the default true, an empty reason is rejected unless setRequireReason(false) is
         * called.
         */
        public boolean requireReason = true;
        /**
         * May stay null; confirm then does nothing at all and the dialog stays open.
         */
        public OnAuditResultListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        // 是否需要说明
        public Builder setRequireReason(boolean requireReason) {
            this.requireReason = requireReason;
            return this;
        }

        // 设置监听器
        public Builder setListener(OnAuditResultListener listener) {
            this.listener = listener;
            return this;
        }

        public TeacherAuditDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TeacherAuditDialog dialog = new TeacherAuditDialog(context);
            View layout = inflater.inflate(R.layout.dialog_teacher_audit, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            ImageView iv_close_dialog = layout.findViewById(R.id.iv_close_dialog);
            MultiLineEditText et_reason = layout.findViewById(R.id.et_reason);
            SuperButton btn_confirm = layout.findViewById(R.id.btn_confirm);
            SuperButton btn_cancel = layout.findViewById(R.id.btn_cancel);

            // click
            iv_close_dialog.setOnClickListener(view -> onCloseClicked(dialog, view));
            // Confirm calls an instance method so it can see requireReason and listener, while
            // close and cancel only need the dialog and are static.
            btn_confirm.setOnClickListener(view -> onConfirmClicked(et_reason, dialog, view));
            btn_cancel.setOnClickListener(view -> onCancelClicked(dialog, view));



            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // On a screen 1080 px wide at density 3, 26 dp is 78 px, giving a window 1002 px wide.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26.0F);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private static void onCancelClicked(TeacherAuditDialog dialog, View view) {

            dialog.dismiss();
        }
        private static void onCloseClicked(TeacherAuditDialog dialog, View view) {

            dialog.dismiss();
        }

        private void onConfirmClicked(MultiLineEditText et_reason, TeacherAuditDialog dialog, View view) {
            String content = et_reason.getContentText();
            // Without a listener the whole confirm step is skipped, including the dismiss.
            if(listener!=null){
                // 需要说明
                if(requireReason){
                    // TextUtils.isEmpty is true for null or "", so a reason made only of spaces
                    // still passes.
                    if(TextUtils.isEmpty(content)){
                        XToastUtils.showToast("\u8bf7\u8f93\u5165\u5ba1\u6838\u8bf4\u660e");
                        return;
                    }
                }
                // When no reason is required, the content passed here may be empty; the listener
                // runs before the dialog is dismissed.
                listener.onAuditSubmitted(content);
                dialog.dismiss();
            }
        }
    }

    // 审核结果监听
    public interface OnAuditResultListener {
        /**
         * Receives the entered text, which is non-empty only when requireReason was true.
         */
        void onAuditSubmitted(String reason);
    }
}
