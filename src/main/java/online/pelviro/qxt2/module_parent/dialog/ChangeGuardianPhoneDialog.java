/*
 * Builds and runs a modal dialog where a guardian replaces a phone number. The user enters the old
 * number, the new number and an SMS code, which are checked against regex string resources and
 * then sent to the server. Builder.create inflates the layout, wires the three buttons and a
 * 60-second countdown on the send-code button, and sizes the window. A send-code request must
 * succeed before a submit is allowed, because it stores the server's code in verifyCode, which
 * submitChangeRequest sends along with the typed code. A successful change dismisses the dialog
 * and posts a ModifyInformationEvent on the default EventBus.
 */
package online.pelviro.qxt2.module_parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.DialogChangeGuardianPhoneBinding;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangeGuardianPhoneDialog extends Dialog {
    // SMS code returned by the server after a code has been sent
    private String verifyCode;
    /**
     * Drives the send-code button's countdown; it is created in Builder.create and started only
     * after a successful send-code response.
     */
    private CountDownButtonHelper countDownHelper;

    /**
     * Builder sets countDownHelper; a dialog made directly with this constructor leaves it null.
     */
    public ChangeGuardianPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // Recycling before dismissing stops the countdown from updating the button after the
        // dialog is gone; the null check covers dialogs not built through Builder.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.dismiss();
    }

    /**
     * Assembles a fully wired dialog; the Activity is used only for the loading dialog.
     */
    public static class Builder {
        private Context context;
        private Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        public ChangeGuardianPhoneDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            ChangeGuardianPhoneDialog dialog = new ChangeGuardianPhoneDialog(context, R.style
                    .Dialog);
            View layout = inflater.inflate(R.layout.dialog_change_guardian_phone, null);
            DialogChangeGuardianPhoneBinding binding =
                    DialogChangeGuardianPhoneBinding.bind(layout);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // A single loading dialog is shared by the send-code and submit requests and is hidden
            // from their onFinish callbacks.
            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            // The countdown runs 60 seconds; on each tick the listener shows the remaining seconds
            // on the button, and at the end it shows a retry label.
            dialog.countDownHelper = new CountDownButtonHelper(binding.btnVerificationCode, 60);
            dialog.countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
                @Override
                public void onCountDown(int second) {
                    binding.btnVerificationCode.setText(String.format(Locale.CHINA,
                            "%d秒后重发", second));
                }

                @Override
                public void onFinished() {
                    binding.btnVerificationCode.setText("重新获取");
                }
            });

            binding.btnConfirm.setOnClickListener(v -> onConfirmClick(binding, dialog,
                    loadingDialog, v));
            binding.tvCancel.setOnClickListener(v -> onCancelClick(dialog, v));
            binding.btnVerificationCode.setOnClickListener(v -> onSendCodeClick(binding, dialog,
                    loadingDialog, v));

            dialog.setContentView(layout);
            // Back presses and outside touches do not close the dialog, so the dialog itself
            // closes only from the cancel button or after a successful change.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // The width is the screen width minus 24dp. For example, a 1080px screen at density 3
            // gives 1080 - 72 = 1008px; the height wraps the content.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24.0F);
            Window dialogWindow = dialog.getWindow();
            // requireNonNull throws here if the dialog has no window, instead of failing later in
            // setLayout.
            Objects.requireNonNull(dialogWindow).setLayout(width, ViewGroup.LayoutParams
                    .WRAP_CONTENT);

            return dialog;
        }

        private void onConfirmClick(DialogChangeGuardianPhoneBinding binding,
                                    ChangeGuardianPhoneDialog dialog, IosLoadingDialog loadingDialog,
                                    View v) {
            // All three fields are read at click time; requireNonNull throws rather than passing a
            // null text on.
            String oldPhone = Objects.requireNonNull(binding.etPhoneOld.getText()).toString();
            String newPhone = Objects.requireNonNull(binding.etPhoneNew.getText()).toString();
            String verificationCode =
                    Objects.requireNonNull(binding.etGuardianVerificationCode.getText()).toString();
            dialog.validateAndSubmit(dialog, loadingDialog, context, binding, oldPhone, newPhone,
                    verificationCode);
        }

        private static void onCancelClick(ChangeGuardianPhoneDialog dialog, View v) {
            dialog.dismiss();
        }

        private void onSendCodeClick(DialogChangeGuardianPhoneBinding binding,
                                     ChangeGuardianPhoneDialog dialog, IosLoadingDialog loadingDialog, View v) {
            // Only the new number is read, because the code is sent to the number being set.
            String newPhone = Objects.requireNonNull(binding.etPhoneNew.getText()).toString();
            dialog.sendVerifyCode(dialog, loadingDialog, context, binding, newPhone);
        }
    }

    /**
     * Checks every field before returning, so each field's error tip is set or cleared in one
     * pass, and flag records whether any check failed. The missing-code check runs after the
     * fields are marked, so a user who never requested a code sees the field tips and a toast
     * together.
     */
    private void validateAndSubmit(ChangeGuardianPhoneDialog dialog,
                                   IosLoadingDialog loadingDialog, Context context, DialogChangeGuardianPhoneBinding binding,
                                   String oldPhone, String newPhone, String verificationCode) {
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        boolean flag = true;

        if (StringUtils.isEmpty(oldPhone) || !oldPhone.matches(phoneRegex)) {
            showFieldError(false, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1,
                    "旧手机号码填写错误");
            flag = false;
        } else {
            showFieldError(true, binding.etPhoneOld, binding.llErrorTip1, binding.tvErrorTip1, "");
        }

        if (StringUtils.isEmpty(newPhone) || !newPhone.matches(phoneRegex)) {
            showFieldError(false, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2,
                    "新手机号码填写错误");
            flag = false;
        } else {
            showFieldError(true, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "");
        }

        String codeRegex = context.getResources().getString(R.string.regex_verify_code);
        if (StringUtils.isEmpty(verificationCode) || !verificationCode.matches(codeRegex)) {
            showFieldError(false, binding.etGuardianVerificationCode, binding.llErrorTip3,
                    binding.tvErrorTip3, "验证码输入错误");
            flag = false;
        } else {
            showFieldError(true, binding.etGuardianVerificationCode, binding.llErrorTip3,
                    binding.tvErrorTip3, "");
        }

        // With valid fields but no successful send yet, verifyCode is null or empty, so this shows
        // a toast and no request is made.
        if (StringUtils.isEmpty(dialog.verifyCode)) {
            XToastUtils.showToast("请先获取验证码");
            return;
        }

        if (!flag) return;

        submitChangeRequest(dialog, loadingDialog, context, binding, oldPhone, newPhone,
                verificationCode);
    }

    /**
     * Validates only the new number; if it is invalid, its tip is shown and nothing is sent. On
     * success, the countdown starts and the SMS code from the response data is kept.
     */
    private void sendVerifyCode(ChangeGuardianPhoneDialog dialog,
                                IosLoadingDialog loadingDialog, Context context, DialogChangeGuardianPhoneBinding binding,
                                String phoneNumber) {
        String phoneRegex = context.getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phoneNumber) || !phoneNumber.matches(phoneRegex)) {
            showFieldError(false, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2,
                    "新手机号码填写错误");
            return;
        }
        showFieldError(true, binding.etPhoneNew, binding.llErrorTip2, binding.tvErrorTip2, "");

        // The request carries the current user's id from AccountUtils along with the number.
        NetUtils.getInstance().getVerifyCode(context, phoneNumber, AccountUtils.getInstance().getUserId(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.isSuccess()) {
                    // The countdown starts only when the server reports success, so a failed send
                    // does not begin the 60-second wait.
                    countDownHelper.start();

                    VerifyCodeEntity verifyCodeEntity = JSON.parseObject(entity.getData(),
                            VerifyCodeEntity.class);
                    // Overwrites any earlier code, so the most recent successful send is the one
                    // that gets submitted.
                    dialog.verifyCode = verifyCodeEntity.getSMSCode();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the shared loading dialog when the callback reports that the request has
                // finished.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                XToastUtils.showToast("验证码发送失败，请重试");
            }
        });
    }

    /**
     * Sends the old number, the new number, the typed code and the stored server code. The result
     * is handled three ways: success closes the dialog, a code of 100 marks the old number, and
     * any other failure shows the server message.
     */
    private void submitChangeRequest(ChangeGuardianPhoneDialog dialog,
                                     IosLoadingDialog loadingDialog, Context context, DialogChangeGuardianPhoneBinding binding,
                                     String oldPhone, String newPhone, String verificationCode) {
        HttpStudentUtils.getInstance().updateGuardianPhone(context, oldPhone, newPhone, verificationCode,
                dialog.verifyCode, new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity entity, String data) {
                        if (entity.isSuccess()) {
                            dialog.dismiss();
                            XToastUtils.showToastSequence("修改成功");
                            // Subscribers to ModifyInformationEvent are told that the guardian
                            // data changed.
                            EventBus.getDefault().post(new ModifyInformationEvent());
                        } else if (entity.getCode() == 100) {
                            // A server code of 100 is treated as a wrong old number: only that
                            // field's tip is shown, with no toast.
                            showFieldError(false, binding.etPhoneOld, binding.llErrorTip1,
                                    binding.tvErrorTip1, "旧手机号码填写错误");
                        } else {
                            // Other failures clear the old-number tip, since the error is not
                            // about that field, and show the server's message instead.
                            showFieldError(true, binding.etPhoneOld, binding.llErrorTip1,
                                    binding.tvErrorTip1, "");
                            XToastUtils.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * An invalid field gets the error background and a visible tip with errorMsg. A valid field
     * gets the normal background and its tip is hidden, and errorMsg is ignored. INVISIBLE rather
     * than GONE keeps the tip's space, so the fields do not shift as errors appear and clear.
     */
    private void showFieldError(boolean isValid, EditText editText,
                                LinearLayout errorLayout, TextView errorText, String errorMsg) {
        if (!isValid) {
            editText.setBackgroundResource(R.drawable.bg_login_et_error);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(errorMsg);
        } else {
            editText.setBackgroundResource(R.drawable.bg_login_et);
            errorLayout.setVisibility(View.INVISIBLE);
        }
    }
}
