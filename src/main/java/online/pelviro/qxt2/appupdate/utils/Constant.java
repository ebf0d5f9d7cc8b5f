/*
 * Holds one mutable static string that any class can read or overwrite.
 */
package online.pelviro.qxt2.appupdate.utils;

public final class Constant {
    public static String text;
}
