/*
 * Stores and reads, through the shared SPUtils preferences, the class id last chosen on the course
 * management screen and on the student management screen, one key for each. A lazily created
 * singleton gives access, and each getter returns an empty string when nothing has been saved yet.
 */
package online.pelviro.qxt2.module_class_teacher.utils;

import online.pelviro.qxt2.common_base.utils.SPUtils;

/**
 * Service: 班主任模块：偏好设置
 */
public class ClassTeacherSpUtils {

    // 最后一次点击课程管理(查看课程 中的班级ID)
    public static final String KEY_COURSE_MANAGE_LAST_CLASS_ID = "key_class_teacher_course_manage_last_class_id";
    // 最后一次点击学生管理(学生信息 中的班级ID)
    public static final String KEY_STUDENT_MANAGE_LAST_CLASS_ID = "key_class_teacher_student_manage_last_class_id";

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    public volatile static ClassTeacherSpUtils instance;

    /**
     * Holds no state of its own, so an instance made here instead of through getInstance reads and
     * writes the same preferences.
     */
    public ClassTeacherSpUtils() {
    }

    public static ClassTeacherSpUtils getInstance() {
        if (instance == null) {
            synchronized (ClassTeacherSpUtils.class) {
                if (instance == null) {
                    instance = new ClassTeacherSpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取最后一次点击课程管理(查看课程 中的班级ID)
     */
    public String getCourseManageLastClassId() {
        return SPUtils.getInstance().getString(KEY_COURSE_MANAGE_LAST_CLASS_ID, "");
    }

    /**
     * 获取最后一次点击学生管理(学生信息 中的班级ID)
     */
    public String getStudentManageLastClassId() {
        return SPUtils.getInstance().getString(KEY_STUDENT_MANAGE_LAST_CLASS_ID, "");
    }

    /**
     * 设置最后一次点击课程管理(查看课程 中的班级ID)
     */
    public void setCourseManageLastClassId(String classId) {
        SPUtils.getInstance().putString2(KEY_COURSE_MANAGE_LAST_CLASS_ID, classId);
    }

    /**
     * 设置最后一次点击学生管理(学生信息 中的班级ID)
     */
    public void setStudentManageLastClassId(String classId) {
        SPUtils.getInstance().putString2(KEY_STUDENT_MANAGE_LAST_CLASS_ID, classId);
    }

}
