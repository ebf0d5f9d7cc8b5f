/*
 * Holds one approval log entry as plain fields with matching getters and setters and no logic.
 * Some fields are public and the rest private, so the public ones can also be assigned directly,
 * bypassing their setters; both routes write the same field. The entry keeps an int State next to
 * the strings Status and StatusName, and each is stored independently.
 */
package online.pelviro.qxt2.module_parent.entity;

public class ApprovalLogItemEx {
    /**
     * This field and the other public ones (BusinessCode, BusinessType, Remarks, RoleID, RoleName,
     * State, UserID, UserName) can be written without going through their setters.
     */
    public String ApprovalID;
    public String ApprovalTime;
    public String BusinessCode;
    /**
     * Private fields such as this one change only through their setters.
     */
    private String BusinessID;
    public String BusinessType;
    /**
     * Separate from ApprovalID and BusinessID, each with its own setter.
     */
    private String ID;
    private String Message;
    /**
     * Defaults to 0 when unset.
     */
    private int OwnerMarkStamp;
    private String OwnerName;
    public String Remarks;
    /**
     * RoleCategory and RoleCategoryName are stored separately, as are Status and StatusName, and
     * setting one never fills the other.
     */
    private String RoleCategory;
    private String RoleCategoryName;
    public String RoleID;
    public String RoleName;
    /**
     * Int state held apart from the string Status below. Nothing in this class keeps the two
     * consistent.
     */
    public int State;
    private String Status;
    private String StatusName;
    public String UserID;
    public String UserName;

    public String getApprovalID() {
        return ApprovalID;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public String getID() {
        return ID;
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

    public String getRoleCategory() {
        return RoleCategory;
    }

    public String getRoleCategoryName() {
        return RoleCategoryName;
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

    public String getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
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

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public void setRoleCategory(String roleCategory) {
        RoleCategory = roleCategory;
    }

    public void setRoleCategoryName(String roleCategoryName) {
        RoleCategoryName = roleCategoryName;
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

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
