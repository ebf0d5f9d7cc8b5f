/*
 * Holds one refund record as a flat, mutable set of values with no logic of its own. Each getter
 * returns its field as stored, and each setter stores its argument unchanged, with no validation,
 * conversion or cross-field checks. Some fields are also public, so they can be changed without
 * going through a setter. Nothing here keeps related fields in step, such as an amount and its
 * status text, so whatever fills an instance decides whether they agree.
 */
package online.pelviro.qxt2.view_product.entity;

import java.io.Serializable;
import java.util.List;

import online.pelviro.qxt2.module_parent.entity.ApprovalLogItemEx;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class structure. Adding, removing or retyping a field or a non-private method changes that
 * value, and bytes written before the change then fail to deserialize with InvalidClassException.
 * Serializing an instance also requires that any non-null List held here, and every element in it,
 * is itself serializable.
 */
public class RefundManagementItem implements Serializable {
    /**
     * Public fields such as this one can be read and assigned directly as well as through the
     * matching accessor. Both paths use the same storage, so a direct write is seen by the getter
     * at once, and no setter code runs when the field is assigned this way.
     */
    public String ActiveClassName;
    /**
     * Money-like values are kept as float, which carries roughly seven significant decimal digits.
     * A value such as 0.1 is stored as the nearest binary fraction, so sums of many such values
     * can drift in the last digits. Primitive numeric fields start at 0 rather than null, so an
     * unset amount cannot be told apart from a real zero.
     */
    private float ActualReceivableAmount;
    private int AgencyID;
    public String AgencyName;
    /**
     * Two approval collections sit side by side: this one holds ApprovalLogItemEx objects, and
     * ApprovalLogs below holds plain strings. They are separate fields, so setting one never fills
     * or clears the other. Like every reference field here, it is null until assigned.
     */
    public List<ApprovalLogItemEx> ApprovalLogItemExs;
    private List<String> ApprovalLogs;
    /**
     * ClassPeopleCurrentNum and ClassPeopleMinimum are independent ints that the class never
     * compares, so a current count below the minimum, or a negative count, is stored without
     * complaint.
     */
    public int ClassPeopleCurrentNum;
    public int ClassPeopleMinimum;
    private String CompanyName;
    public int CompletionClassStatus;
    public String CompletionClass_Opening_StatusText;
    private String CoverImage;
    private String CoverImageUrl;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    public String CreaterDate;
    public String CreaterUserID;
    private String CreaterUserName;
    private String CreaterUserTel;
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String EnrollmentID;
    public String FinancePaymentStatusText;
    private String FormType;
    private String ID;
    /**
     * The Is* flags are stored as int, not boolean, so any integer is accepted. The class attaches
     * no meaning to particular values, and an unset flag reads as 0.
     */
    private int IsAudit;
    private int IsDeleted;
    private int IsDisabled;
    private int IsSubsidy;
    private String LessonID;
    public float LessonPrice;
    private String LiaisonMan;
    private String LiaisonTel;
    public float MaterialPrice;
    private String OpenClassExternalCode;
    private String OpenClassID;
    private String OpenClassStatus;
    private String OpeningStatus;
    private String Ordinal;
    /**
     * PaymentCancelStatus and PaymentCancelStatusName are Strings, while the similarly named
     * PaymentCancleStatus and PaymentCancleStatusText further down are an int and a String. These
     * are four distinct fields, and writing one spelling leaves the other untouched, so callers
     * must use whichever pair their data source fills.
     */
    private String PaymentCancelStatus;
    private String PaymentCancelStatusName;
    public int PaymentCancleStatus;
    public String PaymentCancleStatusText;
    /**
     * Payment status and payment type each have three string fields: the plain one, a Name and a
     * Text. None is derived from another, so changing the plain value does not update either
     * label.
     */
    private String PaymentStatus;
    private String PaymentStatusName;
    public String PaymentStatusText;
    private String PaymentType;
    private String PaymentTypeName;
    public String PaymentTypeText;
    private String ProductCategoriesText;
    private String ProductID;
    private String ProductName;
    public float ProductPrice;
    private String ProductType;
    private String ProductTypeName;
    private String Reason;
    /**
     * No check ties RefundAmount to RefundableAmount or ActualReceivableAmount. A refund larger
     * than the refundable amount, or a negative value, is stored exactly as given.
     */
    private float RefundAmount;
    private String RefundCode;
    private int RefundCoursesNum;
    public String RefundID;
    private float RefundableAmount;
    private String RelevantProof;
    public String RelevantProofExtension;
    public String RelevantProofPath;
    /**
     * RelevantProof is a single String, RelevantProofPath and RelevantProofExtension are public
     * Strings, and RelevantProofUrl is a list. Each is stored independently, so the list may be
     * null, empty or of any length whatever the other three hold.
     */
    private List<String> RelevantProofUrl;
    private String Remarks;
    private String SchoolID;
    private String SchoolName;
    /**
     * Status is an int while StatusName is a String. Neither setter touches the other field, so
     * the name is not looked up from the number.
     */
    private int Status;
    private String StatusName;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    private String SubmitDateBegin;
    private String SubmitDateEnd;
    /**
     * Unlike RefundAmount, RefundableAmount and ActualReceivableAmount, the subsidy amount is a
     * String and arrives unparsed. Callers doing arithmetic with it must convert it themselves and
     * handle null or non-numeric text.
     */
    private String SubsidyAmount;
    /**
     * TimeStamp, like the date fields CreateTime, EnrollBeginDate and SubmitDateBegin, is kept as
     * a String, so no format or ordering is checked here. Comparing two of them compares text, not
     * instants; for example, "9" sorts after "10".
     */
    public String TimeStamp;
    private String UpdateTime;
    private String UpdateUser;

