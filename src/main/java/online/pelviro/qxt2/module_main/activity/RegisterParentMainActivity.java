/*
 * Runs the parent registration screen. It checks the phone number, verification code, password and
 * confirmation, then sends them to the server along with the latest SMS code, a generated id and a
 * token. The token first comes from the "token" route extra. requestToken replaces it whenever a
 * verify-code or register reply is rejected, and also posts a TokenEvent. requestVerifyCode stores
 * the returned SMS code in smsCode and starts the resend countdown, and submitRegister later
 * passes that code along. Each of the three requests dismisses the shared loadingDialog in its
 * onFinish callback.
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
import java.util.Objects;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.Constants;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt2.common_base.event.TokenEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.IdCardUtil;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterParentBinding;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/register_parent_main")
public class RegisterParentMainActivity extends BaseViewBindingActivity<ActivityRegisterParentBinding> {
    /**
     * Set by ARouter injection and read again in initView. requestToken overwrites it, and
     * getVerifyCode and registerParent each send whatever value it holds at call time.
     */
    @Autowired(name = "token")
    public String token;

    //显示密码状态
    public boolean passwordVisible = false;
    /**
     * false means the confirmation field is masked. toggleConfirmPasswordVisibility flips it after
     * each change, so it always describes the state just applied.
     */
    public boolean passwordVisible1 = false;//仅二重密码使用
    public CountDownButtonHelper mCountDownHelper;

    /**
     * Null until a verify-code reply is accepted, then the parsed SMS code, or an empty string if
     * parsing that reply throws. submitRegister sends whatever value it holds.
     */
    public String smsCode;//单次验证码使用

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // Reads the same extra directly, so after initView the field holds the Intent value
        // whatever injection set.
        token = getIntent().getStringExtra("token");
        //标题栏
        titleBar.setTitle("家长注册");
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);

        // Ties the resend countdown to the get-code button, starting from 60. It is only started
        // after an accepted verify-code reply.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        mCountDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onFinished() {
                binding.btnGetVerifyCode.setText("重新获取");
            }

            @Override
            public void onCountDown(int millisUntilFinished) {
                // Puts the remaining count into the button label, so 45 becomes "45秒后重发".
                // Locale.CHINA fixes how the number is formatted.
                binding.btnGetVerifyCode.setText(String.format(Locale.CHINA, "%d秒后重发", millisUntilFinished));
            }
        });

        //监听编辑文本是否有内容，有，则显示关闭图标
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the row does not
                // shift as text appears or disappears.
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
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as for the verification code: the phone field's clear icon shows only
                // while the field has text.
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
    public void onDestroy() {
        // The helper is created in initView, and the null check covers destruction before that.
        // recycle stops its timer before the screen's views go away.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_parent;
    }

    @Override
    public void initData() {
        binding.ivClosePhone.setOnClickListener(this::clearPhone);
        binding.btnGetVerifyCode.setOnClickListener(this::onGetVerifyCodeClick);
        //清除按钮逻辑（与清除手机号一致）
        binding.ivClosePwd.setOnClickListener(this::clearVerifyCode);
        //密码可见性切换
        binding.ivShowPassword.setOnClickListener(this::togglePasswordVisibility);
        binding.ivShowPassword1.setOnClickListener(this::toggleConfirmPasswordVisibility);
        //登录按钮逻辑
        binding.btnLogin.setOnClickListener(this::onLoginClick);

        //查看服务协议逻辑
        binding.tvUserProtocol.setOnClickListener(this::onUserProtocolClick);

        //查看隐私协议逻辑
        binding.tvPrivacyProtocol.setOnClickListener(this::onPrivacyProtocolClick);
    }

    //清除输入的手机号
    private void clearPhone(View v) {
        binding.etLoginPhone.setText("");
    }

    //发送验证码
    private void onGetVerifyCodeClick(View v) {
        requestVerifyCode();
    }


    // 清除输入的验证码
    private void clearVerifyCode(View v) {
        binding.etVerifyCode.setText("");
    }

    // 切换登录框密码可见性
    private void togglePasswordVisibility(View v) {
        // Saves the cursor position, because swapping the transformation method can move the
        // cursor. It is restored after the swap.
        int selection = binding.etPasswordLogin.getSelectionStart();
        if (passwordVisible) {
            binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }
        binding.etPasswordLogin.setSelection(selection);
        // Flipped after the change, so true means the text is currently shown in plain form.
        passwordVisible = !passwordVisible;
    }

    // 切换确认密码可见性
    private void toggleConfirmPasswordVisibility(View v) {
        // Same cursor save and restore as for the first password field.
        int selection = binding.etPasswordLogin1.getSelectionStart();
        if (passwordVisible1) {
            binding.etPasswordLogin1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword1.setImageResource(R.drawable.icon_pw_show);
        }
        binding.etPasswordLogin1.setSelection(selection);
        passwordVisible1 = !passwordVisible1;
    }

    // 登录按钮点击处理
    private void onLoginClick(View v) {
        attemptRegister();
    }

    // 用户协议点击处理
    private void onUserProtocolClick(View v) {
        AppUtils.openUserProtocol(this);

    }

    // 隐私协议点击处理
    private void onPrivacyProtocolClick(View v) {
        AppUtils.openPrivacyPolicy(this);
    }

    // 返回按钮点击处理
    private void onBackClick(View v) {
        // If a LoginActivity is tracked, back only closes this screen. Otherwise the login route
        // is opened and this activity is not finished.
        if (BaseApplication.getInstance().getActivityManage().hasActivity(LoginActivity.class)) {
            finish();
        } else {
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    // 注册前的检验
    public final void attemptRegister() {
        //判断输入的手机号是否符合要求
        String id = IdCardUtil.generateIdCard();
        // The checks run in order and stop at the first failure: phone, code, password,
        // confirmation format, match, then the agreement box. Each passing field is reset to the
        // normal style before the next check. For example, with a valid phone and an empty code,
        // the phone box returns to normal, the code box turns red, and the password boxes keep
        // whatever style they had before.
        String phoneNumber = binding.etLoginPhone.getText().toString();
        String regexAccount = getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phoneNumber) || !phoneNumber.matches(regexAccount)) {
            setInputState(false, binding.llLoginPhone, binding.etLoginPhone,
                    binding.llErrorTip1, binding.tvErrorTip1,
                    getResources().getString(R.string.tip_phone_number_error));
            return;
        }
        setInputState(true, binding.llLoginPhone, binding.etLoginPhone,
                binding.llErrorTip1, binding.tvErrorTip1, "");

        //验证码的验证
        String verifyCode = Objects.requireNonNull(binding.etVerifyCode.getText()).toString();
        String regexVerifyCode = getResources().getString(R.string.regex_verify_code);
        // An empty code fails the isEmpty test first. Otherwise String.matches requires the whole
        // string to fit regex_verify_code, not just part of it.
        if (StringUtils.isEmpty(verifyCode) || !verifyCode.matches(regexVerifyCode)) {
            setInputState(false, binding.llVerifyLogin, binding.etVerifyCode,
                    binding.llErrorTip2, binding.tvErrorTip2,
                    getResources().getString(R.string.tip_verify_code_error));
            return;
        }
        setInputState(true, binding.llVerifyLogin, binding.etVerifyCode,
                binding.llErrorTip2, binding.tvErrorTip2, "");

        //判断输入的密码是否符合要求
        String password = Objects.requireNonNull(binding.etPasswordLogin.getText()).toString();
        String regexPassword = getResources().getString(R.string.regex_account_password);
        if (StringUtils.isEmpty(password) || !password.matches(regexPassword)) {
            setInputState(false, binding.llPasswordLogin, binding.etPasswordLogin,
                    binding.llErrorTip3, binding.tvErrorTip3,
                    getResources().getString(R.string.tip_password_error));
            return;
        }
        setInputState(true, binding.llPasswordLogin, binding.etPasswordLogin,
                binding.llErrorTip3, binding.tvErrorTip3, "");

        //判断输入的二重密码是否符合要求
        String password1 = Objects.requireNonNull(binding.etPasswordLogin1.getText()).toString();
        // The confirmation must pass the same password pattern before equality is tested. So an
        // entry that is both malformed and different shows tip_account_password_error1, not
        // error2.
        String regexPassword1 = getResources().getString(R.string.regex_account_password);
        if (StringUtils.isEmpty(password1) || !password1.matches(regexPassword1)) {
            setInputState(false, binding.llPasswordLogin1, binding.etPasswordLogin1,
                    binding.llErrorTip4, binding.tvErrorTip4,
                    getResources().getString(R.string.tip_account_password_error1));
            return;
        }
        // Both error cases share llErrorTip4 and tvErrorTip4, so only one confirmation message is
        // shown at a time.
        if (!password.equals(password1)) {
            setInputState(false, binding.llPasswordLogin1, binding.etPasswordLogin1,
                    binding.llErrorTip4, binding.tvErrorTip4,
                    getResources().getString(R.string.tip_account_password_error2));
            return;
        }
        setInputState(true, binding.llPasswordLogin1, binding.etPasswordLogin1,
                binding.llErrorTip4, binding.tvErrorTip4, "");

        // The agreement box is checked last and reports through a toast, so every field error is
        // already cleared when it fails.
        if (!binding.btnScb.isChecked()) {
            XToastUtils.showToast(getResources().getString(R.string.tip_please_read_protocol));
            return;
        }

        // id comes from IdCardUtil.generateIdCard at the start of each attempt, including attempts
        // that stop at a failed check, and is sent unchanged.
        submitRegister(id, phoneNumber, password, verifyCode);

    }

    //请求验证码
    public final void requestVerifyCode() {
        // Repeats attemptRegister's phone check, so no code is requested for an empty or
        // non-matching number, and the same error row is used.
        String phoneNumber = binding.etLoginPhone.getText().toString();
        String regexAccount = getResources().getString(R.string.regex_phone_number);
        if (StringUtils.isEmpty(phoneNumber) || !phoneNumber.matches(regexAccount)) {
            setInputState(false, binding.llLoginPhone, binding.etLoginPhone,
                    binding.llErrorTip1, binding.tvErrorTip1,
                    getResources().getString(R.string.tip_phone_number_error));
            return;
        }
        setInputState(true, binding.llLoginPhone, binding.etLoginPhone,
                binding.llErrorTip1, binding.tvErrorTip1, "");
        // Sends the current token. A rejected reply calls requestToken, which replaces the field
        // that the next request reads.
        NetUtils.getInstance().getVerifyCode(RegisterParentMainActivity.this, phoneNumber, token, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    // The countdown starts only when the server accepts the request, so failed or
                    // rejected sends do not begin the resend wait.
                    mCountDownHelper.start();
                    try {
                        // entity.getData() is parsed as JSON into VerifyCodeEntity. Any exception,
                        // including the NullPointerException from a null parse result, sets
                        // smsCode to empty instead of leaving an earlier code.
                        VerifyCodeEntity verifyCodeEntity = JSON.parseObject(entity.getData(), VerifyCodeEntity.class);
                        smsCode = verifyCodeEntity.getSMSCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        smsCode = "";
                    }
                } else {
                    if (!entity.isSuccess()) {
                        XToastUtils.showToast(entity.getMsg());
                        // Besides showing the server message, a rejected reply refreshes the token
                        // through the static helper that RegisterCallBack also uses.
                        retryRequestToken(RegisterParentMainActivity.this);
                        return;
                    }
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    //发送注册请求
    public final void submitRegister(String id, String phoneNumber, String password, String verifyCode) {
        // Sends the typed code together with smsCode from the last accepted verify-code reply,
        // which is still null if none was accepted, plus the generated id and the current token.
        HttpMainUtils.getInstance().registerParent(RegisterParentMainActivity.this, phoneNumber, password, verifyCode, smsCode, id, token, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("注册成功");
                    // The account and password go back as RESULT_OK extras to the activity that
                    // started this one for a result, such as RegisterSelectTypeActivity with
                    // request code 6.
                    Intent result = new Intent();
                    result.putExtra("account", phoneNumber);
                    result.putExtra("password", password);
                    // 设置结果并带上数据
                    setResult(RESULT_OK, result);
                    finish();
                    // After this screen finishes, the application's activity manager is asked to
                    // finish all activities, and a new login screen opens with isAgreePrivacy
                    // true.
                    BaseApplication.getInstance().getActivityManage().finishAllActivities();
                    ARouter.getInstance().build("/main/login")
                            .withBoolean("isAgreePrivacy", true)
                            .navigation();
                } else {
                    if (!entity.isSuccess()) {
                        XToastUtils.showToast(entity.getMsg());
                        retryRequestToken(RegisterParentMainActivity.this);
                        return;
                    }
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });


    }

    // 重新请求Token
    public static void retryRequestToken(RegisterParentMainActivity activity) {
        // A static entry point, so RegisterCallBack, which holds only an activity reference, can
        // start the same token refresh.
        activity.requestToken();
    }

    public final void requestToken() {
        // Requests a new token using the app name and secret key from Constants. On success the
        // field is replaced and a TokenEvent carrying it is posted on the default EventBus.
        NetUtils.getInstance().refreshToken(this, Constants.publicAppName, Constants.secretKey, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
                // A failed refresh toasts the raw error text and leaves the old token in place.
                XToastUtils.showToast(error);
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    token = entity.getData();
                    EventBus.getDefault().post(new TokenEvent(token));
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }


    // 设置输入框状态
    public final void setInputState(boolean isValid, LinearLayout container, EditText input,
                               LinearLayout errorContainer, TextView errorText, String message) {
        // Invalid input gets the error background, a visible error row showing message, and red
        // text. Valid input gets the normal background and dark text, and the row is hidden with
        // GONE so it takes no space. message is read only in the invalid case, which is why valid
        // calls pass an empty string.
        if (!isValid) {
            container.setBackground(ContextCompat.getDrawable(RegisterParentMainActivity.this, R.drawable.bg_login_et_error));
            errorContainer.setVisibility(View.VISIBLE);
            errorText.setText(message);
            input.setTextColor(Color.parseColor("#A20202"));
        } else {
            container.setBackground(ContextCompat.getDrawable(RegisterParentMainActivity.this, R.drawable.bg_login_et));
            errorContainer.setVisibility(View.GONE);
            input.setTextColor(Color.parseColor("#333333"));
        }
    }
}
