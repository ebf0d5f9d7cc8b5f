/*
 * Holds one school class record as a mutable bean whose getters and setters read and write private
 * fields with no checks. Grade, school and teacher ids each come in two spellings, and the
 * disabled state exists as both a boolean and an int. Every one of these is its own field, so the
 * spellings are not kept in step. The class id getter reads Id rather than ClassID.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

public class StudentClassItem {
    private String ClassID;
    private String ClassName;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * Disabled is a boolean while IsDisabled is an int. They start as false and 0, and each
     * changes only through its own setter.
     */
    private boolean Disabled;
    /**
     * GradeID and GradeId are distinct fields, as are SchoolID/SchoolId and TeacherID/TeacherId
     * below; each setter writes only its own spelling.
     */
    private String GradeID;
    private String GradeId;
    private String GradeName;
    private String Id;
    private int IsDeleted;
    private int IsDisabled;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolId;
    private int Status;
    private String TeacherID;
    private String TeacherId;
    private String TeacherName;
    private String TeacherPhone;
    private String UpdateTime;
    private String UpdateUser;

    /**
     * Reads Id, not ClassID. Example: after setClassID with some value on a fresh object, this
     * still returns null until setId is called.
     */
    public String getClassID() {
        return Id;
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

    public boolean getDisabled() {
        return Disabled;
    }

    public String getGradeID() {
        return GradeID;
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

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsDisabled() {
        return IsDisabled;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public int getStatus() {
        return Status;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherId() {
        return TeacherId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherPhone() {
        return TeacherPhone;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * Returns the same boolean as getDisabled; both names read Disabled.
     */
    public boolean isDisabled() {
        return Disabled;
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

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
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

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsDisabled(int isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setTeacherId(String teacherId) {
        TeacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * The phone number is kept as free text; no format or length is checked.
     */
    public void setTeacherPhone(String teacherPhone) {
        TeacherPhone = teacherPhone;
    }


    /**
     * Set as text like CreateTime; nothing here parses either timestamp.
     */
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
