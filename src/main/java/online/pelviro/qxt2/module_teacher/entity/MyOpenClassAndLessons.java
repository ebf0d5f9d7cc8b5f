/*
 * Describes one open class: its class, classroom, school and product details, course dates,
 * student and lesson counts, and the list of its lessons as LessonsItem objects. It is a plain
 * holder; nothing here links the counts to the lesson list or validates any field.
 */
package online.pelviro.qxt2.module_teacher.entity;

import java.util.List;

public class MyOpenClassAndLessons {
    private String ActiveClassName;//当前开班名称
    private String ClassRoomAddress;//教室地址
    private String ClassroomId;//教室ID
    private String ClassroomName;//教室名称
    /**
     * The total lesson count is stored as its own value and is not computed from Lessons, so this
     * class does not keep it equal to getLessons().size().
     */
    private int CourseCount;//总排课节数
    /**
     * The start and end course dates are strings, with no parsing or ordering check here.
     */
    private String EndCourseDate;//结课日期
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this object.
     */
    private List<LessonsItem> Lessons;//课程信息
    /**
     * A primitive int, so a missing value reads as 0 rather than null; the same holds for
     * CourseCount.
     */
    private int NumberOfStudent;//学生总人数
    /**
     * Nothing here checks that each nested lesson's OpenClassID equals this value.
     */
    private String OpenClassID;//开班ID
    private String OpenCourseDate;//开课日期
    /**
     * The opening status is kept as a string with no checks, so its values come from the data
     * source.
     */
    private String OpeningStatus;//开班状态
    private String ProductId;//产品ID
    private String ProductName;//产品名称
    private String SchooAddress;//学校地址
    private String SchoolID;//学校ID
    private String SchoolName;//学校名称

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getClassRoomAddress() {
        return ClassRoomAddress;
    }

    public String getClassroomId() {
        return ClassroomId;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getEndCourseDate() {
        return EndCourseDate;
    }

    public List<LessonsItem> getLessons() {
        return Lessons;
    }

    public int getNumberOfStudent() {
        return NumberOfStudent;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOpenCourseDate() {
        return OpenCourseDate;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getSchooAddress() {
        return SchooAddress;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setClassRoomAddress(String classRoomAddress) {
        ClassRoomAddress = classRoomAddress;
    }

    public void setClassroomId(String classroomId) {
        ClassroomId = classroomId;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setEndCourseDate(String endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public void setLessons(List<LessonsItem> lessons) {
        Lessons = lessons;
    }

    public void setNumberOfStudent(int numberOfStudent) {
        NumberOfStudent = numberOfStudent;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpenCourseDate(String openCourseDate) {
        OpenCourseDate = openCourseDate;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setSchooAddress(String schooAddress) {
        SchooAddress = schooAddress;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }
}
