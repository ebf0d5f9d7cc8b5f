/*
 * Holds one refund record as a flat set of fields, with getters and setters that only read or
 * write the matching field and add no logic. Some fields are public, so callers can assign them
 * directly or go through the accessors, and both routes change the same state. Nothing is
 * validated, derived or defaulted beyond Java's own defaults: null for references and 0 for int
 * and float fields. It implements Serializable, so a whole instance can go through Java
 * serialization, which also needs every element held in its lists to be serializable.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Public and private fields sit side by side, so public ones such as RefundID or LessonPrice can
 * change without any setter call, and any check later added to a setter would not cover them.
 */
public class RefundManagementItem implements Serializable {
    //退款开班课程名称
    public String ActiveClassName;
    //实际应收金额
    private float ActualReceivableAmount;
    private int AgencyID;
    public String AgencyName;
    //审批流
    public List<ApprovalLogItemEx> ApprovalLogItemExs;
    /**
     * This String list is separate from ApprovalLogItemExs above, and nothing keeps the two in
     * step, so one can be filled while the other stays null.
     */
    private List<String> ApprovalLogs;
    //退款开班实际收费人数
    public int ClassPeopleCurrentNum;
    public int ClassPeopleMinimum;
    /**
     * This field and CoverImage/CoverImageUrl below are independent strings, and no code here
     * builds one from another.
     */
    private String CompanyName;
    //退款开班结班状态
    public int CompletionClassStatus;
    //退款开班结班状态文本
    public String CompletionClass_Opening_StatusText;
    private String CoverImage;
    private String CoverImageUrl;
    private String CreateDept;
    /**
     * Dates and times in this class are plain Strings with no parsing or format check, so any text
     * is accepted, and sorting them compares characters rather than time.
     */
    private String CreateTime;
    private String CreateUser;
    //创建日期
    public String CreaterDate;
    //创建人ID
    public String CreaterUserID;
    private String CreaterUserName;
    private String CreaterUserTel;
    /**
     * Nothing enforces that the begin date comes before the end date; both are stored unchecked.
     */
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String EnrollmentID;
    //办理阶段
    public String FinancePaymentStatusText;
    private String FormType;
    /**
     * ID, RefundID and RefundCode are three independent fields; setting one never fills another.
     */
    private String ID;
    /**
     * These flags are ints rather than booleans, so any int value is accepted, and each starts at
     * 0 until set.
     */
    private int IsAudit;
    private int IsDeleted;
    private int IsDisabled;
    //是否收费
    private int IsSubsidy;
    private String LessonID;
    //课程原价
    public float LessonPrice;
    private String LiaisonMan;
    private String LiaisonTel;
    //教材费
    public float MaterialPrice;
    //开班ID
    private String OpenClassExternalCode;
    /**
     * OpenClassID and OpenClassExternalCode are stored separately, and neither is derived from the
     * other.
     */
    private String OpenClassID;
    //退款开班的开班状态
    private String OpenClassStatus;
    //退款开班的状态文本
    private String OpeningStatus;
    private String Ordinal;
    /**
     * PaymentCancelStatus (String) with PaymentCancelStatusName, and PaymentCancleStatus (int)
     * with PaymentCancleStatusText, are four distinct fields with their own accessors; writing one
     * pair leaves the other unchanged.
     */
    private String PaymentCancelStatus;
    private String PaymentCancelStatusName;
    public int PaymentCancleStatus;
    public String PaymentCancleStatusText;
    /**
     * PaymentStatus, PaymentStatusName and PaymentStatusText are three separate values, and no
     * setter updates another.
     */
    private String PaymentStatus;
    private String PaymentStatusName;
    //付款状态
    public String PaymentStatusText;
    private String PaymentType;
    private String PaymentTypeName;
    public String PaymentTypeText;
    private String ProductCategoriesText;
    private String ProductID;
    private String ProductName;
    //退款开班的所属产品价格
    public float ProductPrice;
    private String ProductType;
    private String ProductTypeName;
    //原因
    private String Reason;
    //申请退款金额
    private float RefundAmount;
    //退款单号
    private String RefundCode;
    //退款课程数量
    private int RefundCoursesNum;
    public String RefundID;
    //可申请退款金额
    private float RefundableAmount;
    private String RelevantProof;
    //附件扩展名
    public String RelevantProofExtension;
    //证明文件物理路径
    public String RelevantProofPath;
    /**
     * A list of URLs held apart from the single RelevantProof string and from RelevantProofPath;
     * none is computed from another.
     */
    private List<String>  RelevantProofUrl;
    private String Remarks;
    //学校ID
    private String SchoolID;
    //学校名称
    private String SchoolName;
    //审核状态
    private int Status;
    private String StatusName;
    //学号
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    /**
     * These bounds look like a query range but are stored as plain Strings with no ordering check.
     */
    private String SubmitDateBegin;
    private String SubmitDateEnd;
    /**
     * A String rather than a number, unlike the other amounts in this class.
     */
    private String SubsidyAmount;
    //退款学生名单时间戳
    public String TimeStamp;
    private String UpdateTime;
    private String UpdateUser;


