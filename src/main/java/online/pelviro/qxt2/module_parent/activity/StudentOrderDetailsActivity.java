/*
 * Shows one enrollment order, loaded by its enrollmentId, and lets the parent cancel it, pay it,
 * request a refund or open its course. The enrollmentId arrives through ARouter injection in
 * initView. onWindowReady then requests the order detail, parses the response into orderItem and
 * calls refreshView. refreshView fills the shared sections and reveals one of three detail
 * layouts, chosen by the order status. Click handlers read orderItem and route to other pages with
 * ARouter, passing ids and amounts as extras. Successful cancel and refund results are posted over
 * EventBus, and the page then closes.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.EnrollStatusEnum;
import online.pelviro.qxt2.common_base.constants.EnrollTypeEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentOrderDetailsBinding;
import online.pelviro.qxt2.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单->查看订单详情
 */
@Route(path = "/parent/order_details")
public class StudentOrderDetailsActivity extends BaseViewBindingActivity<ActivityStudentOrderDetailsBinding> {
    /**
     * Filled from the "enrollmentId" Intent extra by ARouter.inject. It selects the order to load
     * and is forwarded unchanged to the cancel request and the pay desk.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;
    /**
     * Null until a detail response parses. Each successful load replaces it, and refreshView and
     * the click handlers read it.
     */
    public StudentOrderItemEx orderItem;

    /**
     * 供回调类访问页面的 context
     */
    public static Context getActivityContext(StudentOrderDetailsActivity activity) {
        // Exposes the inherited context field to the static RefundCallBack, which holds only an
        // activity reference and builds its error dialog with this context.
        return activity.context;
    }

    private void onRefundClick(View view) {
        // The amount extra is the float turned into text by string concatenation, so the refund
        // page receives a String. For example, 199.5f becomes "199.5".
        ARouter.getInstance().build("/parent/refund_apply")
                .withString("openClassId", orderItem.getOpenClassID())
                .withString("refundOrderId",orderItem.getId())
                .withString("refundAmount",orderItem.getActualReceivableAmount()+"")
                .withString("enrollmentId",orderItem.getEnrollmentID())
                .navigation();
    }

    private void onCourseDetailsClick(View view) {
        if (orderItem == null) {
            return;
        }
        // isOnlyShow is false only when the order status equals the Closed code. For example, a
        // WaitingPay or Payed order opens the course page in display-only mode.
        boolean isOnlyShow = !orderItem.getOrderStatus().equals(PaymentStatusEnum.Closed.getCode());

        ARouter.getInstance()
                .build("/parent/course_details")
                .withString("productID", orderItem.getProductID())
                .withString("openClassId", orderItem.getOpenClassID())
                .withBoolean("isOnlyShow", isOnlyShow) // 仅已取消的订单可操作
                .navigation();
    }

    private void onCancelledOrderPayClick(View view) {
        // 已取消订单：打开课程详情
        if (orderItem == null) {
            return;
        }

        // Unlike onCourseDetailsClick, this route sends no isOnlyShow extra.
        ARouter.getInstance()
                .build("/parent/course_details")
                .withString("productID", orderItem.getProductID())
                .withString("openClassId", orderItem.getOpenClassID())
                .navigation();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        // Injection must come before any detail or cancel request, because loadOrderDetail and
        // cancelOrder read enrollmentId.
        ARouter.getInstance().inject(this);
        // 点击返回
        titleBar.setLeftClickListener(this::onBackClick);
        // 点击取消订单
        binding.rbCancel.setOnClickListener(this::onCancelClick);
        // 点击支付订单
        binding.rbPay3.setOnClickListener(this::onPayClick);
    }

    private void onCancelClick(View view) {
        cancelOrder();
    }

