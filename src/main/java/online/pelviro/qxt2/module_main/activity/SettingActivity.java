/*
 * Settings screen that sends each row to its own page, checks for app updates and logs out. Row
 * listeners are set in initData. initView sets the title and shows the account-cancellation row
 * only for the Parent and Parent_No_Student roles. onWindowReady writes the app version into the
 * about row. Logging out calls the server first. Then, in onFinish, it clears stored account data,
 * cancels all notifications, calls finishAllActivities on the application's activity manager and
 * opens login.
 */
package online.pelviro.qxt2.module_main.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.app.AppUtils;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.RoleEnum;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivitySettingBinding;

@Route(path = "/main/setting")
public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onWindowReady() {
        // Filled in once the window is ready, using the version name of the installed app.
        binding.tvAboutUs.setRightString("当前版本" + AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {
        // The static open methods take the clicked View only to fit OnClickListener; each one just
        // builds an ARouter path and navigates without extras.
        binding.tvSetFontSize.setOnClickListener(SettingActivity::openSetFontSize);
        binding.tvSetNotification.setOnClickListener(SettingActivity::openNotificationSetting);
        binding.tvAboutUs.setOnClickListener(SettingActivity::openAboutUs);
        binding.btnLogout.setOnClickListener(this::onLogoutClick);
        binding.tvFeedbackSetting.setOnClickListener(SettingActivity::openFeedback);
        binding.tvChangeRole.setOnClickListener(SettingActivity::openRoleChange);
        binding.tvCheckUpdate.setOnClickListener(this::onCheckUpdateClick);
        binding.tvLimitSetting.setOnClickListener(SettingActivity::openLimitSetting);
        binding.tvFingerPrint.setOnClickListener(SettingActivity::openFingerPrintSetting);
        binding.tvCancellationAccount.setOnClickListener(SettingActivity::openCancellationAccount);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);

        titleBar.setTitle(R.string.label_setting);
        titleBar.setLeftClickListener(this::onBackClicked);

        // The row keeps the visibility given by the layout unless the stored role stamp equals the
        // Parent or Parent_No_Student role string.
        String role = AccountUtils.getInstance().getUserRoleMarkStamp();
        if (role.equals(RoleEnum.Parent.getRole()) || role.equals(RoleEnum.Parent_No_Student.getRole())) {
            binding.tvCancellationAccount.setVisibility(View.VISIBLE);
        }
    }

    public static void openSetFontSize(View v) {
        ARouter.getInstance().build("/main/set_font_size").navigation();
    }

    public static void openNotificationSetting(View v) {
        ARouter.getInstance().build("/main/notification_set").navigation();
    }

    public static void openAboutUs(View v) {
        ARouter.getInstance().build("/main/about_us").navigation();
    }

    public static void openFeedback(View v) {
        ARouter.getInstance().build("/main/feedback").navigation();
    }

    public static void openRoleChange(View v) {
        ARouter.getInstance().build("/main/role_change").navigation();
    }

    public static void openLimitSetting(View v) {
        ARouter.getInstance().build("/main/limit_setting").navigation();
    }

    public static void openFingerPrintSetting(View v) {
        ARouter.getInstance().build("/main/finger_print_setting").navigation();
    }

    public static void openCancellationAccount(View v) {
        ARouter.getInstance().build("/main/scan_cancell_ationaccount").navigation();
    }

    private void onLogoutClick(View view) {
        logout();
    }

    private void onBackClicked(View view) {
        finish();
    }


    private void onCheckUpdateClick(View view) {
        checkUpdate();
    }

    /**
     * 描述：检查版本更新
     */
    public final void checkUpdate() {
        AppUpdateUtils.checkAppUpdate(this, false);
    }

    public final void logout() {
        // onSuccess and onFailure are empty, so the server's answer does not change the local
        // sign-out done in onFinish.
        NetUtils.getInstance().logout(this, new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity response, String message) {

            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();

                // Local data is cleared before the activities are finished and login is opened, so
                // the login screen starts with no stored account.
                AccountUtils.getInstance().clearUserInfo();
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                // Finishing the tracked activities before opening login keeps the old signed-in
                // screens from staying under the login screen.
                BaseApplication.getInstance().getActivityManage().finishAllActivities();
                // Tells the login route that the privacy agreement was already accepted by passing
                // isAgreePrivacy as true.
                ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // The dialog is shown from this onCancel and dismissed at the start of onFinish.
                loadingDialog.show();
            }
        });
    }
}
