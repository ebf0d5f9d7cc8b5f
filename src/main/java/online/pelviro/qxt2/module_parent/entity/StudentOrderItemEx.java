/*
 * Holds one item of the parent-side student order list as a mutable bean that fastjson fills from
 * the returned list content, reading three Date fields through the "yyyy-MM-dd HH:mm:ss" pattern.
 * Most accessors read or write their own field, but several getters take their result from
 * elsewhere: getFinalAmount, getProductPrice and getSubsidyMoney return the actual receivable,
 * lesson receivable and lesson subsidy amounts; getCoverImage returns the cover image URL; and
 * getPayEndDate reuses getPayDate. getLessonTimeB and getPayBeginDate wrap their stored Date in a
 * fresh Calendar, while getPayDate extends the date-only PayDate text to the last second of that
 * day. The only shared state is the fields themselves, so the one ordering need is to set a source
 * value before reading a getter derived from it.
 */
package online.pelviro.qxt2.module_parent.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.DateUtils;

/**
 * 家长--获取学生订单列表--返回内容列表项
 */
public class StudentOrderItemEx {
    /**
     * Every field starts at its Java default (null for objects and lists, 0 for int, 0.0f for
     * float) until a setter, a direct write to a public field or JSON binding fills it. A getter
     * on an unfilled item therefore returns that default, not an error.
     */
    private String ActiveClassName;
    /**
     * This amount is what getFinalAmount returns, so changing it through setActualReceivableAmount
     * changes both getters. Amounts here are float, which stores decimals only approximately: 0.1f
     * is held as the nearest binary value, so sums of several amounts can drift in the last
     * digits.
     */
    private float ActualReceivableAmount;
    private String Address;
    private float AfterDeductionCost;
    private String AgencyID;
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back.
     * Adding to or removing from that list through either side changes what this item holds.
     */
    private List<ApprovalLogItemEx> ApprovalLogs;
    private float BalanceAmount;
    private String CancelSignUp;
    private String ClassID;
    private String ClassName;
    private String CompanyName;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;
    private String ContactName;
    private String CoverImage;

    /**
     * These two fields are public and also have accessors, so a caller may read or write them
     * either way and both routes touch the same storage.
     */
    public String CoverImageFileExtension;
    public String CoverImagePath;
    private String CoverImageUrl;

    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String CreaterDate;
    private String CreaterUserName;
    private String CreaterUserTel;
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String EnrollmentID;
    /**
     * The int code and the text name beside it are kept independently. Nothing in this class maps
     * one to the other, so setting only the code leaves the name unchanged.
     */
    private int EnrollmentStatus;
    private String EnrollmentStatusName;

    /**
     * Public int, so an item whose JSON lacks this value reads 0 through both the field and
     * getEnrollmentType.
     */
    public int EnrollmentType;

    private float ExtraReceivableAmount;
    private float ExtraSubsidyAmount;
    /**
     * setFinalAmount writes this field, but getFinalAmount reads ActualReceivableAmount instead.
     */
    private float FinalAmount;
    private String FormType;
    private String GradeID;
    private String GradeName;
    /**
     * The second guardian's name and phone are public fields as well as accessor-backed, like the
     * cover image path fields above.
     */
    public String Guardian2Name;
    public String Guardian2Phone;
    private String Id;
    private String InsertLessonID;
    private String InvoiceStatus;
    private String InvoiceStatusName;
    /**
     * The flag fields use mixed types: IsAudit and IsDisabled are int, while IsDeleted is a
     * String. This class compares none of them, so callers decide which values count as set.
     */
    private int IsAudit;
    private String IsDeleted;
    private int IsDisabled;

    /**
     * getSubsidyMoney does not consult this int flag. It returns LessonSubsidyAmount whatever the
     * flag holds.
     */
    private int IsSubsidy;