    private void onPayClick(View view) {
        if (orderItem != null) {
            // Only an order with a sequence number above 1 is gated. If its paymentStatus is
            // anything other than "Payed", a tip dialog replaces the pay desk. Any other order
            // goes straight to goToPayDesk.
            if (orderItem.getSequenceNumber() > 1) {
                if (!"Payed".equals(orderItem.getPaymentStatus())) {
                    DialogLoader.getInstance().showTipDialog(this, "提示", "本课程第一期订单未支付，请先支付第一期课程费用", "好的");
                    return;
                }
            }
            goToPayDesk();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_details;
    }

    @Override
    public void onWindowReady() {
        // Each call sends a separate detail request. Every successful response re-parses orderItem
        // and runs refreshView again.
        loadOrderDetail();
        loadOrderDetail();
    }

    @Override
    public void initListener() {
        // 申请退款
        binding.layoutOrderAlreadyPayDetails.rbRefund.setOnClickListener(this::onRefundClick);
        // 点击课程
        binding.layoutCourseInformation.rlCourseDetailsContainer.setOnClickListener(this::onCourseDetailsClick);
        // 已取消订单的支付按钮
        binding.layoutOrderCancelDetails.rbPay.setOnClickListener(this::onCancelledOrderPayClick);
    }

    /**
     * 取消订单
     */
    public final void cancelOrder() {
        // With no loaded order there is nothing to cancel, so the click is ignored.
        if (orderItem == null) {
            return;
        }
        HttpStudentUtils.getInstance().cancelOrder(this, orderItem, enrollmentId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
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
            public void onSuccess(HttpEntity entity, String message) {
                // A delivered response can still report a failed result. Only entity.isSuccess()
                // counts as cancelled; otherwise the server message is toasted and the page stays
                // open.
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("取消成功");

                    // Empty PersonalItem and StudentOrderItemEx instances are posted as EventBus
                    // signals to subscribers of those types before the page finishes.
                    EventBus.getDefault().post(new PersonalItem());
                    EventBus.getDefault().post(new StudentOrderItemEx());

                    finish();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 查询订单详情信息
     */
    public final void loadOrderDetail() {

        // The second argument is an empty string, so only enrollmentId carries a value from this
        // page.
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, enrollmentId, "", new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                // A request-level failure shows a fixed toast and leaves orderItem and the views
                // unchanged.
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
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    try {
                        // An exception from parsing or from refreshView is printed and shows the
                        // query-failed toast. If parsing fails, orderItem keeps its previous value.
                        orderItem = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);

                        refreshView();

                    } catch (Exception e) {
                        e.printStackTrace();
                        XToastUtils.showToast("订单查询失败");
                    }
                } else {
                    // When the server reports failure, its own message is shown instead of the
                    // fixed text.
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /*
     * 去支付台
     */
    public final void goToPayDesk() {
        // This runs only after the null check in onPayClick, so orderItem is set here. The amount
        // travels as a float extra, unlike the String amount sent to the refund page.
        float actualReceivableAmount = orderItem.getActualReceivableAmount();
        ARouter.getInstance()
                .build("/parent/pay_money_desk")
                .withFloat("totalPrice", actualReceivableAmount) // 支付的钱数
                .withString("openClassID", orderItem.getOpenClassID()) // 开班id
                .withString("orderId",orderItem.getOrderCode())  //订单号
                .withString("enrollmentId",enrollmentId)  // 报名id
                .navigation();
    }

    /**
     * 刷新view
     */
    public final void refreshView() {
        // A parse that yields null ends here and is reported the same way as a failed query.
        if (orderItem == null) {
            XToastUtils.showToast("订单查询失败");
            return;
        }

        // 非第一期订单
        if (orderItem.getSequenceOrdinal() > 1) {
            // A later installment shows its period number and lesson count in both the paid and
            // the awaiting-payment layouts. Otherwise, all eight period views in those two layouts
            // are hidden.
            binding.layoutOrderAlreadyPayDetails.tvCurrentPeriodCount.setText("第" + orderItem.getSequenceNumber() + "期");
            binding.layoutOrderObligationDetails.tvCurrentPeriodCount.setText("第" + orderItem.getSequenceNumber() + "期");
            // 共几节
            binding.layoutOrderAlreadyPayDetails.tvCurrentPeriodTextCount.setText("共" + orderItem.getLessonNum() + "节课程");
            binding.layoutOrderObligationDetails.tvCurrentPeriodTextCount.setText("共" + orderItem.getLessonNum() + "节课程");
        } else {
            binding.layoutOrderAlreadyPayDetails.tvCurrentPeriod.setVisibility(View.GONE);
            binding.layoutOrderAlreadyPayDetails.tvCurrentPeriodCount.setVisibility(View.GONE);
            binding.layoutOrderAlreadyPayDetails.tvCurrentPeriodText.setVisibility(View.GONE);
            binding.layoutOrderAlreadyPayDetails.tvCurrentPeriodTextCount.setVisibility(View.GONE);
            binding.layoutOrderObligationDetails.tvCurrentPeriod.setVisibility(View.GONE);
            binding.layoutOrderObligationDetails.tvCurrentPeriodCount.setVisibility(View.GONE);
            binding.layoutOrderObligationDetails.tvCurrentPeriodText.setVisibility(View.GONE);
            binding.layoutOrderObligationDetails.tvCurrentPeriodTextCount.setVisibility(View.GONE);
        }

        // 学生姓名、编号、学校、年级
        binding.layoutStudentAccount.tvStudentName.setText(orderItem.getStudentName());
        binding.layoutStudentAccount.tvStudentNumber.setText(orderItem.getStudentCode());
        binding.layoutStudentAccount.tvStudentSchool.setText(orderItem.getSchoolName());
        binding.layoutStudentAccount.tvStudentGrade.setText(orderItem.getGradeName());
        // 课程名称，课程类型
        binding.layoutCourseInformation.tvClassName.setText(ProductUtils.formatClassName(orderItem.getProductName(), orderItem.getActiveClassName()));
        // A fixed class-type label is set first. The WaitingPay and Payed branches below overwrite
        // it with getProductTypeText, while Closed and other statuses keep it.
        binding.layoutCourseInformation.tvClassType.setText("课后");

        // 课程图片
        if (!TextUtils.isEmpty(orderItem.getCoverImage())) {
            // The emptiness test is on getCoverImage, but the loaded address comes from
            // getCoverImageUrl. With no cover, the image view is left untouched.
            GlideLoadUtils.getInstance().loadImage(context,orderItem.getCoverImageUrl(), binding.layoutCourseInformation.ivClassPic, R.drawable.icon_default_picture_square);
        }

        // 课程类型
        List<CourseType> proCourseType = orderItem.getProCourseType();
        // The flow tags appear only for a non-empty list. Each refresh sets a new adapter before
        // adding the tags.
        if (proCourseType != null && proCourseType.size() > 0) {
            binding.layoutCourseInformation.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(this);
            binding.layoutCourseInformation.flowTagLayout.setAdapter(adapter);
            binding.layoutCourseInformation.flowTagLayout.addTags(proCourseType);
        }

        // 上课时间
        String dateRange = DateUtils.formatDateRange(orderItem.getEnrollBeginDate(), orderItem.getEnrollEndDate());
        // An empty formatted range clears the text rather than leaving an older value in place.
        if (TextUtils.isEmpty(dateRange)) {
            binding.layoutCourseInformation.tvClassAttendTime.setText("");
        } else {
            binding.layoutCourseInformation.tvClassAttendTime.setText(dateRange);
        }

        // At most one of the three status branches runs and reveals its layout. Any other status
        // sets neither a title nor a detail layout.
        if (orderItem.getOrderStatus().equals(PaymentStatusEnum.WaitingPay.getCode())) {
            // 订单待支付
            binding.llBottomContainer.setVisibility(View.VISIBLE);
            // Cancel is hidden for a later installment or for an order whose origin is
            // "InsertClass". Otherwise it keeps its laid-out visibility.
            if (orderItem.getSequenceNumber() > 1) { // 非第一期订单
                binding.rbCancel.setVisibility(View.GONE);
            } else if("InsertClass".equals(orderItem.getOrderOrigin())) {
                // 插班
                binding.rbCancel.setVisibility(View.GONE);
            }
            titleBar.setTitle(PaymentStatusEnum.WaitingPay.getLabel());
            binding.layoutOrderObligationTime.llOrderObligationTime.setVisibility(View.VISIBLE);
            String payRemainDate = StudentTimeUtils.formatCalendarDateTime(orderItem.getPayDate());
            if (!TextUtils.isEmpty(payRemainDate)) {
                // 支付截止时间
                binding.layoutOrderObligationTime.tvLabelRemainTile.setText(String.format("支付截止日期 %s", payRemainDate));
            }

            // The end date is tested first. For example, if payEndDate was yesterday, the button
            // shows the expired text even when payBeginDate is in the future. A null date skips
            // its own test, and inside the window the button is left as laid out.
            if (orderItem.getPayEndDate() != null && orderItem.getPayEndDate().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                // 存在结束时间 并且 当前时间大于结束时间，则——》已过缴费期限
                binding.rbPay3.setEnabled(false);
                binding.rbPay3.setClickable(false);
                binding.rbPay3.setText("已过缴费期限");
            } else if (orderItem.getPayBeginDate() != null && orderItem.getPayBeginDate().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                // 存在开始时间 并且 当前时间小于开始时间，则——》未到缴费时间
                binding.rbPay3.setEnabled(false);
                binding.rbPay3.setClickable(false);
                binding.rbPay3.setText("未到缴费时间");
            }

            binding.layoutOrderObligationDetails.llOrderObligationDetails.setVisibility(View.VISIBLE);
            binding.layoutOrderObligationDetails.tvOrderId.setText(orderItem.getOrderCode());
            binding.layoutOrderObligationDetails.tvOrderTime.setText(StudentTimeUtils.formatFullDateTime(orderItem.getOrderCreateDate()));
            // 课程原价
            binding.layoutOrderObligationDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
            // 课程教材价
            binding.layoutOrderObligationDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
            // 已用补贴
            if (orderItem.getSubsidyMoney() <= 0f) {
                // A zero or negative subsidy hides the label and its divider. The value view below
                // is still filled.
                binding.layoutOrderObligationDetails.tvAlreadyUseSubsidy.setVisibility(View.GONE);
                binding.layoutOrderObligationDetails.line3.setVisibility(View.GONE);
            }
            // 补贴金额
            binding.layoutOrderObligationDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
            // 课程实付
            binding.layoutOrderObligationDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getFinalAmount())));
            binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText()); // 课程类型

            // 调班
            if (orderItem.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
                // Only orders whose origin is an adjustment class show the balance row, as a
                // deduction. For any other origin, both the label and the value are hidden.
                binding.layoutOrderObligationDetails.labelTvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getBalanceAmount())));
            } else {
                binding.layoutOrderObligationDetails.labelTvCourseBalancePrice.setVisibility(View.GONE);
                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setVisibility(View.GONE);
            }
        } else if (orderItem.getOrderStatus().equals(PaymentStatusEnum.Payed.getCode())) {
            // 订单已支付
            titleBar.setTitle(PaymentStatusEnum.Payed.getLabel());
            // 显示已支付布局
            binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.setVisibility(View.VISIBLE);
            // 订单编号
            binding.layoutOrderAlreadyPayDetails.tvOrderId.setText(orderItem.getOrderCode());
            // 下单时间
            binding.layoutOrderAlreadyPayDetails.tvOrderTime.setText(StudentTimeUtils.formatFullDateTime(orderItem.getOrderCreateDate()));
            // 支付方式
            binding.layoutOrderAlreadyPayDetails.tvOderPayType.setText(TextUtils.isEmpty(orderItem.getPayTypeName()) ? "--" : orderItem.getPayTypeName());
            // 支付时间
            binding.layoutOrderAlreadyPayDetails.tvOderPayTime.setText(orderItem.getPayOkDate());

            // 课程原价
            binding.layoutOrderAlreadyPayDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getLessonReceivableAmount())));
            // 课程教材价
            binding.layoutOrderAlreadyPayDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
            // 补贴金额
            binding.layoutOrderAlreadyPayDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getLessonSubsidyAmount())));
            // 课程实付
            float actualReceivableAmount = orderItem.getActualReceivableAmount();
            // The paid layout uses lesson-level amounts: lesson receivable, lesson subsidy and
            // actual receivable. The awaiting-payment and cancelled layouts use product price,
            // subsidy money and final amount.
            binding.layoutOrderAlreadyPayDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(actualReceivableAmount)));
            binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText()); // 课程类型

            // 调班
            if (orderItem.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
                binding.layoutOrderAlreadyPayDetails.labelTvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getBalanceAmount())));
            } else {
                binding.layoutOrderAlreadyPayDetails.labelTvCourseBalancePrice.setVisibility(View.GONE);
                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setVisibility(View.GONE);
            }
        } else if (orderItem.getOrderStatus().equals(PaymentStatusEnum.Closed.getCode())) {
            // 已取消
            titleBar.setTitle(EnrollStatusEnum.CancelEnroll.getLabel());
            // 显示取消布局

            binding.layoutOrderCancelDetails.llOrderCancelDetails.setVisibility(View.VISIBLE);
            // 订单编号
            binding.layoutOrderCancelDetails.tvOrderId.setText(orderItem.getOrderCode());
            // 下单时间
            binding.layoutOrderCancelDetails.tvOrderTime.setText(StudentTimeUtils.formatFullDateTime(orderItem.getOrderCreateDate()));
            // 课程原价
            binding.layoutOrderCancelDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
            // 课程教材价
            binding.layoutOrderCancelDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
            // 补贴金额
            binding.layoutOrderCancelDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
            // 课程实付
            binding.layoutOrderCancelDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getFinalAmount())));
            // 取消订单的支付按钮按报名方式显示
            if (orderItem.getRegistrationMethod() == 0) {
                // Registration method 0 shows this layout's divider and leaves its pay button as
                // laid out. Any other value hides both.
                binding.layoutOrderCancelDetails.line5.setVisibility(View.VISIBLE);
            } else {
                binding.layoutOrderCancelDetails.rbPay.setVisibility(View.GONE);
                binding.layoutOrderCancelDetails.line5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Being static, it holds no implicit outer reference. activity must be assigned before the
     * request's callbacks run, since onFinish, onCancel and the failure dialog all dereference it.
     */
    public static class RefundCallBack extends HttpCallBack {
        public StudentOrderDetailsActivity activity;

        @Override
        public void onFailure(int errCode, String errorMessage) {
            XToastUtils.showToast(errorMessage);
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
        public void onSuccess(HttpEntity entity, String msg) {
            if (entity.isSuccess()) {
                try {
                    XToastUtils.showToastSequence("申请退款成功");

                    // ActivityManage is asked to finish this activity class, and the held activity
                    // is also finished directly. After that, the two EventBus posts run.
                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                    activity.finish();

                    EventBus.getDefault().post(new RefundManagementItem());
                    EventBus.getDefault().post(new StudentOrderItemEx());
                } catch (Exception e) {
                    // An exception in the success path is only printed, and the steps after the
                    // one that failed are skipped.
                    e.printStackTrace();
                }
            } else {
                // A rejected refund shows a one-button dialog with the server message. Its confirm
                // listener is empty.
                new CustomOneButtonDialog.Builder(StudentOrderDetailsActivity.getActivityContext(activity), false).setContent(entity.getMsg()).setTitle("提示").setConfirmButton("我知道了", (dialog, which) -> {
                }).create().show();
            }
        }
    }
}
