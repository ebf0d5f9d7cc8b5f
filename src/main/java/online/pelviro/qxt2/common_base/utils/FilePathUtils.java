/*
 * Resolves app-specific directories on external storage and makes sure each exists, returning its
 * absolute path or the empty string when it cannot be had. The first four methods ask
 * Context.getExternalFilesDir for a standard or root directory; getSystemDirectory and
 * getVideosDirectory append a folder to the path from getFilesDirectory, and getImageDirectory
 * appends one to the path from getSystemDirectory, so a single call creates each missing level in
 * turn from the top down.
 */
package online.pelviro.qxt2.common_base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件路径帮助工具类
 */
public class FilePathUtils {
    /**
     * 获取本程序的应用专属音乐目录
     *
     * @param context Context
     * @return 相应目录的绝对路径，失败时返回空字符串
     */
    public static String getMusicDirectory(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which leads to the
        // empty-string result.
        File file = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        boolean success = false;
        if (file != null) {
            if (!file.exists()) {
                // mkdir creates only the last path component and returns false if it cannot, in
                // which case the method returns the empty string.
                success = file.mkdir();
            } else {
                success = true;
            }
            if (success) {
                return file.getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * 获取本程序的应用专属下载目录
     *
     * @param context Context
     * @return 相应目录的绝对路径，失败时返回空字符串
     */
    public static String getDownloadDirectory(Context context) {
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        boolean success = false;
        if (file != null) {
            if (!file.exists()) {
                success = file.mkdir();
            } else {
                success = true;
            }
            if (success) {
                return file.getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * 获取本程序的应用专属文件目录
     *
     * @param context Context
     * @return 相应目录的绝对路径，失败时返回空字符串
     */
    public static String getFilesDirectory(Context context) {
        File file = context.getExternalFilesDir(null);
        boolean success = false;
        if (file != null) {
            if (!file.exists()) {
                success = file.mkdir();
            } else {
                success = true;
            }
            if (success) {
                return file.getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * 获取本程序的应用专属图片目录
     *
     * @param context Context
     * @return 相应目录的绝对路径，失败时返回空字符串
     */
    public static String getPicturesDirectory(Context context) {
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        boolean success = false;
        if (file != null) {
            if (!file.exists()) {
                success = file.mkdir();
            } else {
                success = true;
            }
            if (success) {
                return file.getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * 获取 system/image 目录的路径
     *
     * @param context Context
     * @return 目录的绝对路径，失败时返回空字符串
     */
    public static String getImageDirectory(Context context) {
        // getSystemDirectory runs first and creates the system folder when missing, so the
        // single-level mkdir below has a parent to create into.
        File file = new File(getSystemDirectory(context) + File.separator + "image");
        boolean success = false;
        if (!file.exists()) {
            success = file.mkdir();
        } else {
            success = true;
        }
        if (success) {
            return file.getAbsolutePath();
        }
        return "";
    }

    /**
     * 获取应用专属文件目录下 system 目录的路径
     *
     * @param context Context
     * @return 目录的绝对路径，失败时返回空字符串
     */
    public static String getSystemDirectory(Context context) {
        // Depends on getFilesDirectory having made the root files folder, because mkdir here makes
        // only the system level.
        File file = new File(getFilesDirectory(context) + File.separator + "system");
        boolean success = false;
        if (!file.exists()) {
            success = file.mkdir();
        } else {
            success = true;
        }
        if (success) {
            return file.getAbsolutePath();
        }
        return "";
    }

    /**
     * 获取应用专属文件目录下 Videos 目录的路径
     *
     * @param context Context
     * @return 目录的绝对路径，失败时返回空字符串
     */
    public static String getVideosDirectory(Context context) {
        // Sibling of the system folder under the same root, created the same single-level way.
        File file = new File(getFilesDirectory(context) + File.separator + "Videos");
        boolean success = false;
        if (!file.exists()) {
            success = file.mkdir();
        } else {
            success = true;
        }
        if (success) {
            return file.getAbsolutePath();
        }
        return "";
    }
}
