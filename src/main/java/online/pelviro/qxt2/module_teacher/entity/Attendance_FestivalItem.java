/*
 * Records one lesson's attendance entry for a teacher and is used for both normal attendance and
 * in-lesson absence. It holds class, lesson, open class, product, position and status strings,
 * plus four timestamps covering the lesson and the sign-in window. Each timestamp is held as a
 * Date, and its getter returns a freshly built Calendar, while the setters take a Date.
 */
package online.pelviro.qxt2.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

/**
 * 正常出勤和课间缺勤信息
 */
public class Attendance_FestivalItem {
    private String activeClassName;//班级名称
    private String lessonId;//课节ID
    /**
     * The four Date fields are public and carry the fastjson pattern year-month-day followed by a
     * 24-hour hour:minute:second. They can be assigned directly as well as through the setters,
     * and the getters read whichever value was stored last.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date lessonTimeBegin;//课节开始时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date lessonTimeEnd;//课节结束时间
    private String openClassId;//开班ID
    private String position;//岗位
    private String productId;//产品
    private String productName;//产品名称
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date signInDateBegin;//签到开始时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date signInDateEnd;//签到结束时间
    /**
     * The status is a plain string with no checking here, so its allowed values come from the data
     * source.
     */
    private String signInStatus;////签到状态
    private String teacherId;//教师ID

    public String getActiveClassName() {
        return activeClassName;
    }

    public String getLessonId() {
        return lessonId;
    }

    /**
     * All four time getters follow the same pattern. A null field returns null; otherwise a new
     * Calendar in the default time zone is set to the stored instant, so edits to the returned
     * Calendar do not reach the field.
     */
    public Calendar getLessonTimeBegin() {
        if (lessonTimeBegin == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(lessonTimeBegin);
        return c;
    }

    public Calendar getLessonTimeEnd() {
        if (lessonTimeEnd == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(lessonTimeEnd);
        return c;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public String getPosition() {
        return position;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Calendar getSignInDateBegin() {
        if (signInDateBegin == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(signInDateBegin);
        return c;
    }

    public Calendar getSignInDateEnd() {
        if (signInDateEnd == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(signInDateEnd);
        return c;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setActiveClassName(String activeClassName) {
        this.activeClassName = activeClassName;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTimeBegin(Date lessonTimeBegin) {
        this.lessonTimeBegin = lessonTimeBegin;
    }

    public void setLessonTimeEnd(Date lessonTimeEnd) {
        this.lessonTimeEnd = lessonTimeEnd;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * There is no check that the sign-in start comes before the sign-in end; values are stored as
     * given.
     */
    public void setSignInDateBegin(Date signInDateBegin) {
        this.signInDateBegin = signInDateBegin;
    }

    public void setSignInDateEnd(Date signInDateEnd) {
        this.signInDateEnd = signInDateEnd;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
