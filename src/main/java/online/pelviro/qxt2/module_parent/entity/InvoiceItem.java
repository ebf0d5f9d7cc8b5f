/*
 * A serializable record of invoice data: people, school, class, product, order, amounts, tax and
 * status fields, each with a getter and setter that only read or assign that one field. Several
 * values appear twice, once as a flag or number and once as a display string (Disabled and
 * DisabledName, InvoiceType and InvoiceTypeName, Status and StatusName, and so on). Nothing keeps
 * the two copies in step, so whoever fills an instance must set both. No field is checked, parsed
 * or derived here.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization; every field is a
 * primitive or a String, so the whole object graph is serializable as declared.
 */
public class InvoiceItem implements Serializable {
    private String Address;
    private String AgencyName;
    /**
     * Amount is a float while OriginAmount is a double, so the two money values carry different
     * precision and may differ in low digits even when set from the same number.
     */
    private float Amount;
    private String ApplyUserId;
    private String ClassId;
    private String ClassName;
    private String ContactName;
    /**
     * CreateTime, InvoiceTime and TimeStamp are kept as raw strings; no format is imposed or
     * checked in this class.
     */
    private String CreateTime;
    private String CreateUserId;
    private String CustomerCode;
    private String CustomerName;
    private String DeviceId;
    /**
     * Disabled has a separate label in DisabledName; setting one never changes the other.
     */
    private boolean Disabled;
    private String DisabledName;
    private String ExpenseId;
    private String FileCode;
    private String FileCodeUrl;
    private String InvoiceCategory;
    private String InvoiceCode;
    private String InvoiceContent;
    private String InvoiceId;
    private String InvoiceIdent;
    private String InvoiceTime;
    /**
     * InvoiceType holds a numeric code and InvoiceTypeName its text; the mapping between them is
     * not enforced here.
     */
    private int InvoiceType;
    private String InvoiceTypeName;
    /**
     * The IsCustomer, IsDetail and IsRed flags each pair with a matching name string that must be
     * set on its own.
     */
    private boolean IsCustomer;
    private String IsCustomerName;
    private boolean IsDetail;
    private String IsDetailName;
    private boolean IsRed;
    private String IsRedName;
    private String ModelId;
    private String OrderId;
    /**
     * OriginAmount is a double, unlike the float Amount, so comparisons between the two can show
     * rounding differences.
     */
    private double OriginAmount;
    private String OwnerId;
    private String OwnerIdent;
    private String ProductCode;
    private String ProductCourse;
    private String ProductId;
    private String ProductName;
    /**
     * ProductType is an int code, and ProductTypeText is a separate display string for it.
     */
    private int ProductType;
    private String ProductTypeText;
    private String ReceiverMail;
    private String ReceiverPhone;
    private String Remark;
    private String SchoolId;
    private String SchoolName;
    /**
     * Status is an int code, and StatusName holds its text; both must be set to stay consistent.
     */
    private int Status;
    private String StatusName;
    private String StudentName;
    private String StudentOrderName;
    /**
     * TaxAmount and TaxRatio are strings, not numbers, so any arithmetic on them needs the caller
     * to parse them first.
     */
    private String TaxAmount;
    private String TaxRatio;
    private String TimeStamp;
    private String VerifyCode;

