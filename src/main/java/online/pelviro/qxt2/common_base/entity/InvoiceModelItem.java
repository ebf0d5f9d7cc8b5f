package online.pelviro.qxt2.common_base.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding or changing members changes that value, and data saved under the old shape will no longer
 * deserialize.
 */
public class InvoiceModelItem implements Serializable {
    private String BelongingUserID;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * CreateUser and CreateUserId are independent fields. Neither is filled from the other.
     */
    private String CreateUserId;
    private String CustomerCode;
    private String CustomerName;
    private String CustomerType;
    private String CustomerTypeName;
    private String ID;
    private String InvoiceContentType;
    private String InvoiceContentTypeName;
    private boolean IsCustomer;
    private int IsDeleted;
    private boolean IsDetail;
    private int IsDisabled;
    private String ModelId;
    private String ModelName;
    private String ReceiverMail;
    private String ReceiverPhone;
    private int Status;
    private String UpdateTime;
    private String UpdateUser;
    public String getBelongingUserID() {
        return this.BelongingUserID;
    }
    public String getCreateDept() {
        return this.CreateDept;
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getCreateUser() {
        return this.CreateUser;
    }
    public String getCreateUserId() {
        return this.CreateUserId;
    }
    public String getCustomerCode() {
        return this.CustomerCode;
    }
    public String getCustomerName() {
        return this.CustomerName;
    }
    public String getCustomerType() {
        return this.CustomerType;
    }
    public String getCustomerTypeName() {
        return this.CustomerTypeName;
    }
    public String getID() {
        return this.ID;
    }
    public String getInvoiceContentType() {
        return this.InvoiceContentType;
    }
    public String getInvoiceContentTypeName() {
        return this.InvoiceContentTypeName;
    }
    /**
     * IsCustomer has two getter spellings, getIsCustomer and isCustomer, and two setters,
     * setCustomer and setIsCustomer. All four touch the same field. IsDetail follows the same
     * pattern.
     */
    public boolean getIsCustomer() {
        return this.IsCustomer;
    }
    public int getIsDeleted() {
        return this.IsDeleted;
    }
    public boolean getIsDetail() {
        return this.IsDetail;
    }
    /**
     * IsDisabled is an int flag, while IsCustomer and IsDetail are booleans.
     */
    public int getIsDisabled() {
        return this.IsDisabled;
    }
    /**
     * A null or empty ModelId falls back to ID, so this returns null only when both are unset. The
     * stored ModelId stays empty. The fallback exists only in this getter.
     */
    public String getModelId() {
        if (TextUtils.isEmpty(this.ModelId)){
            return getID();
        }
        return this.ModelId;
    }
    public String getModelName() {
        return this.ModelName;
    }
    public String getReceiverMail() {
        return this.ReceiverMail;
    }
    public String getReceiverPhone() {
        return this.ReceiverPhone;
    }
    public int getStatus() {
        return this.Status;
    }
    public String getUpdateTime() {
        return this.UpdateTime;
    }
    public String getUpdateUser() {
        return this.UpdateUser;
    }
    public boolean isCustomer() {
        return this.IsCustomer;
    }
    public boolean isDetail() {
        return this.IsDetail;
    }
    public void setBelongingUserID(String str) {
        this.BelongingUserID = str;
    }
    public void setCreateDept(String str) {
        this.CreateDept = str;
    }
    public void setCreateTime(String str) {
        this.CreateTime = str;
    }
    public void setCreateUser(String str) {
        this.CreateUser = str;
    }
    public void setCreateUserId(String str) {
        this.CreateUserId = str;
    }
    public void setCustomer(boolean z) {
        this.IsCustomer = z;
    }
    public void setCustomerCode(String str) {
        this.CustomerCode = str;
    }
    public void setCustomerName(String str) {
        this.CustomerName = str;
    }
    public void setCustomerType(String str) {
        this.CustomerType = str;
    }
    public void setCustomerTypeName(String str) {
        this.CustomerTypeName = str;
    }
    public void setDetail(boolean z) {
        this.IsDetail = z;
    }
    public void setID(String str) {
        this.ID = str;
    }
    public void setInvoiceContentType(String str) {
        this.InvoiceContentType = str;
    }
    public void setInvoiceContentTypeName(String str) {
        this.InvoiceContentTypeName = str;
    }
    public void setIsCustomer(boolean z) {
        this.IsCustomer = z;
    }
    public void setIsDeleted(int i) {
        this.IsDeleted = i;
    }
    public void setIsDetail(boolean z) {
        this.IsDetail = z;
    }
    public void setIsDisabled(int i) {
        this.IsDisabled = i;
    }
    public void setModelId(String str) {
        this.ModelId = str;
    }
    public void setModelName(String str) {
        this.ModelName = str;
    }
    public void setReceiverMail(String str) {
        this.ReceiverMail = str;
    }
    public void setReceiverPhone(String str) {
        this.ReceiverPhone = str;
    }
    public void setStatus(int i) {
        this.Status = i;
    }
    public void setUpdateTime(String str) {
        this.UpdateTime = str;
    }
    public void setUpdateUser(String str) {
        this.UpdateUser = str;
    }
}
