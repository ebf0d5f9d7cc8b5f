/*
 * Describes one student leave request together with its approval state, extending StudentItem so
 * that a leave row also exposes the student profile accessors. It redeclares SchoolID, ClassID,
 * ClassName, GradeID, GradeName, StudentName, StudentCode, StudentID and CreateTime as its own
 * private fields and overrides their getters and setters. Through this type those values live in
 * the subclass, and the same-named StudentItem fields stay unset. Apart from plain accessors, the
 * only logic is getAuditStatusText, which turns the AuditStatus code into a display label through
 * ApprovalStatusEnum on every call.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.constants.ApprovalStatusEnum;
import online.pelviro.qxt2.common_base.entity.LessonsEntity;

/**
 * Inherited accessors that are not overridden here, such as getSexName or getUser, still read
 * StudentItem's own fields, while the overridden ones read the fields declared in this class.
 */
public class StudentLeaveEntity extends StudentItem{

    /**
     * 审核时间
     */
    private String AuditDate;
    /**
     * 请假ID
     */
    private String LeaveID;
    /**
     * 创建时间
     */
    private String CreateTime;
    /**
     * 审核意见
     */
    private String AuditReasons;
    /**
     * 审核状态 Reject / WaitApprove / Approved / Cancel
     */
    private String AuditStatus;
    /**
     * 审核状态文字
     */
    private String AuditStatusText;
    /**
     * 审批日志
     */
    private ApprovalLogItemEx ApprovalLog;
    /**
     * 删除标记
     */
    private int IsDeleted;
    /**
     * 更新时间
     */
    private String UpdateTime;
    /**
     * 审核人ID
     */
    private String AuditUserID;
    /**
     * 学校ID
     */
    private String SchoolID;
    /**
     * 请假提交时间_开始
     */
    private String CreateStartTime;
    /**
     * 请假提交时间_结束
     */
    private String CreateEndTime;
    /**
     * 班级ID
     */
    private String ClassID;
    /**
     * 班级名称
     */
    private String ClassName;
    /**
     * 年级ID
     */
    private String GradeID;
    /**
     * 年级名称
     */
    private String GradeName;
    /**
     * 学生姓名
     */
    private String StudentName;
    /**
     * 学生编号
     */
    private String StudentCode;
    /**
     * 学生ID
     */
    private String StudentID;
    /**
     * 请假类型名称
     */
    private String JobName;
    /**
     * 请假类型
     */
    private String Job;
    /**
     * 状态
     */
    private int Status;
    /**
     * 创建用户ID
     */
    private String CreateUserID;
    /**
     * 附件
     */
    private String Files;
    /**
     * 主键
     */
    private String Id;
    /**
     * 创建人
     */
    private String CreateUser;
    /**
     * 创建时间
     */
    private String CreateDate;
    /**
     * 创建部门
     */
    private String CreateDept;
    /**
     * 更新人
     */
    private String UpdateUser;
    /**
     * 请假开始时间
     */
    private String LeaveBeginTime;
    /**
     * 请假时长
     */
    private String LeaveBetween;
    /**
     * 请假结束时间
     */
    private String LeaveEndTime;
    /**
     * 请假原因
     */
    private String Reasons;

    /**
     * 课程
     */
    private List<LessonsEntity> StudentLeaveCourseVOS;
    /**
     * Attachment URLs are held as a list next to the Files string; the two are set independently
     * and neither is built from the other.
     */
    private List<String> LeaveFilesUrl;

    public String getLeaveID() {
        return LeaveID;
    }

