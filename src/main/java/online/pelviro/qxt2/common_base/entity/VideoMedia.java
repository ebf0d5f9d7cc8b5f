/*
 * Describes one video item that is either a network file, identified by a file id and a net path,
 * or a local file at a real path. Whichever constructor runs records that choice in isNetMedia.
 * Both constructors leave duration, size and the supplement flag at 0 or false, so these must be
 * set afterwards.
 */
package online.pelviro.qxt2.common_base.entity;

public class VideoMedia
{

    private long duration;
    private String fileId;
    private String fileName;
    private String realPath;
    private long size;
    private boolean IsSupplement;

    private boolean isNetMedia;
    private String netPath;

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
     * Changing the flag later neither clears nor fills either path, so the path that matches the
     * flag must be set alongside it.
     */
    public void setIsNetMedia(boolean isNetMedia) {
        this.isNetMedia = isNetMedia;
    }

    public void setIsSupplement(boolean isSupplement) {
        IsSupplement = isSupplement;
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

    /**
     * Network form: sets isNetMedia to true and leaves realPath null.
     */
    public VideoMedia(String fileId, String fileName, String netPath) {
        this.fileId = fileId;
        this.isNetMedia = true;
        this.fileName = fileName;
        this.netPath = netPath;
    }

    /**
     * Local form: sets isNetMedia to false and leaves fileId and netPath null.
     */
    public VideoMedia(String fileName, String realPath) {
        this.isNetMedia = false;
        this.fileName = fileName;
        this.realPath = realPath;
    }

}
