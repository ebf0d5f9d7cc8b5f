/*
 * Shows a three-second countdown splash and then decides where to go. With a saved user code,
 * password, token and role stamp it refreshes the token and routes by role. With any of the first
 * three missing it clears the saved account data and opens the login route; otherwise it logs in
 * with the saved credentials. The countdown ending, or a tap on the countdown label, triggers that
 * check, and a static instance field lets the login callback hand this activity to LoginActivity.
 */
package online.pelviro.qxt2.module_main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.Constants;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.common_base.utils.SystemUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivitySplashBinding;

@Route(path = "/main/splash")
public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    /**
     * Created in initView and set back to null once cancelled in onSkipClick or onDestroy;
     * anything that starts it relies on initView having run first.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the most recently created splash activity, read through getInstance by the login
     * callback.
     */
    public static SplashActivity instance;

    /**
     * Returns null before any onCreate and after the current instance has been destroyed.
     */
    public static SplashActivity getInstance() {
        return instance;
    }

    /**
     * Static entry point the timer's onFinish uses to run the login check on the given activity.
     */
    public static void startLoginCheck(SplashActivity activity) {
        activity.checkLoginAndNavigate();
    }

    /**
     * Lets PermissionCallBack reach the timer of the activity it holds.
     */
    public static CountDownTimer getCountDownTimer(SplashActivity activity) {
        return activity.countDownTimer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older splash
        // does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        // Cancelling stops onFinish from running the login check and navigating after this
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initView() {
        titleBar.setTitleVisible(false);
        // The timer runs three seconds with one-second ticks. Each tick rounds the remaining time
        // to whole seconds, so 2998 ms shows 3 and 1996 ms shows 2.
        countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText(String.format(Locale.CHINA,
                        "跳过 | %d秒", Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends without a skip, the login check runs once from here.
                SplashActivity.startLoginCheck(SplashActivity.this);
            }
        };
        // startCountdown reads countDownTimer, so this call has to follow the assignment above.
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // The countdown label doubles as the skip button.
        binding.tvCountdown.setOnClickListener(this::onSkipClick);
    }

    @Override
    public void onWindowReady() {
    }

    private void onSkipClick(View view) {
        // The timer is cancelled and cleared before the check, so its onFinish cannot run the
        // check a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        checkLoginAndNavigate();
    }

    //用户凭证形式的登录
    public final void login(String userName, String password, String openID, String type) {
        // Sends the entered credentials; the callback runs the response checks below and shows a
        // toast for each failure case.
        NetUtils.getInstance().login(this, userName, password, openID, type, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity response, String body) {
                // Errors are detected in two stages. A raw text match on an error_code of 400
                // reports a wrong user name or password; otherwise the body is parsed as a code
                // and message pair, and any code of 400 or more shows the server's message. An
                // exception in this stage, such as a body that does not parse that way, is
                // swallowed and processing continues.
                try {
                    if (body != null) {
                        if (body.indexOf("\"error_code\":400") >= 0) {
                            XToastUtils.showToast("用户名或密码不正确");
                            return;
                        }
                    }
                    TmpHttpCode tmpHttpCode = JSON.parseObject(body, TmpHttpCode.class);
                    if (tmpHttpCode.getCode() >= 400) {
                        XToastUtils.showToast(tmpHttpCode.getMessage());
                        return;
                    }
                } catch (Exception exp) {
                }

                // Wrapping the body in brackets lets a single JSON object parse as a one-element
                // list, so {...} becomes [{...}].
                String fmtBody = "[" + body + "]";
                final List<UserDeptsItemEx> userDepts = JSON.parseArray(fmtBody, UserDeptsItemEx.class);
                // A null or empty list shows the account-not-found toast.
                if (userDepts == null || userDepts.size() == 0) {
                    XToastUtils.showToast("查无此账号");

                } else {
                    if (userDepts.size() > 0) {
                        // Only the first entry is used. With no role config name, an AgencyTeacher
                        // account has its info and the entered credentials saved, and its
                        // registration status is fetched through LoginActivity; any other category
                        // gets the no-identity toast.
                        if (userDepts.get(0).getRoleConfigName() == null) {
                            if ("AgencyTeacher".equals(userDepts.get(0).getUser_category())) {

                                AccountUtils.getInstance().saveUserInfo(userDepts.get(0), userName, password);
                                LoginActivity.fetchRegisterStatus(SplashActivity.getInstance());

                            } else {
                                XToastUtils.showToast("此账号没有身份信息！");

                            }

                        } else {
                            if (userDepts.get(0).getRelation_auth().size() != 0) {

                            } else {

                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(int errCode, String err) {
                // A failed request shows its error text as a toast.
                XToastUtils.showToast(err);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the shared loading dialog once the request ends.
                loadingDialog.dismiss();
            }
        });
    }


    //用保存的用户信息尝试自动登录
    public final void checkLoginAndNavigate() {
        // The values read here pick one of three outcomes. When all four are present and the stamp
        // is not the text "null", the token is refreshed. When the user code, password or token is
        // empty, the user is sent to login. When those three are present but the stamp is empty or
        // "null", login is called with an empty openID and the stored token passed as the type
        // argument.
        final String userName = AccountUtils.getInstance().getUserCode();
        final String password = AccountUtils.getInstance().getUserPassword();
        final String openID = AccountUtils.getInstance().getToken();
        final String currentUserRoleMarkStamp = AccountUtils.getInstance().getUserRoleMarkStamp();
        final String deviceID = SystemUtils.getDeviceId(this);
        BaseApplication.getInstance().truncateLongString(deviceID);
        if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(openID) && !TextUtils.isEmpty(currentUserRoleMarkStamp) && !"null".equals(currentUserRoleMarkStamp)) {
            //用sp中保存的信息登录
            if(AccountUtils.getInstance().getToken() != null){
                if(AccountUtils.getInstance().getToken().length() > 0) {
                    LogUtils.d("有token 初始设置请求头====", AccountUtils.getInstance().getToken());
                    // The stored token goes into Kalle's global Blade-Auth header before the
                    // refresh call, so requests made from here on carry it.
                    Kalle.getConfig().getHeaders().set("Blade-Auth",AccountUtils.getInstance().getToken());
                    //尝试刷新token
                    NetUtils.getInstance().refreshToken(SplashActivity.this, Constants.publicAppName, Constants.secretKey, new HttpCallBack() {
                        @Override
                        public void onSuccess(HttpEntity response, String body) {
                            try{
                                TmpHttpCode tmpHttpCode = JSON.parseObject(body, TmpHttpCode.class);
                                // A code of exactly 400 means the refresh was rejected: the server
                                // message is shown, saved account data is cleared and the app
                                // moves to login. A parse exception here is ignored, so the
                                // success path below still gets a try.
                                if(tmpHttpCode.getCode() == 400) {
                                    XToastUtils.showToast(tmpHttpCode.getMessage());
                                    AccountUtils.getInstance().clearUserInfo();
                                    SplashActivity.this.finish();
                                    ARouter.getInstance().build("/main/login").navigation();
                                    return;
                                }
                            }catch (Exception exp) {

                            }
                            try {
                                // The body is read as one user object wrapped into a list. The
                                // token and refresh token of its first entry replace the stored
                                // ones, and the header is updated before navigating by the saved
                                // role stamp. Any exception, an empty list included, clears saved
                                // data and opens login instead.
                                String fmtBody = "[" + body+ "]";
                                final List<UserDeptsItemEx> userDepts = JSON.parseArray(fmtBody, UserDeptsItemEx.class);
                                AccountUtils.getInstance().setToken(userDepts.get(0).getToken());
                                AccountUtils.getInstance().setUserRefreshToken(userDepts.get(0).getRefresh_token());
                                Kalle.getConfig().getHeaders().set("Blade-Auth", AccountUtils.getInstance().getToken());

                                AccountUtils.getInstance().navigateAfterLogin(currentUserRoleMarkStamp, true);
                            } catch(Exception exp){
                                exp.printStackTrace();
                                AccountUtils.getInstance().clearUserInfo();
                                SplashActivity.this.finish();
                                ARouter.getInstance().build("/main/login").navigation();
                            }

                        }

                        @Override
                        public void onFailure(int errCode, String err) {
                            // A failed refresh request is handled the same way as a rejected
                            // token.
                            AccountUtils.getInstance().clearUserInfo();
                            SplashActivity.this.finish();
                            ARouter.getInstance().build("/main/login").navigation();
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
                }else
                {

                    LogUtils.log("无token BB");
                }
            }else
            {

                LogUtils.log("无token AA");
            }

        } else if(!TextUtils.isEmpty(currentUserRoleMarkStamp) && !"null".equals(currentUserRoleMarkStamp) ||
                TextUtils.isEmpty(userName) || TextUtils.isEmpty(password) || TextUtils.isEmpty(openID)){
            // Reached when the user code, password or token is empty: saved data is cleared, this
            // activity finishes and the login route opens.
            AccountUtils.getInstance().clearUserInfo();
            SplashActivity.this.finish();
            ARouter.getInstance().build("/main/login").navigation();
        } else {
            //尝试用用户凭证登录。
            login(userName, password, "", openID);
        }
    }

    public final void startCountdown() {
        // The first-open flag is cleared the first time the splash shows; the countdown starts
        // either way.
        if (SPUtils.getInstance().isFirstOpen()) {
            SPUtils.getInstance().setFirstOpen(false);
        }
        countDownTimer.start();
        SystemUtils.checkSystemSettings(this);

    }

    /**
     * Handles a permission result; its activity field has to be set before either callback fires,
     * since both read from it.
     */
    public static class PermissionCallBack implements PermissionUtils.OnPermissionCallBack {
        public SplashActivity activity;
        @Override
        public void onGranted(List<String> granted) {
            // On grant it starts the same countdown and settings check as startCountdown, without
            // touching the first-open flag.
            SplashActivity.getCountDownTimer(activity).start();
            SystemUtils.checkSystemSettings(activity);
        }
        @Override
        public void onDenied(List<String> denied) {
            // On denial it shows the refusal text and opens the app's settings screen, and the
            // countdown is not started.
            XToastUtils.showToast(activity.getResources().getString(R.string.permission_refuse));
            com.xuexiang.xutil.system.PermissionUtils.openAppSettings();
        }
    }
}
