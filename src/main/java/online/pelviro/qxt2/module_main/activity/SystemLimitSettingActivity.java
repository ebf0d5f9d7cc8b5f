/*
 * Screen of shortcuts to phone settings that affect whether the app keeps running: battery
 * settings, auto-start settings, the battery-optimization exemption request and the recents
 * screen, each opened from its own button. onWindowReady sets the exemption button's text and
 * enabled state from whether the app already ignores battery optimizations. Below Android 6.0 (API
 * 23), where that check does not exist, it disables the button.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.SystemUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivitySystemLimitSettingBinding;

@Route(path = "/main/limit_setting")
public class SystemLimitSettingActivity extends BaseViewBindingActivity<ActivitySystemLimitSettingBinding> {

    @Override
    public void initView() {
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setTitle("系统权限设置");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Logs the current exemption status; the check is made only on API 23 and up.
            LogUtils.log("电池白名单:" + SystemUtils.isIgnoringBatteryOptimizations(this));
        }
        SpannableString spannableString = new SpannableString("温馨提示：如果未能找到设置开关，请到手机的权限设置中，找到相关设置并开启。");
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Bolds indices 0 to 3, the four-character label; the exclusive end leaves the full-width
        // colon at index 4 plain.
        spannableString.setSpan(boldSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTip.setText(spannableString);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_limit_setting;
    }

    @Override
    public void initData() {
        binding.btnBattery.setOnClickListener(this::onBatteryClick);
        binding.btnAutoRun.setOnClickListener(this::onAutoRunClick);
        binding.btnBattery1.setOnClickListener(this::onBatteryOptimizeClick);
        binding.btnMenu.setOnClickListener(this::onMenuClick);
    }

    @Override
    public void onWindowReady() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the app is already exempt, the button shows it as on and can't be tapped;
            // otherwise it offers to turn the exemption on.
            if (SystemUtils.isIgnoringBatteryOptimizations(this)) {
                binding.btnBattery1.setText("已开启");
                binding.btnBattery1.setEnabled(false);
                binding.btnBattery1.setClickable(false);
            } else {
                binding.btnBattery1.setText("开启");
                binding.btnBattery1.setEnabled(true);
                binding.btnBattery1.setClickable(true);
            }
        } else {
            binding.btnBattery1.setText("该手机暂无不支持设置");
            binding.btnBattery1.setEnabled(false);
            binding.btnBattery1.setClickable(false);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMenuClick(View view) {
        try {
            // Explicit component for the system UI recents activity. If it can't be started on a
            // device, the exception is caught and only printed.
            Intent intent = new Intent("com.android.systemui.recent.action.TOGGLE_RECENTS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.setComponent(new ComponentName(
                    "com.android.systemui",
                    "com.android.systemui.recent.RecentsActivity"));

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBatteryOptimizeClick(View view) {
        // Uses the same API 23 gate as onWindowReady; older systems get the unsupported toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SystemUtils.requestIgnoreBatteryOptimizations(this);
        } else {
            XToastUtils.showToast("该手机暂无不支持设置");
        }
    }

    private void onAutoRunClick(View view) {
        SystemUtils.openAutoStartSettings(this);
    }

    private void onBatteryClick(View view) {
        SystemUtils.openBatterySettings(this);
    }
}
