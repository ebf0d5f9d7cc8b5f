/*
 * Receives the result of a WeChat Pay request. initView and onNewIntent hand the incoming intent
 * to the SDK, which calls back onResp, and onResp forwards success, cancel or failure to
 * PayListenerUtils and then closes the page.
 */
package online.pelviro.qxt2.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.Constants;
import online.pelviro.qxt2.common_base.databinding.ActivityWxPayBinding;
import online.pelviro.qxt2.common_base.pay.PayListenerUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;

/**
 * 微信支付结果页：微信把支付结果交给本页，本页转给支付监听（PayListenerUtils）后关闭
 */
public class WXPayEntryActivity extends BaseViewBindingActivity<ActivityWxPayBinding> implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay;
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, Constants.appId);
        // Dispatches the launching intent; the SDK then calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the latest result when this activity receives a new
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("微信支付", "errCode=" + resp.errCode + ", errStr=" + resp.errStr);
        // Responses of other types are not forwarded, but they still close the page below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The error code as text is passed with every outcome, so listeners can tell the codes
            // apart.
            String resultStatus = String.valueOf(resp.errCode);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayListenerUtils.getInstance(this).notifySuccess(resultStatus);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                PayListenerUtils.getInstance(this).notifyCancel(resultStatus);
            } else {
                // Any code other than OK and user-cancel counts as a failure and carries errStr as
                // the message.
                PayListenerUtils.getInstance(this).notifyFail(resp.errStr, resultStatus);
            }
        }
        finish();
    }
}
