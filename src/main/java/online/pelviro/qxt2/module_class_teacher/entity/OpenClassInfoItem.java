/*
 * Holds one class record as a mutable bean: a long list of private fields, mostly strings, each
 * read and written by a plain getter and setter with no parsing, checks or conversion. The only
 * logic sits in the two lesson time getters, which wrap the stored Date values in a new Calendar
 * and pass null through. Related values are stored side by side and never synced, such as the
 * string and int begin and end times or the several end dates, so whoever fills the object decides
 * whether they agree. No call order is needed beyond setting a field before reading it.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;

/**
 * No constructor is declared, so the implicit no-argument one leaves every object field null and
 * every int field 0 until a setter or direct assignment fills it.
 */
public class OpenClassInfoItem {
    /**
     * Dates and times here are held as Strings, apart from the two Date lesson times and the int
     * forms of the begin and end times. Nothing in this class parses them, so callers must parse
     * before comparing and should expect null or any text format.
     */
    private String AgencyDate;
    private String AgencyId;
    private String AgencyUserId;
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    private String AnrollBeginDate;
    private String AnrollEndDate;
    /**
     * The explicit null equals the default for a String field, so getBeginCourseDate returns null
     * until setBeginCourseDate runs.
     */
    private String BeginCourseDate=null;
    private String CancelStatus;
    private String ClassName;
    /**
     * Class size limits are strings, not numbers. Comparing an enrolment count against them means
     * parsing first and handling null or non-numeric text, and nothing here checks that the
     * maximum is not below the minimum.
     */
    private String ClassPeopleMaximum;
    private String ClassPeopleMinimum;
    private String ClassroomId;
    private String CompanyName;
    private String CompletionClassApprovedStatus;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;//结课审核状态
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String EndCourseStatus;
    private String EndCourseStatusName;
    private String FrequencyOfClasses;
    /**
     * Id and OpenClassID are separate fields with separate accessors; setting one leaves the other
     * as it was.
     */
    private String Id;
    /**
     * These flags are ints rather than booleans. An unset flag holds 0, which reads the same as an
     * explicit 0, so a caller cannot tell a missing value from a 0 that was set.
     */
    private int IsDeleted;
    private int IsDisabled;
    private int IsSubsidy;
    private String LessonStatus;

    private String LocationOfTeachingAids;
    private String NotesForClass;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassStatus;
    private String OpenClassStatusName;
    private String OpenCourseDate;

    private String OpeningStatus;
    private String OpeningStatusText;
    private String OverClass;

    private String PayBeginDate;
    private String PayEndDate;
    private String ProductId;
    private String ProductName;
    private String ProductType;
    private String ProductTypeText;
    private String Reason;
    private String RegistrationMethod;
    private String ReleaseDate;
    private String ReleaseUserId;
    private String RequirementsForTeachers;
    private String RevocationDate;
    private String RevocationUserId;
    private String SchoolId;
    private String SchoolLinker;
    private String SchoolLinkerPhoneNum;
    private String SponsorDate;
    private String SponsorId;
    private String TeacherId;
    private String UpdateTime;
    private String UpdateUser;


    private String       GradeId;//年级id
    private String       GradeName;//年级名称
    private String       SchoolName;//学校名字
    private String       LessonId;//上课的教材id
    private String       OpenClassID;//开班ID
    private String       BeginTime;//开课时间
    private String       EndTime;//结课时间
    private String       EndCourseDate;//结课日期
    private int          CourseCount;//总课节数
    /**
     * Status is an int while OpenClassStatus, OpeningStatus and the other status fields are
     * strings; each is set on its own and none is derived from another.
     */
    private int       Status;
    private String       OpeningApproveStatus;//开班审核状态

    private List<String> LessonTeachings;//教材实际名字
    /**
     * The field has the same name as its type. Inside this class that simple name, used in an
     * expression, means the field, so a static member of the type would have to be reached through
     * its qualified name here.
     */
    private AgeProductVO AgeProductVO;//课程类型

