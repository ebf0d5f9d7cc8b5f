/*
 * Holds one student's record as a mutable bean: class, school and grade fields, identity and
 * status fields, and guardian contact details. Nation, sex, ID type and guardian 1's ID type each
 * appear as a DictEntity alongside their plain ID and name strings. Each ID number and guardian
 * phone or ID is kept three times: as a MaskEntity plus separate mask-text and raw-text strings.
 * Every setter stores its own field only, so nothing keeps related fields in step. Reference
 * fields start null and the boolean and int fields start false and 0 until a setter runs;
 * StudentLeaveEntity extends this class and replaces several of its accessors.
 */
package online.pelviro.qxt2.module_parent.entity;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.MaskEntity;
import online.pelviro.qxt2.common_base.entity.UserEntity;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled through
 * setters one field at a time in any order; no setter checks or converts its argument.
 */
public class StudentItem {
    //所在班级名
    private String ClassName;
    //所在班级ID
    private String ClassID;
    //学校ID
    private String SchoolID;
    //学校编码
    private String SchoolCode;
    //学校名称
    private String SchoolName;
    //学生真实姓名
    private String StudentName;
    //学生编号
    private String StudentCode;
    //用户ID
    private String UserID;
    //学生ID guid
    private String StudentID;
    //是否可以登录
    private boolean CanLogin;
    //是否禁用
    private boolean Disabled;
    //证件类型ID
    private String IDTypeID;
    //证件号码 加密
    private MaskEntity IDNumber;
    //证件号码 掩码
    private String IDNumberMaskText;
    //证件号码 原文
    private String IDNumberRawText;
    //证件类型
    private DictEntity IDType;
    //证件类型名
    private String IDTypeName;
    //民族ID
    private String NationID;
    //民族名称
    private String NationName;
    //民族
    private DictEntity Nation;
    //性别ID
    private String SexID;
    //性别名称
    private String SexName;
    //性别
    private DictEntity Sex;
    //出生日期
    private String Birthday;
    //创建时间
    private String CreateTime;
    //特殊情况身份
    private String SpOthers;
    //年级ID
    private String GradeID;
    //年级名称
    private String GradeName;
    //学生状态
    private int StudentState;
    //学生状态名称
    private String StudentStateName;
    //学生状态名称(英文)
    private String StudentStateName_E;
    //监护人1姓名
    private String Guardian1Name;
    //监护人1手机号码
    private MaskEntity Guardian1Phone;
    //监护人1手机号码 掩码
    private String Guardian1PhoneMaskText;
    //监护人1手机号码 原文
    private String Guardian1PhoneRawText;
    //监护人2姓名
    private String Guardian2Name;
    //监护人2手机号码
    private MaskEntity Guardian2Phone;
    //监护人2手机号码 掩码
    private String Guardian2PhoneMaskText;
    //监护人2手机号码 原文
    private String Guardian2PhoneRawText;
    //监护人1身份证类型ID
    private String Guardian1IDTypeID;
    //监护人1身份证号码
    private MaskEntity Guardian1ID;
    //监护人1身份证号码 掩码
    private String Guardian1IDMaskText;
    //监护人1身份证号码 原文
    private String Guardian1IDRawText;
    //监护人1身份证类型
    private DictEntity Guardian1IDType;
    //监护人1身份证类型名称
    private String Guardian1IDTypeName;
    //老师名字
    private String TeacherName;
    //入学年份
    private int StartYear;
    //当前年份
    private int CurrentYear;
    //性别名称
    private String SexName_D;
    //学生信息
    private StudentSpecialItem StudentSpecial;
    /**
     * Kept apart from Birthday: each has its own accessors and neither is derived from the other,
     * so setting one leaves the other unchanged.
     */
    private String BirthDayZ;
    //证件类型名称（证字）
    private String IDTypeNameZ;
    //账号信息
    private UserEntity User;
    //是否在家监护
    private boolean IsGuardian;

    /**
     * Returns BirthDayZ exactly as last set, or null if it was never set; no formatting is applied
     * here.
     */
    public String getBirthDayZ() {
        return BirthDayZ;
    }

    public void setBirthDayZ(String birthDayZ) {
        BirthDayZ = birthDayZ;
    }

    /**
     * Returns the stored account object itself, not a copy, so changes made through it show on
     * this record; its setter sits further down, after the guardian accessors.
     */
    public UserEntity getUser() {
        return User;
    }

