package online.pelviro.qxt2.module_main.activity;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.SystemUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;

/**
 * activity must be set before either callback runs, or both fail on a null reference.
 */
public class SplashActivity$4 implements PermissionUtils.OnPermissionCallBack {
    public SplashActivity activity;
    @Override
    public void onGranted(List<String> granted) {
        // The countdown starts only after permissions are granted; a denial never starts it from
        // here.
        SplashActivity.getCountDownTimer(activity).start();
        SystemUtils.checkSystemSettings(activity);
    }
    @Override
    public void onDenied(List<String> denied) {
        XToastUtils.showToast(activity.getResources().getString(R.string.permission_refuse));
        com.xuexiang.xutil.system.PermissionUtils.openAppSettings();
    }
}
