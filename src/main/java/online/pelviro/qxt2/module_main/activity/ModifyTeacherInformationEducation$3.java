package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Submit callback that uses its activity field, so that field must be set before the request
 * completes. On success it opens the submit page. onFinish dismisses the activity's loading
 * dialog.
 */
public class ModifyTeacherInformationEducation$3 extends HttpCallBack {
    public ModifyTeacherInformationEducation activity;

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
    public void onSuccess(HttpEntity httpEntity, String msg) {
        if (httpEntity.isSuccess()) {
            XToastUtils.showToastSequence("提交成功");
            ARouter.getInstance().build("/main/modify_teacher_information_submit").navigation();
        } else if (!httpEntity.isSuccess()) {
            XToastUtils.showToast(httpEntity.getMsg());
            activity.resetSubmitState();
        } else {
            XToastUtils.showToast(httpEntity.getMsg());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        XToastUtils.showToast("网络异常，请重试");
        activity.resetSubmitState();
    }
}
