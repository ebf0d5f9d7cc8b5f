package online.pelviro.qxt2.module_parent.activity;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

public class PayMoneyDeskActivity$1 extends HttpCallBack {
    /**
     * Must be set before onFinish or onCancel run, since both dereference it.
     */
    public PayMoneyDeskActivity activity;

    @Override
    public void onFailure(int code, String msg) {
        XToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String summary) {
        // Success only shows a toast here. It does not check bookkeeping status, post events or
        // navigate.
        if (httpEntity.isSuccess()) {
            XToastUtils.showToastSequence("支付成功！");
        } else {
            XToastUtils.showToast(httpEntity.getMsg());
        }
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
}
