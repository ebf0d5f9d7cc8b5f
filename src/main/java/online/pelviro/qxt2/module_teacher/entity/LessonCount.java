/*
 * Holds three lesson counts: absences, late arrivals and early departures.
 */
package online.pelviro.qxt2.module_teacher.entity;

/**
 * 课时统计
 */
public class LessonCount {
    /**
     * The counts are kept as strings and are null until set, so arithmetic needs a null check and
     * parsing first.
     */
    private String absenteeismCount;//旷课节数
    private String lateCount;//迟到节数
    private String leaveEarlyCount;//早退节数

    public String getAbsenteeismCount() {
        return absenteeismCount;
    }

    public String getLateCount() {
        return lateCount;
    }

    public String getLeaveEarlyCount() {
        return leaveEarlyCount;
    }
    public void setAbsenteeismCount(String absenteeismCount) {
        this.absenteeismCount = absenteeismCount;
    }

    public void setLateCount(String lateCount) {
        this.lateCount = lateCount;
    }

    public void setLeaveEarlyCount(String leaveEarlyCount) {
        this.leaveEarlyCount = leaveEarlyCount;
    }
}
