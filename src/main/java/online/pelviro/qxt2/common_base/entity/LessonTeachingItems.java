/*
 * Holds one teaching record as a plain serializable data carrier, with no validation or derived
 * state: each private field has a getter and a setter that hand the value through unchanged.
 * LessonTimeBegin is the only typed date, and fastjson reads and writes it in the yyyy-MM-dd
 * HH:mm:ss pattern. The other times stay as raw strings. A nested TeacherSignIn object hangs off
 * each item, and LessonsEntity keeps a list of these items in its LessonTeaching field.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, so an instance can go through Java object serialization; that only
 * succeeds when the referenced TeacherSignIn object is serializable as well.
 */
public class LessonTeachingItems implements Serializable {
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * The int fields (EarlyLeaveTime, IsDeleted, LateTime, Status) start at 0, so a value that was
     * never set reads the same as an explicit 0; the String fields start as null.
     */
    private int EarlyLeaveTime ;
    private String Id;
    private int IsDeleted;
    private int  LateTime;
    private String LessonID;
    private String LessonStatus;
    private String LessonStatusName;
    private String LessonTeachingID;
    /**
     * LessonTimeB and LessonTimeE keep time text exactly as given and are never parsed here; only
     * LessonTimeBegin below is a Date.
     */
    private String LessonTimeB;
    /**
     * fastjson uses this pattern to format LessonTimeBegin when writing JSON and to parse it when
     * reading.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeBegin;
    private String LessonTimeE;
    private String  OpenClassID;
    private String SignInDateBegin;
    private String SignInStatus;
    private int   Status;
    private String TeacherName;
    /**
     * The type is written fully qualified, and the field shares the simple name TeacherSignIn; it
     * holds a reference to the object passed in, and it is null until set.
     */
    private online.pelviro.qxt2.common_base.entity.TeacherSignIn TeacherSignIn;
    private String TeacherSignInStatusName;
    private String UpdateTime;
    private String UpdateUser;

    public String getCreateDept() {

        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public int getEarlyLeaveTime() {
        return EarlyLeaveTime;
    }

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getLateTime() {
        return LateTime;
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

    public String getLessonTimeB() {
        return LessonTimeB;
    }

    /**
     * Returns the stored Date itself, so a caller that calls setTime on the result changes this
     * item's begin time too.
     */
    public Date getLessonTimeBegin() {
        return LessonTimeBegin;
    }

    public String getLessonTimeE() {
        return LessonTimeE;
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

    public online.pelviro.qxt2.common_base.entity.TeacherSignIn getTeacherSignIn() {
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

    public void setEarlyLeaveTime(int earlyLeaveTime) {
        EarlyLeaveTime = earlyLeaveTime;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLateTime(int lateTime) {
        LateTime = lateTime;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public String setLessonStatus() {
        return LessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        LessonStatusName = lessonStatusName;
    }

    public void setLessonTeachingID(String lessonTeachingID) {
        LessonTeachingID = lessonTeachingID;
    }

    public void setLessonTimeB(String lessonTimeB) {
        LessonTimeB = lessonTimeB;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through
     * getLessonTimeBegin.
     */
    public void setLessonTimeBegin(Date lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeE(String lessonTimeE) {
        LessonTimeE = lessonTimeE;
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

    /**
     * Stores the given TeacherSignIn reference as is; null is accepted and is what
     * getTeacherSignIn then returns.
     */
    public void setTeacherSignIn(online.pelviro.qxt2.common_base.entity.TeacherSignIn teacherSignIn) {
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

    /**
     * One-argument setter that stores LessonStatus; getLessonStatus returns whatever was last
     * stored here.
     */
    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }
}
