/*
 * Declares a public class in this package with no fields or methods.
 */
package online.pelviro.qxt2.common_base.utils;

public class DataCleanManager {
}
