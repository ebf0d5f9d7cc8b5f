/*
 * Runs a password-reset screen where the user enters a phone number, requests a verification code
 * and types a new password twice before submitting. The token and photo fields arrive through
 * ARouter injection in initView: photo prefills the phone box, and token goes with both network
 * calls. sendVerifyCode checks only the phone number and starts a 60-second countdown on the code
 * button once the server accepts. checkAndSubmit validates all four inputs, marks each one through
 * setInputState, and calls resetPassword only when none failed. A reset with result code 0 closes
 * the screen.
 */
package online.pelviro.qxt2.module_main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityForgetBinding;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

@Route(path = "/main/forget")
public class ForgetActivity extends BaseViewBindingActivity<ActivityForgetBinding> {

    /**
     * Filled from the "token" extra only after inject runs in initView, and passed unchanged to
     * both the code request and the reset request.
     */
    @Autowired(name = "token")
    public String token;

    /**
     * Optional phone number from the caller; when non-empty it is written into the phone field
     * during initView.
     */
    @Autowired(name = "photo")
    public String photo;

    /**
     * True while the new-password field shows plain text; it starts false, so the first tap on its
     * eye icon reveals the text.
     */
    public boolean passwordVisible = false;
    /**
     * Same role as passwordVisible, but for the confirmation field.
     */
    public boolean confirmPasswordVisible = false;

    public String userId;

    /**
     * Created in initView and recycled in onDestroy; it is started only from the success branch of
     * the code request.
     */
    public CountDownButtonHelper countDownHelper;//验证码倒计时

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView() {
        // Must run before photo is read below, because token and photo stay null until injection.
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackToLogin);
        titleBar.setDividerVisible(false);

        if (!TextUtils.isEmpty(photo)) {
            binding.etLoginPhone.setText(photo);
        }

        // 60 is the countdown length in seconds; the listener rewrites the button label on each
        // tick and again when the countdown ends.
        countDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onFinished() {
                binding.btnGetVerifyCode.setText("重新获取");
            }

