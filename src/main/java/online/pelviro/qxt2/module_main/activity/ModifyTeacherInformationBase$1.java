package online.pelviro.qxt2.module_main.activity;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Upload callback. On success it only logs the message. On failure it shows a retry toast and
 * calls onReload on the activity.
 */
class HttpUploadTeacherNoEmergencyInformation extends HttpCallBack {
    public ModifyTeacherInformationBase activity;

    public HttpUploadTeacherNoEmergencyInformation(ModifyTeacherInformationBase activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpEntity resultBean, String message) {
        if (resultBean.isSuccess()) {
            LogUtils.log(message);
        } else if (!resultBean.isSuccess()) {
            XToastUtils.showToast("网络异常，请重试");
            activity.onReload();
        } else {
            XToastUtils.showToast(resultBean.getMsg());
        }

    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.loadingDialog.show();
    }

    @Override
    public void onFailure(int errorCode,  String message) {
        XToastUtils.showToast("网络异常，请重试");
        activity.onReload();
    }

    @Override
    public void onFinish() {
        // The loading dialog is dismissed here, however the request ended.
        super.onFinish();
        activity.loadingDialog.dismiss();
    }
}
