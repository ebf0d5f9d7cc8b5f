/*
 * Confirms a login that was started by scanning a code. The cacheKey extra is injected in
 * initView, and the login button, wired in initData, sends it through getCacheData. A successful
 * business response shows a toast and closes this screen. An unsuccessful one shows the server
 * message in a one-button dialog; its confirm closes this screen and reopens the scanner route
 * with the scan-login title. Transport failures only show a toast and leave the screen open, so
 * the user can press the button again.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityScanCodeLoginBinding;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

/**
 * 扫码登录
 */
@Route(path = "/main/scan_code_login")
public class ScanCodeLoginActivity extends BaseViewBindingActivity<ActivityScanCodeLoginBinding> {
    /**
     * Read at click time in submitLogin, so it only has to be injected before the button is
     * pressed.
     */
    @Autowired(name = "cacheKey")
    public String cacheKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code_login;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initData() {
        binding.btnLogin.setOnClickListener(this::onLoginButtonClick);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("扫码登录");
        titleBar.setLeftClickListener(this::onBackClicked);
    }

    private void onLoginButtonClick(View view) {
        submitLogin();
    }

    private void onBackClicked(View view) {
        finish();
    }


    public final void submitLogin() {
        HttpMainUtils.getInstance().getCacheData(this, cacheKey, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity response, String message) {
                if (response.isSuccess()) {
                    XToastUtils.showToastSequence("操作成功");

                    finish();

                } else {
                    CustomOneButtonTipDialog dialog = new CustomOneButtonTipDialog.Builder(context)
                            .setMessage(response.getMsg())
                            .setConfirmButton("确定", (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                finish();
                                // Finishing first means the scanner replaces this screen rather
                                // than opening on top of it.
                                ARouter.getInstance().build("/common/scan_code").withString("title", "扫码登录").navigation();
                            }).create();

                    dialog.show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // The loading dialog is shown from onCancel and dismissed from onFinish of this
                // callback, not from the click itself.
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }
}
