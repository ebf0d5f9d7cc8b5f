/*
 * Mirrors one open class record as a flat, mutable bean: scheduling, enrollment, payment, approval
 * and contact details are each kept in a field and exposed through a plain getter and setter.
 * Dates and status values are held as Strings exactly as supplied, while counters, flags and most
 * user and department ids are ints, so no parsing, range check or cross-field rule is applied.
 * getOpenClassId is the one getter with logic, falling back to Id when OpenClassId is null, and
 * InspectionLogs nests a list of log entities that the class stores by reference.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

import java.util.List;

public class OpenClassInfoEntity {
    private String ActiveClassName;
    private String AgencyDate;
    private String AgencyId;
    /**
     * 征课批示录入人
     */
    private int AgencyUserId;
    /**
     * 负责人
     */
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    /**
     * 开课时间
     */
    private String BeginCourseDate;
    /**
     * Text form of the start time; BeginTime_Int holds a separate int form and the two are set
     * independently, so nothing keeps them in step.
     */
    private String BeginTime;
    private int BeginTime_Int;
    /**
     * Status values in this class are free Strings, unlike Status below which is an int; no set of
     * allowed values is enforced here.
     */
    private String CancelStatus;
    /**
     * No check keeps ClassPeopleMinimum at or below this value; both default to 0.
     */
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    /**
     * ClassroomId and ProductId are ints and read as 0 when never set.
     */
    private int ClassroomId;
    private String CompletionClassApprovedStatus;
    private String CompletionClassStatus;
    /**
     * Plain count; nothing derives it from BeginCourseDate and EndCourseDate.
     */
    private int CourseCount;
    /**
     * CreateDept, CreateUser and UpdateUser are ints here, while CreateTime and UpdateTime are
     * Strings rather than Dates.
     */
    private int CreateDept;
    private String CreateTime;
    private int CreateUser;
    /**
     * 结束上课时间(完课日期)
     */
    private String EndCourseDate;
    private String EndCourseStatus;
    /**
     * As with BeginTime, the String and int forms of the end time are independent fields.
     */
    private String EndTime;
    private int EndTime_Int;
    /**
     * 报名开始时间
     */
    private String EnrollBeginDate;
    /**
     * 报名结束时间
     */
    private String EnrollEndDate;
    /**
     * 开课频率
     */
    private int FrequencyOfClasses;
    /**
     * Also the value getOpenClassId returns when OpenClassId is null.
     */
    private String Id;
    /**
     * Nested list of log entities; nothing initialises it, so a record without logs may hold null
     * here rather than an empty list.
     */
    private List<InspectionLogEntity> InspectionLogs;
    /**
     * IsDeleted and IsSubsidy are int flags returned as stored, with no boolean conversion.
     */
    private int IsDeleted;
    private int IsSubsidy;
    private int LocationOfTeachingAids;
    private String NotesForClass;
    /**
     * OpenClassBeginDate and OpenClassEndDate are plain Strings, so no check keeps the end after
     * the begin.
     */
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    /**
     * External code and external id are separate Strings with no link to Id or OpenClassId.
     */
    private String OpenClassExternalCode;
    private String OpenClassExternalID;
    private String OpenClassId;
    private String OpenClassStatus;
    /**
     * 开课时间
     */
    private String OpenCourseDate;
    private String OpeningApproveStatus;
    private String OpeningStatus;
    /**
     * Payment window held as two Strings with no ordering check.
     */
    private String PayBeginDate;
    private String PayEndDate;
    private int ProductId;
    private String Reason;
    /**
     * Free text; no set of methods is enforced here.
     */
    private String RegistrationMethod;
    /**
     * 开课申请通过日期
     */
    private String ReleaseDate;
    /**
     * 开课申请录入人
     */
    private int ReleaseUserId;
    private String RequirementsForTeachers;
    /**
     * Revocation date and revocation user are stored independently; either may be set without the
     * other.
     */
    private String RevocationDate;
    private int RevocationUserId;
    /**
     * An int here, while SchoolInfoEntity and SchoolEntity hold the school id as a String, so
     * comparing them needs a conversion.
     */
    private int SchoolId;
    /**
     * 学校负责人
     */
    private String SchoolLinker;
    /**
     * Phone numbers are kept as Strings, so leading zeros and symbols are preserved; no format is
     * checked.
     */
    private String SchoolLinkerPhoneNum;
    /**
     * Like the other dates, kept as unparsed text.
     */
    private String SponsorDate;
    /**
     * 开课申请录入人
     */
    private int SponsorId;
    /**
     * Numeric status, separate from the String status fields such as OpenClassStatus.
     */
    private int Status;
    private String UpdateTime;
    private int UpdateUser;
    /**
     * Raw int with no range check.
     */
    private int Week;

    /**
     * Leaves Strings and the list null and ints 0, so a bean filled by a reflection-based mapper
     * keeps those defaults for any absent field.
     */
    public OpenClassInfoEntity() {
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAgencyDate() {
        return AgencyDate;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public int getAgencyUserId() {
        return AgencyUserId;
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

    public String getBeginTime() {
        return BeginTime;
    }

    /**
     * Returns the int field only; it is not computed from getBeginTime.
     */
    public int getBeginTime_Int() {
        return BeginTime_Int;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public int getClassroomId() {
        return ClassroomId;
    }

    public String getCompletionClassApprovedStatus() {
        return CompletionClassApprovedStatus;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public int getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUser() {
        return CreateUser;
    }

    public String getEndCourseDate() {
        return EndCourseDate;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEndTime() {
        return EndTime;
    }

    /**
     * Independent of getEndTime, as with the begin-time pair.
     */
    public int getEndTime_Int() {
        return EndTime_Int;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public int getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getId() {
        return Id;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this record;
     * may be null.
     */
    public List<InspectionLogEntity> getInspectionLogs() {
        return InspectionLogs;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public int getLocationOfTeachingAids() {
        return LocationOfTeachingAids;
    }

    public String getNotesForClass() {
        return NotesForClass;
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

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    /**
     * Falls back to Id only when OpenClassId is null; an empty string is returned as is. Example:
     * with OpenClassId null and Id set the result is Id, and with both null the result is null.
     */
    public String getOpenClassId() {
        if (null == OpenClassId) {
            return getId();
        }
        return OpenClassId;
    }

    public String getOpenClassStatus() {
        return OpenClassStatus;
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

    public String getPayBeginDate() {
        return PayBeginDate;
    }

    public String getPayEndDate() {
        return PayEndDate;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getReason() {
        return Reason;
    }

    public String getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public int getReleaseUserId() {
        return ReleaseUserId;
    }

    public String getRequirementsForTeachers() {
        return RequirementsForTeachers;
    }

    public String getRevocationDate() {
        return RevocationDate;
    }

    public int getRevocationUserId() {
        return RevocationUserId;
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public String getSchoolLinker() {
        return SchoolLinker;
    }

    public String getSchoolLinkerPhoneNum() {
        return SchoolLinkerPhoneNum;
    }

    public String getSponsorDate() {
        return SponsorDate;
    }

    public int getSponsorId() {
        return SponsorId;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUpdateUser() {
        return UpdateUser;
    }

    public int getWeek() {
        return Week;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setAgencyDate(String agencyDate) {
        AgencyDate = agencyDate;
    }

    public void setAgencyId(String agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyUserId(int agencyUserId) {
        AgencyUserId = agencyUserId;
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

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    /**
     * Does not update BeginTime; set both when the start time changes.
     */
    public void setBeginTime_Int(int beginTime_Int) {
        BeginTime_Int = beginTime_Int;
    }

    public void setCancelStatus(String cancelStatus) {
        CancelStatus = cancelStatus;
    }

    /**
     * Accepts any int, including negative values or ones below ClassPeopleMinimum.
     */
    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public void setClassroomId(int classroomId) {
        ClassroomId = classroomId;
    }

    public void setCompletionClassApprovedStatus(String completionClassApprovedStatus) {
        CompletionClassApprovedStatus = completionClassApprovedStatus;
    }

    public void setCompletionClassStatus(String completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCreateDept(int createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(int createUser) {
        CreateUser = createUser;
    }

    public void setEndCourseDate(String endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Likewise leaves EndTime untouched.
     */
    public void setEndTime_Int(int endTime_Int) {
        EndTime_Int = endTime_Int;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setFrequencyOfClasses(int frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through here.
     */
    public void setInspectionLogs(List<InspectionLogEntity> inspectionLogs) {
        InspectionLogs = inspectionLogs;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public void setLocationOfTeachingAids(int locationOfTeachingAids) {
        LocationOfTeachingAids = locationOfTeachingAids;
    }

    public void setNotesForClass(String notesForClass) {
        NotesForClass = notesForClass;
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

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    /**
     * Passing null makes getOpenClassId report Id again.
     */
    public void setOpenClassId(String openClassId) {
        OpenClassId = openClassId;
    }

    public void setOpenClassStatus(String openClassStatus) {
        OpenClassStatus = openClassStatus;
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

    public void setPayBeginDate(String payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    public void setPayEndDate(String payEndDate) {
        PayEndDate = payEndDate;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegistrationMethod(String registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public void setReleaseUserId(int releaseUserId) {
        ReleaseUserId = releaseUserId;
    }

    public void setRequirementsForTeachers(String requirementsForTeachers) {
        RequirementsForTeachers = requirementsForTeachers;
    }

    public void setRevocationDate(String revocationDate) {
        RevocationDate = revocationDate;
    }

    public void setRevocationUserId(int revocationUserId) {
        RevocationUserId = revocationUserId;
    }

    /**
     * Takes an int, so a String school id from the other entities must be converted before
     * calling.
     */
    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

    public void setSchoolLinker(String schoolLinker) {
        SchoolLinker = schoolLinker;
    }

    public void setSchoolLinkerPhoneNum(String schoolLinkerPhoneNum) {
        SchoolLinkerPhoneNum = schoolLinkerPhoneNum;
    }

    public void setSponsorDate(String sponsorDate) {
        SponsorDate = sponsorDate;
    }

    public void setSponsorId(int sponsorId) {
        SponsorId = sponsorId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Stores any int unchanged.
     */
    public void setWeek(int week) {
        Week = week;
    }
}
