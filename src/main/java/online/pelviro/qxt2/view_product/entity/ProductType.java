/*
 * Carries one product together with its open-class details as a single flat object: product
 * identity and pricing, the enrollment, payment and course date windows, the agent and school
 * contact pairs, approval and status codes, and audit stamps. Each getter and setter reads or
 * writes exactly one field, so the object holds whatever the last setter stored, and no call order
 * is required. Two fields hold lists of GradeEntity and CourseType by reference. Several String
 * fields beside them carry flat code or name text that nothing here keeps in step with those
 * lists.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.GradeEntity;

/**
 * Plain data holder for one product and its open-class record. No setter checks or converts its
 * input, and no getter derives a value. Unset String and List fields read as null, and unset numeric
 * fields read as 0.
 */
public class ProductType {


    /**
     * A plain String with no format check, so any text or null is accepted as the product key.
     */
    private String ProductID;
    private String AgencyID;
    private String ProductName;
    /**
     * This field has the same name as the enclosing class. Inside this class, a bare ProductType
     * in an expression resolves to this String field, while in a type position it still names the
     * class.
     */
    private String ProductType;
    private String ProductTypeName;
    /**
     * Held as a 32-bit float, so decimal amounts are stored approximately. For example, 19.9f is
     * held as about 19.8999996, and sums built from several such prices can drift in the last
     * cent.
     */
    private float ProductPrice;
    private String RegistrationMethod;
    private String RegistrationMethodName;
    private String FrequencyOfClasses;//授课频次
    private String LocationOfTeachingAids;
    /**
     * Like every date field in this class, this is a plain String with no parsing. Neither its
     * format nor its order against the matching end field is checked, so an EnrollEndDate earlier
     * than EnrollBeginDate is kept as given.
     */
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String BeginCourseDate;
    private String EndCourseDate;
    /**
     * This and the other String status codes have no fixed set of values; whatever text a caller
     * stores comes back unchanged.
     */
    private String EndCourseStatus;
    private String PayBeginDate;
    private String PayEndDate;
    private String SchoolID;
    private String CompanyName;
    private String FirstSemester;
    private String SecondSemester;
    /**
     * The agent and the school each have a linker and phone pair. The phone fields are Strings, so
     * leading zeros or a plus sign survive, and nothing ties a phone value to its linker.
     */
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    private String SchoolLinker;
    private String SchoolLinkerPhoneNum;
    private String OpeningStatus;
    private String OpeningApproveStatus;
    /**
     * An int rather than a boolean, so any value, not only 0 or 1, passes through setIsSubsidy
     * unchanged. A reader that tests for 1 and a reader that tests for non-zero would disagree on
     * a stored 2.
     */
    private int IsSubsidy;
    private String ReleaseUserID;
    private String ReleaseDate;
    private String AgencyUserID;
    private String AgencyDate;
    private String ClassroomID;
    private String RevocationUserID;
    private String RevocationDate;
    /**
     * Nothing keeps ClassPeopleMinimum at or below ClassPeopleMaximum: setting a minimum of 30 and
     * a maximum of 20 leaves both values exactly as given.
     */
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    /**
     * Stored apart from CoverImageUrl, and neither setter updates the other, so a new image and an
     * old URL can sit side by side. OrderCoverImage and OrderCoverImageUrl work the same way.
     */
    private String CoverImage;
    private String CreateUser;
    private String CreateDept;
    private String CreateTime;
    private String UpdateTime;
    private String UpdateUser;
    /**
     * Same int-flag behaviour as IsSubsidy: any int is stored, and no getter filters records by
     * it.
     */
    private int IsDeleted;
    private String OpenClassID;
    /**
     * Holds the caller's list reference itself: setGrades stores it and getGrades hands back the
     * same object. Adding to or removing from that list anywhere changes what this object reports.
     * GradeCodes and GradeNames are separate Strings that no method rebuilds from this list.
     */
    private List<GradeEntity> Grades;
    /**
     * Kept by reference, like Grades. ProCourseTypeNames and ProductCourseTypeNames are two
     * further Strings, and neither is derived from this list or from the other.
     */
    private List<CourseType> ProductCourseTypes;
    /**
     * Independent of ProductCourseTypeNames further down: setting one leaves the other unchanged,
     * so a reader has to know which of the two its data source fills.
     */
    private String ProCourseTypeNames;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String SponsorDate;
    private String SponsorID;
    /**
     * Stored beside ProductPrice but never combined with it here. No method computes a total such
     * as price plus material minus Reduce, and any such sum carries the same float rounding as
     * ProductPrice.
     */
    private float MaterialPrice;
    private float Reduce;
    private String NotesForClass;
    private String RequirementsForTeachers;
    /**
     * Each status code that has a matching Name field is set separately from it. This covers
     * OpenClassStatus, CompletionClassStatus, ProductType and RegistrationMethod, so a code and
     * its display name can fall out of step.
     */
    private String OpenClassStatus;
    private String OpenClassStatusName;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;
    private String Reason;
    private String ProductCourseTypeNames;
    private String CancelStatus;
    private String ActiveClassName;
    private String OpenClassExternalCode;
    /**
     * Typed int, unlike the String status fields around it, so it can never be null. A 0 read from
     * an object that never had setStatus called looks the same as a stored 0.
     */
    private int Status;
    /**
     * Not counted from ProductCourseTypes or any other field; it holds only what setCourseCount
     * stored.
     */
    private int CourseCount;
    private String OpenCourseDate;//开课日期
    /**
     * The name matches java.lang.Number. Inside this class, a bare Number in an expression refers
     * to this field, while in a type position it still means java.lang.Number.
     */
    private int Number;
    private String GradeCodes;
    private String GradeNames;
    private String CoverImageUrl;
    private String OrderCoverImage;
    private String OrderCoverImageUrl;

