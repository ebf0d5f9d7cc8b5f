/*
 * Holds one record's data in private fields, with a public getter and setter for each field and no
 * other logic. Identifiers, dates, statuses and free text are Strings, counts and flags are ints,
 * amounts are floats, and three Lists hold related items. An instance starts from the implicit
 * no-argument constructor, so every String and List is null and every int and float is zero.
 * Callers fill it through the setters in any order. No setter checks, converts or copies its
 * argument, so each getter returns exactly what the last matching setter stored.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * Field names start with a capital letter, while setter parameters start lower-case. The parameter
 * therefore never shadows the field, and every setter assigns to the field directly without a this
 * qualifier.
 */
public class ProductItem {

    private String ActiveClassName;
    /**
     * Amounts in this class are stored as float, which keeps about seven significant decimal
     * digits. For example, 12345.67f is held as the nearest float, 12345.669921875, and any
     * rounding for display happens outside this class.
     */
    private float ActualReceivableAmount;
    /**
     * Dates and times in this class are plain Strings and are never parsed or format-checked here.
     * Comparing two of them with compareTo orders them by characters, not by time.
     */
    private String AgencyDate;
    private String AgencyID;
    private String AgencyUserID;
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    private String BeginCourseDate;
    /**
     * Most status-like fields are Strings, but Status further down is an int. Code that compares
     * statuses has to match each field's type.
     */
    private String CancelStatus;
    /**
     * The minimum and maximum are independent ints with no cross-check. After
     * setClassPeopleMaximum(20) and then setClassPeopleMinimum(30), both values stay exactly as
     * set.
     */
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    private String ClassroomID;
    private String CompanyName;
    private String CompletionClassApprovedStatus;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;
    private float CourseAmount;
    private int CourseCount;
    /**
     * CoverImage and CoverImageUrl are separate fields. Setting one never fills in or changes the
     * other, and the same holds for OrderCoverImage and OrderCoverImageUrl.
     */
    private String CoverImage;
    private String CoverImageUrl;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String EndCourseDate;
    private String EndCourseStatus;
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String FirstSemester;
    private String FrequencyOfClasses;
    /**
     * GradeCodes and GradeNames are single Strings kept apart from the Grades list below. Nothing
     * in this class keeps the three consistent with each other.
     */
    private String GradeCodes;
    private String GradeNames;
    /**
     * The accessors for this field are named getId and setId, not getID and setID. Anything that
     * derives property names from accessors sees "id", while the field itself is named ID.
     */
    private String ID;
    /**
     * This flag is a plain int, so any value from any setter call is kept, not only zero or one.
     * It reads as zero until it is set.
     */
    private int IsDeleted;
    private int IsSubsidy;
    private String LocationOfTeachingAids;
    private float MaterialPrice;
    private String NotesForClass;
    private int Number;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassExternalCode;
    private String OpenClassID;
    private String OpenClassStatus;
    private String OpenClassStatusName;
    private String OpenCourseDate;
    private String OpeningApproveStatus;
    private String OpeningStatus;
    private String OrderCoverImage;
    private String OrderCoverImageUrl;
    private String PayBeginDate;
    private String PayEndDate;
    private String PaymentFrequencyName;
    private String ProCourseTypeNames;
    /**
     * ProCourseTypeNames and ProductCourseTypeNames are two distinct Strings, each with its own
     * getter and setter. Neither one is computed from the other or from the ProductCourseTypes
     * list.
     */
    private String ProductCourseTypeNames;
    private String ProductID;
    private String ProductName;
    private float ProductPrice;
    private String ProductType;
    private String ProductTypeName;
    private String Reason;
    /**
     * Reduce is stored on its own. ActualReceivableAmount is never recalculated from it, from
     * ProductPrice or from MaterialPrice, so each amount holds only what its own setter was given.
     */
    private float Reduce;
    private String RegistrationMethod;
    private String RegistrationMethodName;
    private String ReleaseDate;
    private String ReleaseUserID;
    private String RequirementsForTeachers;
    private String RevocationDate;
    private String RevocationUserID;
    private String SchoolID;
    private String SchoolLinker;
    private String SchoolLinkerPhoneNum;
    private String SchoolYear;
    private String SchoolYearId;
    private String SecondSemester;
    private String SponsorDate;
    private String SponsorID;
    private int Status;
    private String UpdateTime;
    private String UpdateUser;
    /**
     * The three Lists below are null until their setters run, and each stores the caller's List
     * object itself. Later changes to that List through either the caller or a getter result show
     * up in this object.
     */
    private List<CourseType> ProductCourseTypes;
    /**
     * OpenClassCourseTimeBean is a nested type of ProductDetailsItem. It is used here without an
     * import because both classes are in this same package.
     */
    private List<ProductDetailsItem.OpenClassCourseTimeBean> OpenClassCourseTimes;
    private List<GradeEntity> Grades;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public float getActualReceivableAmount() {
        return ActualReceivableAmount;
    }

