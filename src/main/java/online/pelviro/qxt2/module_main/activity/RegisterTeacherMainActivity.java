/*
 * Runs the teacher registration form: phone, SMS code, password, confirmation, ID card and an
 * agreement checkbox. initView takes the token from the intent, sets up a 60-second resend
 * countdown and wires the clear-icon watchers; initData attaches the click handlers. "Get code"
 * calls sendVerifyCode, which checks the phone, requests a code with the current token, starts the
 * countdown and keeps the server's smsCode. Submit calls validateAndSubmit, which checks the
 * fields in order, stopping at the first failure, and then calls submitRegistration with smsCode
 * and token. A successful registration closes every activity and opens the login route.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.Intent;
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
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.Constants;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt2.common_base.event.TokenEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherBinding;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 教师注册界面
 *
 */
@Route(path = "/main/register_teacher_main")
public class RegisterTeacherMainActivity extends BaseViewBindingActivity<ActivityRegisterTeacherBinding> {

    /*变量*/
    public CountDownButtonHelper countDownHelper;
    /**
     * false means etPasswordLogin is treated as masked. togglePasswordVisibility reads this value
     * first and flips it after each switch.
     */
    public boolean passwordVisible = false; // 密码可见状态
    public boolean confirmPasswordVisible = false; // 确认密码可见状态
    /**
     * The code the server returned with the last successful send, forwarded with the registration.
     * It is null until a send succeeds and becomes "" when that response cannot be parsed.
     */
    public String smsCode;

    /**
     * Set from the "token" intent extra, both by ARouter injection and again in initView, and
     * replaced by requestToken. It is null when the screen is launched without the extra.
     */
    @Autowired(name = "token")
    public String token;

    /*一般方法*/

