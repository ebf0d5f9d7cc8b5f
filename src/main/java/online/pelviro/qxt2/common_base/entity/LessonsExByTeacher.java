/*
 * Holds one lesson record as a mutable, serializable bean of text, counts, flags, dates and lists,
 * each in a private field with its own getter and setter. Callers fill an instance through the
 * setters and read it back through the getters. No method validates a value or keeps two fields in
 * step, apart from getLessonID reading the same field as getId. Seven Date fields carry a fastjson
 * format annotation. Four time values are written as Date but come back from their getters as a
 * newly built Calendar, so code that copies between instances must convert them.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of an instance also serializes every non-null list and its elements, so the
 * element types of the List fields must be serializable too.
 */
public class LessonsExByTeacher implements Serializable {
    /**
     * Object fields start as null, ints as 0 and booleans as false; only LessonStatus and
     * OverClass have a non-null starting value.
     */
    private String AbstractText;//摘要
    private String SchoolName;//学校名称
    private String ProductName;//产品名称
    /**
     * This field and ClassroomAddress below differ only in letter case but are separate, each with
     * its own accessors, so setting one leaves the other unchanged.
     */
    private String ClassRoomAddress;//教室地址
    /**
     * fastjson reads and writes this annotated field as text in the pattern yyyy-MM-dd HH:mm:ss: a
     * four-digit year, two-digit month and day, and a 24-hour clock to the second.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date CreateTime;//创建时间
    private int IsDeleted;//逻辑删除
    /**
     * This field and SchoolAddress are separate values; nothing copies one into the other.
     */
    private String SchooAddress;//校址
    /**
     * The four boolean fields have accessors without the Is prefix (isStartClass and
     * setStartClass, for example), so their bean property names are startClass, lessonsLearned,
     * evaluate and outcome.
     */
    private boolean IsStartClass;
    private boolean IsLessonsLearned;//已 学 、未 学
    private String ClassroomAddress;//课堂地址
    private String CreateDept;//创建机构
    private String Subject;//科目
    private String EnrollmentID;//招生id
    private boolean IsEvaluate;//已评、未 评
    /**
     * Every List field is stored by reference: a setter keeps the caller's list and the getter
     * hands back that same object, so adding to it on either side changes what this bean holds.
     */
    private List<String>  StudentSignIns;//学生签到
    private String ActiveClassName;
    private int SumLessons;//总课数
    /**
     * getLessonID returns this same field, and no LessonID setter exists, so the lesson id can
     * only be changed through setId.
     */
    private String Id;//课程id
    private String ProductTypeName;//产品类型名称
    private String Note;
    private String TeacherSignInStatusNames;//老师签到
    private String ClassroomID;//课堂id
    private String LocationOfTeachingAidsAddress;//教学用具的位置地址
    private String LessonRequirement;//上课说明
    private String ClassroomName;//课堂名称
    private int Status;
    /**
     * Starts as an empty string, so an instance whose setter was never called returns "" from
     * getLessonStatus rather than null; OverClass below behaves the same way.
     */
    private String LessonStatus = "";//课程状态
    private String OverClass = "";
    private String LessonTeacherNames;//任课老师的名字  授课老师
    private String LessonStatusName;//课程状态的名称
    private String UpdateUser;
    private boolean IsOutcome;//成果：是、否
    /**
     * This field and NumberOfStudents are two independent counts; setting one does not update the
     * other.
     */
    private int NumberOfStudent;//学生数量
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date OpenCourseDate;//开课日期
    /**
     * Has no format annotation and its getter returns the Date itself, unlike OpenClassEndDate,
     * whose getter returns a Calendar.
     */
    private Date OpenClassBeginDate;//开课 开始时间
    private String OverClassName;//结课 状态
    /**
     * A stored value like any other: getDateTimeNow returns what was last set and never reads the
     * clock, so it stays null on a new instance.
     */
    private Date DateTimeNow;//当前时间
    private String ProductType;//产品类型
    private String OpenClassID;//开班id
    private String EndCourseStatusName;//结课状态的名称
    private String BeginsClassTime;//开课的时间
    private List<String> OpenClassTeachers;//开班教师
    private List<String> LessonTeachers;//任课教师
    private String ProductID;//产品的id
    private String SchoolAddress;//学校地址
    private String OpeningStatusName;//开班状态的名称
    private int CourseCount;//课程数
    private String StudentID;//学生id
    private String CreateUser;//创建者
    private String LessonTeachingNames;
    private int NumberOfStudents;//学生数量
    private String EndCourseStatus;//结课状态
    private String TeachetID;//教师id
    private int Ordinal;//序号
    private String MaterialLocation;//教材位置
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date UpdateTime;//updatetime
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date EndCourseDate;//结课时间
    private List<LessonTeachingItems> LessonTeachings;
    private List<CourseType> ProductCourseTypes;//课程类型
    private String ProductCourseTypeNames;//课程类型名称
    private List<OpenClassAchievementTypeItem> OpenClassAchievementTypes;//考评项目
    private String ProductCategoriesNames;//类别
    private String TeachingLessonDailyID;
    private String OpeningStatus;//开课/结课
    private String LocationOfTeachingAids;//教学用具存放地址
    /**
     * Has no format annotation, yet getOpenClassEndDate still turns it into a Calendar.
     */
    private Date OpenClassEndDate;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date OverClassTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeEnd;
    private String NotesForClass;
    private String SchoolID;//学校id

