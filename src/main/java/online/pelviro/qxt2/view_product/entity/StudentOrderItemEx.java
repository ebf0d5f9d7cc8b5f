/*
 * A data holder for one student order as shown in product views: order and refund identifiers,
 * receivable, paid, subsidy and refund amounts, class, school and student details, payment trade
 * details, and product descriptions. Nearly every member is a plain field with a matching getter
 * and setter, so values go in through setters or public fields and come out unchanged. Four
 * getters instead report another field: getFinalAmount, getProductPrice, getSubsidyMoney and
 * getCoverImage. Three Date fields come back from their getters as new Calendar objects, or null
 * when unset. No call order is needed, but to change what one of those four getters returns, a
 * caller must set the field it reads.
 */
package online.pelviro.qxt2.view_product.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.GradeEntity;
import online.pelviro.qxt2.module_parent.entity.ApprovalLogItemEx;

/**
 * 订单实体
 */
public class StudentOrderItemEx {
    /* 订单 start */

    private String Id;//主键
    /**
     * Kept apart from Id; nothing in this class links the two keys or checks that they match.
     */
    private String OrderId;//订单主键
    private String OrderCode;//订单编号
    private String RefundCode;//退费编号
    private String Remarks;//说明
    private String ProductID;//商品主键
    private String ProductName;//商品名称
    /**
     * Public, so code can write it directly as well as through setProductPrice, but
     * getProductPrice never reads this field: it returns LessonReceivableAmount.
     */
    public float ProductPrice;//商品单价
    private String LessonID;//节课主键
    /**
     * Source of getProductPrice, so setting 120 here makes getProductPrice return 120 whatever
     * ProductPrice holds.
     */
    private float LessonReceivableAmount;//节课应付金额
    private String InsertLessonID;//插播节课主键
    private String OpenClassID;//开班主键
    private String OpenClassExternalCode;//开班接口标识
    private String AgencyID;//机构主键
    private float ExtraReceivableAmount;//其他应付金额
    private float TransferInAmount;//调入金额
    private float TransferOutAmount;//调出金额
    /**
     * Source of getFinalAmount as well as getActualReceivableAmount: after
     * setActualReceivableAmount(300), both getters return 300.
     */
    private float ActualReceivableAmount;//实际应付金额
    /**
     * Written only by setFinalAmount; getFinalAmount reads ActualReceivableAmount, so a value
     * stored here never comes back through that getter.
     */
    private float FinalAmount;//订单最终应付
    private float OtherReceivableAmount;//其他应付
    /**
     * Held as text, unlike the float amounts around it, so any sum or comparison with them needs
     * the caller to parse it first; a null or non-numeric string is stored as given.
     */
    private String PaidInAmount;//实缴金额
    private float BalanceAmount;//余额
    /**
     * Public and reached directly as well as through getMaterialPrice and setMaterialPrice, which
     * read and write this same field.
     */
    public float MaterialPrice;//教材费
    private String PaymentType;//订单类型
    private String PaymentTypeName;//订单类型名称
    /**
     * An int, unlike the float subsidy fields below, so it holds whole units only; a fractional
     * amount has to be converted by the caller before setSubsidyAmount.
     */
    private int SubsidyAmount;//补贴金额
    /**
     * Source of getSubsidyMoney as well as getLessonSubsidyAmount, so both getters report this one
     * value.
     */
    private float LessonSubsidyAmount;//节课补贴金额
    private float ExtraSubsidyAmount;//其他补贴金额
    /**
     * Written only by setSubsidyMoney; getSubsidyMoney returns LessonSubsidyAmount, so a value
     * stored here never comes back through that getter.
     */
    private float SubsidyMoney;//节课补贴金额
    private float AfterDeductionCost;//报名节课后抵扣金额
    private String PaymentStatus;//订单交费状态
    private String PaymentStatusName;//订单交费状态说明
    private int RefundCoursesNum;//退班节课数
    private String PaymentCancelStatus;//退费状态
    private String PaymentCancelStatusName;//退费状态名称
    /**
     * An int flag, while IsDeleted below is a String, so the two need different checks by callers.
     */
    private int IsDisabled;//是否禁用
    private String CreateUser;//创建人
    private String CreateDept;//创建部门
    private String CreateTime;//创建时间
    private String UpdateUser;//更新人
    private String UpdateTime;//更新时间
    private int Ordinal;//序号
    private String IsDeleted;//是否删除
    private String PayType;//交费方式
    private String PayTypeName;//交费方式说明
    /**
     * An int, like SubsidyAmount, so it holds whole units while RefundAmount and SumRefundAmount
     * are floats.
     */
    private int RefundableAmount;//可退金额
    private String EnrollmentID;//报名主键
    private String CancelSignUp;//退班标识
    private String TransferInOpenClassID;//订单调入班级
    private String TransferInLessonID;
    private String TransferOutOpenClassID;//订单调出班级
    private String SchoolID;//学校主键
    private String SchoolName;//学校名称
    private String StudentID;//学生主键
    private String StudentCode;//学生编号
    private String StudentName;//学生姓名
    private String GradeID;//年级主键
    private String GradeName;//年级名称
    private String ClassID;//班级主键
    private String ClassName;//班级名称
    private int EnrollmentStatus;//报名状态
    private String EnrollmentStatusName;//报名状态名称
    private int OpeningStatus;//开班状态
    private String OpeningStatusName;//开班状态名称
    private String OrderOrigin;//订单来源
    private String OrderOriginName;//订单来源说明
    private String RefundTime;//申请退费时间
    private String RefundName;//退费人名称
    private String RefundPhone;//退费人电话
    private String Reason;//退费原因
    private String Status;//状态
    private String StatusName;//状态名称
    /**
     * A list of proof links kept beside the single RelevantProof string; each has its own getter
     * and setter and neither is derived from the other.
     */
    private List<String> RelevantProofUrl;
    private String RelevantProof; //相关证明