    /**
     * The id and the display text in SchoolYear are set independently, and nothing checks that
     * they describe the same year.
     */
    private String SchoolYearId;
    private String SchoolYear;
    private String CompletionClassApprovedStatus;
    /**
     * Separate from ProductID and OpenClassID; none of the three is derived from another.
     */
    private String ID;//本记录的主键id

    public String getActiveClassName() {
        return ActiveClassName;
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
     * Returns the stored maximum without comparing it to ClassPeopleMinimum.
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

    public List<GradeEntity> getGrades() {
        return Grades;
    }

    /**
     * The accessor pair is named Id while the field is ID. Keep both names in mind when renaming.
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

    /**
     * Returns the float as stored, with no rounding to cents.
     */
    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getNotesForClass() {
        return NotesForClass;
    }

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

    public String getProCourseTypeNames() {
        return ProCourseTypeNames;
    }

    public String getProductCourseTypeNames() {
        return ProductCourseTypeNames;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * Returns the exact float bits set last, so comparing two prices with == can fail for amounts
     * that print alike.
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
     * An int status, so callers compare numbers here but text in the String status getters.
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

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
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
     * Accepts zero and negative values unchanged.
     */
    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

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
     * Stores the argument as given, null included, with no copy. A list the caller keeps reusing
     * for another product would change this one too.
     */
    public void setGrades(List<GradeEntity> grades) {
        Grades = grades;
    }

    /**
     * Writes the ID field, so a search for a setter named setID will not find it.
     */
    public void setId(String id) {
        ID = id;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public void setLocationOfTeachingAids(String locationOfTeachingAids) {
        LocationOfTeachingAids = locationOfTeachingAids;
    }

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

    public void setProCourseTypeNames(String proCourseTypeNames) {
        ProCourseTypeNames = proCourseTypeNames;
    }

    public void setProductCourseTypeNames(String productCourseTypeNames) {
        ProductCourseTypeNames = productCourseTypeNames;
    }

    /**
     * Stores the list reference as given and does not refresh either course-type name String.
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
     * Negative amounts and NaN are stored as given.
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
     * Any int is accepted, with no range check against a set of known codes.
     */
    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Audit stamps are not filled in automatically. Setting UpdateTime leaves UpdateUser
     * unchanged, and the reverse is also true.
     */
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Plain assignment, so a null or empty user is recorded exactly as passed.
     */
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
