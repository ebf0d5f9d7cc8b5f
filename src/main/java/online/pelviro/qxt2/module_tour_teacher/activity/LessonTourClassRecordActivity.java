/*
 * Shows and submits one lesson-inspection record, made of a text note and up to nine photos.
 * initView reads the route extras through ARouter and builds the photo grid, and onWindowReady
 * fetches an existing log by id; if one comes back, the screen turns read-only. On confirm, the
 * photos go to UploadMultiFileService, and changeInformation counts each UploadFileEvent. Once the
 * count reaches the expected total, submitRecord posts the text with the returned file ids. A
 * successful save locks the screen, posts two EventBus events and passes the response data to
 * loadInspectionLog as the new log id.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityLessonTourClassRecordBinding;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionCourseDetailEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogShortEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tour_teacher/lesson_tour_class_record")
public class LessonTourClassRecordActivity extends BaseViewBindingActivity<ActivityLessonTourClassRecordBinding> {

    /**
     * These fields are filled from Intent extras by ARouter.inject in initView, so they are only
     * valid after that call; the keys differ in case from the field names.
     */
    @Autowired(name = "lessonName")
    public String lessonName;
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    /**
     * Gates photo picking, text focus and the confirm button; both loading a saved log and saving
     * a new one set it to false.
     */
    @Autowired(name = "isCanModify")
    public boolean canModify;
    @Autowired(name = "schoolId")
    public String schoolId;
    @Autowired(name = "inspectionLogID")
    public String inspectionLogId;
    @Autowired(name = "SignID")
    public String signId;

    /**
     * Holds the grid's LocalMedia list: picked photos while editing, or server image URLs wrapped
     * by showImages when read-only.
     */
    public GridImageAddAndModifyAdapter adapter;
    //上传图片路径
    public final List<String> selectedImagePaths = new ArrayList<>();

    /**
     * Incremented in changeInformation once per UploadFileEvent and compared with
     * expectedUploadCount, which uploadImages adds one to per photo.
     */
    public int uploadedCount = 0; // 已完成图片数量
    public int expectedUploadCount = 0; // 需要上传的图片总数量

    /**
     * Ignored when canModify is false; otherwise opens the gallery with the grid's current data
     * preselected, so the picker returns the whole new selection, which then replaces the grid.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter gridAdapter) {
            if (!canModify){
                return;
            }
            // 进入相册
            PictureSelector.create(LessonTourClassRecordActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style) // 自定义主题
                    .maxSelectNum(9) // 最大图片选择数量 int
                    .minSelectNum(1) // 最小选择数量 int
                    .isReturnEmpty(true) // 未选满条件，点击确定，按钮是否可点击
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true) // 是否可预览图片 true or false
                    .isCamera(true) // 是否显示拍照按钮 true or false
                    .isCompress(true) // 是否压缩 true or false
                    .synOrAsy(true) // 同步压缩
                    .compressQuality(80) // 压缩质量 int
                    .selectionData(adapter.getData())
                    .minimumCompressSize(200) // 小于200kb的图片不压缩
                    .isMaxSelectEnabledMask(true) // 选择数到了最大阈值列表是否启用蒙层效果
                    .forResult(new MyResultCallback(adapter));
        }
    };

    /**
     * Keeps the adapter through a WeakReference so a pending picker result does not hold the
     * adapter alive; the result replaces the adapter's entire list.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        public final WeakReference<GridImageAddAndModifyAdapter> adapterRef;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {

            // If the adapter has already been collected, the picker result is dropped.
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            // 取消
        }
    }

    /**
     * With no photos the record is submitted directly; otherwise submission happens later from
     * changeInformation, once every upload has reported back.
     */
    private void onConfirmDialogOk(OperationRemindDialog operationRemindDialog) {
        operationRemindDialog.dismiss();
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            submitRecord();
        } else {
            uploadImages(adapter.getData());
        }
    }

    /**
     * 显示确认弹窗
     */
    private void showConfirmDialog(View v) {
        // The prompt warns that a confirmed record can no longer be edited, which matches the lock
        // applied after a successful save.
        OperationRemindDialog dialog = new OperationRemindDialog(this, "巡课记录确认后，不能再修改，是否继续确认？");
        dialog.setNegativeButton("取消", dialog::dismiss);
        dialog.setPositiveButton("确定", () -> onConfirmDialogOk(dialog));
        dialog.show();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The position indexes straight into the adapter's list; an empty list opens no preview.
     */
    private void openImagePreview(View v, int position) {
        List<LocalMedia> localMedias = adapter.getData();
        if (localMedias.size() > 0) {
            PictureSelector.create(LessonTourClassRecordActivity.this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不指定方向
                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, localMedias);
        }
    }

    /**
     * Returns true so a long press on the record view is consumed and no further long-click
     * handling runs.
     */
    public static boolean onRecordLongClick(View v) {
        return true;
    }

    /**
     * Shows the cursor on each touch-down, since initView hides it, and returns false so the
     * EditText still handles the touch as usual.
     */
    private boolean onRecordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.etRecord.getEditText().setCursorVisible(true);// 再次点击显示光标
        }
        return false;
    }

    /**
     * An empty id (no saved log) does nothing and leaves the screen editable. A non-null parsed
     * log switches the screen to read-only, shows its text in tvRecord and shows its images, or
     * just refreshes the grid when there are none.
     */
    public final void loadInspectionLog(String inspectionLogId) {
        if (TextUtils.isEmpty(inspectionLogId)) {
            return;
        }
        HttpTourTeacherUtils.getInstance().getInspectionLogDetail(this, inspectionLogId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    InspectionLogEntity data = JSON.parseObject(httpEntity.getData(), InspectionLogEntity.class);
                    if (data != null) {
                        canModify = false;
                        binding.btnConfirm.setVisibility(View.GONE);
                        adapter.setAddEnabled(canModify);
                        binding.tvRecord.setText(data.getLogText());
                        binding.etRecord.setVisibility(View.GONE);
                        binding.tvRecord.setVisibility(View.VISIBLE);
                        if (data.getLogImageUrls() != null && data.getLogImageUrls().size() > 0) {
                            showImages(data.getLogImageUrls());
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * Blank text shows a toast and stops before any request is sent. The text is captured here, so
     * the read-only view later shows exactly what was submitted.
     */
    public final void submitRecord() {
        String recordContent = binding.etRecord.getContentText();
        if (TextUtils.isEmpty(recordContent)) {
            XToastUtils.showToast("巡课记录不能为空");
            return;
        }
        InspectionLogShortEntity inspectionLogShortEntity = new InspectionLogShortEntity();
        inspectionLogShortEntity.setAgencyID(AccountUtils.getInstance().getDefaultUserDeptId());
        inspectionLogShortEntity.setSchoolID(schoolId);
        inspectionLogShortEntity.setOpenClassID(openClassId);
        inspectionLogShortEntity.setLessonID(lessonId);
        inspectionLogShortEntity.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        inspectionLogShortEntity.setLogText(recordContent);
        inspectionLogShortEntity.setSignID(signId);
        // Upload ids are joined with commas, so ids "a" and "b" become "a,b"; with no ids,
        // LogImages is left unset.
        if (selectedImagePaths.size() > 0) {
            inspectionLogShortEntity.setLogImages(StringUtils.listToString(selectedImagePaths, ","));
        }
        HttpTourTeacherUtils.getInstance().addInspectionLog(this, inspectionLogShortEntity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog once the save request ends, whether it succeeded or
                // failed.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();

            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    XToastUtils.showToastSequence("保存成功");
                    canModify = false;
                    adapter.setAddEnabled(canModify);
                    adapter.setAddAndDeleteEnabled(canModify);
                    binding.etRecord.setVisibility(View.GONE);
                    binding.tvRecord.setVisibility(View.VISIBLE);
                    binding.tvRecord.setText(recordContent);
                    // Both events are new, empty instances that serve only as change notices to
                    // subscribers of those types.
                    EventBus.getDefault().post(new InspectionCourseDetailEntity());
                    EventBus.getDefault().post(new InspectionLogEntity());
                    binding.btnConfirm.setVisibility(View.GONE);
                    // The response data is used as the id of the saved log; reloading it fetches
                    // the stored images and shows them in read-only mode.
                    loadInspectionLog(httpEntity.getData());
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * Wraps each URL as a LocalMedia path so the shared grid adapter can display server images;
     * this replaces whatever the adapter held.
     */
    public final void showImages(List<String> images) {
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(images.get(i));
            localMedias.add(localMedia);
        }
        adapter.setData(localMedias);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks one path per photo: the compressed file if there is one, else the Android Q copy path
     * if it is non-empty, else the original path. Three photos add 3 to expectedUploadCount, and
     * the service reports each one back as an UploadFileEvent.
     */
    public final void uploadImages(List<LocalMedia> data) {
        selectedImagePaths.clear();
        loadingDialog.show();
        ArrayList<String> filePathList = new ArrayList<>();
        for (LocalMedia media : data) {
            expectedUploadCount++;
            String path;
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    path = media.getAndroidQToPath();
                } else {
                    path = media.getPath();
                }
            }
            filePathList.add(path);
        }
        Intent intent = new Intent(this, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", filePathList);
        this.startService(intent);
    }

    /**
     * Runs on the main thread. Every event counts toward the total, but only non-empty file ids
     * are kept: with 3 expected and one failure, 2 ids are submitted after the third event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            selectedImagePaths.add(event.getFileId());
        }
        LogUtils.e("上传结果来了:" + event.getFileId());
        if (uploadedCount >= expectedUploadCount) {
            loadingDialog.dismiss();
            submitRecord();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Must run first, because the lines below read lessonName and canModify from the injected
        // fields.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("巡课记录");
        titleBar.setLeftClickListener(this::onBackClick);
        binding.tvClassName.setText(lessonName);
        binding.etRecord.setOnLongClickListener(LessonTourClassRecordActivity::onRecordLongClick);
        // In read-only mode the EditText cannot take focus and the confirm button is hidden.
        if (!canModify) {
            binding.etRecord.getEditText().setFocusableInTouchMode(false);
            binding.etRecord.getEditText().setFocusable(false);
            binding.btnConfirm.setVisibility(View.GONE);
        }
        adapter = new GridImageAddAndModifyAdapter(this, canModify, false, addPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // A value of 0 dp converts to 0 px, so the grid items have no spacing.
        int spacingInPixels = ScreenUtils.dip2px(this, 0);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        // Matches the picker's maxSelectNum of 9.
        adapter.setMaxSelectNum(9);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openImagePreview);
        binding.etRecord.getEditText().setCursorVisible(false);// 将光标隐藏

        binding.etRecord.getEditText().setOnTouchListener(this::onRecordTouch);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the adapter write its own state into the bundle; onRestoreInstanceState reads it
        // back through restoreFrom.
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
        // Removes the picture library's cached image files, such as compressed copies, when the
        // screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_tour_class_record;
    }

    @Override
    public boolean useEventBus() {
        // Returning true tells the base activity to use EventBus, which changeInformation needs in
        // order to receive upload results.
        return true;
    }

    @Override
    public void onWindowReady() {
        // Looks up a saved log only after the window is ready, once adapter and binding have been
        // set up in initView.
        loadInspectionLog(inspectionLogId);
    }

    @Override
    public void initData() {
        // The confirm button goes through the warning dialog rather than saving straight away.
        binding.btnConfirm.setOnClickListener(this::showConfirmDialog);
    }

}
