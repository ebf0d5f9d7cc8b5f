/*
 * Pairs one student's ID and display name as two strings, set and read through plain accessors;
 * both stay null until their setters run.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

public class LessonStudentItem {

    private String StudentID;
    private String StudentName;

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}
