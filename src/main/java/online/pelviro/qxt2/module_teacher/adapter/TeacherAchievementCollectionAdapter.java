/*
 * Shows each achievement type as a titled row that holds a nested grid or list of its uploaded
 * files, and the type's format decides which nested adapter is used. convert passes the item's
 * FileItem list through one of the convert helpers to build photo, video or audio media. It then
 * installs a new nested adapter and layout manager on the row's RecyclerView and wires taps back
 * to this class: photos open a preview, videos open a player, and audio taps go to the listener
 * set through setAudioMediaClick. The hosting activity supplies the context for previews and the
 * download directory.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt2.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.AudioMedia;
import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.entity.PhotoMedia;
import online.pelviro.qxt2.common_base.entity.VideoMedia;
import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.PictureUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.activity.TeacherAchievementCollectionActivity;

import org.jetbrains.annotations.NotNull;

public class TeacherAchievementCollectionAdapter extends BaseQuickAdapter<OpenClassAchievementTypeItem, BaseViewHolder> {

    /**
     * Used as the context for image previews and for resolving the download directory in
     * convertPhotoMedia.
     */
    public final TeacherAchievementCollectionActivity activity;
    /**
     * Optional; while it is null, playAudio ignores audio taps.
     */
    public OnAudioMediaClick audioMediaClickListener;


    public TeacherAchievementCollectionAdapter(TeacherAchievementCollectionActivity activity) {
        super(R.layout.item_teacher_achievement_collection);
        this.activity = activity;
    }

    /**
     * The position comes from the nested image adapter's click, so it indexes that adapter's
     * current data. The size check guards only an empty list. The path previewed is whatever
     * convertPhotoMedia stored, which is the file's URL.
     */
    private void previewImage(TeachingResultImageAdapter adapter, View v, int position) {
        List<PhotoMedia> data = adapter.getData();
        if (data.size() > 0) {
            String pictureUrl = data.get(position).getLocalMedia().getPath();
            PictureUtils.previewImage(activity, pictureUrl);
        }
    }

    /**
     * Uses the real path when it is non-empty and falls back to the network path when the real
     * path is null or empty.
     */
    private void playVideo(GridVideoModifyAdapter adapter, View v, int position) {
        VideoMedia videoMedia = adapter.getData().get(position);
        String path = TextUtils.isEmpty(videoMedia.getRealPath()) ? videoMedia.getNetPath() : videoMedia.getRealPath();
        AppUtils.openVideo(this.getContext(),path);
    }

    /**
     * The list is the one captured when this row's audio adapter was built, so the position
     * indexes the same media the row shows.
     */
    private void playAudio(List<AudioMedia> audios, View view, int position) {
        if (audioMediaClickListener != null) {
            AudioMedia media = audios.get(position);
            audioMediaClickListener.onAudioMediaSelected(media, position);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OpenClassAchievementTypeItem achievementTypeItem) {
        holder.setText(R.id.tv_achievement_type, achievementTypeItem.getAchievementName());
        RecyclerView rv = holder.findView(R.id.recyclerView);
        // If the row layout has no nested list, only the achievement name is set.
        if (rv == null) {
            return;
        }
        List<FileItem> filesItem = achievementTypeItem.getTeachingResultsFile();
        // A null file list is treated as empty, so the nested adapter is still installed and
        // simply shows no entries.
        if (filesItem == null) {
            filesItem = new ArrayList<>();
        }

        String format = achievementTypeItem.getFormat();
        // Every bind builds a fresh nested adapter, so nothing held by the previous nested adapter
        // carries over when a row is rebound. A format other than the three labels leaves the
        // nested list as it was.
        switch (format) {
            case "图片":
                List<PhotoMedia> images = convertPhotoMedia(filesItem);
                TeachingResultImageAdapter resultImageAdapter = new TeachingResultImageAdapter(this.getContext(), false, false, null);
                //设置最多上传图片数量
                resultImageAdapter.setMaxCount(9);
                rv.setLayoutManager(new FullyGridLayoutManager(this.getContext(), 3, GridLayoutManager.VERTICAL, false));
                rv.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this.getContext(), 0f), false));
                rv.setAdapter(resultImageAdapter);
                // The lambda captures this row's own image adapter, so a tap previews the data of
                // the grid that was tapped.
                resultImageAdapter.setItemClickListener((v, position) -> previewImage(resultImageAdapter, v, position));
                resultImageAdapter.setData(images);
                resultImageAdapter.notifyDataSetChanged();
                break;
            case "视频":
                List<VideoMedia> videoMedia = convertVideoMedia(filesItem);
                GridVideoModifyAdapter gridVideoAdapter = new GridVideoModifyAdapter(getContext(), false, null);
                gridVideoAdapter.setMaxCount(3);
                rv.setLayoutManager(new FullyGridLayoutManager(this.getContext(), 3, GridLayoutManager.VERTICAL, false));
                rv.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this.getContext(), 0f), false));
                rv.setAdapter(gridVideoAdapter);
                // As with the image grid, the captured adapter ties each tap to this row's video
                // list.
                gridVideoAdapter.setItemClickListener((v, position) -> playVideo(gridVideoAdapter, v, position));
                gridVideoAdapter.setData(videoMedia);
                gridVideoAdapter.notifyDataSetChanged();
                break;
            case "音频":
                List<AudioMedia> audioMedia = convertAudioMedia(filesItem);
                LessonOutcomeUploadAudioDialogAdapter audioAdapter = new LessonOutcomeUploadAudioDialogAdapter(getContext(), audioMedia);
                rv.setLayoutManager(new XLinearLayoutManager(getContext()));
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.setAdapter(audioAdapter);
                // The same audioMedia list is given to the adapter and to the click handler, so
                // the two cannot disagree about which item a position refers to.
                audioAdapter.setOnItemClickListener((v, position) -> playAudio(audioMedia, v, position));
                break;
            default:
                break;
        }
    }


    /**
     * Maps each file to one AudioMedia, in input order. The supplement flag becomes true only when
     * the raw value is exactly 1, so 0, 2 or any other value gives false. An empty input gives an
     * empty list.
     */
    public final List<AudioMedia> convertAudioMedia(List<FileItem> audioItem) {
        List<AudioMedia> audioList = new ArrayList<>();
        for (FileItem item : audioItem) {
            AudioMedia media = new AudioMedia(item.getFileId(), item.getFileName(), item.getFileURL(), item.getCreateTime());
            media.setSize(item.getFileSize());
            media.setIsSupplement(item.getIsSupplement() == 1);
            audioList.add(media);
        }
        return audioList;
    }

    /**
     * Builds one PhotoMedia per file and stores the file's URL as its LocalMedia path, so previews
     * read the remote address. For each file it also starts a download of that URL into the app's
     * files directory under the file's name. The list is returned without waiting for those
     * downloads, and the stored paths are the URLs either way.
     */
    public final List<PhotoMedia> convertPhotoMedia(List<FileItem> photoItem) {
        List<PhotoMedia> photoList = new ArrayList<>();
        for (FileItem item : photoItem) {
            PhotoMedia photoMedia = new PhotoMedia();
            LocalMedia localMedia = new LocalMedia();
            String dictionary = FilePathUtils.getFilesDirectory(this.activity);
            NetUtils.getInstance().downloadFileByUrl(item.getFileURL(), dictionary, item.getFileName(), new HttpDownloadCallBack() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess(String filePath) {

                }

                @Override
                public void onProgress(int percent, long writeLength, long contentLength) {

                }
            });
            localMedia.setPath(item.getFileURL());
            photoMedia.setLocalMedia(localMedia);
            photoMedia.setIsSupplement(item.getIsSupplement() == 1);
            photoList.add(photoMedia);
        }
        return photoList;
    }

    /**
     * Works like convertAudioMedia but carries no size or creation time. The supplement flag
     * follows the same rule: it is true only when the raw value equals 1.
     */
    public final List<VideoMedia> convertVideoMedia(List<FileItem> videoItem) {
        List<VideoMedia> videoList = new ArrayList<>();
        for (FileItem item : videoItem) {
            VideoMedia media = new VideoMedia(item.getFileId(), item.getFileName(), item.getFileURL());
            media.setIsSupplement(item.getIsSupplement() == 1);
            videoList.add(media);
        }
        return videoList;
    }

    public void setAudioMediaClick(OnAudioMediaClick listener) {
        audioMediaClickListener = listener;
    }

    /**
     * The position is the index within the tapped row's audio list, not the row's position in this
     * adapter.
     */
    public interface OnAudioMediaClick {
        void onAudioMediaSelected(AudioMedia audioMedia, int position);
    }
}
