/*
 * Lets a teacher record up to three short videos for one achievement type of a lesson and upload
 * them alongside the ones already on the server. After ARouter injects the lesson id, achievement
 * type and modify flag, the screen fetches the server files into netMediaList and the adapter,
 * while the camera route returns new local recordings through onActivityResult. Pressing the right
 * title button sends each local item as Base64 through insertTeachingResult and refetches the
 * server list on success. uploadedCount, uploadTotal and uploadedPaths are shared between
 * uploadVideos and the UploadFileEvent subscriber, which closes the loading dialog once the number
 * of events reaches the expected total.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.camera.ui.CameraVideoActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt2.common_base.entity.VideoMedia;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityLessonOutcomeUploadVideoBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/lesson_outcome_upload_video")
public class LessonOutcomeUploadVideoActivity extends BaseViewBindingActivity<ActivityLessonOutcomeUploadVideoBinding> {

    /**
     * Created in initView; fetchNetFiles, onActivityResult, updateRightButton and the click
     * handlers all dereference it.
     */
    public GridVideoModifyAdapter adapter;

    /**
     * Number of UploadFileEvent messages received in the current round; reset to 0 in
     * onRightBtnClick.
     */
    public int uploadedCount = 0;

    /**
     * Number of local videos expected to report back: incremented per local item in uploadVideos
     * and decremented by uploadFile when the file is gone. Example: three local items with one
     * deleted from disk give 2.
     */
    public int uploadTotal = 0;

    /**
     * File ids from events that carried a non-empty id; cleared at the start of each upload round
     * and checked by checkUploadedPaths.
     */
    public final List<String> uploadedPaths = new ArrayList<>();

    @Autowired(name = "OpenClassAchievementType")
    public OpenClassAchievementTypeItem openClassAchievementType;
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "isCanModify")
    public boolean canModify;

    /**
     * Server items from the last successful fetch; updateRightButton compares the adapter size
     * against it to tell whether anything local was added.
     */
    public final List<VideoMedia> netMediaList = new ArrayList<>();

    /**
     * Passed to the adapter's constructor so its add tile starts the permission request and camera
     * flow.
     */
    public final GridVideoModifyAdapter.onAddPicClickListener addPicClickListener =
            this::onAddPicClick;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The counters are reset here and not in uploadVideos, so calling uploadVideos directly would
     * keep the counts left from the previous round.
     */
    private void onRightBtnClick(View v) {
        List<VideoMedia> selectList = adapter.getData();
        if (selectList.size() > 0) {
            uploadedCount = 0;
            uploadTotal = 0;
            uploadVideos(selectList);
        } else {
            // An empty list sends no request and only shows the record prompt.
            XToastUtils.error("请拍摄成果");
        }
    }

    private void onItemClick(View v, int position) {
        VideoMedia media = adapter.getData().get(position);
        // An item with an empty real path falls back to its network path for playback.
        AppUtils.openVideo(this, TextUtils.isEmpty(media.getRealPath()) ? media.getNetPath() : media.getRealPath());
    }

    private void onItemDelete(VideoMedia media, int position) {
        // Items with an empty real path touch nothing on disk, and no server request is made from
        // here.
        if (!TextUtils.isEmpty(media.getRealPath())) {
            FileUtils.deleteFile(media.getRealPath());
        }

        // Recomputes the right button, since removing the last local item can hide it.
        updateRightButton();
    }

    private void onAddPicClick(GridVideoModifyAdapter adapter) {
        PermissionUtils.requestPermissions(this, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // 跳转到相机
                ARouter.getInstance().build("/common/camerax_video")
                        .withInt("maxSecond", 30)
                        .navigation(LessonOutcomeUploadVideoActivity.this, 9);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                XToastUtils.error("录像需要开启相机、录音权限");
            }
        });
    }

    /**
     * Starts one upload round: server items are skipped, and each local one is counted into
     * uploadTotal and sent by uploadFile. Example: 2 server items plus 1 local item give
     * uploadTotal 1 and a single request.
     */
    public final void uploadVideos(List<VideoMedia> selectList) {

        uploadedPaths.clear();
        // 检查是否有新添加的视频，如果没有新添加的视频，则提示拍摄视频。
        boolean haveNewMedia = false;
        for (VideoMedia media : selectList) {
            if (!media.getIsNetMedia()) {
                haveNewMedia = true;
                break;
            }
        }
        // A list holding only server items counts as nothing new, so the same prompt as for an
        // empty list is shown and no dialog opens.
        if (!haveNewMedia) {
            XToastUtils.error("请拍摄成果");
            return;
        }

        loadingDialog.show();

        List<File> files = new ArrayList<>();
        for (VideoMedia media : selectList) {
            if (media.getIsNetMedia()) {
                continue;
            }
            uploadTotal++;
            uploadFile(media);
        }
        // If every local file was missing, uploadFile has brought the total back to 0 and no event
        // will arrive, so the dialog is closed here; uploadedPaths was cleared above, so the
        // prompt appears. Example: one local item whose file is gone gives 1 then 0.
        if (uploadTotal == 0) {
            loadingDialog.dismiss();
            checkUploadedPaths();
        }
    }

    /**
     * Shows the record prompt when the round produced no file id and returns quietly otherwise.
     */
    public final void checkUploadedPaths() {
        if (uploadedPaths.size() > 0) {
            return;
        }
        XToastUtils.error("请拍摄成果");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            uploadedPaths.add(event.getFileId());

            File file = new File(event.getPath());
            // Saves a local record of the upload, passing the file name for both name arguments,
            // then its parent folder and size.
            FileDbUtils.saveFileRecord(event.getFileId(), file.getName(), file.getName(), file.getParent(), file.length());
        }
        LogUtils.e("上传结果来了:" + event.getFileId());
        // Uses >= so an event beyond uploadTotal still closes the dialog.
        if (uploadedCount >= uploadTotal) {
            loadingDialog.dismiss();
            checkUploadedPaths();
        }
    }

    /**
     * Expects a local media with a real path. A missing file is logged and taken out of
     * uploadTotal. The whole file is Base64-encoded in memory into the request.
     */
    public final void uploadFile(VideoMedia media) {
        String filePath = media.getRealPath();
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.d("上传文件不存在", filePath);
            --uploadTotal;
            return;
        }
        FileItem fileItem = new FileItem();
        fileItem.setFileContent(FileUtils.encodeFileToBase64(file));
        fileItem.setAchievementTypeID(openClassAchievementType.getAchievementTypeId());
        fileItem.setAchievementTypeRequirementsID(openClassAchievementType.getAchievementTypeRequirementsId());
        fileItem.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        fileItem.setLessonID(lessonId);
        // Keeps the extension including its dot; for example clip.mp4 gives .mp4.
        String extension = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length());
        // The server-side id and name come from the current time string, not the local file name;
        // the stored name is that string plus the extension.
        String fileName = DateUtils.getCurrentTimeString();
        fileItem.setFileId(fileName);
        fileItem.setFileName(fileName + extension);
        fileItem.setFileSize(file.length());
        HttpTeacherUtils.getInstance().insertTeachingResult(this, fileItem, new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity entity, String response) {
                // A successful insert reloads the server list into netMediaList and the adapter.
                if (entity.isSuccess()) {
                    XToastUtils.success("上传成功");
                    //刷新已经上传的文件
                    fetchNetFiles();
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String err) {
                XToastUtils.error(TextUtils.isEmpty(err) ? "上传失败" : err);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Each request closes the shared loading dialog when it finishes.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // Injection must run first, because the lines below read openClassAchievementType and
        // canModify, which come from the intent extras.
        ARouter.getInstance().inject(this);
        // 设置标题
        titleBar.setTitle(openClassAchievementType.getAchievementName());
        // 设置点击
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setOnRightBtnClick(this::onRightBtnClick);

        adapter = new GridVideoModifyAdapter(this, canModify, addPicClickListener);
        //设置文字照片，不靠拢，直接显示三列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        //设置间隔
        int spacing = ScreenUtils.dip2px(this, 0);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
        // The same limit of 3 that updateRightButton checks.
        adapter.setMaxCount(3);

        binding.recycler.setAdapter(adapter);
        adapter.setItemClickListener(this::onItemClick);
        adapter.setDeleteClickListener(this::onItemDelete);
        // The notifyDataSetChanged call in fetchNetFiles reaches onChanged here, so the right
        // button is recomputed after each server reload.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateRightButton();
            }
        });

    }

    public final void updateRightButton() {
        LogUtils.d("视频文件数量", "" + adapter.getData().size());
        LogUtils.d("网络视频文件数量", "" + netMediaList.size());
        // Visible only when modifying is allowed, there are at most three items and the adapter
        // holds more items than the server list. Example: 2 server items plus 1 recording gives 3
        // > 2, so it is shown; with the 2 server items alone it stays hidden.
        titleBar.setRightBtnVisible(canModify && adapter.getData() != null && (adapter.getData().size() <= 3) && adapter.getData().size() > netMediaList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent nothing is added.
        if (data == null) {
            return;
        }
        // 9 is the request code used when the camera route was launched.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            final String path = data.getStringExtra(CameraVideoActivity.VIDEO_PATH_KEY);
            if (path == null || TextUtils.isEmpty(path)) {
                XToastUtils.error("视频拍摄错误，请重试");
                return;
            }
            File file = new File(path);
            LogUtils.d("视频", "视频路径:" + path + "   文件大小:" + FileUtils.formatFileSize(file.length()));
            VideoMedia media = new VideoMedia(file.getName(), path);
            // Stored with the file name and local path, which uploadFile later reads through
            // getRealPath.
            adapter.addVideo(media);
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_outcome_upload_video;
    }

    @Override
    public void onWindowReady() {
        fetchNetFiles();
    }

    @Override
    public void initData() {
    }

    public final void fetchNetFiles() {
        // Filters by lesson id plus the achievement type and requirement ids, the same three
        // values uploadFile sends with each upload.
        HttpTeacherUtils.getInstance().getTeachingResultsFilesByType(this, lessonId, openClassAchievementType.getAchievementTypeId(), openClassAchievementType.getAchievementTypeRequirementsId(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    List<TeachingResultsFileItem> resultsFileItems = JSON.parseArray(entity.getData(), TeachingResultsFileItem.class);

                    // Cleared even when parsing gives null; the adapter then keeps its old data
                    // while updateRightButton compares it against an empty server list.
                    netMediaList.clear();
                    if (resultsFileItems != null) {
                        List<VideoMedia> medias = toVideoMedia(resultsFileItems);
                        netMediaList.addAll(medias);
                        adapter.setData(medias);
                    }
                    // Notifies the observer registered in initView so the right button is
                    // recomputed.
                    adapter.notifyDataSetChanged();

                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String err) {
                XToastUtils.error(TextUtils.isEmpty(err) ? "获取视频失败" : err);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Flattens each result's file list into one VideoMedia per file, keeping the id, name and URL
     * plus the parent's supplement flag. Example: two results holding 2 and 1 files give 3 items.
     */
    public final List<VideoMedia> toVideoMedia(List<TeachingResultsFileItem> resultsFileItems) {
        List<VideoMedia> medias = new ArrayList<>();

        for (TeachingResultsFileItem item : resultsFileItems) {
            for (FileItem fileItem : item.getFileInfo()) {
                VideoMedia media = new VideoMedia(fileItem.getFileId(), fileItem.getFileName(), fileItem.getFileURL());
                media.setIsSupplement(item.getIsSupplement());
                medias.add(media);
            }
        }
        return medias;
    }

}
