/*
 * Callbacks for a file download. Subclasses must handle success with the file path, progress and
 * errors, while the start, finish and cancel hooks do nothing by default.
 */
package online.pelviro.qxt2.common_base.net;

public abstract class HttpDownloadCallBack {
    /**
     * 开始下载
     */
    public void onStart() {
    }

    /**
     * 下载成功
     */
    public abstract void onSuccess(String filePath);

    /**
     * 下载进度
     */
    public abstract void onProgress(int progress, long downloadSize, long totalSize);

    /**
     * 请求完成
     */
    public void onFinish() {
    }

    /**
     * 下载取消
     */
    public void onCancel() {
    }

    /**
     * 请求失败
     */
    public abstract void onError(Exception e);
}
