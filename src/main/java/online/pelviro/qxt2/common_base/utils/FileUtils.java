/*
 * Collects file helpers: recursive deletion with LogUtils calls on each outcome, Base64 encoding
 * of a whole file, collision-free naming, extension parsing, size formatting, icon lookup and
 * opening a file viewer by ARouter route. Icon lookup relies on fileTypeIcons and
 * fileTypeExtensions being parallel arrays read by the same index. deleteFile picks
 * deleteSingleFile or deleteDirectory, and deleteDirectory recurses into itself for subfolders,
 * removing children before the folder that holds them.
 */
package online.pelviro.qxt2.common_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import online.pelviro.qxt2.common_base.R;

/**
 * <文件操作相关>
 */
public class FileUtils {
    /**
     * Parallel to fileTypeExtensions: both hold eleven entries and entry i of one matches entry i
     * of the other, so any addition or reordering must be made in both, or getFileTypeIcon returns
     * the wrong icon or indexes past the end.
     */
    public static final int fileTypeIcons[] = {
            R.drawable.icon_file_type_mp4,
            R.drawable.icon_file_type_png,
            R.drawable.icon_file_type_doc_docx,
            R.drawable.icon_file_type_html,
            R.drawable.icon_file_type_xls_xlsx,
            R.drawable.icon_file_type_ppt_pptx,
            R.drawable.icon_file_type_rar,
            R.drawable.icon_file_type_mp3,
            R.drawable.icon_file_type_txt,
            R.drawable.icon_file_type_pdf,
            R.drawable.icon_file_type_xml
    };
    /**
     * Returned by getFileTypeIcon for blank input and for extensions found in no group.
     */
    public static final int unknownFileTypeIcon = R.drawable.icon_file_type_unknow;
    /**
     * Each entry is a group of lowercase extensions without dots, joined by underscores;
     * getFileTypeIcon splits on "_", so "png_jpg_jpeg" sends jpg and jpeg to the png icon.
     */
    public static final String[] fileTypeExtensions = new String[]{
            "mp4_avi_rm_rmvb_wma_wav",
            "png_jpg_jpeg",
            "doc_docx",
            "htm_html",
            "xls_xlsx",
            "ppt_pptx",
            "rar_zip_7z",
            "mp3",
            "txt",
            "pdf",
            "xml"
    };

