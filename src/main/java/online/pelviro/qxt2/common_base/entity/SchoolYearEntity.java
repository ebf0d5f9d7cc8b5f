/*
 * Plain data holder for a school-year record: id strings, six Date bounds for the year and its two
 * terms, two boolean flags, int status and deletion markers, audit fields, preformatted range
 * strings and query strings. Nothing is checked or computed across fields, so callers must keep
 * the Date bounds and their range text consistent themselves. The six Date getters return a new
 * Calendar while their setters take a Date, so a value read out must be turned back with getTime()
 * before it is written back.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SchoolYearEntity {
    /**
     * Returns the raw Name, so anything that shows this object by its string form shows the name;
     * it returns null when Name is unset.
     */
    @Override
    public String toString() {
        return Name;
    }

    // 学年信息表ID
    private String Id;
    // 学年名称
    private String Name;
    // 所属机构ID
    private String CreateDept;
    // 自定义学年名称
    private String SelectName;
    // 学年开始日期
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date SchoolYearStartTime;
    // 学年结束日期
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date SchoolYearEndTime;
    // 上学期开学报到时间
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LastSemesterStartTime;
    // 上学期结束日期
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LastSemesterEndTime;
    // 下学期开学报到时间
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date NextSemesterStartTime;
    // 下学期结束日期
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date NextSemesterEndTime;
    // 是否是本学年
    private boolean IsCurrentSchoolYear;
    // 是否禁用
    private boolean IsDisabled;
    /// 状态
    private int Status;
    /// 是否已删除
    private int IsDeleted;
    /// 创建时间
    private Date CreateTime;
    /// 创建人
    private String CreateUser;
    /// 更新时间
    private Date UpdateTime;
    /// 更新者
    private String UpdateUser;

    // 列表查询，表单显示用（开始日期 ~ 结束日期）
    // 学年开始和结束时间
    private String SchoolYearStartTimeAndEndTime;
    // 上学期开始和结束时间
    private String LastSemesterStartTimeAndEndTime;
    // 下学期开始和结束时间
    private String NextSemesterStartTimeAndEndTime;

    // 寒暑假
    private List<Date> SchoolYearDateTimes;
    // 查询：开学报到时间——结束时间
    private String UpdateStartTime;
    /**
     * Paired with UpdateStartTime; both stay as unparsed text, and nothing here checks their
     * format or that start comes before end.
     */
    private String UpdateEndTime;
    /**
     * Separate from Id, and no code in this class keeps the two in step.
     */
    private String SchoolYearId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getSelectName() {
        return SelectName;
    }

    public void setSelectName(String selectName) {
        SelectName = selectName;
    }

    /**
     * Builds a fresh Calendar from Calendar.getInstance(), so it uses the default time zone and
     * locale, and returns null when no date is set. Changing the returned Calendar never alters
     * the stored Date; to change the value, call the setter, e.g.
     * setSchoolYearStartTime(cal.getTime()).
     */
    public Calendar getSchoolYearStartTime() {
        if(SchoolYearStartTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SchoolYearStartTime);
        return calendar;
    }

    /**
     * Stores the Date reference as given; null clears the value and makes the getter return null.
     */
    public void setSchoolYearStartTime(Date schoolYearStartTime) {
        SchoolYearStartTime = schoolYearStartTime;
    }

    public Calendar getSchoolYearEndTime() {
        if(SchoolYearEndTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SchoolYearEndTime);
        return calendar;
    }

    public void setSchoolYearEndTime(Date schoolYearEndTime) {
        SchoolYearEndTime = schoolYearEndTime;
    }

    /**
     * Each getter checks for null before wrapping, because Calendar.setTime would throw a
     * NullPointerException on a null Date.
     */
    public Calendar getLastSemesterStartTime() {
        if(LastSemesterStartTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LastSemesterStartTime);
        return calendar;
    }

    public void setLastSemesterStartTime(Date lastSemesterStartTime) {
        LastSemesterStartTime = lastSemesterStartTime;
    }

    public Calendar getLastSemesterEndTime() {
        if(LastSemesterEndTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LastSemesterEndTime);
        return calendar;
    }

    public void setLastSemesterEndTime(Date lastSemesterEndTime) {
        LastSemesterEndTime = lastSemesterEndTime;
    }

    public Calendar getNextSemesterStartTime() {
        if(NextSemesterStartTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(NextSemesterStartTime);
        return calendar;
    }

    public void setNextSemesterStartTime(Date nextSemesterStartTime) {
        NextSemesterStartTime = nextSemesterStartTime;
    }

    public Calendar getNextSemesterEndTime() {
        if(NextSemesterEndTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(NextSemesterEndTime);
        return calendar;
    }

    public void setNextSemesterEndTime(Date nextSemesterEndTime) {
        NextSemesterEndTime = nextSemesterEndTime;
    }

    /**
     * Both getters and both setters (the is/set pair and the getIs/setIs pair) read and write the
     * one IsCurrentSchoolYear field, so either naming style reaches the same value; it starts as
     * false.
     */
    public boolean getIsCurrentSchoolYear() {
        return IsCurrentSchoolYear;
    }

    public boolean isCurrentSchoolYear() {
        return IsCurrentSchoolYear;
    }

    public void setCurrentSchoolYear(boolean currentSchoolYear) {
        IsCurrentSchoolYear = currentSchoolYear;
    }

    public void setIsCurrentSchoolYear(boolean isCurrentSchoolYear) {
        IsCurrentSchoolYear = isCurrentSchoolYear;
    }

    /**
     * Same doubled accessors as IsCurrentSchoolYear; all four touch IsDisabled.
     */
    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public boolean isDisabled() {
        return IsDisabled;
    }

    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        IsDisabled = isDisabled;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * An int rather than a boolean, so the values are chosen by callers; it reads 0 until set.
     */
    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * Display text set by callers; the Date setters do not refresh it, so it goes stale when
     * either bound changes.
     */
    public String getSchoolYearStartTimeAndEndTime() {
        return SchoolYearStartTimeAndEndTime;
    }

    public void setSchoolYearStartTimeAndEndTime(String schoolYearStartTimeAndEndTime) {
        SchoolYearStartTimeAndEndTime = schoolYearStartTimeAndEndTime;
    }

    public String getLastSemesterStartTimeAndEndTime() {
        return LastSemesterStartTimeAndEndTime;
    }

    public void setLastSemesterStartTimeAndEndTime(String lastSemesterStartTimeAndEndTime) {
        LastSemesterStartTimeAndEndTime = lastSemesterStartTimeAndEndTime;
    }

    public String getNextSemesterStartTimeAndEndTime() {
        return NextSemesterStartTimeAndEndTime;
    }

    public void setNextSemesterStartTimeAndEndTime(String nextSemesterStartTimeAndEndTime) {
        NextSemesterStartTimeAndEndTime = nextSemesterStartTimeAndEndTime;
    }

    /**
     * Returns the same list object last set, not a copy, so changes made through either reference
     * show up here; null until set.
     */
    public List<Date> getSchoolYearDateTimes() {
        return SchoolYearDateTimes;
    }

    public void setSchoolYearDateTimes(List<Date> schoolYearDateTimes) {
        SchoolYearDateTimes = schoolYearDateTimes;
    }

    public String getUpdateStartTime() {
        return UpdateStartTime;
    }

    public void setUpdateStartTime(String updateStartTime) {
        UpdateStartTime = updateStartTime;
    }

    public String getUpdateEndTime() {
        return UpdateEndTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        UpdateEndTime = updateEndTime;
    }

    public String getSchoolYearId() {
        return SchoolYearId;
    }

    public void setSchoolYearId(String schoolYearId) {
        SchoolYearId = schoolYearId;
    }
}
