package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * File-info callback. On success it stores the parsed file in activity.fileItem, which the
 * download observer later reads. Failures show nothing.
 */
public class InvoiceDetailsActivity$2 extends HttpCallBack {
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
            activity.fileItem = JSON.parseObject(httpEntity.getData(),FileItem.class);
        } else {
            // On a non-success reply the invoice entry is hidden, so it can no longer be tapped to
            // preview.
            activity.binding.llInvoiceContainer.setVisibility(View.GONE);
            XToastUtils.showToast(httpEntity.getMsg());
        }
    }
}
