/*
 * Reports the result of a teacher registration request back to a RegisterTeacherMainActivity. The
 * request layer calls onCancel and onFinish to show and hide that activity's loading dialog.
 * onSuccess either closes the activity or shows the server's message. When a failed result carries
 * no message, it asks the activity for a fresh token.
 */
package online.pelviro.qxt2.module_main.activity;

import android.text.TextUtils;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * 注册请求回调：成功后关闭界面，失败时重新请求令牌
 */
public class RegisterTeacherCallBack extends HttpCallBack {
    /**
     * Must be assigned before the request starts. Every callback except onFailure uses it without
     * a null check.
     */
    public RegisterTeacherMainActivity activity;

    @Override
    public void onFailure(int code, String msg) {
        XToastUtils.showToast("网络异常，请重试");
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
    public void onSuccess(HttpEntity result, String msg) {
        if (result.isSuccess()) {
            XToastUtils.showToastSequence("注册成功");
            activity.finish();
        } else {
            // A failed result with an empty message is handled as a token problem. The user gets a
            // generic network toast, and requestToken fetches a new token so the next attempt can
            // succeed.
            if (TextUtils.isEmpty(result.getMsg())) {
                XToastUtils.showToast("网络异常，请重试");
                activity.requestToken();
            } else {
                XToastUtils.showToast(result.getMsg());
            }
        }
    }
}