    /**
     * 删除文件或目录
     *
     * @param path 文件或目录的路径
     * @return 删除成功返回true，失败则返回false
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing path logs an error and returns false; an existing one is routed by type, and
        // anything that is not a regular file goes to deleteDirectory.
        if (!file.exists()) {
            LogUtils.e("删除文件失败:" + path + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(path);
            } else {
                return deleteDirectory(path);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param pathName 要删除的文件的文件名
     * @return 删除成功返回true，失败则返回false
     */
    public static boolean deleteSingleFile(String pathName) {
        File file = new File(pathName);
        // Checked again here because deleteDirectory calls this directly; a directory path fails
        // this test and returns false.
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                LogUtils.d("--Method--",
                        "Copy_Delete.deleteSingleFile: 删除单个文件" + pathName + "成功！");
                return true;
            } else {
                LogUtils.e("删除单个文件" + pathName + "失败！");
                return false;
            }
        } else {
            LogUtils.e("删除单个文件失败：" + pathName + "不存在！");
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dir 要删除的目录的文件路径
     * @return 目录删除成功返回true，失败返回false
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            LogUtils.e("删除目录失败：" + dir + "不存在！");
            return false;
        }
        // Starts true so an empty directory goes straight to deleting itself.
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        // Children are removed depth-first because File.delete fails on a non-empty directory; the
        // loop stops at the first failure, leaving entries already deleted gone and the rest in
        // place.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = FileUtils.deleteSingleFile(file.getAbsolutePath());
                if (!flag)
                    break;
            } else if (file.isDirectory()) {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {
            LogUtils.e("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            LogUtils.d("--Method--",
                    "Copy_Delete.deleteDirectory: 删除目录" + dir + "成功！");
            return true;
        } else {
            LogUtils.e("删除目录：" + dir + "失败！");
            return false;
        }
    }

    /**
     * 将文件转与Base64字符串
     *
     * @param file 文件
     * @return 转码后的Base64字符串
     */
    public static String encodeFileToBase64(File file) {
        // Stays null when opening or reading throws, so callers get null rather than an exception.
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The file is read into one buffer sized by available() and encoded over the bytes
            // actually read; an empty file gives the empty string, and NO_WRAP keeps line breaks
            // out of the output.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length,
                    Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * 获得唯一文件名
     *
     * @param dirPath     目录路径
     * @param oldFileName 可能存在冲突的原文件的名字
     * @return 可用的文件名。如果oldFileName为空串或文件名禾包含有点时，则返回null。
     */
    public static String getUniqueFileName(String dirPath, String oldFileName) {
        String newFileName = null;
        // The empty name and names without a dot skip the search and return null.
        if (!"".equals(oldFileName) && oldFileName.contains(".")) {
            File oldFile = new File(dirPath, oldFileName);
            // 如果不存在则直接返回oldFileName
            if (!oldFile.exists()) {
                return oldFileName;
            }
            // 如果文件已经存在则在文件名后加上括号和数字
            // 之前的点号位置
            int lastDotIndex = oldFileName.lastIndexOf(".");
            // 点号前面的字符串，就是文件名
            String baseName = oldFileName.substring(0, lastDotIndex);
            // 点号之后便是文件名的扩展名
            String extension = oldFileName.substring(lastDotIndex);
            // The name is split at the last dot, with the dot kept in the extension:
            // "report.v2.pdf" tries "report.v2(1).pdf", then "report.v2(2).pdf", returning the
            // first that does not exist in dirPath.
            for (int i = 1; i < 1000000000; i++) {
                newFileName = baseName + "(" + i + ")" + extension;
                oldFile = new File(dirPath, newFileName);
                if (!oldFile.exists()) {
                    return newFileName;
                }
            }
        }
        return newFileName;
    }

    /**
     * 根据文件的拓展名获取文件类型图标
     *
     * @param context       Context
     * @param fileExtension 文件的拓展名，如果为空则返回未识别类型图标
     * @return 文件类型图标
     */
    public static int getFileTypeIcon(Context context, String fileExtension) {
        // A null context, a null extension or a blank extension all return the unknown icon before
        // any lookup.
        if (context == null || fileExtension == null || "".equals(fileExtension.trim())) {
            return unknownFileTypeIcon;
        }
        // Lowercased so "PNG" matches the png group at index 1; a leading dot is not stripped, so
        // ".png" finds no match.
        fileExtension = fileExtension.toLowerCase();
        for (int i = 0; i < fileTypeExtensions.length; i++) {
            String[] extensions = fileTypeExtensions[i].split("_");
            if (extensions.length == 0) {
                continue;
            }
            for (String ext : extensions) {
                if (ext.equals(fileExtension)) {
                    return fileTypeIcons[i];
                }
            }
        }
        return unknownFileTypeIcon;
    }

    /**
     * 通过最后一个点号，将文件名分为前后两部分
     *
     * @param fileName 原文件名
     * @return 文件名前后两部分，第一个是前面全部，第二个是后缀名
     */
    public static String[] splitFileName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String[] parts = null;
        // 找最后一个点号
        int lastDotIndex = fileName.lastIndexOf(".");
        // The second part keeps the dot: "archive.tar.gz" gives {"archive.tar", ".gz"}, and a name
        // with no dot returns null just as empty input does.
        if (lastDotIndex != -1) {
            parts = new String[2];
            // 前后两部分
            parts[0] = fileName.substring(0, lastDotIndex);
            parts[1] = fileName.substring(lastDotIndex);
        }
        return parts;
    }

    /**
     * 重命名文件
     *
     * @param srcPath  源文件地址
     * @param destPath 重命名后的文件地址
     * @return 是否成功
     */
    public static boolean renameFile(String srcPath, String destPath) {
        File srcFile = new File(srcPath);
        File destFile = new File(destPath);
        // File.renameTo reports failure by returning false instead of throwing.
        return srcFile.renameTo(destFile);
    }

    /**
     * 从路径中获取文件名
     *
     * @param path 源文件地址
     * @return 文件名，若path为空或不存在，则返回空串
     */
    public static String getFileName(String path) {
        String fileName = "";
        File file = new File(path);
        // Only existing paths yield a name, their last component: "/a/b/c.txt" gives "c.txt".
        if (TextUtils.isEmpty(path) || !file.exists()) {
            return fileName;
        }
        fileName = file.getName();
        return fileName;
    }

    /**
     * 将文件大小字节数转成带有单位且保留两位小数
     *
     * @param size 文件字节数
     * @return 格式化后的大小，带单位如：1KB
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;

        // Each branch divides by the unit at its own lower bound, so the number shown is at least
        // 1: 1536 gives "1.50KB" and 1023 gives "1023B".
        if (size < 1024L) {
            fileSizeString = size + "B";
        } else if (size < 1024L * 1024L) {
            fileSizeString = df.format(size * 1.0 / 1024) + "KB";
        } else if (size < 1024L * 1024L * 1024L) {
            fileSizeString = df.format(size * 1.0 / (1024 * 1024)) + "MB";
        } else if (size < 1024L * 1024L * 1024L * 1024L) {
            fileSizeString = df.format(size * 1.0 / (1024 * 1024 * 1024)) + "GB";
        } else {
            // The long literal matters here: 1024 to the fourth power is 2^40 and would overflow
            // int, while the GB divisor of 2^30 still fits.
            fileSizeString = df.format(size * 1.0 / (1024L * 1024 * 1024 * 1024)) + "TB";
        }
        return fileSizeString;
    }

    /**
     * 将文件大小字节数转成以MB计的数值且保留一位小数
     *
     * @param size 文件字节数
     * @return 格式化后的大小，不带单位，如：1.0
     */
    public static String formatFileSizeInMb(long size) {
        LogUtils.d("文件大小", "" + size);
        // "#0.0" keeps a leading zero and one decimal: 524288 bytes gives "0.5" and 1572864 gives
        // "1.5".
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(size * 1.0 / (1024 * 1024));
    }


    /**
     * 获取文件的后缀名
     *
     * @param file 文件
     * @return 文件的后缀名，文件夹或者文件名无后缀，则返回null
     */
    public static String getFileExtension(File file) {
        // Directories and names without a usable dot give null; the dot is dropped and the result
        // lowercased, so "Photo.JPG" gives "jpg" and "name." gives null.
        if (file.isDirectory()) {
            return null;
        }
        String fileName = file.getName().trim();
        if ("".equals(fileName) || !fileName.contains(".")) {
            return null;
        }
        String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1).trim();
        if ("".equals(fileExtension)) {
            return null;
        }
        fileExtension = fileExtension.toLowerCase();
        return fileExtension;
    }

    /**
     * 获取路径中的文件的后缀名
     *
     * @param filePath 文件路径
     * @return 文件的后缀名，若filePath为null或空串或不包含.，则返回null
     */
    public static String getExtensionFromPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        filePath = filePath.trim();
        // Works on the raw string without touching the file system, taking whatever follows the
        // last dot: "/a/B.PDF" gives "pdf".
        if ("".equals(filePath) || !filePath.contains(".")) {
            return null;
        }
        String fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1)
                .trim();
        if ("".equals(fileExtension)) {
            return null;
        }
        fileExtension = fileExtension.toLowerCase();
        return fileExtension;
    }

    /**
     * 跳转到文件查看页面打开文件
     *
     * @param context
     * @param filePath 文件路径
     */
    public static void showFile(final Context context, String filePath) {
        LogUtils.d("文件", filePath);

        Map<String, String> params = new HashMap<>();
        params.put("style", "0");
        params.put("local", "true");
        // Opens the viewer screen by its route path, passing filePath and a fixed title as string
        // extras.
        ARouter.getInstance().build("/common/tencent_file_show")
                .withString("filePath", filePath)
                .withString("title", "查看文件")
                .navigation();
    }
}
