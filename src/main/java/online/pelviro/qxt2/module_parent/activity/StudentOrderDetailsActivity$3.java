package online.pelviro.qxt2.module_parent.activity;

import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the refund request result for this page. The activity field must be set before any
 * callback fires.
 */
public class StudentOrderDetailsActivity$3 extends HttpCallBack {
    public StudentOrderDetailsActivity activity;

    @Override
    public void onFailure(int errCode, String errorMessage) {
        XToastUtils.showToast(errorMessage);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The loading dialog belongs to the activity and is dismissed whatever the outcome.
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
            try {
                XToastUtils.showToastSequence("申请退款成功");

                // Finishes every StudentOrderDetailsActivity tracked by ActivityManage, then this
                // one. No order detail page stays on the stack after a refund.
                ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                activity.finish();

                // Posted after finishing so refund and order lists subscribed to these types can
                // reload.
                EventBus.getDefault().post(new RefundManagementItem());
                EventBus.getDefault().post(new StudentOrderItemEx());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A server-side rejection is shown in a one-button dialog with the server message,
            // rather than a toast.
            new CustomOneButtonDialog.Builder(StudentOrderDetailsActivity.getActivityContext(activity), false).setContent(entity.getMsg()).setTitle("提示").setConfirmButton("我知道了", (dialog, which) -> {
            }).create().show();
        }
    }
}
