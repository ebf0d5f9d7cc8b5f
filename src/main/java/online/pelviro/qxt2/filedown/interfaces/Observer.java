package online.pelviro.qxt2.filedown.interfaces;

/**
 * 下载过程的回调，在主线程调用；position 为调用方在 download 时传入的位置
 */
public interface Observer {
    /**
     * 已暂停，等待 restart 继续
     */
    void onDownloadWait(String url, int position);

    /**
     * 开始下载（或继续下载）
     */
    void onDownloadStart(String url, int position);

    /**
     * 下载进度：percent 为 0~100，totalSize 为文件总字节数（未知时为 -1）
     */
    void onDownloadProgress(String url, int position, int percent, long totalSize);

    /**
     * 下载完成，文件已保存到下载目录
     */
    void onDownloadFinish(String url, int position);

    /**
     * 下载失败，已下载的部分保留，可 restart 继续
     */
    void onDownloadError(String url, int position);

    /**
     * 已取消，未完成的文件已删除
     */
    void onDownloadCancel(String url, int position);
}
