/*
 * Shows one student enrollment order and lets the user pay, cancel, request a refund or open the
 * course. initView injects enrollmentId from the intent and wires the title bar, cancel and pay
 * buttons, and initData wires the refund and course-detail buttons. onWindowReady requests the
 * detail; a successful response is parsed into orderItem and passed to fillOrderViews.
 * fillOrderViews fills the common student and course sections, then one of three panels chosen by
 * payment status. orderItem is the shared state that every click handler and navigation method
 * reads, and it stays null until a detail response parses.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentOrderDetailsBinding;
import online.pelviro.qxt2.view_product.entity.RefundManagementItem;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/view_product/parent/order_details")
public class StudentOrderDetailsActivity extends BaseViewBindingActivity<ActivityStudentOrderDetailsBinding> {
    /**
     * Set by ARouter.inject in initView, then used as the request key for loading and cancelling
     * and forwarded to the pay desk.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;
    /**
     * Assigned only through setOrderItem after a successful detail response; handlers that check
     * it do nothing before then.
     */
    public StudentOrderItemEx orderItem;

    //<editor-fold desc="视图事件">

    /**
     * 申请退款
     */
    private void openRefundApply(View view) {
        // The refund amount travels as a string built by concatenating a float, so 120.5f becomes
        // "120.5" and 100f becomes "100.0".
        ARouter.getInstance()
                .build("/parent/refund_apply")
                .withString("openClassId", orderItem.getOpenClassID())
                .withString("refundOrderId", orderItem.getId())
                .withString("refundAmount", "" + orderItem.getActualReceivableAmount())
                .withString("enrollmentId", orderItem.getEnrollmentID())
                .navigation();
    }

    /**
     * 打开课程详情（不可加课）
     */
    private void openCourseDetailsOnlyShow(View view) {
        if (orderItem == null) return;
        // isOnlyShow is true for every status except Closed, so a waiting order opens course
        // details with isOnlyShow=true and a closed one with false; a null status throws here.
        boolean isOnlyShow = !orderItem.getOrderStatus().equals(PaymentStatusEnum.Closed.getCode());
        ARouter.getInstance()
                .build("/parent/course_details")
                .withString("productID", orderItem.getProductID())
                .withString("openClassId", orderItem.getOpenClassID()) // 班级ID
                .withBoolean("isOnlyShow", isOnlyShow)
                .navigation();
    }

    /**
     * 打开课程详情（可加课）
     */
    private void openCourseDetails(View view) {
        if (orderItem == null) return;
        // Same route as openCourseDetailsOnlyShow but sends no isOnlyShow flag; it is bound to the
        // cancel panel's rbPay button.
        ARouter.getInstance()
                .build("/parent/course_details")
                .withString("productID", orderItem.getProductID())
                .withString("openClassId", orderItem.getOpenClassID()) // 班级ID
                .navigation();
    }

    /**
     * 关闭页面
     * @param view 视图
     */
    private void closeOrderPage(View view) {
        finish();
    }

    /**
     * 取消订单
     */
    private void cancelOrderClick(View view) {
        cancelOrder();
    }

    /**
     * 去支付
     */
    private void goToPayClick(View view) {
        // openPayDesk reads orderItem without its own check, so this guard keeps a click before
        // the detail loads from throwing.
        if (orderItem != null) {
            openPayDesk();
        }
    }
    //</editor-fold>
    //<editor-fold desc="业务逻辑">

    /**
     * 取消订单
     */
    public final void cancelOrder() {
        if (orderItem == null) return;
        // The loading dialog is shown from onCancel and dismissed from onFinish; the request sends
        // both the whole orderItem and the injected enrollmentId.
        HttpStudentUtils.getInstance().cancelOrder(this, orderItem, enrollmentId, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.showToast(errorMsg);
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
            public void onSuccess(HttpEntity entity, String content) {
                if (entity.isSuccess()) {
                    // On success two events go out on the default EventBus, a new PersonalItem and
                    // an empty StudentOrderItemEx, before this page closes.
                    XToastUtils.showToastSequence("取消成功");
                    EventBus.getDefault().post(new PersonalItem());
                    EventBus.getDefault().post(new StudentOrderItemEx());
                    finish();
                } else {
                    // A response the server marks unsuccessful shows its message, while a
                    // transport failure shows errorMsg from onFailure.
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 加载订单详情
     */
    public final void loadOrderDetail() {
        // Always queries by enrollmentId with an empty string as the second key.
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, enrollmentId, "", new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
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
            public void onSuccess(HttpEntity entity, String content) {
                if (entity.isSuccess()) {
                    // Parsing and view binding share one try. A malformed body or a failure while
                    // binding is printed and shows the query-failed toast; views may be left half filled.
                    try {
                        // Goes through the static helpers, which assign orderItem and then call
                        // fillOrderViews; a null parse result reaches fillOrderViews, which shows
                        // the query-failed toast.
                        StudentOrderDetailsActivity.setOrderItem(StudentOrderDetailsActivity.this,
                                JSON.parseObject(entity.getData(), StudentOrderItemEx.class));
                        StudentOrderDetailsActivity.refreshOrderViews(StudentOrderDetailsActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        XToastUtils.showToast("订单查询失败");
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 打开支付台
     */
    public final void openPayDesk() {
        // Price is read as a float and sent as "totalPrice"; note the class key here is
        // "openClassID" and the order is identified by its order code, not by getId.
        float totalPrice = orderItem.getActualReceivableAmount(); // 订单价格
        ARouter.getInstance()
                .build("/parent/pay_money_desk")
                .withFloat("totalPrice", totalPrice)
                .withString("openClassID", orderItem.getOpenClassID())
                .withString("orderId", orderItem.getOrderCode()) // 订单号
                .withString("enrollmentId", enrollmentId)
                .navigation();
    }
    //</editor-fold>
    //<editor-fold desc="高度封装函数">

    public static StudentOrderItemEx setOrderItem(StudentOrderDetailsActivity activity, StudentOrderItemEx item) {
        activity.orderItem = item;
        return item;
    }

    public static void refreshOrderViews(StudentOrderDetailsActivity activity) {
        // Delegates to fillOrderViews, whose null guard covers a missing item.
        activity.fillOrderViews();
    }

    /**
     * Gives RefundCallBack the context for its failure dialog.
     */
    public static Context getActivityContext(StudentOrderDetailsActivity activity) {
        return activity.context;
    }

    /**
     * 绑定数据
     */
    public final void fillOrderViews() {
        // Guards a null item so the view code below can dereference it freely.
        if (orderItem == null) {
            XToastUtils.showToast("订单查询失败");
            return;
        }
        //设置学生信息
        binding.layoutStudentAccount.tvStudentName.setText(orderItem.getStudentName());
        binding.layoutStudentAccount.tvStudentNumber.setText(orderItem.getStudentCode());
        binding.layoutStudentAccount.tvStudentSchool.setText(orderItem.getSchoolName());
        binding.layoutStudentAccount.tvStudentGrade.setText(orderItem.getGradeName());
        //设置课程信息
        binding.layoutCourseInformation.tvClassName.setText(ProductUtils.formatClassName(orderItem.getProductName(), orderItem.getActiveClassName()));
        // Placeholder type text; the waiting and paid branches overwrite it with the product type
        // text, while a closed order keeps it.
        binding.layoutCourseInformation.tvClassType.setText("课后");
        //加载课程图片
        if (!TextUtils.isEmpty(orderItem.getCoverImage())) {
            // Presence is tested on getCoverImage but the image is loaded from getCoverImageUrl.
            GlideLoadUtils.getInstance().loadImage(context, orderItem.getCoverImageUrl(), binding.layoutCourseInformation.ivClassPic, R.drawable.icon_default_picture_square);
        }
        //设置课程类型
        List<CourseType> types = orderItem.getProCourseType();
        // Tags are added only for a non-null, non-empty list; otherwise the flow layout keeps its
        // layout-defined visibility.
        if (types != null && types.size() > 0) {
            binding.layoutCourseInformation.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(this);
            binding.layoutCourseInformation.flowTagLayout.setAdapter(adapter);
            binding.layoutCourseInformation.flowTagLayout.addTags(types);
        }
        //设置上课时间 enrollBeginDate enrollEndDate 报名时间
        String period = DateUtils.formatDateRange(orderItem.getEnrollBeginDate(), orderItem.getEnrollEndDate());
        // A null or empty formatted range writes an empty string rather than passing null to the
        // view.
        if (TextUtils.isEmpty(period)) {
            binding.layoutCourseInformation.tvClassAttendTime.setText("");
        } else {
            binding.layoutCourseInformation.tvClassAttendTime.setText(period);
        }
        // Statuses are compared against enum codes in order WaitingPay, Payed, Closed; any other
        // code leaves only the common sections filled, and a null status throws, which
        // loadOrderDetail catches and reports with a toast.
        if (orderItem.getOrderStatus().equals(PaymentStatusEnum.WaitingPay.getCode())) {
            binding.llBottomContainer.setVisibility(View.VISIBLE);
            //设置标题栏
            titleBar.setTitle(PaymentStatusEnum.WaitingPay.getLabel());
            //显示支付时间栏
            binding.layoutOrderObligationTime.llOrderObligationTime.setVisibility(View.VISIBLE);
            String startTime = StudentTimeUtils.formatCalendarDateTime(orderItem.getPayBeginDate());
            String endTime = StudentTimeUtils.formatCalendarDateTime(orderItem.getPayEndDate());
            // The payment window line is written only when both bounds format to non-empty text.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                binding.layoutOrderObligationTime.tvLabelRemainTile.setText(
                        String.format("支付时间 %s 至 %s", startTime, endTime)
                );
            }

            // The expired check runs first, so with an end date in the past the button shows the
            // expired text even if the start date is in the future; with now between start and
            // end, or with null dates, the button stays as laid out.
            if (orderItem.getPayEndDate() != null && orderItem.getPayEndDate().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                binding.rbPay3.setEnabled(false);
                binding.rbPay3.setClickable(false);
                binding.rbPay3.setText("已过缴费期限");
            } else if (orderItem.getPayBeginDate() != null && orderItem.getPayBeginDate().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                binding.rbPay3.setEnabled(false);
                binding.rbPay3.setClickable(false);
                binding.rbPay3.setText("未到缴费时间");
            }

            //显示待支付订单详情
            binding.layoutOrderObligationDetails.llOrderObligationDetails.setVisibility(View.VISIBLE);

            binding.layoutOrderObligationDetails.tvOrderId.setText(orderItem.getOrderCode());
            binding.layoutOrderObligationDetails.tvOrderTime.setText(StudentTimeUtils.formatDateTime(orderItem.getOrderCreateDate()));
            binding.layoutOrderObligationDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
            binding.layoutOrderObligationDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));

            // With a subsidy of 0 the subsidy row and its divider are hidden, though the amount
            // text below is still set, for example to "- 0 元" or whatever formatPrice produces.
            if (orderItem.getSubsidyMoney() <= 0) {
                binding.layoutOrderObligationDetails.tvAlreadyUseSubsidy.setVisibility(View.GONE);
                binding.layoutOrderObligationDetails.line3.setVisibility(View.GONE);
            }
            binding.layoutOrderObligationDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
            binding.layoutOrderObligationDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getFinalAmount())));
            binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText());

            //处理调班冲抵逻辑
            if (orderItem.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
                binding.layoutOrderObligationDetails.labelTvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getBalanceAmount())));
            } else {
                binding.layoutOrderObligationDetails.labelTvCourseBalancePrice.setVisibility(View.GONE);
                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setVisibility(View.GONE);
            }
        } else if (orderItem.getOrderStatus().equals(PaymentStatusEnum.Payed.getCode())) {
            //设置标题栏
            titleBar.setTitle(PaymentStatusEnum.Payed.getLabel());
            //显示已支付订单详情
            binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.setVisibility(View.VISIBLE);
            // The paid panel prices come from the lesson receivable and lesson subsidy amounts,
            // whereas the waiting and closed panels use product price, subsidy money and final
            // amount.
            binding.layoutOrderAlreadyPayDetails.tvOrderId.setText(orderItem.getOrderCode());
            binding.layoutOrderAlreadyPayDetails.tvOrderTime.setText(StudentTimeUtils.formatDateTime(orderItem.getOrderCreateDate()));
            // An empty or null pay type name is shown as "--".
            binding.layoutOrderAlreadyPayDetails.tvOderPayType.setText(TextUtils.isEmpty(orderItem.getPayTypeName()) ? "--" : orderItem.getPayTypeName());
            binding.layoutOrderAlreadyPayDetails.tvOderPayTime.setText(orderItem.getPayOkDate());
            binding.layoutOrderAlreadyPayDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getLessonReceivableAmount())));
            binding.layoutOrderAlreadyPayDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
            binding.layoutOrderAlreadyPayDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getLessonSubsidyAmount())));
            float totalPrice = orderItem.getActualReceivableAmount();
            binding.layoutOrderAlreadyPayDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(totalPrice)));
            binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText());
            //处理调班冲抵逻辑
            if (orderItem.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
                binding.layoutOrderAlreadyPayDetails.labelTvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setVisibility(View.VISIBLE);
                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getBalanceAmount())));
            } else {
                binding.layoutOrderAlreadyPayDetails.labelTvCourseBalancePrice.setVisibility(View.GONE);
                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setVisibility(View.GONE);
            }
        } else if (orderItem.getOrderStatus().equals(PaymentStatusEnum.Closed.getCode())) {
            // The title for a closed order comes from EnrollStatusEnum.CancelEnroll rather than
            // from PaymentStatusEnum.
            titleBar.setTitle(EnrollStatusEnum.CancelEnroll.getLabel());
            //显示取消订单详情
            binding.layoutOrderCancelDetails.llOrderCancelDetails.setVisibility(View.VISIBLE);
            binding.layoutOrderCancelDetails.tvOrderId.setText(orderItem.getOrderCode());
            binding.layoutOrderCancelDetails.tvOrderTime.setText(StudentTimeUtils.formatDateTime(orderItem.getOrderCreateDate()));
            binding.layoutOrderCancelDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
            binding.layoutOrderCancelDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
            binding.layoutOrderCancelDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
            binding.layoutOrderCancelDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getFinalAmount())));

            // When registrationMethod is 0, only the divider is made visible and rbPay keeps its
            // layout visibility; any other value hides both.
            if (orderItem.getRegistrationMethod() == 0) { //单独报名才显示加课按钮
                binding.layoutOrderCancelDetails.line5.setVisibility(View.VISIBLE);
            } else {
                binding.layoutOrderCancelDetails.rbPay.setVisibility(View.GONE); //不显示加课按钮
                binding.layoutOrderCancelDetails.line5.setVisibility(View.GONE);
            }
        }
    }
    //</editor-fold>

    @Override
    public void initView() {
        // Injection fills enrollmentId from the intent, and every request in this class reads that
        // field.
        ARouter.getInstance().inject(this);
        //左侧按钮关闭页面
        titleBar.setLeftClickListener(this::closeOrderPage);

        // These buttons are wired before any data arrives; their handlers rely on the orderItem
        // checks for that period.
        binding.rbCancel.setOnClickListener(this::cancelOrderClick);
        binding.rbPay3.setOnClickListener(this::goToPayClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_details;
    }

    @Override
    public void onWindowReady() {
        // Each call sends its own request, and each successful response re-parses orderItem and
        // rebinds the views.
        loadOrderDetail();

        loadOrderDetail();
    }

    @Override
    public void initData() {
        //申请退款
        binding.layoutOrderAlreadyPayDetails.rbRefund.setOnClickListener(this::openRefundApply);
        //打开课程详情
        binding.layoutCourseInformation.rlCourseDetailsContainer.setOnClickListener(this::openCourseDetailsOnlyShow);

        // The closed panel's button opens course details without the show-only flag.
        binding.layoutOrderCancelDetails.rbPay.setOnClickListener(this::openCourseDetails);
    }

    /**
     * Callback for a refund request; the caller must assign activity before any callback runs,
     * since onFinish, onCancel and the failure dialog all dereference it.
     */
    public static class RefundCallBack extends HttpCallBack {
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
            // Dismiss and show use the assigned activity's loading dialog, pairing onCancel with
            // onFinish as in the other callbacks.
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
        public void onSuccess(HttpEntity entity, String body) {
            if (entity.isSuccess()) {
                try {
                    XToastUtils.showToastSequence("申请退款成功");
                    // Finishes every open StudentOrderDetailsActivity through ActivityManage,
                    // finishes the assigned activity, then posts a RefundManagementItem and an
                    // empty StudentOrderItemEx; exceptions from these steps are only printed.
                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                    activity.finish();
                    EventBus.getDefault().post(new RefundManagementItem());
                    EventBus.getDefault().post(new StudentOrderItemEx());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A rejected refund shows a one-button dialog with the server message, built on
                // the activity's context, and its confirm listener is empty.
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
}
