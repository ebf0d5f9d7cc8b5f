/*
 * Shows one lesson's learning-reflection entry, with text and up to six images, and lets the user
 * add or edit it when isCanModify is set. Once the window is ready, reloadData fetches the entry,
 * and a non-null lessonsLearnedItem switches submits from submitNewEvaluation to updateEvaluation.
 * On submit, images already on the server keep their stored file IDs and local ones go to
 * UploadMultiFileService. changeInformation collects the returned IDs from UploadFileEvents and
 * sends the request once currentImageNumber reaches postNum. selectedFileNames, postNum and
 * currentImageNumber are shared by these steps and reset before each upload round.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityAttainmentExperienceBinding;
import online.pelviro.qxt2.module_parent.entity.LessonsLearnedItem;
import online.pelviro.qxt2.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/course_attainment_experience")
public class CourseAttainmentExperienceActivity extends BaseViewBindingActivity<ActivityAttainmentExperienceBinding> {

    @Autowired(name = "lessonName")
    public String lessonName;
    /**
     * enrollmentId and openClassId together identify the entry in both the load request and the
     * add request.
     */
    @Autowired(name = "EnrollmentID")
    public String enrollmentId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    /**
     * When false, the page is read-only: the submit button is hidden and typing is blocked. The
     * flag is also passed to the adapter for both of its options.
     */
    @Autowired(name = "isCanModify")
    public boolean isCanModify;

    public GridImageAddAndModifyAdapter adapter;

    /**
     * Entry loaded by reloadData. Null means none exists yet, so a submit adds a new one;
     * otherwise the submit updates this one.
     */
    public LessonsLearnedItem lessonsLearnedItem;

    /**
     * Server file IDs sent with the next submit, joined with commas. updateEvaluation also deletes
     * any original ID that is missing from this list.
     */
    public final List<String> selectedFileNames = new ArrayList<>();
    /**
     * Number of local images handed to the upload service in the current round. currentImageNumber
     * counts the UploadFileEvents received so far.
     */
    public int postNum = 0;
    public int currentImageNumber = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_attainment_experience;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Must run first, because it fills lessonName, enrollmentId, openClassId and isCanModify
        // from the Intent, and the lines below read them.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(R.string.label_course_attainment_experience);
        titleBar.setLeftClickListener(this::onBackClick);
        binding.tvClassName.setText(lessonName);
        titleBar.setOnRightBtnClick(this::onSubmitClick);
        titleBar.setRightBtnVisible(isCanModify);
        if (!isCanModify) {
            binding.etEvaluate.getEditText().setKeyListener(null);
        }
        adapter = new GridImageAddAndModifyAdapter(this, isCanModify, isCanModify, onAddPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // dip2px of 0 is 0, so the grid cells get no spacing.
        int spacingInPixels = ScreenUtils.dip2px(this, 0);
        binding.recycler.addItemDecoration(
                new GridSpacingItemDecoration(4, spacingInPixels, false)
        );
        // Kept at six, the same as the gallery picker's maxSelectNum.
        adapter.setMaxSelectNum(6);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onImagePreviewClick);
        // The cursor stays hidden until the user touches the field; see onEditTouch.
        binding.etEvaluate.getEditText().setCursorVisible(false);
        binding.etEvaluate.getEditText().setOnTouchListener(this::onEditTouch);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Refuses a submit that has no text and no images. Without images it sends an empty ID list;
     * otherwise uploadLocalImages rebuilds the IDs.
     */
    private void onSubmitClick(View v) {
        String content = binding.etEvaluate.getContentText();
        List<LocalMedia> localMediaList = adapter.getData();
        boolean contentEmpty = TextUtils.isEmpty(content);
        boolean arrayEmpty = (localMediaList != null && localMediaList.size() == 0);
        if (contentEmpty && arrayEmpty) {
            XToastUtils.showToast("请填写学习心得或上传图片");
            return;
        }
        // With no images selectedFileNames is emptied, so an update can delete every original file
        // ID; see updateEvaluation.
        if (localMediaList.size() == 0) {
            selectedFileNames.clear();
            if (lessonsLearnedItem == null) {
                submitNewEvaluation();
            } else {
                updateEvaluation();
            }
        } else {
            // Both counters start from zero each round. uploadLocalImages raises postNum once per
            // local image, and changeInformation raises currentImageNumber once per event.
            postNum = 0;
            currentImageNumber = 0;
            uploadLocalImages(localMediaList);
        }
    }

    /**
     * Each UploadFileEvent counts as one finished upload, even when its file ID is empty. A failed
     * upload therefore still lets the submit go ahead, but its image is left out. Example: with 2
     * remote and 3 local images, selectedFileNames starts with 2 IDs, postNum is 3, and the submit runs
     * after the third event with up to 5 IDs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent uploadFileEvent) {
        currentImageNumber++;
        if (!TextUtils.isEmpty(uploadFileEvent.getFileId())) {
            selectedFileNames.add(uploadFileEvent.getFileId());
        }
        LogUtils.e("上传结果来了:" + uploadFileEvent.getFileId());
        if (currentImageNumber >= postNum) {
            // Closes the dialog that uploadLocalImages opened before it started the upload
            // service.
            loadingDialog.dismiss();
            if (lessonsLearnedItem != null) {
                updateEvaluation();
            } else {
                submitNewEvaluation();
            }
        }
    }

    /**
     * Opens the picture library's full-screen preview over the current grid images at the tapped
     * position. Does nothing when the grid is empty.
     */
    private void onImagePreviewClick(View view, int position) {
        List<LocalMedia> selectList = adapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(CourseAttainmentExperienceActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    /**
     * Opens an image-only gallery with the grid's current list preselected. Picks are compressed
     * at quality 80, and the chosen list reaches the adapter through MyResultCallback.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener onAddPicClickListener = adapter -> PictureSelector.create(CourseAttainmentExperienceActivity.this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .theme(R.style.picture_default_style)
            .maxSelectNum(6)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .isReturnEmpty(true)
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .isPreviewImage(true)// 是否可预览图片 true or false
            .isCamera(true)
            .isCompress(true)
            .synOrAsy(true)
            .compressQuality(80)
            .selectionData(CourseAttainmentExperienceActivity.this.adapter.getData())
            .minimumCompressSize(200)// 小于200kb的图片不压缩
            .isMaxSelectEnabledMask(true)
            .forResult(new MyResultCallback(CourseAttainmentExperienceActivity.this.adapter));

    /**
     * Holds the adapter only through a WeakReference, so if the adapter has been collected when
     * the picker returns, the result is dropped. Being a static class, it keeps no reference to
     * the activity.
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
                // The picker's result replaces the whole grid list rather than being merged into
                // it.
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Restores the grid from a saved selectorList only when the adapter already exists and the
     * saved state carries that list; otherwise nothing happens.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if (adapter != null && savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            adapter.setData(savedInstanceState.getParcelableArrayList("selectorList"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter writes its own image list into the bundle, and onRestoreInstanceState reads
        // it back through restoreFrom.
        adapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        adapter.restoreFrom(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * Each ACTION_DOWN shows the cursor that initView and reloadData hide. Returning false leaves
     * the touch for the EditText to handle as usual.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.etEvaluate.getEditText().setCursorVisible(true);
        }
        return false;
    }

    @Override
    public void onWindowReady() {
        reloadData();
    }

    /**
     * Loads the entry for enrollmentId and openClassId and sets lessonsLearnedItem, which decides
     * whether the next submit adds or updates. It runs again after each successful add or update,
     * so the page shows the saved state.
     */
    public final void reloadData() {
        HttpStudentUtils.getInstance().getLessonsLearnedDetail(this, enrollmentId, openClassId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String info) {
                if (httpEntity.isSuccess()) {
                    lessonsLearnedItem = JSON.parseObject(httpEntity.getData(), LessonsLearnedItem.class);
                    if (lessonsLearnedItem != null) {
                        // An existing entry relabels the submit button to edit. Its images are
                        // filled in only when getLearned() is non-empty.
                        titleBar.setRightBtnText("修改");
                        if (!TextUtils.isEmpty(lessonsLearnedItem.getLearned())) {
                            setImageList(lessonsLearnedItem.getLearnUrls(), lessonsLearnedItem.getFileIDs());
                        }
                        binding.etEvaluate.setContentText(lessonsLearnedItem.getContent());
                        // Hides the cursor again after the text is filled in, until the user next
                        // touches the field.
                        binding.etEvaluate.getEditText().setCursorVisible(false);
                    }
                } else {
                    // On an unsuccessful response the button goes back to confirm and
                    // lessonsLearnedItem is cleared, so the next submit adds a new entry.
                    titleBar.setRightBtnText("确定");
                    lessonsLearnedItem = null;
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                titleBar.setRightBtnText("确定");
                lessonsLearnedItem = null;
                XToastUtils.showToast(message);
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
     * Rebuilds the grid from server data, pairing each image URL with the file ID at the same
     * index. fileIds must be at least as long as imagesList, or get(i) throws. The ID is stored as
     * the file name, and uploadLocalImages reads it back for http images.
     */
    public final void setImageList(List<String> imagesList, List<String> fileIds) {
        List<LocalMedia> mediaList = new ArrayList<>();
        for (int i = 0; i < imagesList.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(imagesList.get(i));
            media.setFileName(fileIds.get(i));
            mediaList.add(media);
        }
        adapter.setData(mediaList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds a new entry with the current text and the IDs in selectedFileNames joined by commas.
     */
    public final void submitNewEvaluation() {
        String content = binding.etEvaluate.getContentText();
        HttpStudentUtils.getInstance().addLessonsLearned(this, enrollmentId,
                openClassId, StringUtils.listToString(selectedFileNames, ","), content, new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity httpEntity, String info) {
                        if (httpEntity.isSuccess()) {
                            XToastUtils.showToastSequence("添加成功");
                            // Reloading sets lessonsLearnedItem, so later submits go through
                            // updateEvaluation. The empty StudentEvaluateItem is posted on the
                            // default EventBus for any subscriber.
                            reloadData();
                            EventBus.getDefault().post(new StudentEvaluateItem());
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        XToastUtils.showToast(message);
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
     * Sends the edit with the file IDs to keep and the file IDs to delete.
     */
    public final void updateEvaluation() {
        String content = binding.etEvaluate.getContentText();
        List<String> deleteImagesList = new ArrayList<>();
        // Deletions are worked out only when the loaded entry has a non-empty getLearned();
        // otherwise the delete list stays empty.
        if (lessonsLearnedItem != null && !TextUtils.isEmpty(lessonsLearnedItem.getLearned())) {
            List<String> originalImagesList = lessonsLearnedItem.getFileIDs();
            if (originalImagesList.size() <= 0) {
                deleteImagesList.clear();
            } else {
                // Example: original IDs [a, b, c] and selected [a, d] give a delete list of b and
                // c.
                deleteImagesList = subtractList(originalImagesList, selectedFileNames);
            }
        } else {
            deleteImagesList.clear();
        }
        HttpStudentUtils.getInstance().updateLessonsLearned(this, lessonsLearnedItem,
                StringUtils.listToString(selectedFileNames, ","),
                StringUtils.listToString(deleteImagesList, ","),
                binding.etEvaluate.getContentText(), new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity httpEntity, String info) {
                        if (httpEntity.isSuccess()) {
                            XToastUtils.showToastSequence("修改成功");
                            // Reloading refreshes lessonsLearnedItem, so the next delete list is
                            // worked out against the newly saved file IDs.
                            reloadData();
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        XToastUtils.showToast(message);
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
     * Returns the items of list1 that are not in list2, using a set difference, so duplicates
     * collapse and the order does not follow the input. An empty list2 returns list1's distinct
     * items, and an empty list1 returns an empty list.
     */
    public final List<String> subtractList(List<String> list1, List<String> list2) {
        HashSet<String> setA = new HashSet<>(list1);
        HashSet<String> setB = new HashSet<>(list2);
        setA.removeAll(setB);
        return new ArrayList<>(setA);
    }

    //上传图片
    public final void uploadLocalImages(List<LocalMedia> selectList) {
        // Set when any image has a non-http path, meaning it still has to be uploaded.
        boolean isUploadPic = false;
        ArrayList<String> listPic = new ArrayList<>();
        // selectedFileNames is rebuilt on every submit so that it holds only the images now in the grid.
        // updateEvaluation relies on this to work out which images to delete.
        selectedFileNames.clear();
        for (LocalMedia localMedia : selectList) {
            String imagePath = localMedia.getPath();
            // Images with an http path are already on the server. Their file ID, stored as the
            // file name by setImageList, is reused instead of uploading them again.
            if (PictureMimeType.isHasHttp(imagePath)) {
                Uri uri = null;
                try {
                    uri = Uri.parse(imagePath);
                } catch (Exception e) {
                    continue;
                }
                if (uri != null) {
                    String fileName = localMedia.getFileName();
                    LogUtils.d("成果文件", fileName);
                    selectedFileNames.add(fileName);
                }
            } else {
                isUploadPic = true;
            }
        }
        // When all images are remote the ID list is already complete, so the request goes out at
        // once without the service or the dialog.
        if (!isUploadPic) {
            if (lessonsLearnedItem == null) {
                submitNewEvaluation();
            } else {
                updateEvaluation();
            }
        } else {
            loadingDialog.show();
            // This second pass over the same list counts and collects only the local images, so
            // postNum equals the number of paths handed to the service.
            for (LocalMedia localMedia : selectList) {
                if (PictureMimeType.isHasHttp(localMedia.getPath())) {
                    continue;
                }
                postNum += 1;
                // Prefers the compressed copy, then the Android Q copy path when it is set, then
                // the original path.
                if (localMedia.isCompressed()) {
                    listPic.add(localMedia.getCompressPath());
                } else {
                    if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                        listPic.add(localMedia.getAndroidQToPath());
                    } else {
                        listPic.add(localMedia.getPath());
                    }
                }
            }
            Intent multiServiceIntent = new Intent(CourseAttainmentExperienceActivity.this, UploadMultiFileService.class);
            multiServiceIntent.putStringArrayListExtra("filePathList", listPic);
            // Results come back as UploadFileEvents, which changeInformation handles on the main
            // thread.
            startService(multiServiceIntent);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the picture library's cached image files, such as compressed copies, once the
        // page is destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }
}
