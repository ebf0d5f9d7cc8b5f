/*
 * Holds the string identifiers that tie an enrollment to its class, order, student and user, as a
 * mutable bean with one getter and one setter per field. No constructor or check sets anything, so
 * each identifier is null until its setter runs, and readers must handle that. The fields are
 * independent, so setting one never fills in another.
 */
package online.pelviro.qxt2.view_product.entity;

/**
 * 报名相关的ID参数
 */
public class EnrollmentIDParam {

    /**
     * enrollMode and enrollType are free strings with no set of allowed values enforced here, so
     * any text the caller passes is stored unchanged.
     */
    private String enrollMode;
    private String enrollType;
    /**
     * 报名信息Id
     */
    private String enrollmentId;
    /**
     * Kept apart from enrollmentId; neither value is derived from the other.
     */
    private String id;
    //课程标识
    private String openClassId;
    /**
     * orderCode and orderId are two separate strings, so updating the order through one setter
     * leaves the other as it was.
     */
    private String orderCode;
    /**
     * 订单Id
     */
    private String orderId;
    /**
     * 学生id
     */
    private String studentId;
    /**
     * 用户Id
     */
    private String userId;

    public String getEnrollMode() {
        return enrollMode;
    }

    public String getEnrollType() {
        return enrollType;
    }

    public String getEnrollmentId() {
        return enrollmentId;
    }

    public String getId() {
        return id;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setEnrollMode(String enrollMode) {
        this.enrollMode = enrollMode;
    }

    public void setEnrollType(String enrollType) {
        this.enrollType = enrollType;
    }

    public void setEnrollmentId(String enrollmentId) {
        this.enrollmentId = enrollmentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
