/*
 * Callbacks PayListenerUtils fires for a payment that is cancelled, fails or succeeds.
 */
package online.pelviro.qxt2.common_base.pay;

/**
 * @Description 描述:支付结果监听
 */
public interface PayResultListener {

    void onCancel(String resultStatus);

    void onFail(String result, String resultStatus);

    void onSuccess(String resultStatus);
}
