/*
 * Holds one student's record as a mutable bean: identity and codes, school, grade and class, two
 * guardians, ID documents in plain, masked and raw text, status flags, and create/update audit
 * data. Nearly every accessor reads or writes its field directly, but three kinds differ.
 * getSexName_D derives a label from Sex on each call, getStudentState translates the stored state
 * code on the way out, and getStudentId/setStudentId work on the same Id field as getId/setId. No
 * call order is required, but the derived getters reflect whatever Sex and StudentState hold at
 * the moment of the call.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

/**
 * StudentLeaveEntity extends this class and redeclares fields named like several here, such as Id,
 * ClassID and StudentName; on such instances these private copies are left untouched by the
 * overriding accessors, while methods defined only here keep reading the fields declared in this
 * class.
 */
public class StudentItem {

    /**
     * Both birthday fields are plain strings set separately; nothing in this class parses them or
     * derives one from the other, so they can disagree.
     */
    private String BirthDayZ;
    private String Birthday;
    private String ClassID;
    private String ClassName;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * CurrentYear and StartYear are primitives, so an item whose year was never set reports 0
     * rather than null.
     */
    private int CurrentYear;
    private String GradeID;
    private String GradeName;
    /**
     * Each first-guardian ID appears three times, as Guardian1ID, its masked text and its raw
     * text; each is assigned only through its own setter, and no masking happens in this class.
     */
    private String Guardian1ID;
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;
    private String Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    private String Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    /**
     * The second guardian carries only a name and a phone in plain, masked and raw form; there are
     * no ID fields for it.
     */
    private String Guardian2Name;
    private String Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The student's own ID number follows the same plain/masked/raw pattern as the guardian
     * fields, with the type kept as code, type ID, name and a Z variant, all independent strings.
     */
    private String IDNumber;
    private String IDNumberMaskText;
    private String IDNumberRawText;
    private String IDType;
    private String IDTypeID;
    private String IDTypeName;
    private String IDTypeNameZ;
    /**
     * Id is the one field behind both getId and getStudentId, and it is written by both setId and
     * setStudentId.
     */
    private String Id;
    /**
     * The flags are ints, not booleans: any int is accepted and an unset flag reads 0.
     */
    private int IsDefault;
    private int IsDeleted;
    private int IsDisabled;
    private String Nation;
    private String NationID;
    private String NationName;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    private String Sex;
    private String SexID;
    private String SexName;
    /**
     * SexName_D is overwritten by getSexName_D on every call, so a value given to setSexName_D
     * survives only until the next read.
     */
    private String SexName_D;
    private String SignInStatus;
    private String SignInStatusName;
    private String Special;
    private int StartYear;
    private int Status;
    private String StudentCode;
    private String StudentGradeName;
    private String StudentName;
    /**
     * Holds whatever StudentSpecialItem reference the setter was given; it is null until set.
     */
    private StudentSpecialItem StudentSpecial;
    /**
     * StudentState keeps the raw state code exactly as set; translation to a label happens only in
     * getStudentState.
     */
    private String StudentState;
    private String StudentStateName;
    private String StudentStateName_E;
    private String TeacherName;
    private String UpdateTime;
    private String UpdateUser;
    private String User;
    private String UserID;
    private String studentId;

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

    public String getIDTypeNameZ() {
        return IDTypeNameZ;
    }

