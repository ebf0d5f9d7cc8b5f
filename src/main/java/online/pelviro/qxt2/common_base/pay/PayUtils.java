/*
 * Starts Alipay and WeChat payments and reports their outcomes through PayListenerUtils. pay
 * routes interface id "001" to wxPay and "002" to aliPay. aliPay runs the blocking SDK call on a
 * new thread, then posts the raw result as message 1001 to handler, which sorts it into success,
 * cancel or failure. wxPay parses prepay JSON and hands a PayReq to WeChat. This class reports
 * only parse or install failures for that path.
 */
package online.pelviro.qxt2.common_base.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import online.pelviro.qxt2.common_base.constants.Constants;
import online.pelviro.qxt2.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt2.common_base.entity.WXReservationNumber;
import online.pelviro.qxt2.common_base.utils.LogUtils;

@SuppressLint("StaticFieldLeak")
public class PayUtils {
    /**
     * These statics are shared by every caller, and each getInstance call replaces context and
     * activity.
     */
    public static PayUtils instance;
    public static Activity activity;
    public static Context context;

    // 支付宝
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1001 is handled, and other codes are ignored.
            switch (msg.what) {
                case 1001: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.d("\u652f\u4ed8\u5b9d\u652f\u4ed8", payResult.getResult());
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus为9000表示支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        PayListenerUtils.getInstance(getContext()).notifySuccess(resultInfo);
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        PayListenerUtils.getInstance(getContext()).notifyCancel(resultInfo);
                    } else {
                        PayListenerUtils.getInstance(getContext()).notifyFail(payResult.getResult(), resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public static Context getContext() {
        return context;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        PayUtils.context = context;
        PayUtils.activity = (Activity) context;
        return instance;
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息
     */
    private void payAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, which is why aliPay calls this off the main
        // thread. It uses whichever activity was last passed to getInstance.
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        // The result goes back to the handler's thread rather than to listeners on this worker
        // thread.
        Message msg = new Message();
        msg.what = 1001;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    // IWXAPI 是第三方app和微信通信的openApi接口
    public final IWXAPI createWxApi() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        wxApi.registerApp(Constants.appId);
        return wxApi;
    }

    @SuppressWarnings("unused")
    public void pay(InterfaceParamEntity interfaceParamEntity, String payInfo) {
        // Both the entity and its interface id must be non-null. The "002" path always uses the
        // live Alipay environment, and any other id does nothing and notifies no one.
        if (interfaceParamEntity.getInterfaceId().equals("001")) {
            // 微信支付
            wxPay(payInfo);
        } else if (interfaceParamEntity.getInterfaceId().equals("002")) {
            // 阿里支付
            aliPay(payInfo, false);
        }
    }

    /**
     * 阿里支付
     *
     * @param orderInfo  订单信息
     * @param useSandbox 是否使用沙箱环境
     */
    public final void aliPay(String orderInfo, boolean useSandbox) {
        // The environment is set before the thread starts, so payV2 runs against the chosen one.
        if (useSandbox) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        } else {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }
        Runnable payRunnable = () -> payAliPay(orderInfo);

        // Each call starts its own thread, and nothing stops two payments from running at once.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param response 支付预生成码
     */
    public final void wxPay(String response) {
        WXReservationNumber result = null;
        try {
            // A parse exception is swallowed and leaves result null, so it ends in the same
            // failure path below.
            result = JSON.parseObject(response, WXReservationNumber.class);
        } catch (Exception ignored) {
        }
        if (result == null) {
            // Fails with a fixed message and status "-2".
            PayListenerUtils.getInstance(context).notifyFail("\u652f\u4ed8\u5931\u8d25", "-2");
            return;
        }
        IWXAPI wxApi = createWxApi();
        // A missing WeChat app also fails with status "-2", so the status alone does not tell this
        // case apart from a parse failure.
        if (wxApi.isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = result.getAppid();
            req.partnerId = result.getPartnerid();
            req.prepayId = result.getPrepayid();
            // packageValue comes from getMpackage, and every other field maps by the same name.
            req.packageValue = result.getMpackage();
            req.nonceStr = result.getNoncestr();
            req.timeStamp = result.getTimestamp();
            req.sign = result.getSign();
            LogUtils.log("appId=" + req.appId);
            LogUtils.log("partnerId=" + req.partnerId);
            LogUtils.log("prepayId=" + req.prepayId);
            LogUtils.log("packageValue=" + req.packageValue);
            LogUtils.log("nonceStr=" + req.nonceStr);
            LogUtils.log("timeStamp=" + req.timeStamp);
            LogUtils.log("sign=" + req.sign);
            // After sendReq, nothing in this class reports the WeChat outcome.
            wxApi.sendReq(req);
        } else {
            PayListenerUtils.getInstance(context).notifyFail("\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u5fae\u4fe1\u540e\u518d\u8bd5", "-2");
        }
    }

}
