package online.pelviro.qxt2.view_product.activity;

import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.filedown.interfaces.Observer;

/**
 * Download observer. Set downloadPath and activity before the download starts.
 */
public class InvoiceDetailsActivity$3 implements Observer {
    public String downloadPath;

    public InvoiceDetailsActivity activity;

    @Override
    public void onDownloadError(String url, int taskId) {
        activity.loadingDialog.dismiss();
        XToastUtils.showToast("文件下载失败");
    }

    @Override
    public void onDownloadCancel(String url, int taskId) {

    }

    @Override
    public void onDownloadFinish(String url, int taskId) {
        activity.loadingDialog.dismiss();
        XToastUtils.showToastSequence("文件下载成功");
        // Reads the stored invoiceFile three times, so setInvoiceFile must have run before the
        // download finishes.
        FileDbUtils.saveFileRecord(InvoiceDetailsActivity.getInvoiceFile(activity).getFileId(), InvoiceDetailsActivity.getInvoiceFile(activity).getFileName(), downloadPath, FilePathUtils.getDownloadDirectory(InvoiceDetailsActivity.getContext(activity)), InvoiceDetailsActivity.getInvoiceFile(activity).getLength());
        // After the record is saved, the preview opens invoiceFileCodeUrl, not the downloaded
        // local file.
        InvoiceDetailsActivity.previewAttachment(activity);
    }

    @Override
    public void onDownloadProgress(String url, int taskId, int progress, long total) {
        // Runs on every progress update with the same text each time, whatever the progress value.
        activity.loadingDialog.setMessage("加载中");
    }

    @Override
    public void onDownloadWait(String url, int taskId) {

    }

    @Override
    public void onDownloadStart(String url, int taskId) {
        activity.loadingDialog.show();
    }
}
