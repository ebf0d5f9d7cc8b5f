/*
 * Lets the user view and change the photos saved as a student's outcome for one lesson, identified
 * by the lessonId and OpenClassID extras. Once the window is ready it fetches the saved outcome,
 * then either shows its images in a three-column grid in preview mode or opens edit mode when none
 * exist. Confirming an edit keeps already-uploaded images by their file IDs and hands local images
 * to UploadMultiFileService, then counts UploadFileEvent posts until every file has reported back.
 * It then adds a new outcome or updates the existing one with the new and removed IDs, and fetches
 * again. The steps share uploadedFileIds, the two upload counters, outcome and isNeedEdit.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityLessonLearningOutcomeBinding;
import online.pelviro.qxt2.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt2.module_parent.entity.StudentLearningOutcome;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/single_picture_upload")
public class LessonLearningOutcomeActivity extends BaseViewBindingActivity<ActivityLessonLearningOutcomeBinding> {

    /**
     * Filled from the Intent extras by ARouter injection in initView, not by the constructor.
     */
    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "isCanModify")
    public boolean canModify;

    public GridImageAddAndModifyAdapter adapter;

    /**
     * Server file IDs to send on the next add or update. uploadImages rebuilds it from the images
     * already on the server, and changeInformation appends IDs of newly uploaded files.
     */
    public final List<String> uploadedFileIds = new ArrayList<>();
    public StudentLearningOutcome outcome;
    /**
     * True while the grid accepts additions and deletions and the right button reads "确定". False
     * in preview mode.
     */
    public boolean isNeedEdit = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Restores the selection only when the adapter already exists and the bundle holds a
        // "selectorList" list.
        if (adapter != null && savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            adapter.setData(savedInstanceState.getParcelableArrayList("selectorList"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        adapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        adapter.restoreFrom(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picker's image cache directory, where copies such as compressed files can be
        // left behind.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public void initView() {
        // Injection must run before the adapter is built, because the adapter's add and delete
        // flags take the injected canModify.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("上传成果");
        titleBar.setLeftClickListener(this::onBackClicked);
        titleBar.setOnRightBtnClick(this::onRightBtnClicked);
        titleBar.setRightBtnVisible(true);

        adapter = new GridImageAddAndModifyAdapter(this, canModify, canModify, addPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));

        // Six matches the picker's maxSelectNum and the all-uploaded check in uploadImages.
        adapter.setMaxSelectNum(6);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onPreviewImage);
    }

    private void onPreviewImage(View v, int position) {
        List<LocalMedia> selectList = adapter.getData();
        // Preview opens only when the grid holds images, so position always indexes into the list.
        if (selectList.size() > 0) {
            PictureSelector.create(LessonLearningOutcomeActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_learning_outcome;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // Every load of the saved outcome, including the reload after a successful add or update,
        // goes through fetchOutcome.
        fetchOutcome();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onRightBtnClicked(View v) {
        // In edit mode the button confirms the edit. In preview mode it only switches to edit mode
        // and refreshes the grid.
        if (isNeedEdit) {
            //需要上传照片
            List<LocalMedia> images = adapter.getData();
            if (images.size() > 0) {
                // Both counters are reset before each upload round, so changeInformation compares
                // only the events for this round.
                uploadedCount = 0;
                uploadCount = 0;
                uploadImages(images);
            } else {
                // An empty grid with nothing saved is rejected. With a saved outcome, clearing the
                // IDs and updating asks the server to drop every stored file.
                if (outcome == null || TextUtils.isEmpty(outcome.getOutcome())) {
                    XToastUtils.showToast("请上传图片");
                    return;
                }
                //删除所有照片
                uploadedFileIds.clear();
                updateOutcome();
            }
        } else {
            applyEditMode(true, true);
        }
    }

    /**
     * 确定上传照片
     */
    public final void uploadImages(List<LocalMedia> images) {
        // Starts from an empty list so IDs from an earlier failed round are not sent twice.
        uploadedFileIds.clear();
        //先判断有没有要上传的，其次再判断是添加还是更新
        boolean isNeedUpload = false;
        //需要上传的图片
        for (LocalMedia image : images) {
            String picturePath = image.getPath();
            // Images shown from the server carry an http path and their file ID in fileName, as
            // set in showExistingImages. Local picks have neither, so the path alone tells the two
            // kinds apart.
            boolean isHasHttp = PictureMimeType.isHasHttp(picturePath);
            if (isHasHttp) {
                //已经上传的图片文件
                try {
                    //判断图片Url合法性
                    Uri.parse(picturePath);

                    //文件ID号
                    String fileName = image.getFileName();
                    LogUtils.d("成果文件", fileName);
                    uploadedFileIds.add(fileName);
                } catch (Exception ignored) {
                }
            } else {
                isNeedUpload = true;
            }
        }

        // When all six slots hold server images, edit mode is left without any server call.
        if (uploadedFileIds.size() == 6) {
            //6张都是已上传的图片，直接退出编辑
            applyEditMode(false, true);
            return;
        }

        // Only server images remain, for example after deletions, so the update can be sent
        // straight away with their IDs.
        if (!isNeedUpload) {
            //直接更新图片
            updateOutcome();
            return;
        }

        //准备上传
        loadingDialog.show();
        ArrayList<String> upFilePaths = new ArrayList<>();
        for (LocalMedia image : images) {
            String picturePath = image.getPath();
            //跳过已经上传的图片
            boolean isHasHttp = PictureMimeType.isHasHttp(picturePath);
            if (isHasHttp) {
                continue;
            }

            // Counts only local files. Example: 2 server images and 3 local picks give uploadCount
            // 3 and upFilePaths of size 3.
            uploadCount++;

            // Prefers the compressed copy, then the Android Q copy path when one is set, and
            // otherwise the original path.
            String sourcePath = image.isCompressed() ? image.getCompressPath() : (TextUtils.isEmpty(image.getAndroidQToPath()) ? image.getPath() : image.getAndroidQToPath());
            upFilePaths.add(sourcePath);
        }

        // Upload results are not returned here. Each UploadFileEvent received by changeInformation
        // counts as one finished file.
        Intent intent = new Intent(this, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", upFilePaths);
        startService(intent);
    }

    /**
     * uploadCount is the number of local files sent in this round, and uploadedCount is the number
     * of UploadFileEvent posts received.
     */
    public int uploadedCount = 0;
    public int uploadCount = 0;

    /**
     * Runs on the main thread, so the counters and uploadedFileIds are only touched there.
     * isRegisterEventBus returns true so this subscriber is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        // Every event counts, but an empty file ID adds nothing. A failed file is therefore simply
        // missing from the request sent once the count is reached.
        uploadedCount++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            uploadedFileIds.add(event.getFileId());
        }
        LogUtils.e("上传结果来了:" + event.getFileId());
        // Example: with uploadCount 3, the third event dismisses the dialog and sends the request
        // with the 2 kept IDs plus up to 3 new ones.
        if (uploadedCount >= uploadCount) {
            loadingDialog.dismiss();
            //有图片需要更新，那就用更新图片的方法
            if (outcome != null) {
                //更新图片
                updateOutcome();
            } else {
                //添加图片
                submitOutcome();
            }
        }
    }

    /**
     * 更新图片
     */
    public final void updateOutcome() {
        // The kept server IDs come first, followed by new uploads in the order their events
        // arrive, all joined with commas.
        String newFileIds = StringUtils.listToString(uploadedFileIds, ",");
        // Identical joined IDs mean nothing changed, so preview mode is restored without a
        // request.
        if (newFileIds.equals(outcome.getOutcome())) {
            applyEditMode(false, true);
            return;
        }

        // IDs to delete are the old IDs minus the new ones. Example: old [a, b, c] and new [a, c]
        // give [b]. Nothing is deleted when no outcome or no IDs were stored.
        List<String> beDeleteFields;
        if (TextUtils.isEmpty(outcome.getOutcome())) {
            beDeleteFields = new ArrayList<>();
        } else {
            List<String> oldFileIds = outcome.getFileIds();
            if (oldFileIds.size() <= 0) {
                beDeleteFields = new ArrayList<>();
            } else {
                beDeleteFields = subtractList(oldFileIds, uploadedFileIds);
            }
        }

        HttpStudentUtils.getInstance().updateStudentLearningOutcome(this, lessonId,
                newFileIds,
                StringUtils.listToString(beDeleteFields, ","),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        XToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String data) {
                        if (entity.isSuccess()) {
                            XToastUtils.showToastSequence("修改成功");
                            // A bare StudentEvaluateItem is posted as a change signal for other
                            // subscribers, then the outcome is fetched again to redraw the grid.
                            EventBus.getDefault().post(new StudentEvaluateItem());
                            fetchOutcome();
                        } else {
                            XToastUtils.showToast(entity.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Works through HashSets, so the result drops duplicates and has no guaranteed order. Neither
     * input list is modified.
     */
    public final List<String> subtractList(List<String> list1, List<String> list2) {
        HashSet<String> set1 = new HashSet<>(list1);
        HashSet<String> set2 = new HashSet<>(list2);
        // 移除 list1 中与 list2 相同的所有元素
        set1.removeAll(set2);
        // 返回操作后的列表
        return new ArrayList<>(set1);
    }

    public final void submitOutcome() {
        // A local instance that is only sent to the server. The outcome field is set by the fetch
        // that follows a successful add.
        StudentLearningOutcome outcome = new StudentLearningOutcome();
        outcome.setLessonID(lessonId);
        outcome.setOpenClassID(openClassId);
        outcome.setStudentId(AccountUtils.getInstance().getDefaultStudentId());
        outcome.setOutcome(StringUtils.listToString(uploadedFileIds, ","));
        outcome.setFileIds(uploadedFileIds);
        outcome.setUserId(AccountUtils.getInstance().getUserId());
        HttpStudentUtils.getInstance().addStudentLearningOutcome(this, outcome, new HttpCallBack() {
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

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("添加成功");
                    fetchOutcome();
                    EventBus.getDefault().post(new StudentEvaluateItem());
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    public final void fetchOutcome() {
        // The loading dialog is dismissed in onFinish, which also closes the dialog shown in
        // uploadImages.
        HttpStudentUtils.getInstance().getStudentLearningOutcomeDetail(this, lessonId, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the right button is hidden and outcome is cleared, so no edit can
                // start from stale data.
                titleBar.setRightBtnVisible(false);
                outcome = null;
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.isSuccess()) {
                    outcome = JSON.parseObject(entity.getData(), StudentLearningOutcome.class);
                    // A missing or empty outcome opens edit mode straight away. Otherwise the grid
                    // shows the saved images in preview mode.
                    if (outcome == null || TextUtils.isEmpty(outcome.getOutcome())) {
                        applyEditMode(true, true);
                    } else {
                        applyEditMode(false, false);
                        List<String> urls = outcome.getOutcomeUrls();
                        // The file IDs come from the comma-joined outcome string and are paired by
                        // index with the URLs.
                        List<String> fileIds = StringUtils.stringToList(outcome.getOutcome(), ",");
                        showExistingImages(urls, fileIds);
                    }
                } else {
                    titleBar.setRightBtnVisible(false);
                    outcome = null;
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 切换编辑/预览模式
     */
    public final void applyEditMode(boolean isNeedEdit, boolean showImage) {
        // Without modify rights the screen stays in preview mode with the right button hidden,
        // whatever is passed in.
        if (canModify) {
            if (isNeedEdit) {
                titleBar.setRightBtnText("确定");
                adapter.setAddAndDeleteEnabled(true);
                this.isNeedEdit = true;
            } else {
                titleBar.setRightBtnText("修改");
                adapter.setAddAndDeleteEnabled(false);
                this.isNeedEdit = false;
            }
            // fetchOutcome passes false here because showExistingImages refreshes the grid itself
            // right after.
            if (showImage) {
                adapter.notifyDataSetChanged();
            }
        } else {
            titleBar.setRightBtnVisible(false);
            adapter.setAddAndDeleteEnabled(false);
            this.isNeedEdit = false;
        }
    }

    /**
     * 显示图片
     */
    public final void showExistingImages(List<String> images, List<String> fileIds) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = new LocalMedia();
            // The URL path makes uploadImages treat this item as already uploaded, and it then
            // reads the file ID back from fileName.
            media.setPath(images.get(i));
            // fileIds needs at least as many entries as images, or get(i) throws.
            media.setFileName(fileIds.get(i));
            localMediaList.add(media);
        }
        // Replaces any local selection in the grid with the server's images.
        adapter.setData(localMediaList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the gallery with the grid's current images preselected, so the returned list is the
     * whole new selection, capped at six. Compression is on, with quality 80 and a 200 minimum
     * size.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(LessonLearningOutcomeActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .isReturnEmpty(true)
                    .selectionMode(2)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(true)
                    .compressQuality(80)
                    .selectionData(LessonLearningOutcomeActivity.this.adapter.getData())
                    .minimumCompressSize(200)
                    .isMaxSelectEnabledMask(true)
                    .forResult(new MyResultCallback(LessonLearningOutcomeActivity.this.adapter));
        }
    };

    /**
     * Holds the adapter only weakly, so a pending picker result does not keep it reachable. If it
     * has been collected, the result is dropped.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                // Replaces the grid's data with the picker's full result instead of appending to
                // it.
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }
}
