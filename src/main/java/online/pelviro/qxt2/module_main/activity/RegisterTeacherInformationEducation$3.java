package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Upload callback whose success opens the submit step instead of closing the flow.
 */
public class RegisterTeacherInformationEducation$3
        extends HttpCallBack {
    /**
     * Must be set before any callback runs, because each callback uses it for the loading dialog
     * or the reset.
     */
    public RegisterTeacherInformationEducation education;

    @Override
    public void onFailure(int code, String str) {
        XToastUtils.showToast(str);
        this.education.resetSubmitState();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.education.loadingDialog.dismiss();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        this.education.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String _str) {
        if (entity.isSuccess()) {
            XToastUtils.showToastSequence("\u63d0\u4ea4\u6210\u529f");
            // Moves on to the submit screen, while this screen stays on the back stack.
            ARouter.getInstance().build("/main/register_teacher_information_submit").navigation();
        } else if (!entity.isSuccess()) {
            XToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
            this.education.resetSubmitState();
        } else {
            XToastUtils.showToast(entity.getMsg());
        }
    }
}
