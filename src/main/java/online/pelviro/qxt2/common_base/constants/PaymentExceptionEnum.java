/*
 * Pairs payment error messages with numeric codes in the 3000 range. The codes are not contiguous
 * (3000, 3001, 3003, 3013 and 3021 to 3023), so match them by value, not by ordinal or offset.
 */
package online.pelviro.qxt2.common_base.constants;

public enum PaymentExceptionEnum {
    Error1("未知错误", 3000),
    Error2("系统数据异常，请重新进行支付操作", 3001),
    Error3("系统配置错误", 3003),
    Error4("关闭订单失败", 3013),
    Error5("订单正在支付", 3021),
    Error6("订单已支付，无需再次支付", 3022),
    Error7("缴费截止时间已过，不允许支付", 3023);

    PaymentExceptionEnum(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String message;
    public int code;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
