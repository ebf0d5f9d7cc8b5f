/*
 * Builds a display name from a product name and a class name, treating null and empty strings
 * alike.
 */
package online.pelviro.qxt2.common_base.utils;

import android.text.TextUtils;

/**
 * 课程名称显示
 */
public final class ProductUtils {
    private ProductUtils() {
    }

    /**
     * 产品名 + 空格 + 班级名，例如 "围棋 一班"；缺少一方时只显示另一方
     */
    public static String formatClassName(String productName, String className) {
        if (TextUtils.isEmpty(className)) {
            // With both parts null or empty, the result is an empty string, never null.
            return productName == null ? "" : productName;
        }
        if (TextUtils.isEmpty(productName)) {
            return className;
        }
        return productName + " " + className;
    }
}
