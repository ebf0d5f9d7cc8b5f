package online.pelviro.qxt2.module_main.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Submit callback. The loading dialog stays visible for the whole request.
 */
public class ModifyTeacherInformationBank$1 extends HttpCallBack {
    public ModifyTeacherInformationBank activity;

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs on every outcome, so the dialog never stays open.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.isSuccess()) {
            XToastUtils.success("提交成功");
            // The submit result screen is opened only when the response reports success.
            ARouter.getInstance().build("/main/modify_teacher_information_submit").navigation();
        } else {
            if (TextUtils.isEmpty(entity.getMsg())) {
                XToastUtils.error("网络异常，请重试");
                ModifyTeacherInformationBank.retry(activity);
                return;
            }
            XToastUtils.error(entity.getMsg());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        XToastUtils.error("网络异常，请重试");
        ModifyTeacherInformationBank.retry(activity);
    }
}
