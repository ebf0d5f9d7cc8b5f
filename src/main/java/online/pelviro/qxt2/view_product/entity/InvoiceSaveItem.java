package online.pelviro.qxt2.view_product.entity;

/**
 * Only three ids, all null until set. As in InvoiceItem, the capitalised fields sit behind
 * bean-style accessors.
 */
public class InvoiceSaveItem {

    private String ApplyUserId;
    private String OrderId;
    private String TemplateId;

    public String getApplyUserId() {
        return ApplyUserId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getTemplateId() {
        return TemplateId;
    }

    public void setApplyUserId(String applyUserId) {
        ApplyUserId = applyUserId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setTemplateId(String templateId) {
        TemplateId = templateId;
    }
}
