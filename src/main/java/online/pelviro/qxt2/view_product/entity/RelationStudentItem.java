/*
 * Holds one student record with school, class, grade, region, guardian and counter data, as
 * private fields read and written through matching getters and setters. Each setter assigns
 * exactly one field with no checks. Each getter except getIsDefault returns its field unchanged.
 * Nothing links related fields, so a MaskEntity and its mask and raw text strings can disagree
 * unless the caller sets all of them. The only conversion is the default flag, which is stored as
 * an int and read back as a boolean. A new instance has null in every object field and 0 in every
 * int field until setters fill them.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.Date;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.MaskEntity;

public class RelationStudentItem {
    private String Address;
    /**
     * The six int counters (AlreadyInClassCount, ClosedClassCount, InClassCount, NoClassCount,
     * PurchasedCount, ToBePaidCount) are independent of each other. Nothing here keeps them
     * non-negative or makes them add up to any total, so a reader must not assume they are
     * consistent.
     */
    private int AlreadyInClassCount;
    private String Area;
    private String AreaCode;
    private String AreaName;
    private String Birthday;
    private String City;
    private String CityName;
    private String ClassID;
    private String ClassName;
    private int ClosedClassCount;
    private String CreateDept;
    /**
     * Holds whatever Date reference the setter receives. CreaterDate below is a separate String
     * that is never derived from it, so the two can hold different values, or one can be null
     * while the other is set.
     */
    private Date CreateTime;
    private String CreateUser;
    private String CreaterDate;
    /**
     * Object form of the grade, kept beside the GradeID and GradeName strings. No code here fills
     * one from another, so each has to be set on its own.
     */
    private DictEntity GradeDictionaryID;
    private String GradeID;
    private String GradeName;
    /**
     * This MaskEntity and the Guardian1IDMaskText and Guardian1IDRawText strings are set one at a
     * time and never synced. Replacing Guardian1ID leaves both strings holding their old values.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;
    /**
     * Object form of the guardian's ID type. Guardian1IDTypeID and Guardian1IDTypeName are
     * separate strings filled by their own setters and are not read from this object.
     */
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    /**
     * Guardian1Phone and Guardian2Phone follow the same three-part pattern as Guardian1ID. Each
     * has its own mask and raw strings, and all three parts are updated independently.
     */
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    private String Guardian2Name;
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The ID number pairs its MaskEntity with only a mask-text string, not the mask-and-raw pair
     * the guardian fields carry.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;
    private String Id;
    private int InClassCount;
    /**
     * Kept as a raw int. The getter reads it as a flag, where only the value 1 counts as true.
     */
    private int IsDefault;
    /**
     * Returned as a plain int with no boolean view, unlike IsDefault. Any value given to its
     * setter is stored as is.
     */
    private int IsDeleted;
    private String Nation;
    private String NationName;
    private int NoClassCount;
    private String PSRID;
    private String ParentID;
    private String Province;
    private String ProvinceName;
    private int PurchasedCount;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    private String Sex;
    private String SexName;
    private int Status;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    private String StudentSexName;
    /**
     * Nested object held by reference. This class neither copies nor validates its contents.
     */
    private StudentSpecialItem StudentSpecial;
    private String StudentUserId;
    private int ToBePaidCount;
    private Date UpdateTime;
    private String UpdateUser;
    private String UserID;

    public String getAddress() {
        return Address;
    }

    public int getAlreadyInClassCount() {
        return AlreadyInClassCount;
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

    public String getBirthday() {
        return Birthday;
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
     * Returns the stored Date object itself, so calling setTime on the result also changes this
     * record's creation time.
     */
    public Date getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public DictEntity getGradeDictionaryID() {
        return GradeDictionaryID;
    }

    public String getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public MaskEntity getGuardian1ID() {
        return Guardian1ID;
    }

    public String getGuardian1IDMaskText() {
        return Guardian1IDMaskText;
    }

    public String getGuardian1IDRawText() {
        return Guardian1IDRawText;
    }

    public DictEntity getGuardian1IDType() {
        return Guardian1IDType;
    }

    public String getGuardian1IDTypeID() {
        return Guardian1IDTypeID;
    }

    public String getGuardian1IDTypeName() {
        return Guardian1IDTypeName;
    }

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public MaskEntity getGuardian1Phone() {
        return Guardian1Phone;
    }

    public String getGuardian1PhoneMaskText() {
        return Guardian1PhoneMaskText;
    }

    public String getGuardian1PhoneRawText() {
        return Guardian1PhoneRawText;
    }

    public String getGuardian2Name() {
        return Guardian2Name;
    }

    public MaskEntity getGuardian2Phone() {
        return Guardian2Phone;
    }

    public String getGuardian2PhoneMaskText() {
        return Guardian2PhoneMaskText;
    }

    public String getGuardian2PhoneRawText() {
        return Guardian2PhoneRawText;
    }

    public MaskEntity getIDNumber() {
        return IDNumber;
    }

    public String getIDNumberMaskText() {
        return IDNumberMaskText;
    }

    public String getId() {
        return Id;
    }

    public int getInClassCount() {
        return InClassCount;
    }

    /**
     * Converts the int flag to a boolean by comparing it with 1. A stored 1 gives true, while 0, 2
     * or -1 all give false. A fresh instance whose setter was never called also gives false,
     * because the field is still 0.
     */
    public boolean getIsDefault() {
        return IsDefault == 1;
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

    public String getPSRID() {
        return PSRID;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getProvince() {
        return Province;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public int getPurchasedCount() {
        return PurchasedCount;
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

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentSexName() {
        return StudentSexName;
    }

    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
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

    public String getUserID() {
        return UserID;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAlreadyInClassCount(int alreadyInClassCount) {
        AlreadyInClassCount = alreadyInClassCount;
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

    public void setBirthday(String birthday) {
        Birthday = birthday;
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
     * Stores the caller's Date reference. Any later change the caller makes to that Date shows up
     * through getCreateTime.
     */
    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public void setGradeDictionaryID(DictEntity gradeDictionaryID) {
        GradeDictionaryID = gradeDictionaryID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setGuardian1ID(MaskEntity guardian1ID) {
        Guardian1ID = guardian1ID;
    }

    public void setGuardian1IDMaskText(String guardian1IDMaskText) {
        Guardian1IDMaskText = guardian1IDMaskText;
    }

    public void setGuardian1IDRawText(String guardian1IDRawText) {
        Guardian1IDRawText = guardian1IDRawText;
    }

    public void setGuardian1IDType(DictEntity guardian1IDType) {
        Guardian1IDType = guardian1IDType;
    }

    public void setGuardian1IDTypeID(String guardian1IDTypeID) {
        Guardian1IDTypeID = guardian1IDTypeID;
    }

    public void setGuardian1IDTypeName(String guardian1IDTypeName) {
        Guardian1IDTypeName = guardian1IDTypeName;
    }

    public void setGuardian1Name(String guardian1Name) {
        Guardian1Name = guardian1Name;
    }

    public void setGuardian1Phone(MaskEntity guardian1Phone) {
        Guardian1Phone = guardian1Phone;
    }

    public void setGuardian1PhoneMaskText(String guardian1PhoneMaskText) {
        Guardian1PhoneMaskText = guardian1PhoneMaskText;
    }

    public void setGuardian1PhoneRawText(String guardian1PhoneRawText) {
        Guardian1PhoneRawText = guardian1PhoneRawText;
    }

    public void setGuardian2Name(String guardian2Name) {
        Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(MaskEntity guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public void setGuardian2PhoneMaskText(String guardian2PhoneMaskText) {
        Guardian2PhoneMaskText = guardian2PhoneMaskText;
    }

    public void setGuardian2PhoneRawText(String guardian2PhoneRawText) {
        Guardian2PhoneRawText = guardian2PhoneRawText;
    }

    /**
     * Uses this. because the parameter has the same name as the field. Without it the assignment
     * would write the parameter to itself and leave the field null.
     */
    public void setIDNumber(MaskEntity IDNumber) {
        this.IDNumber = IDNumber;
    }

    /**
     * Same name clash as setIDNumber, resolved the same way.
     */
    public void setIDNumberMaskText(String IDNumberMaskText) {
        this.IDNumberMaskText = IDNumberMaskText;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInClassCount(int inClassCount) {
        InClassCount = inClassCount;
    }

    /**
     * Accepts any int without normalising it. After setIsDefault(2), getIsDefault() returns false,
     * so callers who want true must pass exactly 1.
     */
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

    /**
     * The parameter shadows the field here too, so the field is reached through this.
     */
    public void setPSRID(String PSRID) {
        this.PSRID = PSRID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setPurchasedCount(int purchasedCount) {
        PurchasedCount = purchasedCount;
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

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentSexName(String studentSexName) {
        StudentSexName = studentSexName;
    }

    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    public void setStudentUserId(String studentUserId) {
        StudentUserId = studentUserId;
    }

    public void setToBePaidCount(int toBePaidCount) {
        ToBePaidCount = toBePaidCount;
    }

    /**
     * Keeps the caller's Date reference, as setCreateTime does, so later changes to that Date show
     * through getUpdateTime.
     */
    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
