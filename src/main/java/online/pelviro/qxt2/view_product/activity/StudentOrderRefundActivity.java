/*
 * Shows the refund details of one child's order. ARouter injection in initView fills the ids and
 * the refund record from the intent. onWindowReady then fetches the order detail by enrollmentId
 * and refundId. On success the detail is parsed into orderItem and refreshOrderView fills the
 * amount, course and refund views. refreshOrderView then starts loadGuardianName, which fills the
 * contact name later. The title bar's right action opens the refund application records with the
 * same ids.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentOrderRefundBinding;
import online.pelviro.qxt2.view_product.entity.RefundManagementItem;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 孩子订单退款详情页面
 *
 */
@Route(path = "/view_product/parent/order_refund")
public class StudentOrderRefundActivity extends BaseViewBindingActivity<ActivityStudentOrderRefundBinding> {

    /**
     * 订单明细
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * 退款编号
     */
    @Autowired(name = "refundCode")
    public String refundCode;

    /**
     * 退单id
     */
    @Autowired(name = "refundID")
    public String refundId;

    /**
     * refreshOrderView reads the status name, refund code and creation time from this record
     * without a null check, so the launching screen is expected to supply it.
     */
    @Autowired(name = "item")
    public RefundManagementItem refundItem;

    @Autowired(name = "openClassID")
    public String openClassId;

    /**
     * 订单信息
     */
    public StudentOrderItemEx orderItem;

    /**
     * Stays null until the guardian request succeeds and the student record carries a first
     * guardian name.
     */
    public String guardianName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_refund;
    }

    @Override
    public void initView() {
        // Must run before onWindowReady calls loadOrder, because the request sends enrollmentId
        // and refundId, which stay null until injection.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("退款");
        titleBar.setLeftClickListener(this::onBackClick);
        // The right-hand text is drawn in a fixed red and opens the refund application records.
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "申请记录",this::onApplyRecordClick);
    }

    @Override
    public void onWindowReady() {
        loadOrder();
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onApplyRecordClick(View view) {
        // Forwards the four ids this page received so the records page can look up the same
        // refund; the refund id is sent under the key "RefundID".
        ARouter.getInstance().build("/parent/refund_schedule")
                .withString("RefundID",refundId)
                .withString("enrollmentId", enrollmentId)
                .withString("refundCode",refundCode)
                .withString("openClassID", openClassId)
                .navigation();
    }

    public final void loadOrder() {
        // The order is selected by the enrollment id together with the refund id, and the loading
        // dialog is dismissed in onFinish.
        HttpStudentUtils.getInstance().getRefundStudentOrderDetail(this,enrollmentId
                , refundId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast("订单查询失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // A reply can arrive yet carry a failed business flag; in that case the server's
                // own message is shown instead of parsing.
                if(httpEntity.isSuccess()){
                    // refreshOrderView runs inside this try as well, so an exception while filling
                    // views shows the same query-failed toast as a parse error.
                    try {
                        orderItem = JSON.parseObject(httpEntity.getData(),StudentOrderItemEx.class);
                        refreshOrderView();
                    }catch (Exception e){
                        e.printStackTrace();
                        XToastUtils.showToast("订单查询失败");
                    }

                }else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    public final void loadGuardianName(){
        // Only the context is sent, so the guardian returned does not depend on the order shown
        // here.
        HttpStudentUtils.getInstance().selectGuardian(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if(httpEntity.isSuccess()){
                    try {
                        UserExtensionsItemEx userExtensionsItemEx = JSON.parseObject(httpEntity.getData(),UserExtensionsItemEx.class);
                        UserExtensionsItem item = null;
                        // Each level is null-checked and the contact name view is left unchanged
                        // if any level is missing; onFailure below does nothing.
                        if(userExtensionsItemEx != null){
                            item = userExtensionsItemEx.getStudent();
                        }

                        if(item != null){
                            guardianName = item.getGuardian1Name();
                            if(guardianName != null){
                                binding.tvRefundContactName.setText(guardianName);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Guards against a null parse result, which fastjson returns for empty data, before any view
     * is touched.
     */
    public final void refreshOrderView() {
        if (orderItem == null) {
            XToastUtils.showToast("订单查询失败");
            return;
        }

        // The refund total and the amount actually received are both formatted by PriceUtils and
        // given the 元 suffix.
        binding.tvRefundTotal.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getRefundAmount())));
        binding.tvOrderRefundTypeMoney.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getActualReceivableAmount())));

        binding.layoutCourseInformation.tvClassName.setText(ProductUtils.formatClassName(orderItem.getProductName(), orderItem.getActiveClassName()));
        binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText());
        // An image is only requested when a cover URL exists, with the square placeholder shown
        // while it loads.
        if (!TextUtils.isEmpty(orderItem.getCoverImageUrl())) {
            //占位
            GlideLoadUtils.getInstance().loadImage(context, orderItem.getCoverImageUrl(), binding.layoutCourseInformation.ivClassPic, R.drawable.icon_default_picture_square);
        }

        List<CourseType> listTag = orderItem.getProCourseType();
        // Tags are shown only for a non-empty list; otherwise the tag layout keeps the visibility
        // it has in the layout.
        if (listTag != null && listTag.size() > 0) {
            binding.layoutCourseInformation.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter tagAdapter = new CourseTypeFlowTagAdapter(this);
            binding.layoutCourseInformation.flowTagLayout.setAdapter(tagAdapter);
            binding.layoutCourseInformation.flowTagLayout.addTags(listTag);
        }

        String times = orderItem.getProTeachingSemesterTexts();
        // The attend-time row shows the enrollment begin-to-end range, and is set to an empty
        // string when formatting yields nothing.
        times = DateUtils.formatDateRange(orderItem.getEnrollBeginDate(),orderItem.getEnrollEndDate());
        if (TextUtils.isEmpty(times)) {
            binding.layoutCourseInformation.tvClassAttendTime.setText("");
        } else {
            binding.layoutCourseInformation.tvClassAttendTime.setText(times);
        }

        // These three values come from the record passed in the intent, not from the order just
        // fetched.
        binding.tvOderDealResult.setText(refundItem.getPaymentCancelStatusName());
        binding.tvServiceId.setText(refundItem.getRefundCode());
        binding.tvRefundTime.setText(refundItem.getCreateTime());
        String name = "退款成功";
        // The refund method text is set only when the status name is exactly "退款成功"; for any other
        // status the layout's default text remains.
        if(name.equals(refundItem.getPaymentCancelStatusName())){
            binding.tvOderRefundType.setText("原路退回");
        }

        binding.tvRefundContactPhone.setText(orderItem.getRefundPhone());
        // The guardian request starts only after the order views are filled, so the contact name
        // appears after the rest of the page.
        loadGuardianName();

    }
}
