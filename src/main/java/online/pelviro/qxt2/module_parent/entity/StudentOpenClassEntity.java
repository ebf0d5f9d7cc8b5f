/*
 * Holds one open-class record as a flat set of private fields, each reached through a plain getter
 * and setter that read or assign the field with no checks, conversion or copying. The class
 * implements the adapter library's MultiItemEntity, so a multi-type list adapter asks getItemType
 * for each row's view type; that value starts at 30 and changes only through setItemType. Weekly
 * time slots sit in the nested OpenClassCourseTimeItemBean, which orders itself by its Week
 * number. getOpenClassID is the one accessor with logic: it falls back to ID when OpenClassID is
 * null. Several boolean fields have two readers, and IsOutcome also has two writers, all touching
 * the same field.
 */
package online.pelviro.qxt2.module_parent.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * 开班信息实体类，实现MultiItemEntity以支持多布局
 */
public class StudentOpenClassEntity implements MultiItemEntity {
    /**
     * None of the String fields has a default, so each stays null until something assigns it. The
     * date and time strings are stored exactly as given, and nothing in this class parses or
     * compares them, so their format is whatever the assigner supplies.
     */
    private String ActiveClassName;
    private String AgencyDate;
    private String AgencyID;
    private String AgencyUserID;
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    /**
     * AlreadyCount and the other int fields read as 0 when never assigned, so a reader cannot tell
     * a missing value from a real zero. Nothing here checks AlreadyCount against
     * ClassPeopleMaximum or ClassPeopleMinimum.
     */
    private int AlreadyCount;
    private String BeginCourseDate;
    private String CancelStatus;
    /**
     * No rule ties ClassPeopleMaximum to ClassPeopleMinimum: a minimum of 30 with a maximum of 20
     * is stored unchanged. Any check on the range has to happen where the values are read.
     */
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    private String ClassroomID;
    private String ClassroomName;
    private String CompanyName;
    private String CompletionClassApprovedStatus;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;
    private int CourseCount;
    private int CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * Read by both isCurriculumEvaluation and getCurriculumEvaluation, which return the same
     * value; false when never set.
     */
    private boolean CurriculumEvaluation;
    private String EndCourseDate;
    private String EndCourseStatus;
    private String EndCourseStatusName;
    /**
     * EnrollBeginDate/EnrollEndDate and, further down, PayBeginDate/PayEndDate are independent
     * strings. The class never checks that a begin date comes before its end date, so a reversed
     * pair is stored as it arrives.
     */
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String FirstSemester;
    private String FrequencyOfClasses;
    private String GradeName;
    /**
     * getOpenClassID returns ID whenever OpenClassID is null, so changing ID also changes what
     * that getter yields for records without an OpenClassID.
     */
    private String ID;
    private String Introduction;
    /**
     * IsCurrentSchoolYear and IsDeleted are ints, not booleans, and the class puts no range on
     * them, so any int, negatives included, is stored and returned unchanged.
     */
    private int IsCurrentSchoolYear;
    private int IsDeleted;

    /**
     * 是否预留
     */
    private boolean IsOutcome;

    /**
     * Unlike IsOutcome above it, IsSubsidy is an int with a single getter and setter and no
     * is-style reader.
     */
    private int IsSubsidy;

    /**
     * 是否有课程反馈，默认为false
     */
    private boolean LessonsLearned;
    private int LocationOfTeachingAids;
    /**
     * MaterialPrice, ProductPrice and Reduce are floats that read as 0.0 when never set. The class
     * does no arithmetic between them, so any sum or difference is computed by the caller.
     */
    private float MaterialPrice;
    private String Name;
    private String NotesForClass;
    /**
     * 开班日期
     */
    private String OpenClassBeginDate;
    /**
     * Each ...Text string is held apart from the raw value next to it, for example
     * OpenClassBeginDate and OpenClassBeginDateText. Setting one does not update the other, so a
     * caller who changes a date must set both to keep them matching.
     */
    private String OpenClassBeginDateText;
    private String OpenClassEndDate;
    private String OpenClassEndDateText;
    private String OpenClassExternalCode;
    private String OpenClassExternalID;
    /**
     * May be null even when the record has an ID. getOpenClassID substitutes ID in that case, so
     * reading the value through that getter and reading the raw field can give different results.
     */
    private String OpenClassID;
    private String OpenClassStatus;
    private String OpenClassStatusName;
    private String OpenCourseDate;

