/*
 * Holds a lesson id, a lesson-teacher id and a teacher name as three plain String fields, each
 * read and written directly, with no validation or derived values.
 */
package online.pelviro.qxt2.common_base.entity;

public class LessonTeacherItem {
    private String LessonID;
    private String LessonTeacherID;
    /**
     * TeacherName is stored as given and is not looked up from LessonTeacherID.
     */
    private String TeacherName;

    public String getLessonID() {
        return this.LessonID;
    }

    public String getLessonTeacherID() {
        return this.LessonTeacherID;
    }

    public String getTeacherName() {
        return this.TeacherName;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setLessonTeacherID(String lessonTeacherID) {
        this.LessonTeacherID = lessonTeacherID;
    }

    public void setTeacherName(String teacherName) {
        this.TeacherName = teacherName;
    }
}
