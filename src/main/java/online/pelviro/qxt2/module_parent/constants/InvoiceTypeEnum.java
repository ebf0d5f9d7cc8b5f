/*
 * Enumerates three invoice kinds, each constructed with a display label and a numeric code.
 */
package online.pelviro.qxt2.module_parent.constants;

public enum InvoiceTypeEnum {
    PaperInvoice("增值税普通发票(纸质)",1),
    ElectronicInvoice("增值税普通发票(电子)",2),
    SpecialInvoice("增值税专用发票(纸质)",3);

    InvoiceTypeEnum(String name, int code) {
    }

}
