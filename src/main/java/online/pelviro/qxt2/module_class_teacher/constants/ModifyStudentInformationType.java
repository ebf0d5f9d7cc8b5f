/*
 * Holds two static int codes for modify types, with the values 1 and 2.
 */
package online.pelviro.qxt2.module_class_teacher.constants;

public class ModifyStudentInformationType {
    public static int modifyTypeOne = 1;
    public static int modifyTypeTwo = 2;
}
