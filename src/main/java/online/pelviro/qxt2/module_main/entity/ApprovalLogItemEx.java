/*
 * Carries one approval log entry: the acting user and role (IDs and names), the business record
 * (code and type), the time, an int state, remarks and a message, plus an owner name and an int
 * owner stamp. All values pass through unchanged, with no validation and no derived data.
 */
package online.pelviro.qxt2.module_main.entity;

public class ApprovalLogItemEx {
    /**
     * Most fields are public, so callers may read or write them directly and skip the accessors.
     * Both routes touch the same field, so either can be used.
     */
    public String ApprovalID;
    public String ApprovalTime;
    public String BusinessCode;
    public String BusinessType;
    /**
     * Message, OwnerMarkStamp and OwnerName are private and can be reached only through their
     * getters and setters.
     */
    private String Message;
    private int OwnerMarkStamp;
    private String OwnerName;
    public String Remarks;
    public String RoleID;
    public String UserID;
    public String UserName;
    /**
     * State is a plain int with no range check; it stays 0 until set.
     */
    public int State;
    public String RoleName;

    public String getApprovalID() {
        return ApprovalID;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public String getMessage() {
        return Message;
    }

    public int getOwnerMarkStamp() {
        return OwnerMarkStamp;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRoleID() {
        return RoleID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public int getState() {
        return State;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setApprovalID(String approvalID) {
        ApprovalID = approvalID;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public void setBusinessCode(String businessCode) {
        BusinessCode = businessCode;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setOwnerMarkStamp(int ownerMarkStamp) {
        OwnerMarkStamp = ownerMarkStamp;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRoleID(String roleID) {
        RoleID = roleID;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public void setState(int state) {
        State = state;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
