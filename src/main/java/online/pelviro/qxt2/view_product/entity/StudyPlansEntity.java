/*
 * Carries one study-plan record as a mutable bean whose state is set and read only through paired
 * getters and setters, with no checks or conversions between them. Dates and audit times are kept
 * as plain strings, so their format is whatever the data source supplies. The day count, status
 * and deletion flag are plain ints.
 */
package online.pelviro.qxt2.view_product.entity;

/**
 * 研学计划的实体
 */
public class StudyPlansEntity {

    private String areaCode;
    private String beginDate;
    /**
     * The single city name and the separate plural field are stored independently, and setting one
     * never updates the other.
     */
    private String cityName;
    private String cityNames;
    private String createDept;
    private String createTime;
    private String createUser;
    /**
     * Days is stored as given and is not derived from beginDate and endDate, so the three can
     * disagree if they are set separately.
     */
    private int days;
    private String endDate;
    private String id;
    /**
     * isDeleted and status carry no meaning inside this class, and their values are interpreted by
     * whatever reads them.
     */
    private int isDeleted;
    private int status;
    private String studyId;
    private String updateTime;
    private String updateUser;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNames() {
        return cityNames;
    }

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getDays() {
        return days;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public String getStudyId() {
        return studyId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNames(String cityNames) {
        this.cityNames = cityNames;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
