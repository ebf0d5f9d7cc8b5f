/*
 * Holds one student record as plain mutable state, read and written through one getter and one
 * setter per field. Every setter is a plain assignment and every getter returns its field
 * unchanged, except getIsDefault, which turns the stored int into a boolean. Several facts are
 * kept in more than one form. The grade is a DictEntity plus separate ID and name strings, and the
 * creation time is both a Date and a string. Guardian ID numbers and phone numbers are a
 * MaskEntity plus mask and raw text. The class never keeps these forms in step, so whoever fills
 * an instance must set each form it needs. Until a setter runs, reference fields are null and int
 * fields are 0.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.Date;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.MaskEntity;

public class RelationStudentItem {

    //region 成员属性
    private String Address;//地址
    /**
     * Starts at 0 and stays 0 until setAlreadyInClassCount runs, so reading 0 cannot tell an unset
     * count from a real zero; the same holds for ClosedClassCount, InClassCount, NoClassCount,
     * PurchasedCount and ToBePaidCount below.
     */
    private int AlreadyInClassCount;
    private String Area;//地区
    private String AreaCode;//地区编码
    private String AreaName;//地区名称
    private String Birthday;//生日
    private String City;//城市
    private String CityName;//城市名称
    private String ClassID;//班级ID
    private String ClassName;//班级名称

    private int ClosedClassCount;
    private String CreateDept;//机构ID
    /**
     * Kept apart from CreaterDate, which holds a creation time as text; neither setter touches the
     * other field, so the two can disagree or one can stay null.
     */
    private Date CreateTime;//创建时间
    private String CreateUser;//创建人
    private String CreaterDate;//创建时间
    /**
     * Independent of GradeID and GradeName: setting this dictionary entry fills neither string,
     * and setting the strings leaves this entry as it was.
     */
    private DictEntity GradeDictionaryID;//年级字典
    private String GradeID;//年级ID
    private String GradeName;//年级名称
    /**
     * One of three separate forms of the first guardian's ID, with Guardian1IDMaskText and
     * Guardian1IDRawText; each has its own setter, so updating one leaves the other two unchanged.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;//第一监护人证件号码(带掩码)
    private String Guardian1IDRawText;//第一监护人证件号码
    /**
     * Held beside Guardian1IDTypeID and Guardian1IDTypeName with no link between them; a caller
     * that sets only this entry gets null from the two string getters.
     */
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;//证件类型ID
    private String Guardian1IDTypeName;//证件类型
    private String Guardian1Name;//监护人
    /**
     * Like Guardian1ID, this phone number also exists as mask and raw text, and the three fields
     * are written independently.
     */
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;//第一监护人电话
    private String Guardian1PhoneRawText;//第一监护人电话
    private String Guardian2Name;
    /**
     * Second-guardian phone in three independent forms, matching the first guardian's layout.
     */
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;//第二监护人电话
    private String Guardian2PhoneRawText;//第二监护人电话
    /**
     * Only paired with a mask text field; no raw text field exists for this number in the class.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;//证件号码(带掩码)

    private String Id;//ID
    private int InClassCount;
    /**
     * Stored as an int but read only through getIsDefault, which returns true just when the value
     * is 1; 0, 2 or -1 all read as false, and so does a fresh object.
     */
    private int IsDefault;//是否默认
    /**
     * Unlike IsDefault, returned as the raw int, so callers compare the number themselves; no
     * value range is checked here.
     */
    private int IsDeleted;//是否删除
    private String Nation;//民族
    private String NationName;//民族名称

    private int NoClassCount;
    private String PSRID;
    private String ParentID;//家长id
    private String Province;//省份
    private String ProvinceName;//省名字
    private int PurchasedCount;

    private String SchoolCode;//学校编码
    private String SchoolID;//学校ID
    private String SchoolName;//学校名称

    private String Sex;//性别
    private String SexName;//性别

    /**
     * Returned exactly as set; this class checks no set of allowed values.
     */
    private int Status;//状态
    private String StudentCode;//学号
    private String StudentID;//学生id
    private String StudentName;//姓名
    private String StudentSexName;
    /**
     * Stored by reference: the getter hands back the same object that was set, so changes made
     * through it are seen by this record too.
     */
    private StudentSpecialItem StudentSpecial;
    private String StudentUserId;//学生账户ID
    private int ToBePaidCount;

    /**
     * A mutable Date kept by reference, as with CreateTime; nothing here copies it on the way in
     * or out.
     */
    private Date UpdateTime;//修改时间
    private String UpdateUser;//修改人
    private String UserID;//用户ID
    //endregion

    //region 成员方法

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
     * Returns the very Date object passed to setCreateTime, so calling setTime on the result
     * changes this record's value as well.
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
     * Converts the stored int to a boolean by comparing with 1; after setIsDefault(1) this returns
     * true, and after setIsDefault(0) or setIsDefault(2) it returns false.
     */
    public boolean getIsDefault() {
        return IsDefault==1;
    }

    /**
     * Plain int passthrough, unlike getIsDefault; a fresh object returns 0.
     */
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
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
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

    /**
     * Writes only the dictionary entry; GradeID and GradeName keep whatever they held.
     */
    public void setGradeDictionaryID(DictEntity gradeDictionaryID) {
        GradeDictionaryID = gradeDictionaryID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    /**
     * Replaces only the MaskEntity; Guardian1IDMaskText and Guardian1IDRawText are untouched and
     * may now describe a different value.
     */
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

    public void setIDNumber(MaskEntity IDNumber) {
        // The parameter has the same name as the field, so this. is needed; a bare assignment
        // would write the parameter to itself and leave the field unchanged.
        this.IDNumber = IDNumber;
    }

    public void setIDNumberMaskText(String IDNumberMaskText) {
        // Parameter and field share one name here too, so this. picks the field.
        this.IDNumberMaskText = IDNumberMaskText;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInClassCount(int inClassCount) {
        InClassCount = inClassCount;
    }

    /**
     * Takes an int while the getter gives a boolean; only 1 makes getIsDefault return true, so
     * passing 2 or -1 reads back as false.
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

    public void setPSRID(String PSRID) {
        // this. is needed because the parameter PSRID hides the field of the same name.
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

    /**
     * Stores the reference as given; passing null makes getStudentSpecial return null.
     */
    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    /**
     * Separate from UserID; each setter writes only its own field, so the two IDs are never
     * derived from one another.
     */
    public void setStudentUserId(String studentUserId) {
        StudentUserId = studentUserId;
    }

    public void setToBePaidCount(int toBePaidCount) {
        ToBePaidCount = toBePaidCount;
    }

    /**
     * Stores the caller's Date object itself, the same way setCreateTime does.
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

    //endregion
}
