/*
 * Describes one lesson record together with teacher sign-in data. It holds the lesson, open class
 * and record keys, lesson and sign-in status strings with their display names, start times as
 * strings, and a nested TeacherSignIn object. Values are held as set, with no parsing, no
 * derivation and no cross-checks between the flat sign-in fields and the nested object.
 */
package online.pelviro.qxt2.module_teacher.entity;

import online.pelviro.qxt2.common_base.entity.TeacherSignIn;

public class PrepareTeachings {
    private String CreateDept;//创建人所属部门
    private String CreateTime;//创建时间
    private String CreateUser;//创建人
    private String ID;//主键id
    /**
     * Unlike the resource classes, IsDeleted is a String here, so comparisons must be done as
     * text, and a missing value is null rather than 0.
     */
    private String IsDeleted;//是否删除
    private String LessonID;//课程ID
    /**
     * The status codes and their display names are separate fields, and neither is derived from
     * the other, so updating one leaves the other as it was.
     */
    private String LessonStatus;//课程状态
    private String LessonStatusName;//课程状态名称
    /**
     * Kept separately from ID and LessonID; all three keys are stored as given.
     */
    private String LessonTeachingID;
    /**
     * The lesson start and sign-in start are strings with no parsing here, unlike the Date-based
     * attendance classes.
     */
    private String LessonTimeBegin;//课程开始时间
    private String OpenClassID;//开班ID
    private String SignInDateBegin;//签到开始时间
    /**
     * SignInStatus and TeacherSignInStatusName sit alongside the nested TeacherSignIn, and nothing
     * keeps them consistent with it.
     */
    private String SignInStatus;//签到状态
    /**
     * Status is a primitive int, so it reads as 0 when never set.
     */
    private int Status;//状态
    private String TeacherName;///教师名称
    /**
     * The nested sign-in object is held by reference: the getter returns the same instance, so
     * changes made through it show up here. It is null until set.
     */
    private TeacherSignIn TeacherSignIn;//教师考勤信息实体类
    private String TeacherSignInStatusName;//考勤状态名称
    private String UpdateTime;//修改时间
    private String UpdateUser;//修改人

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getID() {
        return ID;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusName() {
        return LessonStatusName;
    }

    public String getLessonTeachingID() {
        return LessonTeachingID;
    }

    public String getLessonTimeBegin() {
        return LessonTimeBegin;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getSignInDateBegin() {
        return SignInDateBegin;
    }

    public String getSignInStatus() {
        return SignInStatus;
    }

    public int getStatus() {
        return Status;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public TeacherSignIn getTeacherSignIn() {
        return TeacherSignIn;
    }

    public String getTeacherSignInStatusName() {
        return TeacherSignInStatusName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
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

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        LessonStatusName = lessonStatusName;
    }

    public void setLessonTeachingID(String lessonTeachingID) {
        LessonTeachingID = lessonTeachingID;
    }

    public void setLessonTimeBegin(String lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setSignInDateBegin(String signInDateBegin) {
        SignInDateBegin = signInDateBegin;
    }

    public void setSignInStatus(String signInStatus) {
        SignInStatus = signInStatus;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public void setTeacherSignIn(TeacherSignIn teacherSignIn) {
        TeacherSignIn = teacherSignIn;
    }

    public void setTeacherSignInStatusName(String teacherSignInStatusName) {
        TeacherSignInStatusName = teacherSignInStatusName;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
