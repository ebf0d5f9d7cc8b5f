/*
 * Shows one order's invoice details and opens the invoice attachment in a full-screen image
 * preview. ARouter copies the route extras into the public fields. The server request sends
 * orderId, InvoiceStatus and OrderStatus, and a good reply is parsed into an OrderItem and written
 * to the views by fillOrderDetails. The product name and the type tags come from the route extras,
 * not from the reply. The two nested static callbacks reach the activity through a public field
 * that must be set before they fire, because their non-empty handlers dereference it.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityInvoiceDetailsBinding;
import online.pelviro.qxt2.module_parent.entity.OrderItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * 发票详情界面
 */

@Route(path = "/parent/invoice_details")
public class InvoiceDetailsActivity extends BaseViewBindingActivity<ActivityInvoiceDetailsBinding> {
    /**
     * The extra key "OrderId" is mapped to orderId by the explicit name, while the other autowired
     * fields use their own field names as extra keys.
     */
    @Autowired(name = "OrderId")
    public String orderId;

    @Autowired
    public String InvoiceStatus;

    @Autowired
    public String OrderStatus;

    /**
     * This is the only source the preview uses; if the route does not carry it, it stays null and
     * previewInvoiceFile stops with a toast.
     */
    @Autowired
    public String invoiceFileCodeUrl;

    @Autowired
    public String ProductName;
    /**
     * Holds a comma-separated list of type labels, each shown as one tag; when it is null or
     * empty, the tag layout keeps its layout visibility.
     */
    @Autowired
    public String sType;

    /**
     * The last parsed detail reply, assigned before it is checked for null in fillOrderDetails.
     */
    public OrderItem orderItem;
    public IDownLoadManager downLoadManager;
    /**
     * Filled by FileInfoCallBack and read by DownloadObserver when it saves the file record, so
     * that reply has to arrive before a download finishes.
     */
    public FileItem fileItem;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public void initView() {
        // Injection must run before requestInvoiceDetails or fillOrderDetails read the route
        // fields, or they stay null.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("发票详情");
        titleBar.setLeftClickListener(this::onBackClick);

        // DownloadObserver later saves this same download directory in the file record.
        downLoadManager = DownLoadManager.getInstance(new DownLoadManager.Build()
                .setDownloadPath(FilePathUtils.getDownloadDirectory(context)));
    }

    @Override
    public void onWindowReady() {
        requestInvoiceDetails();
    }

    @Override
    public void initData() {
        binding.llInvoiceContainer.setOnClickListener(this::onInvoiceContainerClick);
    }

    // ----- 请求服务器数据 -----