    private String TeacherName;//上课老师的名字


    private List<CourseType> ProductCourseTypes;
    private List<String> OpenClassTeachers;
    private List<String> OpenClassCourseTimes;
    private List<String> OpenClassGradeClasses;//开班年级和班级
    private List<String> OpenClassTeachings;
    /**
     * Also named like its type, the imported LessonTeachingItems. The name still works as a type
     * in declarations such as this List, but in expressions within the class it refers to this
     * field.
     */
    private List<LessonTeachingItems> LessonTeachingItems;//教材的详细信息
    private List<LessonStudentItem> LessonStudents;//学员列表

    /**
     * The only public field, so other code can replace the list directly as well as through
     * setProCourseTypeItems; both paths touch the same reference.
     */
    public List<CourseType> ProCourseTypeItems;//上课的详细信息


    /**
     * Integer forms of the begin and end times, kept apart from the BeginTime and EndTime strings.
     * No method derives one from the other, so the two pairs agree only if the code that fills the
     * object sets both.
     */
    private int    BeginTime_Int;
    private int    EndTime_Int;
    /**
     * The pattern tells fastjson how this Date looks as text, down to the second. Readers get it
     * back through getLessonTimeBegin as a Calendar, not a Date.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date   LessonTimeBegin;//上课开始时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date   LessonTimeEnd;//上课结束时间
    private String LessonTeachingNames;//教材名字
    private int    Week;


    private String OpenClassExternalID;
    private String OpenClassExternalCode;
    private String LessonTeachingName;


    private String ActiveClassName;


    public List<String> getOpenClassGradeClasses() {
        return OpenClassGradeClasses;
    }

    /**
     * List setters store the caller's list itself and getters return that same list, so a change
     * made through either reference is seen by the other and by this object.
     */
    public void setOpenClassGradeClasses(List<String> openClassGradeClasses) {
        OpenClassGradeClasses = openClassGradeClasses;
    }

    public AgeProductVO getAgeProductVO() {
        return AgeProductVO;
    }

    public void setAgeProductVO(AgeProductVO ageProductVO) {
        AgeProductVO = ageProductVO;
    }

    public List<String> getLessonTeachings() {
        return LessonTeachings;
    }

