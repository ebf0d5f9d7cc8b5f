/*
 * Declares a class with no fields or methods, so it has no behaviour.
 */
package online.pelviro.qxt2.module_tour_teacher.utils;

public class TourTeacherSpUtils {
}
