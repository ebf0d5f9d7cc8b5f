/*
 * Describes one audio clip that is either a local file or a network resource. The constructor
 * chosen sets isNetMedia and fills either realPath or the fileId and netPath pair. Duration, size
 * and the supplement flag start at 0 or false and are set later.
 */
package online.pelviro.qxt2.common_base.entity;

public class AudioMedia {

    private String fileId;
    private String fileName;
    private String realPath;
    private boolean isNetMedia;
    private String netPath;
    private long duration;
    private long size;
    private String CreateTime;
    private boolean IsSupplement;

    /**
     * Local clip: isNetMedia is false, and fileId and netPath stay null.
     */
    public AudioMedia(String fileName, String realPath,String createTime) {
        this.isNetMedia = false;
        this.fileName = fileName;
        this.realPath = realPath;
        this.CreateTime = createTime;
    }

    /**
     * Network clip: isNetMedia is true and realPath stays null. Four String arguments select this
     * overload, and three select the local one.
     */
    public AudioMedia(String fileId, String fileName, String netPath,String createTime) {
        this.fileId = fileId;
        this.isNetMedia = true;
        this.fileName = fileName;
        this.netPath = netPath;
        this.CreateTime = createTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean getIsNetMedia() {
        return isNetMedia;
    }

    public boolean getIsSupplement() {
        return IsSupplement;
    }

    public String getNetPath() {
        return netPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public long getSize() {
        return size;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Changes only the flag, not the paths, so afterwards the flag and the filled path can
     * disagree.
     */
    public void setIsNetMedia(boolean isNetMedia) {
        this.isNetMedia = isNetMedia;
    }

    public void setIsSupplement(boolean IsSupplement) {
        this.IsSupplement = IsSupplement;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
