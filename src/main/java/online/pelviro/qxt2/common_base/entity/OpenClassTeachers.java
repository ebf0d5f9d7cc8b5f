/*
 * One teacher of an opened class, holding only the teacher's name.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * 开班的授课老师
 */
public class OpenClassTeachers {
    private String teacherName;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
