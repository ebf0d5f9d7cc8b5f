/*
 * Names the external service providers, each with a Chinese label and a numeric code. The first
 * three use 100, 110 and 111, and the payment providers use 200, 210 and 211.
 */
package online.pelviro.qxt2.common_base.constants;

public enum InterfaceProvider {
    /**
     * 阿里云
     */
    AliYun("阿里云", 100),
    /**
     * 深博金
     */
    Shenbojin("深博金", 110),

    /**
     * 深博金-第二版
     */
    ShenbojinEdition2("深博金第二版", 111),

    /**
     * 微信支付
     */
    WechatPay("微信支付", 200),
    /**
     * 支付宝
     */
    AliPay("支付宝", 210),

    /**
     * 支付宝沙箱版
     */
    AliPaySandBox("支付宝沙箱版", 211);

    InterfaceProvider(String label, int value) {

    }
}
