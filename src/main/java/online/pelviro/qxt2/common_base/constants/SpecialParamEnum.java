/*
 * Special flags with values 0, 10 and 20; UnSpecial (0) means no special marking.
 */
package online.pelviro.qxt2.common_base.constants;

public enum SpecialParamEnum {
    /**
     * 无特殊标记
     */
    UnSpecial("无特殊标记", 0),
    /**
     * 短信服务使用独立短信账号
     */
    MessageSplitAccount("短信服务使用独立账号", 10),
    /**
     * 支付宝沙箱
     */
    AlipaySandbox("支付宝沙箱", 20);
    SpecialParamEnum(String label, int value) {
    }
}
