/*
 * Describes one scheduled lesson within an open class: its keys, order, status, timing and audit
 * fields, with all times kept as strings. Only getLessonID adds logic: it falls back to the
 * primary key Id when LessonID is missing, so callers get the primary key in that case.
 */
package online.pelviro.qxt2.module_teacher.entity;

import com.alibaba.android.arouter.utils.TextUtils;

public class LessonsItem {
    private String BeginsClassTime;//开班时间
    private String CreateDept;//创建人所属部门
    private String CreateTime;//创建时间
    private String CreateUser;//创建人
    /**
     * Primary key of this lesson record. It also serves as the lesson ID when LessonID is missing.
     */
    private String Id;//当前课节主键id
    /**
     * Stored as an int flag; no mapping of its values is done here.
     */
    private int IsDeleted;//是否删除
    private String LessonID;//课程ID
    private String LessonRequirement;//要求
    private String LessonStatus;//课程状态
    private String LessonStatusName;//课程状态名称
    /**
     * The begin and end times are raw strings with no parsing here, unlike the Date-based
     * attendance classes, so their format depends on the data source.
     */
    private String LessonTimeBegin;//课程开始时间
    private String LessonTimeEnd;//课程结束时间
    private String OpenClassID;//开班ID
    /**
     * The numeric lesson order is kept separate from OrdinalName, its text form, and this class
     * does not keep the two in step.
     */
    private int Ordinal;//课序
    private String OrdinalName;//课序名称
    private String OverClass;//结束班课
    private String OverClassTime;//结束班课时间
    private int Status;//状态
    private String UpdateTime;//修改时间
    private String UpdateUser;//修改人

    public String getBeginsClassTime() {
        return BeginsClassTime;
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

    // 没有课程ID时使用主键id
    public String getLessonID() {
        // TextUtils.isEmpty treats both null and a zero-length string as missing. For example, if
        // LessonID is empty and Id is "L1", the result is "L1"; if Id is also null, the result is
        // null. A whitespace-only LessonID is not treated as missing and is returned as is.
        if (TextUtils.isEmpty(LessonID))
            return getId();
        else
            return LessonID;
    }

    public String getLessonRequirement() {
        return LessonRequirement;
    }

    public String getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusName() {
        return LessonStatusName;
    }

    public String getLessonTimeBegin() {
        return LessonTimeBegin;
    }

    public String getLessonTimeEnd() {
        return LessonTimeEnd;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOrdinalName() {
        return OrdinalName;
    }

    public String getOverClass() {
        return OverClass;
    }

    public String getOverClassTime() {
        return OverClassTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setBeginsClassTime(String beginsClassTime) {
        BeginsClassTime = beginsClassTime;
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

    /**
     * Stores the raw value, so getLessonID can return something other than what was set here when
     * the argument is null or empty.
     */
    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonStatusName(String lessonStatusName) {
        LessonStatusName = lessonStatusName;
    }

    public void setLessonTimeBegin(String lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeEnd(String lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOrdinalName(String ordinalName) {
        OrdinalName = ordinalName;
    }

    public void setOverClass(String overClass) {
        OverClass = overClass;
    }

    public void setOverClassTime(String overClassTime) {
        OverClassTime = overClassTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
