/*
 * A mutable record of one lesson teaching entry: ids, creator and updater data, status codes with
 * their display names, a lesson start time and a nested teacher sign-in object. Each getter and
 * setter reads or assigns one field only, so related fields such as a status and its name must be
 * kept in step by the caller. The start time is the only Date field and carries a fastjson format
 * annotation, while every other time value stays a plain string that is never parsed here.
 */
package online.pelviro.qxt2.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import online.pelviro.qxt2.common_base.entity.TeacherSignIn;

public class LessonTeachings {
    private String createDept;
    private String createTime;
    private String createUser;
    private String id;
    /**
     * isDeleted and status are ints, while lessonStatus and signInStatus are strings; the two
     * kinds of status are stored independently.
     */
    private int isDeleted;
    private String lessonId;
    /**
     * lessonStatusName is a separate display string; setting lessonStatus does not update it.
     */
    private String lessonStatus;
    private String lessonStatusName;
    private String lessonTeachingId;
    /**
     * The pattern tells fastjson to write this Date as text in year-month-day hour:minute:second
     * form using a 24-hour clock and to read that form back. Input in another layout may fail to
     * parse into lessonTimeBegin.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lessonTimeBegin;
    private String openClassId;
    /**
     * signInDateBegin is a string with no format rule, unlike lessonTimeBegin.
     */
    private String signInDateBegin;
    private String signInStatus;
    private int status;
    private String teacherName;
    /**
     * The nested sign-in object is held by reference. Whatever the setter receives is what the
     * getter returns, so changes made through either reference show up in both.
     */
    private TeacherSignIn teacherSignIn;
    /**
     * teacherSignInStatusName is a separate string and is not derived from teacherSignIn.
     */
    private String teacherSignInStatusName;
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

    /**
     * Returns the same Date instance that was stored, so mutating it changes this object's value
     * too.
     */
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

    /**
     * Returns the stored instance itself, which may be null if it was never set.
     */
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

    /**
     * The Date reference is kept as given; null leaves the lesson start unset.
     */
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

    /**
     * The argument becomes the shared instance returned by getTeacherSignIn, with no copy made.
     */
    public void setTeacherSignIn(TeacherSignIn teacherSignIn) {
        this.teacherSignIn = teacherSignIn;
    }

    public void setTeacherSignInStatusName(String teacherSignInStatusName) {
        this.teacherSignInStatusName = teacherSignInStatusName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like the other update fields, stored as a plain string with no check.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