    private String CompletionClassStatus;//结班状态
    private String OrderStatus;//订单状态
    private String OrderStatusName;//订单状态说明
    private String CompletionClassStatusName;//结班状态说明

    private int RegistrationMethod;//报名方式
    private String RegistrationMethodName;//报名方式名称
    /* 订单 end */

    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;   //上课时间

    /* 班级信息 start */
    private String ActiveClassName;//开班班级名称

    /**
     * Kept apart from Address further down; each has its own accessors and neither fills the
     * other.
     */
    private String SchoolAddress;//学校详细地址
    private String CompanyName;//公司名称
    private String LiaisonMan;//联系人
    private String LiaisonTel;//联系电话

    /* 班级信息 end */

    private String Address;//学校详细地址
    /**
     * Written only by setCoverImage; getCoverImage returns CoverImageUrl, so a value stored here
     * never comes back through any getter in this class.
     */
    private String CoverImage;//课程图片
    /**
     * Public like CoverImagePath, so both can be set directly or through their setters, which
     * write these same fields.
     */
    public String CoverImageFileExtension;
    public String CoverImagePath;
    /**
     * Backs both getCoverImage and getCoverImageUrl, so setCoverImageUrl changes what both return.
     */
    private String CoverImageUrl;//课程图片地址
    private String ContactName;//负责人
    private String ServiceNumber;//联系方式


    /**
     * Marks this Date for fastjson to write and read as year-month-day then 24-hour time to the
     * second, so an afternoon time shows hour 14, not 2; PayBeginDate, PayEndDate and LessonTimeB
     * carry the same format.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date OrderCreateDate;
    /*提交时间开始*/
    private String SubmitDateBegin;
    /*提交时间结束*/
    private String SubmitDateEnd;

    /*缴费日期开始*/
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date PayBeginDate;
    /*缴费日期结束*/
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date PayEndDate;
    /**
     * The trade and payment details from here down are all kept as text, including times and
     * dates, so no parsing or checking happens in this class.
     */
    private String TradeNo;
    private String TradeMethod;
    private String PayTime;
    private String PayMethodName;
    private String PayMethod;
    private String TradeDate;
    private String TradeInitiator;
    private String PayOkDate;
    private String OrderCreateBy;
    /**
     * Public, so it can be changed without setEnrollmentType; both paths write this same int.
     */
    public int EnrollmentType;//报名类型
    /**
     * An int flag, like IsSubsidy, with no range check on set.
     */
    private int IsAudit;
    private int IsSubsidy;
    /**
     * Getter and setter hand over this same list reference, so a caller that changes the list it
     * got changes this order too.
     */
    private List<ApprovalLogItemEx> ApprovalLogs;



    private String RefundOkDate;
    private String RefundType;

    private String FormType; //表单类型
    /**
     * Public, like Guardian2Phone, and also reachable through getter and setter on the same field.
     */
    public String Guardian2Name;//表单中的监护人2姓名
    public String Guardian2Phone;//表单中的监护人2电话
    /**
     * A float total kept apart from RefundAmount and the int RefundableAmount; no method here sums
     * or compares the three.
     */
    private float SumRefundAmount;//累计退费金额
    private String OriginTargetID;      //关联目标ID
    private String OriginTargetType;    //关联目标类型
    private String OriginTargetTypeName;//关联目标类型名称