    /**
     * 开班审核状态
     */
    private String OpeningApproveStatus;

    /**
     * OpeningStatus, OpeningStatusName and OpeningStatusText are three independent strings. No
     * method derives a name or a text from the status, so all three must be supplied together.
     */
    private String OpeningStatus;

    private String OpeningStatusName;

    private String OpeningStatusText;

    /**
     * OrderCoverImage and OrderCoverImageUrl are stored separately, and neither is built from the
     * other here.
     */
    private String OrderCoverImage;
    private String OrderCoverImageUrl;
    private String OrderStatusName;
    private String PayBeginDate;
    private String PayEndDate;

    /**
     * 适合课程类别
     */
    private List<CourseType> ProCourseType;
    /**
     * A separate string, not built from the ProCourseType list above, so replacing that list
     * leaves this text as it was.
     */
    private String ProCourseTypeTexts;

    /**
     * 适合学期
     */
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    /**
     * Like ProCourseTypeTexts, this text is kept apart from the ProTeachingSemester list and is
     * not refreshed when the list changes.
     */
    private String ProTeachingSemesterTexts;

    /**
     * 学科
     */
    private String ProductCategoriesText;
    private String ProductID;
    private String ProductName;
    private float ProductPrice;
    /**
     * ProductType is an int and ProductTypeText a String. The class holds no mapping between them,
     * so the caller keeps them consistent.
     */
    private int ProductType;

    /**
     * 课程产品类别
     */
    private String ProductTypeText;
    /**
     * Reason, Introduction, NotesForClass and RequirementsForTeachers are free strings with no
     * length limit, trimming or null substitution in this class.
     */
    private String Reason;
    private float Reduce;
    private String RegistrationMethod;
    private String ReleaseDate;
    /**
     * ReleaseUserID, RevocationUserID, SponsorID, SchoolID and UpdateUser are ints, while
     * CreateUser and AgencyUserID are Strings. A caller moving an identifier between these two
     * groups has to convert it.
     */
    private int ReleaseUserID;
    private String RequirementsForTeachers;
    private String RevocationDate;
    private int RevocationUserID;
    private int SchoolID;
    private String SchoolLinker;
    private String SchoolLinkerPhoneNum;
    private String SecondSemester;
    private String SponsorDate;
    private int SponsorID;
    /**
     * Status is an int, while OpenClassStatus, OpeningStatus, CompletionClassStatus and
     * EndCourseStatus are Strings. Each is stored on its own and none is derived from another.
     */
    private int Status;
    private String UpdateTime;
    private int UpdateUser;
    /**
     * Holds the weekly time slots. Because OpenClassCourseTimeItemBean is Comparable by Week,
     * Collections.sort on this list orders the slots by week with no comparator needed.
     */
    private List<OpenClassCourseTimeItemBean> OpenClass_Course_Time;
    private String WeekDateName;

    /**
     * WeekName is a list and WeekDateName a single string, and no code here builds one from the
     * other.
     */
    private List<String> WeekName;

    /**
     * Starts at 30, and getItemType reports it to the multi-type adapter, which picks the row
     * layout by that number. setItemType replaces it, for example so the same entity can be shown
     * with a different layout.
     */
    private int ItemType = 30;

    @Override
    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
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

    public int getAlreadyCount() {
        return AlreadyCount;
    }

