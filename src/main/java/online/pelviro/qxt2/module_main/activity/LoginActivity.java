/*
 * Runs the login screen. It restores the saved account, decides whether fingerprint login is
 * offered, and asks for agreement to the protocols on first use. A password login sends the
 * credentials through NetUtils.login and reads the reply as one user record. The record then leads
 * to one of three paths: an agency-teacher registration status check, direct entry into a single
 * role, or a role chooser backed by changeDept. Fingerprint login decrypts the cached password
 * with the cipher unlocked by authentication and checks the IV. It then fetches a code through
 * loginByQrCode and joins the same login path. State is shared through the ACache fingerprint
 * entries, fingerPrintEnabled, the token set by EventBus, the static instance, and the static
 * flags on RegisterTeacherInformationBase.
 */
package online.pelviro.qxt2.module_main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.common.StringUtils;
import com.yanzhenjie.kalle.Params;
import com.xuexiang.xutil.display.BarUtils;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.List;

import javax.crypto.Cipher;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt2.common_base.event.TokenEvent;
import online.pelviro.qxt2.common_base.fingerprint.FingerPrintConstants;
import online.pelviro.qxt2.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.ACache;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.SystemUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityLoginBinding;
import online.pelviro.qxt2.module_main.dialog.LoginChooseDialog;
import online.pelviro.qxt2.module_main.entity.ApprovalLogItemEx;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntity;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntityEX;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("CustomSplashScreen")
@Route(path = "/main/login")
public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    /**
     * Filled from the "isAgreePrivacy" Intent extra by the ARouter injection in initView; it stays
     * false when the extra is missing.
     */
    @Autowired(name = "isAgreePrivacy")
    public boolean agreePrivacy = false;
    /**
     * Sent with every password login and passed to the forgot-password screen. It is only assigned
     * in changeToken, so it stays null until a TokenEvent arrives.
     */
    public String token;
    /**
     * Tracks whether the password field currently shows plain text; onTogglePasswordClick flips it
     * after applying the change.
     */
    public boolean passwordVisible = false;
    /**
     * Created in initView only when a saved user code exists and otherwise stays null, which
     * onFingerPrintClick checks before starting authentication.
     */
    public FingerPrintManager fingerPrintManager;
    /**
     * True only when the saved account equals the cached fingerprint account and the device
     * reports hardware, enrolled fingerprints and a secure lock. Any phone-field edit or failed
     * fingerprint check sets it false and deletes the three cached entries.
     */
    public boolean fingerPrintEnabled = false;
    /**
     * Holds the fingerprint account, IV and encrypted password under the FingerPrintConstants
     * keys. It is assigned in initView, so it must exist before any watcher or fingerprint
     * callback touches it.
     */
    public ACache cache;
    @SuppressLint("StaticFieldLeak")
    public static LoginActivity instance;
    /**
     * Password from the latest login call. enterRole prefers it over the field text, so a
     * fingerprint login, which never fills the password field, still saves the decrypted password.
     */
    private String loginPwd;

    public static LoginActivity getInstance() {
        return instance;
    }

    /**
     * Resets the shared registration flags, then fetches teacher details. routeByAuditStatus calls
     * it for the "Complete" status. Only a non-null parsed entity leads on: all activities are
     * finished, the form is marked modifiable with one image, and the information page opens with
     * the fixed status text and empty remarks. The passed activity's loading dialog is dismissed
     * in onFinish.
     */
    public static void fetchTeacherRegisterInfo(BaseViewBindingActivity activity) {
        RegisterTeacherInformationBase.editable = false;
        RegisterTeacherInformationBase.modifiable = false;
        RegisterTeacherInformationBase.isEditing = false;
        RegisterTeacherInformationBase.imageCount = 0;

        HttpMainUtils.getInstance().getTeacherDetail(activity, new HttpCallBack() {

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                activity.loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    try {
                        // Cleared first, so a null parse result leaves no info from an earlier
                        // fetch in the shared field.
                        RegisterTeacherInformationBase.registerInfo = null;
                        TeacherRegisterInfoEntity info = JSON.parseObject(entity.getData(), TeacherRegisterInfoEntity.class);
                        if (info != null) {
                            RegisterTeacherInformationBase.registerInfo = info;
                            BaseApplication.getInstance().getActivityManage().finishAllActivities();
                            RegisterTeacherInformationBase.editable = false;
                            RegisterTeacherInformationBase.modifiable = true;
                            RegisterTeacherInformationBase.imageCount = 1;
                            ARouter.getInstance().build("/main/register_teacher_to_information").withString("status", "等待机构关联").withString("statusRemarks", "").navigation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * Applies the same flag reset as fetchTeacherRegisterInfo, then requests the registration
     * record. The reply wraps the register info and its approval log, and both are handed to
     * routeByAuditStatus.
     */
    public static void fetchRegisterStatus(BaseViewBindingActivity activity) {
        RegisterTeacherInformationBase.editable = false;
        RegisterTeacherInformationBase.modifiable = false;
        RegisterTeacherInformationBase.isEditing = false;
        RegisterTeacherInformationBase.imageCount = 0;

        HttpMainUtils.getInstance().getTeacherRegister(activity, new HttpCallBack() {

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                activity.loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    try {
                        TeacherRegisterInfoEntityEX infoEx = JSON.parseObject(entity.getData(), TeacherRegisterInfoEntityEX.class);
                        // If parsing yields null this dereference throws; the catch only prints
                        // the stack trace and nothing navigates.
                        TeacherRegisterInfoEntity info = infoEx.getTeacherRegisterVO();
                        routeByAuditStatus(activity, infoEx.getApprovalLog(), info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must run before agreePrivacy is read, because it applies the generated injector that
        // copies the Intent extra.
        ARouter.getInstance().inject(this);
        titleBar.setTitleVisible(false);
        cache = ACache.get(BaseApplication.getInstance());

        // An empty saved user code hides the fingerprint entry and leaves fingerPrintManager null.
        String login = AccountUtils.getInstance().getUserCode();
        if (!TextUtils.isEmpty(login)) {
            binding.etLoginPhone.setText(login);
            fingerPrintManager = FingerPrintManager.create(this);
            // Fingerprint login is offered only for the account whose password was cached for it;
            // for example, saved code A with a cached code B hides the button.
            if (login.equals(cache.getAsString(FingerPrintConstants.userCodeKey))) {
                // The SDK check comes first because the FingerprintManager APIs start at API 23
                // (M). All three conditions must hold before the secure-lock check decides
                // visibility.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerPrintManager.isHardwareDetected() && fingerPrintManager.isFingerprintEnrolled()) {
                    if (fingerPrintManager.isDeviceSecure()) {
                        binding.llFingerPrint.setVisibility(View.VISIBLE);
                        fingerPrintEnabled = true;
                    } else {
                        binding.llFingerPrint.setVisibility(View.GONE);
                        fingerPrintEnabled = false;
                    }
                } else {
                    binding.llFingerPrint.setVisibility(View.GONE);
                    fingerPrintEnabled = false;
                }
            } else {
                binding.llFingerPrint.setVisibility(View.GONE);
                fingerPrintEnabled = false;
            }

        } else {
            binding.llFingerPrint.setVisibility(View.GONE);
            fingerPrintEnabled = false;
        }

        binding.etLoginPhone.setOnFocusChangeListener(((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus)));

        // Added after the saved code is written into the field, so that setText does not trigger
        // it.
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any later edit disables fingerprint login and deletes the cached account, IV and
            // encrypted password, so the entry stays hidden until they are stored again. This
            // includes the clear button and the account filled in by onActivityResult.
            @Override
            public void afterTextChanged(Editable s) {
                if (fingerPrintEnabled) {
                    binding.llFingerPrint.setVisibility(View.GONE);
                    fingerPrintEnabled = false;
                    cache.remove(FingerPrintConstants.userCodeKey);
                    cache.remove(FingerPrintConstants.ivKey);
                    cache.remove(FingerPrintConstants.pwdEncodeKey);
                }
            }
        });

        // Shown only while no protocol flag is stored. Accepting stores "true" through
        // onAcceptAgreement; refusing finishes this activity.
        if (TextUtils.isEmpty(AccountUtils.getInstance().getUserLoginProtocol())) {
            CustomTwoButtonDialog.Builder builder = new CustomTwoButtonDialog.Builder(context, false);
            builder.setTitle("用户使用协议和隐私政策");
            builder.setMessage("为了更好的保障您的个人权益，在使用本产品前，请您审慎阅读《用户使用协议》及《隐私政策》。\n如您同意以上内容，请点击下方“同意”，开始接受我们的服务。");
            builder.setCancelButton("不使用，并退出", this::onRefuseAgreement);
            builder.setConfirmButton("同意", LoginActivity::onAcceptAgreement);
            builder.create().show();
        }

        // attemptLogin stops with a toast while btnScb is unchecked.
        binding.btnScb.setOnClickListener(this::onAgreementCheckClick);
    }

    @Override
    public void onWindowReady() {
        initPostViews();

        AppUpdateUtils.checkAppUpdate(this);
        LogUtils.d("设备信息", SystemUtils.getDeviceInfo());
    }

    @Override
    public void initData() {
        //清空已经登录的手机号
        binding.ivClosePhone.setOnClickListener(this::onClearPhoneClick);
        //点击可见密码
        binding.ivShowPassword.setOnClickListener(this::onTogglePasswordClick);
        //点击登录
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        //点击注册
        binding.tvRegister.setOnClickListener(this::onRegisterClick);
        //点击忘记密码
        binding.tvForgetPassword.setOnClickListener(this::onForgetPasswordClick);

        binding.tvUserProtocol.setOnClickListener(this::openUserProtocol);
        binding.tvPrivacyProtocol.setOnClickListener(this::openPrivacyPolicy);

        binding.llFingerPrint.setOnClickListener(this::onFingerPrintClick);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        // Sizes the top spacer view to the status bar height so content starts below the bar. The
        // cast requires viewTop's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams viewTopLayout = (RelativeLayout.LayoutParams) binding.viewTop.getLayoutParams();
        viewTopLayout.height = BarUtils.getStatusBarHeight();
        binding.viewTop.setLayoutParams(viewTopLayout);
    }

    public final void initPostViews() {

    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.ivClosePhone.setVisibility(View.VISIBLE);
        } else {
            binding.ivClosePhone.setVisibility(View.INVISIBLE);
        }
    }

    private void onFingerPrintClick(View view) {
        // The saved user code must equal the current phone text. The same message is shown when
        // they differ and when fingerprint login is off.
        if (!AccountUtils.getInstance().getUserCode().equals(binding.etLoginPhone.getText().toString())) {
            XToastUtils.showToast("请登录后设置指纹登录");
            return;
        }

        if (!fingerPrintEnabled) {
            XToastUtils.showToast("请登录后设置指纹登录");
            return;
        }

        if (fingerPrintManager == null) {
            XToastUtils.showToast("手机硬件不支持指纹登录");
            return;
        }

        // 弹出指纹验证框，所有校验通过即可登录系统
        startFingerPrintLogin();
    }

    /**
     * Does nothing when isFingerprintAvailable is false. onSucceeded serves the FingerprintManager
     * result and onSucceededPrompt the BiometricPrompt result. Both take the Cipher from the
     * result's CryptoObject and pass it to verifyFingerPrint.
     */
    public final void startFingerPrintLogin() {
        if (fingerPrintManager.isFingerprintAvailable()) {
            fingerPrintManager.authenticate(true, new FingerPrintManager.OnBiometricIdentifyCallback() {

                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                    Cipher cipher = result.getCryptoObject().getCipher();
                    verifyFingerPrint(cipher);
                }

                @RequiresApi(api = Build.VERSION_CODES.R)
                @Override
                public void onSucceededPrompt(BiometricPrompt.AuthenticationResult result) {
                    // 初始化Cipher对象，验证人脸或指纹信息
                    @SuppressLint({"NewApi", "LocalSuppress"}) Cipher cipher = result.getCryptoObject().getCipher();
                    verifyFingerPrint(cipher);
                }

                @Override
                public void onFailed() {
                    // 指纹验证失败后相关
                    XToastUtils.showToast("指纹登录失败，请使用密码登录");
                    binding.llFingerPrint.setVisibility(View.GONE);
                    fingerPrintEnabled = false;
                    cache.remove(FingerPrintConstants.userCodeKey);
                    cache.remove(FingerPrintConstants.ivKey);
                    cache.remove(FingerPrintConstants.pwdEncodeKey);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 指纹验证异常相关
                    XToastUtils.showToast("指纹登录失败，请使用密码登录");
                    binding.llFingerPrint.setVisibility(View.GONE);
                    fingerPrintEnabled = false;
                    cache.remove(FingerPrintConstants.userCodeKey);
                    cache.remove(FingerPrintConstants.ivKey);
                    cache.remove(FingerPrintConstants.pwdEncodeKey);
                }

                @Override
                public void onNegativeClicked() {
                    // 另一种登录方式点击处理
                }

                @Override
                public void onCancel() {

                }

            });
        }
    }

    /**
     * Uses the cipher unlocked by authentication. doFinal turns the cached URL-safe Base64 text
     * back into the password, which is later sent as clearPwd together with the cached user code.
     */
    public final void verifyFingerPrint(Cipher cipher) {
        try {
            String encodeKey = cache.getAsString(FingerPrintConstants.pwdEncodeKey);
            String ivString = cache.getAsString(FingerPrintConstants.ivKey);
            String userCode = cache.getAsString(FingerPrintConstants.userCodeKey);

            LogUtils.d("指纹登录", "获取保存的加密密码: " + encodeKey);
            // 对需要解密的指纹信息解密并得到加密的认证码
            String authCode = new String(cipher.doFinal(Base64.decode(encodeKey, Base64.URL_SAFE)));

            LogUtils.d("指纹登录", "解密得出的加密的登录密码");
            // 同样得到认证时生成的iv
            String iv = Base64.encodeToString(cipher.getIV(), Base64.URL_SAFE).replace("\n", "");
            LogUtils.d("指纹登录", "IV: " + iv);
            // A mismatched IV is handled like a failed authentication: fingerprint login is turned
            // off and the cached entries are deleted.
            if (iv.equals(ivString)) {
                loginWithSavedCredentials(userCode, authCode);
            } else {
                // 指纹验证异常，不算通过他的iv参数
                XToastUtils.showToast("指纹校验失败，请使用密码登录");
                binding.llFingerPrint.setVisibility(View.GONE);
                fingerPrintEnabled = false;
                cache.remove(FingerPrintConstants.userCodeKey);
                cache.remove(FingerPrintConstants.ivKey);
                cache.remove(FingerPrintConstants.pwdEncodeKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            XToastUtils.showToast("指纹校验失败，请使用密码登录");
            binding.llFingerPrint.setVisibility(View.GONE);
            fingerPrintEnabled = false;
            cache.remove(FingerPrintConstants.userCodeKey);
            cache.remove(FingerPrintConstants.ivKey);
            cache.remove(FingerPrintConstants.pwdEncodeKey);
        }
    }

    /**
     * 登录前验证
     */
    public final void attemptLogin() {
        if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.toggleSoftInput();
        String phoneNumber = binding.etLoginPhone.getText().toString();
        String phone_regx = getResources().getString(R.string.regex_phone_number);
        // Checks run in order: empty account first, then the agreement checkbox. The password is
        // passed as typed, possibly empty, with an empty qrcode.
        if (StringUtils.isEmpty(phoneNumber)) {
            XToastUtils.showToast("账号未填写");
            return;
        }
        String clearPwd = binding.etPasswordLogin.getText().toString();
        String pwd_regx = getResources().getString(R.string.regex_account_password);
        if (!binding.btnScb.isChecked()) {
            XToastUtils.showToast(getResources().getString(R.string.tip_please_read_protocol));
            return;
        }
        login(phoneNumber, clearPwd, "");
    }

    /**
     * Stores clearPwd before the request so enterRole can save it later. The success handler first
     * searches the raw message for an error_code 400 marker, then reads a status code. Exceptions
     * in that block are ignored, and the message is parsed as a user record.
     */
    public final void login(String phoneNumber, String clearPwd, String qrcode) {
        loginPwd = clearPwd;
        NetUtils.getInstance().login(this, phoneNumber, clearPwd, qrcode, token, new HttpCallBack() {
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
            public void onSuccess(HttpEntity entity, String message) {
                try {
                    if (message != null) {
                        // A plain text search, not a parse, so it only matches exactly
                        // "error_code":400 with no space after the colon.
                        int inx = message.indexOf("\"error_code\":400");
                        if (inx >= 0) {
                            XToastUtils.showToast("用户名或密码不正确");
                            // Reads the last activity in the managed stack only to log its class
                            // name.
                            List<Activity> list = ActivityManage.getInstance().getActivityStack();
                            Activity act = list.get(list.size() - 1);
                            LogUtils.log("act.getLocalClassName()==" + act.getLocalClassName());
                            return;
                        }
                    }

                    TmpHttpCode httpcode = JSON.parseObject(message, TmpHttpCode.class);
                    // A code of 400 or above shows the server message and stops. A message that
                    // fails to parse here falls through to the record parsing below.
                    if (httpcode.getCode() >= 400) {
                        XToastUtils.showToast(httpcode.getMessage());
                        return;
                    }
                } catch (Exception ignored) {
                }

                // Wrapping in brackets turns the single response object into a one-element array;
                // for example, {...} becomes [{...}]. Only index 0 is examined afterwards.
                message = "[" + message + "]";
                List<UserDeptsItemEx> systemDepts = JSON.parseArray(message, UserDeptsItemEx.class);
                // Routing rules: no record shows "no such account". A record without a role config
                // is accepted only for the AgencyTeacher category, which saves the user and checks
                // registration status. Exactly one relation_auth entry enters with role 0. More
                // entries open the role chooser.
                if (systemDepts == null || systemDepts.size() == 0) {
                    XToastUtils.showToast("查无此账号");
                } else if (systemDepts.size() > 0 && systemDepts.get(0).getRoleConfigName() == null) {
                    if ("AgencyTeacher".equals(systemDepts.get(0).getUser_category())) {
                        AccountUtils.getInstance().saveUserInfo(systemDepts.get(0), phoneNumber, clearPwd);
                        // Passes the static instance as the activity whose loading dialog the
                        // status request uses.
                        fetchRegisterStatus(getInstance());
                    } else {
                        XToastUtils.showToast("此账号没有身份信息！");
                    }
                } else if (systemDepts.get(0).getRelation_auth().size() == 1) {
                    AccountUtils.setSelectRole(0);
                    AccountUtils.getInstance().setUserRoleMultiple(false);
                    enterRole(systemDepts.get(0));
                } else {
                    AccountUtils.getInstance().setUserRoleMultiple(true);
                    showRoleChooser(systemDepts);
                }
            }
        });
    }

    /**
     * Requests a code with empty params, reads its "IpAddress" field and runs the normal login
     * with it as qrcode, so fingerprint login ends in the same routing as a typed login. Failures
     * show a generic login-failed message instead of the server text.
     */
    @SuppressLint("NewApi")
    public final void loginWithSavedCredentials(String account, String clearPwd) {
        NetUtils.getInstance().loginByQrCode(this, Params.newBuilder().build(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(getResources().getString(R.string.tip_login_failed));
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
            public void onSuccess(HttpEntity entity, String message) {
                JSONObject js = JSON.parseObject(message);
                String qrcode = js.getString("IpAddress");
                login(account, clearPwd, qrcode);
            }
        });
    }

    /**
     * 清空已经登录的手机号
     *
     * @param v View
     */
    private void onClearPhoneClick(View v) {
        binding.etLoginPhone.setText("");
    }

    /**
     * 是否可以查看密码
     *
     * @param v View
     */
    private void onTogglePasswordClick(View v) {
        // The caret position is saved because changing the transformation method resets the
        // selection; it is restored below.
        int index = binding.etPasswordLogin.getSelectionStart();

        if (passwordVisible) {
            binding.etPasswordLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_hide);
        } else {
            binding.etPasswordLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.ivShowPassword.setImageResource(R.drawable.icon_pw_show);
        }

        binding.etPasswordLogin.setSelection(index);

        // Flipped after the branch so the branch reads the state before the click.
        passwordVisible = !passwordVisible;
    }

    /**
     * 点击登录
     *
     * @param v View
     */
    private void onLoginClick(View v) {
        attemptLogin();
    }

    /**
     * 点击注册
     *
     * @param v View
     */
    private void onRegisterClick(View v) {
        // Request code 6 is matched in onActivityResult, which fills in the returned account and
        // password and logs in at once.
        ARouter.getInstance().build("/main/register_select_type").navigation(this, 6);
    }

    /**
     * 点击忘记密码
     *
     * @param v View
     */
    private void onForgetPasswordClick(View v) {
        String phone = binding.etLoginPhone.getText().toString();
        // Passes the current token and the phone text under the keys "token" and "photo".
        ARouter.getInstance().build("/main/forget").withString("token", token).withString("photo", phone).navigation();
    }

    private void openUserProtocol(View view) {
        AppUtils.openUserProtocol(this);
    }

    private void openPrivacyPolicy(View view) {
        AppUtils.openPrivacyPolicy(this);
    }

    private void onRefuseAgreement(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Stores "true" as the protocol flag so the dialog is skipped on later launches, then
     * initializes the third-party SDKs.
     */
    public static void onAcceptAgreement(DialogInterface dialog, int which) {
        AccountUtils.getInstance().setUserLoginProtocol("true");
        BaseApplication.initThirdPartySdks();
    }

    private void onAgreementCheckClick(View v) {
        binding.btnScb.setChecked(!binding.btnScb.isChecked());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToken(TokenEvent e) {
        token = e.getToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the registration result (request code 6) with RESULT_OK and non-null data.
        // Setting the phone text also fires the watcher that disables fingerprint login.
        // attemptLogin still requires the agreement box to be checked.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK && data != null) {
            String account = data.getStringExtra("account");
            String password = data.getStringExtra("password");
            binding.etLoginPhone.setText(account);
            binding.etPasswordLogin.setText(password);
            attemptLogin();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Takes remarks from the approval log when present and does nothing if info is null. Otherwise
     * info is stored in RegisterTeacherInformationBase before branching. "Wai_examine" opens the
     * page read-only; "Complete" delegates to fetchTeacherRegisterInfo. "Pla_rejected" opens it
     * modifiable with the server status name, and any other status opens it editable. Each
     * navigating branch first finishes all activities.
     */
    public static void routeByAuditStatus(BaseViewBindingActivity activity, ApprovalLogItemEx log, TeacherRegisterInfoEntity info) {
        String remarks = "";
        if (log != null) {
            remarks = log.getRemarks();
        }

        if (info != null) {
            RegisterTeacherInformationBase.registerInfo = info;
            String statusName = info.getAuditStatusName();
            String status = info.getAuditStatus();
            if ("Wai_examine".equals(status)) {
                BaseApplication.getInstance().getActivityManage().finishAllActivities();
                RegisterTeacherInformationBase.editable = false;
                RegisterTeacherInformationBase.modifiable = false;
                ARouter.getInstance().build("/main/register_teacher_to_information").withString("status", "审核中").withString("statusRemarks", remarks).navigation();
            } else if ("Complete".equals(status)) {
                fetchTeacherRegisterInfo(activity);
            } else if ("Pla_rejected".equals(status)) {
                BaseApplication.getInstance().getActivityManage().finishAllActivities();
                RegisterTeacherInformationBase.editable = false;
                RegisterTeacherInformationBase.modifiable = true;
                ARouter.getInstance().build("/main/register_teacher_to_information").withString("status", statusName).withString("statusRemarks", remarks).navigation();
            } else {
                BaseApplication.getInstance().getActivityManage().finishAllActivities();
                RegisterTeacherInformationBase.editable = true;
                RegisterTeacherInformationBase.modifiable = false;
                ARouter.getInstance().build("/main/register_teacher_to_information").withString("status", statusName).withString("statusRemarks", remarks).navigation();
            }
        }
    }

    /**
     * Saves the chosen index as the selected role before selectRole sends it with a record to
     * changeDept.
     */
    public final void showRoleChooser(List<UserDeptsItemEx> depts) {
        LoginChooseDialog.Builder dialog = new LoginChooseDialog.Builder(this, depts);
        dialog.setListener(new LoginChooseDialog.OnChooseListener() {
            @Override
            public void onChoose(UserDeptsItemEx dept, int selectedItem) {
                AccountUtils.setSelectRole(selectedItem);
                selectRole(depts.get(0), selectedItem);
            }
        }).create().show();
    }

    /**
     * Saves the record with the phone text and the last login password. With no role config it
     * opens the teacher information page; otherwise navigateAfterLogin chooses the destination
     * from the role config name.
     */
    public final void enterRole(UserDeptsItemEx dept) {
        String phone = binding.etLoginPhone.getText().toString();
        String password = loginPwd != null ? loginPwd : binding.etPasswordLogin.getText().toString();
        LogUtils.log("登录角色是：" + dept.getDeptName());
        AccountUtils.getInstance().saveUserInfo(dept, phone, password);

        if (dept.getRoleConfigName() == null) {
            ARouter.getInstance().build("/main/register_teacher_to_information").navigation();
        } else {
            AccountUtils.getInstance().navigateAfterLogin(dept.getRoleConfigName(), true);
        }

    }

    /**
     * Parses the reply data into a new record and enters it. A parse error is only printed, so
     * nothing navigates.
     */
    public final void selectRole(UserDeptsItemEx dept, int index) {
        NetUtils.getInstance().changeDept(this, dept, index, new HttpCallBack() {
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
            public void onSuccess(HttpEntity entity, String message) {
                try {
                    UserDeptsItemEx selectedResponse = JSON.parseObject(entity.getData(), UserDeptsItemEx.class);
                    enterRole(selectedResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