    private String LessonID;
    /**
     * Unlike its neighbours this field starts with a lower-case letter. Its accessors are still
     * getLessonNum and setLessonNum.
     */
    private int lessonNum;
    /**
     * getProductPrice returns this value, and getSubsidyMoney returns LessonSubsidyAmount on the
     * next line. Changing either one here changes what those getters report.
     */
    private float LessonReceivableAmount;
    private float LessonSubsidyAmount;
    /**
     * The format tells fastjson to read this Date from text such as "yyyy-MM-dd HH:mm:ss", with a
     * four-digit year and a 24-hour clock. getLessonTimeB turns the stored Date into a Calendar.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;
    private String LiaisonMan;
    private String LiaisonTel;
    /**
     * Public float, readable and writable directly as well as through getMaterialPrice and
     * setMaterialPrice.
     */
    public float MaterialPrice;
    private String OpenClassExternalCode;

    private String OpenClassID;
    private String OpenClassStatus;
    private int OpeningStatus;
    private String OpeningStatusName;
    private String OrderCode;
    private String OrderCreateBy;
    /**
     * This Date uses the same pattern as LessonTimeB. Its getter, however, returns the Date object
     * itself rather than a Calendar.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date OrderCreateDate;
    private String OrderId;

    private String OrderOrigin;
    private String OrderOriginName;
    private String OrderStatus;
    private String OrderStatusName;
    private int Ordinal;
    private String OriginTargetID;
    private String OriginTargetType;
    private String OriginTargetTypeName;
    private float OtherReceivableAmount;
    /**
     * Both sequence fields start with a lower-case letter and are set through setSequenceOrdinal
     * and setSequenceNumber. Those setters take parameters named ordinal and number.
     */
    private int sequenceOrdinal;
    private int sequenceNumber;
    /**
     * Unlike the float amounts, the paid-in amount is held as text. Code that needs arithmetic on
     * it has to parse it first.
     */
    private String PaidInAmount;
    /**
     * Parsed with the same date-time pattern as LessonTimeB. getPayBeginDate wraps it in a new
     * Calendar on each call.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date PayBeginDate;
    /**
     * Holds only a date with no time part. getPayDate and getPayEndDate both build their result
     * from this text.
     */
    private String PayDate;
    /**
     * Filled by JSON binding or setPayEndDate, but getPayEndDate does not read it. That getter
     * derives its value from PayDate.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date PayEndDate;
    private String PayMethod;
    private String PayMethodName;
    private String PayOkDate;
    private String PayTime;
    private String PayType;
    private String PayTypeName;
    private String PaymentCancelStatus;
    private String PaymentCancelStatusName;
    private String PaymentStatus;
    private String PaymentStatusName;
    private String PaymentType;
    private String PaymentTypeName;
    /**
     * Each list here sits beside a matching Texts string. The class keeps the list and its text
     * separately and never builds one from the other.
     */
    private List<CourseType> ProCourseType;
    private String ProCourseTypeTexts;
    private List<GradeEntity> ProTeachingGrade;
    private String ProTeachingGradeTexts;
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    private String ProTeachingSemesterTexts;
    private String ProductCategoriesText;
    private String ProductCourseTypeTexts;
    private List<String> ProductCourseTypes;
    private String ProductID;
    private String ProductName;
    /**
     * Public field, but getProductPrice returns LessonReceivableAmount. Reading ProductPrice
     * directly and calling getProductPrice can therefore give different numbers.
     */
    public float ProductPrice;
    private String ProductType;
    private String ProductTypeName;
    private String ProductTypeText;
    private String Reason;
    private float RefundAmount;
    private String RefundCode;
    private int RefundCoursesNum;
    private String RefundName;
    private String RefundOkDate;
    private String RefundPhone;
    private String RefundTime;
    private String RefundType;
    /**
     * Held as int, so it carries whole values only, while RefundAmount above is float. A value
     * like 12.5 fits RefundAmount but not this field.
     */
    private int RefundableAmount;
    private int RegistrationMethod;
    private String RegistrationMethodName;
    private String RelevantProof;
    /**
     * The setter stores the caller's list reference, so proof URLs added to that list later also
     * appear here.
     */
    private List<String> RelevantProofUrl;
    private String Remarks;
    private String SchoolAddress;
    private String SchoolID;
    private String SchoolName;
    private String ServiceNumber;
    private String Status;
    private String StatusName;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    private String SubmitDateBegin;
    private String SubmitDateEnd;
    /**
     * SubsidyAmount is int and SubsidyMoney is float. getSubsidyMoney reads LessonSubsidyAmount,
     * not either of them.
     */
    private int SubsidyAmount;
    private float SubsidyMoney;
    private float SumRefundAmount;
    private String TradeDate;
    private String TradeInitiator;
    private String TradeMethod;
    private String TradeNo;
    private float TransferInAmount;
    private String TransferInLessonID;
    private String TransferInOpenClassID;
    private float TransferOutAmount;
    private String TransferOutOpenClassID;
    private String UpdateTime;
    private String UpdateUser;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public float getActualReceivableAmount() {
        return ActualReceivableAmount;
    }