    /**
     * Returns the nested StudentSpecialItem reference held by this record; it stays null until
     * setStudentSpecial is called.
     */
    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
    }

    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    /**
     * On a StudentLeaveEntity this getter and setSchoolID are overridden to use that subclass's
     * own field, so StudentItem's SchoolID stays unset there; the class, grade, student name,
     * student code, student ID and create-time accessors behave the same way.
     */
    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * A boolean field with no initializer, so this reads false until setCanLogin(true) runs; it is
     * stored apart from Disabled, and this class never combines the two.
     */
    public boolean isCanLogin() {
        return CanLogin;
    }

    public void setCanLogin(boolean canLogin) {
        CanLogin = canLogin;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public String getIDTypeID() {
        return IDTypeID;
    }

    public void setIDTypeID(String IDTypeID) {
        this.IDTypeID = IDTypeID;
    }

    /**
     * Returns the MaskEntity for the student's ID number. The mask text and raw text are separate
     * strings, and none of the three setters updates the others, so a caller that changes one must
     * set the rest itself.
     */
    public MaskEntity getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(MaskEntity IDNumber) {
        this.IDNumber = IDNumber;
    }

    public String getIDNumberMaskText() {
        return IDNumberMaskText;
    }

    public void setIDNumberMaskText(String IDNumberMaskText) {
        this.IDNumberMaskText = IDNumberMaskText;
    }

    public String getIDNumberRawText() {
        return IDNumberRawText;
    }

    public void setIDNumberRawText(String IDNumberRawText) {
        this.IDNumberRawText = IDNumberRawText;
    }

    /**
     * IDType, IDTypeID and IDTypeName are three independent fields; setting the DictEntity does
     * not fill in the ID or name strings.
     */
    public DictEntity getIDType() {
        return IDType;
    }

    public void setIDType(DictEntity IDType) {
        this.IDType = IDType;
    }

    public String getIDTypeName() {
        return IDTypeName;
    }

    public void setIDTypeName(String IDTypeName) {
        this.IDTypeName = IDTypeName;
    }

    public String getNationID() {
        return NationID;
    }

    public void setNationID(String nationID) {
        NationID = nationID;
    }

    public String getNationName() {
        return NationName;
    }

    public void setNationName(String nationName) {
        NationName = nationName;
    }

    /**
     * As with the ID type, the Nation DictEntity, NationID and NationName are written separately
     * and can disagree if only one is set.
     */
    public DictEntity getNation() {
        return Nation;
    }

    public void setNation(DictEntity nation) {
        Nation = nation;
    }

    public String getSexID() {
        return SexID;
    }

    public void setSexID(String sexID) {
        SexID = sexID;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public DictEntity getSex() {
        return Sex;
    }

    public void setSex(DictEntity sex) {
        Sex = sex;
    }

    /**
     * Birthday is kept as a String exactly as given; no date parsing or validation happens here,
     * so any text is accepted.
     */
    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSpOthers() {
        return SpOthers;
    }

    public void setSpOthers(String spOthers) {
        SpOthers = spOthers;
    }

    public String getGradeID() {
        return GradeID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    /**
     * StudentState is an int that defaults to 0 when never set; StudentStateName and
     * StudentStateName_E are stored separately and are not derived from this number.
     */
    public int getStudentState() {
        return StudentState;
    }

    public void setStudentState(int studentState) {
        StudentState = studentState;
    }

    public String getStudentStateName() {
        return StudentStateName;
    }

    public void setStudentStateName(String studentStateName) {
        StudentStateName = studentStateName;
    }

    public String getStudentStateName_E() {
        return StudentStateName_E;
    }

    public void setStudentStateName_E(String studentStateName_E) {
        StudentStateName_E = studentStateName_E;
    }

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public void setGuardian1Name(String guardian1Name) {
        Guardian1Name = guardian1Name;
    }

    /**
     * Guardian 1's phone follows the same three-part pattern as the ID number: a MaskEntity plus
     * mask and raw strings, each set on its own.
     */
    public MaskEntity getGuardian1Phone() {
        return Guardian1Phone;
    }

    public void setGuardian1Phone(MaskEntity guardian1Phone) {
        Guardian1Phone = guardian1Phone;
    }

    public String getGuardian1PhoneMaskText() {
        return Guardian1PhoneMaskText;
    }

    public void setGuardian1PhoneMaskText(String guardian1PhoneMaskText) {
        Guardian1PhoneMaskText = guardian1PhoneMaskText;
    }

    public String getGuardian1PhoneRawText() {
        return Guardian1PhoneRawText;
    }

    public void setGuardian1PhoneRawText(String guardian1PhoneRawText) {
        Guardian1PhoneRawText = guardian1PhoneRawText;
    }

    public String getGuardian2Name() {
        return Guardian2Name;
    }

    public void setGuardian2Name(String guardian2Name) {
        Guardian2Name = guardian2Name;
    }

    /**
     * Guardian 2's phone is stored in the same three-part form as guardian 1's.
     */
    public MaskEntity getGuardian2Phone() {
        return Guardian2Phone;
    }

    public void setGuardian2Phone(MaskEntity guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public String getGuardian2PhoneMaskText() {
        return Guardian2PhoneMaskText;
    }

    public void setGuardian2PhoneMaskText(String guardian2PhoneMaskText) {
        Guardian2PhoneMaskText = guardian2PhoneMaskText;
    }

    public String getGuardian2PhoneRawText() {
        return Guardian2PhoneRawText;
    }

    public void setGuardian2PhoneRawText(String guardian2PhoneRawText) {
        Guardian2PhoneRawText = guardian2PhoneRawText;
    }

    public String getGuardian1IDTypeID() {
        return Guardian1IDTypeID;
    }

    public void setGuardian1IDTypeID(String guardian1IDTypeID) {
        Guardian1IDTypeID = guardian1IDTypeID;
    }

    /**
     * Guardian 1's ID uses the same MaskEntity, mask-text and raw-text trio, and its type is kept
     * both as Guardian1IDTypeID and as a DictEntity.
     */
    public MaskEntity getGuardian1ID() {
        return Guardian1ID;
    }

    public void setGuardian1ID(MaskEntity guardian1ID) {
        Guardian1ID = guardian1ID;
    }

    public String getGuardian1IDMaskText() {
        return Guardian1IDMaskText;
    }

    public void setGuardian1IDMaskText(String guardian1IDMaskText) {
        Guardian1IDMaskText = guardian1IDMaskText;
    }

    public String getGuardian1IDRawText() {
        return Guardian1IDRawText;
    }

    public void setGuardian1IDRawText(String guardian1IDRawText) {
        Guardian1IDRawText = guardian1IDRawText;
    }

    public DictEntity getGuardian1IDType() {
        return Guardian1IDType;
    }

    public void setGuardian1IDType(DictEntity guardian1IDType) {
        Guardian1IDType = guardian1IDType;
    }

    public String getGuardian1IDTypeName() {
        return Guardian1IDTypeName;
    }

    public void setGuardian1IDTypeName(String guardian1IDTypeName) {
        Guardian1IDTypeName = guardian1IDTypeName;
    }

    /**
     * Stores the given UserEntity reference as is; the matching getter appears near the top of the
     * class.
     */
    public void setUser(UserEntity user) {
        User = user;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * StartYear and CurrentYear are ints that default to 0 and are set independently; nothing here
     * computes one from the other or from the current date.
     */
    public int getStartYear() {
        return StartYear;
    }

    public void setStartYear(int startYear) {
        StartYear = startYear;
    }

    public int getCurrentYear() {
        return CurrentYear;
    }

    public void setCurrentYear(int currentYear) {
        CurrentYear = currentYear;
    }

    /**
     * SexName_D is a separate string from SexName; setting either one leaves the other as it was.
     */
    public String getSexName_D() {
        return SexName_D;
    }

    public void setSexName_D(String sexName_D) {
        SexName_D = sexName_D;
    }

    public String getIDTypeNameZ() {
        return IDTypeNameZ;
    }

    public void setIDTypeNameZ(String IDTypeNameZ) {
        this.IDTypeNameZ = IDTypeNameZ;
    }

    /**
     * Named getIsGuardian rather than isGuardian, so JavaBeans introspection reports a property
     * called isGuardian for this pair, whereas isCanLogin maps to canLogin; the field defaults to
     * false.
     */
    public boolean getIsGuardian() {
        return IsGuardian;
    }

    public void setIsGuardian(boolean guardian) {
        IsGuardian = guardian;
    }
}
