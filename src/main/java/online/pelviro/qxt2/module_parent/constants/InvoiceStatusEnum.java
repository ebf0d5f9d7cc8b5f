/*
 * Enumerates three invoice states; the constructor accepts a display label and a numeric code.
 */
package online.pelviro.qxt2.module_parent.constants;

public enum InvoiceStatusEnum {

    //发票申请中
    NotGenerated("发票申请中",1),

    //发票已开
    Generated("发票已开",2),

    //发票已发送
    ReGenerated("发票已发送",3);

    InvoiceStatusEnum(String name, int code) {
    }
}
