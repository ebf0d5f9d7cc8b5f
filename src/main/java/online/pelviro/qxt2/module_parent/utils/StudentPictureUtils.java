/*
 * Declares a public class with no fields, methods or behavior.
 */
package online.pelviro.qxt2.module_parent.utils;

public class StudentPictureUtils {

}
