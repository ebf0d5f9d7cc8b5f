/*
 * Holds one school's descriptive record as nine String properties, each with a plain getter and
 * setter and no validation, so unset fields stay null.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

/**
 * 学校信息实体类
 */
public class SchoolEntity {
    private String CompetentDepartment;
    /**
     * Education and EducationCode, like Location and LocationCode, are paired text and code fields
     * set separately; nothing keeps each pair consistent.
     */
    private String Education;
    private String EducationCode;
    private String Location;
    private String LocationCode;
    private String Remarks;
    /**
     * SchoolCode and SchoolID are distinct Strings; neither is derived from the other.
     */
    private String SchoolCode;
    /**
     * A String here, while OpenClassInfoEntity stores its school id as an int.
     */
    private String SchoolID;
    private String SchoolName;

    public String getCompetentDepartment() {
        return CompetentDepartment;
    }

    public String getEducation() {
        return Education;
    }

    public String getEducationCode() {
        return EducationCode;
    }

    public String getLocation() {
        return Location;
    }

    public String getLocationCode() {
        return LocationCode;
    }

    public String getRemarks() {
        return Remarks;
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

    public void setCompetentDepartment(String competentDepartment) {
        CompetentDepartment = competentDepartment;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public void setEducationCode(String educationCode) {
        EducationCode = educationCode;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setLocationCode(String locationCode) {
        LocationCode = locationCode;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    /**
     * Assigns the value unchanged, with no trimming or empty check.
     */
    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }
}
