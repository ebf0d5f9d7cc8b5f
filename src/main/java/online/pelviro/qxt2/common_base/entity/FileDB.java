/*
 * A LitePal table row for one downloaded file. LitePal maps its fields to columns, and the save
 * and query calls inherited from LitePalSupport read and write the row.
 */
package online.pelviro.qxt2.common_base.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 已下载文件的记录：服务器文件 id、文件名、本地保存的文件名、所在目录与大小
 */
public class FileDB extends LitePalSupport {
    private String fileId;
    private String fileName;
    private String realFileName;
    private String parentPath;
    /**
     * A long, so sizes beyond the int range fit.
     */
    private long length;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
