/*
 * Lists three refund request states; of the label, code and string passed to the constructor, only
 * the string is kept and read back through getValue.
 */
package online.pelviro.qxt2.view_product.constants;

public enum PaymentCancelStatusEnum {
    SchoolRejected("学校驳回",30,"SchoolRejected"),
    Consider("受理中",10,"Consider"),
    PaymentSuccess("退款成功",80,"PaymentSuccess");
    /**
     * Holds the third constructor argument, which for every constant matches its enum name.
     */
    public String value;
    PaymentCancelStatusEnum(String label,int code,String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}
