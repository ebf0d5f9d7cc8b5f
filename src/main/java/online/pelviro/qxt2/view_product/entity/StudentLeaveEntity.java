/*
 * Represents a student leave request with its audit state, extending StudentItem so it can be
 * passed where a StudentItem is expected. It redeclares nine StudentItem fields: ClassID,
 * ClassName, CreateTime, GradeID, GradeName, SchoolID, StudentCode, StudentID and StudentName. It
 * overrides their getters and setters to use its own copies, so calls through any reference reach
 * these copies. The only computed member is getAuditStatusText, which turns the AuditStatus code
 * into a label from ApprovalStatusEnum; the other methods only store or return fields.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.constants.ApprovalStatusEnum;
import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.module_parent.entity.ApprovalLogItemEx;

public class StudentLeaveEntity extends StudentItem {
    /**
     * Held by reference exactly as passed to setApprovalLog.
     */
    private ApprovalLogItemEx ApprovalLog;

    private String AuditDate;
    private String AuditReasons;
    /**
     * Holds the code that getAuditStatusText compares exactly, and with case counting, against
     * Reject, WaitApprove, Approved and Cancel.
     */
    private String AuditStatus;
    private String AuditStatusText;
    private String AuditUserID;
    /**
     * These fields shadow StudentItem's private fields of the same names. The overriding accessors
     * below read and write only these copies, so the inherited fields are not touched by this
     * class's methods.
     */
    private String ClassID;
    private String ClassName;
    private String CreateDate;
    private String CreateDept;
    /**
     * CreateStartTime and CreateEndTime are plain strings beside CreateTime and CreateDate; no
     * method checks their format or that the start precedes the end.
     */
    private String CreateEndTime;
    private String CreateStartTime;
    private String CreateTime;
    private String CreateUser;
    private String CreateUserID;
    private String Files;
    private String GradeID;
    private String GradeName;
    /**
     * Id and LeaveID are separate strings; nothing here ties one to the other.
     */
    private String Id;
    private int IsDeleted;
    private String Job;
    private String JobName;
    /**
     * LeaveBeginTime, LeaveEndTime and LeaveBetween are stored as given; LeaveBetween is not
     * computed from the other two.
     */
    private String LeaveBeginTime;
    private String LeaveBetween;
    private String LeaveEndTime;
    /**
     * Files is a single String while LeaveFilesUrl is a list; the two are not kept in step.
     */
    private List<String> LeaveFilesUrl;
    private String LeaveID;
    private String Reasons;
    private String SchoolID;
    private int Status;
    private String StudentCode;
    private String StudentID;
    /**
     * A list of LessonsEntity stored by reference; StudentLeaveEntityEX adds a second such list,
     * LessonItems, kept separately.
     */
    private List<LessonsEntity> StudentLeaveCourseVOS;
    private String StudentName;
    private String UpdateTime;
    private String UpdateUser;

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

    // Maps the audit status code to its display label; unknown codes are returned as is.
    public String getAuditStatusText(){
        // AuditStatus must be non-null here, because a switch on a null String throws
        // NullPointerException before any case is tried. Matching is exact: "Approved" returns
        // ApprovalStatusEnum.Approved's label, while "approved" falls to the default and comes
        // back unchanged.
        switch (AuditStatus){
            case "Reject":
                return ApprovalStatusEnum.Reject.getLabel();
            case "WaitApprove":
                return  ApprovalStatusEnum.WaitApprove.getLabel();
            case "Approved":
                return ApprovalStatusEnum.Approved.getLabel();
            case "Cancel":
                return ApprovalStatusEnum.Cancel.getLabel();
            default:
                return AuditStatus;
        }
    }


    public String getAuditUserID() {
        return AuditUserID;
    }

    /**
     * Returns this class's ClassID, not the inherited one; every overridden accessor below works
     * the same way, so even through a StudentItem reference a StudentLeaveEntity reads and writes
     * its own copies.
     */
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

    public String getId() {
        return Id;
    }

    /**
     * IsDeleted and Status are plain ints with no range check; an unset one reads as 0.
     */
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

    public int getStatus() {
        return Status;
    }

    @Override
    public String getStudentCode() {
        return StudentCode;
    }

    @Override
    public String getStudentID() {
        return StudentID;
    }

    public List<LessonsEntity> getStudentLeaveCourseVOS() {
        return StudentLeaveCourseVOS;
    }

    @Override
    public String getStudentName() {
        return StudentName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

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

    /**
     * The label from getAuditStatusText is derived from this field on every call, so changing it
     * here changes the next label returned.
     */
    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public void setAuditStatusText(String auditStatusText) {
        AuditStatusText = auditStatusText;
    }

    public void setAuditUserID(String auditUserID) {
        AuditUserID = auditUserID;
    }

    /**
     * A call to setClassID through a StudentItem reference also lands here by dynamic dispatch,
     * writing the redeclared field.
     */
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

    public void setId(String id) {
        Id = id;
    }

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

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    @Override
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentLeaveCourseVOS(List<LessonsEntity> studentLeaveCourseVOS) {
        StudentLeaveCourseVOS = studentLeaveCourseVOS;
    }

    @Override
    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
