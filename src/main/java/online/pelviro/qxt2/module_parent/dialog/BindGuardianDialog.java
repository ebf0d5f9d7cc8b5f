/*
 * Collects a guardian's name, ID number, phone number and SMS code in a dialog, checks them
 * locally, asks the server for a verification code and then submits the guardian binding.
 * Builder.create inflates the layout, builds the loading dialog and a 60-second countdown on the
 * code button, masks the ID field and wires the click handlers. The send-code click goes to
 * sendVerifyCode, which stores the code returned by the server in verifyCode. The confirm click
 * goes to validateAndSubmit, which refuses to submit until verifyCode is set and otherwise calls
 * bindGuardianRequest. All field error display goes through showFieldError, and a successful
 * binding dismisses the dialog and posts ModifyInformationEvent.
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
import online.pelviro.qxt2.common_base.utils.TransInformation;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.DialogBindGuardianBinding;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定监护人dialog
 *
 */
public class BindGuardianDialog extends Dialog {
    /**
     * Builder passes R.style.Dialog as the theme; the other fields are filled in by Builder.create
     * after construction.
     */
    public BindGuardianDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // 倒计时按钮
    public CountDownButtonHelper countDownHelper;
    /**
     * Stays null until a code request succeeds; validateAndSubmit checks it before submitting, and
     * bindGuardianRequest sends it along with the code the user typed.
     */
    public String verifyCode;