            // Receives the seconds left and puts them in front of a fixed suffix; for example, a
            // time of 42 makes the label start with "42".
            @Override
            public void onCountDown(int time) {
                //这里面是倒计时执行的进程
                binding.btnGetVerifyCode.setText(String.format(Locale.CHINA, "%d秒后重发", time));
            }
        });

        // Shows the clear icon beside the verification-code field only while that field has text,
        // and hides it again once the field is emptied.
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etVerifyCode.getText())) {
                    binding.ivClosePwd.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePwd.setVisibility(View.VISIBLE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same show/hide rule for the phone field's clear icon.
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etLoginPhone.getText())) {
                    binding.ivClosePhone.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePhone.setVisibility(View.VISIBLE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // countDownHelper is only assigned in initView, so this check covers a destroy that
        // happens before the view was set up.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        binding.ivClosePhone.setOnClickListener(this::clearPhone);
        binding.btnGetVerifyCode.setOnClickListener(this::onGetCodeClick);
        // This icon clears the verification-code field, not a password field.
        binding.ivClosePwd.setOnClickListener(this::clearVerifyCode);
        binding.ivShowPassword.setOnClickListener(this::togglePasswordVisibility);
        binding.ivShowPassword1.setOnClickListener(this::toggleConfirmPasswordVisibility);

        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    @Override
    public void onWindowReady() {

    }

    private void clearPhone(View view) {
        binding.etLoginPhone.setText("");
    }

    private void onGetCodeClick(View view) {
        sendVerifyCode();
    }

    private void clearVerifyCode(View view) {
        binding.etVerifyCode.setText("");
    }

    private void togglePasswordVisibility(View view) {
        // Changing the transformation method moves the cursor, so the selection start is saved
        // here and restored after the switch.
        int pos = binding.etPasswordLogin.getSelectionStart();
        // If the text is currently shown, masking returns with the hidden icon; otherwise the text
        // is revealed and the shown icon is set.
        if (passwordVisible) {
            binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }
        binding.etPasswordLogin.setSelection(pos);
        // The flag flips last, so it describes the state that was just applied.
        passwordVisible = !passwordVisible;
    }

    private void toggleConfirmPasswordVisibility(View view) {
        // Same steps as togglePasswordVisibility, but on the confirmation field, its icon and its
        // own flag.
        int pos = binding.etPasswordLogin1.getSelectionStart();
        if (confirmPasswordVisible) {
            binding.etPasswordLogin1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_show);
        }
        binding.etPasswordLogin1.setSelection(pos);
        confirmPasswordVisible = !confirmPasswordVisible;
    }

    private void onLoginClick(View view) {
        checkAndSubmit();
    }

    private void onBackToLogin(View view) {
        //如果登录页面存在就销毁，否则打开
        if (BaseApplication.getInstance().getActivityManage().hasActivity(LoginActivity.class)) {
            finish();
        } else {
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    //重置密码
    public final void resetPassword(String phone, String verifyCode, String password) {
        // The request goes through HttpMainUtils with this activity as context, and the callback
        // below handles every outcome.
        HttpMainUtils.getInstance().resetPassword(this, phone, password, verifyCode, userId,
                token, new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity resultEntity, String body) {
                        // Only a code of 0 counts as success: a queued toast confirms it and the
                        // screen closes. For any other code, isSuccess decides between a generic
                        // network toast plus onNetworkError and showing the server's own message.
                        if (resultEntity.getCode() == 0) {
                            XToastUtils.showToastSequence("密码修改成功");
                            finish();
                        } else {
                            if (!resultEntity.isSuccess()) {
                                XToastUtils.showToast("网络异常，请重试");
                                onNetworkError();
                            } else {
                                XToastUtils.showToast(resultEntity.getMsg());
                            }
                        }
                    }

                    // Transport failure: the code and message are ignored and a fixed retry toast
                    // is shown.
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        XToastUtils.showToast("修改密码失败，请重试");
                    }

                    // Dismisses the loading dialog when the callback reports that the request has
                    // finished.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }
                });
    }

    public final void checkAndSubmit() {
        // Each check sets isWrong instead of returning, so one tap shows the error tip of every
        // invalid field at once.
        boolean isWrong = false;
        //手机号
        String phone = binding.etLoginPhone.getText().toString();
        // The accepted format comes from a string resource; String.matches needs the whole input
        // to fit the pattern, and an empty field fails before matches runs.
        String phoneRegexStr = getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneRegexStr)) {
            setInputState(false, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, getResources().getString(R.string.tip_phone_number_error));
            isWrong = true;
        } else {
            setInputState(true, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
        }
        //验证码
        String verifyCode = binding.etVerifyCode.getText().toString();
        String verifyRegexStr = getResources().getString(R.string.regex_verify_code);
        if (StringUtils.isEmpty(verifyCode) || !verifyCode.matches(verifyRegexStr)) {
            setInputState(false, binding.llVerifyLogin, binding.etVerifyCode, binding.llErrorTip2, binding.tvErrorTip2, getResources().getString(R.string.tip_verify_code_error));
            isWrong = true;
        } else {
            setInputState(true, binding.llVerifyLogin, binding.etVerifyCode, binding.llErrorTip2, binding.tvErrorTip2, "");
        }
        //新密码
        String password = binding.etPasswordLogin.getText().toString();
        String pwdRegexStr = getResources().getString(R.string.regex_account_password);
        if (StringUtils.isEmpty(password) || !password.matches(pwdRegexStr)) {
            setInputState(false, binding.llPasswordLogin, binding.etPasswordLogin, binding.llErrorTip3, binding.tvErrorTip3, getResources().getString(R.string.tip_password_error));
            isWrong = true;
        } else {
            setInputState(true, binding.llPasswordLogin, binding.etPasswordLogin, binding.llErrorTip3, binding.tvErrorTip3, "");
        }
        //确认密码
        String confirmPassword = binding.etPasswordLogin1.getText().toString();
        // The confirmation must fit the same password pattern first; if it fails, the first tip is
        // shown and equality is never checked. If both fit but differ by even one character, the
        // second tip is shown.
        String regexStr = getResources().getString(R.string.regex_account_password);
        if (StringUtils.isEmpty(confirmPassword) || !confirmPassword.matches(regexStr)) {
            setInputState(false, binding.llPasswordLogin1, binding.etPasswordLogin1, binding.llErrorTip4, binding.tvErrorTip4, getResources().getString(R.string.tip_account_password_error1));
            isWrong = true;
        } else {
            // The comparison uses the raw new-password text. If the new password failed its own
            // pattern but the two entries are equal, this field is still marked correct while the
            // one above shows its error.
            if (!password.equals(confirmPassword)) {
                setInputState(false, binding.llPasswordLogin1, binding.etPasswordLogin1, binding.llErrorTip4, binding.tvErrorTip4, getResources().getString(R.string.tip_account_password_error2));
                isWrong = true;
            } else {
                setInputState(true, binding.llPasswordLogin1, binding.etPasswordLogin1, binding.llErrorTip4, binding.tvErrorTip4, "");
            }
        }
        // The request goes out only when all four fields passed.
        if (isWrong) return;//如果数据存在问题，直接返回
        resetPassword(phone, verifyCode, password);
    }

    //发送验证码
    public final void sendVerifyCode() {
        //手机号验证
        String phone = binding.etLoginPhone.getText().toString();
        String phoneRegexStr = getResources().getString(R.string.regex_phone_number);
        // Only the phone is checked here; the code and password fields are not touched, so any
        // earlier error states stay on them.
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneRegexStr)) {
            setInputState(false, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, getResources().getString(R.string.tip_phone_number_error));
            return;
        }
        setInputState(true, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
        //发送验证码
        NetUtils.getInstance().getVerifyCode(this, phone, token, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity resultEntity, String body) {
                if (resultEntity.isSuccess()) {
                    countDownHelper.start();
                } else {
                    if (!resultEntity.isSuccess()) {
                        XToastUtils.showToast("网络异常，请重试");
                        onNetworkError();
                    } else {
                        XToastUtils.showToast(resultEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Transport failure: shows a fixed retry toast and leaves the countdown idle.
                XToastUtils.showToast("验证码发送失败，请重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }
        });
    }

    //设置输入框的状态样式
    public final void setInputState(boolean correct, LinearLayout layout, EditText editText, LinearLayout layoutTip, TextView tvTip, String errorInfo) {
        // The defaults are the valid look, a normal background and dark text; an invalid field
        // gets the error background, red text and a visible tip that carries errorInfo.
        int bg = R.drawable.bg_login_et;
        String colorStr = "#333333";
        if (!correct) {
            bg = R.drawable.bg_login_et_error;
            layoutTip.setVisibility(View.VISIBLE);
            tvTip.setText(errorInfo);
            colorStr = "#A20202";
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the form does not shift as
            // errors appear or clear; the old tip text remains but is hidden.
            layoutTip.setVisibility(View.INVISIBLE);
        }
        editText.setTextColor(Color.parseColor(colorStr));
        layout.setBackground(ContextCompat.getDrawable(this, bg));
    }

    public final void onNetworkError() {

    }
}
