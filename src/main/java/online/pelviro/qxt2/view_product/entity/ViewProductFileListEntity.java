/*
 * An immutable pair of a display name and a download URL, from which the local file name and the
 * suffix are derived.
 */
package online.pelviro.qxt2.view_product.entity;

/**
 * 产品的教学文件（显示名称 + 下载地址）
 */
public class ViewProductFileListEntity {

    private final String name; // 显示名称
    private final String url; // 下载地址

    public ViewProductFileListEntity(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 本地保存的文件名：下载地址最后一段（不含参数）
     */
    public String getFileName() {
        // A null url gives an empty file name, and so an empty suffix.
        String path = url == null ? "" : url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        // For example, "/docs/plan.pdf?v=2" is cut to "/docs/plan.pdf" and gives "plan.pdf". With
        // no '/', lastIndexOf returns -1, so the whole string is kept.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 文件后缀（含"."），没有后缀时为空
     */
    public String getSuffix() {
        String fileName = getFileName();
        int dot = fileName.lastIndexOf('.');
        // "plan.pdf" gives ".pdf" and "a.tar.gz" gives ".gz"; a name without a dot gives an empty
        // string.
        return dot < 0 ? "" : fileName.substring(dot);
    }
}