    /**
     * 根据传入的电话号码号码申请验证码
     */
    public final void sendVerifyCode(BindGuardianDialog dialog, IosLoadingDialog loadingDialog, Context context, DialogBindGuardianBinding binding,String
                                phoneNumber) {
        // 手机号正则
        String regexPhoneNumber = context.getResources().getString(R.string.regex_phone_number);

        // 验证账号格式
        if (!StringUtils.isEmpty(phoneNumber) && phoneNumber.matches
                (regexPhoneNumber)) { // 手机号格式正确
            // 隐藏提示条
            showFieldError(true, binding.etGuardianPhone,
                    binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
        } else if (StringUtils.isEmpty(phoneNumber)) {
            // An empty number shows the same format message as a malformed one, and both branches
            // return before any request is sent.
            showFieldError(false, binding.etGuardianPhone,
                    binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
            return;
        } else { //手机号格式错误
            // 显示提示条
            showFieldError(false, binding.etGuardianPhone,
                    binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
            return; // 结束方法
        }

        // 申请验证码
        NetUtils.getInstance().getVerifyCode(context, phoneNumber,
                AccountUtils.getInstance().getToken(), new HttpCallBack() {
                    // onCancel shows the loading dialog and onFinish dismisses it, so the spinner
                    // is driven entirely by this callback.
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(HttpEntity httpEntity, String
                            userAgent) {
                        if (httpEntity.isSuccess()) { // 申请验证码成功

                            try {
                                // The countdown starts before the response is parsed, so if
                                // parsing throws, the button still counts down while verifyCode
                                // keeps its previous value.
                                countDownHelper.start(); // 开始倒计时
                                VerifyCodeEntity verifyCodeEntity = JSON.parseObject(httpEntity.getData(),
                                        VerifyCodeEntity.class);
                                // 设置验证码
                                dialog.verifyCode = verifyCodeEntity.getSMSCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a server-side refusal only the message is shown: no countdown
                            // starts and verifyCode is left unchanged.
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }

                    /**
                     * 请求失败
                     * @param code
                     * @param msg
                     */
                    @Override
                    public void onFailure(int code, String msg) {
                        // 申请验证码失败
                        XToastUtils.showToast("验证码发送失败，请重试");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss(); // 关闭Loading动画
                    }
                });
    }

    /**
     * 绑定监护人
     * @param dialog
     * @param loadingDialog
     * @param context
     * @param binding
     * @param guardianName
     * @param guardianIdNumber
     * @param guardianPhoneNumber
     * @param guardianVerificationCode
     */
    public final void bindGuardianRequest(BindGuardianDialog dialog, IosLoadingDialog loadingDialog, Context context, DialogBindGuardianBinding binding,
                                     String guardianName, String guardianIdNumber, String guardianPhoneNumber,
                                     String guardianVerificationCode) {

        // 绑定监护人
        HttpStudentUtils.getInstance().addGuardian(context, guardianName, guardianIdNumber,
                guardianPhoneNumber, guardianVerificationCode, dialog.verifyCode, new HttpCallBack() {
            // The loading dialog is handled the same way as in sendVerifyCode: shown in onCancel
            // and dismissed in onFinish.
            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String userAgent) {
                // On success the dialog closes, a queued toast is shown, and a
                // ModifyInformationEvent is posted so that any subscribers can reload the guardian
                // data.
                if (httpEntity.isSuccess()) { // 绑定请求申请成功
                    // 关闭dialog
                    dialog.dismiss();
                    XToastUtils.showToastSequence("绑定成功");
                    EventBus.getDefault().post(new ModifyInformationEvent());
                } else if (httpEntity.getCode() == 100) { // 身份证号码错误

                    // 显示提示条

                    showFieldError(false, binding.etGuardianIdNumber,
                            binding.llErrorTip2, binding.tvErrorTip2, "请填写与注册时一致的身份证号码");

                }else {
                    // Any other refusal clears the ID-number error marking and shows the server's
                    // message, so an earlier code-100 marking does not linger.
                    showFieldError(true, binding.etGuardianIdNumber,
                            binding.llErrorTip2, binding.tvErrorTip2, "");
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport-level failure shows the message passed to onFailure as is, with no
                // field marked.
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss(); // 关闭Loading动画
            }
        });
    }

    /**
     * 验证并提交
     */
    public final void validateAndSubmit(BindGuardianDialog dialog, IosLoadingDialog loadingDialog, Context
            context,DialogBindGuardianBinding binding,String guardianName, String guardianIdNumber,
                                   String guardianPhoneNumber,
                                   String guardianVerificationCode) {
        // 分别判断姓名、身份证、手机号、验证码是否有被填写
        boolean isNameFilled;
        boolean isIdNumberFilled;
        boolean isPhoneNumberFilled;
        boolean isVerificationCodeFilled;

        // Each emptiness check is computed once here and reused by both the marking code and the
        // final submit decision.
        isNameFilled = !StringUtils.isEmpty(guardianName);
        isIdNumberFilled = !StringUtils.isEmpty(guardianIdNumber);
        isPhoneNumberFilled = !StringUtils.isEmpty(guardianPhoneNumber);
        isVerificationCodeFilled = !StringUtils.isEmpty(guardianVerificationCode);

        // 格式正确与否
        boolean correctPhoneFormat = false;
        // Both format flags start false and are set true only in the branch where the input is
        // non-empty and matches its regex.
        boolean correctVerificationCodeFormat = false;

        // 真实姓名
        if (!isNameFilled) { // 姓名没有填写
            // Every field is validated and marked before any return, so the user sees all errors
            // at once rather than one per tap.
            showFieldError(false, binding.etGuardianName,
                    binding.llErrorTip1, binding.tvErrorTip1, "请填写真实姓名");
        }else {
            showFieldError(true, binding.etGuardianName,
                    binding.llErrorTip1, binding.tvErrorTip1, "请填写真实姓名");

        }

        // 身份证号码
        if (!isIdNumberFilled) { // 身份证号码没有填写
            showFieldError(false, binding.etGuardianIdNumber,
                    binding.llErrorTip2, binding.tvErrorTip2, "请填写与注册时一致的身份证号码");
        }else {
            showFieldError(true, binding.etGuardianIdNumber,
                    binding.llErrorTip2, binding.tvErrorTip2, "请填写与注册时一致的身份证号码");

        }

        // 手机号
        String regexPhoneNumber = context.getResources().getString(R.string.regex_phone_number);
        // Because the && short-circuits, the regex is only tried on a non-empty number; the empty
        // and malformed cases both show the same message.
        if (isPhoneNumberFilled &&
                guardianPhoneNumber.matches(regexPhoneNumber)) { // 手机号格式正确
            // 隐藏提示条
            showFieldError(true, binding.etGuardianPhone,
                    binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");

            correctPhoneFormat = true;
        } else if(!isPhoneNumberFilled){ // 手机号没有输入
            showFieldError(false, binding.etGuardianPhone,
                    binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");
        }else {
            // 显示提示条
            showFieldError(false, binding.etGuardianPhone,
                    binding.llErrorTip3, binding.tvErrorTip3, "手机号格式不正确");

        }

        // 验证码
        String regexVerificationCode = context.getResources().getString(R.string.regex_verify_code);
        // This is only a format check against the regex_verify_code resource; whether the code is
        // actually correct is decided by the server in bindGuardianRequest.
        if (isVerificationCodeFilled && guardianVerificationCode.matches(regexVerificationCode)) { // 验证码格式正确
            // 隐藏提示条
            showFieldError(true, binding.etGuardianVerificationCode,
                    binding.llErrorTip4, binding.tvErrorTip4, "验证码输入错误");

            correctVerificationCodeFormat = true;
        } else if(!isVerificationCodeFilled){ //验证码没有
            showFieldError(false, binding.etGuardianVerificationCode,
                    binding.llErrorTip4, binding.tvErrorTip4, "验证码输入错误");
        }else{ // 验证码格式错误
            // 显示提示条
            showFieldError(false, binding.etGuardianVerificationCode,
                    binding.llErrorTip4, binding.tvErrorTip4, "验证码输入错误");

        }

        // 还没有获取验证码，就不让继续
        if (StringUtils.isEmpty(dialog.verifyCode)) {
            // This check comes after all fields are marked, so format errors stay visible
            // alongside the toast.
            XToastUtils.showToast("请先获取验证码");
            return;
        }

        // Name and ID number only need to be non-empty, while phone and code must also match their
        // regexes; for example, a filled form whose phone fails the regex leaves
        // correctPhoneFormat false and returns here with only the phone tip showing.
        if (!isNameFilled || !isIdNumberFilled || !correctPhoneFormat || !correctVerificationCodeFormat) return;

        // 申请接口
        bindGuardianRequest(dialog, loadingDialog,
                context,binding, guardianName, guardianIdNumber, guardianPhoneNumber,
                guardianVerificationCode);
    }

    /**
     * Holds the context used to inflate and build the dialog and the activity that
     * IosLoadingDialog also needs.
     */
    public static class Builder {
        public Context context;
        public Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        public BindGuardianDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // 生成BindGuardianDialog对象
            final BindGuardianDialog dialog = new BindGuardianDialog(context, R.style.Dialog);

            // 加载视图
            View layout = inflater.inflate(R.layout.dialog_bind_guardian, null);

            // A single binding instance is captured by every click lambda and passed on to the
            // validation methods, so they all act on the same views.
            DialogBindGuardianBinding binding = DialogBindGuardianBinding.bind(layout);

            // The layout is added here and is also given to setContentView further down.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT));

            // 生成加载动画
            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            // 生成倒计时
            dialog.countDownHelper = new CountDownButtonHelper(binding.btnVerificationCode, 60);
            // Overrides the button text on each tick and at the end, so the button reads as a
            // countdown and then invites a resend.
            dialog.countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
                @Override
                public void onCountDown(int second) {
                    // Locale.CHINA fixes the number format; for example, second = 45 gives
                    // "45秒后重发".
                    binding.btnVerificationCode.setText(String.format(Locale.CHINA, "%d秒后重发", second));
                }

                @Override
                public void onFinished() {
                    binding.btnVerificationCode.setText("重新获取");
                }
            });

            // 身份证号码显示转换
            binding.etGuardianIdNumber.setTransformationMethod(new TransInformation());


            // 设置点击事件
            binding.btnConfirm.setOnClickListener(v -> onConfirmClick(binding, dialog, loadingDialog, v));
            // onCancelClick is static because it needs nothing from the Builder, only the dialog
            // to dismiss.
            binding.tvCancel.setOnClickListener(v -> onCancelClick(dialog, v));
            // The phone number is read at click time, so the most recent input is the one
            // validated and sent.
            binding.btnVerificationCode.setOnClickListener(v -> onSendCodeClick(binding, dialog, loadingDialog, v));

            dialog.setContentView(layout);

            // Together with setCancelable(false), touching outside and the back key cannot close
            // the dialog; it is closed by the cancel link or by a successful binding.
            dialog.setCanceledOnTouchOutside(false); // 点击外部不可取消
            dialog.setCancelable(false);

            // 获取屏幕宽度（px）
            int deviceWidth = ScreenUtils.getScreenWidth(); // 屏幕宽度

            // 左右边距宽度和（dp）
            float paddingWidth = 12 * 2;

            // 转换为 px
            int valuePx = DensityUtils.dp2px(paddingWidth);

            // 设置宽度
            Window dialogWindow = dialog.getWindow();
            // The width is the screen width minus 24 dp of total side margin; for example, a 1080
            // px screen at density 3 gives 1080 - 72 = 1008 px, and the height wraps the content.
            Objects.requireNonNull(dialogWindow).setLayout(deviceWidth - valuePx, ViewGroup.LayoutParams.WRAP_CONTENT);

            return dialog;
        }


        /**
         * Reads all four fields as strings; requireNonNull throws if an EditText returns null text
         * instead of passing null on to validation.
         */
        private void onConfirmClick(DialogBindGuardianBinding binding, BindGuardianDialog dialog, IosLoadingDialog loadingDialog, View view) {
            // 获取监护人姓名、监护人身份证、监护人手机和监护人验证码
            String guardianName =
                    Objects.requireNonNull(binding.etGuardianName.getText()).toString();//监护人姓名
            String guardianIdNumber =
                    Objects.requireNonNull(binding.etGuardianIdNumber.getText()).toString();//监护人身份证号码
            String guardianPhoneNumber =
                    Objects.requireNonNull(binding.etGuardianPhone.getText()).toString();//监护人手机
            String guardianVerificationCode =
                    Objects.requireNonNull(binding.etGuardianVerificationCode.getText()).toString();//监护人验证码

            // 验证并提交
            dialog.validateAndSubmit(dialog, loadingDialog,
                    context,binding, guardianName, guardianIdNumber, guardianPhoneNumber,
                    guardianVerificationCode);
        }

        /**
         * The view argument is unused; it only matches the click-listener signature.
         */
        public static void onCancelClick(BindGuardianDialog dialog, View view) {
            dialog.dismiss();
        }

        /**
         * Only the phone field is read here, because sendVerifyCode validates the number itself
         * before making any request.
         */
        private void onSendCodeClick(DialogBindGuardianBinding binding,
                                     BindGuardianDialog dialog, IosLoadingDialog loadingDialog, View view) {
            // 获取监护人手机号码
            String guardianPhoneNumber = Objects.requireNonNull(binding.etGuardianPhone.getText()).toString();
            // 申请验证码
            dialog.sendVerifyCode(dialog, loadingDialog, context, binding,guardianPhoneNumber);
        }
    }

    /**
     * 指定区域是否有效
     * @param isValid true为有效，false为无效
     * @param editText
     * @param errorLayout
     * @param errorTextView
     * @param errorText
     */
    public final void showFieldError(boolean isValid, EditText editText,LinearLayout errorLayout,
                                TextView errorTextView,String errorText) {
        // Starts from the normal background, so a valid field always gets its normal styling back
        // even if it was marked before.
        int resId = R.drawable.bg_login_et; // 默认设为有效背景
        if (!isValid) { // 无效
            resId = R.drawable.bg_login_et_error;
            errorLayout.setVisibility(View.VISIBLE);
            errorTextView.setText(errorText);
        }else {
            // INVISIBLE keeps the tip's space so the layout does not jump; the old text is not
            // cleared, but it is hidden.
            errorLayout.setVisibility(View.INVISIBLE);
        }
        editText.setBackgroundResource(resId);
    }
}
