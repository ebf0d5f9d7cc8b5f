/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

public class AgeProductVO{

}
