/*
 * Enumerates refund states. The constructor keeps only its third argument, which is exposed
 * through the public value field and through getValue().
 */
package online.pelviro.qxt2.module_parent.constants;

//退款状态
public enum PaymentCancelStatusEnum {
    SchoolRejected("学校驳回",30,"SchoolRejected"),
    Consider("受理中",10,"Consider"),
    PaymentSuccess("退款成功",80,"PaymentSuccess");

    public String value;

    PaymentCancelStatusEnum(String name, int code,String value) {
        this.value=value;
    }

    public String getValue(){
        return value;
    }
}
