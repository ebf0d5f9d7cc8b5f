/*
 * Lists three invoice kinds (paper, electronic and special VAT invoices), each declared with a
 * Chinese label and a numeric code.
 */
package online.pelviro.qxt2.view_product.constants;

public enum InvoiceTypeEnum {
    PaperInvoice("增值税普通发票(纸质)",1),
    ElectronicInvoice("增值税普通发票(电子)",2),
    SpecialInvoice("增值税专用发票(纸质)",3);
    InvoiceTypeEnum(String label,int code){
    }
}
