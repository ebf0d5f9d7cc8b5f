/*
 * Groups everything one patrol-lesson record carries: the log, its sign information, the class
 * data, the teaching status names, and the student and teacher sign-in lists. It only stores and
 * returns these parts; setters keep the references they are given, and nothing is derived or
 * checked here.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;

/**
 * 巡课数据明细，主要是完整巡课数据
 */
public class InspectionCourseDetailEntity {
    /**
     * Log and ClassInfo share the InspectionLogEntity type; which of its fields each one holds is
     * decided by whoever fills this object, not here.
     */
    private InspectionLogEntity Log;
    private InspectionSignEntity SignInfo;
    private InspectionLogEntity ClassInfo;
    /**
     * This list is independent of the teachingStatusNames list inside InspectionLogEntity; neither
     * is copied into the other.
     */
    private List<String> teachingStatusNames;// 本节巡课教学状态 多个--分类

    private List<StudentSignInItem> studentSignIns;// 学生签到数据
    private List<TeacherSignInItem> TeacherSignIns;// 本节巡课班级老师

    public InspectionLogEntity getClassInfo() {
        return ClassInfo;
    }

    public InspectionLogEntity getLog() {
        return Log;
    }

    public InspectionSignEntity getSignInfo() {
        return SignInfo;
    }

    public List<StudentSignInItem> getStudentSignIns() {
        return studentSignIns;
    }

    public List<TeacherSignInItem> getTeacherSignIns() {
        return TeacherSignIns;
    }

    public List<String> getTeachingStatusNames() {
        return teachingStatusNames;
    }

    public void setClassInfo(InspectionLogEntity classInfo) {
        ClassInfo = classInfo;
    }

    public void setLog(InspectionLogEntity log) {
        Log = log;
    }

    public void setSignInfo(InspectionSignEntity signInfo) {
        SignInfo = signInfo;
    }

    public void setStudentSignIns(List<StudentSignInItem> studentSignIns) {
        this.studentSignIns = studentSignIns;
    }

    public void setTeacherSignIns(List<TeacherSignInItem> teacherSignIns) {
        TeacherSignIns = teacherSignIns;
    }

    public void setTeachingStatusNames(List<String> teachingStatusNames) {
        this.teachingStatusNames = teachingStatusNames;
    }
}
