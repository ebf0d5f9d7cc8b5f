/*
 * Holds a refund request's values in private fields, each read and written only through its own
 * getter and setter, with no validation and no derived values. There are two groups of
 * refund-contact fields, one named without underscores and one with them. They are stored
 * independently, and setting one group never changes the other.
 */
package online.pelviro.qxt2.module_parent.entity;

public class ApplyRefundItem {
    private String FormType;
    private String LessonId;
    /**
     * Primitive fields default to 0 when never set, so an unset count or amount reads as zero
     * rather than null.
     */
    private int NotLessons;
    private float RefundAmount;
    private String RefundPhone;
    private String RefundUserID;
    private String RefundUserName;
    /**
     * Separate from RefundPhone, RefundUserID and RefundUserName above, so code that reads one
     * group will not see values written to the other.
     */
    private String Refund_Phone;
    private String Refund_UserId;
    private String Refund_UserName;

    public String getFormType() {
        return FormType;
    }

    public String getLessonId() {
        return LessonId;
    }

    public int getNotLessons() {
        return NotLessons;
    }

    public float getRefundAmount() {
        return RefundAmount;
    }

    public String getRefundPhone() {
        return RefundPhone;
    }

    public String getRefundUserID() {
        return RefundUserID;
    }

    public String getRefundUserName() {
        return RefundUserName;
    }

    public String getRefund_Phone() {
        return Refund_Phone;
    }

    public String getRefund_UserId() {
        return Refund_UserId;
    }

    public String getRefund_UserName() {
        return Refund_UserName;
    }

    public void setFormType(String formType) {
        FormType = formType;
    }

    public void setLessonId(String lessonId) {
        LessonId = lessonId;
    }

    public void setNotLessons(int notLessons) {
        NotLessons = notLessons;
    }

    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public void setRefundPhone(String refundPhone) {
        RefundPhone = refundPhone;
    }

    public void setRefundUserID(String refundUserID) {
        RefundUserID = refundUserID;
    }

    public void setRefundUserName(String refundUserName) {
        RefundUserName = refundUserName;
    }

    public void setRefund_Phone(String refund_Phone) {
        Refund_Phone = refund_Phone;
    }

    public void setRefund_UserId(String refund_UserId) {
        Refund_UserId = refund_UserId;
    }

    public void setRefund_UserName(String refund_UserName) {
        Refund_UserName = refund_UserName;
    }
}