    public String getAbstractText() {
        return AbstractText;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getBeginsClassTime() {
        return BeginsClassTime;
    }

    public String getClassRoomAddress() {
        return ClassRoomAddress;
    }

    public String getClassroomAddress() {
        return ClassroomAddress;
    }

    public String getClassroomID() {
        return ClassroomID;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public Date getDateTimeNow() {
        return DateTimeNow;
    }

    /**
     * Each call builds a new Calendar in the default time zone, so editing it does not change the
     * stored Date. Returns null when EndCourseDate is not set.
     */
    public Calendar getEndCourseDate() {
        if(EndCourseDate==null){
            return null;
        }
        Calendar calendar=Calendar.getInstance();
        // setTime copies the Date's millisecond instant into the Calendar, so a later change to
        // the stored Date object does not reach a Calendar that was already returned.
        calendar.setTime(EndCourseDate);
        return calendar;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * Alias for getId; both read Id, so they always agree.
     */
    public String getLessonID() {
        return Id;
    }

    public String getLessonRequirement() {
        return LessonRequirement;
    }

    public String getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusName() {
        return LessonStatusName;
    }

    public String getLessonTeacherNames() {
        return LessonTeacherNames;
    }

    public List<String> getLessonTeachers() {
        return LessonTeachers;
    }

    public String getLessonTeachingNames() {
        return LessonTeachingNames;
    }

    public List<LessonTeachingItems> getLessonTeachings() {
        return LessonTeachings;
    }

    /**
     * Same rules as getEndCourseDate: a fresh Calendar on each call, or null when LessonTimeBegin
     * is not set.
     */
    public Calendar getLessonTimeBegin() {
        if(LessonTimeBegin==null){
            return null;
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(LessonTimeBegin);
        return calendar;
    }

    /**
     * Returns null when LessonTimeEnd is not set. The setter takes a Date while this returns a
     * Calendar, so the two property types differ.
     */
    public Calendar getLessonTimeEnd() {
        if(LessonTimeEnd==null){
            return null;
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(LessonTimeEnd);
        return calendar;
    }

    public String getLocationOfTeachingAids() {
        return LocationOfTeachingAids;
    }

    public String getLocationOfTeachingAidsAddress() {
        return LocationOfTeachingAidsAddress;
    }

    public String getMaterialLocation() {
        return MaterialLocation;
    }

    public String getNote() {
        return Note;
    }

    public String getNotesForClass() {
        return NotesForClass;
    }

    public int getNumberOfStudent() {
        return NumberOfStudent;
    }

    public int getNumberOfStudents() {
        return NumberOfStudents;
    }

    public List<OpenClassAchievementTypeItem> getOpenClassAchievementTypes() {
        return OpenClassAchievementTypes;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this bean's
     * value, unlike the Calendar getters, which return copies.
     */
    public Date getOpenClassBeginDate() {
        return  OpenClassBeginDate;
    }

    //取自 OpenClassEndDate，未设置时返回 null
    public Calendar getOpenClassEndDate() {
        // Like the other Calendar getters here it returns null when unset, so callers must handle
        // a null result.
        if(OpenClassEndDate==null){
            return null;
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(OpenClassEndDate);
        return calendar;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public List<String> getOpenClassTeachers() {
        return OpenClassTeachers;
    }

    /**
     * Returns the stored Date reference directly; the same sharing applies as for
     * getOpenClassBeginDate.
     */
    public Date getOpenCourseDate() {
        return OpenCourseDate;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOverClass() {
        return OverClass;
    }

    public String getOverClassName() {
        return OverClassName;
    }

    public Date getOverClassTime() {
        return OverClassTime;
    }

    public String getProductCategoriesNames() {
        return ProductCategoriesNames;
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

    public String getProductType() {
        return ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getSchooAddress() {
        return SchooAddress;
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

    public int getStatus() {
        return Status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public List<String> getStudentSignIns() {
        return StudentSignIns;
    }

    public String getSubject() {
        return Subject;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public String getTeacherSignInStatusNames() {
        return TeacherSignInStatusNames;
    }

    public String getTeachetID() {
        return TeachetID;
    }

    public String getTeachingLessonDailyID() {
        return TeachingLessonDailyID;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * Returns IsEvaluate; together with setEvaluate it forms the evaluate property.
     */
    public boolean isEvaluate() {
        return IsEvaluate;
    }

    public boolean isLessonsLearned() {
        return IsLessonsLearned;
    }

    public boolean isOutcome() {
        return IsOutcome;
    }

    public boolean isStartClass() {
        return IsStartClass;
    }

    public void setAbstractText(String abstractText) {
        AbstractText = abstractText;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setBeginsClassTime(String beginsClassTime) {
        BeginsClassTime = beginsClassTime;
    }

    public void setClassRoomAddress(String classRoomAddress) {
        ClassRoomAddress = classRoomAddress;
    }

    public void setClassroomAddress(String classroomAddress) {
        ClassroomAddress = classroomAddress;
    }

    public void setClassroomID(String classroomID) {
        ClassroomID = classroomID;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setDateTimeNow(Date dateTimeNow) {
        DateTimeNow = dateTimeNow;
    }

    /**
     * Passing null is accepted and makes getEndCourseDate return null again.
     */
    public void setEndCourseDate(Date endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEndCourseStatusName(String endCourseStatusName) {
        EndCourseStatusName = endCourseStatusName;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setEvaluate(boolean evaluate) {
        IsEvaluate = evaluate;
    }

    /**
     * Also changes what getLessonID returns, since both read Id.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    /**
     * Stores the argument as given; passing null replaces the empty-string starting value, after
     * which getLessonStatus returns null.
     */
    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        LessonStatusName = lessonStatusName;
    }

    public void setLessonTeacherNames(String lessonTeacherNames) {
        LessonTeacherNames = lessonTeacherNames;
    }

    /**
     * Keeps the caller's list reference, with no copy and no null check.
     */
    public void setLessonTeachers(List<String> lessonTeachers) {
        LessonTeachers = lessonTeachers;
    }

    public void setLessonTeachingNames(String lessonTeachingNames) {
        LessonTeachingNames = lessonTeachingNames;
    }

    public void setLessonTeachings(List<LessonTeachingItems> lessonTeachings) {
        LessonTeachings = lessonTeachings;
    }

    /**
     * Takes a Date while the getter returns a Calendar, so
     * a.setLessonTimeBegin(b.getLessonTimeBegin()) does not compile; copy the value with getTime()
     * on the returned Calendar, after checking it for null.
     */
    public void setLessonTimeBegin(Date lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeEnd(Date lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setLessonsLearned(boolean lessonsLearned) {
        IsLessonsLearned = lessonsLearned;
    }

    public void setLocationOfTeachingAids(String locationOfTeachingAids) {
        LocationOfTeachingAids = locationOfTeachingAids;
    }

    public void setLocationOfTeachingAidsAddress(String locationOfTeachingAidsAddress) {
        LocationOfTeachingAidsAddress = locationOfTeachingAidsAddress;
    }

    public void setMaterialLocation(String materialLocation) {
        MaterialLocation = materialLocation;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setNotesForClass(String notesForClass) {
        NotesForClass = notesForClass;
    }

    /**
     * Writes only NumberOfStudent; getNumberOfStudents keeps returning its own field.
     */
    public void setNumberOfStudent(int numberOfStudent) {
        NumberOfStudent = numberOfStudent;
    }

    public void setNumberOfStudents(int numberOfStudents) {
        NumberOfStudents = numberOfStudents;
    }

    public void setOpenClassAchievementTypes(List<OpenClassAchievementTypeItem> openClassAchievementTypes) {
        OpenClassAchievementTypes = openClassAchievementTypes;
    }

    public void setOpenClassBeginDate(Date openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassEndDate(Date openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpenClassTeachers(List<String> openClassTeachers) {
        OpenClassTeachers = openClassTeachers;
    }

    public void setOpenCourseDate(Date openCourseDate) {
        OpenCourseDate = openCourseDate;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOutcome(boolean outcome) {
        IsOutcome = outcome;
    }

    public void setOverClass(String overClass) {
        OverClass = overClass;
    }

    public void setOverClassName(String overClassName) {
        OverClassName = overClassName;
    }

    public void setOverClassTime(Date overClassTime) {
        OverClassTime = overClassTime;
    }

    public void setProductCategoriesNames(String productCategoriesNames) {
        ProductCategoriesNames = productCategoriesNames;
    }

    public void setProductCourseTypeNames(String productCourseTypeNames) {
        ProductCourseTypeNames = productCourseTypeNames;
    }

    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setSchooAddress(String schooAddress) {
        SchooAddress = schooAddress;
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

    /**
     * Sets IsStartClass; the bean property is startClass, so a JSON key spelled IsStartClass
     * relies on the library's name matching to land here.
     */
    public void setStartClass(boolean startClass) {
        IsStartClass = startClass;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentSignIns(List<String> studentSignIns) {
        StudentSignIns = studentSignIns;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }

    public void setTeacherSignInStatusNames(String teacherSignInStatusNames) {
        TeacherSignInStatusNames = teacherSignInStatusNames;
    }

    public void setTeachetID(String teachetID) {
        TeachetID = teachetID;
    }

    public void setTeachingLessonDailyID(String teachingLessonDailyID) {
        TeachingLessonDailyID = teachingLessonDailyID;
    }

    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * UpdateUser is plain text, separate from UpdateTime; neither setter updates the other.
     */
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