    public void setLeaveID(String leaveID) {
        LeaveID = leaveID;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public String getAuditReasons() {
        return AuditReasons;
    }

    public void setAuditReasons(String auditReasons) {
        AuditReasons = auditReasons;
    }

    /**
     * Returns the raw status code exactly as stored; getAuditStatusText gives its display form.
     */
    public String getAuditStatus() {
        return AuditStatus;
    }


    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    /**
     * Computes the label on each call from AuditStatus rather than returning the AuditStatusText
     * field, so the value passed to setAuditStatusText is not what this returns. For example,
     * AuditStatus "Approved" yields ApprovalStatusEnum.Approved.getLabel(). The switch matches
     * case-sensitively, and a null AuditStatus makes the string switch throw NullPointerException.
     */
    public String getAuditStatusText() {
        switch (AuditStatus){
            case "Reject":
                return ApprovalStatusEnum.Reject.getLabel();
            case "WaitApprove":
                return ApprovalStatusEnum.WaitApprove.getLabel();
            case "Approved":
                return ApprovalStatusEnum.Approved.getLabel();
            case "Cancel":
                return ApprovalStatusEnum.Cancel.getLabel();
        }
        // Any code other than the four known ones falls through the switch and is returned
        // unchanged; for example, "Pending" comes back as "Pending".
        return AuditStatus;
    }

    /**
     * Only stores the text; getAuditStatusText never reads it back.
     */
    public void setAuditStatusText(String auditStatusText) {
        AuditStatusText = auditStatusText;
    }


    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getAuditUserID() {
        return AuditUserID;
    }

    public void setAuditUserID(String auditUserID) {
        AuditUserID = auditUserID;
    }

    /**
     * Overrides the parent accessor to use this class's own SchoolID field; StudentItem's SchoolID
     * is neither read nor written through this type's accessors.
     */
    @Override
    public String getSchoolID() {
        return SchoolID;
    }

    @Override
    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getCreateStartTime() {
        return CreateStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        CreateStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return CreateEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        CreateEndTime = createEndTime;
    }

    /**
     * This CreateTime shadows StudentItem's field, and CreateDate below is a further separate
     * string; the three are never synchronised.
     */
    @Override
    public String getCreateTime() {
        return CreateTime;
    }

    @Override
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public String getClassID() {
        return ClassID;
    }

    @Override
    public void setClassID(String classID) {
        ClassID = classID;
    }

    @Override
    public String getClassName() {
        return ClassName;
    }

    @Override
    public void setClassName(String className) {
        ClassName = className;
    }

    @Override
    public String getGradeID() {
        return GradeID;
    }

    @Override
    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    @Override
    public String getGradeName() {
        return GradeName;
    }

    @Override
    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    @Override
    public String getStudentName() {
        return StudentName;
    }

    @Override
    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    @Override
    public String getStudentCode() {
        return StudentCode;
    }

    @Override
    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    /**
     * StudentID follows the same override pattern; its value is independent of the StudentItem
     * StudentID and UserID fields.
     */
    @Override
    public String getStudentID() {
        return StudentID;
    }

    @Override
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * JobName and Job are kept as separate strings for the leave type's name and its value;
     * setting one does not fill in the other.
     */
    public String getJobName() {
        return JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public String getJob() {
        return Job;
    }

    public void setJob(String job) {
        Job = job;
    }


    /**
     * Status is an int that defaults to 0; IsDeleted, also 0 by default, is a separate flag.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateUserID() {
        return CreateUserID;
    }

    /**
     * Returns the ApprovalLogItemEx reference as stored; it is null until setApprovalLog runs.
     */
    public ApprovalLogItemEx getApprovalLog() {
        return ApprovalLog;
    }

    public void setApprovalLog(ApprovalLogItemEx approvalLog) {
        ApprovalLog = approvalLog;
    }

    public void setCreateUserID(String createUserID) {
        CreateUserID = createUserID;
    }

    public String getFiles() {
        return Files;
    }

    public void setFiles(String files) {
        Files = files;
    }

    /**
     * Id is this record's own key field, separate from LeaveID and from the student ID fields;
     * nothing ties them together.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Begin time, end time and LeaveBetween are all plain strings stored as given; the duration is
     * not computed from the two times here.
     */
    public String getLeaveBeginTime() {
        return LeaveBeginTime;
    }

    public void setLeaveBeginTime(String leaveBeginTime) {
        LeaveBeginTime = leaveBeginTime;
    }

    public String getLeaveBetween() {
        return LeaveBetween;
    }

    public void setLeaveBetween(String leaveBetween) {
        LeaveBetween = leaveBetween;
    }

    public String getLeaveEndTime() {
        return LeaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        LeaveEndTime = leaveEndTime;
    }

    public String getReasons() {
        return Reasons;
    }

    public void setReasons(String reasons) {
        Reasons = reasons;
    }

    /**
     * Returns the stored list of LessonsEntity itself, not a copy; the setter likewise keeps the
     * caller's list reference.
     */
    public List<LessonsEntity> getStudentLeaveCourseVOS() {
        return StudentLeaveCourseVOS;
    }

    public void setStudentLeaveCourseVOS(List<LessonsEntity> studentLeaveCourseVOS) {
        StudentLeaveCourseVOS = studentLeaveCourseVOS;
    }

    public List<String> getLeaveFilesUrl() {
        return LeaveFilesUrl;
    }

    public void setLeaveFilesUrl(List<String> leaveFilesUrl) {
        LeaveFilesUrl = leaveFilesUrl;
    }

}
