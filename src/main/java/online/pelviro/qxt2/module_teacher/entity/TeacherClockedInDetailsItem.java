/*
 * Holds one teacher clock-in record for a lesson: an address and coordinates, the lesson and class
 * ids, the lesson's time span, a sign-in window, and the teacher's name and role. The four Date
 * fields are read and written by fastjson with the yyyy-MM-dd HH:mm:ss pattern. Each of their
 * getters returns a new Calendar built from the stored Date, or null when unset, while the setters
 * take a Date.
 */
package online.pelviro.qxt2.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

public class TeacherClockedInDetailsItem {

    private String Address;
    /**
     * Latitude and Longitude are primitive doubles, so an unset position reads as 0.0 rather than
     * null. It then cannot be told apart from a real zero coordinate.
     */
    private double Latitude;
    private String LessonID;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeEnd;
    private double Longitude;
    private String OpenClassID;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SigninDateBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SigninDateEnd;
    private String TeacherName;
    private String TeacherRoleName;

    public String getAddress() {
        return Address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getLessonID() {
        return LessonID;
    }

    public Calendar getLessonTimeBegin() {
        if(LessonTimeBegin == null) return null;
        // Calendar.getInstance uses the default time zone and locale, and setTime then moves it to
        // the stored instant. The caller gets its own copy, so changing it leaves the field alone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeBegin);
        return calendar;
    }

    public Calendar getLessonTimeEnd() {
        if(LessonTimeEnd == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeEnd);
        return calendar;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public Calendar getSigninDateBegin() {
        if(SigninDateBegin == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SigninDateBegin);
        return calendar;
    }

    public Calendar getSigninDateEnd() {
        if(SigninDateEnd == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SigninDateEnd);
        return calendar;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherRoleName() {
        return TeacherRoleName;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    /**
     * Stores the caller's Date reference as is, and the Calendar getters copy from it on each
     * read.
     */
    public void setLessonTimeBegin(Date LessonTimeBegin) {
        this.LessonTimeBegin = LessonTimeBegin;
    }

    public void setLessonTimeEnd(Date LessonTimeEnd) {
        this.LessonTimeEnd = LessonTimeEnd;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setSigninDateBegin(Date SigninDateBegin) {
        this.SigninDateBegin = SigninDateBegin;
    }

    public void setSigninDateEnd(Date SigninDateEnd) {
        this.SigninDateEnd = SigninDateEnd;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public void setTeacherRoleName(String TeacherRoleName) {
        this.TeacherRoleName = TeacherRoleName;
    }
}
