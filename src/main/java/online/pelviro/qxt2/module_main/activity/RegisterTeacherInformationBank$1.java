package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * The activity field must be set before any callback runs, since each callback dereferences it.
 */
public class RegisterTeacherInformationBank$1 extends HttpCallBack {
    public RegisterTeacherInformationBank activity;


    @Override
    public void onSuccess(HttpEntity entity, String message) {
        // Only a successful entity moves on to the submit page. Otherwise the server message is shown
        // when present; failing that, the network toast is shown and retry is called, which does
        // nothing on this screen.
        if (entity.isSuccess()) {
            XToastUtils.showToastSequence("提交成功");
            ARouter.getInstance().build("/main/register_teacher_information_submit").navigation();
        } else {
            if (entity.getMsg() != null && !entity.getMsg().isEmpty()) {
                XToastUtils.showToast(entity.getMsg());
            } else {
                XToastUtils.showToast("网络异常，请重试");
                activity.retry();
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        XToastUtils.showToast("网络异常，请重试");
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.loadingDialog.dismiss();
    }
}
