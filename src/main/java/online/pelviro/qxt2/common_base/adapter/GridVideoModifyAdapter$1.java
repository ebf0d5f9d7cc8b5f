package online.pelviro.qxt2.common_base.adapter;

import android.app.Activity;
import android.view.View;

import com.xuexiang.xui.widget.progress.CircleProgressView;

import java.io.File;

import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.VideoMedia;
import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * Download callback for one video. It drives its progress ring and, on success, records the file
 * and refreshes the adapter.
 */
public class GridVideoModifyAdapter$1 extends HttpDownloadCallBack {
    public GridVideoModifyAdapter adapter;
    public VideoMedia media;
    public String downloadUrl;
    public String saveDir;
    public CircleProgressView progressView;

    GridVideoModifyAdapter$1(GridVideoModifyAdapter adapter, VideoMedia media, String downloadUrl, String saveDir, CircleProgressView progressView) {
        this.adapter = adapter;
        this.media = media;
        this.downloadUrl = downloadUrl;
        this.saveDir = saveDir;
        this.progressView = progressView;
    }

    @Override
    public void onCancel() {
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        this.progressView.setVisibility(View.GONE);
        XToastUtils.showToast("下载失败，请重试！");
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int progress, long current, long total) {
        this.progressView.setProgress(progress);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String path) {
        // Does nothing once the activity is finishing, so no view is touched after it closes. The
        // adapter's context must be an Activity or this cast throws.
        if (GridVideoModifyAdapter.getContext(this.adapter) != null && !((Activity)GridVideoModifyAdapter.getContext(this.adapter)).isFinishing()) {
            File file = new File(path);
            // Records the file under the media's file id and name, the same pair the adapter's
            // bind passes to findCachedFile. The size is read from disk after the download.
            FileDbUtils.saveFileRecord(this.media.getFileId(), this.media.getFileName(), this.downloadUrl, this.saveDir, file.length());
            this.progressView.setVisibility(View.GONE);
            this.media.setRealPath(path);
            // Full refresh, since the callback has no row position.
            this.adapter.notifyDataSetChanged();
        }

    }
}
