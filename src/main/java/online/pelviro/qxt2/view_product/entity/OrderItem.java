/*
 * Holds one order record as a flat set of fields covering identifiers, customer, agency and school
 * data, student and class, product and lesson counts, payment, refund, invoice and audit values,
 * each read and written through a plain accessor pair. Setters store what they are given without
 * checks, and the only derived read is getOrderId, which substitutes the ID field when the order
 * id is empty. Several boolean fields have two read accessors, and IsRed also has two setters, all
 * backed by one field, so callers using either naming style see the same state. Instances are
 * Serializable, so writing one also writes its course type list and its refund object.
 */
package online.pelviro.qxt2.view_product.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * Implementing Serializable means every non-transient field is written with the object: the
 * String, primitive and boolean fields qualify as they are, but the runtime list in
 * ProductCourseTypes, its elements, the ApprovalLogs list and the Refund object must also be
 * serializable or writing throws NotSerializableException. No serialVersionUID is declared, so the
 * runtime computes one from the class shape, and adding, removing or retyping any field changes
 * it; bytes written from an earlier shape then fail to read with InvalidClassException.
 */
public class OrderItem implements Serializable {

    /**
     * Besides its own accessors, this value is what getOrderId returns whenever OrderId is null or
     * empty, so changing ID can change the order id callers see.
     */
    private String ID;
    private String CompletionClassStatus;
    private String EndCourseStatus;
    private String VerifyCode;
    private String CustomerType;
    private String CustomerTypeName;
    private String AgencyCode;
    private String AgencyName;
    private String SchoolId;
    private String SchoolCode;
    private String SchoolName;
    private String AgencyId;
    private String CustomerCode;
    private String CustomerName;
    private String StudentId;
    private String PayType;
    private String PayTypeName;
    private String PayMethod;
    private String PayMethodName;
    /**
     * Money values in this class are split between float fields like this one and String fields
     * such as ActualReceivableAmount. A float keeps about seven significant digits, so a value of
     * 12345.67 is held as the nearest float, 12345.669921875, and display code has to round to the
     * wanted places itself.
     */
    private float Amount;
    private float ReduceTotalPrice;
    private float ProductTotalPrice;
    private float RefundAmount;
    private float RealPayPrice;
    private String TradeNo;
    private String PayTime;
    /**
     * Like every float field here, an unset value reads as 0.0f, so an amount that was never
     * filled in cannot be told apart from a real zero.
     */
    private float Remaining;
    private String RelationOrderId;
    private String NextOrderId;
    private String ProductId;
    private String ProductCode;
    private String StudentCode;
    private String GradeName;
    private String StudentName;
    private String ClassId;
    private String OpenClassId;
    private String ClassName;
    private String ContactName;
    private String ReceiverMail;
    private String ReceiverPhone;
    private String Address;
    private String PreviousOrderId;
    private String Remark;
    private String OrderCode;
    /**
     * Raw order id; it is only read through getOrderId, which replaces a null or empty value with
     * ID, so the getter may not return what setOrderId stored.
     */
    private String OrderId;
    private String OrderCreateBy;
    private String OrderCreateDate;
    private String OrderStatus;
    private String OrderStatusName;
    private String PayOkDate;
    private String ConfirmDate;
    private String RefundTime;
    private String RefundOkDate;
    private String OpenClassExternalID;
    private String TemplateID;
    private String ProductName;
    private float ProductPrice;
    /**
     * The three lesson counts are independent ints; nothing in this class relates LessonCount,
     * EnrollLessonCount and TotalLessonCount, and an unset count reads as 0.
     */
    private int LessonCount;
    private int EnrollLessonCount;
    private int TotalLessonCount;
    /**
     * Held as text rather than a number, so arithmetic on it needs the caller to parse it;
     * Float.parseFloat throws NullPointerException on null and NumberFormatException on an empty
     * or non-numeric string, and this class stores either without complaint.
     */
    private String ActualReceivableAmount;
    /**
     * Readable through both getNeedExtraAmount and isNeedExtraAmount; unset, it is false.
     */
    private boolean NeedExtraAmount;
    private String OtherReceivableAmount;
    private float SubsidyAmount;
    private float TaxRatio;
    private float TaxAmount;
    private String PaidInAmount;
    private String CoverImage;
    private String CoverImageUrl;
    private float MaterialPrice;
    private String OpenClassStatus;
    /**
     * EnrollType and EnrollWay are ints while EnrollMode is a String; values are stored as given
     * with no range check, and an unset int reads as 0.
     */
    private int EnrollType;
    private int EnrollWay;
    private String EnrollMode;
    private String ExtraSubsidyAmount;
    private String ProductType;
    private String ProductTypeName;
    /**
     * IsDeleted and IsAudit are held as ints, not booleans, so any int value is accepted and the
     * accessors return it unchanged; an unset field reads as 0.
     */
    private int IsDeleted;
    private int IsAudit;
    private String Reduce;
    private float FinalAmount;
    private float ExtraAmount;
    private float ExtraSubsidy;
    /**
     * This flag is stored separately from the Refund object and RefundAmount; nothing here keeps
     * them in step, so the flag can be true while getRefund returns null, or the other way round.
     */
    private boolean ExistRefund;
    private String ProductCourse;
    /**
     * The list object passed to the setter is kept as is and handed back by the getter, so changes
     * a caller makes to that list after setting or getting it are visible through this item.
     */
    private List<CourseType> ProductCourseTypes;
    private String OrderOrigin;
    /**
     * The field has the same simple name as its type. Inside this class an expression using the
     * bare name Refund resolves to this field, not the type, so reaching a static member of the
     * Refund type here needs its qualified name.
     */
    private Refund Refund;
    private String OriginTargetType;
    private String OriginTargetId;
    private String LessonReceivableAmount;
    private String LessonSubsidyAmount;
    private String EnrollDate;
    /**
     * Integer status kept apart from the String OrderStatus and its name field; the two are not
     * linked in this class.
     */
    private int Status;
    /**
     * Backed by one field but read through two methods, getDisabled and isDisabled, which always
     * return the same value; there is one setter.
     */
    private boolean Disabled;
    private String OrderInvoiceStatus;
    private String OrderInvoiceStatusName;
    private String InvoiceStatus;
    private String InvoiceStatusName;
    /**
     * Unlike the other platform and status fields, which are Strings, this one is a boolean, read
     * through both getPlatformHandledStatus and isPlatformHandledStatus.
     */
    private boolean PlatformHandledStatus;
    private String PlatformHandledTime;
    private String PlatformVerifyStatus;
    private String PlatformVerifyTime;
    private String PaymentStatus;
    private String RefundStatus;
    private String RefundStatusName;
    private String PaymentCancelStatus;
    private String PaymentCancelStatusName;
    private String InvoiceType;
    private String InvoiceTypeName;
    private String InvoiceContentType;
    private String InvoiceContentTypeName;
    private String InvoiceContent;
    private String InvoiceDate;
    private String InvoiceCode;
    private String InvoiceFileCode;
    private String InvoiceFileCodeUrl;
    private String PlatformBillId;
    private String UpdateTime;
    private String UpdateUser;
    private String TimeStamp;
    private String CreateTime;
    /**
     * The field with the most accessors: getIsRed and isRed both read it, and setIsRed and setRed
     * both write it, so the last call to either setter decides what both getters return.
     */
    private boolean IsRed;
    private String CreateUser;
    private String CreateDept;
    private String OwnerId;
    private String ParentId;
    private String PayId;
    private String PayBeginDate;
    private String PayEndDate;
    private String ExtraReceivableAmount;
    private String EnrollmentId;
    private String EnrollmentStatus;
    private float OriginAmount;
    private String ActiveClassName;
    private String TradeDate;
    private String TradeMethod;
    private String TradeInitiator;
    /**
     * Approval entries are kept as plain strings in the given list object, which the getter
     * returns directly rather than a copy.
     */
    private List<String> ApprovalLogs;
    private boolean ExistPay;
    private boolean ExistEnroll;
    private String CreateUserName;
    private String CreateUserId;
    /**
     * These two flags are stored separately from PayBeginDate and PayEndDate; setting a date
     * string does not change them, so a flag can be false while its date holds text.
     */
    private boolean ExistBeginPayDate;
    private boolean ExistEndPayDate;
    private String ApplyUserID;
    private String ApplyDate;
    private String EnrollEndDate;
    private String InvoiceIDent;
    private String OwnerIDent;

