/*
 * Shows the details of one refund. initView injects the routed ids and the RefundManagementItem,
 * and onWindowReady then requests the refund order detail by refundId and enrollmentId. A
 * successful reply is parsed into orderDetail. bindOrderInfo fills the amounts and the course
 * section from that reply and the status, refund code and time from refundItem, then starts a
 * second request for the guardian name. The "申请记录" title button opens the refund schedule route
 * with the same ids.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItemEx;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentOrderRefundBinding;
import online.pelviro.qxt2.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/order_refund")
public class StudentOrderRefundActivity extends BaseViewBindingActivity<ActivityStudentOrderRefundBinding> {

    /**
     * Each routed field is set by ARouter injection at the start of initView and is null when its
     * extra is absent.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;
    @Autowired(name = "refundCode")
    public String refundCode;
    @Autowired(name = "refundID")
    public String refundId;
    //传递过来可拿到退款记录顶部UI
    @Autowired(name = "item")
    public RefundManagementItem refundItem;
    @Autowired(name = "openClassID")
    public String openClassId;

    /**
     * Set only by a successful detail reply; it is null before that or when the data parses to
     * null.
     */
    public StudentOrderItemEx orderDetail;
    /**
     * Filled by loadGuardianName from the student's first guardian.
     */
    public String guardianName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_refund;
    }

    @Override
    public void initView() {
        // Runs before anything reads the routed fields; loadOrderDetail and the apply-record
        // button both use them.
        ARouter.getInstance().inject(this);
        // 设置标题
        titleBar.setTitle("退款");
        // 左按钮-返回
        titleBar.setLeftClickListener((v) -> {
            onBackClicked(v);
        });
        // 右按钮-申请记录
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "申请记录", (v) -> {
            onApplyRecordClicked(v);
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowReady() {
        loadOrderDetail();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onApplyRecordClicked(View v) {
        // The refund id is sent under the key "RefundID", spelled differently from the "refundID"
        // key this screen reads; the target route must read that exact key.
        ARouter.getInstance().build("/parent/refund_schedule")
                .withString("RefundID", refundId)
                .withString("enrollmentId", enrollmentId)
                .withString("refundCode", refundCode)
                .withString("openClassID", openClassId)
                .navigation();
    }

    public final void loadOrderDetail() {
        HttpStudentUtils.getInstance().getStudentRefundOrderDetail(
                this,
                refundId,
                enrollmentId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On failure only a toast appears, and the views keep their layout values.
                        XToastUtils.showToast("订单查询失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The loading dialog is dismissed here rather than in onSuccess or
                        // onFailure.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String body) {
                        // A reply that is not marked as a success shows the server's message
                        // instead of binding.
                        if (entity.isSuccess()) {
                            try {
                                // A parse or bind exception is logged and reported with a toast.
                                // A null result is handled in bindOrderInfo.
                                orderDetail = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);
                                bindOrderInfo();
                            } catch (Exception e) {
                                e.printStackTrace();
                                XToastUtils.showToast("订单查询失败");
                            }
                        } else {
                            XToastUtils.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }
                }
        );
    }

    public final void loadGuardianName() {
        // Takes no id argument; the request is built from the context alone.
        HttpStudentUtils.getInstance().selectGuardian(context,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity entity, String body) {
                        if (entity.isSuccess()) {
                            try {
                                UserExtensionsItemEx userExtensions = JSON.parseObject(
                                        entity.getData(),
                                        UserExtensionsItemEx.class
                                );
                                // Each level is null-checked in turn: data, then student, then
                                // name. When any of them is null, the contact name keeps its
                                // current text.
                                UserExtensionsItem student = null;
                                if (userExtensions != null) {
                                    student = userExtensions.getStudent();
                                }
                                if (student != null) {
                                    guardianName = student.getGuardian1Name();
                                    if (guardianName != null) {
                                        binding.tvRefundContactName.setText(guardianName);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors only print a stack trace; unlike the order detail,
                                // no toast is shown.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Called from the detail reply. A null orderDetail shows the failure toast and skips all
     * binding, including the guardian lookup.
     */
    public final void bindOrderInfo() {
        if (orderDetail == null) {
            XToastUtils.showToast("订单查询失败");
            return;
        }

        // Both amounts go through PriceUtils.formatPrice with " 元" appended.
        binding.tvRefundTotal.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getRefundAmount())));
        binding.tvOrderRefundTypeMoney.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getActualReceivableAmount())));

        binding.layoutCourseInformation.tvClassName.setText(
                ProductUtils.formatClassName(orderDetail.getProductName(), orderDetail.getActiveClassName())
        );
        binding.layoutCourseInformation.tvClassType.setText(orderDetail.getProductTypeText());
        // The image loads only for a non-empty URL; otherwise the layout's image stays.
        if (!TextUtils.isEmpty(orderDetail.getCoverImageUrl())) {
            GlideLoadUtils.getInstance().loadImage(context, orderDetail.getCoverImageUrl(), binding.layoutCourseInformation.ivClassPic, R.drawable.icon_default_picture_square);
        }
        List<CourseType> courseTypeList = orderDetail.getProCourseType();
        // Tags appear only for a non-empty list; otherwise the tag layout's visibility is left as
        // the layout sets it.
        if (courseTypeList != null && courseTypeList.size() > 0) {
            binding.layoutCourseInformation.flowTagLayout.setVisibility(View.VISIBLE);
            //流式标签
            CourseTypeFlowTagAdapter tagAdapter = new CourseTypeFlowTagAdapter(this);
            binding.layoutCourseInformation.flowTagLayout.setAdapter(tagAdapter);
            binding.layoutCourseInformation.flowTagLayout.addTags(courseTypeList);
        }
        orderDetail.getProTeachingSemesterTexts();
        String attendTime = DateUtils.formatDateRange(orderDetail.getEnrollBeginDate(), orderDetail.getEnrollEndDate());
        // An empty date range sets blank text rather than leaving the layout's text.
        if (TextUtils.isEmpty(attendTime)) {
            binding.layoutCourseInformation.tvClassAttendTime.setText("");
        } else {
            binding.layoutCourseInformation.tvClassAttendTime.setText(attendTime);
        }

        // Status, refund code and time come from the routed refundItem, not from the server reply.
        binding.tvOderDealResult.setText(refundItem.getPaymentCancelStatusName());
        //退款标识号
        binding.tvServiceId.setText(refundItem.getRefundCode());
        //退款时间
        binding.tvRefundTime.setText(refundItem.getCreateTime());
        // Only the "退款成功" status sets the refund type text; other statuses leave it unchanged.
        if ("退款成功".equals(refundItem.getPaymentCancelStatusName())) {
            //退款类型
            binding.tvOderRefundType.setText("原路退回");
        }
        //退款联系电话
        binding.tvRefundContactPhone.setText(orderDetail.getRefundPhone());
        // The guardian name is requested only after the order info has been bound.
        loadGuardianName();
    }
}
