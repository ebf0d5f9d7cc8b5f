/*
 * Shows the about screen reached at /main/about_us. The back arrow closes it, a label shows the
 * app version, and two text links pass the context to AppUtils to open the user agreement and the
 * privacy policy.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityAboutUsBinding;

@Route(path = "/main/about_us")
public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutUsBinding> {

    private void openUserProtocol(View view){
        AppUtils.openUserProtocol(context);
    }

    private void openPrivacyProtocol(View view){
        AppUtils.openPrivacyPolicy(context);
    }


    @Override
    public void initView() {
        titleBar.setTitle("关于我们");
        titleBar.setLeftClickListener(this::goBack);
        // The version comes from the fully qualified xutil AppUtils, not the imported project one;
        // a version name of 1.2.0 is shown as v1.2.0.
        binding.tvVersion.setText(String.format("v%s", com.xuexiang.xutil.app.AppUtils.getAppVersionName()));
    }


    private void goBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        binding.tvUserProtocol.setOnClickListener(this::openUserProtocol);
        binding.tvPrivacyProtocol.setOnClickListener(this::openPrivacyProtocol);
    }



    @Override
    public void onWindowReady() {

    }
}
