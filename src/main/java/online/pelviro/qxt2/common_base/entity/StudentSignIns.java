/*
 * Plain holder for a sign-in record, with camelCase private fields and one setter and one getter
 * for each field, setters grouped before getters. Unlike StudentSignInItem, nothing is derived:
 * the status and sex labels come back exactly as stored, so a caller must set both a code and its
 * label. All times are Strings, and the two ints read 0 until set.
 */
package online.pelviro.qxt2.common_base.entity;

public class StudentSignIns {
    private String id;
    private String studentName;
    private String studentId;
    private String earlyLeaveTime;
    private String lateTime;
    private String sex;
    /**
     * Independent of sex; no code maps one to the other, so the two can disagree.
     */
    private String sexName;
    /**
     * Sign-in bounds and the late and early-leave times are unparsed text, so neither order nor
     * format is checked here.
     */
    private String signInDateBegin;
    private String signInDateEnd;
    private String signInStatus;
    /**
     * Not computed from signInStatus; it stays null until setSignInStatusName is called, even when
     * a status code is set.
     */
    private String signInStatusName;
    private String modifyUserId;
    private String modifyDate;
    private String updateTime;
    private String updateUser;

    /**
     * These id strings are stored as given, with no lookup or check that they refer to anything.
     */
    private String openClassId;
    private String teacherId;
    private String lessonId;
    private String createDept;
    private String createUser;
    private String createTime;

    /**
     * Both ints read 0 until set; the class gives no meaning to any particular value.
     */
    private int isDeleted;
    private int status;
    /**
     * Each setter stores its argument as given, with no trimming or null check, so null and empty
     * strings pass through unchanged to the getters.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setEarlyLeaveTime(String earlyLeaveTime) {
        this.earlyLeaveTime = earlyLeaveTime;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setSignInDateBegin(String signInDateBegin) {
        this.signInDateBegin = signInDateBegin;
    }

    public void setSignInDateEnd(String signInDateEnd) {
        this.signInDateEnd = signInDateEnd;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setSignInStatusName(String signInStatusName) {
        this.signInStatusName = signInStatusName;
    }

    public void setModifyUserId(String modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getId() {
        return id;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getEarlyLeaveTime() {
        return earlyLeaveTime;
    }

    public String getLateTime() {
        return lateTime;
    }

    public String getSex() {
        return sex;
    }

    public String getSexName() {
        return sexName;
    }

    public String getSignInDateBegin() {
        return signInDateBegin;
    }

    public String getSignInDateEnd() {
        return signInDateEnd;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    /**
     * Returns the stored label only; StudentSignInItem.getSignInStatusName, by contrast, fills a
     * missing label from the code.
     */
    public String getSignInStatusName() {
        return signInStatusName;
    }

    public String getModifyUserId() {
        return modifyUserId;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }
}