    public String getAddress() {
        return Address;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    /**
     * Returns the float value as stored; widening it to double does not recover precision lost
     * when it was set.
     */
    public float getAmount() {
        return Amount;
    }

    public String getApplyUserId() {
        return ApplyUserId;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    /**
     * The boolean getters use the get prefix, not is, and pair with setters named setDisabled,
     * setIsCustomer, setIsDetail and setIsRed.
     */
    public boolean getDisabled() {
        return Disabled;
    }

    public String getDisabledName() {
        return DisabledName;
    }

    public String getExpenseId() {
        return ExpenseId;
    }

    public String getFileCode() {
        return FileCode;
    }

    public String getFileCodeUrl() {
        return FileCodeUrl;
    }

    public String getInvoiceCategory() {
        return InvoiceCategory;
    }

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    public String getInvoiceId() {
        return InvoiceId;
    }

    public String getInvoiceIdent() {
        return InvoiceIdent;
    }

    public String getInvoiceTime() {
        return InvoiceTime;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    public String getInvoiceTypeName() {
        return InvoiceTypeName;
    }

    public boolean getIsCustomer() {
        return IsCustomer;
    }

    public String getIsCustomerName() {
        return IsCustomerName;
    }

    public boolean getIsDetail() {
        return IsDetail;
    }

    public String getIsDetailName() {
        return IsDetailName;
    }

    public boolean getIsRed() {
        return IsRed;
    }

    public String getIsRedName() {
        return IsRedName;
    }

    public String getModelId() {
        return ModelId;
    }

    public String getOrderId() {
        return OrderId;
    }

    /**
     * Returns the double as stored, with no rounding to currency units.
     */
    public double getOriginAmount() {
        return OriginAmount;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public String getOwnerIdent() {
        return OwnerIdent;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductCourse() {
        return ProductCourse;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getReceiverMail() {
        return ReceiverMail;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentOrderName() {
        return StudentOrderName;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public String getTaxRatio() {
        return TaxRatio;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    /**
     * A double argument must be cast to float to reach this setter, and the narrowing can drop
     * digits, for example 0.1 stored as a float reads back as 0.10000000149011612 when widened.
     */
    public void setAmount(float amount) {
        Amount = amount;
    }

    public void setApplyUserId(String applyUserId) {
        ApplyUserId = applyUserId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    /**
     * Only the flag changes here; DisabledName keeps whatever label it had before.
     */
    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public void setDisabledName(String disabledName) {
        DisabledName = disabledName;
    }

    public void setExpenseId(String expenseId) {
        ExpenseId = expenseId;
    }

    public void setFileCode(String fileCode) {
        FileCode = fileCode;
    }

    public void setFileCodeUrl(String fileCodeUrl) {
        FileCodeUrl = fileCodeUrl;
    }

    public void setInvoiceCategory(String invoiceCategory) {
        InvoiceCategory = invoiceCategory;
    }

    public void setInvoiceCode(String invoiceCode) {
        InvoiceCode = invoiceCode;
    }

    public void setInvoiceContent(String invoiceContent) {
        InvoiceContent = invoiceContent;
    }

    public void setInvoiceId(String invoiceId) {
        InvoiceId = invoiceId;
    }

    public void setInvoiceIdent(String invoiceIdent) {
        InvoiceIdent = invoiceIdent;
    }

    public void setInvoiceTime(String invoiceTime) {
        InvoiceTime = invoiceTime;
    }

    public void setInvoiceType(int invoiceType) {
        InvoiceType = invoiceType;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        InvoiceTypeName = invoiceTypeName;
    }

    public void setIsCustomer(boolean isCustomer) {
        IsCustomer = isCustomer;
    }

    public void setIsCustomerName(String isCustomerName) {
        IsCustomerName = isCustomerName;
    }

    public void setIsDetail(boolean isDetail) {
        IsDetail = isDetail;
    }

    public void setIsDetailName(String isDetailName) {
        IsDetailName = isDetailName;
    }

    public void setIsRed(boolean isRed) {
        IsRed = isRed;
    }

    public void setIsRedName(String isRedName) {
        IsRedName = isRedName;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    /**
     * Stored without rounding; callers formatting money must round themselves.
     */
    public void setOriginAmount(double originAmount) {
        OriginAmount = originAmount;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    public void setOwnerIdent(String ownerIdent) {
        OwnerIdent = ownerIdent;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductCourse(String productCourse) {
        ProductCourse = productCourse;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setReceiverMail(String receiverMail) {
        ReceiverMail = receiverMail;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    /**
     * Only the code changes; StatusName is left as it was, so the two can disagree until both are
     * set.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentOrderName(String studentOrderName) {
        StudentOrderName = studentOrderName;
    }

    /**
     * The string is stored as given, including null or text that is not a number.
     */
    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public void setTaxRatio(String taxRatio) {
        TaxRatio = taxRatio;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    /**
     * Stored as given with no length or format check.
     */
    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
