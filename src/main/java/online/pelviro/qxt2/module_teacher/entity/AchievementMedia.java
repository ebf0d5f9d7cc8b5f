/*
 * Describes one achievement media file that is either local or on the network. The constructor
 * chosen sets the kind: the three-argument form records a local real path and sets the net flag
 * false, and the four-argument form records a file ID and a network path and sets it true. Fields
 * that the chosen constructor does not set stay null, so readers should check getIsNetMedia before
 * using getRealPath or getNetPath.
 */
package online.pelviro.qxt2.module_teacher.entity;

public class AchievementMedia {
    /**
     * Decides which fields are meaningful: false means realPath is filled, and true means fileId
     * and netPath are filled.
     */
    private boolean isNetMedia;// 标识是网络多媒体还是本地多媒体
    private String CreateTime;
    private String fileId;//文件ID
    private String fileName;//文件名
    private String netPath;
    private String realPath;//文件的真实路径

    // 本地使用这个构造方法
    public AchievementMedia(String fileName,String realPath,String CreateTime) {
        this.isNetMedia = false;
        this.fileName = fileName;
        this.realPath = realPath;
        this.CreateTime = CreateTime;
    }
    // 网络多媒体则是使用这个构造方法
    public AchievementMedia(String fileId, String fileName, String netPath, String createTime) {
        this.fileId = fileId;
        this.isNetMedia = true;
        this.fileName = fileName;
        this.netPath = netPath;
        this.CreateTime = createTime;
    }

    public String getCreateTime() {
        return CreateTime;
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
    public String getNetPath() {
        return netPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Only changes the flag; fileId, netPath and realPath keep their values, so switching kind
     * this way also needs the matching path set.
     */
    public void setIsNetMedia(boolean isNetMedia) {
        this.isNetMedia = isNetMedia;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