    public void setAlreadyCount(int alreadyCount) {
        AlreadyCount = alreadyCount;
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

    public String getClassroomName() {
        return ClassroomName;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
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

    public int getCourseCount() {
        return CourseCount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public int getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(int createDept) {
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

    public boolean isCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    /**
     * Returns exactly what isCurriculumEvaluation returns. Neither reader has side effects, so
     * callers may use either one.
     */
    public boolean getCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    public void setCurriculumEvaluation(boolean curriculumEvaluation) {
        CurriculumEvaluation = curriculumEvaluation;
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

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public void setEndCourseStatusName(String endCourseStatusName) {
        EndCourseStatusName = endCourseStatusName;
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

    public String getFirstSemester() {
        return FirstSemester;
    }

    public void setFirstSemester(String firstSemester) {
        FirstSemester = firstSemester;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed here; the other setters
     * take lower-case parameters and can assign directly.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public int getIsCurrentSchoolYear() {
        return IsCurrentSchoolYear;
    }

    public void setIsCurrentSchoolYear(int isCurrentSchoolYear) {
        IsCurrentSchoolYear = isCurrentSchoolYear;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    /**
     * 是否是预留班级
     *
     * @return
     */
    public boolean getIsOutcome() {
        return IsOutcome;
    }

    /**
     * setIsOutcome and setOutcome below write the same IsOutcome field, so whichever runs last
     * wins, and getIsOutcome and isOutcome then both return that value.
     */
    public void setIsOutcome(boolean outcome) {
        IsOutcome = outcome;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    /**
     * 是否是预留班级
     *
     * @return
     */
    public boolean isOutcome() {
        return IsOutcome;
    }

    /**
     * Has the same effect as setIsOutcome. For example, setIsOutcome(true) followed by
     * setOutcome(false) leaves both getIsOutcome() and isOutcome() returning false.
     */
    public void setOutcome(boolean outcome) {
        IsOutcome = outcome;
    }

    /**
     * getLessonsLearned and isLessonsLearned both return the LessonsLearned field, which is false
     * until set.
     */
    public boolean getLessonsLearned() {
        return LessonsLearned;
    }

    public boolean isLessonsLearned() {
        return LessonsLearned;
    }

    public void setLessonsLearned(boolean lessonsLearned) {
        LessonsLearned = lessonsLearned;
    }

    public int getLocationOfTeachingAids() {
        return LocationOfTeachingAids;
    }

    public void setLocationOfTeachingAids(int locationOfTeachingAids) {
        LocationOfTeachingAids = locationOfTeachingAids;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public String getOpenClassBeginDateText() {
        return OpenClassBeginDateText;
    }

    public void setOpenClassBeginDateText(String openClassBeginDateText) {
        OpenClassBeginDateText = openClassBeginDateText;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public String getOpenClassEndDateText() {
        return OpenClassEndDateText;
    }

    public void setOpenClassEndDateText(String openClassEndDateText) {
        OpenClassEndDateText = openClassEndDateText;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        OpenClassExternalCode = openClassExternalCode;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public String getOpenClassID() {
        // Only null triggers the fallback, so an empty OpenClassID is returned as it is. For
        // example, OpenClassID null with ID "A1" gives "A1"; OpenClassID "B2" gives "B2" whatever
        // ID holds; if both are null the result is null.
        if (OpenClassID == null) {
            return getID();
        }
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

    public List<OpenClassCourseTimeItemBean> getOpenClass_Course_Time() {
        // Returns the stored list itself, not a copy, so sorting or editing it changes this
        // entity's data. It returns null if no list was ever set, so callers that iterate must
        // check for that.
        return OpenClass_Course_Time;
    }

    public void setOpenClass_Course_Time(List<OpenClassCourseTimeItemBean> openClass_Course_Time) {
        OpenClass_Course_Time = openClass_Course_Time;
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

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public String getOpeningStatusText() {
        return OpeningStatusText;
    }

    public void setOpeningStatusText(String openingStatusText) {
        OpeningStatusText = openingStatusText;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public String getOrderCoverImageUrl() {
        return OrderCoverImageUrl;
    }

    public void setOrderCoverImageUrl(String orderCoverImageUrl) {
        OrderCoverImageUrl = orderCoverImageUrl;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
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

    public List<CourseType> getProCourseType() {
        // Like the other list getters here, this hands out the stored list object, so changes made
        // through it show up in this entity; it is null if nothing was set.
        return ProCourseType;
    }

    public void setProCourseType(List<CourseType> proCourseType) {
        ProCourseType = proCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
    }

    public List<ProTeachingSemesterBean> getProTeachingSemester() {
        return ProTeachingSemester;
    }

    public void setProTeachingSemester(List<ProTeachingSemesterBean> proTeachingSemester) {
        ProTeachingSemester = proTeachingSemester;
    }

    public String getProTeachingSemesterTexts() {
        return ProTeachingSemesterTexts;
    }

    public void setProTeachingSemesterTexts(String proTeachingSemesterTexts) {
        ProTeachingSemesterTexts = proTeachingSemesterTexts;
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

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public float getReduce() {
        return Reduce;
    }

    public void setReduce(float reduce) {
        Reduce = reduce;
    }

    public String getRegistrationMethod() {
        return RegistrationMethod;
    }

    public void setRegistrationMethod(String registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public int getReleaseUserID() {
        return ReleaseUserID;
    }

    public void setReleaseUserID(int releaseUserID) {
        ReleaseUserID = releaseUserID;
    }

    public String getRequirementsForTeachers() {
        return RequirementsForTeachers;
    }

    public void setRequirementsForTeachers(String requirementsForTeachers) {
        RequirementsForTeachers = requirementsForTeachers;
    }

    public String getRevocationDate() {
        return RevocationDate;
    }

    public void setRevocationDate(String revocationDate) {
        RevocationDate = revocationDate;
    }

    public int getRevocationUserID() {
        return RevocationUserID;
    }

    public void setRevocationUserID(int revocationUserID) {
        RevocationUserID = revocationUserID;
    }

    public int getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(int schoolID) {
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

    public String getSecondSemester() {
        return SecondSemester;
    }

    public void setSecondSemester(String secondSemester) {
        SecondSemester = secondSemester;
    }

    public String getSponsorDate() {
        return SponsorDate;
    }

    public void setSponsorDate(String sponsorDate) {
        SponsorDate = sponsorDate;
    }

    public int getSponsorID() {
        return SponsorID;
    }

    public void setSponsorID(int sponsorID) {
        SponsorID = sponsorID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(int updateUser) {
        UpdateUser = updateUser;
    }

    public String getWeekDateName() {
        return WeekDateName;
    }

    public void setWeekDateName(String weekDateName) {
        WeekDateName = weekDateName;
    }

    public List<String> getWeekName() {
        return WeekName;
    }

    public void setWeekName(List<String> weekName) {
        this.WeekName = weekName;
    }

    /**
     * One weekly time slot: a Week number, begin and end times each held both as a String and as
     * an int, an OpenClassID and a message string. Its natural order uses only Week, so sorting a
     * list of slots groups them by week.
     */
    public static class OpenClassCourseTimeItemBean implements Comparable<OpenClassCourseTimeItemBean> {

        private String BeginTime;
        /**
         * BeginTime_Int and EndTime_Int are stored apart from BeginTime and EndTime. No setter
         * keeps a string and its int in step, so a caller who changes one must set its partner
         * too.
         */
        private int BeginTime_Int;
        private String EndTime;
        private int EndTime_Int;
        /**
         * Independent of the outer entity's OpenClassID; this getter has no fallback to any ID.
         */
        private String OpenClassID;
        private String OpenClass_Course_TimeMessage;
        /**
         * Week is the only field compareTo reads, and the class puts no range on it.
         */
        private int Week;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public int getBeginTime_Int() {
            return BeginTime_Int;
        }

        public void setBeginTime_Int(int BeginTime_Int) {
            this.BeginTime_Int = BeginTime_Int;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getEndTime_Int() {
            return EndTime_Int;
        }

        public void setEndTime_Int(int EndTime_Int) {
            this.EndTime_Int = EndTime_Int;
        }

        public String getOpenClassID() {
            return OpenClassID;
        }

        public void setOpenClassID(String OpenClassID) {
            this.OpenClassID = OpenClassID;
        }

        public String getOpenClass_Course_TimeMessage() {
            return OpenClass_Course_TimeMessage;
        }

        public void setOpenClass_Course_TimeMessage(String OpenClass_Course_TimeMessage) {
            this.OpenClass_Course_TimeMessage = OpenClass_Course_TimeMessage;
        }

        public int getWeek() {
            return Week;
        }

        public void setWeek(int Week) {
            this.Week = Week;
        }

        @Override
        public int compareTo(OpenClassCourseTimeItemBean o) {
            // Integer.compare returns negative, zero or positive without subtracting, so extreme
            // Week values cannot overflow into a wrong sign. Slots with the same Week compare as 0
            // even if their times differ. List.sort is stable, so such ties keep their list order;
            // for example, two Week 2 slots stay in the order they were added.
            return Integer.compare(getWeek(), o.getWeek());
        }
    }
}
