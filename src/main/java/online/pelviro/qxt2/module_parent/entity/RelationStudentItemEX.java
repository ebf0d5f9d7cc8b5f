/*
 * Holds a student record in a flatter form than RelationStudentItem. Times are plain strings, and
 * the guardian ID type, phone numbers and ID number are strings rather than mask or dictionary
 * objects. Every field is private and is read or written only through its getter and setter. These
 * pass values through untouched, except getIsDefault, which turns the stored int into a boolean.
 * References start null and ints start at 0 until set.
 */
package online.pelviro.qxt2.module_parent.entity;

public class RelationStudentItemEX{

    //region 成员属性
    private String Birthday;//生日

    private String ClassID;//班级ID
    private String ClassName;//班级名称
    private String CreateDept;//机构ID
    /**
     * Text, not a Date, so no format is checked or parsed here; whatever string is set is returned
     * unchanged, and the same goes for UpdateTime.
     */
    private String CreateTime;//创建时间
    private String CreateUser;//创建人
    /**
     * An int that reads 0 until setCurrentYear runs; nothing relates it to StartYear or checks
     * that one is not after the other.
     */
    private int CurrentYear;

    private String GradeID;//年级ID
    private String GradeName;//年级名称
    /**
     * Independent of Guardian1IdTypeName; setting the type leaves the name as it was.
     */
    private String Guardian1IDType;
    private String Guardian1II;
    private String Guardian1IdTypeName;
    private String Guardian1Name;//监护人
    private String Guardian1Phone;

    private String Guardian2Name;
    private String Guardian2Phone;
    private String Id;//ID
    private String IdNumber;
    /**
     * IdType and IdTypeName form a separate pair from the guardian's type fields and are written
     * independently of them.
     */
    private String IdType;//证件类型ID
    private String IdTypeName;//证件类型
    private int IsDeleted;//是否删除
    /**
     * Returned as the raw int, so callers decide which values count as disabled.
     */
    private int IsDisabled;

    private String Nation;//民族
    private String NationName;//民族名称


    private String SchoolCode;//学校编码
    private String SchoolID;//学校ID
    private String SchoolName;//学校名称

    private String Sex;//性别
    private String SexName;//性别
    /**
     * SignInStatus and SignInStatusName are two independent strings; setting one does not fill the
     * other.
     */
    private String SignInStatus;
    private String SignInStatusName;
    private int StartYear;
    private int Status;//状态
    private String StudentCode;//学号
    private String StudentName;//姓名
    private StudentSpecialItem StudentSpecial;
    private String StudentState;

    private String TeacherName;//老师名字
    private String UpdateTime;//修改时间
    private String UpdateUser;//修改人
    /**
     * Unlike the other fields, this one begins with a lowercase letter, yet it is still reached
     * through getIsDefault and setIsDefault.
     */
    private int isDefault;//是否默认
    //endregion

    //region 成员方法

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
     * Compares the stored int with 1: setIsDefault(1) gives true, while 0, 2 or a never-set field
     * give false.
     */
    public boolean getIsDefault() {
        return isDefault==1;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * Plain int passthrough with no boolean conversion, unlike getIsDefault.
     */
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

    /**
     * Returns the same StudentSpecialItem object that was set, so edits through it affect this
     * record.
     */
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

    public void setIsDefault(int isDefault) {
        // this. is needed because the parameter is spelled exactly like the lowercase field;
        // setters such as setIsDeleted avoid this because their field starts with a capital
        // letter.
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

    /**
     * Stores the text as given; an empty or malformed string is kept as is.
     */
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
    //endregion
}
