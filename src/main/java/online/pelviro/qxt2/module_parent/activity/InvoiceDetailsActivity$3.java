package online.pelviro.qxt2.module_parent.activity;

import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.filedown.interfaces.Observer;

/**
 * Download observer. downloadUrl must be set before onDownloadFinish runs, because that value is saved in
 * the file record.
 */
public class InvoiceDetailsActivity$3 implements Observer {
    public InvoiceDetailsActivity activity;

    @Override
    public void onDownloadError(String taskId, int code) {
        activity.loadingDialog.dismiss();
        XToastUtils.showToast("文件下载失败");
    }

    @Override
    public void onDownloadFinish(String taskId, int code) {
        activity.loadingDialog.dismiss();
        XToastUtils.showToastSequence("文件下载成功");

        // activity.fileItem must already hold the parsed file from the file-info request. The
        // record is saved first, and only then does the preview open.
        FileDbUtils.saveFileRecord(activity.fileItem.getFileId(),
                activity.fileItem.getFileName(),
                downloadUrl,
                FilePathUtils.getDownloadDirectory(activity.context),
                activity.fileItem.getLength());

        activity.previewInvoiceFile();
    }

    @Override
    public void onDownloadCancel(String taskId, int code) {

    }

    @Override
    public void onDownloadStart(String taskId, int code) {
        activity.loadingDialog.show();
    }

    @Override
    public void onDownloadWait(String taskId, int code) {

    }

    @Override
    public void onDownloadProgress(String taskId, int totalLength, int code, long currentLength) {
        activity.loadingDialog.setMessage("加载中");
    }

    public String downloadUrl;
}
