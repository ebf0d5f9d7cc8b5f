/*
 * Describes one student profile together with the student's school, class, grade, region and
 * per-state class counts, as a plain bean that is filled and read through its getters and setters.
 * The fastjson @JSONField annotations give only the CreateTime and UpdateTime Date fields a fixed
 * text pattern when the object is written to or read from JSON. Every other field is stored and
 * returned unchanged. No method derives one field from another, so a name field such as SchoolName
 * is never looked up from SchoolID.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class PersonalItem {


    /**
     * Region data comes in separate Strings (Province and ProvinceName, City and CityName, Area,
     * AreaCode and AreaName, Nation and NationName), so updating a code leaves its matching name
     * as it was.
     */
    private String Address;
    private String Area;
    private String AreaCode;
    private String AreaName;
    private String City;
    private String CityName;
    // 班级ID
    private String ClassID;
    /**
     * ClosedClassCount, InClassCount, NoClassCount and ToBePaidCount are independent ints that
     * read 0 when unset, and nothing here checks that they add up to any total.
     */
    private int ClosedClassCount;
    private String CreateDept;
    /**
     * The pattern writes a 24-hour time to the second with no milliseconds and no zone, so a Date
     * that holds milliseconds loses them after a JSON round trip, and the zone used for reading
     * and writing comes from fastjson's settings, not from the text.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date CreateTime;
    private String CreateUser;
    /**
     * GradeDictionaryID holds a DictEntity object rather than an id string and is kept apart from
     * GradeId and GradeName; setting one of the three leaves the other two untouched.
     */
    private DictEntity GradeDictionaryID;
    private String GradeId;
    private String GradeName;
    // 主键ID
    private String Id;
    private int InClassCount;
    // 是不是默认值
    private int IsDefault;
    private int IsDeleted;
    private String Nation;
    private String NationName;
    private int NoClassCount;
    private String ParentId;
    private String Province;
    private String ProvinceName;
    private String SchoolCode;
    // 学校ID
    private String SchoolID;
    private String SchoolName;
    /**
     * Sex, SexName and StudentSexName are three separate Strings, and none is filled from another.
     */
    private String Sex;
    private String SexName;
    private int Status;
    /**
     * StudentCode, StudentId and StudentUserId are three distinct String identifiers, with Id as a
     * fourth; none is copied into another.
     */
    private String StudentCode;
    private String StudentId;
    private String StudentName;
    private String StudentSexName;
    private String StudentUserId;
    private int ToBePaidCount;
    /**
     * Uses the same fixed pattern as CreateTime, so both Dates round-trip the same way and both
     * lose milliseconds.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date UpdateTime;
    private String UpdateUser;
    // 班级名字
    private String ClassName;

    private String selectB;
    private String selectA;


    public String getAddress() {
        return Address;
    }

    public String getArea() {
        return Area;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getCity() {
        return City;
    }

    public String getCityName() {
        return CityName;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getClosedClassCount() {
        return ClosedClassCount;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    /**
     * Returns the stored Date object itself, and since Date is mutable, calling setTime on the
     * result also changes this item's CreateTime.
     */
    public Date getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    /**
     * Returns null until setGradeDictionaryID stores an object, so its fields cannot be read
     * before that.
     */
    public DictEntity getGradeDictionaryID() {
        return GradeDictionaryID;
    }

    public String getGradeId() {
        return GradeId;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getId() {
        return Id;
    }

    public int getInClassCount() {
        return InClassCount;
    }

    /**
     * IsDefault is an int flag; an unset value reads 0, which cannot be told apart from an
     * explicit 0.
     */
    public int getIsDefault() {
        return IsDefault;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getNation() {
        return Nation;
    }

    public String getNationName() {
        return NationName;
    }

    public int getNoClassCount() {
        return NoClassCount;
    }

    public String getParentId() {
        return ParentId;
    }

    public String getProvince() {
        return Province;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getSelectA() {
        return selectA;
    }

    public String getSelectB() {
        return selectB;
    }

    public String getSex() {
        return Sex;
    }

    public String getSexName() {
        return SexName;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentSexName() {
        return StudentSexName;
    }

    public String getStudentUserId() {
        return StudentUserId;
    }

    public int getToBePaidCount() {
        return ToBePaidCount;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setClosedClassCount(int closedClassCount) {
        ClosedClassCount = closedClassCount;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here; null is stored as given.
     */
    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setGradeDictionaryID(DictEntity gradeDictionaryID) {
        GradeDictionaryID = gradeDictionaryID;
    }

    public void setGradeId(String gradeId) {
        GradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInClassCount(int inClassCount) {
        InClassCount = inClassCount;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public void setNationName(String nationName) {
        NationName = nationName;
    }

    public void setNoClassCount(int noClassCount) {
        NoClassCount = noClassCount;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setSelectA(String selectA) {
        this.selectA = selectA;
    }

    public void setSelectB(String selectB) {
        this.selectB = selectB;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentSexName(String studentSexName) {
        StudentSexName = studentSexName;
    }

    public void setStudentUserId(String studentUserId) {
        StudentUserId = studentUserId;
    }

    public void setToBePaidCount(int toBePaidCount) {
        ToBePaidCount = toBePaidCount;
    }

    /**
     * Shares the caller's Date in the same way as setCreateTime.
     */
    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
