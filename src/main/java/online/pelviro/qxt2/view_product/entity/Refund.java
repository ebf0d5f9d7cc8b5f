/*
 * Declares an entity type with no fields, methods or declared constructors.
 */
package online.pelviro.qxt2.view_product.entity;

public class Refund {
}