    public String getId() {
        return Id;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsDisabled() {
        return IsDisabled;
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

    public String getSexID() {
        return SexID;
    }

    public String getSexName() {
        return SexName;
    }

    /**
     * Only the exact string "M" yields "男" (male); "m", "F" or a null Sex all yield "女" (female),
     * because equals is called on the literal and treats null as no match. The result is also
     * written back to SexName_D.
     */
    public String getSexName_D() {
        if ("M".equals(getSex())){
            SexName_D = "男";
        }else {
            SexName_D = "女";
        }
        return SexName_D;
    }

    public String getSignInStatus() {
        return SignInStatus;
    }

    public String getSignInStatusName() {
        return SignInStatusName;
    }

    public String getSpecial() {
        return Special;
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

    public String getStudentGradeName() {
        return StudentGradeName;
    }

    /**
     * Returns Id, the same value as getId here: after setId("s1") this returns "s1". It reads the
     * field directly rather than calling getId, so on a subclass that overrides getId with its own
     * field the two methods can return different values.
     */
    public String getStudentId() {
        return Id;
    }

    public String getStudentName() {
        return StudentName;
    }

    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
    }

    /**
     * The field itself is never changed here: after setStudentState("Pau_StuState") this returns
     * "休学", while StudentState still holds "Pau_StuState".
     */
    public String getStudentState() {
        // An unset StudentState is returned as null, since a switch on a null String throws
        // NullPointerException. The four known state codes come back as Chinese labels: suspended,
        // normal, cancelled, transferred out.
        if (StudentState == null) {
            return null;
        }
        // A String switch matches case-sensitively, so "nor_stustate" or any code not listed falls
        // to default and is returned unchanged; for example "Grad_StuState" comes back as
        // "Grad_StuState".
        switch (StudentState){
            case "Pau_StuState":
                return "休学";
            case "Nor_StuState":
                return "正常";
            case "Rev_StuState":
                return "注销";
            case "Out_StuState":
                return "转出";
            default:
                return StudentState;
        }
    }

    /**
     * StudentStateName is a separately stored string, not derived from StudentState, so it can
     * differ from the label getStudentState returns.
     */
    public String getStudentStateName() {
        return StudentStateName;
    }

    public String getStudentStateName_E() {
        return StudentStateName_E;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getUpdateTime() {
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
     * Every setter below assigns its argument as given, with no null check, trimming or
     * validation.
     */
    public void setBirthDayZ(String birthDayZ) {
        BirthDayZ = birthDayZ;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setCurrentYear(int currentYear) {
        CurrentYear = currentYear;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setGuardian1ID(String guardian1ID) {
        Guardian1ID = guardian1ID;
    }

    public void setGuardian1IDMaskText(String guardian1IDMaskText) {
        Guardian1IDMaskText = guardian1IDMaskText;
    }

    public void setGuardian1IDRawText(String guardian1IDRawText) {
        Guardian1IDRawText = guardian1IDRawText;
    }

    public void setGuardian1IDType(String guardian1IDType) {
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

    public void setGuardian1Phone(String guardian1Phone) {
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

    public void setGuardian2Phone(String guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public void setGuardian2PhoneMaskText(String guardian2PhoneMaskText) {
        Guardian2PhoneMaskText = guardian2PhoneMaskText;
    }

    public void setGuardian2PhoneRawText(String guardian2PhoneRawText) {
        Guardian2PhoneRawText = guardian2PhoneRawText;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public void setIDNumberMaskText(String IDNumberMaskText) {
        this.IDNumberMaskText = IDNumberMaskText;
    }

    public void setIDNumberRawText(String IDNumberRawText) {
        this.IDNumberRawText = IDNumberRawText;
    }

    public void setIDType(String IDType) {
        this.IDType = IDType;
    }

    public void setIDTypeID(String IDTypeID) {
        this.IDTypeID = IDTypeID;
    }

    public void setIDTypeName(String IDTypeName) {
        this.IDTypeName = IDTypeName;
    }

    public void setIDTypeNameZ(String IDTypeNameZ) {
        this.IDTypeNameZ = IDTypeNameZ;
    }

    /**
     * setId and setStudentId write the same field, so the later call wins: setId("a") then
     * setStudentId("b") leaves both getId and getStudentId returning "b".
     */
    public void setId(String id) {
        Id = id;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsDisabled(int isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setNation(String nation) {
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

    /**
     * Sex feeds getSexName_D, which tests only for an exact "M".
     */
    public void setSex(String sex) {
        Sex = sex;
    }

    public void setSexID(String sexID) {
        SexID = sexID;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    /**
     * The stored value is replaced on the next getSexName_D call, which recomputes it from Sex.
     */
    public void setSexName_D(String sexName_D) {
        SexName_D = sexName_D;
    }

    public void setSignInStatus(String signInStatus) {
        SignInStatus = signInStatus;
    }

    public void setSignInStatusName(String signInStatusName) {
        SignInStatusName = signInStatusName;
    }

    public void setSpecial(String special) {
        Special = special;
    }

    /**
     * StartYear is stored as given; nothing here checks it against CurrentYear.
     */
    public void setStartYear(int startYear) {
        StartYear = startYear;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentGradeName(String studentGradeName) {
        StudentGradeName = studentGradeName;
    }

    /**
     * Writes Id rather than a field of its own, so it also changes what getId returns.
     */
    public void setStudentId(String studentId) {
        Id = studentId;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    /**
     * Stores the reference itself, so later changes made through that StudentSpecialItem object
     * are visible through getStudentSpecial.
     */
    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    /**
     * Stores the raw code; a label such as "正常" passed here instead of a code is accepted too and
     * comes back unchanged through the default branch of getStudentState.
     */
    public void setStudentState(String studentState) {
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

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public void setUser(String user) {
        User = user;
    }

    /**
     * User and UserID are separate strings; setting one does not touch the other.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }
}
