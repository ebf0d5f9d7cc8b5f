/*
 * Holds one product record as a mutable bean, with its open-class, agency, audit, enrollment,
 * pricing, teaching-material and travel details, and a getter and setter for each field. Apart
 * from getProductID, every getter returns its field as stored and every setter overwrites it, with
 * no parsing, checking or deriving; date-like values stay strings. The linked state is the
 * identifier: one ID field answers getID and getId, and getProductID reads it whenever ProductID
 * is null. List fields are kept by reference, so a list handed to a setter stays shared with its
 * caller.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor. Every
 * reference field starts null, every int field 0 and every float field 0.0 until a setter runs,
 * and a getter cannot tell a never-set number from an explicit zero.
 */
public class ProductItem {
    /**
     * This single field backs getID and getId. It is also the fallback for getProductID, so
     * changing it can change three getters at once.
     */
    private String ID;
    /**
     * Besides its own setter, only the null check in getProductID reads this field. Any non-null
     * value, blank or not, hides ID from that getter, and setting it back to null makes the
     * fallback apply again.
     */
    private String ProductID;
    /**
     * An int that reads 0 until setBeforeDay runs; nothing in this class compares it with any of
     * the date strings.
     */
    private int BeforeDay;
    private String CoverImage;
    /**
     * CoverImage and CoverImageUrl are separate fields with separate setters; writing one leaves
     * the other unchanged, and neither is built from the other here.
     */
    private String CoverImageUrl;
    private String AgencyCode;
    /**
     * Date-like fields such as this one are plain strings in whatever format the caller stored; no
     * getter parses, normalises or compares them.
     */
    private String AgencyDate;
    private String AgencyID;
    private String AgencyUserID;
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    private String ApplyGrade;
    private String AuditAreaCode;
    private String AuditAreaName;
    private String AuditDate;
    private String ActiveClassName;
    private String BeginCourseDate;
    private String CancelStatus;
    private String CityNames;
    /**
     * The three class limits are independent ints stored as given; nothing here relates the
     * minimum to the maximum, so any pair of values, negative ones included, is accepted.
     */
    private int ClassMaximum;
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    private String ClassroomID;
    private String CompanyName;
    private String CompletionClassApprovedStatus;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;
    private String Contacter;
    private String ContacterTel;
    /**
     * A String even though it shares its name with the imported CourseType class; getCourseType
     * returns this string, while getTypes and getProductCourseTypes return lists of the class.
     */
    private String CourseType;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String EndCourseDate;
    private String EndCourseStatus;
    private String EndDate;
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String FirstSemester;
    private String FrequencyOfClasses;
    private String GradeCodes;
    private String GradeNames;
    /**
     * An int rather than a boolean; an item that never had setIsDeleted called reads 0, and
     * nothing in this class filters or hides an item by this value.
     */
    private int IsDeleted;
    private String LocationOfTeachingAids;
    private String NotesForClass;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassExternalCode;
    private String OpenClassID;
    private String OpenClassStatus;
    private String OpenClassStatusName;
    private String OpenCourseDate;
    private String OpeningApproveStatus;
    private String OpeningStatus;
    private String ProductCode;
    private String ProductCourseTypeNames;
    private String ProductName;
    private String ProductStatus;
    private String ProductType;
    private String ProductTypeName;
    private String PropagandaImage;
    private String Reason;
    private String RegistrationMethod;
    private String RegistrationMethodName;
    private String ReleaseDate;
    private String ReleaseUserID;
    private String RequirementsForTeachers;
    private String ResultDescription;
    private String RevocationDate;
    private String RevocationUserID;
    private String SchoolID;
    private String SchoolLinker;
    private String SchoolLinkerPhoneNum;
    /**
     * SchoolYearID and SchoolYearId differ only in the case of the last letter and are two
     * separate fields. Unlike ID, which backs both getID and getId, they share no storage, so
     * setSchoolYearID leaves getSchoolYearId as it was.
     */
    private String SchoolYearID;
    /**
     * Kept apart from SchoolYearID above and from SchoolYear further down; writing any one of the
     * three never updates the others.
     */
    private String SchoolYearId;
    private String SecondSemester;
    private String StartDate;
    /**
     * Unlike the string status fields such as ProductStatus or OpenClassStatus, this one is an int
     * that defaults to 0; no status field here is derived from another.
     */
    private int Status;
    private String StudyServiceType;
    private String Syllabus;
    /**
     * A stored count, not the size of the Teachers list; the two are set through different setters
     * and can disagree.
     */
    private int TeacherNum;
    private String TeachingMaterialsExplain;
    private String TeachingMaterialsType;
    private String UpdateTime;
    private String UpdateUser;
    /**
     * Separate from ProductCourseTypeNames above; the two strings are stored independently and
     * neither is rebuilt from the ProductCourseTypes list.
     */
    private String ProCourseTypeNames;
    /**
     * CourseCount, LessonNum and OpenClassesNum are stored as given; CourseCount is not computed
     * from Types or ProductCourseTypes, so it need not match either list's size.
     */
    private int CourseCount;
    private int LessonNum;
    private int OpenClassesNum;

