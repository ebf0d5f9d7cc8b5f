/*
 * Lists payment states, each with a Chinese label, an integer value and an English code. The
 * values are not unique: Refunded and Finished both use 65535 (0xFFFF), and Closed and
 * DelayTooLong both use 30. Any lookup by value cannot tell these pairs apart. Closed's code is
 * "Cancelled", not its constant name.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 支付状态枚举
 */
public enum PaymentStatusEnum {
    /**
     * 待支付
     */
    WaitingPay("待支付", 10, "WaitingPay"),
    /**
     * 已付款
     */
    Payed("已付款", 20, "Payed"),
    /**
     * 退课退款
     */
    Refunded("退课退款", 65535, "Refunded"),//实际value是0xFFFF   6万多
    /**
     * 已完成
     */
    Finished("已完成", 65535, "Finished"),//实际value是0xFFFF 6万多
    /**
     * 已取消
     */
    Closed("已取消", 30, "Cancelled"),
    /**
     * 超时
     */
    DelayTooLong("超时", 30, "DelayTooLong"),
    /**
     * 全部
     */
    All("全部", 0, "All"),
    /**
     * 退款中
     */
    Refunding("退款中", 35, ""),
    /**
     * 全额退
     */
    AllRefundPay("全额退", 40, ""),
    /**
     * 成班退
     */
    PartRefundPay("成班退", 50, ""),
    /**
     * 上课退
     */
    ClassRefundPay("上课退", 60, "");

    /**
     * All three arguments go into public fields, which the one-line getters below return.
     */
    PaymentStatusEnum(String label,int value,String code) {
        this.label = label;
        this.value = value;
        this.code = code;
    }
    public String label;
    public String code;
    public int value;
    public  String getLabel(){return label;}
    public  String getCode(){return code;}
    public   int getValue(){return value;}


}
