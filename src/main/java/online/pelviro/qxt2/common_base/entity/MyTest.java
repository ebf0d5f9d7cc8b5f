/*
 * Declares an empty public class with no fields or methods.
 */
package online.pelviro.qxt2.common_base.entity;

public class MyTest {
}
