/*
 * Shows a student's outcome pictures for one lesson in a three-column grid and lets the user add,
 * remove and submit them when the caller allows modification. Once the window is ready,
 * fetchOutcome loads the saved outcome: a non-empty outcome puts the screen in view mode,
 * otherwise it opens in edit mode. Confirming in edit mode splits the grid into pictures already
 * on the server, whose file IDs go straight into imageIds, and local ones, which go to
 * UploadMultiFileService. Each UploadFileEvent adds one returned ID, and once uploadIndex reaches
 * uploadFileSize the IDs are sent as a new outcome or an update. A successful request refreshes
 * through fetchOutcome and posts a StudentEvaluateItem event.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.Intent;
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
import java.util.Set;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityLessonLearningOutcomeBinding;
import online.pelviro.qxt2.view_product.entity.StudentEvaluateItem;
import online.pelviro.qxt2.view_product.entity.StudentLearningOutcome;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/view_product/parent/single_picture_upload")
public class LessonLearningOutcomeActivity extends BaseViewBindingActivity<ActivityLessonLearningOutcomeBinding> {
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    /**
     * When false, updateEditUi hides the title bar's right button and disables add and delete, so
     * the screen stays read-only.
     */
    @Autowired(name = "isCanModify")
    public boolean isCanModify;

    /**
     * Last outcome loaded from the server; null before the first fetch and after a failed one, and
     * changeInformation uses it to choose between update and first submission.
     */
    public StudentLearningOutcome mStudentLearningOutcome;

    public GridImageAddAndModifyAdapter mGridImageAddAndModifyAdapter;
    /**
     * File IDs to submit, rebuilt on each confirm: server pictures first in grid order, then IDs
     * from upload events in arrival order, later joined with commas as the outcome string.
     */
    public final List<String> imageIds = new ArrayList<>();

    /**
     * True while the grid is editable; only updateEditUi sets it, and it decides whether the right
     * button submits or just enters edit mode.
     */
    public boolean isEdit = false;

    /**
     * uploadIndex counts UploadFileEvents received and uploadFileSize counts local files handed to
     * the upload service; a round ends when the first reaches the second.
     */
    public int uploadIndex = 0;
    public int uploadFileSize = 0;

    @Override
    public void initView() {
        // Injection must run before isCanModify is read below, or the title button and adapter
        // would be set up with the default false.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle("上传成果");
        mTitleBar.setLeftClickListener(this::onBackClick);
        mTitleBar.setOnRightBtnClick(this::onRightBtnClick);

        mTitleBar.setRightBtnVisible(isCanModify);


        mGridImageAddAndModifyAdapter = new GridImageAddAndModifyAdapter(this, isCanModify, isCanModify, onAddPicClickListener);

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mViewBinding.recycler.setLayoutManager(gridLayoutManager);
        mViewBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        // Caps the grid at six pictures, the same limit the gallery picker uses and the count
        // uploadPictures checks.
        mGridImageAddAndModifyAdapter.setMaxSelectNum(6);
        mViewBinding.recycler.setAdapter(mGridImageAddAndModifyAdapter);
        mGridImageAddAndModifyAdapter.setOnItemClickListener(this::onItemPreview);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // The picked list is restored from selectorList only when the adapter already exists and a
        // saved state is given.
        super.onCreate(savedInstanceState, persistentState);
        // 回显图片
        if (mGridImageAddAndModifyAdapter != null && savedInstanceState != null
                && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mGridImageAddAndModifyAdapter.setData(savedInstanceState.getParcelableArrayList("selectorList"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving through the adapter lets onRestoreInstanceState rebuild the grid after the
        // activity is recreated.
        mGridImageAddAndModifyAdapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mGridImageAddAndModifyAdapter.restoreFrom(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /*
         * 清除内部存储(/data/data/com.xxx.xxx/cache/PictureSelector)缓存文件
         */
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_learning_outcome;
    }

    @Override
    public void onWindowReady() {
        // The fetch result decides between view and edit mode, so the grid stays empty until the
        // response arrives.
        fetchOutcome();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Acts as a toggle: in view mode it only switches to edit mode, and in edit mode it submits.
     * With pictures in the grid it starts an upload round; with an empty grid it refuses if
     * nothing was saved before, otherwise it sends an update with an empty ID list, so
     * subtractFileIds marks every saved file ID for deletion.
     */
    private void onRightBtnClick(View view) {
        if (isEdit) {
            //更新操作
            List<LocalMedia> list = mGridImageAddAndModifyAdapter.getData();
            if (list.size() > 0) {
                // Both counters are reset before uploadPictures so counts from an earlier round
                // cannot end the new one early.
                uploadFileSize = uploadIndex = 0;
                uploadPictures(list);
            } else if (mStudentLearningOutcome == null || TextUtils.isEmpty(mStudentLearningOutcome.getOutcome())) {
                //第一次添加成果需要上传图片
                XToastUtils.error("请上传图片");
            } else {
                imageIds.clear();
                updateOutcome();
            }

        } else {
            updateEditUi(true, true);
        }
    }

    /**
     * Opens a full-screen preview starting at the tapped position and does nothing when the grid
     * is empty.
     */
    private void onItemPreview(View view, int position) {
        List<LocalMedia> selectList = mGridImageAddAndModifyAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(-1)
                    .isNotPreviewDownload(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    /**
     * Each result leaves a consistent state: success with an outcome shows it read-only, success
     * without one opens edit mode, and an unsuccessful response or a failure clears
     * mStudentLearningOutcome and hides the right button so nothing can be submitted.
     */
    public final void fetchOutcome() {
        HttpStudentUtils.getInstance().getStudentLearningOutcomeDetail(this, lessonId, new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    mStudentLearningOutcome = JSON.parseObject(httpEntity.getData(), StudentLearningOutcome.class);
                    if (mStudentLearningOutcome != null && !TextUtils.isEmpty(mStudentLearningOutcome.getOutcome())) {
                        updateEditUi(false, false);

                        // URLs and names are paired by index, with names split from the stored
                        // comma-joined outcome; showPictures needs at least as many names as URLs.
                        List<String> imageUrls = mStudentLearningOutcome.getOutcomeUrls();
                        List<String> names = StringUtils.stringToList(mStudentLearningOutcome.getOutcome(), ",");
                        showPictures(imageUrls, names);
                    } else {
                        //首次添加成果
                        updateEditUi(true, true);
                    }
                } else {
                    mStudentLearningOutcome = null;
                    mTitleBar.setRightBtnVisible(false);
                    XToastUtils.error(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mTitleBar.setRightBtnVisible(false);
                mStudentLearningOutcome = null;
                XToastUtils.error(msg);
            }

            @Override
            public void onStart() {
                // Each request shows the shared loadingDialog on start and dismisses it on finish.
                super.onStart();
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
     * Creates the outcome the first time, sending imageIds both as a comma-joined outcome string
     * and as the file ID list, with the default student and current user taken from AccountUtils.
     */
    public final void submitOutcome() {
        StudentLearningOutcome outcome = new StudentLearningOutcome();
        outcome.setLessonID(lessonId);
        outcome.setOpenClassID(openClassId);
        outcome.setStudentId(AccountUtils.getInstance().getDefaultStudentId());
        outcome.setOutcome(StringUtils.listToString(imageIds, ","));
        outcome.setFileIds(imageIds);
        outcome.setUserId(AccountUtils.getInstance().getUserId());

        HttpStudentUtils.getInstance().addStudentLearningOutcome(this, outcome, new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    XToastUtils.success("添加成功");
                    // Reloading sets mStudentLearningOutcome, so later confirms go through
                    // updateOutcome instead.
                    fetchOutcome();
                    // 触发增量更新-评课
                    EventBus.getDefault().post(new StudentEvaluateItem());
                } else {
                    XToastUtils.error(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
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
     * Returns the IDs in attaFileIds that are missing from currentFileIds; going through a HashSet
     * drops duplicates and loses order. For example, saved [a, b, c] with current [b, d] gives a
     * and c, the files the user removed.
     */
    public final List<String> subtractFileIds(List<String> attaFileIds, List<String> currentFileIds) {
        Set<String> allFilesIds = new HashSet<>(attaFileIds);
        allFilesIds.removeAll(new HashSet<>(currentFileIds));
        return new ArrayList<>(allFilesIds);
    }

    /**
     * isEdit picks the right button's label and whether the adapter allows add and delete, and
     * isNotify redraws the grid so those controls appear or disappear. Without modify permission
     * every call forces read-only mode and hides the right button, whatever is passed.
     */
    public final void updateEditUi(boolean isEdit, boolean isNotify) {

        if (isCanModify) {
            if (isEdit) {
                mTitleBar.setRightBtnText("确定");
                mGridImageAddAndModifyAdapter.setAddAndDeleteEnabled(true);
                this.isEdit = true;
            } else {
                mTitleBar.setRightBtnText("修改");
                mGridImageAddAndModifyAdapter.setAddAndDeleteEnabled(false);
                this.isEdit = false;
            }
            if (isNotify) {
                mGridImageAddAndModifyAdapter.notifyDataSetChanged();
            }
        } else {
            mTitleBar.setRightBtnVisible(false);
            mGridImageAddAndModifyAdapter.setAddAndDeleteEnabled(false);
            this.isEdit = false;
        }
    }

    /**
     * Builds one LocalMedia per URL and stores the server name in fileName, which uploadPictures
     * later reads back as the file ID of a picture already on the server.
     */
    public final void showPictures(List<String> imageUrls, List<String> names) {
        List<LocalMedia> listLocalMedia = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imageUrls.get(i));
            String name = names.get(i);
            localMedia.setFileName(name);
            listLocalMedia.add(localMedia);
        }
        mGridImageAddAndModifyAdapter.setData(listLocalMedia);
        mGridImageAddAndModifyAdapter.notifyDataSetChanged();
    }

    /**
     * Requires mStudentLearningOutcome to be non-null. If the comma-joined imageIds equal the
     * stored outcome, nothing changed, and the screen returns to view mode without sending a
     * request.
     */
    public final void updateOutcome() {
        String result = StringUtils.listToString(imageIds, ",");
        if (result.equals(mStudentLearningOutcome.getOutcome())) {
            //用户没有进行任何修改，中断提交申请
            updateEditUi(false, true);
        } else {
            List<String> lessons = new ArrayList<>();

            // With no previous outcome or no stored file IDs, nothing is marked for deletion.
            if (TextUtils.isEmpty(mStudentLearningOutcome.getOutcome())) {
                lessons.clear();
            } else {
                List<String> allFileIds = mStudentLearningOutcome.getFileIds();
                //服务器存储的所有附件ID的size
                int allFileIdsSize = allFileIds.size();

                //执行删除的附件ID
                if (allFileIdsSize <= 0) {
                    lessons.clear();
                } else {
                    // Stored file IDs [a, b, c] with imageIds [a, d] send the new outcome a,d
                    // along with a deletion list holding b and c.
                    lessons = subtractFileIds(allFileIds, imageIds);
                }
            }

            // This request overrides neither onStart nor onFinish, so it shows no loading dialog.
            HttpStudentUtils.getInstance().updateStudentLearningOutcome(this, lessonId, result, StringUtils.listToString(lessons, ","), new HttpCallBack() {
                @Override
                public void onSuccess(HttpEntity response, String msg) {
                    if (response.isSuccess()) {
                        XToastUtils.success("修改成功");
                        // 触发增量更新
                        EventBus.getDefault().post(new StudentEvaluateItem());
                        fetchOutcome();
                    } else {
                        XToastUtils.error(response.getMsg());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    XToastUtils.error(msg);
                }
            });
        }
    }

    /*
     * 已在服务器上的图片直接记录文件ID，本地图片交给上传服务上传
     * */
    public final void uploadPictures(List<LocalMedia> list) {
        // Set when any grid item has a local path and therefore has to be uploaded.
        boolean uploadFlag = false;
        imageIds.clear();
        for (LocalMedia media : list) {
            String url = media.getPath();
            // Items with an http path are treated as already on the server, and their fileName,
            // filled in by showPictures, is taken as the file ID.
            if (PictureMimeType.isHasHttp(url)) {
                try {

                    Uri.parse(url);
                    String resultImageID = media.getFileName();
                    LogUtils.d("成果文件", resultImageID);
                    imageIds.add(resultImageID);

                } catch (Exception e) {
                }
            } else {
                uploadFlag = true;
            }
        }
        // Six server IDs fill the grid with no room for local items, so editing ends without a
        // request; fewer IDs and no local items go straight to updateOutcome.
        if (imageIds.size() == 6) {
            updateEditUi(false, true);
        } else if (!uploadFlag) {
            updateOutcome();
        } else {
            loadingDialog.show();
            ArrayList<String> filePathList = new ArrayList<>();
            for (LocalMedia media : list) {
                // 文件服务器上传
                if (PictureMimeType.isHasHttp(media.getPath())) {
                    continue;
                }
                // Only local items are counted, and that count is the number of events
                // changeInformation waits for.
                uploadFileSize++;
                // Prefers the compressed copy, then the Android Q copy path, then the original
                // path.
                filePathList.add(media.isCompressed() ? media.getCompressPath() : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath());
            }
            final Intent intent = new Intent(LessonLearningOutcomeActivity.this, UploadMultiFileService.class);
            intent.putStringArrayListExtra("filePathList", filePathList);
            // IDs come back through UploadFileEvent rather than a return value, and the dialog
            // shown above stays open until changeInformation has seen the last one.
            startService(intent);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Each event counts toward the round even when its file ID is empty,
     * and in that case the picture is left out of imageIds; for example, two local files with one
     * empty ID add one ID, and the second event triggers the submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadIndex++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            imageIds.add(event.getFileId());
        }
        LogUtils.e("上传结果来了:" + event.getFileId());
        if (uploadIndex >= uploadFileSize) {
            loadingDialog.dismiss();
            // mStudentLearningOutcome stays non-null after a successful fetch even when its
            // outcome was empty, so that case also takes the update path.
            if (mStudentLearningOutcome != null) {
                //更新操作
                updateOutcome();
            } else {
                //新增操作
                submitOutcome();
            }
        }
    }

    /**
     * Opens PictureSelector for multi-select images with camera and compression, preselecting the
     * current grid items so the result replaces the grid list instead of being appended.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(LessonLearningOutcomeActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .isReturnEmpty(true)
                    // 多选模式
                    .selectionMode(2)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(true)
                    .compressQuality(80)
                    .selectionData(mGridImageAddAndModifyAdapter.getData())
                    .minimumCompressSize(200)
                    .isMaxSelectEnabledMask(true)
                    .forResult(new MyResultCallback(mGridImageAddAndModifyAdapter));
        }
    };

    /**
     * Holds the adapter weakly, so a picker result that arrives after the adapter is gone is
     * dropped and does not keep the adapter alive.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
