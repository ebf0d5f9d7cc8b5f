/*
 * Declares Refund as an empty class with no fields or methods.
 */
package online.pelviro.qxt2.module_parent.entity;

public class Refund {
}
