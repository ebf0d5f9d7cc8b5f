/*
 * Holds one preparation teaching-plan file record as a FileItem subtype, made of plain fields with
 * getters and setters, several of which override the base accessors. Its file id is the
 * TeachPlanId field alone. getFileId returns that field, and the class has neither a FileId field
 * nor a setFileId override, so within this class the reported file id changes only through
 * setTeachPlanId. Values are stored as given with no checks; unset strings read as null and unset
 * numbers as 0.
 */
package online.pelviro.qxt2.module_teacher.entity;

import online.pelviro.qxt2.common_base.entity.FileItem;

/**
 * 教案的实体类，继承自 FileItem
 */
public class TeachingPreparePlanEntity extends FileItem {

    @Override
    public String getCreateDept() {
        return CreateDept;
    }

    @Override
    public String getCreateTime() {
        return CreateTime;
    }

    @Override
    public String getCreateUser() {
        return CreateUser;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    @Override
    public String getFileId() {
        // Has no fallback, unlike TeachingPlanEntity, so the result stays null until
        // setTeachPlanId is called. For example, setTeachPlanId("p1") makes both getFileId and
        // getTeachPlanId return "p1".
        return TeachPlanId;
    }

    @Override
    public String getFileName() {
        return FileName;
    }

    @Override
    public long getFileSize() {
        // Returns the long stored by setFileSize, or 0 if it was never set; no unit conversion
        // happens here.
        return FileSize;
    }

    public String getId() {
        return Id;
    }

    @Override
    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getLessonId() {
        return LessonId;
    }

    public String getLessonTeachingId() {
        return LessonTeachingId;
    }

    public String getNote() {
        return Note;
    }

    /**
     * Returned exactly as stored with no range check; 0 when never set.
     */
    public int getPlanNoteFlag() {
        return PlanNoteFlag;
    }

    @Override
    public int getStatus() {
        return Status;
    }

    public String getTeachPlanId() {
        return TeachPlanId;
    }

    public String getTeachPlanURL() {
        return TeachPlanURL;
    }

    public String getTeacherUserName() {
        return TeacherUserName;
    }

    public String getTeachingPlan() {
        return TeachingPlan;
    }

    @Override
    public String getUpdateTime() {
        return UpdateTime;
    }

    @Override
    public String getUpdateUser() {
        return UpdateUser;
    }

    @Override
    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    @Override
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    @Override
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    @Override
    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLessonId(String lessonId) {
        LessonId = lessonId;
    }

    public void setLessonTeachingId(String lessonTeachingId) {
        LessonTeachingId = lessonTeachingId;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setPlanNoteFlag(int planNoteFlag) {
        PlanNoteFlag = planNoteFlag;
    }

    @Override
    public void setStatus(int status) {
        Status = status;
    }

    public void setTeachPlanId(String teachPlanId) {
        // This setter also decides what getFileId returns, because both getters read this same
        // field.
        TeachPlanId = teachPlanId;
    }

    public void setTeachPlanURL(String teachPlanURL) {
        TeachPlanURL = teachPlanURL;
    }

    public void setTeacherUserName(String teacherUserName) {
        TeacherUserName = teacherUserName;
    }

    public void setTeachingPlan(String teachingPlan) {
        TeachingPlan = teachingPlan;
    }

    @Override
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    @Override
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
//------------------------------------
    // 教案附件
    private  String TeachPlanId;// 同时作为文件 ID

    private String FileName;// 文件名

    private int IsDeleted;// 删除标记
    private String Note;// 备注
    private int Status;// 状态标记
    private String CreateTime;// 创建时间
    private String CreateUser;// 创建者
    private String CreateUserName;// 创建者姓名
    private String CreateDept;// 创建者所在的部门
    private String UpdateTime;// 更新时间
    private String UpdateUser;// 更新人

    private String TeachingPlan;// 教案 备注
    private String TeacherUserName;
    private String TeachPlanURL;// 下载地址
    private int PlanNoteFlag;
    private long FileSize;// 文件大小
    private String LessonTeachingId;
    private String LessonId;
    /**
     * Kept apart from TeachPlanId; getFileId never reads it, so setting it does not change the
     * file id.
     */
    private String Id;

}
