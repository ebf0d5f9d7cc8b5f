/*
 * Holds one invoice template record: customer details, invoice content type, receiver contact,
 * owner and audit fields, and status flags. Most accessors just read or write a field. getModelId
 * falls back to the record's ID when no model id is set. The two boolean flags each have two
 * getter names and two setter names that share one field. The class implements Serializable, and
 * every field is a String or a primitive, so Java serialization can write the whole object.
 */
package online.pelviro.qxt2.common_base.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class InvoiceModelItem implements Serializable {
    /**
     * BelongingUserID, CreateUser and CreateUserId are three separate Strings, and none is copied
     * from another.
     */
    private String BelongingUserID;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String CreateUserId;
    private String CustomerCode;
    private String CustomerName;
    /**
     * CustomerType and InvoiceContentType are String codes, each stored beside its own Name field;
     * neither name is looked up from its code here.
     */
    private String CustomerType;
    private String CustomerTypeName;
    private String ID;
    private String InvoiceContentType;
    private String InvoiceContentTypeName;
    /**
     * IsCustomer and IsDetail are booleans, while IsDeleted and IsDisabled are ints, so those two
     * flags read 0 when unset rather than false.
     */
    private boolean IsCustomer;
    private int IsDeleted;
    private boolean IsDetail;
    private int IsDisabled;
    private String ModelId;
    private String ModelName;
    /**
     * ReceiverMail and ReceiverPhone are stored as given, with no format checks.
     */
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
     * getIsCustomer and isCustomer return the same field, and setCustomer and setIsCustomer both
     * write it, so callers using either naming see one value.
     */
    public boolean getIsCustomer() {
        return this.IsCustomer;
    }
    public int getIsDeleted() {
        return this.IsDeleted;
    }
    /**
     * getIsDetail and isDetail read the same field that both setDetail and setIsDetail write.
     */
    public boolean getIsDetail() {
        return this.IsDetail;
    }
    public int getIsDisabled() {
        return this.IsDisabled;
    }
    public String getModelId() {
        // TextUtils.isEmpty is true for null and for a zero-length string, and in either case
        // getID() is returned instead. For example, ModelId "" with ID "a1" yields "a1", and if
        // both are unset the result is null.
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
    public void setBelongingUserID(String belongingUserID) {
        this.BelongingUserID = belongingUserID;
    }
    public void setCreateDept(String createDept) {
        this.CreateDept = createDept;
    }
    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }
    public void setCreateUser(String createUser) {
        this.CreateUser = createUser;
    }
    public void setCreateUserId(String createUserId) {
        this.CreateUserId = createUserId;
    }
    public void setCustomer(boolean customer) {
        this.IsCustomer = customer;
    }
    public void setCustomerCode(String customerCode) {
        this.CustomerCode = customerCode;
    }
    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }
    public void setCustomerType(String customerType) {
        this.CustomerType = customerType;
    }
    public void setCustomerTypeName(String customerTypeName) {
        this.CustomerTypeName = customerTypeName;
    }
    public void setDetail(boolean detail) {
        this.IsDetail = detail;
    }
    public void setID(String id) {
        this.ID = id;
    }
    public void setInvoiceContentType(String invoiceContentType) {
        this.InvoiceContentType = invoiceContentType;
    }
    public void setInvoiceContentTypeName(String invoiceContentTypeName) {
        this.InvoiceContentTypeName = invoiceContentTypeName;
    }
    public void setIsCustomer(boolean isCustomer) {
        this.IsCustomer = isCustomer;
    }
    public void setIsDeleted(int isDeleted) {
        this.IsDeleted = isDeleted;
    }
    public void setIsDetail(boolean isDetail) {
        this.IsDetail = isDetail;
    }
    public void setIsDisabled(int isDisabled) {
        this.IsDisabled = isDisabled;
    }
    /**
     * Storing an empty string here does not stop the fallback; getModelId keeps returning ID until
     * a non-empty value is set.
     */
    public void setModelId(String modelId) {
        this.ModelId = modelId;
    }
    public void setModelName(String modelName) {
        this.ModelName = modelName;
    }
    public void setReceiverMail(String receiverMail) {
        this.ReceiverMail = receiverMail;
    }
    public void setReceiverPhone(String receiverPhone) {
        this.ReceiverPhone = receiverPhone;
    }
    public void setStatus(int status) {
        this.Status = status;
    }
    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }
    public void setUpdateUser(String updateUser) {
        this.UpdateUser = updateUser;
    }
}
