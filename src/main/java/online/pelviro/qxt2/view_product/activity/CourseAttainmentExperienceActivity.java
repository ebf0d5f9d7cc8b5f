/*
 * Lets a user view and edit a lesson reflection made of text plus up to six images. Once the
 * window is ready, the existing record is fetched, and whether learnedItem is set decides if a
 * save adds a record or updates one. A save sends newly picked local images to
 * UploadMultiFileService and counts UploadFileEvent results on the main thread, collecting the
 * returned IDs in selectedFileNames; the submit runs only after the last one is counted. Images
 * already on the server keep their stored file name as their ID. An update also sends the deleted
 * IDs, worked out as the existing IDs minus the kept ones, and each successful submit fetches the
 * record again.
 */
package online.pelviro.qxt2.view_product.activity;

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
import java.util.Set;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityAttainmentExperienceBinding;
import online.pelviro.qxt2.view_product.entity.LessonsLearnedItem;
import online.pelviro.qxt2.view_product.entity.StudentEvaluateItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/view_product/parent/course_attainment_experience")
public class CourseAttainmentExperienceActivity extends BaseViewBindingActivity<ActivityAttainmentExperienceBinding> {

    /**
     * Sent together with openClassId to fetch and to add the reflection; filled from the
     * EnrollmentID extra by the inject call in initView.
     */
    @Autowired(name = "EnrollmentID")
    public String enrollmentId;
    // 完整的课程名称
    @Autowired(name = "lessonName")
    public String lessonName;
    // 开课ID
    @Autowired(name = "OpenClassID")
    public String openClassId;
    // 是否可编辑
    @Autowired(name = "isCanModify")
    public boolean canModify;
    // 图片适配器
    public GridImageAddAndModifyAdapter adapter;
    // 课后学习内容
    public LessonsLearnedItem learnedItem;
    // 选中的文件名称集合
    public final List<String> selectedFileNames = new ArrayList<>();
    /**
     * Set back to zero in onSaveClick before each upload round, then compared with
     * totalUploadCount in changeInformation.
     */
    public int uploadedCount = 0; // 记录已上传的图片数量
    public int totalUploadCount = 0; // 记录需要上传的图片总数

    // 上传文件执行结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++; // 每完成一张图片的上传，就增加已上传数量
        // An event with an empty file ID still counts toward completion but adds nothing to the
        // IDs that get submitted.
        if (!TextUtils.isEmpty(event.getFileId())) {
            selectedFileNames.add(event.getFileId());
        }

        LogUtils.e("上传结果来了:" + event.getFileId());