    public String getAddress() {
        return Address;
    }

    public float getAfterDeductionCost() {
        return AfterDeductionCost;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public List<ApprovalLogItemEx> getApprovalLogs() {
        return ApprovalLogs;
    }

    public float getBalanceAmount() {
        return BalanceAmount;
    }

    public String getCancelSignUp() {
        return CancelSignUp;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    public String getContactName() {
        return ContactName;
    }

    /**
     * Returns CoverImageUrl, the same value as getCoverImageUrl. Text passed only to setCoverImage
     * does not come back from here.
     */
    public String getCoverImage() {
        return CoverImageUrl;
    }

    public String getCoverImageFileExtension() {
        return CoverImageFileExtension;
    }

    public String getCoverImagePath() {
        return CoverImagePath;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public String getCreaterUserName() {
        return CreaterUserName;
    }

    public String getCreaterUserTel() {
        return CreaterUserTel;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public int getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public String getEnrollmentStatusName() {
        return EnrollmentStatusName;
    }

    public int getEnrollmentType() {
        return EnrollmentType;
    }

    public float getExtraReceivableAmount() {
        return ExtraReceivableAmount;
    }

    public float getExtraSubsidyAmount() {
        return ExtraSubsidyAmount;
    }
    /**
     * 用于读取订单的实收价格
     */
    public float getFinalAmount() {
        // Delegates to getActualReceivableAmount. With ActualReceivableAmount at 120 and
        // FinalAmount set to 100, this returns 120.
        return getActualReceivableAmount();
    }

    public String getFormType() {
        return FormType;
    }

    public String getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getGuardian2Name() {
        return Guardian2Name;
    }

    public String getGuardian2Phone() {
        return Guardian2Phone;
    }

    public String getId() {
        return Id;
    }

    public String getInsertLessonID() {
        return InsertLessonID;
    }

    public String getInvoiceStatus() {
        return InvoiceStatus;
    }

    public String getInvoiceStatusName() {
        return InvoiceStatusName;
    }

    public int getIsAudit() {
        return IsAudit;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public int getIsDisabled() {
        return IsDisabled;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public String getLessonID() {
        return LessonID;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public float getLessonReceivableAmount() {
        return LessonReceivableAmount;
    }

    public float getLessonSubsidyAmount() {
        return LessonSubsidyAmount;
    }

    /**
     * Each call builds a new Calendar in the default time zone and locale and copies the stored
     * instant into it. Adjusting the returned Calendar does not change LessonTimeB.
     */
    public Calendar getLessonTimeB() {
        Calendar tempCa = Calendar.getInstance();
        // An unset LessonTimeB makes the method return null instead of a Calendar set to the
        // current time. The instance created above is simply dropped in that case.
        if (LessonTimeB == null) return null;
        tempCa.setTime(LessonTimeB);
        return tempCa;
    }

    public String getLiaisonMan() {
        return LiaisonMan;
    }

    public String getLiaisonTel() {
        return LiaisonTel;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOpenClassStatus() {
        return OpenClassStatus;
    }

    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrderCreateBy() {
        return OrderCreateBy;
    }

    /**
     * Returns the stored Date object itself. Since Date is mutable, a caller calling setTime on it
     * changes this item's creation date too.
     */
    public Date getOrderCreateDate() {
        return OrderCreateDate;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderOrigin() {
        return OrderOrigin;
    }

    public String getOrderOriginName() {
        return OrderOriginName;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOriginTargetID() {
        return OriginTargetID;
    }

    public String getOriginTargetType() {
        return OriginTargetType;
    }

    public String getOriginTargetTypeName() {
        return OriginTargetTypeName;
    }

    public float getOtherReceivableAmount() {
        return OtherReceivableAmount;
    }

    public String getPaidInAmount() {
        return PaidInAmount;
    }

    /**
     * Works like getLessonTimeB: null when PayBeginDate is unset, otherwise a fresh Calendar
     * holding a copy of the instant.
     */
    public Calendar getPayBeginDate() {
        Calendar tempCa = Calendar.getInstance();
        if (PayBeginDate == null) return null;
        tempCa.setTime(PayBeginDate);
        return tempCa;
    }

    //PayDate只有日期部分，补上当天最后一秒
    public Calendar getPayDate() {
        Calendar tempCa = Calendar.getInstance();
        // TextUtils.isEmpty is true for both null and "", so either one returns null before any
        // parsing is attempted.
        if (TextUtils.isEmpty(PayDate)) return null;
        // Text of the form "yyyy-MM-dd" becomes "yyyy-MM-dd 23:59:59" before
        // DateUtils.parseDateTime reads it. The Calendar therefore lands on the last second of the
        // pay day, so a check like now.before(result) stays true through that whole day.
        tempCa.setTime(DateUtils.parseDateTime(PayDate + " 23:59:59"));
        return tempCa;
    }

    //直接用PayDate代替
    public Calendar getPayEndDate() {
        // Each call parses PayDate again and returns a new Calendar. A null or empty PayDate gives
        // null here even when PayEndDate holds a Date.
        return getPayDate();
    }

    public String getPayMethod() {
        return PayMethod;
    }

    public String getPayMethodName() {
        return PayMethodName;
    }

    public String getPayOkDate() {
        return PayOkDate;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getPayType() {
        return PayType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public String getPaymentCancelStatus() {
        return PaymentCancelStatus;
    }

    public String getPaymentCancelStatusName() {
        return PaymentCancelStatusName;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public List<CourseType> getProCourseType() {
        return ProCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public List<GradeEntity> getProTeachingGrade() {
        return ProTeachingGrade;
    }

    public String getProTeachingGradeTexts() {
        return ProTeachingGradeTexts;
    }

    public List<ProTeachingSemesterBean> getProTeachingSemester() {
        return ProTeachingSemester;
    }

    public String getProTeachingSemesterTexts() {
        return ProTeachingSemesterTexts;
    }

    public String getProductCategoriesText() {
        return ProductCategoriesText;
    }

    public String getProductCourseTypeTexts() {
        return ProductCourseTypeTexts;
    }

    public List<String> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }
    /**
     * 用于读取订单的实收单价
     */
    public float getProductPrice() {
        // Delegates to getLessonReceivableAmount. With LessonReceivableAmount at 80 and
        // ProductPrice at 100, this returns 80.
        return getLessonReceivableAmount();
    }

    public String getProductType() {
        return ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getReason() {
        return Reason;
    }

    public float getRefundAmount() {
        return RefundAmount;
    }

    public String getRefundCode() {
        return RefundCode;
    }

    public int getRefundCoursesNum() {
        return RefundCoursesNum;
    }

    public String getRefundName() {
        return RefundName;
    }

    public String getRefundOkDate() {
        return RefundOkDate;
    }

    public String getRefundPhone() {
        return RefundPhone;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public String getRefundType() {
        return RefundType;
    }

    /**
     * Returns the int value, so any fractional part never reaches callers through this getter.
     */
    public int getRefundableAmount() {
        return RefundableAmount;
    }

    public int getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getRegistrationMethodName() {
        return RegistrationMethodName;
    }

    public String getRelevantProof() {
        return RelevantProof;
    }

    public List<String> getRelevantProofUrl() {
        return RelevantProofUrl;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    /**
     * Reads the lower-case sequenceNumber field. Ordinal and sequenceOrdinal are separate fields
     * with their own getters.
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public int getSequenceOrdinal() {
        return sequenceOrdinal;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getSubmitDateBegin() {
        return SubmitDateBegin;
    }

    public String getSubmitDateEnd() {
        return SubmitDateEnd;
    }

    public int getSubsidyAmount() {
        return SubsidyAmount;
    }
    /**
     * 用于读取订单的补贴金额
     */
    public float getSubsidyMoney() {
        // Delegates to getLessonSubsidyAmount, so a value stored through setSubsidyMoney is not
        // what this returns.
        return getLessonSubsidyAmount();
    }

    public float getSumRefundAmount() {
        return SumRefundAmount;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public String getTradeInitiator() {
        return TradeInitiator;
    }

    public String getTradeMethod() {
        return TradeMethod;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public float getTransferInAmount() {
        return TransferInAmount;
    }

    public String getTransferInLessonID() {
        return TransferInLessonID;
    }

    public String getTransferInOpenClassID() {
        return TransferInOpenClassID;
    }

    public float getTransferOutAmount() {
        return TransferOutAmount;
    }

    public String getTransferOutOpenClassID() {
        return TransferOutOpenClassID;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setActiveClassName(String activeClassName) {
        this.ActiveClassName = activeClassName;
    }

    public void setActualReceivableAmount(float actualReceivableAmount) {
        this.ActualReceivableAmount = actualReceivableAmount;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setAfterDeductionCost(float afterDeductionCost) {
        this.AfterDeductionCost = afterDeductionCost;
    }

    public void setAgencyID(String agencyID) {
        this.AgencyID = agencyID;
    }

    /**
     * Stores the given list reference without copying it. Passing null makes getApprovalLogs
     * return null.
     */
    public void setApprovalLogs(List<ApprovalLogItemEx> approvalLogs) {
        this.ApprovalLogs = approvalLogs;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.BalanceAmount = balanceAmount;
    }

    public void setCancelSignUp(String cancelSignUp) {
        this.CancelSignUp = cancelSignUp;
    }

    public void setClassID(String classID) {
        this.ClassID = classID;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        this.CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClassStatusName(String completionClassStatusName) {
        this.CompletionClassStatusName = completionClassStatusName;
    }

    public void setContactName(String contactName) {
        this.ContactName = contactName;
    }

    /**
     * Writes CoverImage, which getCoverImage does not return. To change what getCoverImage
     * reports, call setCoverImageUrl instead.
     */
    public void setCoverImage(String coverImage) {
        this.CoverImage = coverImage;
    }

    public void setCoverImageFileExtension(String coverImageFileExtension) {
        this.CoverImageFileExtension = coverImageFileExtension;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.CoverImagePath = coverImagePath;
    }

    /**
     * This value backs both getCoverImageUrl and getCoverImage, so one call changes both results.
     */
    public void setCoverImageUrl(String coverImageUrl) {
        this.CoverImageUrl = coverImageUrl;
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

    public void setCreaterDate(String createrDate) {
        this.CreaterDate = createrDate;
    }

    public void setCreaterUserName(String createrUserName) {
        this.CreaterUserName = createrUserName;
    }

    public void setCreaterUserTel(String createrUserTel) {
        this.CreaterUserTel = createrUserTel;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        this.EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        this.EnrollEndDate = enrollEndDate;
    }

    public void setEnrollmentID(String enrollmentID) {
        this.EnrollmentID = enrollmentID;
    }

    public void setEnrollmentStatus(int enrollmentStatus) {
        this.EnrollmentStatus = enrollmentStatus;
    }

    public void setEnrollmentStatusName(String enrollmentStatusName) {
        this.EnrollmentStatusName = enrollmentStatusName;
    }

    public void setEnrollmentType(int enrollmentType) {
        this.EnrollmentType = enrollmentType;
    }

    public void setExtraReceivableAmount(float extraReceivableAmount) {
        this.ExtraReceivableAmount = extraReceivableAmount;
    }

    public void setExtraSubsidyAmount(float extraSubsidyAmount) {
        this.ExtraSubsidyAmount = extraSubsidyAmount;
    }

    /**
     * Writes FinalAmount, but getFinalAmount reads ActualReceivableAmount. Changing the reported
     * final amount takes setActualReceivableAmount.
     */
    public void setFinalAmount(float finalAmount) {
        this.FinalAmount = finalAmount;
    }

    public void setFormType(String formType) {
        this.FormType = formType;
    }

    public void setGradeID(String gradeID) {
        this.GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        this.GradeName = gradeName;
    }

    public void setGuardian2Name(String guardian2Name) {
        this.Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(String guardian2Phone) {
        this.Guardian2Phone = guardian2Phone;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setInsertLessonID(String insertLessonID) {
        this.InsertLessonID = insertLessonID;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.InvoiceStatus = invoiceStatus;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        this.InvoiceStatusName = invoiceStatusName;
    }

    public void setIsAudit(int isAudit) {
        this.IsAudit = isAudit;
    }

    public void setIsDeleted(String isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public void setIsDisabled(int isDisabled) {
        this.IsDisabled = isDisabled;
    }

    public void setIsSubsidy(int isSubsidy) {
        this.IsSubsidy = isSubsidy;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    /**
     * Also changes what getProductPrice returns, since that getter delegates to this field's
     * getter.
     */
    public void setLessonReceivableAmount(float lessonReceivableAmount) {
        this.LessonReceivableAmount = lessonReceivableAmount;
    }

    /**
     * Also changes what getSubsidyMoney returns, since that getter reads this field through
     * getLessonSubsidyAmount.
     */
    public void setLessonSubsidyAmount(float lessonSubsidyAmount) {
        this.LessonSubsidyAmount = lessonSubsidyAmount;
    }

    /**
     * Keeps the caller's Date reference. Later changes to that Date show up in the next
     * getLessonTimeB, and passing null makes it return null.
     */
    public void setLessonTimeB(Date lessonTimeB) {
        this.LessonTimeB = lessonTimeB;
    }

    public void setLiaisonMan(String liaisonMan) {
        this.LiaisonMan = liaisonMan;
    }

    public void setLiaisonTel(String liaisonTel) {
        this.LiaisonTel = liaisonTel;
    }

    public void setMaterialPrice(float materialPrice) {
        this.MaterialPrice = materialPrice;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        this.OpenClassExternalCode = openClassExternalCode;
    }

    public void setOpenClassID(String openClassID) {
        this.OpenClassID = openClassID;
    }

    public void setOpenClassStatus(String openClassStatus) {
        this.OpenClassStatus = openClassStatus;
    }

    public void setOpeningStatus(int openingStatus) {
        this.OpeningStatus = openingStatus;
    }

    public void setOpeningStatusName(String openingStatusName) {
        this.OpeningStatusName = openingStatusName;
    }

    public void setOrderCode(String orderCode) {
        this.OrderCode = orderCode;
    }

    public void setOrderCreateBy(String orderCreateBy) {
        this.OrderCreateBy = orderCreateBy;
    }

    /**
     * Keeps the given Date reference, which getOrderCreateDate later hands back unchanged.
     */
    public void setOrderCreateDate(Date orderCreateDate) {
        this.OrderCreateDate = orderCreateDate;
    }

    public void setOrderId(String orderId) {
        this.OrderId = orderId;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.OrderOrigin = orderOrigin;
    }

    public void setOrderOriginName(String orderOriginName) {
        this.OrderOriginName = orderOriginName;
    }

    public void setOrderStatus(String orderStatus) {
        this.OrderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.OrderStatusName = orderStatusName;
    }

    public void setOrdinal(int ordinal) {
        this.Ordinal = ordinal;
    }

    public void setOriginTargetID(String originTargetID) {
        this.OriginTargetID = originTargetID;
    }

    public void setOriginTargetType(String originTargetType) {
        this.OriginTargetType = originTargetType;
    }

    public void setOriginTargetTypeName(String originTargetTypeName) {
        this.OriginTargetTypeName = originTargetTypeName;
    }

    public void setOtherReceivableAmount(float otherReceivableAmount) {
        this.OtherReceivableAmount = otherReceivableAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        this.PaidInAmount = paidInAmount;
    }

    /**
     * Keeps the Date reference. getPayBeginDate copies its instant into a new Calendar on each
     * read.
     */
    public void setPayBeginDate(Date payBeginDate) {
        this.PayBeginDate = payBeginDate;
    }

    /**
     * Expects date-only text, because getPayDate appends " 23:59:59" to it. Passing null or ""
     * makes both getPayDate and getPayEndDate return null.
     */
    public void setPayDate(String payDate) {
        this.PayDate = payDate;
    }

    /**
     * Stores the Date in PayEndDate, which getPayEndDate does not read. That getter's result
     * depends on setPayDate.
     */
    public void setPayEndDate(Date payEndDate) {
        this.PayEndDate = payEndDate;
    }

    public void setPayMethod(String payMethod) {
        this.PayMethod = payMethod;
    }

    public void setPayMethodName(String payMethodName) {
        this.PayMethodName = payMethodName;
    }

    public void setPayOkDate(String payOkDate) {
        this.PayOkDate = payOkDate;
    }

    public void setPayTime(String payTime) {
        this.PayTime = payTime;
    }

    public void setPayType(String payType) {
        this.PayType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.PayTypeName = payTypeName;
    }

    public void setPaymentCancelStatus(String paymentCancelStatus) {
        this.PaymentCancelStatus = paymentCancelStatus;
    }

    public void setPaymentCancelStatusName(String paymentCancelStatusName) {
        this.PaymentCancelStatusName = paymentCancelStatusName;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.PaymentStatus = paymentStatus;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        this.PaymentStatusName = paymentStatusName;
    }

    public void setPaymentType(String paymentType) {
        this.PaymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.PaymentTypeName = paymentTypeName;
    }

    /**
     * Like the other list setters below, this keeps the given list reference, so the item and the
     * caller share the list.
     */
    public void setProCourseType(List<CourseType> proCourseType) {
        this.ProCourseType = proCourseType;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        this.ProCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProTeachingGrade(List<GradeEntity> proTeachingGrade) {
        this.ProTeachingGrade = proTeachingGrade;
    }

    public void setProTeachingGradeTexts(String proTeachingGradeTexts) {
        this.ProTeachingGradeTexts = proTeachingGradeTexts;
    }

    public void setProTeachingSemester(List<ProTeachingSemesterBean> proTeachingSemester) {
        this.ProTeachingSemester = proTeachingSemester;
    }

    public void setProTeachingSemesterTexts(String proTeachingSemesterTexts) {
        this.ProTeachingSemesterTexts = proTeachingSemesterTexts;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        this.ProductCategoriesText = productCategoriesText;
    }

    public void setProductCourseTypeTexts(String productCourseTypeTexts) {
        this.ProductCourseTypeTexts = productCourseTypeTexts;
    }

    public void setProductCourseTypes(List<String> productCourseTypes) {
        this.ProductCourseTypes = productCourseTypes;
    }

    public void setProductID(String productID) {
        this.ProductID = productID;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }

    /**
     * Writes the public ProductPrice field. getProductPrice is unaffected because it reads
     * LessonReceivableAmount.
     */
    public void setProductPrice(float productPrice) {
        this.ProductPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.ProductTypeName = productTypeName;
    }

    public void setProductTypeText(String productTypeText) {
        this.ProductTypeText = productTypeText;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public void setRefundAmount(float refundAmount) {
        this.RefundAmount = refundAmount;
    }

    public void setRefundCode(String refundCode) {
        this.RefundCode = refundCode;
    }

    public void setRefundCoursesNum(int refundCoursesNum) {
        this.RefundCoursesNum = refundCoursesNum;
    }

    public void setRefundName(String refundName) {
        this.RefundName = refundName;
    }

    public void setRefundOkDate(String refundOkDate) {
        this.RefundOkDate = refundOkDate;
    }

    public void setRefundPhone(String refundPhone) {
        this.RefundPhone = refundPhone;
    }

    public void setRefundTime(String refundTime) {
        this.RefundTime = refundTime;
    }

    public void setRefundType(String refundType) {
        this.RefundType = refundType;
    }

    /**
     * Takes an int to match the field, so callers holding a float amount must convert it before
     * calling.
     */
    public void setRefundableAmount(int refundableAmount) {
        this.RefundableAmount = refundableAmount;
    }

    public void setRegistrationMethod(int registrationMethod) {
        this.RegistrationMethod = registrationMethod;
    }

    public void setRegistrationMethodName(String registrationMethodName) {
        this.RegistrationMethodName = registrationMethodName;
    }

    public void setRelevantProof(String relevantProof) {
        this.RelevantProof = relevantProof;
    }

    /**
     * Keeps the caller's list reference, so the item and the caller share the list.
     */
    public void setRelevantProofUrl(List<String> relevantProofUrl) {
        this.RelevantProofUrl = relevantProofUrl;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.SchoolAddress = schoolAddress;
    }

    public void setSchoolID(String schoolID) {
        this.SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        this.SchoolName = schoolName;
    }

    /**
     * Assigns without this because the parameter name differs from the lower-case field.
     */
    public void setSequenceNumber(int number) {
        sequenceNumber = number;
    }

    /**
     * Writes sequenceOrdinal despite the parameter name. The separate Ordinal field is set only by
     * setOrdinal.
     */
    public void setSequenceOrdinal(int ordinal) {
        sequenceOrdinal = ordinal;
    }

    public void setServiceNumber(String serviceNumber) {
        this.ServiceNumber = serviceNumber;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public void setStatusName(String statusName) {
        this.StatusName = statusName;
    }

    public void setStudentCode(String studentCode) {
        this.StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    public void setSubmitDateBegin(String submitDateBegin) {
        this.SubmitDateBegin = submitDateBegin;
    }

    public void setSubmitDateEnd(String submitDateEnd) {
        this.SubmitDateEnd = submitDateEnd;
    }

    public void setSubsidyAmount(int subsidyAmount) {
        this.SubsidyAmount = subsidyAmount;
    }

    /**
     * Stores SubsidyMoney, but getSubsidyMoney returns LessonSubsidyAmount. Use
     * setLessonSubsidyAmount to change what that getter reports.
     */
    public void setSubsidyMoney(float subsidyMoney) {
        this.SubsidyMoney = subsidyMoney;
    }

    public void setSumRefundAmount(float sumRefundAmount) {
        this.SumRefundAmount = sumRefundAmount;
    }

    public void setTradeDate(String tradeDate) {
        this.TradeDate = tradeDate;
    }

    public void setTradeInitiator(String tradeInitiator) {
        this.TradeInitiator = tradeInitiator;
    }

    public void setTradeMethod(String tradeMethod) {
        this.TradeMethod = tradeMethod;
    }

    public void setTradeNo(String tradeNo) {
        this.TradeNo = tradeNo;
    }

    /**
     * Transfer-in and transfer-out amounts are float like the other money fields and carry the
     * same approximate decimal storage.
     */
    public void setTransferInAmount(float transferInAmount) {
        this.TransferInAmount = transferInAmount;
    }

    public void setTransferInLessonID(String transferInLessonID) {
        this.TransferInLessonID = transferInLessonID;
    }

    public void setTransferInOpenClassID(String transferInOpenClassID) {
        this.TransferInOpenClassID = transferInOpenClassID;
    }

    public void setTransferOutAmount(float transferOutAmount) {
        this.TransferOutAmount = transferOutAmount;
    }

    public void setTransferOutOpenClassID(String transferOutOpenClassID) {
        this.TransferOutOpenClassID = transferOutOpenClassID;
    }

    /**
     * Update time is kept as raw text. Unlike the Date fields it has no format pattern and is
     * never parsed by this class.
     */
    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.UpdateUser = updateUser;
    }
}
