/*
 * Carries the three string ids ApplyUserId, OrderId and TemplateId, each assigned and read
 * independently with no validation, so null or empty values pass through unchanged to whoever
 * reads them.
 */
package online.pelviro.qxt2.module_parent.entity;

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