        // 当所有图片上传完成时，关闭对话框并处理其他逻辑
        if (uploadedCount >= totalUploadCount) {
            // With three local images, totalUploadCount is 3, so the third event closes the dialog
            // and runs the single submit.
            loadingDialog.dismiss();
            // 继续其他需要在上传完成后执行的逻辑
            if (learnedItem != null) {
                updateEvaluate();
            } else { // 学习感悟为空,则添加
                submitNewEvaluate();
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Tells the base activity that this screen uses EventBus; the @Subscribe handler above
        // relies on it to receive upload results.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // 注入路由参数
        ARouter.getInstance().inject(this);

        // Runs after the inject call above, so lessonName and canModify already hold the Intent
        // values that are used below.
        titleBar.setTitle(R.string.label_course_attainment_experience);
        titleBar.setLeftClickListener(this::onBackClick);

        // 显示完整的课程名称
        binding.tvClassName.setText(lessonName);

        titleBar.setOnRightBtnClick(this::onSaveClick);

        // In read-only mode the save button is hidden and the key listener is removed, so the text
        // cannot be typed into.
        titleBar.setRightBtnVisible(canModify);

        // 是否可以编辑
        if (!canModify) {
            // 无法编辑
            binding.etEvaluate.getEditText().setKeyListener(null);
        }

        // canModify is passed for both adapter flags. addPicClickListener is a field initializer,
        // so it is already set by the time initView runs.
        adapter = new GridImageAddAndModifyAdapter(this, canModify, canModify, addPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);

        binding.recycler.addItemDecoration(
                new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0.0F), false));
        // Six matches maxSelectNum in the gallery picker opened by addPicClickListener.
        adapter.setMaxSelectNum(6);
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onPreviewClick);

        // 光标
        binding.etEvaluate.getEditText().setCursorVisible(false);
        // The cursor stays hidden until the first touch, when onEvaluateTouch turns it on.
        binding.etEvaluate.getEditText().setOnTouchListener(this::onEvaluateTouch);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if (adapter != null && savedInstanceState != null) {
            List<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                adapter.setData(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picked image list is kept across recreation through the adapter's own save and
        // restore methods.
        adapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        adapter.restoreFrom(savedInstanceState);
    }

    private void onPreviewClick(View v, int position) {
        List<LocalMedia> selectList = adapter.getData();
        // The preview opens at the tapped position over the whole current list; an empty list
        // opens nothing.
        if (selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attainment_experience;
    }

    @Override
    public void onWindowReady() {
        // Fetching here sets learnedItem, which later decides whether a save adds or updates.
        fetchLearnedItem();
    }

    /**
     * 获取学习心得结果
     */
    public final void fetchLearnedItem() {
        // A parsed record sets the button to "修改" and turns later saves into updates. A failure,
        // or a reply that is not a success, clears learnedItem, so saves add a new record instead.
        HttpStudentUtils.getInstance().getLessonsLearnedDetail(this, enrollmentId, openClassId, new HttpCallBack() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                titleBar.setRightBtnText("确定");
                learnedItem = null;
                XToastUtils.error(errorMsg);
            }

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
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    learnedItem = JSON.parseObject(entity.getData(), LessonsLearnedItem.class);
                    if (learnedItem != null) {

                        titleBar.setRightBtnText("修改");

                        // Images are loaded only when getLearned is non-empty. URLs and file IDs
                        // are paired by index, so the ID list must be at least as long as the URL
                        // list.
                        if (!TextUtils.isEmpty(learnedItem.getLearned())) {
                            attachMediaFiles(learnedItem.getLearnUrls(), learnedItem.getFileIDs());
                        }
                        binding.etEvaluate.setContentText(learnedItem.getContent());
                        // The cursor is hidden again after the text is filled in, so it only
                        // appears on touch.
                        binding.etEvaluate.getEditText().setCursorVisible(false);
                    }

                } else {

                    titleBar.setRightBtnText("确定");
                    learnedItem = null;
                    XToastUtils.error(entity.getMsg());
                }
            }
        });
    }

    /**
     * 提交学习心得新增
     */
    public final void submitNewEvaluate() {
        // Sends the current text and selectedFileNames joined by commas, so [a, b] becomes "a,b".
        // Callers must fill selectedFileNames first, through upload events or uploadNewMedia, or
        // clear it as onSaveClick does when no image is chosen.
        String stuEvaluate = binding.etEvaluate.getContentText();

        // 选中文件文件逗号转化
        String remark = StringUtils.listToString(selectedFileNames, ",");

        HttpStudentUtils.getInstance().addLessonsLearned(this, enrollmentId, openClassId, remark, stuEvaluate, new HttpCallBack() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.error(errorMsg);
            }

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
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    XToastUtils.success("添加成功");

                    // 刷新学习心得信息
                    fetchLearnedItem();

                    // 发送消息通知其他页面刷新信息
                    EventBus.getDefault().post(new StudentEvaluateItem());

                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 添加图片的点击事件
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter mAdapter) {
            // The gallery opens with the adapter's current list already selected, so its result
            // replaces the whole grid instead of adding to it. isReturnEmpty allows confirming
            // with nothing selected, which empties the grid.
            PictureSelector.create(CourseAttainmentExperienceActivity.this).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .isReturnEmpty(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(true)
                    .compressQuality(80)
                    .selectionData(adapter.getData())
                    .minimumCompressSize(200)
                    .isMaxSelectEnabledMask(true)
                    .forResult(new MyResultCallback(adapter));
        }
    };

    // 加载已有图片
    public final void attachMediaFiles(List<String> fileUrls, List<String> remarks) {
        // Each server URL becomes a LocalMedia whose path is the URL and whose file name is the
        // matching file ID. uploadNewMedia later knows these entries by their http path and reuses
        // the file name as the ID.
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < fileUrls.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(fileUrls.get(i));
            localMedia.setFileName(remarks.get(i));
            selectList.add(localMedia);
        }
        adapter.setData(selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交学习心得修改
     */
    public final void updateEvaluate() {

        String stuEvaluate = binding.etEvaluate.getContentText();

        List<String> delFiles = new ArrayList<>();
        // Deletions are worked out only when a record with learned content exists. Existing IDs
        // missing from selectedFileNames are deleted: existing [a, b, c] with selected [b, d]
        // deletes a and c, in HashSet order.
        if (!(learnedItem == null || TextUtils.isEmpty(learnedItem.getLearned()))) {
            // 当前已有文件
            List<String> existingFileIds = learnedItem.getFileIDs();
            if (existingFileIds.size() > 0) {
                delFiles = excludeFileIds(existingFileIds, selectedFileNames);
            }
        } else {
            delFiles.clear();
        }

        // 选中文件文件逗号转化(增)
        String addFileIds = StringUtils.listToString(selectedFileNames, ",");

        // 选中文件文件逗号转化(删除)
        String delFileIds = StringUtils.listToString(delFiles, ",");

        // The whole learnedItem is passed, so the update targets the record that was fetched last.
        HttpStudentUtils.getInstance().updateLessonsLearned(this, learnedItem, addFileIds, delFileIds, stuEvaluate, new HttpCallBack() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.error(errorMsg);
            }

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
            public void onSuccess(HttpEntity entity, String message) {

                if (entity.isSuccess()) {
                    // Fetching again reloads the grid with the server URLs, replacing local paths
                    // that have now been uploaded.
                    XToastUtils.success("修改成功");
                    // 刷新界面
                    fetchLearnedItem();
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 删除图片选择框相关,压缩图片等资源
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    private void onSaveClick(View view) {
        String stuEvaluate = binding.etEvaluate.getContentText();
        List<LocalMedia> selectList = adapter.getData();
        // A save needs text or at least one image.
        if (TextUtils.isEmpty(stuEvaluate) && selectList != null && selectList.size() == 0) {
            XToastUtils.error("请填写学习心得或上传图片");
            return;
        }

        // 没有选中图片
        if (selectList.size() == 0) {
            selectedFileNames.clear();
            // 学习感悟为空,则添加
            if (learnedItem == null) {
                submitNewEvaluate();
            } else {
                updateEvaluate();
            }
        } else {

            // Both counters start from zero, because uploadNewMedia adds one to totalUploadCount
            // for each local file and changeInformation compares the two.
            uploadedCount = 0; // 重置上传计数
            totalUploadCount = 0; // 重置总数

            // 上传文件到服务器
            uploadNewMedia(selectList);
        }
    }

    /**
     * 排除学习文件(当前添加的文件中存在的新增文件不删除,else 新增)
     *
     * @param parent    已存在文件
     * @param selectIds 新增文件(包含已存在文件)
     * @return 返回排除后的待删除文件
     */
    public final List<String> excludeFileIds(List<String> parent, List<String> selectIds) {
        // A set difference: duplicates collapse, the order of the result is not kept, and an empty
        // selectIds returns every distinct existing ID.
        Set<String> set1 = new HashSet<>(parent);
        Set<String> set2 = new HashSet<>(selectIds);

        set1.removeAll(set2); // 删除set1中和set2中相同的元素

        return new ArrayList<>(set1); // 将剩余元素转回 List
    }

    /**
     * 新增学习内容上传
     */
    public final void uploadNewMedia(List<LocalMedia> list) {

        // The first pass rebuilds selectedFileNames from scratch with only the images that stay on
        // the server.
        selectedFileNames.clear();

        // 需要上传的文件
        boolean isNeedSelect = false;
        for (LocalMedia localMedia : list) {
            String path = localMedia.getPath();
            // An http path is an image already on the server, and its stored file name becomes its
            // ID. Any other path is a local file, which means an upload is needed.
            if (PictureMimeType.isHasHttp(path)) {
                try {
                    Uri.parse(path);
                    String fileName = localMedia.getFileName();
                    LogUtils.d("成果文件", fileName);

                    selectedFileNames.add(fileName);

                } catch (Exception e) {
                    // 忽略无法解析的文件
                }
            } else {
                isNeedSelect = true;
            }
        }

        // 没有需要上传的新文件,直接提交
        if (!isNeedSelect) {
            // When every image is remote, the submit runs at once with the kept IDs and no service
            // is started.
            if (learnedItem != null) {
                updateEvaluate();
            } else { // 学习感悟为空,则添加
                submitNewEvaluate();
            }
            return;
        }

        // 显示对话框
        loadingDialog.show();

        ArrayList<String> filesToUpload = new ArrayList<>(); // 准备上传的文件列表

        // The second pass counts and collects only the local files, matching the number of events
        // that changeInformation waits for.
        for (LocalMedia media : list) {
            if (PictureMimeType.isHasHttp(media.getPath())) {
                continue; // 跳过已存在的HTTP路径
            }

            totalUploadCount++; // 增加总上传数量

            // The compressed copy made by the picker is preferred, then the Android Q copy path,
            // then the raw path.
            String filePath;
            if (media.isCompressed()) {
                filePath = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                filePath = media.getAndroidQToPath();
            } else {
                filePath = media.getPath();
            }
            filesToUpload.add(filePath); // 添加文件路径到列表中
        }

        // The service gets only the paths. changeInformation counts each incoming UploadFileEvent
        // against totalUploadCount, while the kept IDs from the first pass stay in
        // selectedFileNames next to the new ones.
        Intent intent = new Intent(this, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", filesToUpload); // 将文件路径列表添加到Intent中
        startService(intent); // 启动服务
    }

    private boolean onEvaluateTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            binding.etEvaluate.getEditText().setCursorVisible(true);
        }
        // Returning false lets the EditText still handle the touch normally.
        return false;
    }

    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        public final WeakReference<GridImageAddAndModifyAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter has already been collected, the picker result is dropped.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling the picker leaves the grid unchanged.
         */
        @Override
        public void onCancel() {

        }
    }
}
