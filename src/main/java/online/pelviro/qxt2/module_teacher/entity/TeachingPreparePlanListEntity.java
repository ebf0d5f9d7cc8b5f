/*
 * Describes one lesson in a preparation list as a FileItem subtype. It carries lesson metadata
 * such as subject, times, ordinal and status, plus three nested lists: Resources and
 * ProductResources of TeachingPlanEntity items, and Teachings of PrepareTeachings items. Each
 * getter returns its field as stored and each setter overwrites it, with no copying, parsing or
 * validation. Times are kept as strings and lists are held by reference, staying null until set.
 * The two boolean flags read as false and numbers as 0 until set, and the audit fields and ID
 * override the matching FileItem accessors.
 */
package online.pelviro.qxt2.module_teacher.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.FileItem;

/**
 * Keeps its identifier in a field named ID, exposed through the getID/setID overrides rather than
 * through a file id.
 */
public class TeachingPreparePlanListEntity extends FileItem {
    private int Status;

    private int IsDeleted;

    private String CreateTime;

    private String CreateUser;

    private String CreateUserName;

    private String CreateDept;

    private String UpdateTime;

    private String UpdateUser;

    /**
     * Read and written only through getID and setID, which override the FileItem accessors.
     */
    private String ID;


    private int PlanNoteFlag;
    private String BeginsClassTime;
    /**
     * Both resource lists hold TeachingPlanEntity items, so each element reports its file id with
     * that class's FileId-then-TeachPlanId fallback.
     */
    private List<TeachingPlanEntity> Resources;
    private List<TeachingPlanEntity> ProductResources;

    private String AbstractText;
    private String OpenClassID;
    private String LessonTimeBegin;
    private String Subject;
    private String OverClassTime;
    /**
     * Exposed as isWatchLessonResources and setWatchLessonResources; it reads false until set.
     */
    private boolean IsWatchLessonResources;
    /**
     * Plain int kept as given; it reads 0 when never set, and nothing here checks order or
     * duplicates across list entries.
     */
    private int Ordinal;
    private String ProductLessonID;
    private String OverClass;
    private String TeacherUserName;
    private String LessonTimeEnd;
    private String LessonRequirement;
    private boolean IsWatchClassResources;
    private String TeacherNames;
    private String LessonStatus;
    /**
     * Held as given; this class neither creates nor copies the list.
     */
    private List<PrepareTeachings> Teachings;


    public String getAbstractText() {
        return AbstractText;
    }

    public String getBeginsClassTime() {
        return BeginsClassTime;
    }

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
    public String getID() {
        return ID;
    }

    @Override
    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getLessonRequirement() {
        return LessonRequirement;
    }

    public String getLessonStatus() {
        return LessonStatus;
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

    public String getOverClass() {
        return OverClass;
    }

    public String getOverClassTime() {
        return OverClassTime;
    }

    public int getPlanNoteFlag() {
        return PlanNoteFlag;
    }

    public String getProductLessonID() {
        return ProductLessonID;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this entity. It
     * is null if setProductResources was never called.
     */
    public List<TeachingPlanEntity> getProductResources() {
        return ProductResources;
    }

    public List<TeachingPlanEntity> getResources() {
        return Resources;
    }

    @Override
    public int getStatus() {
        return Status;
    }

    public String getSubject() {
        return Subject;
    }

    public String getTeacherNames() {
        return TeacherNames;
    }

    public String getTeacherUserName() {
        return TeacherUserName;
    }

    /**
     * Returns the stored reference, which is null when unset, so callers iterating it must check
     * first.
     */
    public List<PrepareTeachings> getTeachings() {
        return Teachings;
    }

    @Override
    public String getUpdateTime() {
        return UpdateTime;
    }

    @Override
    public String getUpdateUser() {
        return UpdateUser;
    }

    public boolean isWatchClassResources() {
        return IsWatchClassResources;
    }

    public boolean isWatchLessonResources() {
        return IsWatchLessonResources;
    }

    public void setAbstractText(String abstractText) {
        AbstractText = abstractText;
    }

    public void setBeginsClassTime(String beginsClassTime) {
        BeginsClassTime = beginsClassTime;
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
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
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

    public void setOverClass(String overClass) {
        OverClass = overClass;
    }

    public void setOverClassTime(String overClassTime) {
        OverClassTime = overClassTime;
    }

    public void setPlanNoteFlag(int planNoteFlag) {
        PlanNoteFlag = planNoteFlag;
    }

    public void setProductLessonID(String productLessonID) {
        ProductLessonID = productLessonID;
    }

    /**
     * Stores the caller's list reference without copying; passing null clears it.
     */
    public void setProductResources(List<TeachingPlanEntity> productResources) {
        ProductResources = productResources;
    }

    public void setResources(List<TeachingPlanEntity> resources) {
        Resources = resources;
    }

    @Override
    public void setStatus(int status) {
        Status = status;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setTeacherNames(String teacherNames) {
        TeacherNames = teacherNames;
    }

    public void setTeacherUserName(String teacherUserName) {
        TeacherUserName = teacherUserName;
    }

    public void setTeachings(List<PrepareTeachings> teachings) {
        Teachings = teachings;
    }

    @Override
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    @Override
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Sets IsWatchClassResources. The accessor pair follows the is/set boolean naming and drops
     * the field's Is prefix.
     */
    public void setWatchClassResources(boolean watchClassResources) {
        IsWatchClassResources = watchClassResources;
    }

    public void setWatchLessonResources(boolean watchLessonResources) {
        IsWatchLessonResources = watchLessonResources;
    }
}
