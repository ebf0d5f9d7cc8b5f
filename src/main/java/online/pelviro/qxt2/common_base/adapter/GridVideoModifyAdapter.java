/*
 * Shows a grid of video thumbnails built from a list of VideoMedia, optionally followed by one
 * extra tile for adding a video. getItemCount and isAddPosition both derive their answers from the
 * list size and the editable flag, and getItemCount also checks maxCount; onBindViewHolder then
 * draws either the add or placeholder tile, or a thumbnail. A thumbnail's path comes from a cached
 * download, then the media's real path, then its network path. Deleting removes only non-network
 * items and reports them to the delete listener. The nested download callback stores the
 * downloaded file's path into its media and rebinds the whole list.
 */
package online.pelviro.qxt2.common_base.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.VideoMedia;
import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * @类名 GridVideoModifyAdapter
 * 修改之前选择的视频
 */
public class GridVideoModifyAdapter extends RecyclerView.Adapter<GridVideoModifyAdapter.ViewHolder> {

    /**
     * Upper bound on videos; once the list holds this many, getItemCount stops adding the extra
     * tile, so the add tile disappears.
     */
    public int maxCount = 9;
    public final Context context;
    public final LayoutInflater inflater;
    public final onAddPicClickListener addPicClickListener;
    /**
     * Held by reference: setData swaps in the caller's list, and removals and additions change
     * that same list.
     */
    public List<VideoMedia> data = new ArrayList<>();
    public final boolean editable;

