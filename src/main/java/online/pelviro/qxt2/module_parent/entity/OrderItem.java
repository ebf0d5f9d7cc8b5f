/*
 * Holds one order record as a flat set of private fields, each with a getter and setter, covering
 * payment, refund, enrollment, invoice, product and platform-check values, and implements
 * Serializable so an instance can be written and read whole through Java serialization. getOrderId
 * is the only accessor that makes a decision: it substitutes ID when OrderId is null or empty.
 * Every other accessor returns or stores its field unchanged, with no validation, copying or
 * derived values. Some boolean fields have two read accessors and IsRed also has two setters, and
 * each such group shares one field. Money values appear both as float fields and as String fields,
 * and nothing converts between the two forms.
 */
package online.pelviro.qxt2.module_parent.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * Java serialization needs every non-transient field value to be serializable when an instance is
 * written: the Refund object, each CourseType element, and the concrete List objects placed in
 * ApprovalLogs and ProductCourseTypes. No serialVersionUID is declared, so the runtime computes
 * one from the class's members. Adding, removing or retyping any field or method changes that
 * value, and bytes written before the change then fail to read back with InvalidClassException.
 */
public class OrderItem implements Serializable {

    /**
     * getOrderId returns this value whenever OrderId is null or empty, so whatever fills ID also
     * decides the order ID that callers see in that case.
     */
    private String ID;
    private String CreateTime;
    private String CreateUser;
    private String UpdateTime;
    private String UpdateUser;
    /**
     * An int field that is never set holds 0. A caller cannot tell "never set" from an explicit 0,
     * and the same holds for every int and float field here.
     */
    private int IsDeleted;
    private String TimeStamp;
    private String TradeNo;
    /**
     * Kept as a primitive int while OrderStatus, PaymentStatus and RefundStatus are Strings. The
     * numeric and text status fields are independent, and setting one never updates another.
     */
    private int Status;
    private String ParentId;
    private String OwnerId;
    private String SchoolId;
    private String SchoolName;
    private String TradeInitiator;
    private String TradeMethod;
    private String OrderCode;
    private String OriginTargetId;
    private String OriginTargetType;
    /**
     * A float has a 24-bit significand, so whole numbers above 16777216 are not all exact. For
     * example, 16777217 stored here reads back as 16777216. Amounts with cents lose exactness at
     * much smaller values. The same limit applies to every float money field in this class.
     */
    private float Amount;
    /**
     * Reduce is held as text while ReduceTotalPrice is a float. Neither is computed from the
     * other, so they can disagree.
     */
    private String Reduce;
    private float ReduceTotalPrice;
    private float RealPayPrice;
    private String OrderStatus;
    private String AgencyId;
    private String StudentId;
    private String ProductCourse;
    private String OrderOrigin;
    private String ProductType;
    /**
     * Read through two accessors, getDisabled and isDisabled, which return this same field. It is
     * false until set.
     */
    private boolean Disabled;
    private String AgencyCode;
    private String OwnerIDent;
    private String StudentCode;
    private String CreateDept;
    private String Remark;
    private String CreateUserId;
    private String OrderCreateBy;
    private String OrderCreateDate;
    private String StudentName;
    private String ClassName;
    private String ClassId;
    private String AgencyName;
    /**
     * EnrollWay and EnrollType are ints and EnrollMode is a String. All three are separate fields,
     * none is checked against the others, and both ints default to 0.
     */
    private int EnrollWay;
    private String OpenClassId;
    private String GradeName;
    /**
     * ExistPay, ExistRefund and ExistEnroll are plain flags that default to false. They are not
     * derived from PayOkDate, RefundOkDate, EnrollDate or any other field, so a flag can be false
     * while the matching date is filled.
     */
    private boolean ExistPay;
    private boolean ExistRefund;
    private boolean ExistEnroll;
    private String SchoolCode;
    private String ProductTypeName;
    private String ProductName;
    private String CoverImage;
    private String CreateUserName;
    private String OpenClassExternalID;
    private String OrderInvoiceStatus;
    /**
     * This single field is read by getIsRed and isRed and written by setIsRed and setRed. Changing
     * the type or name of this field means updating all four accessors.
     */
    private boolean IsRed;
    private String InvoiceFileCodeUrl;
    private String InvoiceFileCode;
    private String InvoiceStatus;
    private String InvoiceTypeName;
    private String InvoiceIDent;
    /**
     * The list object given to the setter is stored as is and handed back by the getter. It stays
     * null until set.
     */
    private List<String> ApprovalLogs;
    private String PreviousOrderId;
    private String PayId;
    private String PayMethod;
    private String PayMethodName;
    private String PayType;
    private String PayTypeName;
    private String VerifyCode;
    private String CustomerCode;
    private String CustomerName;
    private String CustomerType;
    private String CustomerTypeName;
    private String InvoiceContentType;
    private String InvoiceContentTypeName;
    private String ContactName;
    private String Address;
    private String ReceiverPhone;
    private String ReceiverMail;
    private float TaxRatio;
    private float TaxAmount;
    private int IsAudit;
    private float MaterialPrice;
    private String RelationOrderId;
    private String InvoiceContent;
    private String TradeDate;
    private String InvoiceCode;
    private String InvoiceDate;
    private String NextOrderId;
    private String TemplateID;
    /**
     * FinalAmount, Amount, OriginAmount, RealPayPrice and ProductTotalPrice are stored side by
     * side. No relation between them is enforced or computed here.
     */
    private float FinalAmount;
    private String CompletionClassStatus;
    private String ProductId;

