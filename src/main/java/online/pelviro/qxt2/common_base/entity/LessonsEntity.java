/*
 * Carries one lesson's data as a mutable bean that fastjson can fill and write, with a getter and
 * a setter for every field. All getters return the stored value unchanged except the two for the
 * dates. The dates lessonTimeBegin and LessonTimeEnd are kept as Date and tagged with the
 * yyyy-MM-dd HH:mm:ss pattern. Their getters build a fresh Calendar from the stored Date, or
 * return null when none is set, while their setters still take a Date. Nested lists link the
 * lesson to LessonTeacherItem, LessonTeachingItems and TeacherSignInItem records. Those lists are
 * stored and returned by reference, so callers share them with this object.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * There is no explicit constructor, so the default one leaves every String, List and Date null and
 * every int 0 until a setter or fastjson fills them in; unlike LessonTeachingItems, this class
 * does not implement Serializable.
 */
public class LessonsEntity {

    private String ActiveClassName;
    private String ActiveClassNameText;
    private String BeginsClassTime;
    private String ByteCourse;
    private String ClassBeginsDate;
    /**
     * ClassBeginsDate_N and ClassBeginsTimeSlot_N are separate strings beside ClassBeginsDate and
     * ClassBeginsTimeSlot; nothing in this class keeps each pair in step, so each must be set on
     * its own.
     */
    private String ClassBeginsDate_N;
    private String ClassBeginsTimeSlot;
    private String ClassBeginsTimeSlot_N;
    private String ClassHour;
    private String ClassTime;
    private String ClassroomName;
    private String CompanyName;
    /**
     * EnrollCount is an int, while SumStudent and SumStudent_Enrollment are strings; the string
     * counts are neither parsed nor checked here.
     */
    private int EnrollCount;
    private String FrequencyOfClasses;
    private String LessonID;
    private String LessonRequirement;
    /**
     * LessonStatus is an int here but a String in LessonTeachingItems, so moving a status between
     * the two classes needs an explicit conversion, for example
     * String.valueOf(lesson.getLessonStatus()) in one direction and Integer.parseInt in the other.
     */
    private int LessonStatus;
    private String LessonStatusName;
    private String LessonTeachMainNames;
    /**
     * LessonTeacher and the other list fields are null until set, and they hold the caller's list
     * object rather than a copy.
     */
    private List<LessonTeacherItem> LessonTeacher;
    private String LessonTeacherNames;
    private List<LessonTeachingItems> LessonTeaching;
    private String LessonTeachingID;

    /**
     * LessonTime is free text with no link to the two typed Date fields; setting one does not
     * update the others.
     */
    private String LessonTime;
    /**
     * fastjson formats and parses LessonTimeEnd with this pattern; inside the object the value
     * stays a Date even though getLessonTimeEnd returns a Calendar.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeEnd;
    private String NewLessonTimeB;
    private String NewLessonTimeE;
    /**
     * NewOrdinal and Ordinal are ints that default to 0, and each is paired with a name string
     * that is set independently.
     */
    private int NewOrdinal;
    private String NewOrdinalName;
    private String Note;
    private String OpenClassBeginDate;
    private String OpenClassExternalID;
    private String OpenClassID;
    private String OpeningStatus;
    private String OpeningStatusText;
    private int Ordinal;
    private String OrdinalName;
    private int OverClass;
    private String OverClassTime;
    private String ProCourseType;
    private String ProductID;
    private String ProductName;
    private String RegistrationMethod;
    private String SchoolName;
    /**
     * SignInStatus, StudentSignInStatus and TeacherSignInStatus are ints, each paired with a text
     * field that is set on its own; the text is never derived from the number here.
     */
    private int SignInStatus;
    private String SigninStatusText;
    private String StudentID;
    private int StudentSignInCount;
    private int StudentSignInStatus;
    private String StudentSignInStatusName;
    private int SumLessons;
    private String SumStudent;
    private String SumStudent_Enrollment;
    private String TeacherItemNames;
    private String TeacherName;
    private String TeacherNames;
    private List<TeacherSignInItem> TeacherSignInItem;
    private int TeacherSignInStatus;
    private String TeacherSignInStatusName;
    private String TeachingPlan;
    /**
     * TecherName and TecherSignInStatusName are fields of their own, distinct from TeacherName and
     * TeacherSignInStatusName; each of the four is read and written only through its own getter
     * and setter.
     */
    private String TecherName;
    private String TecherSignInStatusName;
    private String TimeStamp;
    /**
     * This is the only field with a lower-case first letter; its accessors are still named
     * getLessonTimeBegin and setLessonTimeBegin, and the getter converts it to a Calendar.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lessonTimeBegin;

    /**
     * courseCount defaults to 0 and changes only through setCourseCount.
     */
    private int courseCount;


    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getActiveClassNameText() {
        return ActiveClassNameText;
    }