    ///region Get Set

    public String getActiveClassName() {
        return ActiveClassName;
    }

    /**
     * Like every setter in this class it assigns the argument unchanged, null included.
     */
    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    /**
     * Returns the stored float as is; 0.0f here can mean either unset or a real zero, because the
     * two cannot be told apart.
     */
    public float getActualReceivableAmount() {
        return ActualReceivableAmount;
    }

    public void setActualReceivableAmount(float actualReceivableAmount) {
        ActualReceivableAmount = actualReceivableAmount;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    /**
     * Returns the stored list reference itself, so changes made to the returned list change this
     * item; it is null until a list is set.
     */
    public List<ApprovalLogItemEx> getApprovalLogItemExs() {
        return ApprovalLogItemExs;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up in this item.
     */
    public void setApprovalLogItemExs(List<ApprovalLogItemEx> approvalLogItemExs) {
        ApprovalLogItemExs = approvalLogItemExs;
    }

    public List<String> getApprovalLogs() {
        return ApprovalLogs;
    }

    public void setApprovalLogs(List<String> approvalLogs) {
        ApprovalLogs = approvalLogs;
    }

    public int getClassPeopleCurrentNum() {
        return ClassPeopleCurrentNum;
    }

    public void setClassPeopleCurrentNum(int classPeopleCurrentNum) {
        ClassPeopleCurrentNum = classPeopleCurrentNum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public void setCompletionClassStatus(int completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    /**
     * The getter name keeps the field's underscores, so any code that maps accessor names to
     * properties sees it under that exact spelling.
     */
    public String getCompletionClass_Opening_StatusText() {
        return CompletionClass_Opening_StatusText;
    }

    public void setCompletionClass_Opening_StatusText(String completionClass_Opening_StatusText) {
        CompletionClass_Opening_StatusText = completionClass_Opening_StatusText;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public String getCreaterUserID() {
        return CreaterUserID;
    }

    public void setCreaterUserID(String createrUserID) {
        CreaterUserID = createrUserID;
    }

    public String getCreaterUserName() {
        return CreaterUserName;
    }

    public void setCreaterUserName(String createrUserName) {
        CreaterUserName = createrUserName;
    }

    public String getCreaterUserTel() {
        return CreaterUserTel;
    }

    public void setCreaterUserTel(String createrUserTel) {
        CreaterUserTel = createrUserTel;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public String getFinancePaymentStatusText() {
        return FinancePaymentStatusText;
    }

    public void setFinancePaymentStatusText(String financePaymentStatusText) {
        FinancePaymentStatusText = financePaymentStatusText;
    }

    public String getFormType() {
        return FormType;
    }

    public void setFormType(String formType) {
        FormType = formType;
    }

    public String getID() {
        return ID;
    }

    /**
     * Uses this.ID because the parameter has the same name as the field; a bare ID = ID would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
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

    public int getIsDisabled() {
        return IsDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        IsDisabled = isDisabled;
    }

    /**
     * Returns the raw int; the class gives no meaning to particular values.
     */
    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public String getLessonID() {
        return LessonID;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public float getLessonPrice() {
        return LessonPrice;
    }

    public void setLessonPrice(float lessonPrice) {
        LessonPrice = lessonPrice;
    }

    public String getLiaisonMan() {
        return LiaisonMan;
    }

    public void setLiaisonMan(String liaisonMan) {
        LiaisonMan = liaisonMan;
    }

    public String getLiaisonTel() {
        return LiaisonTel;
    }

    public void setLiaisonTel(String liaisonTel) {
        LiaisonTel = liaisonTel;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        OpenClassExternalCode = openClassExternalCode;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public String getOpenClassStatus() {
        return OpenClassStatus;
    }

    public void setOpenClassStatus(String openClassStatus) {
        OpenClassStatus = openClassStatus;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public String getOrdinal() {
        return Ordinal;
    }

    public void setOrdinal(String ordinal) {
        Ordinal = ordinal;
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
     * The int-typed cancel status; the String-typed PaymentCancelStatus has its own getter above
     * and is not consulted here.
     */
    public int getPaymentCancleStatus() {
        return PaymentCancleStatus;
    }

    public void setPaymentCancleStatus(int paymentCancleStatus) {
        PaymentCancleStatus = paymentCancleStatus;
    }

    public String getPaymentCancleStatusText() {
        return PaymentCancleStatusText;
    }

    public void setPaymentCancleStatusText(String paymentCancleStatusText) {
        PaymentCancleStatusText = paymentCancleStatusText;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        PaymentStatusName = paymentStatusName;
    }

    public String getPaymentStatusText() {
        return PaymentStatusText;
    }

    public void setPaymentStatusText(String paymentStatusText) {
        PaymentStatusText = paymentStatusText;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        PaymentTypeName = paymentTypeName;
    }

    public String getPaymentTypeText() {
        return PaymentTypeText;
    }

    public void setPaymentTypeText(String paymentTypeText) {
        PaymentTypeText = paymentTypeText;
    }

    public String getProductCategoriesText() {
        return ProductCategoriesText;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        ProductCategoriesText = productCategoriesText;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    /**
     * Returns the requested amount as stored, with no comparison to RefundableAmount or
     * ActualReceivableAmount.
     */
    public float getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public String getRefundCode() {
        return RefundCode;
    }

    public void setRefundCode(String refundCode) {
        RefundCode = refundCode;
    }

    public int getRefundCoursesNum() {
        return RefundCoursesNum;
    }

    public void setRefundCoursesNum(int refundCoursesNum) {
        RefundCoursesNum = refundCoursesNum;
    }

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    /**
     * Returns the stored value only; it is not computed from prices, counts or RefundAmount.
     */
    public float getRefundableAmount() {
        return RefundableAmount;
    }

    public void setRefundableAmount(float refundableAmount) {
        RefundableAmount = refundableAmount;
    }

    public String getRelevantProof() {
        return RelevantProof;
    }

    public void setRelevantProof(String relevantProof) {
        RelevantProof = relevantProof;
    }

    public String getRelevantProofExtension() {
        return RelevantProofExtension;
    }

    public void setRelevantProofExtension(String relevantProofExtension) {
        RelevantProofExtension = relevantProofExtension;
    }

    public String getRelevantProofPath() {
        return RelevantProofPath;
    }

    public void setRelevantProofPath(String relevantProofPath) {
        RelevantProofPath = relevantProofPath;
    }

    /**
     * Returns the live list reference, which is null when no list has been set.
     */
    public List<String> getRelevantProofUrl() {
        return RelevantProofUrl;
    }

    /**
     * Keeps the given reference, so sharing one list between two items links their proof URLs.
     */
    public void setRelevantProofUrl(List<String> relevantProofUrl) {
        RelevantProofUrl = relevantProofUrl;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    /**
     * Returns 0 both before any setStatus call and after setStatus(0).
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getSubmitDateBegin() {
        return SubmitDateBegin;
    }

    public void setSubmitDateBegin(String submitDateBegin) {
        SubmitDateBegin = submitDateBegin;
    }

    public String getSubmitDateEnd() {
        return SubmitDateEnd;
    }

    public void setSubmitDateEnd(String submitDateEnd) {
        SubmitDateEnd = submitDateEnd;
    }

    /**
     * Returns the text unchanged; callers needing a number must parse it and handle null or
     * non-numeric text.
     */
    public String getSubsidyAmount() {
        return SubsidyAmount;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        SubsidyAmount = subsidyAmount;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * Last accessor in the class; like the rest, it stores the value without checks.
     */
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
    /// endregion Get Set
}
