/*
 * Shows the details of one invoice. initView injects the route extras and builds a download
 * manager, onWindowReady requests the invoice detail, and the success callback parses the reply
 * into orderItem and fills the views through bindOrderItem. The product name and tag chips come
 * from the extras, not from the server reply. Tapping the invoice container opens the image at
 * invoiceFileCodeUrl in PictureSelector's full-screen preview. The nested FileInfoCallBack and
 * DownloadObserver reach the activity through their public activity field and the static
 * accessors. They store fetched file info in invoiceFile and, once a download finishes, save a
 * record and open the preview.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowStrTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.filedown.interfaces.Observer;
import online.pelviro.qxt2.filedown.manager.DownLoadManager;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityInvoiceDetailsBinding;
import online.pelviro.qxt2.view_product.entity.OrderItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 发票详情页面
 */
@Route(path = "/view_product/parent/invoice_details")
public class InvoiceDetailsActivity extends BaseViewBindingActivity<ActivityInvoiceDetailsBinding> {

    /**
     * Sent as the order id in the invoice detail request, together with invoiceStatus and
     * orderStatus.
     */
    @Autowired(name = "OrderId")
    public String orderId;

    @Autowired(name = "InvoiceStatus")
    public String invoiceStatus;

    @Autowired(name = "OrderStatus")
    public String orderStatus;

    /**
     * Image address for the preview; while it is null, tapping the attachment only shows a toast.
     */
    @Autowired
    public String invoiceFileCodeUrl;

    @Autowired(name = "ProductName")
    public String productName;

    /**
     * Comma-separated tag list from the "sType" extra; each piece becomes one chip in the flow
     * layout.
     */
    @Autowired(name = "sType")
    public String tagString;

    /**
     * Set from the parsed reply in loadOrderDetail and null until a reply is parsed.
     */
    public OrderItem orderItem;

    /**
     * Filled by FileInfoCallBack. DownloadObserver reads its id, name and length when it saves the
     * download record, so it must be set before a download finishes.
     */
    public FileItem invoiceFile;

    public IDownLoadManager downLoadManager;

    // 供回调类访问
    public static FileItem getInvoiceFile(InvoiceDetailsActivity activity) {
        return activity.invoiceFile;
    }

    /**
     * Stores and returns the same FileItem, so a caller can assign it and use it in one
     * expression.
     */
    public static FileItem setInvoiceFile(InvoiceDetailsActivity activity, FileItem invoiceFile) {
        activity.invoiceFile = invoiceFile;
        return invoiceFile;
    }

    /**
     * Returns the base activity's context field, which DownloadObserver uses to find the download
     * directory.
     */
    public static Context getContext(InvoiceDetailsActivity activity) {
        return activity.context;
    }

    public static void previewAttachment(InvoiceDetailsActivity activity) {
        activity.openAttachmentPreview();
    }