    /**
     * This getter refers to a field declared further down. Java resolves instance fields anywhere
     * in the class body, so declaration order has no effect here.
     */
    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    /**
     * Separate from CoverImage. Setting either field leaves the other as it was.
     */
    private String CoverImageUrl;
    private float Remaining;
    private String EndCourseStatus;
    /**
     * LessonCount, EnrollLessonCount and TotalLessonCount are independent ints. Nothing here
     * checks that one stays within another, and each reads 0 when unset.
     */
    private int LessonCount;
    private int EnrollLessonCount;
    private float OriginAmount;
    private String EnrollmentId;
    private String EnrollmentStatus;
    private String OpenClassStatus;
    private float ExtraAmount;
    /**
     * These receivable and subsidy amounts are Strings, unlike the float amounts above. No
     * rounding happens on them here, but a caller must parse them before doing any arithmetic, and
     * a null or non-numeric value will fail that parse.
     */
    private String LessonReceivableAmount;
    private String ExtraReceivableAmount;
    private String OtherReceivableAmount;
    private String ActualReceivableAmount;
    /**
     * ExistBeginPayDate and ExistEndPayDate are set on their own. They are not computed from
     * PayBeginDate or PayEndDate, so a flag and its date can disagree.
     */
    private boolean ExistBeginPayDate;
    private boolean ExistEndPayDate;
    private float ExtraSubsidy;
    private String LessonSubsidyAmount;
    private String ExtraSubsidyAmount;
    private boolean NeedExtraAmount;
    /**
     * Holds CourseType elements. For serialization to succeed, both the elements and the list
     * object itself must be serializable.
     */
    private List<CourseType> ProductCourseTypes;
    private String PaidInAmount;
    private String PayBeginDate;
    private String PayEndDate;
    private String EnrollDate;
    private String EnrollEndDate;
    private float SubsidyAmount;
    private float ProductPrice;
    private float ProductTotalPrice;
    private String ConfirmDate;
    private String PayOkDate;
    private String RefundOkDate;
    private String RefundStatus;
    private String RefundStatusName;
    private String RefundTime;
    private String OrderStatusName;
    private String PaymentStatus;
    private String PaymentCancelStatus;
    private String PaymentCancelStatusName;
    /**
     * RefundAmount is a plain float, kept apart from the nested Refund object. Neither one updates
     * the other.
     */
    private float RefundAmount;
    private String OrderInvoiceStatusName;
    private String ActiveClassName;
    private int TotalLessonCount;
    private String InvoiceType;
    /**
     * The field has the same name as its type. Java tells them apart by context: Refund in a type
     * position means the class, and in an expression it means this field. There is no import, so
     * the type must be found in this package.
     */
    private Refund Refund;
    private int EnrollType;
    /**
     * Never returned directly. getOrderId replaces a null or empty value with ID, so the raw
     * stored value cannot be read back unchanged when it is empty.
     */
    private String OrderId;
    private String ApplyDate;
    private String ApplyUserID;
    private String EnrollMode;
    private String InvoiceStatusName;
    private String PayTime;
    private String PlatformBillId;
    /**
     * PlatformHandledStatus is a boolean with two readers, while PlatformVerifyStatus is a String.
     * The two are not linked.
     */
    private boolean PlatformHandledStatus;
    private String PlatformHandledTime;
    private String PlatformVerifyStatus;
    private String PlatformVerifyTime;
    private String ProductCode;

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it, the line
     * would assign the parameter to itself and leave the field unchanged. Every setter here that
     * uses a capitalised parameter name depends on the same rule.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String TradeNo) {
        this.TradeNo = TradeNo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String OwnerId) {
        this.OwnerId = OwnerId;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String SchoolId) {
        this.SchoolId = SchoolId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getTradeInitiator() {
        return TradeInitiator;
    }

    public void setTradeInitiator(String TradeInitiator) {
        this.TradeInitiator = TradeInitiator;
    }

    public String getTradeMethod() {
        return TradeMethod;
    }

    public void setTradeMethod(String TradeMethod) {
        this.TradeMethod = TradeMethod;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getOriginTargetId() {
        return OriginTargetId;
    }

    public void setOriginTargetId(String OriginTargetId) {
        this.OriginTargetId = OriginTargetId;
    }

    public String getOriginTargetType() {
        return OriginTargetType;
    }

    public void setOriginTargetType(String OriginTargetType) {
        this.OriginTargetType = OriginTargetType;
    }

    public float getAmount() {
        return Amount;
    }

    public void setAmount(float Amount) {
        this.Amount = Amount;
    }

    public String getReduce() {
        return Reduce;
    }

    public void setReduce(String Reduce) {
        this.Reduce = Reduce;
    }

    public float getReduceTotalPrice() {
        return ReduceTotalPrice;
    }

    public void setReduceTotalPrice(float ReduceTotalPrice) {
        this.ReduceTotalPrice = ReduceTotalPrice;
    }

    public float getRealPayPrice() {
        return RealPayPrice;
    }

    public void setRealPayPrice(float RealPayPrice) {
        this.RealPayPrice = RealPayPrice;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public void setAgencyId(String AgencyId) {
        this.AgencyId = AgencyId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String StudentId) {
        this.StudentId = StudentId;
    }

    public String getProductCourse() {
        return ProductCourse;
    }

    public void setProductCourse(String ProductCourse) {
        this.ProductCourse = ProductCourse;
    }

    public String getOrderOrigin() {
        return OrderOrigin;
    }

    public void setOrderOrigin(String OrderOrigin) {
        this.OrderOrigin = OrderOrigin;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String ProductType) {
        this.ProductType = ProductType;
    }

    /**
     * Reads the same field as isDisabled below, so the two always return the same value.
     */
    public boolean getDisabled() {
        return Disabled;
    }

    /**
     * This is the usual boolean getter form. Removing either reader changes which accessor names
     * exist for callers and for tools that find properties by method name.
     */
    public boolean isDisabled() {
        return Disabled;
    }

    public void setDisabled(boolean Disabled) {
        this.Disabled = Disabled;
    }

    public String getAgencyCode() {
        return AgencyCode;
    }

    public void setAgencyCode(String AgencyCode) {
        this.AgencyCode = AgencyCode;
    }

    public String getOwnerIDent() {
        return OwnerIDent;
    }

    public void setOwnerIDent(String OwnerIDent) {
        this.OwnerIDent = OwnerIDent;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public void setStudentCode(String StudentCode) {
        this.StudentCode = StudentCode;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getOrderCreateBy() {
        return OrderCreateBy;
    }

    public void setOrderCreateBy(String OrderCreateBy) {
        this.OrderCreateBy = OrderCreateBy;
    }

    public String getOrderCreateDate() {
        return OrderCreateDate;
    }

    public void setOrderCreateDate(String OrderCreateDate) {
        this.OrderCreateDate = OrderCreateDate;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public String getClassName() {
        return ClassName;
    }

    /**
     * ActiveClassName is a separate field from ClassName. Its accessors sit between ClassName's
     * getter and setter, but they read and write only ActiveClassName.
     */
    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        // The parameter name starts in lower case and does not shadow the field, so this
        // assignment needs no this. The later setters follow the same pattern.
        ActiveClassName = activeClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public int getEnrollWay() {
        return EnrollWay;
    }

    public void setEnrollWay(int EnrollWay) {
        this.EnrollWay = EnrollWay;
    }

    public String getOpenClassId() {
        return OpenClassId;
    }

    public void setOpenClassId(String OpenClassId) {
        this.OpenClassId = OpenClassId;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String GradeName) {
        this.GradeName = GradeName;
    }

    public boolean isExistPay() {
        return ExistPay;
    }

    public void setExistPay(boolean ExistPay) {
        this.ExistPay = ExistPay;
    }

    public boolean isExistRefund() {
        return ExistRefund;
    }

    public void setExistRefund(boolean ExistRefund) {
        this.ExistRefund = ExistRefund;
    }

    public boolean isExistEnroll() {
        return ExistEnroll;
    }

    public void setExistEnroll(boolean ExistEnroll) {
        this.ExistEnroll = ExistEnroll;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public void setCoverImage(String CoverImage) {
        this.CoverImage = CoverImage;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public void setOpenClassExternalID(String OpenClassExternalID) {
        this.OpenClassExternalID = OpenClassExternalID;
    }

    public String getOrderInvoiceStatus() {
        return OrderInvoiceStatus;
    }

    public void setOrderInvoiceStatus(String OrderInvoiceStatus) {
        this.OrderInvoiceStatus = OrderInvoiceStatus;
    }

    /**
     * Same value as isRed. Both read IsRed, which is false until one of the two setters runs.
     */
    public boolean getIsRed() {
        return IsRed;
    }

    public boolean isRed() {
        return IsRed;
    }

    /**
     * setIsRed and setRed write the same field. Whichever runs last decides the value.
     */
    public void setIsRed(boolean IsRed) {
        this.IsRed = IsRed;
    }

    /**
     * Has the same effect as setIsRed. Both exist so that either setter name is available.
     */
    public void setRed(boolean red) {
        IsRed = red;
    }


    public String getInvoiceFileCodeUrl() {
        return InvoiceFileCodeUrl;
    }

    public void setInvoiceFileCodeUrl(String InvoiceFileCodeUrl) {
        this.InvoiceFileCodeUrl = InvoiceFileCodeUrl;
    }

    public String getInvoiceFileCode() {
        return InvoiceFileCode;
    }

    public void setInvoiceFileCode(String InvoiceFileCode) {
        this.InvoiceFileCode = InvoiceFileCode;
    }

    public String getInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(String InvoiceStatus) {
        this.InvoiceStatus = InvoiceStatus;
    }

    public String getInvoiceTypeName() {
        return InvoiceTypeName;
    }

    public void setInvoiceTypeName(String InvoiceTypeName) {
        this.InvoiceTypeName = InvoiceTypeName;
    }

    public String getInvoiceIDent() {
        return InvoiceIDent;
    }

    public void setInvoiceIDent(String InvoiceIDent) {
        this.InvoiceIDent = InvoiceIDent;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds to or clears the result
     * changes this object's state, and a null is returned if nothing was set.
     */
    public List<String> getApprovalLogs() {
        return ApprovalLogs;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getApprovalLogs.
     */
    public void setApprovalLogs(List<String> ApprovalLogs) {
        this.ApprovalLogs = ApprovalLogs;
    }

    // Falls back to the record ID when no separate order ID is set
    public String getOrderId() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one triggers
        // the fallback. A string of one space is not empty and is returned unchanged. For example,
        // with OrderId "" and ID "A7", the result is "A7".
        if(TextUtils.isEmpty(OrderId)){
            // Goes through getID instead of reading the field directly. If ID is also null, the
            // method returns null.
            return getID();
        }
        // Reached only when OrderId has at least one character. ID is ignored in that case, even
        // when the two values differ.
        return OrderId;
    }

    /**
     * Passing null or "" here does not clear the order ID as getOrderId sees it. The getter then
     * returns ID instead.
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public float getExtraAmount() {
        return ExtraAmount;
    }

    public void setExtraAmount(float extraAmount) {
        ExtraAmount = extraAmount;
    }

    /**
     * Reads the same field as isNeedExtraAmount below, and both return false until the setter
     * runs.
     */
    public boolean getNeedExtraAmount() {
        return NeedExtraAmount;
    }

    /**
     * NeedExtraAmount is set separately from ExtraAmount. A non-zero ExtraAmount does not turn it
     * on, and setting it does not fill ExtraAmount.
     */
    public boolean isNeedExtraAmount() {
        return NeedExtraAmount;
    }

    public void setNeedExtraAmount(boolean needExtraAmount) {
        NeedExtraAmount = needExtraAmount;
    }

    /**
     * Returns the stored list reference with no copy. Changes made through the result are changes
     * to this object.
     */
    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    /**
     * Stores the given list as is. A null here makes getProductCourseTypes return null.
     */
    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public String getOpenClassStatus() {
        return OpenClassStatus;
    }

    public void setOpenClassStatus(String openClassStatus) {
        OpenClassStatus = openClassStatus;
    }

    public String getEnrollDate() {
        return EnrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        EnrollDate = enrollDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public String getPaidInAmount() {
        return PaidInAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        PaidInAmount = paidInAmount;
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

    public String getPreviousOrderId() {
        return PreviousOrderId;
    }

    public void setPreviousOrderId(String previousOrderId) {
        PreviousOrderId = previousOrderId;
    }

    public String getPayId() {
        return PayId;
    }

    public void setPayId(String payId) {
        PayId = payId;
    }

    public String getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(String payMethod) {
        PayMethod = payMethod;
    }

    public String getPayMethodName() {
        return PayMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        PayMethodName = payMethodName;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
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

    public String getInvoiceContentType() {
        return InvoiceContentType;
    }

    public void setInvoiceContentType(String invoiceContentType) {
        InvoiceContentType = invoiceContentType;
    }

    public String getInvoiceContentTypeName() {
        return InvoiceContentTypeName;
    }

    public void setInvoiceContentTypeName(String invoiceContentTypeName) {
        InvoiceContentTypeName = invoiceContentTypeName;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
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

    public float getTaxRatio() {
        return TaxRatio;
    }

    public void setTaxRatio(float taxRatio) {
        TaxRatio = taxRatio;
    }

    public float getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(float taxAmount) {
        TaxAmount = taxAmount;
    }

    /**
     * An int, unlike the boolean flags. It reads 0 until set, and any int value is accepted.
     */
    public int getIsAudit() {
        return IsAudit;
    }

    public void setIsAudit(int isAudit) {
        IsAudit = isAudit;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public String getRelationOrderId() {
        return RelationOrderId;
    }

    public void setRelationOrderId(String relationOrderId) {
        RelationOrderId = relationOrderId;
    }

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        InvoiceContent = invoiceContent;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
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

    public String getNextOrderId() {
        return NextOrderId;
    }

    public void setNextOrderId(String nextOrderId) {
        NextOrderId = nextOrderId;
    }

    public String getTemplateID() {
        return TemplateID;
    }

    public void setTemplateID(String templateID) {
        TemplateID = templateID;
    }

    public float getFinalAmount() {
        return FinalAmount;
    }

    public void setFinalAmount(float finalAmount) {
        FinalAmount = finalAmount;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    /**
     * A float that is never set reads 0.0f, so a zero remaining value looks the same as an unset
     * one.
     */
    public float getRemaining() {
        return Remaining;
    }

    public void setRemaining(float remaining) {
        Remaining = remaining;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public int getLessonCount() {
        return LessonCount;
    }

    public void setLessonCount(int lessonCount) {
        LessonCount = lessonCount;
    }

    public int getEnrollLessonCount() {
        return EnrollLessonCount;
    }

    public void setEnrollLessonCount(int enrollLessonCount) {
        EnrollLessonCount = enrollLessonCount;
    }

    public float getOriginAmount() {
        return OriginAmount;
    }

    public void setOriginAmount(float originAmount) {
        OriginAmount = originAmount;
    }

    public String getEnrollmentId() {
        return EnrollmentId;
    }

    public void setEnrollmentId(String enrollmentId) {
        EnrollmentId = enrollmentId;
    }

    public String getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public void setEnrollmentStatus(String enrollmentStatus) {
        EnrollmentStatus = enrollmentStatus;
    }

    /**
     * Returns the text exactly as stored, with no parsing or formatting.
     */
    public String getLessonReceivableAmount() {
        return LessonReceivableAmount;
    }

    public void setLessonReceivableAmount(String lessonReceivableAmount) {
        LessonReceivableAmount = lessonReceivableAmount;
    }

    public String getExtraReceivableAmount() {
        return ExtraReceivableAmount;
    }

    public void setExtraReceivableAmount(String extraReceivableAmount) {
        ExtraReceivableAmount = extraReceivableAmount;
    }

    public String getOtherReceivableAmount() {
        return OtherReceivableAmount;
    }

    public void setOtherReceivableAmount(String otherReceivableAmount) {
        OtherReceivableAmount = otherReceivableAmount;
    }

    public String getActualReceivableAmount() {
        return ActualReceivableAmount;
    }

    public void setActualReceivableAmount(String actualReceivableAmount) {
        ActualReceivableAmount = actualReceivableAmount;
    }

    /**
     * A plain flag that is not computed from PayBeginDate. It can be true while that date is null.
     */
    public boolean isExistBeginPayDate() {
        return ExistBeginPayDate;
    }

    public void setExistBeginPayDate(boolean existBeginPayDate) {
        ExistBeginPayDate = existBeginPayDate;
    }

    /**
     * Works the same way as isExistBeginPayDate, paired with PayEndDate instead.
     */
    public boolean isExistEndPayDate() {
        return ExistEndPayDate;
    }

    public void setExistEndPayDate(boolean existEndPayDate) {
        ExistEndPayDate = existEndPayDate;
    }

    public float getExtraSubsidy() {
        return ExtraSubsidy;
    }

    public void setExtraSubsidy(float extraSubsidy) {
        ExtraSubsidy = extraSubsidy;
    }

    public String getLessonSubsidyAmount() {
        return LessonSubsidyAmount;
    }

    public void setLessonSubsidyAmount(String lessonSubsidyAmount) {
        LessonSubsidyAmount = lessonSubsidyAmount;
    }

    public String getExtraSubsidyAmount() {
        return ExtraSubsidyAmount;
    }

    public void setExtraSubsidyAmount(String extraSubsidyAmount) {
        ExtraSubsidyAmount = extraSubsidyAmount;
    }

    /**
     * SubsidyAmount is a float, while LessonSubsidyAmount and ExtraSubsidyAmount are Strings and
     * ExtraSubsidy is a float. The class does not sum them.
     */
    public float getSubsidyAmount() {
        return SubsidyAmount;
    }

    public void setSubsidyAmount(float subsidyAmount) {
        SubsidyAmount = subsidyAmount;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public float getProductTotalPrice() {
        return ProductTotalPrice;
    }

    public void setProductTotalPrice(float productTotalPrice) {
        ProductTotalPrice = productTotalPrice;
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

    public String getRefundOkDate() {
        return RefundOkDate;
    }

    public void setRefundOkDate(String refundOkDate) {
        RefundOkDate = refundOkDate;
    }

    public String getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getRefundStatusName() {
        return RefundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        RefundStatusName = refundStatusName;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public String getPaymentCancelStatus() {
        return PaymentCancelStatus;
    }

    public void setPaymentCancelStatus(String paymentCancelStatus) {
        PaymentCancelStatus = paymentCancelStatus;
    }

    public String getPaymentCancelStatusName() {
        return PaymentCancelStatusName;
    }

    public void setPaymentCancelStatusName(String paymentCancelStatusName) {
        PaymentCancelStatusName = paymentCancelStatusName;
    }

    /**
     * Independent of the nested Refund object from getRefund. This value does not change when a
     * different Refund is set.
     */
    public float getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public String getOrderInvoiceStatusName() {
        return OrderInvoiceStatusName;
    }

    public void setOrderInvoiceStatusName(String orderInvoiceStatusName) {
        OrderInvoiceStatusName = orderInvoiceStatusName;
    }

    public int getTotalLessonCount() {
        return TotalLessonCount;
    }

    public void setTotalLessonCount(int totalLessonCount) {
        TotalLessonCount = totalLessonCount;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        InvoiceType = invoiceType;
    }

    /**
     * The first Refund is the return type and the second is the field. It returns the stored
     * object itself, or null if none was set.
     */
    public Refund getRefund() {
        return Refund;
    }

    /**
     * Stores the caller's object by reference. Changes to that object later show through
     * getRefund.
     */
    public void setRefund(Refund refund) {
        Refund = refund;
    }

    public int getEnrollType() {
        return EnrollType;
    }

    public void setEnrollType(int enrollType) {
        EnrollType = enrollType;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }

    public String getApplyUserID() {
        return ApplyUserID;
    }

    public void setApplyUserID(String applyUserID) {
        ApplyUserID = applyUserID;
    }

    public String getEnrollMode() {
        return EnrollMode;
    }

    public void setEnrollMode(String enrollMode) {
        EnrollMode = enrollMode;
    }

    public String getInvoiceStatusName() {
        return InvoiceStatusName;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        InvoiceStatusName = invoiceStatusName;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getPlatformBillId() {
        return PlatformBillId;
    }

    public void setPlatformBillId(String platformBillId) {
        PlatformBillId = platformBillId;
    }

    /**
     * Reads the same field as isPlatformHandledStatus, and both return false until set.
     */
    public boolean getPlatformHandledStatus() {
        return PlatformHandledStatus;
    }

    /**
     * isPlatformHandledStatus and getPlatformHandledStatus are two names for one read. Either can
     * be removed only if nothing calls it or looks it up by name.
     */
    public boolean isPlatformHandledStatus() {
        return PlatformHandledStatus;
    }

    public void setPlatformHandledStatus(boolean platformHandledStatus) {
        PlatformHandledStatus = platformHandledStatus;
    }

    public String getPlatformHandledTime() {
        return PlatformHandledTime;
    }

    public void setPlatformHandledTime(String platformHandledTime) {
        PlatformHandledTime = platformHandledTime;
    }

    /**
     * Kept as text. It is not linked to PlatformHandledStatus or to PlatformVerifyTime.
     */
    public String getPlatformVerifyStatus() {
        return PlatformVerifyStatus;
    }

    public void setPlatformVerifyStatus(String platformVerifyStatus) {
        PlatformVerifyStatus = platformVerifyStatus;
    }

    public String getPlatformVerifyTime() {
        return PlatformVerifyTime;
    }

    public void setPlatformVerifyTime(String platformVerifyTime) {
        PlatformVerifyTime = platformVerifyTime;
    }

    public String getProductCode() {
        return ProductCode;
    }

    /**
     * Like every setter here except the order-ID fallback in its getter, it stores the value with
     * no check, so null and empty strings are kept as given.
     */
    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }
}
