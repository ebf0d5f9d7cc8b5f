/*
 * An immutable upload result: both fields are set once in the constructor and only read
 * afterwards.
 */
package online.pelviro.qxt2.common_base.event;

/**
 * 文件上传结果：服务器返回的文件 id 与本地文件路径；上传失败时两者均为空串
 */
public class UploadFileEvent {
    private final String fileId;
    private final String path;

    public UploadFileEvent(String fileId, String path) {
        this.fileId = fileId;
        this.path = path;
    }

    public String getFileId() {
        return fileId;
    }

    public String getPath() {
        return path;
    }
}