    public final void requestInvoiceDetails() {
        // The three route values are passed unchanged, so any missing extra is sent as null.
        HttpStudentUtils.getInstance().getStudentInvoiceDetail(this, orderId, InvoiceStatus,
                OrderStatus, new HttpCallBack() {

                    @Override
                    public void onFailure(int statusCode, String strErrorInfo) {
                        XToastUtils.showToast(strErrorInfo);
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
                    public void onSuccess(HttpEntity httpEntity, String responseString) {
                        //解析查询的数据
                        if (httpEntity.isSuccess()) {
                            // A parse or display error is logged and a toast is shown; the views
                            // keep their layout defaults.
                            try {
                                // The data string is parsed straight into OrderItem. A null result
                                // goes on to fillOrderDetails, which shows the same error toast.
                                orderItem = JSON.parseObject(httpEntity.getData(), OrderItem.class);
                                fillOrderDetails(orderItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                                XToastUtils.showToast("订单详细错误");
                            }
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Wraps the URL in a single LocalMedia and opens the external preview at index 0, the only
     * entry in the list.
     */
    public final void previewInvoiceFile() {
        // Only null is rejected here; an empty string still reaches the preview.
        if (invoiceFileCodeUrl == null) {
            XToastUtils.showToast("附件获取失败，请退出重试");
            return;
        }

        // 预览图片等文件
        List<LocalMedia> list = new ArrayList<>();

        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(invoiceFileCodeUrl);
        list.add(localMedia);

        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, list);
    }

    // ---------- 界面显示 ----------

    public final void fillOrderDetails(OrderItem item) {
        if (item == null) {
            XToastUtils.showToast("订单详细错误");
            return;
        }

        // The title comes from the route extra, not from the parsed item.
        binding.tvClassName.setText(ProductName);

        if (!TextUtils.isEmpty(sType)){
            // For example, "A,B" splits into two entries, which become two tags in the flow
            // layout.
            String[] typeArray = sType .split(",");
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowStrTagAdapter adapter = new CourseTypeFlowStrTagAdapter(this);
            binding.flowTagLayout.setAdapter(adapter);
            binding.flowTagLayout.addTags(typeArray);
        }

        binding.tvTimeApply.setText(item.getApplyDate());
        binding.tvTimeConfirm.setText(item.getConfirmDate());
        binding.tvOrganizationName.setText(item.getCustomerTypeName());
        binding.tvInvoiceType.setText(item.getInvoiceTypeName());
        binding.tvInvoiceTitle.setText(item.getCustomerName());
        // The formatted amount fills the %s, and the fixed unit suffix follows after a space.
        binding.tvInvoicePrice.setText(String.format("%s 元", PriceUtils.formatPrice(item.getOriginAmount())));
        binding.tvCourseType.setText(item.getProductTypeName());
    }

    // ----- 点击事件 -----

    private void onBackClick(View view) {
        finish();
    }

    private void onInvoiceContainerClick(View view) {
        previewInvoiceFile();
    }


    /**
     * Stores the parsed file info on the activity. A failed reply hides the invoice container so
     * it can no longer be tapped. The failure callback does nothing.
     */
    public static class FileInfoCallBack extends HttpCallBack {
        public InvoiceDetailsActivity activity;

        @Override
        public void onFailure(int statusCode, String strErrorInfo) {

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
        public void onSuccess(HttpEntity httpEntity, String responseString) {
            //解析查询的数据
            if (httpEntity.isSuccess()) {
                // onDownloadFinish reads this object's id, name and length, so this branch must
                // have run before then.
                activity.fileItem = JSON.parseObject(httpEntity.getData(),FileItem.class);
            } else {
                activity.binding.llInvoiceContainer.setVisibility(View.GONE);
                XToastUtils.showToast(httpEntity.getMsg());
            }
        }
    }

    /**
     * Download observer. downloadUrl must be set before onDownloadFinish runs, because that value is saved in
     * the file record.
     */
    public static class DownloadObserver implements Observer {
        public InvoiceDetailsActivity activity;

        @Override
        public void onDownloadError(String url, int position) {
            activity.loadingDialog.dismiss();
            XToastUtils.showToast("文件下载失败");
        }

        @Override
        public void onDownloadFinish(String url, int position) {
            activity.loadingDialog.dismiss();
            XToastUtils.showToastSequence("文件下载成功");

            // Saves the file id, name, downloadUrl, the download directory used in initView and
            // the length, all read at the moment the download finishes.
            FileDbUtils.saveFileRecord(activity.fileItem.getFileId(),
                    activity.fileItem.getFileName(),
                    downloadUrl,
                    FilePathUtils.getDownloadDirectory(activity.context),
                    activity.fileItem.getLength());

            // The preview opens invoiceFileCodeUrl again, not the saved local file.
            activity.previewInvoiceFile();
        }

        @Override
        public void onDownloadCancel(String url, int position) {

        }

        @Override
        public void onDownloadStart(String url, int position) {
            activity.loadingDialog.show();
        }

        @Override
        public void onDownloadWait(String url, int position) {

        }

        @Override
        public void onDownloadProgress(String url, int position, int percent, long totalSize) {
            // Every progress event only sets a fixed message, and percent and totalSize are not
            // used.
            activity.loadingDialog.setMessage("加载中");
        }

        public String downloadUrl;
    }
}
