package online.pelviro.qxt2.module_class_teacher.entity;

/**
 * 班主任信息（headmaster/detailTeacher）
 */
public class TeacherItem {
    private String TeacherName;
    private String SexName;
    private String BirthDay;
    private String TeacherPhone;
    private String IDTypeName;
    private String IDNumber;
    private String SchoolName;
    private String AvatarUrl;
    private String JobStatusName;
    /**
     * 学校所属区域ID
     */
    private String Area;

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getTeacherPhone() {
        return TeacherPhone;
    }

    public void setTeacherPhone(String teacherPhone) {
        TeacherPhone = teacherPhone;
    }

    public String getIDTypeName() {
        return IDTypeName;
    }

    public void setIDTypeName(String IDTypeName) {
        this.IDTypeName = IDTypeName;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getJobStatusName() {
        return JobStatusName;
    }

    public void setJobStatusName(String jobStatusName) {
        JobStatusName = jobStatusName;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }
}
