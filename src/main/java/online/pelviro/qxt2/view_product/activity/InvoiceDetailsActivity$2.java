package online.pelviro.qxt2.view_product.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Callback for the invoice file lookup. The activity field must be set before use, because every
 * method dereferences it.
 */
public class InvoiceDetailsActivity$2 extends HttpCallBack {

    public InvoiceDetailsActivity activity;

    /**
     * Failures are ignored here: no toast is shown and the attachment row stays visible.
     */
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

    /**
     * On success, the parsed FileItem is stored for the download observer; otherwise the
     * attachment row is hidden.
     */
    @Override
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.isSuccess()) {
            InvoiceDetailsActivity.setInvoiceFile(activity, JSON.parseObject(entity.getData(), FileItem.class));
        } else {
            activity.binding.llInvoiceContainer.setVisibility(View.GONE);
            XToastUtils.showToast(entity.getMsg());
        }
    }

}