    public String getAgencyDate() {
        return AgencyDate;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public String getAgencyUserID() {
        return AgencyUserID;
    }

    public String getAgentLinker() {
        return AgentLinker;
    }

    public String getAgentLinkerPhoneNum() {
        return AgentLinkerPhoneNum;
    }

    public String getBeginCourseDate() {
        return BeginCourseDate;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }

    /**
     * This returns zero when setClassPeopleMaximum was never called, because zero is the int
     * default.
     */
    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public String getClassroomID() {
        return ClassroomID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompletionClassApprovedStatus() {
        return CompletionClassApprovedStatus;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    /**
     * This returns the stored float unchanged. Any sum or total across records has to be computed
     * by the caller.
     */
    public float getCourseAmount() {
        return CourseAmount;
    }

    public int getCourseCount() {
        return CourseCount;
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

    /**
     * This returns the stored text, or null if it was never set. No default timestamp is supplied.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getEndCourseDate() {
        return EndCourseDate;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getFirstSemester() {
        return FirstSemester;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getGradeCodes() {
        return GradeCodes;
    }

    public String getGradeNames() {
        return GradeNames;
    }

    /**
     * This returns the ID field, which is null until setId is called.
     */
    public String getId() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public String getLocationOfTeachingAids() {
        return LocationOfTeachingAids;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getNotesForClass() {
        return NotesForClass;
    }

    /**
     * Number is an int field named like the java.lang.Number class. Inside this class, the bare
     * name refers to the field.
     */
    public int getNumber() {
        return Number;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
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

    public String getOpenClassStatusName() {
        return OpenClassStatusName;
    }

    public String getOpenCourseDate() {
        return OpenCourseDate;
    }

    public String getOpeningApproveStatus() {
        return OpeningApproveStatus;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public String getOrderCoverImageUrl() {
        return OrderCoverImageUrl;
    }

    public String getPayBeginDate() {
        return PayBeginDate;
    }

    public String getPayEndDate() {
        return PayEndDate;
    }

    public String getPaymentFrequencyName() {
        return PaymentFrequencyName;
    }

    public String getProCourseTypeNames() {
        return ProCourseTypeNames;
    }

    public String getProductCourseTypeNames() {
        return ProductCourseTypeNames;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * This returns the stored price exactly as last set. It is not adjusted by Reduce or by any
     * other amount.
     */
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

    public float getReduce() {
        return Reduce;
    }

    public String getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getRegistrationMethodName() {
        return RegistrationMethodName;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public String getReleaseUserID() {
        return ReleaseUserID;
    }

    public String getRequirementsForTeachers() {
        return RequirementsForTeachers;
    }

    public String getRevocationDate() {
        return RevocationDate;
    }

    public String getRevocationUserID() {
        return RevocationUserID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolLinker() {
        return SchoolLinker;
    }

    public String getSchoolLinkerPhoneNum() {
        return SchoolLinkerPhoneNum;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public String getSchoolYearId() {
        return SchoolYearId;
    }

    public String getSecondSemester() {
        return SecondSemester;
    }

    public String getSponsorDate() {
        return SponsorDate;
    }

    public String getSponsorID() {
        return SponsorID;
    }

    /**
     * Status is the only field named Status that uses an int. It defaults to zero, and the other
     * status fields default to null.
     */
    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * This returns the same List reference given to setProductCourseTypes, or null. Callers should
     * check for null before iterating.
     */
    public List<CourseType> getProductCourseTypes(){
        return ProductCourseTypes;
    }

    /**
     * This returns the stored List itself, not a copy. Adding to the returned List changes what
     * later calls return.
     */
    public List<ProductDetailsItem.OpenClassCourseTimeBean> getOpenClassCourseTimes() {
        return OpenClassCourseTimes;
    }

    /**
     * This returns null until setGrades is called. The result is not tied to GradeCodes or
     * GradeNames.
     */
    public List<GradeEntity> getGrades(){
        return Grades;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    /**
     * This stores the amount as given. It does not derive it from ProductPrice minus Reduce, nor
     * check that it is non-negative.
     */
    public void setActualReceivableAmount(float actualReceivableAmount) {
        ActualReceivableAmount = actualReceivableAmount;
    }

    public void setAgencyDate(String agencyDate) {
        AgencyDate = agencyDate;
    }

    public void setAgencyID(String agencyID) {
        AgencyID = agencyID;
    }

    public void setAgencyUserID(String agencyUserID) {
        AgencyUserID = agencyUserID;
    }

    public void setAgentLinker(String agentLinker) {
        AgentLinker = agentLinker;
    }

    public void setAgentLinkerPhoneNum(String agentLinkerPhoneNum) {
        AgentLinkerPhoneNum = agentLinkerPhoneNum;
    }

    public void setBeginCourseDate(String beginCourseDate) {
        BeginCourseDate = beginCourseDate;
    }

    public void setCancelStatus(String cancelStatus) {
        CancelStatus = cancelStatus;
    }

    /**
     * This accepts any int, including a negative value or one below the current minimum.
     */
    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    /**
     * Like the maximum setter, this stores any int without comparing it to ClassPeopleMaximum.
     */
    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public void setClassroomID(String classroomID) {
        ClassroomID = classroomID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompletionClassApprovedStatus(String completionClassApprovedStatus) {
        CompletionClassApprovedStatus = completionClassApprovedStatus;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClassStatusName(String completionClassStatusName) {
        CompletionClassStatusName = completionClassStatusName;
    }

    public void setCourseAmount(float courseAmount) {
        CourseAmount = courseAmount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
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

    public void setEndCourseDate(String endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setFirstSemester(String firstSemester) {
        FirstSemester = firstSemester;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setGradeCodes(String gradeCodes) {
        GradeCodes = gradeCodes;
    }

    public void setGradeNames(String gradeNames) {
        GradeNames = gradeNames;
    }

    /**
     * This stores the reference to the given List, or null. Passing the same List to another item
     * makes both objects share it.
     */
    public void setGrades(List<GradeEntity> grades) {
        Grades = grades;
    }

    /**
     * This assigns to the ID field. Setting it does not touch ProductID or OpenClassID, which are
     * separate Strings.
     */
    public void setId(String id) {
        ID = id;
    }

    /**
     * This stores any int as given. Setting IsDeleted does not clear or change any other field of
     * this object.
     */
    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public void setLocationOfTeachingAids(String locationOfTeachingAids) {
        LocationOfTeachingAids = locationOfTeachingAids;
    }

    /**
     * MaterialPrice is stored independently, and no total that includes it is kept anywhere in
     * this class.
     */
    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setNotesForClass(String notesForClass) {
        NotesForClass = notesForClass;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    /**
     * This keeps the caller's List object. Items added to that List later become visible through
     * getOpenClassCourseTimes.
     */
    public void setOpenClassCourseTimes(List<ProductDetailsItem.OpenClassCourseTimeBean> openClassCourseTimes) {
        OpenClassCourseTimes = openClassCourseTimes;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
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

    public void setOpenClassStatusName(String openClassStatusName) {
        OpenClassStatusName = openClassStatusName;
    }

    public void setOpenCourseDate(String openCourseDate) {
        OpenCourseDate = openCourseDate;
    }

    public void setOpeningApproveStatus(String openingApproveStatus) {
        OpeningApproveStatus = openingApproveStatus;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public void setOrderCoverImageUrl(String orderCoverImageUrl) {
        OrderCoverImageUrl = orderCoverImageUrl;
    }

    public void setPayBeginDate(String payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    public void setPayEndDate(String payEndDate) {
        PayEndDate = payEndDate;
    }

    public void setPaymentFrequencyName(String paymentFrequencyName) {
        PaymentFrequencyName = paymentFrequencyName;
    }

    public void setProCourseTypeNames(String proCourseTypeNames) {
        ProCourseTypeNames = proCourseTypeNames;
    }

    public void setProductCourseTypeNames(String productCourseTypeNames) {
        ProductCourseTypeNames = productCourseTypeNames;
    }

    /**
     * This stores the List reference without copying. It does not update ProductCourseTypeNames or
     * ProCourseTypeNames to match.
     */
    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * This only replaces ProductPrice. ActualReceivableAmount and CourseAmount keep their previous
     * values.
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

    public void setReason(String reason) {
        Reason = reason;
    }

    /**
     * This only stores the value. Nothing here subtracts it from a price, so the derived amount
     * must be set separately.
     */
    public void setReduce(float reduce) {
        Reduce = reduce;
    }

    public void setRegistrationMethod(String registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public void setRegistrationMethodName(String registrationMethodName) {
        RegistrationMethodName = registrationMethodName;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public void setReleaseUserID(String releaseUserID) {
        ReleaseUserID = releaseUserID;
    }

    public void setRequirementsForTeachers(String requirementsForTeachers) {
        RequirementsForTeachers = requirementsForTeachers;
    }

    public void setRevocationDate(String revocationDate) {
        RevocationDate = revocationDate;
    }

    public void setRevocationUserID(String revocationUserID) {
        RevocationUserID = revocationUserID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolLinker(String schoolLinker) {
        SchoolLinker = schoolLinker;
    }

    public void setSchoolLinkerPhoneNum(String schoolLinkerPhoneNum) {
        SchoolLinkerPhoneNum = schoolLinkerPhoneNum;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSchoolYearId(String schoolYearId) {
        SchoolYearId = schoolYearId;
    }

    public void setSecondSemester(String secondSemester) {
        SecondSemester = secondSemester;
    }

    public void setSponsorDate(String sponsorDate) {
        SponsorDate = sponsorDate;
    }

    public void setSponsorID(String sponsorID) {
        SponsorID = sponsorID;
    }

    /**
     * This stores any int. There is no fixed set of allowed status codes in this class.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * This is the last setter. UpdateTime and UpdateUser are set by separate calls, and setting
     * one leaves the other unchanged.
     */
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