    /**
     * 验证所有表单字段
     */
    public final void validateAndSubmit() {
        // 身份证号
        String idCard = binding.etLoginIdcard.getText().toString();

        // 验证手机号码
        String phone = binding.etLoginPhone.getText().toString();
        // The accepted phone format comes from a string resource, so changing the rule means
        // editing resources. An empty phone fails before the regex is tried. The ID card read
        // above is never validated, only forwarded.
        String phoneRegex = getResources().getString(R.string.regex_phone_number);
        // String.matches needs the whole input to match the pattern, not just a part of it.
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneRegex)) {
            setFieldState(false, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, getResources().getString(R.string.tip_phone_number_error));
            // Returning at the first failure leaves later fields as they were. For example, a bad
            // phone keeps any old error still shown under the password field.
            return;
        }
        // Marking the field valid restores the normal background and text colour and hides its
        // tip, which clears an error left from an earlier attempt.
        setFieldState(true, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, "");

        // 验证验证码
        String verifyCode = binding.etVerifyCode.getText().toString();
        String verifyCodeRegex = getResources().getString(R.string.regex_verify_code);
        if (StringUtils.isEmpty(verifyCode) || !verifyCode.matches(verifyCodeRegex)) {
            setFieldState(false, binding.llVerifyLogin, binding.etVerifyCode, binding.llErrorTip2, binding.tvErrorTip2, getResources().getString(R.string.tip_verify_code_error));
            return;
        }
        setFieldState(true, binding.llVerifyLogin, binding.etVerifyCode, binding.llErrorTip2, binding.tvErrorTip2, "");

        // 验证密码
        String password = binding.etPasswordLogin.getText().toString();
        String passwordRegex = getResources().getString(R.string.regex_account_password);
        if (StringUtils.isEmpty(password) || !password.matches(passwordRegex)) {
            setFieldState(false, binding.llPasswordLogin, binding.etPasswordLogin, binding.llErrorTip3, binding.tvErrorTip3, getResources().getString(R.string.tip_password_error));
            return;
        }
        setFieldState(true, binding.llPasswordLogin, binding.etPasswordLogin, binding.llErrorTip3, binding.tvErrorTip3, "");

        // 验证确认密码
        String confirmPassword = binding.etPasswordLogin1.getText().toString();
        // The confirmation is held to the same password pattern, but a failure shows its own
        // message (error1).
        String confirmRegex = getResources().getString(R.string.regex_account_password);
        if (StringUtils.isEmpty(confirmPassword) || !confirmPassword.matches(confirmRegex)) {
            setFieldState(false, binding.llPasswordLogin1, binding.etPasswordLogin1, binding.llErrorTip4, binding.tvErrorTip4, getResources().getString(R.string.tip_account_password_error1));
            return;
        }
        // Format is checked before equality. A confirmation that is both malformed and different
        // therefore shows the format message, not the mismatch one.
        if (!password.equals(confirmPassword)) {
            setFieldState(false, binding.llPasswordLogin1, binding.etPasswordLogin1, binding.llErrorTip4, binding.tvErrorTip4, getResources().getString(R.string.tip_account_password_error2));
            return;
        }
        setFieldState(true, binding.llPasswordLogin1, binding.etPasswordLogin1, binding.llErrorTip4, binding.tvErrorTip4, "");

        // 检查协议同意状态
        if (!binding.btnScb.isChecked()) {
            XToastUtils.showToast(getResources().getString(R.string.tip_please_read_protocol));
            return;
        }
        // 所有验证通过，提交注册
        submitRegistration(idCard, phone, password, verifyCode);
    }


    // ==========================================================
    // region 网络请求
    // ==========================================================

    /**
     * 请求令牌（token）
     */
    public final void requestToken() {
        // Fetches a token using the app name and key held in Constants. Like the other requests
        // here, onCancel shows the loading dialog and onFinish dismisses it.
        NetUtils.getInstance().refreshToken(this, Constants.publicAppName, Constants.secretKey, new HttpCallBack() {
                            @Override
                            public void onFailure(int code, String msg) {
                                XToastUtils.showToast(msg);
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

                            @Override
                            public void onSuccess(HttpEntity result, String msg) {
                                if (result.isSuccess()) {
                                    // The new token replaces the field before being posted as a
                                    // TokenEvent on the default EventBus, so later requests from
                                    // this screen already use it.
                                    token = result.getData();
                                    EventBus.getDefault().post(new TokenEvent(token));
                                } else {
                                    // On a rejected result the old token value is kept and only
                                    // the message is shown.
                                    XToastUtils.showToast(result.getMsg());
                                }
                            }
                        });
    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode() {
        // 验证手机号
        String phone = binding.etLoginPhone.getText().toString();
        // Repeats the phone check from validateAndSubmit so that no code is requested for a
        // malformed number, with the same error styling.
        String phoneRegex = getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phone) || !phone.matches(phoneRegex)) {
            setFieldState(false, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, getResources().getString(R.string.tip_phone_number_error));
            return;
        }
        setFieldState(true, binding.llLoginPhone, binding.etLoginPhone, binding.llErrorTip1, binding.tvErrorTip1, "");
        // 网络请求
        NetUtils.getInstance().getVerifyCode(this, phone, token, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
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

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    // The countdown starts only once the server accepts the request.
                    countDownHelper.start();
                    try {
                        // Any exception while parsing, such as bad JSON or a null entity making
                        // getSMSCode throw, resets smsCode to "" instead of keeping an older code.
                        VerifyCodeEntity verifyCodeEntity = JSON.parseObject(result.getData(), VerifyCodeEntity.class);
                        smsCode = verifyCodeEntity.getSMSCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        smsCode = "";
                    }
                } else {
                    // A token is fetched only when none is held. This send is not retried, so the
                    // user must tap again once the new token arrives.
                    if (TextUtils.isEmpty(token)) {
                        requestToken();
                    }
                    XToastUtils.showToast(result.getMsg());
                }
            }
        });
    }

    /**
     * 提交注册请求
     */
    public final void submitRegistration(String idCard, String phone, String password, String verifyCode) {
        // Argument order is phone, password, the typed code, the server smsCode, the ID card and
        // the token.
        HttpMainUtils.getInstance().registerTeacher(this, phone, password, verifyCode, smsCode, idCard, token, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("登录失败，请重试");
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

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    XToastUtils.showToastSequence("注册成功");
                    Intent intent = new Intent();
                    intent.putExtra("account", phone);
                    intent.putExtra("password", password);
                    // The result intent carries the phone as "account" plus the password. It is
                    // set before the activities below are closed.
                    setResult(RESULT_OK, intent);
                    //关闭所有界面
                    BaseApplication.getInstance().getActivityManage().finishAllActivities();
                    //跳转到登录界面
                    ARouter.getInstance().build("/main/login")
                            .withBoolean("isAgreePrivacy", true)//已经同意隐私政策
                            .navigation();
                } else {
                    // The server's message is shown and the form stays open for another attempt.
                    XToastUtils.showToast(result.getMsg());
                }
            }
        });

    }

    // ==========================================================
    // endregion
    // ==========================================================

    // ==========================================================
    // region 按钮事件处理
    // ==========================================================

    /** 清除手机号输入 */
    private void clearPhoneInput(View v) {
        // Clearing the text fires the phone watcher, which then hides ivClosePhone.
        binding.etLoginPhone.setText("");
    }

    /** 获取验证码 */
    private void onVerifyCodeClick(View v) {
        sendVerifyCode();
    }

    /** 清除验证码输入 */
    private void clearVerifyCodeInput(View v) {
        // Clearing the text fires the code watcher, which then hides ivClosePwd.
        binding.etVerifyCode.setText("");
    }

    /** 切换密码可见状态 */
    private void togglePasswordVisibility(View v) {
        // 保存当前光标位置
        int cursorPosition = binding.etPasswordLogin.getSelectionStart();

        // Swapping the transformation method can move the cursor, so the position read above is
        // restored afterwards. The branch reads the old state: false switches to plain text with
        // the "show" icon.
        if (passwordVisible) {
            binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }

        // 恢复光标位置
        binding.etPasswordLogin.setSelection(cursorPosition);
        // The flag is flipped last so that it matches what the field now shows.
        passwordVisible = !passwordVisible;
    }

    /** 切换确认密码可见状态 */
    private void toggleConfirmPasswordVisibility(View v) {
        // 保存当前光标位置
        int cursorPosition = binding.etPasswordLogin1.getSelectionStart();

        // Same pattern as the password toggle, but with its own flag, so the two fields switch
        // independently.
        if (confirmPasswordVisible) {
            binding.etPasswordLogin1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_show);
        }

        // 恢复光标位置
        binding.etPasswordLogin1.setSelection(cursorPosition);
        confirmPasswordVisible = !confirmPasswordVisible;
    }

    /** 提交按钮点击事件 */
    private void onSubmitClick(View v) {
        validateAndSubmit();
    }

    /** 用户协议点击事件 */
    private void openUserProtocol(View v) {
        AppUtils.openUserProtocol(this);
    }

    /** 隐私协议点击事件 */
    private void openPrivacyProtocol(View v) {
        AppUtils.openPrivacyPolicy(this);
    }

    /** 返回箭头点击事件 */
    private void navigateBack(View v) {
        // If a LoginActivity is open, finishing this screen returns to it. Otherwise the login
        // route is opened, so back always ends on a login screen.
        if (BaseApplication.getInstance().getActivityManage().hasActivity(LoginActivity.class)) {
            finish();
        } else {
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    // ==========================================================
    // endregion
    // ==========================================================

    // ==========================================================
    // region 工具方法
    // ==========================================================

    /** 设置字段验证状态和错误提示 */
    public final void setFieldState(boolean isValid, LinearLayout container, EditText editText, 
                              LinearLayout errorTip, TextView errorText, String errorMessage) {
        // The background and colour are chosen per branch and then applied once at the end, so
        // both states update the same three views.
        int backgroundResource;
        String textColor;
        
        if (!isValid) {
            backgroundResource = R.drawable.bg_login_et_error; // 错误背景
            errorTip.setVisibility(View.VISIBLE);
            // The message is only written in the invalid case. In the valid case the tip is just
            // hidden and errorMessage is ignored, which is why callers pass "".
            errorText.setText(errorMessage);
            textColor = "#A20202";
        } else {
            backgroundResource = R.drawable.bg_login_et;
            errorTip.setVisibility(View.GONE);
            textColor = "#333333";
        }
        
        // 设置文字颜色
        editText.setTextColor(Color.parseColor(textColor));
        
        // 设置背景
        container.setBackground(ContextCompat.getDrawable(this, backgroundResource));
    }

    // ==========================================================
    // endregion
    // ==========================================================

    // ==========================================================
    // region 系统回调方法
    // ==========================================================

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher;
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initView() {
        //ARouter
        ARouter.getInstance().inject(this);
        // Reads the same extra the injector has already assigned, leaving token unchanged.
        token = getIntent().getStringExtra("token");
        // 设置TitleBar
        titleBar.setTitle("教师注册");
        titleBar.setLeftClickListener(this::navigateBack);
        titleBar.setDividerVisible(false);

        // 初始化验证码倒计时
        countDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int second) {
                // Integer formatting with Locale.CHINA; second 59 produces "59秒后重发".
                binding.btnGetVerifyCode.setText(String.format(Locale.CHINA, "%d秒后重发", second));
            }

            @Override
            public void onFinished() {
                // When the countdown ends, the button label changes to a re-send prompt.
                binding.btnGetVerifyCode.setText("重新获取");
            }
        });

        // 监听验证码输入变化，控制清除按钮显示
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the same text. The clear icon
                // stays INVISIBLE, still taking layout space, while the field is empty.
                if (TextUtils.isEmpty(binding.etVerifyCode.getText())) {
                    binding.ivClosePwd.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule for the phone field and its ivClosePhone clear icon.
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etLoginPhone.getText())) {
                    binding.ivClosePhone.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        // 设置点击监听器
        binding.ivClosePhone.setOnClickListener(this::clearPhoneInput);
        // Each click reaches the code and validation paths described above; btnLogin triggers the
        // full submit.
        binding.btnGetVerifyCode.setOnClickListener(this::onVerifyCodeClick);
        binding.ivClosePwd.setOnClickListener(this::clearVerifyCodeInput);
        binding.ivShowPassword.setOnClickListener(this::togglePasswordVisibility);
        binding.ivShowPassword1.setOnClickListener(this::toggleConfirmPasswordVisibility);
        binding.btnLogin.setOnClickListener(this::onSubmitClick);
        binding.tvUserProtocol.setOnClickListener(this::openUserProtocol);
        binding.tvPrivacyProtocol.setOnClickListener(this::openPrivacyProtocol);
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initView has created the helper. The helper is
        // recycled before the base teardown runs.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.onDestroy();
    }

    // ==========================================================
    // endregion
    // ==========================================================
}
