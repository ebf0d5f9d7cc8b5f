/*
 * Settings screen for push notifications. The switch reflects and writes the notification-push
 * flag kept in SPUtils. The "go to settings" row is visible only while that flag is on, and
 * tapping it opens the system settings page for this app through AppUtils.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityNotificationSettingBinding;

/**
 * 消息推送设置
 * 设置消息是否推送
 */
@Route(path = "/main/notification_set")
public class NotificationSetActivity extends BaseViewBindingActivity<ActivityNotificationSettingBinding> {


    @Override
    public void initView() {

        titleBar.setTitle(R.string.label_notification_setting);
        titleBar.setLeftClickListener(v -> {
            onBackClick(v);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void onWindowReady() {
        // 初始化
        boolean isNotificationPush = SPUtils.getInstance().isNotificationPush();
        binding.sbNotificationPush.setChecked(isNotificationPush);

        // 显示前往设置
        if (isNotificationPush) {
            binding.llGoSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llGoSetting.setVisibility(View.GONE);
        }

        // 监听推送开关
        binding.sbNotificationPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onPushSwitchChanged(buttonView, isChecked);
        });
    }

    @Override
    public void initData() {

        // 前往系统设置
        binding.rlGoSetting.setOnClickListener(this::onGoSettingClick);
    }

    /**
     * 推送开关更改
     */
    private void onPushSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is saved immediately on each toggle, with no confirm step. The row visibility
        // follows the same rule as in onWindowReady.
        SPUtils.getInstance().setNotificationPush(isChecked);
        //显示前往设置
        if (isChecked) {
            binding.llGoSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llGoSetting.setVisibility(View.GONE);
        }
    }

    /**
     * 前往系统的应用详情设置界面
     */
    private void onGoSettingClick(View v) {
        AppUtils.openAppSettings(this);
    }

    /**
     * 后退
     */
    private void onBackClick(View v) {
        finish();
    }
}
