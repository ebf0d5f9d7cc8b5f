package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

// 提交教师信息回调
class HttpCommitTeacherNoEmergencyInformation extends HttpCallBack {
    public ModifyTeacherInformationBase activity;

    public HttpCommitTeacherNoEmergencyInformation(ModifyTeacherInformationBase activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpEntity resultBean, String message) {
        // On success the user goes on to the submit-done page. Otherwise a retry toast is shown
        // and onReload is called.
        if (resultBean.isSuccess()) {
            // 提交成功则跳到完成页面
            XToastUtils.showToastSequence("提交成功");
            ARouter.getInstance().build("/main/modify_teacher_information_submit").navigation();
        } else if (!resultBean.isSuccess()) {
            XToastUtils.showToast("网络异常，请重试");
            activity.onReload();
        } else {
            XToastUtils.showToast(resultBean.getMsg());
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        XToastUtils.showToast("网络异常，请重试");
        activity.onReload();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.loadingDialog.show();
    }

    @Override
    public void onFinish() {
        // The activity's loading dialog is dismissed here, whatever the outcome.
        super.onFinish();
        activity.loadingDialog.dismiss();
    }
}