    /**
     * ProductCourseTypes and Types hold the same element type with no link between them; each
     * setter replaces only its own list.
     */
    private List<CourseType> ProductCourseTypes;
    private List<CourseType> Types;
    /**
     * Stored as an int defaulting to 0; no method in this class reads it apart from its getter.
     */
    private int QetEnable;
    /**
     * Unlike the other lists, its elements are CourseGrades, which carries no import here and so
     * resolves from this same package.
     */
    private List<CourseGrades> Grades;

    /**
     * Declared above its field, which Java allows since method bodies may refer to fields declared
     * later. Returns the stored list itself, so adding to or removing from the result changes this
     * item.
     */
    public List<String> getGradeQuotaList() {
        return GradeQuotaList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it; a later change to that list by
     * the caller is seen through getGradeQuotaList, and null is accepted and stored.
     */
    public void setGradeQuotaList(List<String> gradeQuotaList) {
        GradeQuotaList = gradeQuotaList;
    }


    /**
     * These string lists start as null, not empty; code that iterates one must check for null
     * unless its setter has run with a non-null list.
     */
    private List<String> Evaluations;
    private List<String> GradeQuotaList;
    private List<String> LessonApplies;
    private List<String> PropagandaImageUrls;
    private List<String> ProductResourcesFiles;

    private List<String> QualityApply;
    private List<String> StudyPlanApplies;
    private List<String> Teachers;


    /**
     * MaterialPrice, ProductPrice and Reduce are floats stored independently; no total, discount
     * or net price is computed in this class. Float storage is binary, so 0.1f is held as roughly
     * 0.100000001, and sums built from these values carry that rounding.
     */
    private float MaterialPrice;
    private float ProductPrice;
    private float Reduce;
    private String Introduction;

    /**
     * Stored as given; nothing here keeps PeopleMinimum at or below this value or ties either to
     * the ClassPeople limits.
     */
    private int PeopleMaximum;
    private int PeopleMinimum;
    private String PrivateGoods;
    private String ProductObjectives;
    private String SpecialRemark;
    /**
     * An int defaulting to 0, read and written as a number; no getter turns it into a boolean.
     */
    private int IsSubsidy;
    /**
     * OrderCoverImage, OrderCoverImageUrl and OrderCoverImageUrls are three unrelated fields;
     * setting the single URL does not add to the list, and the reverse is also true.
     */
    private String OrderCoverImageUrl;
    private String SecurityCatering;
    private String SecurityTraffic;
    private String SecurityStay;
    private String EmergencyGoods;
    private String EmergencyTraffic;
    private String EmergencyStay;
    private String EmergencySecurity;
    private String PersonConstitute;

    private String TravelGuarantee;
    private String TravelPlan;
    private String ServiceGuarantee;
    private String SponsorDate;
    private String SponsorID;
    private String PayBeginDate;

    /**
     * Each of these lists sits beside a string field with the same stem, such as EmergencyGoods
     * for EmergencyGoodsUrls; the pairs are not linked, so setting one leaves the other as it was.
     */
    private List<String> EmergencyGoodsUrls;
    private List<String> EmergencySecurityUrls;
    private List<String> EmergencyStayUrls;
    private List<String> EmergencyTrafficUrls;
    private List<String> SecurityCateringUrls;
    private List<String> SecurityStayUrls;
    private List<String> SecurityTrafficUrls;
    private List<String> TravelPlanUrls;

    /**
     * An int defaulting to 0; it is not derived from any list or count in this class.
     */
    private int Number;
    private String OrderCoverImage;
    private String EducationStage;
    private List<String> OrderCoverImageUrls;
    private String SchoolYear;

    /**
     * Returns the stored string as set; it is not rebuilt from ProductCourseTypes, so the two can
     * disagree after either setter runs.
     */
    public String getProductCourseTypeNames() {
        return ProductCourseTypeNames;
    }

    public void setProductCourseTypeNames(String productCourseTypeNames) {
        ProductCourseTypeNames = productCourseTypeNames;
    }


    //begin TechingMaterial
    private String TeachingPlan;
    /**
     * Paired with Syllabus and TeachingPlan by name but stored separately; the begin and end
     * marker comments only group declarations and change nothing at runtime.
     */
    private String SyllabusUrl;
    private String TeachingPlanUrl;
    private String OtherDocuments;
    private String OtherDocumentsUrl;
    //end

    public String getStudyServiceType() {
        return StudyServiceType;
    }

    public void setStudyServiceType(String studyServiceType) {
        StudyServiceType = studyServiceType;
    }

    /**
     * Returns the stored list itself, or null if setGrades never ran or was given null; changes
     * made through the result alter this item.
     */
    public List<CourseGrades> getGrades() {
        return Grades;
    }

    public void setGrades(List<CourseGrades> grades) {
        Grades = grades;
    }





    public String getTravelGuarantee() {
        return TravelGuarantee;
    }

    public void setTravelGuarantee(String travelGuarantee) {
        TravelGuarantee = travelGuarantee;
    }

    public String getTravelPlan() {
        return TravelPlan;
    }

    public void setTravelPlan(String travelPlan) {
        TravelPlan = travelPlan;
    }

    public String getServiceGuarantee() {
        return ServiceGuarantee;
    }

    public void setServiceGuarantee(String serviceGuarantee) {
        ServiceGuarantee = serviceGuarantee;
    }

    public String getSponsorDate() {
        return SponsorDate;
    }

    public void setSponsorDate(String sponsorDate) {
        SponsorDate = sponsorDate;
    }

    public String getSponsorID() {
        return SponsorID;
    }

    public void setSponsorID(String sponsorID) {
        SponsorID = sponsorID;
    }

    public String getPayBeginDate() {
        return PayBeginDate;
    }

    public void setPayBeginDate(String payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    /**
     * PayEndDate is declared after its accessors, which Java allows. PayBeginDate and PayEndDate
     * are plain strings, and nothing here checks that one comes before the other.
     */
    public String getPayEndDate() {
        return PayEndDate;
    }

    public void setPayEndDate(String payEndDate) {
        PayEndDate = payEndDate;
    }

    private String PayEndDate;

    public List<String> getStudyPlanApplies() {
        return StudyPlanApplies;
    }

    public void setStudyPlanApplies(List<String> studyPlanApplies) {
        StudyPlanApplies = studyPlanApplies;
    }

    public String getTeachingMaterialsType() {
        return TeachingMaterialsType;
    }

    public void setTeachingMaterialsType(String teachingMaterialsType) {
        TeachingMaterialsType = teachingMaterialsType;
    }

    public String getLocationOfTeachingAids() {
        return LocationOfTeachingAids;
    }

    public void setLocationOfTeachingAids(String locationOfTeachingAids) {
        LocationOfTeachingAids = locationOfTeachingAids;
    }


    /**
     * Returns the same list object that setTravelPlanUrls stored, not a copy; it is unrelated to
     * the TravelPlan string.
     */
    public List<String> getTravelPlanUrls() {
        return TravelPlanUrls;
    }

    public void setTravelPlanUrls(List<String> travelPlanUrls) {
        TravelPlanUrls = travelPlanUrls;
    }

    public String getSecurityCatering() {
        return SecurityCatering;
    }

    public void setSecurityCatering(String securityCatering) {
        SecurityCatering = securityCatering;
    }

    public String getSecurityTraffic() {
        return SecurityTraffic;
    }

    public void setSecurityTraffic(String securityTraffic) {
        SecurityTraffic = securityTraffic;
    }

    public String getSecurityStay() {
        return SecurityStay;
    }

    public void setSecurityStay(String securityStay) {
        SecurityStay = securityStay;
    }

    public String getEmergencyGoods() {
        return EmergencyGoods;
    }

    public void setEmergencyGoods(String emergencyGoods) {
        EmergencyGoods = emergencyGoods;
    }

    public String getEmergencyTraffic() {
        return EmergencyTraffic;
    }

    public void setEmergencyTraffic(String emergencyTraffic) {
        EmergencyTraffic = emergencyTraffic;
    }

    public String getEmergencyStay() {
        return EmergencyStay;
    }

    public void setEmergencyStay(String emergencyStay) {
        EmergencyStay = emergencyStay;
    }

    public String getEmergencySecurity() {
        return EmergencySecurity;
    }

    public void setEmergencySecurity(String emergencySecurity) {
        EmergencySecurity = emergencySecurity;
    }

    public String getPersonConstitute() {
        return PersonConstitute;
    }

    public void setPersonConstitute(String personConstitute) {
        PersonConstitute = personConstitute;
    }

    public String getContacter() {
        return Contacter;
    }

    public void setContacter(String contacter) {
        Contacter = contacter;
    }

    public String getContacterTel() {
        return ContacterTel;
    }

    public void setContacterTel(String contacterTel) {
        ContacterTel = contacterTel;
    }

    public String getFirstSemester() {
        return FirstSemester;
    }

    public void setFirstSemester(String firstSemester) {
        FirstSemester = firstSemester;
    }

    public String getSecondSemester() {
        return SecondSemester;
    }

    public void setSecondSemester(String secondSemester) {
        SecondSemester = secondSemester;
    }

    public String getRequirementsForTeachers() {
        return RequirementsForTeachers;
    }

    public void setRequirementsForTeachers(String requirementsForTeachers) {
        RequirementsForTeachers = requirementsForTeachers;
    }

    /**
     * Like the other list getters, hands out the stored reference; edits through it are visible to
     * every holder of this item.
     */
    public List<String> getEmergencyGoodsUrls() {
        return EmergencyGoodsUrls;
    }

    public void setEmergencyGoodsUrls(List<String> emergencyGoodsUrls) {
        EmergencyGoodsUrls = emergencyGoodsUrls;
    }

    public List<String> getEmergencySecurityUrls() {
        return EmergencySecurityUrls;
    }

    public void setEmergencySecurityUrls(List<String> emergencySecurityUrls) {
        EmergencySecurityUrls = emergencySecurityUrls;
    }

    public List<String> getEmergencyStayUrls() {
        return EmergencyStayUrls;
    }

    public void setEmergencyStayUrls(List<String> emergencyStayUrls) {
        EmergencyStayUrls = emergencyStayUrls;
    }

    public List<String> getEmergencyTrafficUrls() {
        return EmergencyTrafficUrls;
    }

    public void setEmergencyTrafficUrls(List<String> emergencyTrafficUrls) {
        EmergencyTrafficUrls = emergencyTrafficUrls;
    }

    public List<String> getSecurityCateringUrls() {
        return SecurityCateringUrls;
    }

    public void setSecurityCateringUrls(List<String> securityCateringUrls) {
        SecurityCateringUrls = securityCateringUrls;
    }

    public List<String> getSecurityStayUrls() {
        return SecurityStayUrls;
    }

    public void setSecurityStayUrls(List<String> securityStayUrls) {
        SecurityStayUrls = securityStayUrls;
    }

    public List<String> getSecurityTrafficUrls() {
        return SecurityTrafficUrls;
    }

    public void setSecurityTrafficUrls(List<String> securityTrafficUrls) {
        SecurityTrafficUrls = securityTrafficUrls;
    }



    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public String getEducationStage() {
        return EducationStage;
    }

    public void setEducationStage(String educationStage) {
        EducationStage = educationStage;
    }

    public List<String> getOrderCoverImageUrls() {
        return OrderCoverImageUrls;
    }

    public void setOrderCoverImageUrls(List<String> orderCoverImageUrls) {
        OrderCoverImageUrls = orderCoverImageUrls;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public int getPeopleMaximum() {
        return PeopleMaximum;
    }

    public void setPeopleMaximum(int peopleMaximum) {
        PeopleMaximum = peopleMaximum;
    }

    public int getPeopleMinimum() {
        return PeopleMinimum;
    }

    public void setPeopleMinimum(int peopleMinimum) {
        PeopleMinimum = peopleMinimum;
    }

    public String getPrivateGoods() {
        return PrivateGoods;
    }

    public void setPrivateGoods(String privateGoods) {
        PrivateGoods = privateGoods;
    }

    public String getProductObjectives() {
        return ProductObjectives;
    }

    public void setProductObjectives(String productObjectives) {
        ProductObjectives = productObjectives;
    }

    public String getSpecialRemark() {
        return SpecialRemark;
    }

    public void setSpecialRemark(String specialRemark) {
        SpecialRemark = specialRemark;
    }

    /**
     * Returns the raw int; callers decide what nonzero values mean, since this class never
     * interprets them.
     */
    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public String getOrderCoverImageUrl() {
        return OrderCoverImageUrl;
    }

    public void setOrderCoverImageUrl(String orderCoverImageUrl) {
        OrderCoverImageUrl = orderCoverImageUrl;
    }

    public List<String> getEvaluations() {
        return Evaluations;
    }

    public void setEvaluations(List<String> evaluations) {
        Evaluations = evaluations;
    }

    public List<String> getLessonApplies() {
        return LessonApplies;
    }

    public void setLessonApplies(List<String> lessonApplies) {
        LessonApplies = lessonApplies;
    }

    public List<String> getTeachers() {
        return Teachers;
    }

    public void setTeachers(List<String> teachers) {
        Teachers = teachers;
    }

    public List<String> getQualityApply() {
        return QualityApply;
    }

    public void setQualityApply(List<String> qualityApply) {
        QualityApply = qualityApply;
    }
    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }


    public String getSyllabusUrl() {
        return SyllabusUrl;
    }

    public void setSyllabusUrl(String syllabusUrl) {
        SyllabusUrl = syllabusUrl;
    }

    public String getTeachingPlanUrl() {
        return TeachingPlanUrl;
    }

    public void setTeachingPlanUrl(String teachingPlanUrl) {
        TeachingPlanUrl = teachingPlanUrl;
    }

    public String getOtherDocumentsUrl() {
        return OtherDocumentsUrl;
    }

    public void setOtherDocumentsUrl(String otherDocumentsUrl) {
        OtherDocumentsUrl = otherDocumentsUrl;
    }

    public String getTeachingPlan() {
        return TeachingPlan;
    }

    public void setTeachingPlan(String teachingPlan) {
        TeachingPlan = teachingPlan;
    }

    public List<String> getProductResourcesFiles() {
        return ProductResourcesFiles;
    }

    public void setProductResourcesFiles(List<String> productResourcesFiles) {
        ProductResourcesFiles = productResourcesFiles;
    }




    public String getTeachingMaterialsExplain() {
        return TeachingMaterialsExplain;
    }

    public void setTeachingMaterialsExplain(String teachingMaterialsExplain) {
        TeachingMaterialsExplain = teachingMaterialsExplain;
    }


    /**
     * The list of image URLs is separate from the PropagandaImage string; neither getter reads the
     * other field.
     */
    public List<String> getPropagandaImageUrls() {
        return PropagandaImageUrls;
    }

    public void setPropagandaImageUrls(List<String> propagandaImageUrls) {
        PropagandaImageUrls = propagandaImageUrls;
    }

    public String getOtherDocuments() {
        return OtherDocuments;
    }

    public void setOtherDocuments(String otherDocuments) {
        OtherDocuments = otherDocuments;
    }

    /**
     * Returns the float as stored with no rounding; a value set as 19.9f comes back as the same
     * float, which prints as 19.9 but is not exactly 19.9.
     */
    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    /**
     * Returned as stored; no method here subtracts it from ProductPrice or MaterialPrice, so
     * getProductPrice never reflects it.
     */
    public float getReduce() {
        return Reduce;
    }

    public void setReduce(float reduce) {
        Reduce = reduce;
    }




    /**
     * Returns the Types list only; it is not merged with ProductCourseTypes.
     */
    public List<CourseType> getTypes() {
        return Types;
    }

    public void setTypes(List<CourseType> types) {
        Types = types;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    /**
     * Returns the stored int, 0 if setQetEnable never ran.
     */
    public int getQetEnable() {
        return QetEnable;

    }

    public void setQetEnable(int qetEnable) {
        QetEnable = qetEnable;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    /**
     * Returns the String field, not an instance of the imported CourseType class.
     */
    public String getCourseType() {
        return CourseType;
    }

    public void setCourseType(String courseType) {
        CourseType = courseType;
    }

    /**
     * Independent of getProductCourseTypeNames; each returns only its own field.
     */
    public String getProCourseTypeNames() {
        return ProCourseTypeNames;
    }

    public void setProCourseTypeNames(String proCourseTypeNames) {
        ProCourseTypeNames = proCourseTypeNames;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public String getAgencyCode() {
        return AgencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        AgencyCode = agencyCode;
    }

    public String getAgencyDate() {
        return AgencyDate;
    }

    public void setAgencyDate(String agencyDate) {
        AgencyDate = agencyDate;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(String agencyID) {
        AgencyID = agencyID;
    }

    public String getAgencyUserID() {
        return AgencyUserID;
    }

    public void setAgencyUserID(String agencyUserID) {
        AgencyUserID = agencyUserID;
    }

    public String getAgentLinker() {
        return AgentLinker;
    }

    public void setAgentLinker(String agentLinker) {
        AgentLinker = agentLinker;
    }

    public String getAgentLinkerPhoneNum() {
        return AgentLinkerPhoneNum;
    }


    public void setAgentLinkerPhoneNum(String agentLinkerPhoneNum) {
        AgentLinkerPhoneNum = agentLinkerPhoneNum;
    }

    public String getApplyGrade() {
        return ApplyGrade;
    }

    public void setApplyGrade(String applyGrade) {
        ApplyGrade = applyGrade;
    }

    public String getAuditAreaCode() {
        return AuditAreaCode;
    }

    public void setAuditAreaCode(String auditAreaCode) {
        AuditAreaCode = auditAreaCode;
    }

    public String getAuditAreaName() {
        return AuditAreaName;
    }

    public void setAuditAreaName(String auditAreaName) {
        AuditAreaName = auditAreaName;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public String getBeginCourseDate() {
        return BeginCourseDate;
    }

    public void setBeginCourseDate(String beginCourseDate) {
        BeginCourseDate = beginCourseDate;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        CancelStatus = cancelStatus;
    }

    public String getCityNames() {
        return CityNames;
    }

    public void setCityNames(String cityNames) {
        CityNames = cityNames;
    }

    /**
     * Returns the stored limit with no check against ClassPeopleMaximum or ClassPeopleMinimum.
     */
    public int getClassMaximum() {
        return ClassMaximum;
    }

    public void setClassMaximum(int classMaximum) {
        ClassMaximum = classMaximum;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public String getClassroomID() {
        return ClassroomID;
    }

    public void setClassroomID(String classroomID) {
        ClassroomID = classroomID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompletionClassApprovedStatus() {
        return CompletionClassApprovedStatus;
    }

    public void setCompletionClassApprovedStatus(String completionClassApprovedStatus) {
        CompletionClassApprovedStatus = completionClassApprovedStatus;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    public void setCompletionClassStatusName(String completionClassStatusName) {
        CompletionClassStatusName = completionClassStatusName;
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

    public String getEndCourseDate() {
        return EndCourseDate;
    }

    public void setEndCourseDate(String endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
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

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    /**
     * GradeCodes and GradeNames are separate strings; nothing here splits them or keeps them
     * aligned with each other or with Grades.
     */
    public String getGradeCodes() {
        return GradeCodes;
    }

    public void setGradeCodes(String gradeCodes) {
        GradeCodes = gradeCodes;
    }

    public String getGradeNames() {
        return GradeNames;
    }

    public void setGradeNames(String gradeNames) {
        GradeNames = gradeNames;
    }

    /**
     * Reads the same field as getId, so after setId("p1") this returns "p1" as well.
     */
    public String getID() {
        return ID;
    }

    /**
     * With ProductID null, setID("a") makes getProductID return "a"; once setProductID("b") has
     * run, later calls to setID no longer affect getProductID.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the very same field as getID; the two can never return different values.
     */
    public String getId() {
        return ID;
    }

    /**
     * Lower-case alias of setID; while ProductID is null, it also changes what getProductID
     * returns.
     */
    public void setId(String id) {
        this.ID = id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;

    }

    public String getNotesForClass() {
        return NotesForClass;
    }

    public void setNotesForClass(String notesForClass) {
        NotesForClass = notesForClass;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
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

    public String getOpenClassStatusName() {
        return OpenClassStatusName;
    }

    public void setOpenClassStatusName(String openClassStatusName) {
        OpenClassStatusName = openClassStatusName;
    }

    public String getOpenCourseDate() {
        return OpenCourseDate;
    }

    public void setOpenCourseDate(String openCourseDate) {
        OpenCourseDate = openCourseDate;
    }

    public String getOpeningApproveStatus() {
        return OpeningApproveStatus;
    }

    public void setOpeningApproveStatus(String openingApproveStatus) {
        OpeningApproveStatus = openingApproveStatus;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    /**
     * Reads ProductID into retId and falls back to getId, which returns ID, only when ProductID is
     * null. For example, ProductID null and ID "p7" gives "p7"; ProductID "x" and ID "p7" gives
     * "x"; both null gives null. The result can therefore be a value setProductID never received.
     */
    public String getProductID() {
        String retId = ProductID;
        if (ProductID == null)
            retId =this.getId();
        return retId;
    }

    /**
     * Passing null does not make getProductID return null while ID is set; it switches that getter
     * back to reporting ID.
     */
    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductStatus() {
        return ProductStatus;
    }

    public void setProductStatus(String productStatus) {
        ProductStatus = productStatus;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getPropagandaImage() {
        return PropagandaImage;
    }

    public void setPropagandaImage(String propagandaImage) {
        PropagandaImage = propagandaImage;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getRegistrationMethod() {
        return RegistrationMethod;
    }

    public void setRegistrationMethod(String registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public String getRegistrationMethodName() {
        return RegistrationMethodName;
    }

    public void setRegistrationMethodName(String registrationMethodName) {
        RegistrationMethodName = registrationMethodName;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public String getReleaseUserID() {
        return ReleaseUserID;
    }

    public void setReleaseUserID(String releaseUserID) {
        ReleaseUserID = releaseUserID;
    }

    public String getResultDescription() {
        return ResultDescription;
    }

    public void setResultDescription(String resultDescription) {
        ResultDescription = resultDescription;
    }

    public String getRevocationDate() {
        return RevocationDate;
    }

    public void setRevocationDate(String revocationDate) {
        RevocationDate = revocationDate;
    }

    public String getRevocationUserID() {
        return RevocationUserID;
    }

    public void setRevocationUserID(String revocationUserID) {
        RevocationUserID = revocationUserID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolLinker() {
        return SchoolLinker;
    }

    public void setSchoolLinker(String schoolLinker) {
        SchoolLinker = schoolLinker;
    }

    public String getSchoolLinkerPhoneNum() {
        return SchoolLinkerPhoneNum;
    }

    public void setSchoolLinkerPhoneNum(String schoolLinkerPhoneNum) {
        SchoolLinkerPhoneNum = schoolLinkerPhoneNum;
    }

    /**
     * Returns only SchoolYearID; a value stored through setSchoolYearId is not seen here.
     */
    public String getSchoolYearID() {
        return SchoolYearID;
    }

    public void setSchoolYearID(String schoolYearID) {
        SchoolYearID = schoolYearID;
    }

    /**
     * Returns only SchoolYearId, the field with the lower-case final letter, independent of
     * getSchoolYearID.
     */
    public String getSchoolYearId() {
        return SchoolYearId;
    }

    public void setSchoolYearId(String schoolYearId) {
        SchoolYearId = schoolYearId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * Returns the int status, 0 if never set; it is not derived from ProductStatus or any other
     * status string.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getSyllabus() {
        return Syllabus;
    }

    public void setSyllabus(String syllabus) {
        Syllabus = syllabus;
    }

    /**
     * Returns the stored count, not Teachers.size(); the list may be null while this reads
     * nonzero.
     */
    public int getTeacherNum() {
        return TeacherNum;
    }

    public void setTeacherNum(int teacherNum) {
        TeacherNum = teacherNum;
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

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Returns the stored int, 0 when setBeforeDay never ran; no date arithmetic happens here.
     */
    public int getBeforeDay() {
        return BeforeDay;
    }

    public void setBeforeDay(int beforeDay) {
        BeforeDay = beforeDay;
    }

    /**
     * Returns the stored number as given; it is not counted from LessonApplies or any other list.
     */
    public int getLessonNum() {
        return LessonNum;
    }

    public void setLessonNum(int lessonNum) {
        LessonNum = lessonNum;
    }

    /**
     * Stored as given, like the other counts here, and not derived from OpenClassID or any
     * open-class field.
     */
    public int getOpenClassesNum() {
        return OpenClassesNum;
    }

    public void setOpenClassesNum(int openClassesNum) {
        OpenClassesNum = openClassesNum;
    }
}
