/*
 * Holds the schedule of one open class: its name, its internal and external IDs, the date range it
 * runs, an int Week value, and a daily begin and end time, each kept both as text and as an int.
 * It is a plain bean with an explicit no-argument constructor and one getter and setter per field.
 * Nothing here parses dates or checks that the begin comes before the end.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

public class OpenClassInfoEntity {

    private String ActiveClassName;
    /**
     * Each time is stored twice, as a string and as an int, and the two copies are independent:
     * setting BeginTime does not change BeginTime_Int, so callers must keep both in step.
     */
    private String BeginTime;
    private int BeginTime_Int;
    private String EndTime;
    private int EndTime_Int;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassExternalID;
    private String OpenClassID;
    /**
     * Week, like the _Int fields, reads as 0 until set.
     */
    private int Week;

    public OpenClassInfoEntity() {
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public int getBeginTime_Int() {
        return BeginTime_Int;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getEndTime_Int() {
        return EndTime_Int;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getWeek() {
        return Week;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setBeginTime_Int(int beginTime_Int) {
        BeginTime_Int = beginTime_Int;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEndTime_Int(int endTime_Int) {
        EndTime_Int = endTime_Int;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setWeek(int week) {
        Week = week;
    }
}
