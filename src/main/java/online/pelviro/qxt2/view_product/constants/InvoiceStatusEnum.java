/*
 * Lists three invoice progress states, each declared with a Chinese display label and a numeric
 * code.
 */
package online.pelviro.qxt2.view_product.constants;

public enum InvoiceStatusEnum {
    NotGenerated("发票申请中",1),
    Generated("发票已开",2),
    ReGenerated("发票已发送",3);

    InvoiceStatusEnum(String label,int code){
    }
}
