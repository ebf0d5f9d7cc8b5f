package online.pelviro.qxt2.module_teacher.activity;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Request callback bound to the statistics activity. On success it shows the server message and
 * reloads the month through onWindowReady. On failure it only shows the message.
 */
public class TeacherMonthSignDetailStatisticsActivity$1


extends HttpCallBack {

    public TeacherMonthSignDetailStatisticsActivity activity;

    TeacherMonthSignDetailStatisticsActivity$1(TeacherMonthSignDetailStatisticsActivity owner) {
        activity = owner;
    }

    @Override
    public void onFailure(int i, String s) {
        XToastUtils.showToast(s);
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
    public void onSuccess(HttpEntity httpentity, String s) {
        if (httpentity.isSuccess()) {
            XToastUtils.showToastSequence(httpentity.getMsg());
            activity.onWindowReady();
            return;
        } else
        {
            XToastUtils.showToast(httpentity.getMsg());
            return;
        }
    }
}
