/*
 * Holds a record tying a teacher's lesson to a settlement id: class, agency and school names,
 * lesson ids and times, a sign-in window and status, a fee, the teacher's id and contact, and
 * audit fields. Four Date fields carry a fastjson format annotation, so they are read and written
 * as text with the yyyy-MM-dd HH:mm:ss pattern. The two lesson-time getters return fresh Calendar
 * copies, while the sign-in getters return the stored Date objects directly. Every other member
 * just stores or returns its field.
 */
package online.pelviro.qxt2.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

public class TeacherBalanceDetailsEntity {

    private String activeClassName;
    private String agencyName;
    /**
     * The fee is a String, so any arithmetic on it needs parsing by the caller, and it reads null
     * until set.
     */
    private String classFee;
    private String createDept;
    /**
     * The audit times here are plain strings, unlike the four annotated Date fields below, so no
     * date pattern is applied to them.
     */
    private String createTime;
    private String createUser;
    private String id;
    /**
     * isDeleted and status are ints whose values are not checked here, and both read 0 until set.
     */
    private int isDeleted;
    /**
     * lessonDate, lessonTime and week are strings kept next to the Date-typed lessonTimeBegin and
     * lessonTimeEnd. Nothing here derives one from the other, so they can disagree if set
     * separately.
     */
    private String lessonDate;
    private String lessonId;
    private String lessonTime;
    /**
     * This pattern means four-digit year, month, day, then hour in 24-hour form, minutes and
     * seconds, applied when fastjson parses or prints this Date.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lessonTimeBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lessonTimeEnd;
    private String openClassExternalCode;
    private String openClassId;
    private String schoolName;
    private String settlementId;
    /**
     * The sign-in window uses the same pattern, but its getters return the stored Date rather than
     * a Calendar.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date signInDateBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date signInDateEnd;
    private String signInStatus;
    private int status;
    /**
     * teacherId is an int, while every other id in this class is a String.
     */
    private int teacherId;
    private String teacherName;
    private String teacherTel;
    private String updateTime;
    private String updateUser;
    private String week;

    public String getActiveClassName() {
        return activeClassName;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getClassFee() {
        return classFee;
    }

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

    public String getLessonDate() {
        return lessonDate;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    /**
     * Each call builds a new Calendar in the default time zone and locale from the stored Date, so
     * editing the result leaves the field unchanged. An unset date gives null. The setter takes a
     * Date, not a Calendar.
     */
    public Calendar getLessonTimeBegin() {
        if (lessonTimeBegin == null) {
            return null;
        }
        // Calendar.getInstance starts at the current moment, and setTime then replaces that
        // instant with the stored one while keeping the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lessonTimeBegin);
        return calendar;
    }

    /**
     * Same as getLessonTimeBegin, for lessonTimeEnd, including null when unset.
     */
    public Calendar getLessonTimeEnd() {
        if (lessonTimeEnd == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lessonTimeEnd);
        return calendar;
    }

    public String getOpenClassExternalCode() {
        return openClassExternalCode;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSettlementId() {
        return settlementId;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this entity.
     * getLessonTimeBegin, by contrast, copies.
     */
    public Date getSignInDateBegin() {
        return signInDateBegin;
    }

    public Date getSignInDateEnd() {
        return signInDateEnd;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherTel() {
        return teacherTel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getWeek() {
        return week;
    }

    public void setActiveClassName(String activeClassName) {
        this.activeClassName = activeClassName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setClassFee(String classFee) {
        this.classFee = classFee;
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

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date show up in
     * the next Calendar that getLessonTimeBegin builds.
     */
    public void setLessonTimeBegin(Date lessonTimeBegin) {
        this.lessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeEnd(Date lessonTimeEnd) {
        this.lessonTimeEnd = lessonTimeEnd;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        this.openClassExternalCode = openClassExternalCode;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public void setSignInDateBegin(Date signInDateBegin) {
        this.signInDateBegin = signInDateBegin;
    }

    public void setSignInDateEnd(Date signInDateEnd) {
        this.signInDateEnd = signInDateEnd;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherTel(String teacherTel) {
        this.teacherTel = teacherTel;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
