/*
 * Handles the server's reply to a parent registration request on behalf of the
 * RegisterParentMainActivity held in its activity field. An accepted reply closes the screen, asks
 * the application's activity manager to finish all activities and opens the login route with
 * isAgreePrivacy set. A rejected reply only shows the server message, and a transport failure
 * toasts and starts a token refresh on that activity.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

public class RegisterCallBack extends HttpCallBack {
    /**
     * Must be assigned before the request completes, because onFailure, onFinish, onCancel and the
     * success branch all dereference it.
     */
    public RegisterParentMainActivity activity;

    @Override
    public void onFailure(int error_code, String error_msg) {
        XToastUtils.showToast("网络异常，请重试");
        RegisterParentMainActivity.retryRequestToken(activity);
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
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.isSuccess()) {
            XToastUtils.showToastSequence("注册成功");
            activity.finish();
            BaseApplication.getInstance().getActivityManage().finishAllActivities();
            ARouter.getInstance().build("/main/login")
                    .withBoolean("isAgreePrivacy", true)
                    .navigation();
        } else {
            XToastUtils.showToast(entity.getMsg());
        }
    }
}
