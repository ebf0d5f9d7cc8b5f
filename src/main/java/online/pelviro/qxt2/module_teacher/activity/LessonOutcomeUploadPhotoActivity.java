/*
 * Screen where a teacher sees the photos already stored on the server for one lesson and
 * achievement type, adds new ones from the camera and submits them. After injection in initView,
 * onWindowReady loads the server photos into photoMediaList and the adapter. Camera results are
 * merged into a copy of the adapter's list through MyResultCallback. The submit button shows only
 * while the adapter holds more items than photoMediaList. Submit sends each item whose path is not
 * an http URL through uploadPhoto, one request per photo, and each successful upload reloads the
 * server list into the adapter.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.entity.PhotoMedia;
import online.pelviro.qxt2.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.PictureUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityLessonOutcomeUploadPhotoBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this ARouter path; the caller puts the three extras read during injection:
 * lessonId, OpenClassAchievementType and isCanModify.
 */
@Route(path = "/teacher/lesson_outcome_upload_photo")
public class LessonOutcomeUploadPhotoActivity extends BaseViewBindingActivity<ActivityLessonOutcomeUploadPhotoBinding> {
    /**
     * 已上传的网络图片列表
     */
    public final List<PhotoMedia> photoMediaList = new ArrayList<>();
    /**
     * Lists server photos and new local ones together; comparing its size with photoMediaList is
     * how the screen decides that there is something new to submit.
     */
    public TeachingResultImageAdapter imageAdapter;

    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassAchievementType")
    public OpenClassAchievementTypeItem openClassAchievementType;
    @Autowired(name = "isCanModify")
    public boolean canModify = false;//是否可以修改

    public final List<String> uploadPaths = new ArrayList<>();
    /**
     * Requests started in the current submit round: reset on submit, raised per local photo,
     * lowered again when that photo's file is missing, so zero after the loop means no request
     * went out.
     */
    public int uploadCount = 0;

    /**
     * Holds the adapter only weakly, so a pending camera result does not keep it alive; if it is
     * gone by then, the result is dropped.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia>{

        public final WeakReference<TeachingResultImageAdapter> mAdapterWeakReference;

        public MyResultCallback(TeachingResultImageAdapter adapter){
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                // Works on a copy of the adapter's list, so existing items, server ones included,
                // keep their order and new photos are appended.
                List<PhotoMedia> adapterImageList = new ArrayList<>(mAdapterWeakReference.get().getData());
                for (LocalMedia media : result) {
                    boolean contains = false;//列表中是否存在
                    for (PhotoMedia photoMedia : adapterImageList) {
                        // Matching is by exact path string, so a photo already listed adds
                        // nothing, and a path appearing twice in the result is added once.
                        if (media.getPath().equals(photoMedia.getLocalMedia().getPath())) {
                            // 存在相同图片不做处理
                            contains = true;
                            break;
                        }
                    }
                    // 如果不存在相同图片
                    if (!contains) {
                        PhotoMedia photoMedia = new PhotoMedia();
                        // Newly taken photos are marked as not supplementary; server photos take
                        // this flag from the response instead.
                        photoMedia.setIsSupplement(false);
                        photoMedia.setLocalMedia(media);
                        adapterImageList.add(photoMedia);
                    }
                }
                // The full-change notification reaches the observer registered in initView, which
                // re-evaluates the submit button.
                mAdapterWeakReference.get().setData(adapterImageList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }



    /**
     * Asks for permission first; the camera only opens once it is granted, otherwise a toast
     * explains why.
     */
    public final TeachingResultImageAdapter.OnAddPicClickListener addPicClickListener = new TeachingResultImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(TeachingResultImageAdapter adapter) {
            PermissionUtils.requestPermissions(LessonOutcomeUploadPhotoActivity.this, new PermissionUtils.OnPermissionCallBack() {
                @Override
                public void onGranted(List<String> granted) {
                    // 打开相机
                    PictureSelector.create(LessonOutcomeUploadPhotoActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(9)// 最大照片可选择张数
                            .minSelectNum(1)// 最小选择数量
                            .isReturnEmpty(true)
                            .selectionMode(PictureConfig.MULTIPLE)// 多选还是单选
                            .isPreviewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .isCompress(true)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩
                            .compressQuality(80)// 图片压缩后输出质量
                            .selectionData(toLocalMediaList(imageAdapter.getData()))// 是否传入已选图片
                            .minimumCompressSize(200)// 小于多少kb的图片不压缩
                            .isMaxSelectEnabledMask(true)
                            .forResult(new MyResultCallback(imageAdapter));
                }

                @Override
                public void onDenied(List<String> denied) {
                    XToastUtils.showToast("拍照需要开启相机权限");
                }
            });
        }
    };

