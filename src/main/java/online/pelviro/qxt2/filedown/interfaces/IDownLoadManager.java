package online.pelviro.qxt2.filedown.interfaces;

/**
 * 文件下载管理
 */
public interface IDownLoadManager {
    /**
     * 设置接收回调的对象（只保留最后设置的一个）
     */
    void setObserver(Observer observer);

    /**
     * 下载 url 到下载目录下的 fileName
     */
    void download(String url, String fileName, int position);

    /**
     * 暂停
     */
    void pause(String url, int position);

    /**
     * 继续已暂停或失败的下载（没有时重新下载）
     */
    void restart(String url, String fileName, int position);

    /**
     * 取消并删除未完成的文件
     */
    void cancel(String url, String fileName, int position);
}
