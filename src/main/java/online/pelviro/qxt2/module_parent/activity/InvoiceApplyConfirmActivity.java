/*
 * Confirms and submits one invoice application for an order using a chosen template. initView
 * injects the template and order id, and initData wires the submit button. onWindowReady fills the
 * template fields at once and requests the order detail, which is rendered when the request
 * succeeds. Submitting requires both the detail and the template; the saved item carries the
 * template id, the order id and the current user id. On success, an OrderItem event is posted so
 * the list screen reloads, and this screen closes.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityInvoiceApplyConfirmBinding;
import online.pelviro.qxt2.module_parent.entity.InvoiceSaveItem;
import online.pelviro.qxt2.module_parent.entity.OrderItem;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/invoice_apply_confirm")
public class InvoiceApplyConfirmActivity extends BaseViewBindingActivity<ActivityInvoiceApplyConfirmBinding> {

    @Autowired(name = "InvoiceModel")
    public InvoiceModelItem invoiceModel;

    @Autowired(name = "OrderId")
    public String orderId;

    /**
     * Stays null until the detail request succeeds and parses; submission is refused while it is
     * null.
     */
    public StudentOrderItemEx orderDetail;

    @Override
    public void initView() {
        // Must run before onWindowReady reads invoiceModel and before orderId is sent in the
        // detail request.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("确定开票信息");
        titleBar.setLeftClickListener(this::onBackClick);

    }

    @Override
    public void initData() {
        binding.rbBtn.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void onWindowReady() {
        // The request is asynchronous, so the template fields below are filled before the order
        // detail arrives.
        loadOrderDetail();

        if(invoiceModel != null){
            binding.tvInvoiceTitle.setText(invoiceModel.getCustomerName());
            binding.tvInvoiceEmail.setText(invoiceModel.getReceiverMail());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_confirm;
    }

    private void onSubmitClick(View v){
        // Covers both a detail request that failed and one that has not finished yet.
        if(orderDetail == null){
            XToastUtils.showToast("订单查询失败，请退出重试");
            return;
        }
        if(invoiceModel == null){
            XToastUtils.showToast("发票模板错误，请退出重试");
            return;
        }

        submitInvoice();
    }

    private void onBackClick(View v){
        finish();
    }

    public final void submitInvoice(){
         InvoiceSaveItem invoiceSaveItem = new InvoiceSaveItem();
        // invoiceModel is non-null here only because onSubmitClick checks it; calling
        // submitInvoice without that check would throw when the template is missing.
        invoiceSaveItem.setTemplateId(invoiceModel.getModelId());
        invoiceSaveItem.setOrderId(orderId);
        invoiceSaveItem.setApplyUserId(AccountUtils.getInstance().getUserId());

        HttpStudentUtils.getInstance().addStudentInvoice(this,invoiceSaveItem, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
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
            public void onSuccess(HttpEntity httpEntity, String data) {
                if (httpEntity.isSuccess()) {
                    XToastUtils.showToastSequence("申请成功");
                    // notifies the invoice list to reload its orders
                    EventBus.getDefault().post(new OrderItem());

                    // Closes only on success, so after a failure the user can retry from this
                    // screen.
                    finish();
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    public final void loadOrderDetail(){
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, orderId, "",new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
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
            public void onSuccess(HttpEntity httpEntity, String dataStr) {
                if(httpEntity.isSuccess()){
                    // If parsing yields null, showOrderDetail hides the submit button.
                    orderDetail = JSON.parseObject(httpEntity.getData(), StudentOrderItemEx.class);

                    showOrderDetail();
                }
                else{
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    public final void showOrderDetail(){
        if(orderDetail == null){
            XToastUtils.showToast("订单查询失败");
            // Hiding the button blocks any submit attempt when there is no order detail.
            binding.rbBtn.setVisibility(View.GONE);
            return;
        }
        // Both price fields show the order's final amount, formatted by PriceUtils.
        binding.tvInvoicePrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getFinalAmount())));
        // The apply date is today's date from StudentTimeUtils, not a date taken from the order.
        binding.tvTimeApply.setText(StudentTimeUtils.getTodayDate());
        binding.tvSchoolName.setText(orderDetail.getSchoolName());
        binding.tvStudentName.setText(orderDetail.getStudentName());
        binding.tvTeacherName.setText(orderDetail.getContactName());
        binding.tvSchoolAddress.setText(orderDetail.getAddress());

        binding.tvCourseName.setText(ProductUtils.formatClassName(orderDetail.getProductName(),orderDetail.getActiveClassName()));
        binding.tvProductPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getFinalAmount())));
        binding.tvOrderStatus.setText(orderDetail.getOrderStatusName());
        binding.tvOrderTime.setText(StudentTimeUtils.formatFullDateTime(orderDetail.getOrderCreateDate()));
        binding.tvOrderId.setText(orderDetail.getOrderCode());

        // The picture is loaded only when the cover image field is non-empty; otherwise the image
        // view is left as it is.
        if(!TextUtils.isEmpty(orderDetail.getCoverImage()))
            GlideLoadUtils.getInstance().loadImage(context, orderDetail.getCoverImageUrl(), binding.ivClassPic,R.drawable.icon_default_picture_square);
    }

}