    public void setLessonTeachings(List<String> lessonTeachings) {
        LessonTeachings = lessonTeachings;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public int getBeginTime_Int() {
        return BeginTime_Int;
    }

    public void setBeginTime_Int(int beginTime_Int) {
        BeginTime_Int = beginTime_Int;
    }

    public int getEndTime_Int() {
        return EndTime_Int;
    }

    public void setEndTime_Int(int endTime_Int) {
        EndTime_Int = endTime_Int;
    }

    /**
     * Wraps the stored Date in a Calendar using the default time zone and locale, or returns null
     * when no begin time is set. Example: for a stored instant at 9:30 local time, the result's
     * get(Calendar.HOUR_OF_DAY) is 9 and get(Calendar.MINUTE) is 30.
     */
    public Calendar getLessonTimeBegin() {
        if (LessonTimeBegin==null){
            return null;
        }else {
            // A new Calendar is built on every call and setTime copies the instant into it, so
            // moving the returned Calendar, for example with add, leaves LessonTimeBegin
            // unchanged.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(LessonTimeBegin);
            return mCalendar;
        }

    }

    /**
     * Same null-or-new-Calendar rule as getLessonTimeBegin. The getter returns Calendar while
     * setLessonTimeEnd takes Date, so copying the value between objects needs getTime() on the
     * result.
     */
    public Calendar getLessonTimeEnd() {
        if (LessonTimeEnd==null){
            return null;
        }else {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(LessonTimeEnd);
            return mCalendar;
        }

    }

    public String getLessonTeachingNames() {
        return LessonTeachingNames;
    }

    public void setLessonTeachingNames(String lessonTeachingNames) {
        LessonTeachingNames = lessonTeachingNames;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public int getWeek() {
        return Week;
    }

    public List<String> getOpenClassTeachings() {
        return OpenClassTeachings;
    }

    public void setOpenClassTeachings(List<String> openClassTeachings) {
        OpenClassTeachings = openClassTeachings;
    }

    public List<LessonTeachingItems> getLessonTeachingItems() {
        return LessonTeachingItems;
    }

    public void setLessonTeachingItems(List<LessonTeachingItems> lessonTeachingItems) {
        LessonTeachingItems = lessonTeachingItems;
    }

    public List<LessonStudentItem> getLessonStudents() {
        return LessonStudents;
    }

    public void setLessonStudents(List<LessonStudentItem> lessonStudents) {
        LessonStudents = lessonStudents;
    }

    public List<String> getOpenClassTeachers() {
        return OpenClassTeachers;
    }

    public void setOpenClassTeachers(List<String> openClassTeachers) {
        OpenClassTeachers = openClassTeachers;
    }

    public List<String> getOpenClassCourseTimes() {
        return OpenClassCourseTimes;
    }

    public void setOpenClassCourseTimes(List<String> openClassCourseTimes) {
        OpenClassCourseTimes = openClassCourseTimes;
    }

    // 与 getLessonTeachingNames 返回同一字段
    public String getLessonTeachingName() {
        return LessonTeachingNames;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public List<CourseType> getProCourseTypeItems() {
        return ProCourseTypeItems;
    }

    public void setProCourseTypeItems(List<CourseType> proCourseTypeItems) {
        ProCourseTypeItems = proCourseTypeItems;
    }

    public String getOpeningStatusText() {
        return OpeningStatusText;
    }

    public void setOpeningStatusText(String openingStatusText) {
        OpeningStatusText = openingStatusText;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getLessonId() {
        return LessonId;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getEndCourseDate() {
        return EndCourseDate;
    }

    /**
     * Returns the stored count only. It is not computed from OpenClassCourseTimes or any other
     * list here, so it reflects whatever setCourseCount last received, or 0.
     */
    public int getCourseCount() {
        return CourseCount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public int getStatus() {
        return Status;
    }

    public String getOpeningApproveStatus() {
        return OpeningApproveStatus;
    }

    /**
     * From here on each getter returns its field unchanged, null for a String that was never set.
     */
    public String getAgencyDate() {
        return AgencyDate;
    }
    public String getAgencyId() {
        return AgencyId;
    }
    public String getAgencyUserId() {
        return AgencyUserId;
    }
    public String getAgentLinker() {
        return AgentLinker;
    }

    public String getAgentLinkerPhoneNum() {
        return AgentLinkerPhoneNum;
    }

    public String getAnrollBeginDate() {
        return AnrollBeginDate;
    }

    public String getAnrollEndDate() {
        return AnrollEndDate;
    }

    public String getBeginCourseDate() {
        return BeginCourseDate;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public String getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public String getClassroomId() {
        return ClassroomId;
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

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getGradeId() {
        return GradeId;
    }

    public String getId() {
        return Id;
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
    public String getLessonStatus() {
        return LessonStatus;
    }

    public String getLocationOfTeachingAids() {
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

    public String getOpenClassStatus() {
        return OpenClassStatus;
    }

    public String getOpenClassStatusName() {
        return OpenClassStatusName;
    }

    public String getOpenCourseDate() {
        return OpenCourseDate;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOverClass() {
        return OverClass;
    }
    public String getPayBeginDate() {
        return PayBeginDate;
    }

    public String getPayEndDate() {
        return PayEndDate;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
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

    public String getReleaseUserId() {
        return ReleaseUserId;
    }

    public String getRequirementsForTeachers() {
        return RequirementsForTeachers;
    }

    public String getRevocationDate() {
        return RevocationDate;
    }

    public String getRevocationUserId() {
        return RevocationUserId;
    }

    public String getSchoolId() {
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

    public String getSponsorId() {
        return SponsorId;
    }

    public String getTeacherId() {
        return TeacherId;
    }
    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }


    /**
     * Each setter from here assigns its argument directly, accepting null, empty or oddly
     * formatted text without complaint.
     */
    public void setAgencyDate(String agencyDate) {
        AgencyDate = agencyDate;
    }
    public void setAgencyId(String agencyId) {
        AgencyId = agencyId;
    }
    public void setAgencyUserId(String agencyUserId) {
        AgencyUserId = agencyUserId;
    }
    public void setAgentLinker(String agentLinker) {
        AgentLinker = agentLinker;
    }
    public void setAgentLinkerPhoneNum(String agentLinkerPhoneNum) {
        AgentLinkerPhoneNum = agentLinkerPhoneNum;
    }

    public void setAnrollBeginDate(String anrollBeginDate) {
        AnrollBeginDate = anrollBeginDate;
    }

    public void setAnrollEndDate(String anrollEndDate) {
        AnrollEndDate = anrollEndDate;
    }

    public void setBeginCourseDate(String beginCourseDate) {
        BeginCourseDate = beginCourseDate;
    }

    public void setCancelStatus(String cancelStatus) {
        CancelStatus = cancelStatus;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setClassPeopleMaximum(String classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setClassPeopleMinimum(String classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public void setClassroomId(String classroomId) {
        ClassroomId = classroomId;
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

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    /**
     * EndCourseDate, EndTime, EndTime_Int and OpenClassEndDate are each written only by their own
     * setter; setting this one updates none of the others.
     */
    public void setEndCourseDate(String endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEndCourseStatusName(String endCourseStatusName) {
        EndCourseStatusName = endCourseStatusName;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setGradeId(String gradeId) {
        GradeId = gradeId;
    }

    public void setId(String id) {
        Id = id;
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

    public void setLessonId(String lessonId) {
        LessonId = lessonId;
    }

    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }

    // 与 setLessonTeachingNames 写入同一字段
    public void setLessonTeachingName(String lessonTeachingName) {
        LessonTeachingNames = lessonTeachingName;
    }

    /**
     * Keeps the given Date reference itself rather than a copy, so if the caller later mutates
     * that Date, getLessonTimeBegin reports the changed instant.
     */
    public void setLessonTimeBegin(Date lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    /**
     * Passing null clears the end time, after which getLessonTimeEnd returns null.
     */
    public void setLessonTimeEnd(Date lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setLocationOfTeachingAids(String locationOfTeachingAids) {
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

    public void setOverClass(String overClass) {
        OverClass = overClass;
    }

    public void setPayBeginDate(String payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    public void setPayEndDate(String payEndDate) {
        PayEndDate = payEndDate;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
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

    public void setReleaseUserId(String releaseUserId) {
        ReleaseUserId = releaseUserId;
    }

    public void setRequirementsForTeachers(String requirementsForTeachers) {
        RequirementsForTeachers = requirementsForTeachers;
    }

    public void setRevocationDate(String revocationDate) {
        RevocationDate = revocationDate;
    }

    public void setRevocationUserId(String revocationUserId) {
        RevocationUserId = revocationUserId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setSchoolLinker(String schoolLinker) {
        SchoolLinker = schoolLinker;
    }

    public void setSchoolLinkerPhoneNum(String schoolLinkerPhoneNum) {
        SchoolLinkerPhoneNum = schoolLinkerPhoneNum;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setSponsorDate(String sponsorDate) {
        SponsorDate = sponsorDate;
    }

    public void setSponsorId(String sponsorId) {
        SponsorId = sponsorId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTeacherId(String teacherId) {
        TeacherId = teacherId;
    }

    /**
     * TeacherName is stored on its own. Nothing here looks it up from TeacherId or
     * OpenClassTeachers, so the name and the ids can disagree.
     */
    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }


    /**
     * Stored as text like the other timestamps; its format is not checked here.
     */
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Any int is accepted with no range check; getWeek returns exactly this value, or 0 if it was
     * never set.
     */
    public void setWeek(int week) {
        Week = week;
    }
}
