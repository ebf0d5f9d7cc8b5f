/*
 * Holds a flatter student record in which timestamps, guardian phones and identity values are
 * plain strings rather than Date or masked objects. It also carries sign-in status, teacher name,
 * and start and current years. Every member is a private field with a getter and setter. Each
 * setter assigns one field without checks, and each getter returns its field unchanged except
 * getIsDefault, which turns the stored int into a boolean. Unset strings and the nested
 * StudentSpecial stay null, and unset ints stay 0.
 */
package online.pelviro.qxt2.view_product.entity;

public class RelationStudentItemEX {
    private String Birthday;
    private String ClassID;
    private String ClassName;
    private String CreateDept;
    /**
     * Kept as text, unlike the Date used in RelationStudentItem. No parsing or format check
     * happens, so any string is stored exactly as given.
     */
    private String CreateTime;
    private String CreateUser;
    /**
     * CurrentYear and StartYear are stored ints that change only through their setters. Nothing
     * computes one from the other or from the clock, and an unset year reads as 0.
     */
    private int CurrentYear;
    private String GradeID;
    private String GradeName;
    private String Guardian1IDType ;
    /**
     * A plain string with its own getter and setter. It is not tied to Guardian1IDType or
     * Guardian1IdTypeName, which are set separately.
     */
    private String Guardian1II ;
    private String Guardian1IdTypeName ;
    private String Guardian1Name ;
    /**
     * The guardian phones are raw strings here with no masked form. Whatever the setter receives
     * is what the getter returns.
     */
    private String Guardian1Phone ;
    private String Guardian2Name ;
    private String Guardian2Phone ;
    private String Id ;
    private String IdNumber ;
    private String IdType ;
    private String IdTypeName ;
    /**
     * The only field in this class that starts with a lower-case letter. The parameter in
     * setIsDefault shares its name, so the setter must write this.isDefault or the parameter would
     * shadow the field.
     */
    private int isDefault ;
    private int IsDeleted ;
    /**
     * IsDeleted and IsDisabled stay raw ints and are returned as ints, unlike isDefault, which is
     * exposed as a boolean.
     */
    private int IsDisabled ;
    private String Nation ;
    private String NationName ;
    private String SchoolCode ;
    private String SchoolID ;
    private String SchoolName ;
    private String Sex ;
    private String SexName ;
    /**
     * Code and name pairs (SignInStatus/SignInStatusName, IdType/IdTypeName, Sex/SexName,
     * Nation/NationName) are set independently. Changing a code does not update its name.
     */
    private String SignInStatus ;
    private String SignInStatusName ;
    private int StartYear;
    private int Status ;
    private String StudentCode ;
    private String StudentName ;
    private StudentSpecialItem StudentSpecial ;
    private String StudentState ;
    private String TeacherName ;
    private String UpdateTime ;
    private String UpdateUser ;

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

    public String getGuardian1IDType() {
        return Guardian1IDType;
    }

    public String getGuardian1II() {
        return Guardian1II;
    }

    public String getGuardian1IdTypeName() {
        return Guardian1IdTypeName;
    }

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public String getGuardian1Phone() {
        return Guardian1Phone;
    }

    public String getGuardian2Name() {
        return Guardian2Name;
    }

    public String getGuardian2Phone() {
        return Guardian2Phone;
    }

    public String getId() {
        return Id;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public String getIdType() {
        return IdType;
    }

    public String getIdTypeName() {
        return IdTypeName;
    }

    /**
     * Returns true only when the stored int is exactly 1. Zero, an unset field, or any other
     * number such as 2 all return false.
     */
    public boolean getIsDefault() {
        return isDefault == 1;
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

    public String getSexName() {
        return SexName;
    }

    public String getSignInStatus() {
        return SignInStatus;
    }

    public String getSignInStatusName() {
        return SignInStatusName;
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

    public String getStudentName() {
        return StudentName;
    }

    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
    }

    public String getStudentState() {
        return StudentState;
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

    public void setGuardian1IDType(String guardian1IDType) {
        Guardian1IDType = guardian1IDType;
    }

    public void setGuardian1II(String guardian1II) {
        Guardian1II = guardian1II;
    }

    public void setGuardian1IdTypeName(String guardian1IdTypeName) {
        Guardian1IdTypeName = guardian1IdTypeName;
    }

    public void setGuardian1Name(String guardian1Name) {
        Guardian1Name = guardian1Name;
    }

    public void setGuardian1Phone(String guardian1Phone) {
        Guardian1Phone = guardian1Phone;
    }

    public void setGuardian2Name(String guardian2Name) {
        Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(String guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public void setIdTypeName(String idTypeName) {
        IdTypeName = idTypeName;
    }

    /**
     * Stores the int as given, and the boolean view is produced only on read. After
     * setIsDefault(5) the field keeps 5, and getIsDefault() then reports false.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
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

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public void setSignInStatus(String signInStatus) {
        SignInStatus = signInStatus;
    }

    public void setSignInStatusName(String signInStatusName) {
        SignInStatusName = signInStatusName;
    }

    public void setStartYear(int startYear) {
        StartYear = startYear;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    public void setStudentState(String studentState) {
        StudentState = studentState;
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
}