    private String InvoiceStatus;//开票状态
    private String InvoiceStatusName;//开票状态名称

    private String CreaterUserTel;
    private String CreaterUserName;
    /**
     * A date held as text, not as a Date, so it gets no fastjson date format and no Calendar
     * getter.
     */
    private String CreaterDate;

    private String ProductTypeText;//产品类型

    /**
     * These text forms are stored on their own; setting ProCourseType, ProTeachingSemester or
     * ProTeachingGrade does not rebuild them, and the reverse is also true.
     */
    private String ProCourseTypeTexts;//课程类型Str;
    private String ProTeachingSemesterTexts;//授课学段Str
    private String ProTeachingGradeTexts;//授课年级Str

    private String ProductCourseTypeTexts;//商品课程类型Str
    /**
     * Like the other list fields, its getter and setter pass the same list reference in and out.
     */
    private List<String> ProductCourseTypes;//商品课程类型

    private List<CourseType> ProCourseType;//课程类型
    /**
     * ProTeachingSemesterBean is used without an import, so it resolves in this class's own
     * package.
     */
    private List<ProTeachingSemesterBean> ProTeachingSemester;//授课学段
    private List<GradeEntity> ProTeachingGrade;//授课年级
    private String ProductCategoriesText;//开班类型name
    private String ProductType;
    private String ProductTypeName;


    /**
     * A float amount, separate from the int RefundableAmount and the float SumRefundAmount.
     */
    private float RefundAmount;//退费金额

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

    /**
     * Returns the stored reference itself, or null when none was set; changes made to the returned
     * list show up in this object.
     */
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
     * Returns CoverImageUrl, not the CoverImage field, so it always matches getCoverImageUrl and
     * ignores setCoverImage.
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