    /**
     * Every getter in this class returns its field directly and every setter assigns its argument
     * directly, except getOrderId, which applies a fallback.
     */
    public String getOwnerIDent() {
        return OwnerIDent;
    }

    public void setOwnerIDent(String ownerIDent) {
        OwnerIDent = ownerIDent;
    }

    public String getInvoiceIDent() {
        return InvoiceIDent;
    }

    public void setInvoiceIDent(String invoiceIDent) {
        InvoiceIDent = invoiceIDent;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public String getApplyUserID() {
        return ApplyUserID;
    }

    public void setApplyUserID(String applyUserID) {
        ApplyUserID = applyUserID;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }

    public boolean isExistBeginPayDate() {
        return ExistBeginPayDate;
    }

    public void setExistBeginPayDate(boolean existBeginPayDate) {
        ExistBeginPayDate = existBeginPayDate;
    }

    public boolean isExistEndPayDate() {
        return ExistEndPayDate;
    }

    public void setExistEndPayDate(boolean existEndPayDate) {
        ExistEndPayDate = existEndPayDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public boolean isExistPay() {
        return ExistPay;
    }

    public void setExistPay(boolean existPay) {
        ExistPay = existPay;
    }

    public boolean isExistEnroll() {
        return ExistEnroll;
    }

    public void setExistEnroll(boolean existEnroll) {
        ExistEnroll = existEnroll;
    }

    /**
     * Returns the stored list object itself, which may be null if the setter was never called;
     * callers that iterate must check for that.
     */
    public List<String> getApprovalLogs() {
        return ApprovalLogs;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getApprovalLogs.
     */
    public void setApprovalLogs(List<String> approvalLogs) {
        ApprovalLogs = approvalLogs;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public String getTradeMethod() {
        return TradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        TradeMethod = tradeMethod;
    }

    public String getTradeInitiator() {
        return TradeInitiator;
    }

    public void setTradeInitiator(String tradeInitiator) {
        TradeInitiator = tradeInitiator;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public float getOriginAmount() {
        return OriginAmount;
    }

    public void setOriginAmount(float originAmount) {
        OriginAmount = originAmount;
    }

    public String getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public void setEnrollmentStatus(String enrollmentStatus) {
        EnrollmentStatus = enrollmentStatus;
    }

    public String getEnrollmentId() {
        return EnrollmentId;
    }

    public void setEnrollmentId(String enrollmentId) {
        EnrollmentId = enrollmentId;
    }

    public String getExtraReceivableAmount() {
        return ExtraReceivableAmount;
    }

    public void setExtraReceivableAmount(String extraReceivableAmount) {
        ExtraReceivableAmount = extraReceivableAmount;
    }

    public String getPayBeginDate() {
        return PayBeginDate;
    }

    public void setPayBeginDate(String payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    public String getPayEndDate() {
        return PayEndDate;
    }

    public void setPayEndDate(String payEndDate) {
        PayEndDate = payEndDate;
    }

    public String getPayId() {
        return PayId;
    }

    public void setPayId(String payId) {
        PayId = payId;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    /**
     * Reads the same field as isDisabled; both exist so code using either boolean naming style
     * gets the same value.
     */
    public boolean getDisabled() {
        return Disabled;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    /**
     * Reads the same field as isRed; getIsRed and isRed return identical values at all times.
     */
    public boolean getIsRed() {
        return IsRed;
    }

    /**
     * Writes the same field as setRed; the parameter name differs from the field, so no this
     * qualifier is needed.
     */
    public void setIsRed(boolean red) {
        IsRed = red;
    }

    /**
     * Second read path for IsRed, matching the is-prefix convention for boolean properties.
     */
    public boolean isRed() {
        return IsRed;
    }

    /**
     * Second write path for IsRed; a value set here is returned by both getIsRed and isRed.
     */
    public void setRed(boolean red) {
        IsRed = red;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getPlatformBillId() {
        return PlatformBillId;
    }

    public void setPlatformBillId(String platformBillId) {
        PlatformBillId = platformBillId;
    }

    public String getInvoiceFileCodeUrl() {
        return InvoiceFileCodeUrl;
    }

    public void setInvoiceFileCodeUrl(String invoiceFileCodeUrl) {
        InvoiceFileCodeUrl = invoiceFileCodeUrl;
    }

    public String getInvoiceFileCode() {
        return InvoiceFileCode;
    }

    public void setInvoiceFileCode(String invoiceFileCode) {
        InvoiceFileCode = invoiceFileCode;
    }

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        InvoiceCode = invoiceCode;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        InvoiceDate = invoiceDate;
    }

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        InvoiceContent = invoiceContent;
    }

    public String getInvoiceContentTypeName() {
        return InvoiceContentTypeName;
    }

    public void setInvoiceContentTypeName(String invoiceContentTypeName) {
        InvoiceContentTypeName = invoiceContentTypeName;
    }

    public String getInvoiceContentType() {
        return InvoiceContentType;
    }

    public void setInvoiceContentType(String invoiceContentType) {
        InvoiceContentType = invoiceContentType;
    }

    public String getInvoiceTypeName() {
        return InvoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        InvoiceTypeName = invoiceTypeName;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        InvoiceType = invoiceType;
    }

    public String getPaymentCancelStatusName() {
        return PaymentCancelStatusName;
    }

    public void setPaymentCancelStatusName(String paymentCancelStatusName) {
        PaymentCancelStatusName = paymentCancelStatusName;
    }

    public String getPaymentCancelStatus() {
        return PaymentCancelStatus;
    }

    public void setPaymentCancelStatus(String paymentCancelStatus) {
        PaymentCancelStatus = paymentCancelStatus;
    }

    public String getRefundStatusName() {
        return RefundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        RefundStatusName = refundStatusName;
    }

    public String getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public String getPlatformVerifyTime() {
        return PlatformVerifyTime;
    }

    public void setPlatformVerifyTime(String platformVerifyTime) {
        PlatformVerifyTime = platformVerifyTime;
    }

    public String getPlatformVerifyStatus() {
        return PlatformVerifyStatus;
    }

    public void setPlatformVerifyStatus(String platformVerifyStatus) {
        PlatformVerifyStatus = platformVerifyStatus;
    }

    public String getPlatformHandledTime() {
        return PlatformHandledTime;
    }

    public void setPlatformHandledTime(String platformHandledTime) {
        PlatformHandledTime = platformHandledTime;
    }

    /**
     * Get-prefixed read of the boolean; isPlatformHandledStatus returns the same field.
     */
    public boolean getPlatformHandledStatus() {
        return PlatformHandledStatus;
    }

    /**
     * Is-prefixed read of the same boolean as getPlatformHandledStatus.
     */
    public boolean isPlatformHandledStatus() {
        return PlatformHandledStatus;
    }

    public void setPlatformHandledStatus(boolean platformHandledStatus) {
        PlatformHandledStatus = platformHandledStatus;
    }

    public String getInvoiceStatusName() {
        return InvoiceStatusName;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        InvoiceStatusName = invoiceStatusName;
    }

    public String getInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    public String getOrderInvoiceStatusName() {
        return OrderInvoiceStatusName;
    }

    public void setOrderInvoiceStatusName(String orderInvoiceStatusName) {
        OrderInvoiceStatusName = orderInvoiceStatusName;
    }

    public String getOrderInvoiceStatus() {
        return OrderInvoiceStatus;
    }

    public void setOrderInvoiceStatus(String orderInvoiceStatus) {
        OrderInvoiceStatus = orderInvoiceStatus;
    }

    /**
     * Is-prefixed read of Disabled, paired with getDisabled and setDisabled.
     */
    public boolean isDisabled() {
        return Disabled;
    }

    public String getOriginTargetId() {
        return OriginTargetId;
    }

    public void setOriginTargetId(String originTargetId) {
        OriginTargetId = originTargetId;
    }

    public String getOriginTargetType() {
        return OriginTargetType;
    }

    public void setOriginTargetType(String originTargetType) {
        OriginTargetType = originTargetType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getCustomerTypeName() {
        return CustomerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        CustomerTypeName = customerTypeName;
    }

    public float getExtraAmount() {
        return ExtraAmount;
    }

    public void setExtraAmount(float extraAmount) {
        ExtraAmount = extraAmount;
    }

    public float getExtraSubsidy() {
        return ExtraSubsidy;
    }

    public void setExtraSubsidy(float extraSubsidy) {
        ExtraSubsidy = extraSubsidy;
    }

    public float getFinalAmount() {
        return FinalAmount;
    }

    public void setFinalAmount(float finalAmount) {
        FinalAmount = finalAmount;
    }

    public String getReduce() {
        return Reduce;
    }

    public void setReduce(String reduce) {
        Reduce = reduce;
    }

    public int getIsAudit() {
        return IsAudit;
    }

    public void setIsAudit(int isAudit) {
        IsAudit = isAudit;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getExtraSubsidyAmount() {
        return ExtraSubsidyAmount;
    }

    public void setExtraSubsidyAmount(String extraSubsidyAmount) {
        ExtraSubsidyAmount = extraSubsidyAmount;
    }

    public String getEnrollMode() {
        return EnrollMode;
    }

    public void setEnrollMode(String enrollMode) {
        EnrollMode = enrollMode;
    }

    public int getEnrollWay() {
        return EnrollWay;
    }

    public void setEnrollWay(int enrollWay) {
        EnrollWay = enrollWay;
    }

    public int getEnrollType() {
        return EnrollType;
    }

    public void setEnrollType(int enrollType) {
        EnrollType = enrollType;
    }

    public String getOpenClassStatus() {
        return OpenClassStatus;
    }

    public void setOpenClassStatus(String openClassStatus) {
        OpenClassStatus = openClassStatus;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public String getPaidInAmount() {
        return PaidInAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        PaidInAmount = paidInAmount;
    }

    public float getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(float taxAmount) {
        TaxAmount = taxAmount;
    }

    public float getSubsidyAmount() {
        return SubsidyAmount;
    }

    public void setSubsidyAmount(float subsidyAmount) {
        SubsidyAmount = subsidyAmount;
    }

    public float getTaxRatio() {
        return TaxRatio;
    }

    public void setTaxRatio(float taxRatio) {
        TaxRatio = taxRatio;
    }

    public String getOtherReceivableAmount() {
        return OtherReceivableAmount;
    }

    public void setOtherReceivableAmount(String otherReceivableAmount) {
        OtherReceivableAmount = otherReceivableAmount;
    }

    /**
     * Get-prefixed read of NeedExtraAmount; isNeedExtraAmount returns the same value.
     */
    public boolean getNeedExtraAmount() {
        return NeedExtraAmount;
    }

    /**
     * Is-prefixed read of NeedExtraAmount, identical to getNeedExtraAmount.
     */
    public boolean isNeedExtraAmount() {
        return NeedExtraAmount;
    }

    public void setNeedExtraAmount(boolean needExtraAmount) {
        NeedExtraAmount = needExtraAmount;
    }

    public String getActualReceivableAmount() {
        return ActualReceivableAmount;
    }

    public void setActualReceivableAmount(String actualReceivableAmount) {
        ActualReceivableAmount = actualReceivableAmount;
    }

    public int getTotalLessonCount() {
        return TotalLessonCount;
    }

    public void setTotalLessonCount(int totalLessonCount) {
        TotalLessonCount = totalLessonCount;
    }

    public int getEnrollLessonCount() {
        return EnrollLessonCount;
    }

    public void setEnrollLessonCount(int enrollLessonCount) {
        EnrollLessonCount = enrollLessonCount;
    }

    public int getLessonCount() {
        return LessonCount;
    }

    public void setLessonCount(int lessonCount) {
        LessonCount = lessonCount;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getTemplateID() {
        return TemplateID;
    }

    public void setTemplateID(String templateID) {
        TemplateID = templateID;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public String getRefundOkDate() {
        return RefundOkDate;
    }

    public void setRefundOkDate(String refundOkDate) {
        RefundOkDate = refundOkDate;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public String getConfirmDate() {
        return ConfirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        ConfirmDate = confirmDate;
    }

    public String getPayOkDate() {
        return PayOkDate;
    }

    public void setPayOkDate(String payOkDate) {
        PayOkDate = payOkDate;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderCreateDate() {
        return OrderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        OrderCreateDate = orderCreateDate;
    }

    public String getOrderCreateBy() {
        return OrderCreateBy;
    }

    public void setOrderCreateBy(String orderCreateBy) {
        OrderCreateBy = orderCreateBy;
    }

    /**
     * Returns OrderId when it has text, otherwise falls back to ID. With OrderId "A7" it returns
     * "A7"; with OrderId null or "" and ID "B2" it returns "B2"; with both null it returns null. A
     * caller that sets OrderId to "" and reads it back therefore gets ID, not the empty string.
     */
    public String getOrderId() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case takes
        // the fallback; a string of spaces has length above zero and is returned as is.
        if (TextUtils.isEmpty(OrderId)) {
            // Goes through getID rather than the field, so the fallback follows whatever getID
            // returns.
            return getID();
        }

        return OrderId;
    }

    /**
     * Stores the raw value only; the ID fallback happens on read, not here, so an empty value set
     * here is kept and masked only by getOrderId.
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPreviousOrderId() {
        return PreviousOrderId;
    }

    public void setPreviousOrderId(String previousOrderId) {
        PreviousOrderId = previousOrderId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public String getReceiverMail() {
        return ReceiverMail;
    }

    public void setReceiverMail(String receiverMail) {
        ReceiverMail = receiverMail;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getOpenClassId() {
        return OpenClassId;
    }

    public void setOpenClassId(String openClassId) {
        OpenClassId = openClassId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getNextOrderId() {
        return NextOrderId;
    }

    public void setNextOrderId(String nextOrderId) {
        NextOrderId = nextOrderId;
    }

    public String getRelationOrderId() {
        return RelationOrderId;
    }

    public void setRelationOrderId(String relationOrderId) {
        RelationOrderId = relationOrderId;
    }

    public float getRemaining() {
        return Remaining;
    }

    public void setRemaining(float remaining) {
        Remaining = remaining;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String tradeNo) {
        TradeNo = tradeNo;
    }

    public float getRealPayPrice() {
        return RealPayPrice;
    }

    public void setRealPayPrice(float realPayPrice) {
        RealPayPrice = realPayPrice;
    }

    public String getProductCourse() {
        return ProductCourse;
    }

    public void setProductCourse(String productCourse) {
        ProductCourse = productCourse;
    }

    /**
     * Float refund total kept separately from the Refund object and the ExistRefund flag; none of
     * them is derived from the others here.
     */
    public float getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public float getProductTotalPrice() {
        return ProductTotalPrice;
    }

    public void setProductTotalPrice(float productTotalPrice) {
        ProductTotalPrice = productTotalPrice;
    }

    public float getReduceTotalPrice() {
        return ReduceTotalPrice;
    }

    public void setReduceTotalPrice(float reduceTotalPrice) {
        ReduceTotalPrice = reduceTotalPrice;
    }

    /**
     * Plain float amount with no link to FinalAmount, RealPayPrice or ProductTotalPrice in this
     * class; callers relying on a sum must compute it themselves.
     */
    public float getAmount() {
        return Amount;
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public String getPayMethodName() {
        return PayMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        PayMethodName = payMethodName;
    }

    public String getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(String payMethod) {
        PayMethod = payMethod;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public void setAgencyId(String agencyId) {
        AgencyId = agencyId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public String getAgencyCode() {
        return AgencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        AgencyCode = agencyCode;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed; without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the stored list object, not a copy, and returns null when the setter was never
     * called.
     */
    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    /**
     * Keeps the given list reference; for serialization to succeed the list and every CourseType
     * in it must be serializable.
     */
    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public boolean isExistRefund() {
        return ExistRefund;
    }

    public void setExistRefund(boolean existRefund) {
        ExistRefund = existRefund;
    }

    public String getOrderOrigin() {
        return OrderOrigin;
    }

    public void setOrderOrigin(String orderOrigin) {
        OrderOrigin = orderOrigin;
    }

    /**
     * The bare name Refund here is the field, per the rule noted on its declaration; the result is
     * null until setRefund is called.
     */
    public Refund getRefund() {
        return Refund;
    }

    public void setRefund(Refund refund) {
        Refund = refund;
    }

    /**
     * Another amount held as text; like ActualReceivableAmount it must be parsed by the caller,
     * and null or empty values are stored unchanged.
     */
    public String getLessonReceivableAmount() {
        return LessonReceivableAmount;
    }

    public void setLessonReceivableAmount(String lessonReceivableAmount) {
        LessonReceivableAmount = lessonReceivableAmount;
    }

    /**
     * Dates in this class are Strings stored exactly as given, with no parsing or format check, so
     * any comparison or formatting is left to callers.
     */
    public String getEnrollDate() {
        return EnrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        EnrollDate = enrollDate;
    }

    /**
     * Subsidy amount kept as text, separate from the float SubsidyAmount and ExtraSubsidy fields;
     * nothing here keeps the text and float values consistent.
     */
    public String getLessonSubsidyAmount() {
        return LessonSubsidyAmount;
    }

    public void setLessonSubsidyAmount(String lessonSubsidyAmount) {
        LessonSubsidyAmount = lessonSubsidyAmount;
    }
}
