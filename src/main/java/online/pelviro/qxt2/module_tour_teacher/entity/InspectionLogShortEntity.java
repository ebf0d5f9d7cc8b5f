/*
 * Holds the fields of one inspection log entry as plain properties: eight String values plus an
 * int device value, each read and written through a matching getter and setter with no checks,
 * defaults or conversions, so a field never set stays null, or 0 for LogDevice.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

public class InspectionLogShortEntity {
    private String AgencyID;
    private String LessonID;
    /**
     * Primitive int, so an unset value reads back as 0, not null, and callers cannot tell it apart
     * from an explicit 0; nothing here limits its range.
     */
    private int LogDevice;
    /**
     * Held as a single String; no splitting or format is applied to it here.
     */
    private String LogImages;
    private String LogText;
    private String OpenClassID;
    private String SchoolID;
    private String SignID;
    private String TeacherID;

    public String getAgencyID() {
        return AgencyID;
    }

    public String getLessonID() {
        return LessonID;
    }

    public int getLogDevice() {
        return LogDevice;
    }

    public String getLogImages() {
        return LogImages;
    }

    public String getLogText() {
        return LogText;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSignID() {
        return SignID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setAgencyID(String agencyID) {
        AgencyID = agencyID;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLogDevice(int logDevice) {
        LogDevice = logDevice;
    }

    public void setLogImages(String logImages) {
        LogImages = logImages;
    }

    public void setLogText(String logText) {
        LogText = logText;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSignID(String signID) {
        SignID = signID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }
}
