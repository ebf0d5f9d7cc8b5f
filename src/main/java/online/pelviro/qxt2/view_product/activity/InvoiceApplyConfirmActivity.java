/*
 * Confirms an invoice request for one order, using the template chosen on the list screen and the
 * order id from the intent. onWindowReady starts the order-detail request and shows the template's
 * title and email; when the detail arrives it is parsed into orderDetail and bound to the views.
 * The submit button requires both orderDetail and invoiceModel, then sends an InvoiceSaveItem. On
 * success it posts an empty OrderItem on EventBus, which the list screen uses to reload, and
 * closes.
 */
package online.pelviro.qxt2.view_product.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityInvoiceApplyConfirmBinding;
import online.pelviro.qxt2.view_product.entity.InvoiceSaveItem;
import online.pelviro.qxt2.view_product.entity.OrderItem;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/view_product/parent/invoice_apply_confirm")
public class InvoiceApplyConfirmActivity extends BaseViewBindingActivity<ActivityInvoiceApplyConfirmBinding> {

    @Autowired(name = "InvoiceModel")
    public InvoiceModelItem invoiceModel;
    @Autowired(name = "OrderId")
    public String orderId;

    public StudentOrderItemEx orderDetail;

    @Override
    public void initView() {
        // Fills invoiceModel and orderId from the intent extras; every later step reads one or
        // both.
        ARouter.getInstance().inject(InvoiceApplyConfirmActivity.this);

        titleBar.setTitle("确定开票信息");
        titleBar.setLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_confirm;
    }

    @Override
    public void onWindowReady() {
        // The request is asynchronous, so orderDetail stays null until the response is parsed, and
        // a submit before then only shows the error toast.
        loadOrderDetail();

        /// 发票模板信息
        if (invoiceModel != null) {
            binding.tvInvoiceTitle.setText(invoiceModel.getCustomerName());
            binding.tvInvoiceEmail.setText(invoiceModel.getReceiverMail());
        }
    }

    @Override
    public void initData() {
        binding.rbBtn.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Both checks guard against state that may be missing: the detail comes from a network
        // call and the template from an intent extra.
        if (orderDetail == null) {
            XToastUtils.error("订单查询失败，请退出重试");
            return;
        }

        if (invoiceModel == null) {
            XToastUtils.error("发票模板错误，请退出重试");
            return;
        }

        submitInvoiceApply();
    }

    public final void submitInvoiceApply() {
        final InvoiceSaveItem invoiceSaveItem = new InvoiceSaveItem();
        // Combines the chosen template's id, the order id from the intent and the current
        // account's user id.
        invoiceSaveItem.setTemplateId(invoiceModel.getModelId());
        invoiceSaveItem.setOrderId(orderId);
        invoiceSaveItem.setApplyUserId(AccountUtils.getInstance().getUserId());

        HttpStudentUtils.getInstance().addStudentInvoice(this, invoiceSaveItem, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    XToastUtils.success("申请成功");
                    // The empty OrderItem is only a signal; the list screen's handler ignores its
                    // contents.
                    EventBus.getDefault().post(new OrderItem());
                    // Closes only on success; on a server error the screen stays open so the user
                    // can retry.
                    InvoiceApplyConfirmActivity.this.finish();
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    public final void loadOrderDetail() {
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, orderId, "", new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    // If parsing yields null, bindOrderDetail reports the failure and hides the
                    // submit button.
                    orderDetail = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);
                    bindOrderDetail();
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error("订单查询失败");
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    public final void bindOrderDetail() {
        if (orderDetail == null) {
            XToastUtils.error("订单查询失败");
            // Hiding the button stops a submit that has no order data behind it.
            binding.rbBtn.setVisibility(View.GONE);
            return;
        }

        // The order's final amount is shown both as the invoice amount here and as the product
        // price below.
        binding.tvInvoicePrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getFinalAmount())));
        // The application date is the current date from StudentTimeUtils, not a field of the
        // order.
        binding.tvTimeApply.setText(StudentTimeUtils.getTodayDate());

        // 机构名称
        binding.tvSchoolName.setText(orderDetail.getSchoolName());

        // 学生姓名
        binding.tvStudentName.setText(orderDetail.getStudentName());
        binding.tvTeacherName.setText(orderDetail.getContactName());

        binding.tvSchoolAddress.setText(orderDetail.getAddress());

        binding.tvCourseName.setText(ProductUtils.formatClassName(orderDetail.getProductName(), orderDetail.getActiveClassName()));
        binding.tvProductPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getFinalAmount())));
        binding.tvOrderStatus.setText(orderDetail.getOrderStatusName());
        binding.tvOrderTime.setText(StudentTimeUtils.formatDateTime(orderDetail.getOrderCreateDate()));
        binding.tvOrderId.setText(orderDetail.getOrderCode());

        // The picture is loaded only when a cover image is set; otherwise ivClassPic is left as it
        // is.
        if (!TextUtils.isEmpty(orderDetail.getCoverImage())) {
            GlideLoadUtils.getInstance().loadImage(context, orderDetail.getCoverImageUrl(), binding.ivClassPic, R.drawable.icon_default_picture_square);
        }
    }

}