    @Override
    public void initView() {
        // Must run before the lines below read openClassAchievementType, canModify and lessonId;
        // the title line dereferences the achievement type, so it fails without that extra.
        ARouter.getInstance().inject(LessonOutcomeUploadPhotoActivity.this);// 依赖注入

        titleBar.setTitle(openClassAchievementType.getAchievementName());
        titleBar.setLeftClickListener(this::onBackClicked);
        titleBar.setOnRightBtnClick(this::onSubmitClicked);

        imageAdapter = new TeachingResultImageAdapter(this,canModify,false, addPicClickListener);
        // Three columns per row.
        RecyclerView.LayoutManager manager = new FullyGridLayoutManager(this,
                3, 1, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        // Nine matches the camera's maxSelectNum and the size limit checked in
        // updateRightButtonVisibility.
        imageAdapter.setMaxCount(9);
        binding.recycler.setAdapter(imageAdapter);
        // 图片点击事件，预览
        imageAdapter.setItemClickListener(this::onPhotoClicked);
        // 图片删除点击事件
        imageAdapter.setLocalDeleteListener(this::onPhotoRemoved);

        // Only onChanged is overridden, so the button reacts to full-change notifications and not
        // to item-level ones.
        imageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateRightButtonVisibility();
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_outcome_upload_photo;
    }

    @Override
    public void onWindowReady() {
        // Loading waits for the window, so initView has already created imageAdapter that the
        // response fills.
        loadTeachingResults();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event){

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        List<PhotoMedia> currentPhotoList = imageAdapter.getData();
        // 空照片不可提交
        if (currentPhotoList.size() > 0 && photoMediaList != null && currentPhotoList.size() > photoMediaList.size()) {
            uploadCount = 0;
            uploadLocalPhotos(currentPhotoList);
        }else{
            XToastUtils.showToast("请添加照片");
        }
    }

    private void onPhotoClicked(View view, int position) {
        List<PhotoMedia> currentPhotoList = imageAdapter.getData();
        if (currentPhotoList.size() > 0) {
            // Server items carry their URL as path, so the same preview call handles both kinds.
            PictureUtils.previewImage(this, currentPhotoList.get(position).getLocalMedia().getPath());
        }

    }

    /**
     * A delete can bring the item count back down to the server count, which hides the submit
     * button.
     */
    private void onPhotoRemoved(LocalMedia media, int index) {
        // 更新右侧按钮显示
        updateRightButtonVisibility();
    }

    /**
     * 加载课堂效果图片
     */
    public final void loadTeachingResults(){
        HttpTeacherUtils.getInstance().getTeachingResultsFilesByType(this, lessonId,
                openClassAchievementType.getAchievementTypeId(),
                openClassAchievementType.getAchievementTypeRequirementsId(), new HttpCallBack() {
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
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    try {
                        // A parse error is caught and logged before the clear below runs, so the
                        // previous server list stays on screen.
                        List<TeachingResultsFileItem> list = JSON.parseArray(entity.getData(), TeachingResultsFileItem.class);
                        photoMediaList.clear();
                        if(list != null) photoMediaList.addAll(toPhotoMediaList(list));
                        // The adapter now shows only server photos, so local photos not yet
                        // uploaded drop out of the list.
                        imageAdapter.setData(photoMediaList);
                        imageAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
            }
        });
    }

    /**
     * 将实体对象列表转换为本地图片类型的列表
     */
    public final List<LocalMedia> toLocalMediaList(List<PhotoMedia> photoList){
        List<LocalMedia> res = new ArrayList<>();
        for (PhotoMedia photo : photoList) {
            // Server items hold only a path in their LocalMedia, so the picker receives them as
            // plain path entries.
            res.add(photo.getLocalMedia());
        }
        return res;
    }

    /**
     * 将接口数据转为PhotoMedia
     */
    public final List<PhotoMedia> toPhotoMediaList(List<TeachingResultsFileItem> list){
        List<PhotoMedia> res = new ArrayList<>();
        for (TeachingResultsFileItem item : list) {
            // Each response item can hold several files and each file becomes one photo with that
            // item's supplement flag; items with 2 and 3 files give 5 photos.
            for (FileItem fileItem : item.getFileInfo()) {
                PhotoMedia photo = new PhotoMedia();
                LocalMedia media = new LocalMedia();
                // Storing the URL as path is what lets isHasHttp later recognise these as already
                // uploaded.
                media.setPath(fileItem.getFileURL());
                photo.setLocalMedia(media);
                photo.setIsSupplement(item.getIsSupplement());
                res.add(photo);
            }
        }
        return res;
    }

    /**
     * 上传照片
     * @param photo 需要上传的照片
     *
     */
    public final void uploadPhoto(PhotoMedia photo) {
        LocalMedia media = photo.getLocalMedia();
        // Prefers the compressed file, then the Android Q copy path if non-empty, then the
        // original path; an uncompressed photo with an empty copy path uploads from getPath().
        String path = media.isCompressed() ? media.getCompressPath() :
                          TextUtils.isEmpty(media.getAndroidQToPath()) ?
                              media.getPath() :
                              media.getAndroidQToPath();
        File file = new File(path);
        // A file that is missing is only logged and skipped. Its count in uploadCount is taken
        // back.
        if (file.exists()) {
            // 文件存在，进行上传
        } else {
            LogUtils.d("上传文件不存在", path);
            // Undoes the increment made in uploadLocalPhotos, keeping uploadCount equal to the
            // requests actually sent.
            uploadCount--;
            return;
        }

        // 构建请求参数
        FileItem newFileItem = new FileItem();
        // 文件信息
        String base64Str = FileUtils.encodeFileToBase64(file);
        newFileItem.setFileContent(base64Str);
        newFileItem.setAchievementTypeID(openClassAchievementType.getAchievementTypeId());
        newFileItem.setAchievementTypeRequirementsID(openClassAchievementType.getAchievementTypeRequirementsId());
        newFileItem.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        newFileItem.setLessonID(lessonId);

        String fileName = file.getName();
        // The suffix keeps its dot, so "IMG_1.jpg" gives ".jpg"; a name with no dot makes
        // lastIndexOf return -1 and substring throw.
        String suffix = fileName.substring(fileName.lastIndexOf("."), file.getName().length());
        // Id and file name both come from the current time string, with the original extension
        // appended to the name.
        newFileItem.setFileId(DateUtils.getCurrentTimeString());
        newFileItem.setFileName(DateUtils.getCurrentTimeString() + suffix);
        newFileItem.setFileSize(file.length());

        // 发起请求
        HttpTeacherUtils.getInstance().insertTeachingResult(this, newFileItem, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Every request's finish hides the shared dialog, so with several uploads it
                // closes when the first one ends.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    XToastUtils.showToastSequence("上传成功");
                    // Each success reloads the server list, so n uploads trigger n reloads, each
                    // replacing the adapter's data.
                    loadTeachingResults();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
            }
        });
    }

    /**
     * 上传图片列表
     * @param photoList 待上传的图片列表
     */
    public final void uploadLocalPhotos(List<PhotoMedia> photoList) {
        uploadPaths.clear();

        // 存在本地图片，才进行上传
        boolean hasLocal = false;
        // One local item is enough to continue; an all-URL list stops here with a toast.
        for (PhotoMedia photo : photoList) {
            if (PictureMimeType.isHasHttp(photo.getLocalMedia().getPath())) {
                // 已经是网络图片
            }else{
                //本地图片
                hasLocal = true;
                break;
            }
        }
        if (hasLocal) {
            // 待上传的照片中有本地照片，继续上传

        } else {
            // 没有本地照片，无需上传
            XToastUtils.showToast("请添加照片");
            return;
        }

        // Shown once for the whole round; the per-request callbacks are what hide it again.
        loadingDialog.show();

        List<Boolean> isSuccess = new ArrayList<>();
        // 开始上传
        for (PhotoMedia photo : photoList) {
            if (PictureMimeType.isHasHttp(photo.getLocalMedia().getPath())) {
                // 已经是网络图片
                continue;
            }
            // Counted before the call, so uploadPhoto can take it back when the file is missing.
            uploadCount++;
            uploadPhoto(photo);

        }
        // Reached when every local file was missing: no request ran, so no callback would hide the
        // dialog.
        if (uploadCount == 0) {
            loadingDialog.dismiss();
        }
    }



    public final void updateRightButtonVisibility(){
        LogUtils.d("照片文件数量", imageAdapter.getData().size() + "");
        LogUtils.d("网络照片文件数量", photoMediaList.size() + "");
        // Example: with canModify true, 4 server photos plus 1 new one give 5 > 4, so the button
        // shows; after the reload the count is 4 = 4 and it hides.
        titleBar.setRightBtnVisible(canModify && imageAdapter.getData() != null && imageAdapter.getData().size() <= 9
        && imageAdapter.getData().size() > photoMediaList.size());
    }

}
