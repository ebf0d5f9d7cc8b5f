/*
 * Groups a school's id and name with the list of its open classes, all as plain properties without
 * checks.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

import java.util.List;

public class SchoolInfoEntity {
    /**
     * Stored and returned by reference; unset, it stays null rather than empty.
     */
    private List<OpenClassInfoEntity> OpenClass;
    private String SchoolID;
    private String SchoolName;

    public List<OpenClassInfoEntity> getOpenClass() {
        return OpenClass;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setOpenClass(List<OpenClassInfoEntity> openClass) {
        OpenClass = openClass;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }
}
