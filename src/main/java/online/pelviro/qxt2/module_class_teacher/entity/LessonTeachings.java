/*
 * Holds one teaching record of a lesson: numeric IDs linking it to a lesson, an open class and a
 * lesson teaching, creation and update audit values, status codes beside their display names, the
 * teacher's name and a nested TeacherSignIn. It is a plain bean with one getter and setter per
 * field and no logic, and LessonsItem keeps a list of these. Times are kept as strings, so no
 * parsing or format check happens here.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

import online.pelviro.qxt2.common_base.entity.TeacherSignIn;

public class LessonTeachings {

    /**
     * Numeric IDs and audit users are ints that read as 0 until set, so a 0 cannot be told apart
     * from a missing value.
     */
    private int createDept;
    private String createTime;
    private int createUser;
    private int id;
    /**
     * isDeleted is an int, not a boolean, and the code gives no meaning to its values.
     */
    private int isDeleted;
    private int lessonId;
    /**
     * A status code and its display name are separate fields; setting one never updates the other,
     * so callers must set both to keep them matching.
     */
    private String lessonStatus;
    private String lessonStatusName;
    private int lessonTeachingId;
    private String lessonTimeBegin;
    private int openClassId;
    private String signInDateBegin;
    /**
     * signInStatus and teacherSignInStatusName are also stored independently of each other and of
     * the nested teacherSignIn object.
     */
    private String signInStatus;
    private int status;
    private String teacherName;
    /**
     * The nested sign-in object is held by reference and is null until setTeacherSignIn is called,
     * so code that reads through it must check for null.
     */
    private TeacherSignIn teacherSignIn;
    private String teacherSignInStatusName;
    /**
     * updateTime is text, like createTime, and the two are never compared or ordered here.
     */
    private String updateTime;
    private int updateUser;

    public int getCreateDept() {
        return createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonStatus() {
        return lessonStatus;
    }

    public String getLessonStatusName() {
        return lessonStatusName;
    }

    public int getLessonTeachingId() {
        return lessonTeachingId;
    }

    public String getLessonTimeBegin() {
        return lessonTimeBegin;
    }

    public int getOpenClassId() {
        return openClassId;
    }

    public String getSignInDateBegin() {
        return signInDateBegin;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public TeacherSignIn getTeacherSignIn() {
        return teacherSignIn;
    }

    public String getTeacherSignInStatusName() {
        return teacherSignInStatusName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setCreateDept(int createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonStatus(String lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        this.lessonStatusName = lessonStatusName;
    }

    public void setLessonTeachingId(int lessonTeachingId) {
        this.lessonTeachingId = lessonTeachingId;
    }

    public void setLessonTimeBegin(String lessonTimeBegin) {
        this.lessonTimeBegin = lessonTimeBegin;
    }

    public void setOpenClassId(int openClassId) {
        this.openClassId = openClassId;
    }

    public void setSignInDateBegin(String signInDateBegin) {
        this.signInDateBegin = signInDateBegin;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherSignIn(TeacherSignIn teacherSignIn) {
        this.teacherSignIn = teacherSignIn;
    }

    public void setTeacherSignInStatusName(String teacherSignInStatusName) {
        this.teacherSignInStatusName = teacherSignInStatusName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }
}
