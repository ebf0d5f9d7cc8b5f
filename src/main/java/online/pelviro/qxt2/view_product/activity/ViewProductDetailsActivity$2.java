package online.pelviro.qxt2.view_product.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.entity.EnrollmentIDParam;

/**
 * Handles the enrollment request result. activity must be set before any callback runs.
 */
public class ViewProductDetailsActivity$2 extends HttpCallBack {

    public ViewProductDetailsActivity activity;

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        XToastUtils.showToast(errorMsg);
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
    public void onSuccess(HttpEntity httpEntity, String token) {
        // A success whose data parses to a non-null enrollment id opens the result page with the
        // raw data string and totalPrice. A missing id or a parse exception only shows a retry
        // toast.
        if (httpEntity.isSuccess()) {
            try{
                EnrollmentIDParam enrollmentIDParam = JSON.parseObject(httpEntity.getData(), EnrollmentIDParam.class);
                //报名成功
                if(enrollmentIDParam != null && enrollmentIDParam.getEnrollmentId() != null){
                    //成功 进入报名详情界面
                    ARouter.getInstance().build("/parent/course_application_result")
                            .withString("enrollmentId", httpEntity.getData())
                            .withFloat("totalPrice", activity.totalPrice)
                            .navigation();
                } else {
                    //失败
                    XToastUtils.showToast("报名失败,请重试！");
                }
            }catch (Exception e){
                e.printStackTrace();
                XToastUtils.showToast("报名失败,请重试！");
            }
        } else {
            // An empty enrollmentId together with errorStr tells the result page that the server
            // rejected the request.
            ARouter.getInstance().build("/parent/course_application_result")
                    .withString("enrollmentId","")
                    .withString("errorStr",httpEntity.getMsg())
                    .navigation();
        }
    }
}
