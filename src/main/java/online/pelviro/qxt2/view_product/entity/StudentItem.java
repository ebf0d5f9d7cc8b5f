/*
 * Holds one student's record as a plain mutable bean: every field is private and has a matching
 * getter and setter that store or return the value with no checks, conversion or copying. Several
 * facts are kept in more than one form side by side. ID numbers and phones each have a MaskEntity
 * plus separate mask and raw strings. Sex, nation and ID types each have a DictEntity plus
 * separate ID and name strings. No method keeps these forms in step, so whoever fills the object
 * must set each one. StudentLeaveEntity extends this class and redeclares some of its fields.
 */
package online.pelviro.qxt2.view_product.entity;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.MaskEntity;
import online.pelviro.qxt2.common_base.entity.UserEntity;

public class StudentItem {
    /**
     * Kept as a String apart from Birthday; neither is derived from the other here, so each must
     * be set on its own.
     */
    private String BirthDayZ;
    private String Birthday;
    /**
     * Boolean fields such as this default to false and int fields to 0 when never set, while every
     * object field stays null.
     */
    private boolean CanLogin;
    private String ClassID;
    private String ClassName;
    private String CreateTime;
    /**
     * CurrentYear and StartYear are plain ints with no range check and no relation enforced
     * between them, so an unset one simply reads as 0.
     */
    private int CurrentYear;
    private boolean Disabled;
    private String GradeID;
    private String GradeName;
    /**
     * The guardian's ID is stored three ways, as this MaskEntity and as the mask and raw Strings
     * below; setting one leaves the others untouched, so they can disagree if only one is filled.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;
    /**
     * The dictionary object and the separate ID and name Strings for the guardian's ID type are
     * independent and must be set together to stay consistent.
     */
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    private String Guardian2Name;
    /**
     * The second guardian has only a name and phone fields; there are no ID or ID-type fields for
     * this guardian.
     */
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The student's own ID number uses the same MaskEntity, mask text and raw text trio as the
     * guardian fields, again with no syncing between them.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;
    private String IDNumberRawText;
    /**
     * IDTypeNameZ is a fourth form of the ID type beside IDType, IDTypeID and IDTypeName, with no
     * link kept between any of them.
     */
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeName;
    private String IDTypeNameZ;
    /**
     * Read through getIsGuardian rather than an is-prefixed getter, so JavaBeans introspection
     * sees a property named isGuardian, while CanLogin and Disabled appear as canLogin and
     * disabled.
     */
    private boolean IsGuardian;
    private DictEntity Nation;
    private String NationID;
    private String NationName;
    /**
     * SchoolCode and SchoolID are distinct strings; neither is derived from the other.
     */
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    /**
     * Sex is stored as a DictEntity plus SexID, SexName and SexName_D, each set independently.
     */
    private DictEntity Sex;
    private String SexID;
    private String SexName;
    private String SexName_D;
    private String SpOthers;
    private int StartYear;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    /**
     * Held by reference, so the object returned by getStudentSpecial is the stored one and changes
     * made to it show through this record.
     */
    private StudentSpecialItem StudentSpecial;
    /**
     * Numeric state code kept beside two name strings; nothing here derives the names from the
     * code, so changing the code leaves the names as they were.
     */
    private int StudentState;
    private String StudentStateName;
    private String StudentStateName_E;
    private String TeacherName;
    /**
     * The User object and UserID are separate fields; setting one leaves the other unchanged.
     */
    private UserEntity User;
    private String UserID;

    public String getBirthDayZ() {
        return BirthDayZ;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreateTime() {
        return CreateTime;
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

    /**
     * Returns the stored MaskEntity itself; the mask and raw text come from their own getters and
     * fields, not from this object.
     */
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

    public String getIDNumberRawText() {
        return IDNumberRawText;
    }

    public DictEntity getIDType() {
        return IDType;
    }

    public String getIDTypeID() {
        return IDTypeID;
    }

    public String getIDTypeName() {
        return IDTypeName;
    }

    public String getIDTypeNameZ() {
        return IDTypeNameZ;
    }

    public boolean getIsGuardian() {
        return IsGuardian;
    }

    public DictEntity getNation() {
        return Nation;
    }

    public String getNationID() {
        return NationID;
    }

    public String getNationName() {
        return NationName;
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

    public DictEntity getSex() {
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

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
    }

    public int getStudentState() {
        return StudentState;
    }

    public String getStudentStateName() {
        return StudentStateName;
    }

    public String getStudentStateName_E() {
        return StudentStateName_E;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public UserEntity getUser() {
        return User;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * CanLogin and Disabled use is-prefixed getters, the usual JavaBeans form for primitive
     * booleans.
     */
    public boolean isCanLogin() {
        return CanLogin;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    /**
     * Setters assign the argument directly, so null is accepted for any object field and replaces
     * whatever was stored before.
     */
    public void setBirthDayZ(String birthDayZ) {
        BirthDayZ = birthDayZ;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setCanLogin(boolean canLogin) {
        CanLogin = canLogin;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCurrentYear(int currentYear) {
        CurrentYear = currentYear;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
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

    public void setIDNumber(MaskEntity iDNumber) {
        IDNumber = iDNumber;
    }

    public void setIDNumberMaskText(String iDNumberMaskText) {
        IDNumberMaskText = iDNumberMaskText;
    }

    public void setIDNumberRawText(String iDNumberRawText) {
        IDNumberRawText = iDNumberRawText;
    }

    public void setIDType(DictEntity iDType) {
        IDType = iDType;
    }

    public void setIDTypeID(String iDTypeID) {
        IDTypeID = iDTypeID;
    }

    public void setIDTypeName(String iDTypeName) {
        IDTypeName = iDTypeName;
    }

    public void setIDTypeNameZ(String iDTypeNameZ) {
        IDTypeNameZ = iDTypeNameZ;
    }

    public void setIsGuardian(boolean isGuardian) {
        IsGuardian = isGuardian;
    }

    public void setNation(DictEntity nation) {
        Nation = nation;
    }

    public void setNationID(String nationID) {
        NationID = nationID;
    }

    public void setNationName(String nationName) {
        NationName = nationName;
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

    public void setSex(DictEntity sex) {
        Sex = sex;
    }

    public void setSexID(String sexID) {
        SexID = sexID;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public void setSexName_D(String sexName_D) {
        SexName_D = sexName_D;
    }

    public void setSpOthers(String spOthers) {
        SpOthers = spOthers;
    }

    public void setStartYear(int startYear) {
        StartYear = startYear;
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

    /**
     * Keeps the caller's instance rather than a copy, so later changes made by the caller are
     * visible through getStudentSpecial.
     */
    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    public void setStudentState(int studentState) {
        StudentState = studentState;
    }

    public void setStudentStateName(String studentStateName) {
        StudentStateName = studentStateName;
    }

    public void setStudentStateName_E(String studentStateName_E) {
        StudentStateName_E = studentStateName_E;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public void setUser(UserEntity user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