    /**
     * Reads a field declared at the end of the class; field order does not matter for methods, so
     * this compiles and returns null until setEnrollBeginDate is called.
     */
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
     * Reports ActualReceivableAmount, not FinalAmount, so only setActualReceivableAmount changes
     * the value returned here.
     */
    public float getFinalAmount() {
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

    public float getLessonReceivableAmount() {
        return LessonReceivableAmount;
    }

    public float getLessonSubsidyAmount() {
        return LessonSubsidyAmount;
    }

    public Calendar getLessonTimeB() {
        // A new Calendar with the default time zone and locale is made on each call, before the
        // null check, so each caller gets its own object.
        Calendar cal=Calendar.getInstance() ;
        // An unset LessonTimeB gives null, not a Calendar, so callers must check before reading
        // fields from the result.
        if(LessonTimeB==null)
            return null;
        // Copies the Date's instant into the Calendar, so moving the returned Calendar later does
        // not change the stored LessonTimeB.
        cal.setTime(LessonTimeB);
        return cal;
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

    /**
     * Reads the OpenClassStatus field declared at the end of the class; it is a String, while
     * OpeningStatus below is an int with its own name field.
     */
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
     * Works like getLessonTimeB: null when PayBeginDate is unset, otherwise a new Calendar in the
     * default time zone holding the same instant.
     */
    public Calendar getPayBeginDate() {
        Calendar cal=Calendar.getInstance() ;
        if(PayBeginDate==null)
            return null;

        cal.setTime(PayBeginDate);
        return cal;
    }

    /**
     * Same pattern as getPayBeginDate, for the end of the pay date range.
     */
    public Calendar getPayEndDate() {
        Calendar cal=Calendar.getInstance() ;
        if(PayEndDate==null)
            return null;

        cal.setTime(PayEndDate);
        return cal;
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

    /**
     * Returns the stored list reference, or null when unset; getProCourseTypeTexts is kept
     * separately and is not built from this list.
     */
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

    /**
     * Returns the stored list of ProTeachingSemesterBean, or null; its text form comes from a
     * separate field.
     */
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
     * Returns LessonReceivableAmount, not the ProductPrice field, so setProductPrice and direct
     * writes to ProductPrice do not change this result; for example after
     * setLessonReceivableAmount(80) and setProductPrice(100) it returns 80.
     */
    public float getProductPrice() {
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

    /**
     * Returns the stored list reference or null; RelevantProof is a separate single string.
     */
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
     * Returns LessonSubsidyAmount, so after setLessonSubsidyAmount(15) and setSubsidyMoney(40) it
     * returns 15.
     */
    public float getSubsidyMoney() {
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
        ActiveClassName = activeClassName;
    }

    public void setActualReceivableAmount(float actualReceivableAmount) {
        ActualReceivableAmount = actualReceivableAmount;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAfterDeductionCost(float afterDeductionCost) {
        AfterDeductionCost = afterDeductionCost;
    }

    public void setAgencyID(String agencyID) {
        AgencyID = agencyID;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list are seen
     * through getApprovalLogs.
     */
    public void setApprovalLogs(List<ApprovalLogItemEx> approvalLogs) {
        ApprovalLogs = approvalLogs;
    }

    public void setBalanceAmount(float balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public void setCancelSignUp(String cancelSignUp) {
        CancelSignUp = cancelSignUp;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClassStatusName(String completionClassStatusName) {
        CompletionClassStatusName = completionClassStatusName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    /**
     * Writes CoverImage, which getCoverImage does not read; to change the image getters, use
     * setCoverImageUrl.
     */
    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setCoverImageFileExtension(String coverImageFileExtension) {
        CoverImageFileExtension = coverImageFileExtension;
    }

    public void setCoverImagePath(String coverImagePath) {
        CoverImagePath = coverImagePath;
    }

    /**
     * The setter that changes both getCoverImage and getCoverImageUrl, since both read this field.
     */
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

    public void setCreaterUserName(String createrUserName) {
        CreaterUserName = createrUserName;
    }

    public void setCreaterUserTel(String createrUserTel) {
        CreaterUserTel = createrUserTel;
    }

    /**
     * Fills the late-declared EnrollBeginDate; the value is stored as text with no format check,
     * the same as setEnrollEndDate.
     */
    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setEnrollmentStatus(int enrollmentStatus) {
        EnrollmentStatus = enrollmentStatus;
    }

    public void setEnrollmentStatusName(String enrollmentStatusName) {
        EnrollmentStatusName = enrollmentStatusName;
    }

    public void setEnrollmentType(int enrollmentType) {
        EnrollmentType = enrollmentType;
    }

    public void setExtraReceivableAmount(float extraReceivableAmount) {
        ExtraReceivableAmount = extraReceivableAmount;
    }

    public void setExtraSubsidyAmount(float extraSubsidyAmount) {
        ExtraSubsidyAmount = extraSubsidyAmount;
    }

    /**
     * Writes FinalAmount only; getFinalAmount reads ActualReceivableAmount, so
     * setActualReceivableAmount is the setter that changes its result.
     */
    public void setFinalAmount(float finalAmount) {
        FinalAmount = finalAmount;
    }

    public void setFormType(String formType) {
        FormType = formType;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setGuardian2Name(String guardian2Name) {
        Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(String guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInsertLessonID(String insertLessonID) {
        InsertLessonID = insertLessonID;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        InvoiceStatusName = invoiceStatusName;
    }

    public void setIsAudit(int isAudit) {
        IsAudit = isAudit;
    }

    public void setIsDeleted(String isDeleted) {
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

    public void setLessonReceivableAmount(float lessonReceivableAmount) {
        LessonReceivableAmount = lessonReceivableAmount;
    }

    public void setLessonSubsidyAmount(float lessonSubsidyAmount) {
        LessonSubsidyAmount = lessonSubsidyAmount;
    }

    /**
     * Stores the Date reference given; getLessonTimeB converts it to a new Calendar on each read,
     * and passing null makes that getter return null.
     */
    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeB = lessonTimeB;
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

    public void setOpeningStatus(int openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOrderCreateBy(String orderCreateBy) {
        OrderCreateBy = orderCreateBy;
    }

    /**
     * Stores the Date given; getOrderCreateDate returns it as a Date, with no Calendar wrapping
     * unlike the pay and lesson dates.
     */
    public void setOrderCreateDate(Date orderCreateDate) {
        OrderCreateDate = orderCreateDate;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderOrigin(String orderOrigin) {
        OrderOrigin = orderOrigin;
    }

    public void setOrderOriginName(String orderOriginName) {
        OrderOriginName = orderOriginName;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOriginTargetID(String originTargetID) {
        OriginTargetID = originTargetID;
    }

    public void setOriginTargetType(String originTargetType) {
        OriginTargetType = originTargetType;
    }

    public void setOriginTargetTypeName(String originTargetTypeName) {
        OriginTargetTypeName = originTargetTypeName;
    }

    public void setOtherReceivableAmount(float otherReceivableAmount) {
        OtherReceivableAmount = otherReceivableAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        PaidInAmount = paidInAmount;
    }

    /**
     * Null clears the start of the pay range, and getPayBeginDate then returns null.
     */
    public void setPayBeginDate(Date payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    /**
     * Null clears the end of the pay range; nothing here checks that it falls after PayBeginDate.
     */
    public void setPayEndDate(Date payEndDate) {
        PayEndDate = payEndDate;
    }

    public void setPayMethod(String payMethod) {
        PayMethod = payMethod;
    }

    public void setPayMethodName(String payMethodName) {
        PayMethodName = payMethodName;
    }

    public void setPayOkDate(String payOkDate) {
        PayOkDate = payOkDate;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public void setPaymentCancelStatus(String paymentCancelStatus) {
        PaymentCancelStatus = paymentCancelStatus;
    }

    public void setPaymentCancelStatusName(String paymentCancelStatusName) {
        PaymentCancelStatusName = paymentCancelStatusName;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        PaymentStatusName = paymentStatusName;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        PaymentTypeName = paymentTypeName;
    }

    public void setProCourseType(List<CourseType> proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProTeachingGrade(List<GradeEntity> proTeachingGrade) {
        ProTeachingGrade = proTeachingGrade;
    }

    public void setProTeachingGradeTexts(String proTeachingGradeTexts) {
        ProTeachingGradeTexts = proTeachingGradeTexts;
    }

    public void setProTeachingSemester(List<ProTeachingSemesterBean> proTeachingSemester) {
        ProTeachingSemester = proTeachingSemester;
    }

    public void setProTeachingSemesterTexts(String proTeachingSemesterTexts) {
        ProTeachingSemesterTexts = proTeachingSemesterTexts;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        ProductCategoriesText = productCategoriesText;
    }

    public void setProductCourseTypeTexts(String productCourseTypeTexts) {
        ProductCourseTypeTexts = productCourseTypeTexts;
    }

    public void setProductCourseTypes(List<String> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * Writes the public ProductPrice field, which getProductPrice does not read; the price it
     * reports comes from setLessonReceivableAmount.
     */
    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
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

    public void setRefundName(String refundName) {
        RefundName = refundName;
    }

    public void setRefundOkDate(String refundOkDate) {
        RefundOkDate = refundOkDate;
    }

    public void setRefundPhone(String refundPhone) {
        RefundPhone = refundPhone;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public void setRefundType(String refundType) {
        RefundType = refundType;
    }

    /**
     * Takes whole units only; a fractional amount has to be rounded or cut by the caller before it
     * reaches this int.
     */
    public void setRefundableAmount(int refundableAmount) {
        RefundableAmount = refundableAmount;
    }

    public void setRegistrationMethod(int registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public void setRegistrationMethodName(String registrationMethodName) {
        RegistrationMethodName = registrationMethodName;
    }

    public void setRelevantProof(String relevantProof) {
        RelevantProof = relevantProof;
    }

    public void setRelevantProofUrl(List<String> relevantProofUrl) {
        RelevantProofUrl = relevantProofUrl;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }

    public void setStatus(String status) {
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

    /**
     * An int amount, so a value such as 12.5 cannot be passed without first converting it.
     */
    public void setSubsidyAmount(int subsidyAmount) {
        SubsidyAmount = subsidyAmount;
    }

    /**
     * Writes SubsidyMoney only; getSubsidyMoney reads LessonSubsidyAmount, so
     * setLessonSubsidyAmount is the one that changes its result.
     */
    public void setSubsidyMoney(float subsidyMoney) {
        SubsidyMoney = subsidyMoney;
    }

    public void setSumRefundAmount(float sumRefundAmount) {
        SumRefundAmount = sumRefundAmount;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public void setTradeInitiator(String tradeInitiator) {
        TradeInitiator = tradeInitiator;
    }

    public void setTradeMethod(String tradeMethod) {
        TradeMethod = tradeMethod;
    }

    public void setTradeNo(String tradeNo) {
        TradeNo = tradeNo;
    }

    public void setTransferInAmount(float transferInAmount) {
        TransferInAmount = transferInAmount;
    }

    public void setTransferInLessonID(String transferInLessonID) {
        TransferInLessonID = transferInLessonID;
    }

    public void setTransferInOpenClassID(String transferInOpenClassID) {
        TransferInOpenClassID = transferInOpenClassID;
    }

    public void setTransferOutAmount(float transferOutAmount) {
        TransferOutAmount = transferOutAmount;
    }

    public void setTransferOutOpenClassID(String transferOutOpenClassID) {
        TransferOutOpenClassID = transferOutOpenClassID;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Declared after the methods, yet reachable from getEnrollBeginDate and the other accessors
     * above; like the other date strings, these two are plain text.
     */
    private String EnrollBeginDate;//报名开始时间
    private String EnrollEndDate;//报名结束时间
    /**
     * A String, read by getOpenClassStatus and written by setOpenClassStatus, separate from the
     * int OpeningStatus and its name field.
     */
    private String OpenClassStatus;//班级状态

}
