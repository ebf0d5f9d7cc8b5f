/*
 * Describes one student leave request, adding to the inherited student fields the applicant's job,
 * the requested leave period and reasons, attachments, a course list, and audit state with its
 * approval log. Fifteen inherited properties, among them Id, ClassID, StudentName and Status, are
 * redeclared here with the same names and their getters and setters overridden. On an instance
 * those accessors use this class's fields, while StudentItem's private copies stay at null or 0.
 * Methods inherited without an override still read StudentItem's fields, which is where the two
 * sets can part ways.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

import java.util.List;

public class StudentLeaveEntity extends StudentItem{
    /**
     * Holds the ApprovalLogItemEx reference as given; null until setApprovalLog is called.
     */
    private ApprovalLogItemEx ApprovalLog;//审核状态历史信息

    private String AuditDate;//审核时间

    private String AuditReasons;//审核原因

    /**
     * AuditStatus and AuditStatusText are set independently; nothing here derives the text from
     * the status.
     */
    private String AuditStatus;//审核状态

    private String AuditStatusText;//审核状态文本

    private String AuditUserID;//审核人

    /**
     * This field and each later one named like a StudentItem field hides the parent's field rather
     * than replacing it: setClassID on this class never reaches StudentItem's ClassID.
     */
    private String ClassID;//班级ID

    private String ClassName;//班级名称

    private String CreateDate;//申请日期

    private String CreateDept;//所属地区代码

    /**
     * CreateStartTime and CreateEndTime are plain strings with no link to CreateTime or
     * CreateDate, and nothing here checks their order.
     */
    private String CreateEndTime;//结束时间

    private String CreateStartTime;//开始时间

    private String CreateTime;//创建时间

    private String CreateUser;//创建用户

    private String CreateUserID;//创建用户ID

    private String Files;//上传附件ID

    private String GradeID;//年级ID

    private String GradeName;//年级名称

    /**
     * Because this Id hides StudentItem's Id, setId("L1") followed by getStudentId() returns null:
     * getStudentId is inherited and reads StudentItem's Id, which only setStudentId fills, while
     * getId() returns "L1".
     */
    private String Id;//ID

    private int IsDeleted;//是否删除

    private String Job;//岗位ID

    private String JobName;//岗位名

    /**
     * The leave start, end and period text are stored separately; LeaveBetween is not computed
     * from the two times here, and no order between them is checked.
     */
    private String LeaveBeginTime;//请假开始时间

    private String LeaveBetween;//请假期间

    private String LeaveEndTime;//请假结束时间

    /**
     * LeaveFilesUrl and StudentLeaveCourseVOS keep the caller's List object, so later edits to
     * that list show through the getter; each stays null until set.
     */
    private List<String> LeaveFilesUrl;//上传附件信息

    private String LeaveID;//家长端的ID

    private String Reasons;//申请理由

    private String SchoolID;//学校ID

    /**
     * Status and IsDeleted are ints, so unset they read 0, as in StudentItem.
     */
    private int Status;//数据状态

    private String StudentCode;//学号

    /**
     * StudentID is a field of its own: getStudentID (capital D) reads it, while the inherited
     * getStudentId reads StudentItem's Id, so the two accessors are unrelated.
     */
    private String StudentID;//学生ID

    private List<String> StudentLeaveCourseVOS;//假期课程

    private String StudentName;//姓名

    private String UpdateTime;//更新时间

    private String UpdateUser;//更新用户

    public ApprovalLogItemEx getApprovalLog() {
        return ApprovalLog;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public String getAuditReasons() {
        return AuditReasons;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public String getAuditStatusText() {
        return AuditStatusText;
    }

    public String getAuditUserID() {
        return AuditUserID;
    }

    @Override
    public String getClassID() {
        return ClassID;
    }

    @Override
    public String getClassName() {
        return ClassName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    @Override
    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateEndTime() {
        return CreateEndTime;
    }

    public String getCreateStartTime() {
        return CreateStartTime;
    }

    @Override
    public String getCreateTime() {
        return CreateTime;
    }

    @Override
    public String getCreateUser() {
        return CreateUser;
    }

    public String getCreateUserID() {
        return CreateUserID;
    }

    public String getFiles() {
        return Files;
    }

    @Override
    public String getGradeID() {
        return GradeID;
    }

    @Override
    public String getGradeName() {
        return GradeName;
    }

    @Override
    public String getId() {
        return Id;
    }

    @Override
    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getJob() {
        return Job;
    }

    public String getJobName() {
        return JobName;
    }

    public String getLeaveBeginTime() {
        return LeaveBeginTime;
    }

    public String getLeaveBetween() {
        return LeaveBetween;
    }

    public String getLeaveEndTime() {
        return LeaveEndTime;
    }

    public List<String> getLeaveFilesUrl() {
        return LeaveFilesUrl;
    }

    /**
     * Returns the parent-side leave ID held in LeaveID.
     */
    public String getLeaveID() {
        return LeaveID;
    }

    public String getReasons() {
        return Reasons;
    }

    @Override
    public String getSchoolID() {
        return SchoolID;
    }

    @Override
    public int getStatus() {
        return Status;
    }

    @Override
    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public List<String> getStudentLeaveCourseVOS() {
        return StudentLeaveCourseVOS;
    }

    @Override
    public String getStudentName() {
        return StudentName;
    }

    @Override
    public String getUpdateTime() {
        return UpdateTime;
    }

    @Override
    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setApprovalLog(ApprovalLogItemEx approvalLog) {
        ApprovalLog = approvalLog;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public void setAuditReasons(String auditReasons) {
        AuditReasons = auditReasons;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public void setAuditStatusText(String auditStatusText) {
        AuditStatusText = auditStatusText;
    }

    public void setAuditUserID(String auditUserID) {
        AuditUserID = auditUserID;
    }

    @Override
    public void setClassID(String classID) {
        ClassID = classID;
    }

    @Override
    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    @Override
    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateEndTime(String createEndTime) {
        CreateEndTime = createEndTime;
    }

    public void setCreateStartTime(String createStartTime) {
        CreateStartTime = createStartTime;
    }

    @Override
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setCreateUserID(String createUserID) {
        CreateUserID = createUserID;
    }

    public void setFiles(String files) {
        Files = files;
    }

    @Override
    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    @Override
    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    /**
     * Writes only this class's Id; getStudentId on the same object is unaffected.
     */
    @Override
    public void setId(String id) {
        Id = id;
    }

    @Override
    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setJob(String job) {
        Job = job;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public void setLeaveBeginTime(String leaveBeginTime) {
        LeaveBeginTime = leaveBeginTime;
    }

    public void setLeaveBetween(String leaveBetween) {
        LeaveBetween = leaveBetween;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        LeaveEndTime = leaveEndTime;
    }

    public void setLeaveFilesUrl(List<String> leaveFilesUrl) {
        LeaveFilesUrl = leaveFilesUrl;
    }

    public void setLeaveID(String leaveID) {
        LeaveID = leaveID;
    }

    public void setReasons(String reasons) {
        Reasons = reasons;
    }

    @Override
    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    @Override
    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    /**
     * Does not touch Id; setting the student ID here leaves getId and getStudentId as they were.
     */
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setStudentLeaveCourseVOS(List<String> studentLeaveCourseVOS) {
        StudentLeaveCourseVOS = studentLeaveCourseVOS;
    }

    @Override
    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    @Override
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    @Override
    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
