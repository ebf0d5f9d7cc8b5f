/*
 * Describes one scheduled lesson as it is read from or written to JSON through fastjson: its
 * class, product, school and classroom, timing, status fields, teacher lists, per-lesson teachings
 * and two student sign-in lists. Most members are plain accessors, and the logic sits in a few
 * getters. The begin and end times are stored as Date and formatted by fastjson with the pattern
 * on their fields, but are read back as new Calendar objects. The teacher-name getter builds its
 * result from the OpenClassTeachers list, using the stored name only as a fallback, and the
 * lesson-status getter turns a null into text.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.OpenClassTeachers;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;

public class LessonsItem {

    /**
     * Field names start with a capital letter, while bean property names come from the getters and
     * setters; for example, getActiveClassName gives activeClassName.
     */
    private String ActiveClassName;
    private String Address;
    private String BeginsClassTime;
    private String ClassroomName;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String Id;
    private int IsDeleted;
    /**
     * The accessors for this boolean are isStartClass and setStartClass, so its bean property name
     * is startClass rather than isStartClass.
     */
    private boolean IsStartClass;
    private String LessonRequirement;
    private String LessonStatus;
    private String LessonTeachMainNames;
    private String LessonTeacherNames;
    private List<String> LessonTeachers;
    private String LessonTeachingNames;
    /**
     * The field shares its name with its element type LessonTeachings, and Java tells them apart
     * by context; the getter spells out the type by its fully qualified name.
     */
    private List<LessonTeachings> LessonTeachings;
    /**
     * fastjson formats and parses this Date with the pattern given here: four-digit year through
     * seconds, with the hour in 24-hour form.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeBegin;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeEnd;
    private String OpenClassID;
    /**
     * This field also shares its name with its type: in the loop in getOpenClass_TeacherName, the
     * first OpenClassTeachers is the type and the second is the field.
     */
    private List<OpenClassTeachers> OpenClassTeachers;
    /**
     * Fallback name, returned only when the OpenClassTeachers list is null or empty.
     */
    private String OpenClass_TeacherName;
    private String OpeningStatus;
    private int Ordinal;
    private String OverClass;
    private String OverClassTime;
    private String ProCourseType;
    private String ProductCourseTypeNames;
    private String ProductID;
    private String ProductName;
    private int ProductType;
    private String ProductTypeName;
    private String SchoolAddress;
    private String SchoolName;
    private int Status;
    /**
     * StudentSignIn and StudentSignIns are two separate lists with their own accessors; nothing
     * here copies or merges one into the other.
     */
    private List<StudentSignInItem> StudentSignIn;
    private List<StudentSignInItem> StudentSignIns;
    private int SumLessons;
    private String TeacherSignInStatusNames;
    private String UpdateTime;
    private String UpdateUser;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAddress() {
        return Address;
    }

    public String getBeginsClassTime() {
        return BeginsClassTime;
    }

    public String getClassroomName() {
        return ClassroomName;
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

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getLessonRequirement() {
        return LessonRequirement;
    }

    /**
     * Appending an empty string leaves a non-null status unchanged but turns a null one into the
     * four-letter text null, so this getter never returns null.
     */
    public String getLessonStatus() {
        return LessonStatus+"";
    }

    public String getLessonTeachMainNames() {
        return LessonTeachMainNames;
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

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public List<online.pelviro.qxt2.module_class_teacher.entity.LessonTeachings> getLessonTeachings() {
        return LessonTeachings;
    }

    /**
     * Builds a new Calendar on each call, in the default time zone and locale, set to the stored
     * instant, so changing the returned Calendar does not touch the stored Date. A null stored
     * time gives null.
     */
    public Calendar getLessonTimeBegin() {
        if (LessonTimeBegin==null)return null;
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(LessonTimeBegin);
        return calendar;
    }

    /**
     * Works like the begin-time getter: null stays null, and otherwise it returns a new Calendar
     * set to the stored end instant.
     */
    public Calendar getLessonTimeEnd() {
        if (LessonTimeEnd==null)return null;
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(LessonTimeEnd);

        return calendar;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public List<online.pelviro.qxt2.common_base.entity.OpenClassTeachers> getOpenClassTeachers() {
        return OpenClassTeachers;
    }

    /**
     * Joins each teacher's name with a trailing space, in list order, so teachers named A and B
     * give "A B ". Every entry adds at least a space, so any non-empty list returns the joined
     * text, even when a name is null, which appears as the text null. Only a null or empty list
     * falls through to the stored OpenClass_TeacherName, which may itself be null.
     */
    public String getOpenClass_TeacherName() {
        String teacherNames="";
        if (OpenClassTeachers!=null){
            for (OpenClassTeachers t:
                    OpenClassTeachers) {
                teacherNames=teacherNames+t.getTeacherName()+" ";
            }
        }
        if (teacherNames.length()>0){
            return teacherNames;
        }
        return OpenClass_TeacherName;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOverClass() {
        return OverClass;
    }

    public String getOverClassTime() {
        return OverClassTime;
    }

    public String getProCourseType() {
        return ProCourseType;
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

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public int getStatus() {
        return Status;
    }

    public List<StudentSignInItem> getStudentSignIn() {
        return StudentSignIn;
    }

    public List<StudentSignInItem> getStudentSignIns() {
        return StudentSignIns;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public String getTeacherSignInStatusNames() {
        return TeacherSignInStatusNames;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * Returns the same LessonTeachingNames value as getLessonTeachingNames, so the two getters
     * always agree.
     */
    public String getteacgetLessonTeachingNames() {
        return LessonTeachingNames;
    }

    public boolean isStartClass() {
        return IsStartClass;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBeginsClassTime(String beginsClassTime) {
        BeginsClassTime = beginsClassTime;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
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

    public void setId(String id) {
        Id = id;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonTeachMainNames(String lessonTeachMainNames) {
        LessonTeachMainNames = lessonTeachMainNames;
    }

    public void setLessonTeacherNames(String lessonTeacherNames) {
        LessonTeacherNames = lessonTeacherNames;
    }

    public void setLessonTeachers(List<String> lessonTeachers) {
        LessonTeachers = lessonTeachers;
    }

    public void setLessonTeachingNames(String lessonTeachingNames) {
        LessonTeachingNames = lessonTeachingNames;
    }

    public void setLessonTeachings(List<LessonTeachings> lessonTeachings) {
        LessonTeachings = lessonTeachings;
    }

    /**
     * Stores the given Date object itself; the Calendar getters copy its instant only when they
     * are called.
     */
    public void setLessonTimeBegin(Date lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeEnd(Date lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpenClassTeachers(List<online.pelviro.qxt2.common_base.entity.OpenClassTeachers> openClassTeachers) {
        OpenClassTeachers = openClassTeachers;
    }

    /**
     * getOpenClass_TeacherName returns this value only while the OpenClassTeachers list is null or
     * empty, so setting it has no visible effect once that list has entries.
     */
    public void setOpenClass_TeacherName(String openClass_TeacherName) {
        OpenClass_TeacherName = openClass_TeacherName;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOverClass(String overClass) {
        OverClass = overClass;
    }

    public void setOverClassTime(String overClassTime) {
        OverClassTime = overClassTime;
    }

    public void setProCourseType(String proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProductCourseTypeNames(String productCourseTypeNames) {
        ProductCourseTypeNames = productCourseTypeNames;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setStartClass(boolean startClass) {
        IsStartClass = startClass;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentSignIn(List<StudentSignInItem> studentSignIn) {
        StudentSignIn = studentSignIn;
    }

    public void setStudentSignIns(List<StudentSignInItem> studentSignIns) {
        StudentSignIns = studentSignIns;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }

    public void setTeacherSignInStatusNames(String teacherSignInStatusNames) {
        TeacherSignInStatusNames = teacherSignInStatusNames;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
