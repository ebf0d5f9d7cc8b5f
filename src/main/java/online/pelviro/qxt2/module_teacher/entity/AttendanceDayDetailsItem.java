/*
 * Holds one teacher's attendance summary: the teacher's name, role and gender text, a confirmation
 * flag, sign-in records split by problem type into separate lists, the scheduled days, and
 * lesson-level records for normal attendance and in-lesson absence. It only stores and returns
 * what is set, with no checks or derived values.
 */
package online.pelviro.qxt2.module_teacher.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;

/**
 * 教师出勤状态
 */
public class AttendanceDayDetailsItem {
    private String teacherName;//教师名称
    private String teacherRoleName;//教师岗位名称
    private String genderText;//性别
    /**
     * The accessors are isConfirm and setConfirm, so bean tools see a property named confirm. It
     * is false until set.
     */
    private boolean isConfirm;//是否已经确认
    /**
     * Every list field starts null, and each getter returns the stored list itself. Callers must
     * handle null, and any change made to a returned list changes this object's contents.
     */
    private List<TeacherSignInItem> absences;//旷课
    private List<TeacherSignInItem> lates;//迟到
    private List<TeacherSignInItem> leaveEarlys;//早退
    /**
     * Days are kept as plain strings, so their format is whatever the source supplies; no date
     * parsing happens here.
     */
    private List<String> attendanceDays;///排课日期
    private List<Attendance_FestivalItem> attendance_Festivals;//正常出勤
    private List<Attendance_FestivalItem> absenteeism_Festivals;//课间缺勤

    public List<TeacherSignInItem> getAbsences() {
        return absences;
    }

    public List<Attendance_FestivalItem> getAbsenteeism_Festivals() {
        return absenteeism_Festivals;
    }

    public List<String> getAttendanceDays() {
        return attendanceDays;
    }

    public List<Attendance_FestivalItem> getAttendance_Festivals() {
        return attendance_Festivals;
    }

    public String getGenderText() {
        return genderText;
    }

    public List<TeacherSignInItem> getLates() {
        return lates;
    }

    public List<TeacherSignInItem> getLeaveEarlys() {
        return leaveEarlys;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherRoleName() {
        return teacherRoleName;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public void setAbsences(List<TeacherSignInItem> absences) {
        this.absences = absences;
    }

    public void setAbsenteeism_Festivals(List<Attendance_FestivalItem> absenteeism_Festivals) {
        this.absenteeism_Festivals = absenteeism_Festivals;
    }

    public void setAttendanceDays(List<String> attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public void setAttendance_Festivals(List<Attendance_FestivalItem> attendance_Festivals) {
        this.attendance_Festivals = attendance_Festivals;
    }

    public void setConfirm(boolean confirm) {
        isConfirm = confirm;
    }

    public void setGenderText(String genderText) {
        this.genderText = genderText;
    }

    public void setLates(List<TeacherSignInItem> lates) {
        this.lates = lates;
    }

    public void setLeaveEarlys(List<TeacherSignInItem> leaveEarlys) {
        this.leaveEarlys = leaveEarlys;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherRoleName(String teacherRoleName) {
        this.teacherRoleName = teacherRoleName;
    }
}
