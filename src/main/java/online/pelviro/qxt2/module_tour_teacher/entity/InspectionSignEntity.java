/*
 * Carries one sign-in record as a mutable bean, mostly plain fields with matching accessors, but
 * several getters reshape what they return. The sign date comes back as formatted text from
 * getSignDate and raw from getSignDate2, the sign-in flag is turned into a boolean, and the
 * sign-in and sign-out times are wrapped in fresh Calendar objects, while the setters take the raw
 * int and Date forms. The fastjson format annotations fix the text pattern used for each Date
 * field, the same pattern getSignDate writes.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InspectionSignEntity {
    /**
     * 机构id
     */
    private String AgencyID;
    /**
     * 机构名称
     */
    private String CompanyName;
    private String CreateDept;
    /**
     * Like every Date field here, fastjson reads and writes this as text in the given pattern
     * rather than in its default form.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date CreateTime;
    private String CreateUser;
    /**
     * 签到ID
     */
    private String Id;
    /**
     * Kept as a raw int with no boolean getter, unlike SignIn.
     */
    private int IsDeleted;
    /**
     * 纬度
     */
    private String Latitude;
    /**
     * 经度
     */
    private String Longitude;
    /**
     * 学校ID
     */
    private String SchoolID;
    /**
     * 学校名称
     */
    private String SchoolName;
    /**
     * 签到日期
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SignDate;
    private String SignID;
    /**
     * Stored as an int but exposed by getSignIn as a boolean; only the value 1 counts as signed
     * in.
     */
    private int SignIn;
    /**
     * 签到时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SignInTime;
    private int SignOut;
    /**
     * 签退时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SignOutTime;
    private int Status;
    private String TeacherID;
    private String TeacherName;
    /**
     * Text value kept apart from the Date fields; it is neither formatted nor parsed here.
     */
    private String Timestamp;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date UpdateTime;
    private String UpdateUser;

    /**
     * Leaves every field at its default, null or 0, so getSignDate throws until a sign date is
     * set.
     */
    public InspectionSignEntity() {
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    /**
     * Requires SignDate to be set, since a null date throws NullPointerException. The text uses
     * the yyyy-MM-dd HH:mm:ss pattern the callers parse; getSignDate2 gives the Date itself.
     */
    public String getSignDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(SignDate);
    }
    /**
     * Returns the Date held in the field itself, so changing the returned object changes this
     * record; may be null.
     */
    public Date getSignDate2() {
        return SignDate;
    }

    public String getSignID() {
        return SignID;
    }

    /**
     * Any value other than 1, including 0, negative numbers and the unset default, yields false.
     * Example: after setSignIn(2) this returns false.
     */
    public boolean getSignIn() {
        return SignIn == 1;
    }

    /**
     * Builds a new Calendar in the default time zone and locale on each call, so edits to the
     * result do not reach the stored Date; returns null when no time is set.
     */
    public Calendar getSignInTime() {
        if (null == SignInTime) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SignInTime);
        return calendar;
    }

    /**
     * Unlike getSignIn, returns the raw int, so callers compare it themselves.
     */
    public int getSignOut() {
        return SignOut;
    }

    /**
     * Same conversion as getSignInTime: null stays null, otherwise a fresh Calendar holding the
     * sign-out instant.
     */
    public Calendar getSignOutTime() {
        if (null == SignOutTime) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SignOutTime);
        return calendar;
    }

    public int getStatus() {
        return Status;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setAgencyID(String agencyID) {
        AgencyID = agencyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setSignDate(Date signDate) {
        SignDate = signDate;
    }

    public void setSignID(String signID) {
        SignID = signID;
    }

    /**
     * Takes the int form; only 1 makes getSignIn report true.
     */
    public void setSignIn(int signIn) {
        SignIn = signIn;
    }

    /**
     * Stored as given; getSignInTime reads it back wrapped in a Calendar.
     */
    public void setSignInTime(Date signInTime) {
        SignInTime = signInTime;
    }

    public void setSignOut(int signOut) {
        SignOut = signOut;
    }

    public void setSignOutTime(Date signOutTime) {
        SignOutTime = signOutTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
