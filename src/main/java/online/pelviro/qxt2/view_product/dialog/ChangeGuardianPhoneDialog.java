/*
 * Shows a non-cancelable dialog where a guardian's phone number is changed by entering the old
 * number, the new number and an SMS verification code. Builder.build inflates the layout, sets up
 * a 60-second resend countdown and routes the three button clicks into sendVerifyCode and
 * validateAndSubmit on the dialog. The verification code request must succeed first: it fills
 * smsCode, and validateAndSubmit refuses to submit while smsCode is empty. requestChangePhone then
 * posts the change, dismisses on success and broadcasts a ModifyInformationEvent through EventBus.
 * setFieldErrorState is shared by every step to mark or clear each input's error tip.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import online.pelviro.qxt2.view_product.databinding.DialogChangeGuardianPhoneBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangeGuardianPhoneDialog extends Dialog {
    /**
     * Filled from the data of a successful verification-code response and sent with the update
     * request next to the code the user typed; stays null until then, and a later successful
     * request overwrites it.
     */
    public String smsCode; // 验证码
    /**
     * Set only by Builder.build on the "get code" button; dismiss recycles it.
     */
    public CountDownButtonHelper countDownHelper; // 倒计时助手

    public ChangeGuardianPhoneDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        // A dialog made through the public constructor rather than the Builder has no helper, so
        // this check keeps dismiss from failing.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.dismiss();
    }

    /**
     * Builds a fully wired dialog; context supplies the inflater, theme, resources and network
     * calls, and activity is only passed on to the loading dialog.
     */
    public static class Builder {
        public Context context;
        public Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        public ChangeGuardianPhoneDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ChangeGuardianPhoneDialog dialog = new ChangeGuardianPhoneDialog(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.dialog_change_guardian_phone, null);
            DialogChangeGuardianPhoneBinding binding = DialogChangeGuardianPhoneBinding.bind(view);
            dialog.addContentView(
                    view,
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );

            // One loading dialog is shared by both network calls; each callback shows it in
            // onStart and hides it in onFinish.
            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            // 初始化验证码倒计时工具
            dialog.countDownHelper = new CountDownButtonHelper(binding.btnVerificationCode, 60);
            dialog.countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
                @Override
                public void onFinished() {
                    binding.btnVerificationCode.setText("重新获取");
                }

                @Override
                public void onCountDown(int second) {
                    // The helper reports the remaining seconds, e.g. 59 gives "59秒后重发";
                    // Locale.CHINA fixes the digit formatting regardless of device locale.
                    binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", second));
                }
            });

            // Each listener captures this build's binding, dialog and loading dialog, so the
            // Builder's helpers and the dialog methods work on the same views.
            binding.btnConfirm.setOnClickListener(v -> onConfirmClick(binding, dialog, loadingDialog, v));
            binding.tvCancel.setOnClickListener(v -> onCancelClick(dialog, v));
            binding.btnVerificationCode.setOnClickListener(v -> onSendCodeClick(binding, dialog, loadingDialog, v));

            dialog.setContentView(view);
            // Back presses and outside taps are ignored, so the user closes the dialog through the
            // cancel text or a successful change.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Leaves a 12dp margin on each side; e.g. a 1080px-wide screen at density 3 gives 1080
            // - 72 = 1008px.
            int dialogWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24.0F);
            // The layout is applied to the window after the content is set; getWindow is required
            // to be non-null here.
            Objects.requireNonNull(dialog.getWindow()).setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            return dialog;
        }

        /**
         * 点击确认按钮
         */
        private void onConfirmClick(DialogChangeGuardianPhoneBinding binding,
                                    ChangeGuardianPhoneDialog dialog,
                                    IosLoadingDialog loadingDialog,
                                    View view) {
            // All three inputs are read as raw text and passed on unchanged; trimming or checking
            // happens only in validateAndSubmit.
            String oldPhone = Objects.requireNonNull(binding.etPhoneOld.getText()).toString();
            String newPhone = Objects.requireNonNull(binding.etPhoneNew.getText()).toString();
            String verificationCode = Objects.requireNonNull(binding.etGuardianVerificationCode.getText()).toString();

            dialog.validateAndSubmit(dialog, loadingDialog, context, binding, oldPhone, newPhone, verificationCode);
        }

        /**
         * 点击取消按钮
         */
        public static void onCancelClick(ChangeGuardianPhoneDialog dialog, View view) {
            dialog.dismiss();
        }

        /**
         * 点击获取验证码
         */
        private void onSendCodeClick(DialogChangeGuardianPhoneBinding binding,
                                     ChangeGuardianPhoneDialog dialog,
                                     IosLoadingDialog loadingDialog,
                                     View view) {
            // The code is requested for the number in the new-phone field, not the old one.
            String phone = Objects.requireNonNull(binding.etPhoneNew.getText()).toString();
            dialog.sendVerifyCode(dialog, loadingDialog, context, binding, phone);
        }
    }

    public final void requestChangePhone(ChangeGuardianPhoneDialog dialog,
                                         IosLoadingDialog loadingDialog,
                                         Context context,
                                         DialogChangeGuardianPhoneBinding binding,
                                         String phoneOld,
                                         String phoneNew,
                                         String verificationCode) {
        // Sends both the typed code and the stored smsCode along with the old and new numbers.
        HttpStudentUtils.getInstance().updateGuardianPhone(context, phoneOld, phoneNew, verificationCode, dialog.smsCode, new HttpCallBack() {

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                // 错误 Toast
                XToastUtils.error(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // A response can arrive through onSuccess and still carry a failure flag, so the
                // entity's own result decides the outcome.
                if (httpEntity.isSuccess()) {
                    // On success the dialog closes (recycling the countdown) before the toast and
                    // the event that tells listeners the profile changed.
                    dialog.dismiss();
                    XToastUtils.success("修改成功");
                    EventBus.getDefault().post(new ModifyInformationEvent());
                } else {
                    // Code 100 marks the old-number field in error without a toast; any other
                    // failure clears that field's mark and shows the server message.
                    if (httpEntity.getCode() == 100) { // 旧号码错误
                        setFieldErrorState(false, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1, "旧手机号码填写错误");
                    } else {
                        setFieldErrorState(true, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1, "");
                        XToastUtils.error(httpEntity.getMsg());
                    }
                }
            }
        });
    }

    // 确认修改
    public final void validateAndSubmit(ChangeGuardianPhoneDialog dialog,
                                        IosLoadingDialog loadingDialog,
                                        Context context,
                                        DialogChangeGuardianPhoneBinding binding,
                                        String oldPhone, String newPhone, String verificationCode) {
        // Each check updates its own field instead of returning early, so one tap marks every bad
        // field at once.
        boolean valid = true;

        // 手机号码格式
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);

        // Empty text or text not matching the phone pattern from resources fails; e.g. an empty
        // old number shows "旧手机号码填写错误" under the first field.
        if (StringUtils.isEmpty(oldPhone) || !oldPhone.matches(phoneRegex)) {
            setFieldErrorState(false, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1, "旧手机号码填写错误");
            valid = false;
        } else {
            setFieldErrorState(true, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1, "");
        }

        if (StringUtils.isEmpty(newPhone) || !newPhone.matches(phoneRegex)) {
            setFieldErrorState(false, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "新手机号码填写错误");
            valid = false;
        } else {
            setFieldErrorState(true, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "");
        }

        String codeRegex = context.getResources().getString(R.string.regex_verify_code);
        // The code pattern also comes from resources, so the allowed length and characters are set
        // there.
        if (StringUtils.isEmpty(verificationCode) || !verificationCode.matches(codeRegex)) {
            setFieldErrorState(false, binding.etGuardianVerificationCode, binding.llErrorTip3, binding.tvErrorTip3, "验证码输入错误");
            valid = false;
        } else {
            setFieldErrorState(true, binding.etGuardianVerificationCode, binding.llErrorTip3, binding.tvErrorTip3, "");
        }

        // Runs after all fields are marked but before the valid check, so with no code fetched the
        // user sees this toast even when fields are also wrong.
        if (StringUtils.isEmpty(dialog.smsCode)) {
            XToastUtils.error("请先获取验证码");
            return;
        }

        if (!valid) {
            return;
        }

        // Reached only when all three fields match their patterns and a code has been fetched.
        requestChangePhone(dialog, loadingDialog, context, binding, oldPhone, newPhone, verificationCode);
    }

    // 发送验证码
    public final void sendVerifyCode(ChangeGuardianPhoneDialog dialog,
                                     IosLoadingDialog loadingDialog,
                                     Context context,
                                     DialogChangeGuardianPhoneBinding binding,
                                     String phone) {
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        // Only the new number is checked; an invalid one shows its tip and sends no request.
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneRegex)) {
            setFieldErrorState(false, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "新手机号码填写错误");
            return;
        }

        setFieldErrorState(true, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "");

        // The current user's id from AccountUtils is sent with the phone number.
        NetUtils.getInstance().getVerifyCode(context, phone, AccountUtils.getInstance().getUserId(), new HttpCallBack() {

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error("验证码发送失败，请重试");
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    // The countdown starts only after the server accepts the request; a failed
                    // request leaves the button ready to tap again.
                    countDownHelper.start();
                    // The response data is parsed as JSON into VerifyCodeEntity and its code is
                    // kept for the later submit.
                    VerifyCodeEntity verifyCodeEntity = JSON.parseObject(httpEntity.getData(), VerifyCodeEntity.class);
                    dialog.smsCode = verifyCodeEntity.getSMSCode();
                } else {
                    XToastUtils.error(httpEntity.getMsg());
                }
            }
        });
    }

    // 设置输入框错误状态与提示文案
    public final void setFieldErrorState(boolean valid,
                                         EditText editText,
                                         LinearLayout errorContainer,
                                         TextView errorTextView,
                                         String errorText) {
        // true restores the normal input background and hides the tip; false shows the error
        // background and the given text, which is ignored when valid.
        int bgRes = valid ? R.drawable.bg_login_et : R.drawable.bg_login_et_error;
        if (!valid) {
            errorContainer.setVisibility(View.VISIBLE);
            errorTextView.setText(errorText);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift as
            // errors appear and clear.
            errorContainer.setVisibility(View.INVISIBLE);
        }
        editText.setBackgroundResource(bgRes);
    }
}
