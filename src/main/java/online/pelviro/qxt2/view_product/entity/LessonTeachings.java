/*
 * Describes one teaching session of a lesson in a class: its identifiers, the lesson status and
 * start time, teacher name, sign-in data and the fields recording who created and updated it.
 * Getters and setters read and write fields directly, so strings and the nested sign-in object
 * start as null and the int fields start at 0. Only lessonTimeBegin is a Date; the other time
 * values are plain strings with no format applied.
 */
package online.pelviro.qxt2.view_product.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import online.pelviro.qxt2.common_base.entity.TeacherSignIn;

public class LessonTeachings {
    private String createDept;
    private String createTime;
    private String createUser;
    /**
     * id, lessonId and lessonTeachingId are independent strings; none is derived from another.
     */
    private String id;
    /**
     * Held as an int, so a new instance reads 0 until setIsDeleted runs, and nothing here limits
     * it to particular values.
     */
    private int isDeleted;
    private String lessonId;
    private String lessonStatus;
    private String lessonStatusName;
    private String lessonTeachingId;
    /**
     * Fastjson reads and writes this Date with a year-month-day, 24-hour hour:minute:second
     * pattern. The pattern has no milliseconds or zone, so formatted output drops milliseconds.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lessonTimeBegin;
    private String openClassId;
    private String signInDateBegin;

    /**
     * signInStatus is a string and status an int; neither is computed from the other or from
     * teacherSignIn.
     */
    private String signInStatus;
    private int status;
    private String teacherName;

    /**
     * Stores a reference to the nested object, and the getter returns that same object, so changes
     * made through it show up in this instance.
     */
    private TeacherSignIn teacherSignIn;

    /**
     * Kept apart from teacherSignIn and signInStatus; setting either does not fill this name.
     */
    private  String teacherSignInStatusName;
    private String updateTime;
    private String updateUser;

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonStatus() {
        return lessonStatus;
    }

    public String getLessonStatusName() {
        return lessonStatusName;
    }

    public String getLessonTeachingId() {
        return lessonTeachingId;
    }

    public Date getLessonTimeBegin() {
        return lessonTimeBegin;
    }

    public String getOpenClassId() {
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

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonStatus(String lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        this.lessonStatusName = lessonStatusName;
    }

    public void setLessonTeachingId(String lessonTeachingId) {
        this.lessonTeachingId = lessonTeachingId;
    }

    public void setLessonTimeBegin(Date lessonTimeBegin) {
        this.lessonTimeBegin = lessonTimeBegin;
    }

    public void setOpenClassId(String openClassId) {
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

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
