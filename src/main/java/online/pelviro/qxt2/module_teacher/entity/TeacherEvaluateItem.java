/*
 * Holds one evaluation tied to a teacher, student, lesson and class: a score, type, reason and
 * content, visibility and summary flags stored as ints, and audit fields. createTime and
 * updateTime are Date fields that fastjson reads and writes with the yyyy-MM-dd HH:mm:ss pattern.
 * The summary flag has five accessors on the one isSummaryEvaluate field: two int getters, two int
 * setters, and a boolean setter that stores 1 or 0.
 */
package online.pelviro.qxt2.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class TeacherEvaluateItem {

    private String createDept;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    private String createUser;
    private String evaluateContent;
    private String evaluateReason;
    /**
     * The score is an int with no range check, and it reads 0 until set.
     */
    private int evaluateScore;
    private String evaluateType;
    private String id;
    private int isDeleted;
    /**
     * isSummaryEvaluate and isVisible hold flags as ints. The boolean setter below writes only 1
     * or 0, but the int setters accept any value.
     */
    private int isSummaryEvaluate;
    private int isVisible;
    private String lessonId;
    private String openClassId;
    private int status;
    private String studentId;
    private String teacherId;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;
    private String updateUser;


    public String getCreateDept() {
        return createDept;
    }

    /**
     * Returns the stored Date reference, not a copy, so changes made through it show up in this
     * object.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateReason() {
        return evaluateReason;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsSummaryEvaluate() {
        return isSummaryEvaluate;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Returns the same field as getIsSummaryEvaluate, so both always give the same int.
     */
    public int isSummaryEvaluate() {
        return isSummaryEvaluate;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateReason(String evaluateReason) {
        this.evaluateReason = evaluateReason;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsSummaryEvaluate(int isSummaryEvaluate) {
        this.isSummaryEvaluate = isSummaryEvaluate;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Writes the same field as setIsSummaryEvaluate(int), storing the number as given.
     */
    public void setSummaryEvaluate(int isSummaryEvaluate) {
        this.isSummaryEvaluate = isSummaryEvaluate;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Maps true to 1 and false to 0, so setIsSummaryEvaluate(true) followed by
     * getIsSummaryEvaluate() gives 1. A call with an int argument picks the int overload instead
     * and stores that number unchanged.
     */
    public void setIsSummaryEvaluate(boolean isSummaryEvaluate) {
        this.isSummaryEvaluate = isSummaryEvaluate?1:0;
    }
}
