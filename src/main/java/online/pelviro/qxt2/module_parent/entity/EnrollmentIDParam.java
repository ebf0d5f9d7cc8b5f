/*
 * Carries nine private string values describing an enrollment and its order. Each is read and
 * written through a plain getter and setter, with no checks and no defaults other than null.
 */
package online.pelviro.qxt2.module_parent.entity;

public class EnrollmentIDParam {
    /**
     * Mode and type are free strings, and no set of allowed values is enforced.
     */
    private String enrollMode;
    private String enrollType;
    /**
     * enrollmentId and id are distinct fields; setting one leaves the other null.
     */
    private String enrollmentId;
    private String id;
    private String openClassId;
    /**
     * orderCode and orderId are also stored separately and never derived from each other.
     */
    private String orderCode;
    private String orderId;
    /**
     * studentId and userId likewise stay independent.
     */
    private String studentId;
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
