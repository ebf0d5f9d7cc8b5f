/*
 * Holds one teaching-plan file record as a FileItem subtype, made of plain fields with getters and
 * setters. Several of these override the base accessors, so they can be reached through a FileItem
 * reference. The only logic is the file id. FileId and TeachPlanId are stored separately, and both
 * getFileId and getTeachPlanId return FileId when it is non-null, falling back to TeachPlanId
 * otherwise. Nothing here checks or converts input: strings such as times are kept exactly as set,
 * and unset numeric fields read as 0.
 */
package online.pelviro.qxt2.module_teacher.entity;

import online.pelviro.qxt2.common_base.entity.FileItem;

/**
 * 教案的实体类，继承自 FileItem
 */
public class TeachingPlanEntity extends FileItem {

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
        // Returns FileId if it is set, else TeachPlanId. For example, with FileId null and
        // TeachPlanId "p1" the result is "p1", but once FileId is "f1" the result is "f1" whatever
        // TeachPlanId holds. The result is null only when both fields are null.
        return (FileId != null)? FileId : TeachPlanId;
    }

    @Override
    public String getFileName() {
        return FileName;
    }

    @Override
    public long getFileSize() {
        return FileSize;
    }

    public String getFileType() {
        return FileType;
    }

    public String getFileUrl() {
        return FileUrl;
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

    public int getPlanNoteFlag() {
        return PlanNoteFlag;
    }

    public String getProductId() {
        return ProductId;
    }

    @Override
    public int getStatus() {
        return Status;
    }

    public String getTeachPlanId() {
        // Uses the same fallback as getFileId, so it need not return what setTeachPlanId stored:
        // after setTeachPlanId("p1") and setFileId("f1") it returns "f1".
        return (FileId != null)? FileId : TeachPlanId;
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
    public void setFileId(String fileId) {
        // Writes only FileId. Because both id getters prefer FileId, any non-null value here hides
        // TeachPlanId from them, and setting null brings the fallback back.
        FileId = fileId;
    }

    @Override
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    @Override
    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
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

    public void setProductId(String productId) {
        ProductId = productId;
    }

    @Override
    public void setStatus(int status) {
        Status = status;
    }

    public void setTeachPlanId(String teachPlanId) {
        // Writes only TeachPlanId, which the id getters report only while FileId is null.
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
    private String FileId;// 优先于 TeachPlanId 作为文件 ID
    /**
     * Fallback id read by getFileId and getTeachPlanId when FileId is null; no getter returns it
     * while FileId is set.
     */
    private  String TeachPlanId;
    /**
     * Independent of both FileId and TeachPlanId; neither id getter ever reads it.
     */
    private String Id;

    private String FileName;// 文件名
    /**
     * FileUrl and TeachPlanURL are separate fields, and neither getter falls back to the other.
     */
    private String FileUrl;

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
    private String FileType;// 文件类型
    private String TeacherUserName;
    private String TeachPlanURL;// 下载地址
    /**
     * A plain int kept as given with no range check; it reads 0 when never set.
     */
    private int PlanNoteFlag;
    private long FileSize;// 文件大小
    private String LessonTeachingId;
    private String LessonId;
    private String ProductId;

}