    public String getBeginsClassTime() {
        return BeginsClassTime;
    }

    public String getByteCourse() {
        return ByteCourse;
    }

    public String getClassBeginsDate() {
        return ClassBeginsDate;
    }

    public String getClassBeginsDate_N() {
        return ClassBeginsDate_N;
    }

    public String getClassBeginsTimeSlot() {
        return ClassBeginsTimeSlot;
    }

    public String getClassBeginsTimeSlot_N() {
        return ClassBeginsTimeSlot_N;
    }

    public String getClassHour() {
        return ClassHour;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public String getCompanyName() {
        return CompanyName;
    }


    public int getCourseCount() {
        return courseCount;
    }

    public int getEnrollCount() {
        return EnrollCount;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getLessonRequirement() {
        return LessonRequirement;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusName() {
        return LessonStatusName;
    }

    public String getLessonTeachMainNames() {
        return LessonTeachMainNames;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * lesson's teacher list; the result is null if the list was never set.
     */
    public List<LessonTeacherItem> getLessonTeacher() {
        return LessonTeacher;
    }

    public String getLessonTeacherNames() {
        return LessonTeacherNames;
    }

    /**
     * Returns the live list of LessonTeachingItems, or null if none was set; edits made through
     * the returned list are visible to every holder of this lesson.
     */
    public List<LessonTeachingItems> getLessonTeaching() {
        return LessonTeaching;
    }

    public String getLessonTeachingID() {
        return LessonTeachingID;
    }

    public String getLessonTime() {
        return LessonTime;
    }

    /**
     * Calls Calendar.getInstance on each call, which applies the default time zone and locale, and
     * then copies in the stored Date's time. Changing the returned Calendar leaves the stored Date
     * untouched, and two calls give two distinct Calendar objects with equal getTimeInMillis
     * values. A lesson with no begin time yields null, so callers must check before using the
     * result.
     */
    public Calendar getLessonTimeBegin() {
        if(lessonTimeBegin != null){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(lessonTimeBegin);
            return calendar;
        }else
            return null;
    }

    /**
     * Works like getLessonTimeBegin: a new default-zone Calendar set to the stored LessonTimeEnd,
     * or null when no end time is stored.
     */
    public Calendar getLessonTimeEnd() {
        if(LessonTimeEnd != null){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(LessonTimeEnd);
            return calendar;
        }else
            return null;
    }

    public String getNewLessonTimeB() {
        return NewLessonTimeB;
    }

    public String getNewLessonTimeE() {
        return NewLessonTimeE;
    }

    public int getNewOrdinal() {
        return NewOrdinal;
    }

    public String getNewOrdinalName() {
        return NewOrdinalName;
    }

    public String getNote() {
        return Note;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusText() {
        return OpeningStatusText;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOrdinalName() {
        return OrdinalName;
    }

    public int getOverClass() {
        return OverClass;
    }

    public String getOverClassTime() {
        return OverClassTime;
    }

    public String getProCourseType() {
        return ProCourseType;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public int getSignInStatus() {
        return SignInStatus;
    }

    public String getSigninStatusText() {
        return SigninStatusText;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getStudentSignInCount() {
        return StudentSignInCount;
    }

    public int getStudentSignInStatus() {
        return StudentSignInStatus;
    }

    public String getStudentSignInStatusName() {
        return StudentSignInStatusName;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public String getSumStudent() {
        return SumStudent;
    }

    public String getSumStudent_Enrollment() {
        return SumStudent_Enrollment;
    }

    public String getTeacherItemNames() {
        return TeacherItemNames;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherNames() {
        return TeacherNames;
    }

    /**
     * Returns the stored TeacherSignInItem list by reference, or null when it was never set.
     */
    public List<TeacherSignInItem> getTeacherSignInItem() {
        return TeacherSignInItem;
    }

    public int getTeacherSignInStatus() {
        return TeacherSignInStatus;
    }

    public String getTeacherSignInStatusName() {
        return TeacherSignInStatusName;
    }

    public String getTeachingPlan() {
        return TeachingPlan;
    }

    public String getTecherName() {
        return TecherName;
    }

    public String getTecherSignInStatusName() {
        return TecherSignInStatusName;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setActiveClassNameText(String activeClassNameText) {
        ActiveClassNameText = activeClassNameText;
    }

    public void setBeginsClassTime(String beginsClassTime) {
        BeginsClassTime = beginsClassTime;
    }

    public void setByteCourse(String byteCourse) {
        ByteCourse = byteCourse;
    }

    public void setClassBeginsDate(String classBeginsDate) {
        ClassBeginsDate = classBeginsDate;
    }

    public void setClassBeginsDate_N(String classBeginsDate_N) {
        ClassBeginsDate_N = classBeginsDate_N;
    }

    public void setClassBeginsTimeSlot(String classBeginsTimeSlot) {
        ClassBeginsTimeSlot = classBeginsTimeSlot;
    }

    public void setClassBeginsTimeSlot_N(String classBeginsTimeSlot_N) {
        ClassBeginsTimeSlot_N = classBeginsTimeSlot_N;
    }

    public void setClassHour(String classHour) {
        ClassHour = classHour;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }


    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public void setEnrollCount(int enrollCount) {
        EnrollCount = enrollCount;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    public void setLessonStatus(int lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        LessonStatusName = lessonStatusName;
    }

    public void setLessonTeachMainNames(String lessonTeachMainNames) {
        LessonTeachMainNames = lessonTeachMainNames;
    }

    /**
     * Stores the given list reference without copying, so the caller and this lesson share one
     * list from then on.
     */
    public void setLessonTeacher(List<LessonTeacherItem> lessonTeacher) {
        LessonTeacher = lessonTeacher;
    }

    public void setLessonTeacherNames(String lessonTeacherNames) {
        LessonTeacherNames = lessonTeacherNames;
    }

    /**
     * Keeps the caller's list of LessonTeachingItems as is; passing null clears it, and
     * getLessonTeaching then returns null.
     */
    public void setLessonTeaching(List<LessonTeachingItems> lessonTeaching) {
        LessonTeaching = lessonTeaching;
    }

    public void setLessonTeachingID(String lessonTeachingID) {
        LessonTeachingID = lessonTeachingID;
    }

    public void setLessonTime(String lessonTime) {
        LessonTime = lessonTime;
    }

    /**
     * Takes a Date even though getLessonTimeBegin returns a Calendar; to write a read value back,
     * pass calendar.getTime(), which stores a new Date with the same instant.
     */
    public void setLessonTimeBegin(Date lessonTimeBegin) {
        this.lessonTimeBegin = lessonTimeBegin;
    }

    /**
     * Takes a Date, like setLessonTimeBegin; the stored reference is shared with the caller, so
     * later changes to that Date alter the end time that getLessonTimeEnd reports.
     */
    public void setLessonTimeEnd(Date lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setNewLessonTimeB(String newLessonTimeB) {
        NewLessonTimeB = newLessonTimeB;
    }

    public void setNewLessonTimeE(String newLessonTimeE) {
        NewLessonTimeE = newLessonTimeE;
    }

    public void setNewOrdinal(int newOrdinal) {
        NewOrdinal = newOrdinal;
    }

    public void setNewOrdinalName(String newOrdinalName) {
        NewOrdinalName = newOrdinalName;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusText(String openingStatusText) {
        OpeningStatusText = openingStatusText;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOrdinalName(String ordinalName) {
        OrdinalName = ordinalName;
    }

    public void setOverClass(int overClass) {
        OverClass = overClass;
    }

    public void setOverClassTime(String overClassTime) {
        OverClassTime = overClassTime;
    }

    public void setProCourseType(String proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setRegistrationMethod(String registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setSignInStatus(int signInStatus) {
        SignInStatus = signInStatus;
    }

    public void setSigninStatusText(String signinStatusText) {
        SigninStatusText = signinStatusText;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentSignInCount(int studentSignInCount) {
        StudentSignInCount = studentSignInCount;
    }

    public void setStudentSignInStatus(int studentSignInStatus) {
        StudentSignInStatus = studentSignInStatus;
    }

    public void setStudentSignInStatusName(String studentSignInStatusName) {
        StudentSignInStatusName = studentSignInStatusName;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }

    public void setSumStudent(String sumStudent) {
        SumStudent = sumStudent;
    }

    public void setSumStudent_Enrollment(String sumStudent_Enrollment) {
        SumStudent_Enrollment = sumStudent_Enrollment;
    }

    public void setTeacherItemNames(String teacherItemNames) {
        TeacherItemNames = teacherItemNames;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public void setTeacherNames(String teacherNames) {
        TeacherNames = teacherNames;
    }

    /**
     * Stores the TeacherSignInItem list reference as passed; null is accepted and is returned
     * unchanged by the getter.
     */
    public void setTeacherSignInItem(List<TeacherSignInItem> teacherSignInItem) {
        TeacherSignInItem = teacherSignInItem;
    }

    public void setTeacherSignInStatus(int teacherSignInStatus) {
        TeacherSignInStatus = teacherSignInStatus;
    }

    public void setTeacherSignInStatusName(String teacherSignInStatusName) {
        TeacherSignInStatusName = teacherSignInStatusName;
    }

    public void setTeachingPlan(String teachingPlan) {
        TeachingPlan = teachingPlan;
    }

    public void setTecherName(String techerName) {
        TecherName = techerName;
    }

    public void setTecherSignInStatusName(String techerSignInStatusName) {
        TecherSignInStatusName = techerSignInStatusName;
    }

    /**
     * TimeStamp is kept as text; nothing in this class parses or compares it.
     */
    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }
}
