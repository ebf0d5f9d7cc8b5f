/*
 * Wraps one server reply about a teacher registration: a return code string, an approval-log entry
 * and the TeacherRegisterInfoEntity itself, each held through plain accessors with no checks.
 */
package online.pelviro.qxt2.module_main.entity;

public class TeacherRegisterInfoEntityEX {
    private ApprovalLogItemEx approvalLog;// 审核记录
    private String retCode;// 网络返回码
    private TeacherRegisterInfoEntity teacherRegisterVO;// 老师入驻信息

    public ApprovalLogItemEx getApprovalLog() {
        return approvalLog;
    }

    public String getRetCode() {
        return retCode;
    }

    public TeacherRegisterInfoEntity getTeacherRegisterVO() {
        return teacherRegisterVO;
    }

    public void setApprovalLog(ApprovalLogItemEx approvalLog) {
        this.approvalLog = approvalLog;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setTeacherRegisterVO(TeacherRegisterInfoEntity teacherRegisterVO) {
        this.teacherRegisterVO = teacherRegisterVO;
    }
}
