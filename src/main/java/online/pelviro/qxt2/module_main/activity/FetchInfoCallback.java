/*
 * Handles the response to an HTTP request for a RegisterTeacherInformationBase screen. That screen
 * must be assigned to the activity field before any callback fires, or the calls on it throw. On
 * finish it dismisses the screen's loading dialog. A successful response only logs the message. An
 * unsuccessful response or a failure shows a network-error toast and calls the screen's reload.
 */
package online.pelviro.qxt2.module_main.activity;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

public class FetchInfoCallback extends HttpCallBack {
    public RegisterTeacherInformationBase activity;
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
    public void onSuccess(HttpEntity response, String msg) {
        if(response.isSuccess()){
            LogUtils.log(msg);
        }else if(!response.isSuccess()){
            XToastUtils.showToast("网络异常，请重试");
            RegisterTeacherInformationBase.reloadActivity(activity);
        }else {
            XToastUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        XToastUtils.showToast("网络异常，请重试");
        RegisterTeacherInformationBase.reloadActivity(activity);
    }
}
