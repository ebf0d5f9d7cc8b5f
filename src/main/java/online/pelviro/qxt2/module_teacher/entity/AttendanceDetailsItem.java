/*
 * Carries one lesson's attendance details: class, lesson, open class and product identifiers, the
 * lesson's start and end times, and sign-in record lists. The times are stored as Date, filled by
 * the setters or by fastjson using the annotated pattern, and each read returns a newly built
 * Calendar.
 */
package online.pelviro.qxt2.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;

public class AttendanceDetailsItem {
    private String ActiveClassName;//当前开班名称
    private String LessonID;//当前课节ID
    /**
     * fastjson parses and formats this field with the pattern year-month-day followed by a 24-hour
     * hour:minute:second.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeBegin;//课程开始时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeEnd;//课程结束时间
    private String OpenClassID;//开班ID
    private String ProductID;//产品ID
    private String ProductName;//产品名称
    /**
     * Two separate lists of the same element type. Each has its own accessor pair, and neither is
     * copied into the other.
     */
    private List<TeacherSignInItem> TeacherSignInItem;//签到信息
    private List<TeacherSignInItem> TeacherSignIns;//签到信息列表

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getLessonID() {
        return LessonID;
    }

    /**
     * Builds a new Calendar in the default time zone and locale on each call and sets it to the
     * stored instant, so changing the result leaves the stored Date unchanged. Returns null when
     * no time is set. The getter returns a Calendar while the setter takes a Date.
     */
    public Calendar getLessonTimeBegin() {
        if (LessonTimeBegin==null)
            return null;
        Calendar c= Calendar.getInstance();
        c.setTime(LessonTimeBegin);
        return c;
    }

    public Calendar getLessonTimeEnd() {
        if (LessonTimeEnd==null)
            return null;
        Calendar c= Calendar.getInstance();
        c.setTime(LessonTimeEnd);
        return c;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public List<TeacherSignInItem> getTeacherSignInItem() {
        return TeacherSignInItem;
    }

    public List<TeacherSignInItem> getTeacherSignIns() {
        return TeacherSignIns;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonTimeBegin(Date lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeEnd(Date lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setTeacherSignInItem(List<TeacherSignInItem> teacherSignInItem) {
        TeacherSignInItem = teacherSignInItem;
    }

    public void setTeacherSignIns(List<TeacherSignInItem> teacherSignIns) {
        TeacherSignIns = teacherSignIns;
    }

}
