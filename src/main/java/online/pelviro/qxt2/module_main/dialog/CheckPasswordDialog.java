/*
 * Shows a password prompt and checks the typed password over the network before handing it to the
 * caller. Builder.create inflates the layout, wires the confirm and cancel buttons and sizes the
 * window. Confirm reads the field, stops on an empty value, then goes through runCheckPassword to
 * checkPassword on the same dialog instance. checkPassword sends a login request with the stored
 * user code. On an accepted reply it passes the password to
 * OnCheckPasswordResult.onPasswordVerified and dismisses the dialog; otherwise it toasts the
 * server message and stays open. The request callback's hooks show and hide an IosLoadingDialog.
 */
package online.pelviro.qxt2.module_main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.Sm3Utils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.DialogCheckPasswordBinding;

/**
 * 密码验证对话框类，用于验证用户输入的密码是否正确。
 */
public class CheckPasswordDialog extends Dialog {

    /**
     * 构造函数
     * @param context 上下文对象
     * @param themeResId 主题资源 ID
     */
    public CheckPasswordDialog(@NonNull Context context, int themeResId) {
        // Builder.create passes R.style.Dialog as the theme here.
        super(context, themeResId);
    }

    /**
     * 密码验证结果回调接口
     */
    public interface OnCheckPasswordResult {
        /**
         * Receives the plain password the server accepted, so the caller can reuse it. It runs
         * before the dialog is dismissed.
         */
        void onPasswordVerified(String password);  // 密码验证成功时的回调
        /**
         * Called only from the cancel button, after the dialog has been dismissed.
         */
        void onCancel();  // 取消时的回调
    }

    /**
     * CheckPasswordDialog 的构建器类，简化对话框的创建过程。
     */
    public static class Builder {

        public final Context context;
        public final OnCheckPasswordResult listener;
        /**
         * Used only to build the IosLoadingDialog; the dialog itself is created from context.
         */
        public final Activity activity;

        /**
         * 构造函数
         * @param context 上下文对象
         * @param activity 活动对象
         * @param listener 密码验证结果监听器
         */
        public Builder(final Context context, final Activity activity, final OnCheckPasswordResult listener) {
            this.context = context;
            this.activity = activity;
            this.listener = listener;
        }

        /**
         * 创建并初始化 {@link CheckPasswordDialog}。
         * @return 创建好的 CheckPasswordDialog 实例
         */
        public CheckPasswordDialog create() {
            // Each call builds a new dialog, layout, binding and loading dialog, so separate
            // create() results share only the listener.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CheckPasswordDialog dialog = new CheckPasswordDialog(context, R.style.Dialog);
            // 加载对话框布局
            View layout = inflater.inflate(R.layout.dialog_check_password, null);
            DialogCheckPasswordBinding binding = DialogCheckPasswordBinding.bind(layout);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 初始化加载对话框
            final IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            // 设置按钮点击事件
            binding.btnConfirm.setOnClickListener(v -> onConfirmClick(binding, dialog, loadingDialog, v));
            binding.tvCancel.setOnClickListener(v -> onCancelClick(dialog, v));

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            // Back presses and outside touches cannot close the dialog. It closes itself only
            // through cancel, or through confirm after the server accepts the password.
            dialog.setCancelable(false);

            // 设置对话框宽高
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24F);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Window window = dialog.getWindow();
            // requireNonNull throws an NPE if the dialog has no window. Width example: a 1080 px
            // screen at density 3 gives 1080 - 72 = 1008 px.
            Objects.requireNonNull(window).setLayout(width, height);

            return dialog;
        }

        /**
         * 确认按钮点击事件处理。
         * 验证密码是否正确。
         * @param binding 对话框视图绑定
         * @param dialog 当前对话框
         * @param loadingDialog 加载对话框
         * @param view 触发事件的视图
         */
        private void onConfirmClick(DialogCheckPasswordBinding binding, CheckPasswordDialog dialog,
                                    IosLoadingDialog loadingDialog, View view) {
            Editable text = binding.etPhone.getText();
            String pwd = Objects.requireNonNull(text).toString();
            // An empty field shows a prompt toast and returns, so no request is sent and the
            // dialog stays open.
            if (TextUtils.isEmpty(pwd)) {
                XToastUtils.showToast("\u8bf7\u8f93\u5165\u5f53\u524d\u8d26\u6237\u5bc6\u7801");
                return;
            }
            // 执行密码验证
            runCheckPassword(dialog, listener, dialog, loadingDialog, context, pwd);
        }

        /**
         * 取消按钮点击事件处理。
         * 关闭对话框并触发取消回调。
         * @param dialog 当前对话框
         * @param view 触发事件的视图
         */
        private void onCancelClick(CheckPasswordDialog dialog, final View view) {
            // Dismisses before notifying, so the listener sees the dialog already closed.
            dialog.dismiss();
            listener.onCancel();
        }
    }

    /**
     * 密码验证处理，调用网络接口进行密码验证。
     * @param listener 密码验证结果监听器
     * @param dialog 当前对话框
     * @param loadingDialog 加载对话框
     * @param context 上下文对象
     * @param pwd 用户输入的密码
     */
    public final void checkPassword(OnCheckPasswordResult listener,
                                    CheckPasswordDialog dialog, IosLoadingDialog loadingDialog, Context context, String pwd) {
        // The typed password is checked by a password login with the stored user code.
        NetUtils.getInstance().login(context,
                AccountUtils.getInstance().getUserCode(),
                pwd, "all", "000000", new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Only shows the message; the dialog stays open, so the user can retry.
                        XToastUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();  // 结束加载
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();  // 显示加载
                    }

                    @Override
                    public void onSuccess(HttpEntity httpEntity, String body) {
                        // The outcome depends on isSuccess. A reply with isSuccess false keeps the
                        // dialog open and toasts the server's message.
                        if (httpEntity.isSuccess()) {
                            // 密码验证成功，返回密码
                            listener.onPasswordVerified(pwd);
                            // Dismissed after the listener returns, so the callback runs while the
                            // dialog is still showing.
                            dialog.dismiss();
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }
                });
    }

    // 执行密码验证
    public static void runCheckPassword(final CheckPasswordDialog target, final OnCheckPasswordResult listener,
                                        final CheckPasswordDialog dialog, final IosLoadingDialog loadingDialog, final Context context, final String pwd) {
        // onConfirmClick passes the same instance as both target and dialog, so the request runs
        // on the dialog it later dismisses.
        target.checkPassword(listener, dialog, loadingDialog, context, pwd);
    }
}
