/*
 * Declares a final class with no fields or methods.
 */
package online.pelviro.qxt2.appupdate.utils;

public final class SharePreUtil {
}
