/*
 * A dialog that cannot be cancelled, where a guardian's phone number and SMS code are entered to
 * unbind them. Builder inflates the layout, wires the cancel, confirm and get-code buttons and
 * sizes the window. The confirm and get-code handlers pass the shared binding and loading dialog
 * into the dialog's private methods. Getting a code checks the phone number, calls getVerifyCode,
 * starts the 60-second countdown and stores the code the server returns in verifyCode. Confirming
 * checks both fields, refuses to go on while verifyCode is empty, then sends the phone, the typed
 * code and the stored code to relieveGuardian. On success the dialog closes, a toast is shown and
 * a ModifyInformationEvent is posted.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Locale;
import java.util.Objects;

import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.DialogUnbindGuardianBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

public class UnbindGuardianDialog extends Dialog {
    public UnbindGuardianDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // countDownHelper is set only by Builder.build, so the null check covers a dialog created
        // directly through the constructor.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.dismiss();
    }

    /**
     * Empty until a code request succeeds; submitUnbind stops with a toast while it is empty.
     */
    private String verifyCode;

    //验证码获取计时
    private CountDownButtonHelper countDownHelper;

    public static class Builder {
        public Context _mContext;
        public Activity _mActivity;


        public Builder(Context context, Activity activity) {
            this._mContext = context;
            this._mActivity = activity;
        }


        /**
         * Each call creates a new dialog with its own binding, countdown and loading dialog.
         */
        public UnbindGuardianDialog build() {
            LayoutInflater inflater = (LayoutInflater) _mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final UnbindGuardianDialog dialog = new UnbindGuardianDialog(_mContext, R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_unbind_guardian, null);
            DialogUnbindGuardianBinding binding = DialogUnbindGuardianBinding.bind(layout);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The countdown is tied to the get-code button and runs for 60 seconds.
            dialog.countDownHelper = new CountDownButtonHelper(binding.btnVerificationCode, 60);

            dialog.countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
                @Override
                public void onFinished() {
                    binding.btnVerificationCode.setText("重新获取");
                }

                @Override
                public void onCountDown(int second) {
                    // For example, with 45 seconds left the button reads "45秒后重发".
                    binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", second));
                }
            });

            //进度框
            IosLoadingDialog progressDialog = new IosLoadingDialog(_mContext, _mActivity);

            binding.btnConfirm.setOnClickListener(view -> onConfirmClick(binding, dialog, progressDialog, view));

            binding.tvCancel.setOnClickListener(view -> onCancelClick(dialog, view));

            binding.btnVerificationCode.setOnClickListener(view -> onVerifyCodeClick(binding, dialog, progressDialog, view));

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false); //禁止点击空白区域
            // With both flags off, the dialog closes only through the cancel button or a
            // successful unbind.
            dialog.setCancelable(false);//禁止点击返回键

            // The dialog is 24dp narrower than the screen.
            int dialogWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24.0F);

            Window window = dialog.getWindow();

            // requireNonNull throws if the dialog has no window, instead of failing later.
            Objects.requireNonNull(window).setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        /**
         * 取消弹窗的点击事件
         */
        public static void onCancelClick(UnbindGuardianDialog dialog, View view) {
            // Goes through the dismiss override, so the countdown is recycled.
            dialog.dismiss();
        }


        /**
         * 确认弹窗的点击事件
         */
        private void onConfirmClick(DialogUnbindGuardianBinding binding, UnbindGuardianDialog dialog, IosLoadingDialog progressDialog, View view) {
            //获取手机号码
            String phone = Objects.requireNonNull(binding.etPhone.getText()).toString();
            //获取验证码输入框内容
            String veryCode = Objects.requireNonNull(binding.etGuardianVerificationCode.getText()).toString();
            // The same dialog instance is both the receiver and the dialog argument.
            dialog.submitUnbind(dialog, progressDialog, _mContext, binding, phone, veryCode);
        }

        /**
         * 验证码的点击事件
         */
        private void onVerifyCodeClick(DialogUnbindGuardianBinding binding, UnbindGuardianDialog dialog, IosLoadingDialog progressDialog, View view) {
            //获取手机号码
            String phone = Objects.requireNonNull(binding.etPhone.getText()).toString();
            // Only the phone number is needed; the code field is read only on confirm.
            dialog.sendVerifyCode(dialog, progressDialog, _mContext, binding, phone);
        }
    }

    /**
     * 若输入合法,则提交请求
     */
    private void submitUnbind(UnbindGuardianDialog dialog, IosLoadingDialog progressDialog, Context _mContext, DialogUnbindGuardianBinding binding, String phone, String veryCode) {
        //正则校验
        String phoneNumberRegex = _mContext.getResources().getString(R.string.regex_phone_number);
        // Both patterns come from string resources, so changing the accepted formats does not need
        // a code change.
        String veryCodeRegex = _mContext.getResources().getString(R.string.regex_verify_code);
        // Both fields are checked even if the first one fails, so both error tips can show at
        // once.
        boolean isGood = true;
        //phone number
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneNumberRegex)) {
            //此时不合法
            applyFieldError(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "手机号码填写错误");
            isGood = false;
        }else {
            applyFieldError(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
        }

        //verification code input
        if (StringUtils.isEmpty(veryCode) || !veryCode.matches(veryCodeRegex)) {
            //此时不合法
            applyFieldError(false, binding.etGuardianVerificationCode, binding.llErrorTip2, binding.tvErrorTip2, "验证码输入错误");
            isGood = false;
        }else {
            applyFieldError(true, binding.etGuardianVerificationCode, binding.llErrorTip2, binding.tvErrorTip2, "");
        }
        //verification code must have been requested first
        if (StringUtils.isEmpty(dialog.verifyCode)) {
            // This check comes after the field tips are updated, so invalid fields are still
            // marked when no code has been requested yet.
            XToastUtils.showToast("请先获取验证码");
            return;
        }
        // Reached only once a code has been requested; any invalid field stops here.
        if (!isGood) return;
        requestUnbind(dialog, progressDialog, _mContext, binding, phone, veryCode);
    }

    /**
     * 向服务器发出请求
     */
    private void requestUnbind(UnbindGuardianDialog dialog, IosLoadingDialog progressDialog, Context _mContext, DialogUnbindGuardianBinding binding, String phone, String veryCode) {
        // Sends the phone number and the typed code, plus the code stored from the last successful
        // request.
        HttpStudentUtils.getInstance().relieveGuardian(_mContext, phone, veryCode, dialog.verifyCode, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Shows the failure's own message.
                XToastUtils.showToast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading dialog however the request ends.
                progressDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                progressDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity t, String strResult) {
                if (t.isSuccess()) {
                    // Closing also recycles the countdown through the dismiss override.
                    dialog.dismiss();
                    XToastUtils.showToastSequence("解绑成功");
                    // Subscribers to ModifyInformationEvent are told that the guardian data
                    // changed.
                    EventBus.getDefault().post(new ModifyInformationEvent());
                } else if (t.getCode() == 100) {
                    // A server code of 100 is shown as a phone-number error on the phone field,
                    // with no toast.
                    applyFieldError(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "手机号码填写错误");
                } else {
                    // Any other failure clears the phone error and shows the server's message.
                    applyFieldError(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
                    XToastUtils.showToast(t.getMsg());
                }
            }
        });

    }

    /**
     * 获取验证码
     */
    private void sendVerifyCode(UnbindGuardianDialog dialog, IosLoadingDialog progressDialog, Context _mContext, DialogUnbindGuardianBinding binding, String phone) {
        //regex verification
        String phoneNumberRegex = _mContext.getResources().getString(R.string.regex_phone_number);
        boolean isGood = true;
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneNumberRegex)) {
            //此时不合法
            applyFieldError(false, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "手机号码填写错误");
            // An invalid phone number marks the phone field and sends no request.
            isGood = false;
        }else {
            applyFieldError(true, binding.etPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
        }
        // Reached only with a phone number that matches the pattern.
        if (!isGood) return;
        //符合合法条件,请求服务器
        requestVerifyCode(dialog, progressDialog, _mContext, binding, phone);
    }

    /**
     * 向服务器请求验证码
     */
    private void requestVerifyCode(UnbindGuardianDialog dialog, IosLoadingDialog progressDialog, Context _mContext, DialogUnbindGuardianBinding binding, String phone) {
        // Sends the phone number with the current account's user id from AccountUtils.
        NetUtils.getInstance().getVerifyCode(_mContext, phone, AccountUtils.getInstance().getUserId(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Shows a fixed message, not the failure's own text.
                XToastUtils.showToast("验证码发送失败，请重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                progressDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity t, String strResult) {
                // The countdown starts only when the server reports success; after a failure the
                // button stays usable for another try.
                if (t.isSuccess()) {
                    //开始进行倒数
                    countDownHelper.start();
                    //服务器返回的解析
                    VerifyCodeEntity entity = JSON.parseObject(t.getData(), VerifyCodeEntity.class);
                    // Each successful request replaces the stored code, so confirm always sends
                    // the latest one.
                    dialog.setVerifyCode(entity.getSMSCode());
                } else {
                    XToastUtils.showToast(t.getMsg());
                }
            }
        });
    }

    /**
     * 修改字段不合法性
     */
    private void applyFieldError(boolean isGood, EditText view, LinearLayout errorTipParent, TextView errorTipView, String errorTip) {
        int editTextId;
        if (!isGood) {
            editTextId = R.drawable.bg_login_et_error;
            errorTipParent.setVisibility(View.VISIBLE);
            // The tip text is set only on error; the empty text passed for a valid field is not
            // used.
            errorTipView.setText(errorTip);
        } else {
            editTextId = R.drawable.bg_login_et;
            // INVISIBLE rather than GONE keeps the tip row's space, so the fields do not move when
            // an error appears.
            errorTipParent.setVisibility(View.INVISIBLE);
        }
        view.setBackgroundResource(editTextId);
    }

    /**
     * 传来的验证码赋值
     */
    private void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