    /**
     * The explicit no-argument constructor sets nothing, leaving references null, numbers 0 and
     * floats 0.0. Code that creates objects reflectively through a no-argument constructor can
     * therefore build an empty instance and fill it afterwards.
     */
    public RefundManagementItem() {

    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public float getActualReceivableAmount() {
        return ActualReceivableAmount;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    /**
     * List getters hand back the stored reference itself, not a copy. A caller that adds to or
     * removes from the returned list changes this item's state, and a field that was never set is
     * returned as null.
     */
    public List<ApprovalLogItemEx> getApprovalLogItemExs() {
        return ApprovalLogItemExs;
    }

    public List<String> getApprovalLogs() {
        return ApprovalLogs;
    }

    public int getClassPeopleCurrentNum() {
        return ClassPeopleCurrentNum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public int getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClass_Opening_StatusText() {
        return CompletionClass_Opening_StatusText;
    }

    public String getCoverImage() {
        return CoverImage;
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

    public String getCreaterUserID() {
        return CreaterUserID;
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

    public String getFinancePaymentStatusText() {
        return FinancePaymentStatusText;
    }

    public String getFormType() {
        return FormType;
    }

    public String getID() {
        return ID;
    }

    public int getIsAudit() {
        return IsAudit;
    }

    public int getIsDeleted() {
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

    public float getLessonPrice() {
        return LessonPrice;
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

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOrdinal() {
        return Ordinal;
    }

    public String getPaymentCancelStatus() {
        return PaymentCancelStatus;
    }

    public String getPaymentCancelStatusName() {
        return PaymentCancelStatusName;
    }

    public int getPaymentCancleStatus() {
        return PaymentCancleStatus;
    }

    public String getPaymentCancleStatusText() {
        return PaymentCancleStatusText;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }

    public String getPaymentStatusText() {
        return PaymentStatusText;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public String getPaymentTypeText() {
        return PaymentTypeText;
    }

    public String getProductCategoriesText() {
        return ProductCategoriesText;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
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

    public String getRefundID() {
        return RefundID;
    }

    public float getRefundableAmount() {
        return RefundableAmount;
    }

    public String getRelevantProof() {
        return RelevantProof;
    }

    public String getRelevantProofExtension() {
        return RelevantProofExtension;
    }

    public String getRelevantProofPath() {
        return RelevantProofPath;
    }

    public List<String> getRelevantProofUrl() {
        return RelevantProofUrl;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSchoolID() {
        return SchoolID;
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

    public String getSubsidyAmount() {
        return SubsidyAmount;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setActualReceivableAmount(float actualReceivableAmount) {
        ActualReceivableAmount = actualReceivableAmount;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    /**
     * List setters keep the caller's list object, so later changes the caller makes to that list
     * show up here. Passing null simply clears the field.
     */
    public void setApprovalLogItemExs(List<ApprovalLogItemEx> approvalLogItemExs) {
        ApprovalLogItemExs = approvalLogItemExs;
    }

    public void setApprovalLogs(List<String> approvalLogs) {
        ApprovalLogs = approvalLogs;
    }

    public void setClassPeopleCurrentNum(int classPeopleCurrentNum) {
        ClassPeopleCurrentNum = classPeopleCurrentNum;
    }

    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompletionClassStatus(int completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClass_Opening_StatusText(String completionClass_Opening_StatusText) {
        CompletionClass_Opening_StatusText = completionClass_Opening_StatusText;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public void setCreaterUserID(String createrUserID) {
        CreaterUserID = createrUserID;
    }

    public void setCreaterUserName(String createrUserName) {
        CreaterUserName = createrUserName;
    }

    public void setCreaterUserTel(String createrUserTel) {
        CreaterUserTel = createrUserTel;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setFinancePaymentStatusText(String financePaymentStatusText) {
        FinancePaymentStatusText = financePaymentStatusText;
    }

    public void setFormType(String formType) {
        FormType = formType;
    }

    /**
     * The parameter has the same name as the field, so "this." is needed. Without it the
     * assignment would write the parameter to itself, and ID would stay null. The other setters
     * need no qualifier only because their parameters start with a lower-case letter and so do not
     * shadow the fields.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsAudit(int isAudit) {
        IsAudit = isAudit;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsDisabled(int isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonPrice(float lessonPrice) {
        LessonPrice = lessonPrice;
    }

    public void setLiaisonMan(String liaisonMan) {
        LiaisonMan = liaisonMan;
    }

    public void setLiaisonTel(String liaisonTel) {
        LiaisonTel = liaisonTel;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        OpenClassExternalCode = openClassExternalCode;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpenClassStatus(String openClassStatus) {
        OpenClassStatus = openClassStatus;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOrdinal(String ordinal) {
        Ordinal = ordinal;
    }

    public void setPaymentCancelStatus(String paymentCancelStatus) {
        PaymentCancelStatus = paymentCancelStatus;
    }

    public void setPaymentCancelStatusName(String paymentCancelStatusName) {
        PaymentCancelStatusName = paymentCancelStatusName;
    }

    public void setPaymentCancleStatus(int paymentCancleStatus) {
        PaymentCancleStatus = paymentCancleStatus;
    }

    public void setPaymentCancleStatusText(String paymentCancleStatusText) {
        PaymentCancleStatusText = paymentCancleStatusText;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        PaymentStatusName = paymentStatusName;
    }

    public void setPaymentStatusText(String paymentStatusText) {
        PaymentStatusText = paymentStatusText;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        PaymentTypeName = paymentTypeName;
    }

    public void setPaymentTypeText(String paymentTypeText) {
        PaymentTypeText = paymentTypeText;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        ProductCategoriesText = productCategoriesText;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public void setRefundCode(String refundCode) {
        RefundCode = refundCode;
    }

    public void setRefundCoursesNum(int refundCoursesNum) {
        RefundCoursesNum = refundCoursesNum;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    public void setRefundableAmount(float refundableAmount) {
        RefundableAmount = refundableAmount;
    }

    public void setRelevantProof(String relevantProof) {
        RelevantProof = relevantProof;
    }

    public void setRelevantProofExtension(String relevantProofExtension) {
        RelevantProofExtension = relevantProofExtension;
    }

    public void setRelevantProofPath(String relevantProofPath) {
        RelevantProofPath = relevantProofPath;
    }

    public void setRelevantProofUrl(List<String> relevantProofUrl) {
        RelevantProofUrl = relevantProofUrl;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setSubmitDateBegin(String submitDateBegin) {
        SubmitDateBegin = submitDateBegin;
    }

    public void setSubmitDateEnd(String submitDateEnd) {
        SubmitDateEnd = submitDateEnd;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        SubsidyAmount = subsidyAmount;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