    public GridVideoModifyAdapter(Context context, boolean editable, onAddPicClickListener addPicClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.editable = editable;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Static accessor that VideoDownloadCallBack uses to reach the adapter's context.
     */
    public static Context getContext(GridVideoModifyAdapter adapter) {
        return adapter.context;
    }

    /**
     * 删除事件
     */
    private void removeItem(ViewHolder holder, VideoMedia videoMedia, View view) {
        // Reads the position at click time rather than bind time, because earlier removals shift
        // rows without rebinding this holder. Network media are never removed here, even if the
        // button is clicked.
        int index = holder.getAdapterPosition();
        if(index !=RecyclerView.NO_POSITION && data.size()>index && !videoMedia.getIsNetMedia()) {
            data.remove(index);
            notifyItemRemoved(index);
            // Rebinds the rows from the removed index onward so their positions and click handlers
            // match the shortened list.
            notifyItemRangeChanged(index, data.size());
            if (null != deleteClickListener) {
                // The listener receives the removed media and the index it had before removal.
                deleteClickListener.onDelete(videoMedia, index);
            }
        }
    }

    public OnItemClickListener itemClickListener;

    /**
     * 预览
     */
    private void openNetVideo(VideoMedia media, View view) {
        AppUtils.openVideo(context, media.getNetPath());
    }

    public void addVideo(VideoMedia media) {
        // Refreshes every row because appending can move the add tile, or remove it once maxCount
        // is reached.
        data.add(media);
        notifyDataSetChanged();
    }

    /**
     * 选取的位置是否在添加了的位置
     */
    public final boolean isAddPosition(int position) {
        // An empty list always makes position 0 the extra tile, even when not editable; there it
        // shows the "no video" text. Otherwise only position == size is the tile, and only when
        // editable. Example: with 3 videos and editable, position 3 is the add tile.
        int size = data.size();
        if (size == 0) {
            return true;
        } else {
            if(position == size){
                return editable;
            }else {
                return false;
            }
        }
    }

    public List<VideoMedia> getData(){
        if(null == data){
            return new ArrayList<>();
        }else {
            return data;
        }
    }

    @Override
    public int getItemCount() {
        // Examples: an empty list gives 1 (the add or empty tile). With 4 videos, editable and
        // maxCount 9, it gives 5. With 9 videos, or when not editable, it gives the list size.
        if (data.size() == 0) {
            return data.size() + 1;
        } else {
            if (data.size() >= maxCount || !editable) {
                return data.size();
            } else {
                return data.size() + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add or empty tile and type 2 is a video. Both use the same layout, so
        // binding must set every view's visibility in each branch for recycled holders.
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;

    }

    @Override
    public void onBindViewHolder(@NonNull  final ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            holder.playButton.setVisibility(View.GONE);
            if (editable) {
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.GONE);
                holder.tipText.setText("上传视频");
                // Passes this adapter to the callback so the caller can add the picked video to
                // it.
                holder.addLayout.setOnClickListener((view) -> {
                    if (null != addPicClickListener) {
                        addPicClickListener.onAddPicClick(this);
                    }
                });
                holder.deleteButton.setVisibility(View.INVISIBLE);
            } else{
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.GONE);
                holder.tipText.setText("暂无视频");
                holder.deleteButton.setVisibility(View.INVISIBLE);
            }
        } else {
            // Positions below the list size always reach this branch, so get(position) stays in
            // range.
            VideoMedia media = data.get(position);
            if(media.getIsSupplement()){
                holder.substitutionText.setVisibility(View.VISIBLE);
            }else {
                holder.substitutionText.setVisibility(View.GONE);
            }
            String path = "";
            holder.addLayout.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.playButton.setVisibility(View.VISIBLE);
            // The delete button is visible only for editable local media; network media keep it
            // hidden, and removeItem refuses them as well.
            if(editable){
                if(media.getIsNetMedia()){
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                }else {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                holder.deleteButton.setOnClickListener(view -> removeItem(holder, media, view));
            }else{
                holder.deleteButton.setVisibility(View.INVISIBLE);
            }
            // Without a file id, the real path is preferred over the network path. With a file id,
            // a file found in the videos directory wins and is written back as the media's real
            // path.
            if (TextUtils.isEmpty(media.getFileId())) {
                if (TextUtils.isEmpty(media.getRealPath())) {
                    path = media.getNetPath();
                } else {
                    path = media.getRealPath();
                }
            } else {
                File f = FileDbUtils.findCachedFile(
                        FilePathUtils.getVideosDirectory(context),
                        media.getFileId(),
                        media.getFileName());
                if (f != null && f.exists()) {
                    path = f.getAbsolutePath();
                    media.setRealPath(path);
                } else {
                    if (TextUtils.isEmpty(media.getRealPath())) {
                        path = media.getNetPath();
                    } else {
                        path = media.getRealPath();
                    }
                }
            }
            LogUtils.d("视频路径",path);
            // Glide turns the chosen local path or URL into a centre-cropped thumbnail, showing a
            // colour placeholder while it loads.
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);
            if(itemClickListener!=null){
                // Registered only if a listener exists at bind time; the position handed over is
                // read when the click happens.
                holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, holder.getAdapterPosition()));
            }
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types; bind decides which parts are shown.
        View view = inflater.inflate(R.layout.item_gridview_video, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<VideoMedia> data) {
        // Does not notify; the caller must refresh the adapter after replacing the list.
        this.data = data;
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public OnDeleteClickListener deleteClickListener;

    public interface OnDeleteClickListener {
        void onDelete(VideoMedia videoMedia, int position);
    }

    public interface onAddPicClickListener {
        void onAddPicClick(GridVideoModifyAdapter adapter);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMaxCount(int maxCount) {
        // Does not notify; the new limit takes effect the next time RecyclerView asks for the item
        // count.
        this.maxCount = maxCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView image;
        public ImageView deleteButton;
        public TextView tipText;
        public TextView substitutionText;
        public LinearLayout addLayout;
        public ImageView playButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            addLayout = itemView.findViewById(R.id.rl_add_video);
            playButton = itemView.findViewById(R.id.iv_play);
            CircleProgressView progressView = itemView.findViewById(R.id.progress_view);
            tipText = itemView.findViewById(R.id.tv_tip);
            substitutionText = itemView.findViewById(R.id.tv_substitution);
        }

    }

    /**
     * Ties one download to one media item and the progress view showing it. The constructor is
     * package-private, so instances are created inside this package.
     */
    public static class VideoDownloadCallBack extends HttpDownloadCallBack {
        public GridVideoModifyAdapter adapter;
        public VideoMedia media;
        public String downloadUrl;
        public String saveDir;
        public CircleProgressView progressView;

        VideoDownloadCallBack(GridVideoModifyAdapter adapter, VideoMedia media, String downloadUrl, String saveDir, CircleProgressView progressView) {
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
            // Only acts while the adapter's context is an Activity that is not finishing; the cast
            // requires that context to be an Activity. Otherwise nothing is recorded and the
            // progress view is left as it is.
            if (GridVideoModifyAdapter.getContext(this.adapter) != null && !((Activity)GridVideoModifyAdapter.getContext(this.adapter)).isFinishing()) {
                File file = new File(path);
                // Records the file under the media's id and name, with its URL, directory and byte
                // length.
                FileDbUtils.saveFileRecord(this.media.getFileId(), this.media.getFileName(), this.downloadUrl, this.saveDir, file.length());
                this.progressView.setVisibility(View.GONE);
                // Setting the real path means the full rebind shows the downloaded file whether or
                // not the cache lookup finds it, because bind falls back to the real path.
                this.media.setRealPath(path);
                this.adapter.notifyDataSetChanged();
            }

        }
    }
}