    @Override
    public void initView() {
        // Fills the Autowired fields from the Intent extras; loadOrderDetail and bindOrderItem
        // read them afterwards.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("发票详情");
        titleBar.setLeftClickListener(this::onBackClick);


        // The target path is the directory FilePathUtils gives for this context; the same
        // directory is saved with each finished download record.
        downLoadManager = DownLoadManager.getInstance(new DownLoadManager.Build()
                .setDownloadPath(FilePathUtils.getDownloadDirectory(context)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public void onWindowReady() {
        loadOrderDetail();
    }

    @Override
    public void initData() {
        binding.llInvoiceContainer.setOnClickListener(this::onAttachmentClick);
    }

    public final void loadOrderDetail() {
        // The callback shows the loading dialog from onCancel and dismisses it in onFinish; a
        // failure only toasts the message it receives.
        HttpStudentUtils.getInstance().getStudentInvoiceDetail(this, orderId, invoiceStatus, orderStatus, new HttpCallBack() {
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
            public void onSuccess(HttpEntity entity, String msg) {
                // When the entity reports no success, only its message is toasted and no view
                // changes.
                if (entity.isSuccess()) {
                    // A parse or bind error is printed and a toast is shown, though the page can
                    // stay empty or partly filled.
                    try {
                        orderItem = JSON.parseObject(entity.getData(), OrderItem.class);
                        bindOrderItem(orderItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                        XToastUtils.showToast("订单详细错误");
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAttachmentClick(View view) {
        openAttachmentPreview();
    }

    public final void openAttachmentPreview() {
        // Only a null address is caught here; any other value, an empty one included, goes to the
        // preview as its path.
        if (invoiceFileCodeUrl == null) {
            XToastUtils.showToast("附件获取失败，请退出重试");
        } else {
            // The preview takes a list, so the single image is wrapped in a one-item list and
            // opened at index 0, with the theme and Glide engine set on the builder.
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(invoiceFileCodeUrl);
            list.add(media);
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // 设置主题
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .openExternalPreview(0, list);
        }
    }


    /**
     * A null order only shows a toast and leaves the views as they were.
     */
    public final void bindOrderItem(OrderItem orderItem) {
        if (orderItem != null) {

            // The product name comes from the extra, not from the parsed order.
            binding.tvClassName.setText(productName);
            String tag = tagString;
            // With a null or empty tag string the flow layout keeps the visibility the layout file
            // gives it.
            if (!TextUtils.isEmpty(tag)) {
                // For example, "A,B" splits into two chips, A and B, and a string with no comma
                // gives a single chip.
                String[] split = tag.split(",");
                binding.flowTagLayout.setVisibility(View.VISIBLE);
                CourseTypeFlowStrTagAdapter flowStrTagAdapter = new CourseTypeFlowStrTagAdapter(this);
                binding.flowTagLayout.setAdapter(flowStrTagAdapter);
                binding.flowTagLayout.addTags(split);
            }
            binding.tvTimeApply.setText(orderItem.getApplyDate());
            binding.tvTimeConfirm.setText(orderItem.getConfirmDate());
            binding.tvOrganizationName.setText(orderItem.getCustomerTypeName());
            binding.tvInvoiceType.setText(orderItem.getInvoiceTypeName());
            binding.tvInvoiceTitle.setText(orderItem.getCustomerName());
            // The amount goes through PriceUtils.formatPrice and is followed by a space and 元.
            binding.tvInvoicePrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getOriginAmount())));
            binding.tvCourseType.setText(orderItem.getProductTypeName());


        } else {
            XToastUtils.showToast("订单详细错误");
        }
    }

    /**
     * Callback for a file-info request. Whoever creates it must set activity first, because
     * onFinish, onCancel and onSuccess all use it.
     */
    public static class FileInfoCallBack extends HttpCallBack {

        public InvoiceDetailsActivity activity;

        @Override
        public void onFailure(int code, String msg) {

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
                // The parsed FileItem is stored through the static setter, so DownloadObserver can
                // read it later.
                InvoiceDetailsActivity.setInvoiceFile(activity, JSON.parseObject(entity.getData(), FileItem.class));
            } else {
                // On a failed reply the invoice container is hidden, so the attachment can no
                // longer be tapped.
                activity.binding.llInvoiceContainer.setVisibility(View.GONE);
                XToastUtils.showToast(entity.getMsg());
            }
        }

    }

    /**
     * Receives download events for the invoice file. Both downloadPath and activity must be set by
     * whoever registers it.
     */
    public static class DownloadObserver implements Observer {
        /**
         * Passed to FileDbUtils.saveFileRecord when the download finishes.
         */
        public String downloadPath;

        public InvoiceDetailsActivity activity;

        @Override
        public void onDownloadError(String url, int position) {
            activity.loadingDialog.dismiss();
            XToastUtils.showToast("文件下载失败");
        }

        @Override
        public void onDownloadCancel(String url, int position) {

        }

        @Override
        public void onDownloadFinish(String url, int position) {
            activity.loadingDialog.dismiss();
            XToastUtils.showToastSequence("文件下载成功");
            // The record takes the file id, name and length from invoiceFile, so FileInfoCallBack
            // must already have stored it.
            FileDbUtils.saveFileRecord(InvoiceDetailsActivity.getInvoiceFile(activity).getFileId(), InvoiceDetailsActivity.getInvoiceFile(activity).getFileName(), downloadPath, FilePathUtils.getDownloadDirectory(InvoiceDetailsActivity.getContext(activity)), InvoiceDetailsActivity.getInvoiceFile(activity).getLength());
            // The preview then opens through the static accessor and shows invoiceFileCodeUrl.
            InvoiceDetailsActivity.previewAttachment(activity);
        }

        @Override
        public void onDownloadProgress(String url, int position, int percent, long totalSize) {
            // Progress only resets the dialog text; percent and totalSize are not shown.
            activity.loadingDialog.setMessage("加载中");
        }

        @Override
        public void onDownloadWait(String url, int position) {

        }

        @Override
        public void onDownloadStart(String url, int position) {
            // The dialog shown here is dismissed on finish or error; cancel and wait leave it as
            // it is.
            activity.loadingDialog.show();
        }
    }
}
