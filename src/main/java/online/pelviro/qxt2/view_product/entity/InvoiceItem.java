/*
 * Holds one invoice record as a flat, mutable, serializable bean. It covers customer and receiver
 * details, the order, product, class and school it refers to, invoice numbers and file, amounts
 * and tax, and status flags. Each getter and setter reads or writes its field directly, with no
 * checks or conversion, so reference fields start as null and numbers and flags start at zero or
 * false. Several flags and codes come with a separate text field, such as Disabled and
 * DisabledName or Status and StatusName, and nothing keeps such a pair in step. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field changes it, after which copies serialized earlier no longer read back.
 */
package online.pelviro.qxt2.view_product.entity;

import java.io.Serializable;

/**
 * 发票信息
 */
public class InvoiceItem implements Serializable {

    /**
     * 收货地址
     */
    private String Address;
    /**
     * 机构名称
     */
    private String AgencyName;
    /**
     * 开票金额
     */
    private float Amount;

    /**
     * 申请用户Id
     */
    private String ApplyUserId;
    /**
     * 班级Id
     */
    private String ClassId;
    /**
     * 班级名称
     */
    private String ClassName;
    /**
     * 收货人
     */
    private String ContactName;
    /**
     * 申请时间
     */
    private String CreateTime;
    /**
     * 创建用户Id
     */
    private String CreateUserId;
    /**
     * 客户代码
     */
    private String CustomerCode;
    /**
     * 客户名称
     */
    private String CustomerName;
    /**
     * 设备Id
     */
    private String DeviceId;
    /**
     * 是否禁用
     */
    private boolean Disabled;
    /**
     * 是否禁用 Name
     */
    private String DisabledName;
    /**
     * Held as an opaque string that this class never reads or checks, so getExpenseId returns
     * exactly what was set, or null.
     */
    private String ExpenseId;
    /**
     * 文件标识
     */
    private String FileCode;
    /**
     * 文件标识Url
     */
    private String FileCodeUrl;
    /**
     * 发票种类
     */
    private String InvoiceCategory;
    /**
     * 发票号码
     */
    private String InvoiceCode;
    /**
     * 发票内容
     */
    private String InvoiceContent;
    /**
     * 发票Id
     */
    private String InvoiceId;
    /**
     * 发票代码
     */
    private String InvoiceIdent;

    /**
     * 开票时间
     */
    private String InvoiceTime;
    /**
     * 发票类型
     */
    private int InvoiceType;
    /**
     * 发票类型文本
     */
    private String InvoiceTypeName;
    /**
     * 客户类型：
     * 是否是企业
     */
    private boolean IsCustomer;
    /**
     * 客户类型 企事业
     */
    private String IsCustomerName;
    /**
     * 发票明细
     */
    private boolean IsDetail;
    /**
     * 发票明细
     */
    private String IsDetailName;
    /**
     * 是否红冲
     */
    private boolean IsRed;
    /**
     * 是否红冲
     */
    private String IsRedName;
    /**
     * 所属模块
     */
    private String ModelId;
    /**
     * 订单Id
     */
    private String OrderId;
    /**
     * 原价金额
     */
    private double OriginAmount;
    /**
     * 拥有者Id
     */
    private String OwnerId;
    /**
     * 拥有者标识
     */
    private String OwnerIdent;
    /**
     * 商品代码
     */
    private String ProductCode;
    /**
     * 商品学科
     */
    private String ProductCourse;
    /**
     * 商品Id
     */
    private String ProductId;
    /**
     * 商品名称
     */
    private String ProductName;
    /**
     * 商品类型
     */
    private int ProductType;
    /**
     * 商品类型文本
     */
    private String ProductTypeText;
    /**
     * 接收邮箱
     */
    private String ReceiverMail;
    /**
     * 接收电话
     */
    private String ReceiverPhone;
    /**
     * 备注
     */
    private String Remark;
    /**
     * 学校Id
     */
    private String SchoolId;
    /**
     * 学校名称
     */
    private String SchoolName;
    /**
     * 状态
     */
    private int Status;
    /**
     * 实体状态 Name
     */
    private String StatusName;
    /**
     * 学生姓名
     */
    private String StudentName;
    /**
     * 学生真实姓名
     */
    private String StudentOrderName;
    /**
     * 税收金额
     */
    private String TaxAmount;
    /**
     * 税率
     */
    private String TaxRatio;
    /**
     * 时间戳
     */
    private String TimeStamp;
    /**
     * 校验码
     */
    private String VerifyCode;

    /**
     * Bean property names come from the getters under JavaBean rules, so the capitalised field
     * Address is exposed as the property address. Renaming a getter renames the property; renaming
     * only the field does not.
     */
    public String getAddress() {
        return Address;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    /**
     * Amount is a float while OriginAmount is a double, so copying a double value in narrows it,
     * for example 1234567.89 stored as a float reads back as 1234567.875.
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
     * A boolean getter with a get prefix is still recognised as the property disabled;
     * DisabledName is not derived from this value.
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

    /**
     * InvoiceCode, InvoiceIdent and InvoiceId are three separate strings; none is computed from
     * another, so each has to be set on its own.
     */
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

    /**
     * An int whose matching text lives in InvoiceTypeName; no mapping from number to text exists
     * in this class, and a new instance returns 0 here.
     */
    public int getInvoiceType() {
        return InvoiceType;
    }

    public String getInvoiceTypeName() {
        return InvoiceTypeName;
    }

    /**
     * Because the getter is named getIsCustomer rather than isCustomer, the bean property is
     * isCustomer, not customer; getIsDetail and getIsRed follow the same pattern.
     */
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
     * Nothing here relates OriginAmount to Amount, so any pair of values is accepted.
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

    /**
     * ProductType is an int and ProductTypeText a separate string; the text is not looked up from
     * the number.
     */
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

    /**
     * A new instance reports 0, so a reader cannot tell an unset status from one explicitly set to
     * 0.
     */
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

    /**
     * TaxAmount and TaxRatio are strings, unlike Amount, so arithmetic needs parsing first;
     * Double.parseDouble throws NullPointerException when the field is unset and
     * NumberFormatException on non-numeric text.
     */
    public String getTaxAmount() {
        return TaxAmount;
    }

    public String getTaxRatio() {
        return TaxRatio;
    }

    /**
     * TimeStamp, CreateTime and InvoiceTime are raw strings; no date format is applied or checked
     * when they are set or read.
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    /**
     * The setters assign to the capitalised fields without a this. prefix, which works only
     * because each parameter differs in case from its field. A parameter renamed to match its
     * field exactly would assign to itself and leave the field unchanged.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    /**
     * Takes a float, so a caller holding a double must cast it, and the precision loss happens at
     * that cast.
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
     * Accepts any double, including negative values, NaN and infinity; nothing bounds it.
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
     * Any int is accepted; no check limits Status to particular values.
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
     * Stores the tax amount text as given; it is not reconciled with Amount or TaxRatio.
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

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
