/*
 * Holds one approval-log entry: who acted (user and role, each as ID and name), on which business
 * record (code and type), when, with what state, remarks and message, plus an owner name and an
 * integer owner mark stamp. It is a plain data holder with a getter and setter per field and no
 * logic or validation, and the approval time is kept as text.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

/**
 *审批日志
 */
public class ApprovalLogItemEx {

    /**
     * Most fields are public, so they can be read or written directly as well as through the
     * accessors, and a setter is not the only way a value changes.
     */
    public String ApprovalID;
    public String ApprovalTime;
    public String BusinessCode;
    public String BusinessType;

    /**
     * Message, OwnerMarkStamp and OwnerName are private, so outside code reaches them only through
     * their getters and setters.
     */
    private String Message;
    private int OwnerMarkStamp;
    private String OwnerName;
    public String Remarks;
    public String RoleID;
    public String RoleName;
    /**
     * An int that reads as 0 until set; the code gives no meaning to its values.
     */
    public int State;
    public String UserID;
    public String UserName;



    public String getApprovalID() {
        return ApprovalID;
    }

    public void setApprovalID(String approvalID) {
        ApprovalID = approvalID;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String businessCode) {
        BusinessCode = businessCode;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getOwnerMarkStamp() {
        return OwnerMarkStamp;
    }

    public void setOwnerMarkStamp(int ownerMarkStamp) {
        OwnerMarkStamp = ownerMarkStamp;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getRoleID() {
        return RoleID;
    }

    public void setRoleID(String roleID) {
        RoleID = roleID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
