package online.pelviro.qxt2.view_product.activity;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Reports the request outcome only through toasts. activity must be set before the request
 * finishes or is cancelled, or the loading dialog calls throw.
 */
public class PayMoneyDeskActivity$1 extends HttpCallBack {
  public PayMoneyDeskActivity activity;

  @Override
  public void onSuccess(HttpEntity data, String msg) {
    if (data.isSuccess()) {
      XToastUtils.success("支付成功！");
    } else {
      XToastUtils.error(data.getMsg());
    }
  }

  @Override
  public void onFailure(int code, String msg) {
    XToastUtils.error(msg);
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
