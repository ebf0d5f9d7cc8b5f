package online.pelviro.qxt2.view_product.activity;

import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.entity.RefundManagementItem;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;

import org.greenrobot.eventbus.EventBus;

/**
 * Refund request callback. The activity field must be assigned before the request finishes,
 * because every callback below dereferences it.
 */
public class StudentOrderDetailsActivity$3 extends HttpCallBack {
    public StudentOrderDetailsActivity activity;

    /**
     * 错误回调
     */
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        XToastUtils.showToast(errorMsg);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the loading dialog whatever the outcome.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.loadingDialog.show();
    }

    /**
     * 成功回调
     *
     * @param entity HttpEntity
     */
    @Override
    public void onSuccess(HttpEntity entity, String str) {
        if (entity.isSuccess()) {
            try {
                XToastUtils.showToastSequence("申请退款成功");
                // Order details screens are closed through ActivityManage, then this activity is
                // finished.
                ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                activity.finish();
                // Empty RefundManagementItem and StudentOrderItemEx objects go to the default
                // EventBus. Any exception in this block is only printed.
                EventBus.getDefault().post(new RefundManagementItem());
                EventBus.getDefault().post(new StudentOrderItemEx());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A refused refund shows the server message in a one-button dialog. The confirm
            // listener does nothing.
            new CustomOneButtonDialog.Builder(StudentOrderDetailsActivity.getActivityContext(activity), false)
                    .setContent(entity.getMsg())
                    .setTitle("提示")
                    .setConfirmButton("我知道了", (dialog, which) -> {
                    })
                    .create()
                    .show();
        }
    }
}
