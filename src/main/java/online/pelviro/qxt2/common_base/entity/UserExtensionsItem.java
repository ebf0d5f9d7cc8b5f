/*
 * Holds one student profile read and written through fastjson: identity and class placement,
 * school and region, guardian contacts, personal identifiers, class and payment counts, and audit
 * fields. Every member is a plain read or write, so the class neither validates nor derives any
 * value. Unset strings stay null, ints stay 0 and booleans stay false. Several facts appear in
 * more than one form, such as an id, a type id and a display name, or a masked and a raw text.
 * Each form is its own field, and callers must keep them consistent themselves.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class UserExtensionsItem
{
    /**
     * CanLogin and Disabled are independent flags; setting one does not touch the other, and both
     * read as false until set.
     */
    private boolean CanLogin;
    /**
     * User is stored as a plain String with no parsing or lookup, and it is separate from UserID
     * below.
     */
    private String User;

    /**
     * IsGuardian is written by both setGuardian and setIsGuardian and read by both getIsGuardian
     * and isGuardian, so all four operate on this one field.
     */
    private boolean IsGuardian;
    /**
     * AlreadyInClassCount, ClosedClassCount, InClassCount, NoClassCount, PurchasedCount and
     * ToBePaidCount are stored separately; nothing here sums them or checks that they agree.
     */
    private int AlreadyInClassCount;
    private String AreaCode;
    private String AreaName;
    private String Birthday;
    private String CityName;
    private String ClassID;
    private String ClassName;
    private int ClosedClassCount;
    private String CreateDept;
    /**
     * CreateTime is a raw String with no parsing, unlike UpdateTime, which is a Date.
     */
    private String CreateTime;
    /**
     * CurrentYear and StartYear are plain ints with no range check, and they read as 0 if never
     * set.
     */
    private int CurrentYear;

    /**
     * The fastjson format pattern makes this Date read and write as a four-digit year, then a
     * two-digit month and day, then hours in 24-hour form, minutes and seconds, separated by
     * dashes, a space and colons.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date UpdateTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private String UpdateUser;

    private boolean Disabled;
    private String CreateUser;
    private String GradeID;
    private String GradeName;

    /**
     * Guardian 1 carries an id with its type, a name and a phone. Guardian 2 has only a name and a
     * phone, so there is no id data for the second guardian.
     */
    private String Guardian1ID;
    /**
     * MaskText and RawText sit beside the plain Guardian1ID as separate strings; the class does no
     * masking, so the masked form is only what a caller stored.
     */
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;

    /**
     * The id type of guardian 1 is kept three ways, as Guardian1IDType, a type id and a type name,
     * with no link enforced between them.
     */
    private String Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    private String Guardian1Phone;
    private String Guardian1PhoneMaskText;
    /**
     * Guardian1Phone, its masked text and its raw text are three separate strings, each set
     * through its own setter.
     */
    private String Guardian1PhoneRawText;

    private String Guardian2Name;
    private String Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;

    /**
     * The student's ID number uses the same plain, masked and raw triple as the guardians' ids and
     * phones, and each part is set independently.
     */
    private String IDNumber;
    private String IDNumberMaskText;
    private String IDNumberRawText;

    /**
     * IDType, IDTypeID and IDTypeName follow the same value, id and name split as the guardian's
     * id type.
     */
    private String IDType;
    private String IDTypeID;
    private String IDTypeName;

    private String Id;
    private int InClassCount;
    /**
     * IsDefault and IsDeleted are ints rather than booleans; the class attaches no meaning to
     * particular values and does no conversion.
     */
    private int IsDefault;
    private int IsDeleted;
    /**
     * Nation, NationID and NationName are three separate strings, as are the four sex fields
     * further down.
     */
    private String Nation;
    private String NationID;
    private String NationName;
    private int NoClassCount;
    private String ParentId;
    private String ProvinceName;
    private int PurchasedCount;
    private String SchoolID;
    /**
     * The accessor pair for this field is spelled getSchoolname and setSchoolname, matching the
     * lowercase n.
     */
    private String Schoolname;
    private String Sex;
    private String SexID;
    private String SexName;
    private String SexName_D;
    private String SpOthers;
    private int StartYear;
    /**
     * Status is an int and StudentState a String; the two are stored separately, and nothing here
     * relates one to the other.
     */
    private int Status;
    private String StudentCode;
    /**
     * StudentID and StudentId are distinct fields with their own accessors, so a value set through
     * one spelling is not visible through the other.
     */
    private String StudentID;
    private String StudentId;
    private String StudentName;
    private String StudentState;
    private String StudentStateName;
    private int ToBePaidCount;
    /**
     * UserID is kept apart from Id, ParentId and StudentID, and the class never copies between
     * these identifiers.
     */
    private String UserID;

    public int getAlreadyInClassCount() {
        return AlreadyInClassCount;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public int getCurrentYear() {
        return CurrentYear;
    }

    public String getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getGuardian1ID() {
        return Guardian1ID;
    }

    public String getGuardian1IDMaskText() {
        return Guardian1IDMaskText;
    }

    public String getGuardian1IDRawText() {
        return Guardian1IDRawText;
    }

    public String getGuardian1IDType() {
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

    public String getGuardian1Phone() {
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

    public String getGuardian2Phone() {
        return Guardian2Phone;
    }

    public String getGuardian2PhoneMaskText() {
        return Guardian2PhoneMaskText;
    }

    public String getGuardian2PhoneRawText() {
        return Guardian2PhoneRawText;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public String getIDNumberMaskText() {
        return IDNumberMaskText;
    }

    public String getIDNumberRawText() {
        return IDNumberRawText;
    }

    public String getIDType() {
        return IDType;
    }

    public String getIDTypeID() {
        return IDTypeID;
    }

    public String getIDTypeName() {
        return IDTypeName;
    }

    public String getId() {
        return Id;
    }

    public int getInClassCount() {
        return InClassCount;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public boolean getIsGuardian() {
        return IsGuardian;
    }

    public String getNation() {
        return Nation;
    }

    public String getNationID() {
        return NationID;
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

    public String getProvinceName() {
        return ProvinceName;
    }

    public int getPurchasedCount() {
        return PurchasedCount;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolname() {
        return Schoolname;
    }

    public String getSex() {
        return Sex;
    }

    public String getSexID() {
        return SexID;
    }

    public String getSexName() {
        return SexName;
    }

    public String getSexName_D() {
        return SexName_D;
    }

    public String getSpOthers() {
        return SpOthers;
    }

    public int getStartYear() {
        return StartYear;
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

    public String getStudentId() {
        return StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentState() {
        return StudentState;
    }

    public String getStudentStateName() {
        return StudentStateName;
    }

    public int getToBePaidCount() {
        return ToBePaidCount;
    }

    /**
     * Returns the Date object held in the field itself, so changes made through the returned
     * reference are seen by this item.
     */
    public Date getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public String getUser() {
        return User;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * isCanLogin and isDisabled are the only readers of their flags, while isGuardian is one of
     * two readers of IsGuardian.
     */
    public boolean isCanLogin() {
        return CanLogin;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    public boolean isGuardian() {
        return IsGuardian;
    }

    public void setAlreadyInClassCount(int alreadyInClassCount) {
        this.AlreadyInClassCount = alreadyInClassCount;
    }

    public void setAreaCode(String areaCode) {
        this.AreaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.AreaName = areaName;
    }

    public void setBirthday(String birthday) {
        this.Birthday = birthday;
    }

    public void setCanLogin(boolean canLogin) {
        this.CanLogin = canLogin;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

    public void setClassID(String classID) {
        this.ClassID = classID;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public void setClosedClassCount(int closedClassCount) {
        this.ClosedClassCount = closedClassCount;
    }

    public void setCreateDept(String createDept) {
        this.CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.CreateUser = createUser;
    }

    public void setCurrentYear(int currentYear) {
        this.CurrentYear = currentYear;
    }

    public void setDisabled(boolean disabled) {
        this.Disabled = disabled;
    }

    public void setGradeID(String gradeID) {
        this.GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        this.GradeName = gradeName;
    }

    /**
     * setGuardian and setIsGuardian below have the same effect, since each assigns IsGuardian.
     */
    public void setGuardian(boolean guardian) {
        IsGuardian = guardian;
    }

    public void setGuardian1ID(String guardian1ID) {
        this.Guardian1ID = guardian1ID;
    }

    public void setGuardian1IDMaskText(String guardian1IDMaskText) {
        this.Guardian1IDMaskText = guardian1IDMaskText;
    }

    public void setGuardian1IDRawText(String guardian1IDRawText) {
        this.Guardian1IDRawText = guardian1IDRawText;
    }

    public void setGuardian1IDType(String guardian1IDType) {
        this.Guardian1IDType = guardian1IDType;
    }

    public void setGuardian1IDTypeID(String guardian1IDTypeID) {
        this.Guardian1IDTypeID = guardian1IDTypeID;
    }

    public void setGuardian1IDTypeName(String guardian1IDTypeName) {
        this.Guardian1IDTypeName = guardian1IDTypeName;
    }

    public void setGuardian1Name(String guardian1Name) {
        this.Guardian1Name = guardian1Name;
    }

    public void setGuardian1Phone(String guardian1Phone) {
        this.Guardian1Phone = guardian1Phone;
    }

    public void setGuardian1PhoneMaskText(String guardian1PhoneMaskText) {
        this.Guardian1PhoneMaskText = guardian1PhoneMaskText;
    }

    public void setGuardian1PhoneRawText(String guardian1PhoneRawText) {
        this.Guardian1PhoneRawText = guardian1PhoneRawText;
    }

    public void setGuardian2Name(String guardian2Name) {
        this.Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(String guardian2Phone) {
        this.Guardian2Phone = guardian2Phone;
    }

    public void setGuardian2PhoneMaskText(String guardian2PhoneMaskText) {
        this.Guardian2PhoneMaskText = guardian2PhoneMaskText;
    }

    public void setGuardian2PhoneRawText(String guardian2PhoneRawText) {
        this.Guardian2PhoneRawText = guardian2PhoneRawText;
    }

    public void setIDNumber(String iDNumber) {
        this.IDNumber = iDNumber;
    }

    public void setIDNumberMaskText(String iDNumberMaskText) {
        this.IDNumberMaskText = iDNumberMaskText;
    }

    public void setIDNumberRawText(String iDNumberRawText) {
        this.IDNumberRawText = iDNumberRawText;
    }

    public void setIDType(String iDType) {
        this.IDType = iDType;
    }

    public void setIDTypeID(String iDTypeID) {
        this.IDTypeID = iDTypeID;
    }

    public void setIDTypeName(String iDTypeName) {
        this.IDTypeName = iDTypeName;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setInClassCount(int inClassCount) {
        InClassCount = inClassCount;
    }

    /**
     * Any int is accepted for IsDefault and IsDeleted, with no range check.
     */
    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsGuardian(boolean isGuardian) {
        IsGuardian = isGuardian;
    }

    public void setNation(String nation) {
        this.Nation = nation;
    }

    public void setNationID(String nationID) {
        this.NationID = nationID;
    }

    public void setNationName(String nationName) {
        this.NationName = nationName;
    }

    public void setNoClassCount(int noClassCount) {
        this.NoClassCount = noClassCount;
    }

    public void setParentId(String parentId) {
        this.ParentId = parentId;
    }

    public void setProvinceName(String provinceName) {
        this.ProvinceName = provinceName;
    }

    /**
     * Counts are accepted as given, including negative values; nothing bounds them.
     */
    public void setPurchasedCount(int purchasedCount) {
        this.PurchasedCount = purchasedCount;
    }

    public void setSchoolID(String schoolID) {
        this.SchoolID = schoolID;
    }

    public void setSchoolname(String schoolname) {
        this.Schoolname = schoolname;
    }

    public void setSex(String sex) {
        this.Sex = sex;
    }

    public void setSexID(String sexID) {
        this.SexID = sexID;
    }

    public void setSexName(String sexName) {
        this.SexName = sexName;
    }

    /**
     * SexName_D is a fourth independent sex field, next to Sex, SexID and SexName.
     */
    public void setSexName_D(String sexName_D) {
        this.SexName_D = sexName_D;
    }

    public void setSpOthers(String spOthers) {
        this.SpOthers = spOthers;
    }

    public void setStartYear(int startYear) {
        this.StartYear = startYear;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setStudentCode(String studentCode) {
        this.StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public void setStudentId(String studentId) {
        this.StudentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    public void setStudentState(String studentState) {
        this.StudentState = studentState;
    }

    public void setStudentStateName(String studentStateName) {
        StudentStateName = studentStateName;
    }

    public void setToBePaidCount(int toBePaidCount) {
        this.ToBePaidCount = toBePaidCount;
    }

    /**
     * Stores the given Date reference without copying it, matching getUpdateTime.
     */
    public void setUpdateTime(Date updateTime) {
        this.UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.UpdateUser = updateUser;
    }

    public void setUser(String user) {
        User = user;
    }

    /**
     * Assigns UserID only; User, Id and StudentID keep their values.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }
}
