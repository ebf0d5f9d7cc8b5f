/*
 * A modal dialog collects a guardian's name, ID number, phone number and SMS verification code,
 * then submits them to bind the guardian. Builder.create wires the click handlers. The
 * verification-code button calls sendVerificationCode, which stores the server's smsCode on the
 * dialog and starts a 60-second countdown. The confirm button calls submitBinding, which validates
 * every field and then calls enterBinding to post the data. The smsCode field is the state shared
 * between the two flows. Binding can only be submitted after a code has been fetched, and a
 * successful bind dismisses the dialog and broadcasts a ModifyInformationEvent.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import online.pelviro.qxt2.common_base.utils.TransInformation;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.DialogBindGuardianBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 添加监护人弹窗
 */
public class BindGuardianDialog extends Dialog {


    /**
     * Only Builder.create calls this, passing the R.style.Dialog theme, so callers should build
     * the dialog through the Builder.
     */
    public BindGuardianDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds both a Context, used for inflation, resources and network calls, and an Activity,
     * which only the IosLoadingDialog receives.
     */
    public static class Builder {
        public Context context;
        public Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }


        /**
         * Inflates the layout, creates one IosLoadingDialog shared by both network flows, and
         * hooks the three buttons to handlers that receive the same binding and dialog instances.
         */
        public BindGuardianDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BindGuardianDialog dialog = new BindGuardianDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_bind_guardian, null);
            final DialogBindGuardianBinding binding = DialogBindGuardianBinding.bind(layout);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            IosLoadingDialog iosLoadingDialog = new IosLoadingDialog(context, activity);
            //初始化验证码倒计时按钮
            dialog.countDownHelper = new CountDownButtonHelper(binding.btnVerificationCode, 60);
            dialog.countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
                @Override
                public void onFinished() {
                    binding.btnVerificationCode.setText("重新获取");
                }

                @Override
                public void onCountDown(int second) {
                    // For example, at 42 seconds left the label reads "42秒后重发"; Locale.CHINA fixes
                    // how the digits are formatted.
                    binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", second));

                }
            });
            //设置身份证号码隐藏方法
            binding.etGuardianIdNumber.setTransformationMethod(new TransInformation());
            //确定点击事件
            binding.btnConfirm.setOnClickListener(v -> onConfirmClicked(binding, dialog, iosLoadingDialog, v));
            //取消点击事件
            binding.tvCancel.setOnClickListener(v -> onCancelClicked(dialog, v));
            //获取验证码事件
            binding.btnVerificationCode.setOnClickListener(v -> onVerifyClicked(binding, dialog, iosLoadingDialog, v));

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            // Both calls together mean the back key and touches outside the panel do nothing, so
            // only the cancel text or a successful bind closes the dialog.
            dialog.setCancelable(false);

            // Leaves a 24dp margin in total; on a 1080px-wide screen at density 3 that gives 1080
            // - 72 = 1008px of width.
            int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24.0F);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);


            return dialog;
        }

        /**
         * Simply dismisses; the typed fields and any fetched smsCode are left on the dialog
         * instance.
         */
        public static void onCancelClicked(BindGuardianDialog dialog, View v) {
            dialog.dismiss();
        }


        /**
         * Reads the phone field at click time, so the code is requested for whatever number is
         * currently typed; a null Editable would throw.
         */
        private void onVerifyClicked(DialogBindGuardianBinding binding, BindGuardianDialog dialog, IosLoadingDialog iosLoadingDialog, View view) {
            String phone = Objects.requireNonNull(binding.etGuardianPhone.getText()).toString();
            dialog.sendVerificationCode(dialog, iosLoadingDialog, context, binding, phone);
        }

        /**
         * Reads all four fields as strings and hands validation entirely to submitBinding.
         */
        private void onConfirmClicked(DialogBindGuardianBinding binding, BindGuardianDialog dialog, IosLoadingDialog iosLoadingDialog, View view) {
            String name = Objects.requireNonNull(binding.etGuardianName.getText()).toString();
            String idNumber = Objects.requireNonNull(binding.etGuardianIdNumber.getText()).toString();
            String phoneNumber = Objects.requireNonNull(binding.etGuardianPhone.getText()).toString();
            String verifyCode = Objects.requireNonNull(binding.etGuardianVerificationCode.getText()).toString();
            dialog.submitBinding(dialog, iosLoadingDialog, context, binding, name, idNumber, phoneNumber, verifyCode);

        }
    }

    /**
     * Created in Builder.create; it must be set before sendVerificationCode succeeds, because that
     * callback calls start on it.
     */
    public CountDownButtonHelper countDownHelper;
    /**
     * Filled only by a successful code request and sent with addGuardian. While it is empty,
     * submitBinding refuses to submit.
     */
    public String smsCode;

    /**
     * Runs all four checks before returning, so every invalid field is highlighted in one pass
     * rather than one at a time.
     */
    public final void submitBinding(BindGuardianDialog parentDialog, IosLoadingDialog loadingDialog, Context context, DialogBindGuardianBinding binding, String name, String idNumber, String phoneNumber, String verifyCode) {
        boolean canSubmit = true;  // 数据是否合法标识
        //姓名
        if (StringUtils.isEmpty(name)) {
            canSubmit = false;
            setFieldError(false, binding.etGuardianName, binding.llErrorTip1, binding.tvErrorTip1, "请填写真实姓名");
        } else {
            setFieldError(true, binding.etGuardianName, binding.llErrorTip1, binding.tvErrorTip1, "请填写真实姓名");
        }
        if (StringUtils.isEmpty(idNumber)) {
            canSubmit = false;
            setFieldError(false, binding.etGuardianIdNumber, binding.llErrorTip2, binding.tvErrorTip2, "请填写与注册时一致的身份证号码");
        } else {
            setFieldError(true, binding.etGuardianIdNumber, binding.llErrorTip2, binding.tvErrorTip2, "请填写与注册时一致的身份证号码");
        }
        String regexPhoneNumber = context.getResources().getString(R.string.regex_phone_number);
        // The phone pattern comes from a string resource, so changing R.string.regex_phone_number
        // changes this check and the one in sendVerificationCode together.
        if (StringUtils.isEmpty(phoneNumber) || !phoneNumber.matches(regexPhoneNumber)) {
            canSubmit = false;
            setFieldError(false, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
        } else {
            setFieldError(true, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
        }

        String regexVerificationCode = context.getResources().getString(R.string.regex_verify_code);
        if (StringUtils.isEmpty(verifyCode) || !verifyCode.matches(regexVerificationCode)) {
            canSubmit = false;
            setFieldError(false, binding.etGuardianVerificationCode, binding.llErrorTip4, binding.tvErrorTip4, "验证码输入错误");
        } else {
            setFieldError(true, binding.etGuardianVerificationCode, binding.llErrorTip4, binding.tvErrorTip4, "验证码输入错误");
        }
        // This check runs after the field checks but before canSubmit is tested. If no code has
        // been fetched, the toast appears even when fields are also invalid, and their highlights
        // stay visible.
        if (StringUtils.isEmpty(parentDialog.smsCode)) {
            XToastUtils.showToast("请先获取验证码");
            return;
        }
        if (!canSubmit) {
            return;
        }
        //提交绑定
        enterBinding(parentDialog, loadingDialog, context, binding, name, idNumber, phoneNumber, verifyCode);
    }

    /**
     * Sends the typed verifyCode together with the stored smsCode; the result is handled in the
     * callback below.
     */
    public final void enterBinding(BindGuardianDialog parentDialog, IosLoadingDialog loadingDialog, Context context, DialogBindGuardianBinding binding, String name, String idNumber, String phoneNumber, String verifyCode) {


        HttpStudentUtils.getInstance().addGuardian(context, name, idNumber, phoneNumber, verifyCode, parentDialog.smsCode, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // On success the dialog closes and an event is posted, so any EventBus subscriber
                // for ModifyInformationEvent can refresh its data.
                if (httpEntity.isSuccess()) {
                    parentDialog.dismiss();
                    XToastUtils.showToastSequence("绑定成功");
                    EventBus.getDefault().post(new ModifyInformationEvent());
                } else if (httpEntity.getCode() == 100) {
                    // Response code 100 is shown as an error on the ID-number field, not as a
                    // toast, and the dialog stays open.
                    setFieldError(false, binding.etGuardianIdNumber, binding.llErrorTip2, binding.tvErrorTip2, "请填写与注册时一致的身份证号码");

                } else {
                    // For any other failure, the ID-number highlight from an earlier code-100
                    // reply is cleared and the server message is shown instead.
                    setFieldError(true, binding.etGuardianIdNumber, binding.llErrorTip2, binding.tvErrorTip2, "");
                    XToastUtils.showToast(httpEntity.getMsg());

                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                XToastUtils.showToast(msg);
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
        });
    }

    /**
     * Error state sets the red background, shows the tip row and replaces its text. Success state
     * restores the normal background and hides the row but leaves its old text.
     */
    public final void setFieldError(boolean isSuccess, EditText editText, LinearLayout llErrorTip1, TextView tvErrorTip1, String tip) {
        int bgResId;
        if (!isSuccess) {
            bgResId = R.drawable.bg_login_et_error;
            llErrorTip1.setVisibility(View.VISIBLE);
            tvErrorTip1.setText(tip);
        } else {
            bgResId = R.drawable.bg_login_et;
            // INVISIBLE rather than GONE keeps the tip row's space, so the layout height does not
            // jump when errors appear or clear.
            llErrorTip1.setVisibility(View.INVISIBLE);
        }
        editText.setBackgroundResource(bgResId);
    }

    /**
     * Validates the phone with the same pattern as submitBinding and stops without any request if
     * it fails.
     */
    public final void sendVerificationCode(BindGuardianDialog parentDialog, IosLoadingDialog loadingDialog, Context context, DialogBindGuardianBinding binding, String phoneNumber) {
        String regexPhoneNumber = context.getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phoneNumber) || !phoneNumber.matches(regexPhoneNumber)) {
            setFieldError(false, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
            return;
        } else {
            setFieldError(true, binding.etGuardianPhone, binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
        }
        // The current account token goes with the request alongside the phone number.
        String token = AccountUtils.getInstance().getToken();
        //发送获取验证码请求
        NetUtils.getInstance().getVerifyCode(context, phoneNumber, token, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    try {
                        // The countdown starts before the payload is parsed, so a parse failure
                        // still locks the button for 60 seconds, while smsCode keeps its previous
                        // value.
                        countDownHelper.start();
                        VerifyCodeEntity codeEntity = JSON.parseObject(httpEntity.getData(), VerifyCodeEntity.class);
                        // A second successful request overwrites smsCode, so only the latest code
                        // is sent at submit time.
                        parentDialog.smsCode = codeEntity.getSMSCode();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Transport-level failures show a fixed retry message; server-side refusals show
                // the server's own message from the branch above.
                XToastUtils.showToast("验证码发送失败，请重试");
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
        });
    }
}
