/*
 * Collects a feedback report with a description, up to three images, a phone number and an email,
 * and submits it under the category received from the router. Confirming the submit dialog either
 * submits at once when no image is selected, or hands the local image paths to
 * UploadMultiFileService. In the second case it waits for UploadFileEvents on the EventBus.
 * changeInformation counts those events and keeps the non-empty file ids; once the count reaches
 * the number of files sent, it submits the report with those ids. submitFeedback checks the phone
 * against a regex resource before calling HttpMainUtils and closes the screen on success.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.databinding.ActivityFeedbackSettingBinding;
import online.pelviro.qxt2.module_main.entity.FeedbackItem;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 意见反馈页面
 */
@Route(path = "/main/feedback_setting")
public class FeedbackSettingActivity extends BaseViewBindingActivity<ActivityFeedbackSettingBinding> {
    /**
     * Filled by ARouter.inject in initView from the extra of the same name; it stays empty if the
     * caller passes none. It is sent as the report's feedbackType.
     */
    @Autowired(name = "feedbackType")
    String feedbackType = "";
    /**
     * Injected from the int extra of the same name, which the category screen sets to 10; it is 0
     * if absent.
     */
    @Autowired(name = "feedback")
    int feedback = 0;
    /**
     * Created in initView. Its data is the current selection that the picker preselects,
     * previewImage shows and onConfirmSubmit uploads.
     */
    private GridImageAddAndModifyAdapter adapter; //带添加和修改功能的适配器

    /**
     * Only logs the category and asks for confirmation; nothing is uploaded or sent until the
     * confirm button is pressed.
     */
    private void showSubmitConfirm(View view){
        LogUtils.log("feedbackType===="+feedbackType);
        new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("点击确认后，将并无法撤回，是否确认提交反馈信息！")
                .setConfirmButton("确认", (dialog, which) -> {
                    onConfirmSubmit(dialog,which);
                })
                .setCancelButton("取消", (dialog, which) -> {
                    onDialogCancel(dialog,which);
                })
                .create()
                .show();

    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
    }

    /**
     * Chooses between uploading first and submitting directly. On the direct path
     * uploadedImageUrls is cleared so that ids from an earlier upload round are not attached to a
     * report with no images.
     */
    private void onConfirmSubmit(DialogInterface dialog, int which) {
        List<LocalMedia> selectList = adapter.getData();
        if (selectList!=null && selectList.size() != 0){
            //先上传图片，上传完成后再提交
            uploadSelectedImages(selectList);
        }else {
            uploadedImageUrls.clear();
            submitFeedback();
        }

    }

    private void goBack(View view) {
        finish();
    }


    /**
     * Opens the picker's external preview at the tapped position over the current selection; the
     * size check skips the preview when the list is empty.
     */
    private void previewImage(View v, int position) {
         List<LocalMedia> selectList = adapter.getData();
         if (selectList.size() > 0) {
             PictureSelector.create(this)
                     .themeStyle(online.pelviro.qxt2.module_main.R.style.picture_default_style)
                     .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                     .imageEngine(GlideEngine.createGlideEngine())
                     .openExternalPreview(position, selectList);
         }
    }

    //存储上传完的url
    private final List<String> uploadedImageUrls  = new ArrayList<>();
    /**
     * Opens the gallery with the adapter's current data preselected, so the picker returns the
     * whole new selection. MyResultCallback then hands that selection to adapter.setData.
     */
    private final GridImageAddAndModifyAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter gridImageAdapter) {
            //进入相册
            PictureSelector.create(FeedbackSettingActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .isReturnEmpty(true)// 未选择本地媒体时，是否点击按钮
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .synOrAsy(true) //同步true或异步false 压缩
                    .compressQuality(80)// 图片压缩后输出质量
                    .selectionData(adapter.getData())
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .forResult(new MyResultCallback(adapter));
        }
    };

    /**
     * uploadedCount counts the UploadFileEvents received, and uploadTotal counts the local files
     * handed to the service in the current round; both are reset to 0 at the start of each round.
     */
    private int uploadedCount = 0;
    private int uploadTotal = 0;

    private void uploadSelectedImages(List<LocalMedia> selectList) {
        // The loading dialog stays up until changeInformation sees the last expected upload event.
        loadingDialog.show();
        uploadedImageUrls.clear();
        uploadedCount = 0;
        uploadTotal = 0;
        ArrayList<String> filePathList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (!PictureMimeType.isHasHttp(media.getPath())) { // 检查是否已经是URL，这表示它已在服务器上
                uploadTotal++;
                // Picks the path in this order: the compressed output, then the Android Q copy
                // path when non-empty, else the original path. For example, an uncompressed item
                // with an empty Android Q path uploads getPath().
                String filePath = media.isCompressed() ? media.getCompressPath() :
                        !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
                filePathList.add(filePath);
            }
        }
        // All paths go to the service in one Intent under filePathList. Results come back later,
        // one event per file, through changeInformation.
        Intent intent = new Intent(this, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", filePathList);
        startService(intent);
    }

    /**
     * Runs on the main thread so it can touch the loading dialog and the id list. Every event
     * counts toward completion, and one with an empty file id is just left out of the list. For
     * example, with uploadTotal 3 and one empty id, the third event submits with two ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            uploadedImageUrls.add(event.getFileId());
        }
        LogUtils.e("上传结果来了:"+ event.getFileId());
        if (uploadedCount >= uploadTotal) {
            loadingDialog.dismiss();
            submitFeedback();
        }

    }

    /**
     * 提交反馈
     */
    private void submitFeedback(){
        //检查手机号码是否合法
        String phone = binding.tvPhone.getText().toString();
        String emial = binding.tvEmail.getText().toString();
        // The phone must be non-empty and match the regex_phone_number resource; the email is sent
        // as typed, without any check.
        String regexPhone = getResources().getString(online.pelviro.qxt2.module_main.R.string.regex_phone_number);
            //手机号码不能为空且需符合规范
        if (!StringUtils.isEmpty(phone) && phone.matches(regexPhone) ){
            //提交
            FeedbackItem feedbackItem = new FeedbackItem();
            feedbackItem.setContent(binding.etReason.getContentText());
            // The uploaded ids go through StringUtils.listToString with a comma separator as the
            // single image field.
            feedbackItem.setFeedbackImg(StringUtils.listToString(uploadedImageUrls,","));
            feedbackItem.setPhone(phone);
            feedbackItem.setEmail(emial);
            feedbackItem.setFeedbackType(feedbackType);
            // The source is fixed to android for every report sent from this screen.
            feedbackItem.setFeedbackSource("android");
            HttpMainUtils.getInstance().submitFeedback(this, feedbackItem, new HttpCallBack() {
                @Override
                public void onFailure(int code, String msg) {
                    XToastUtils.showToast(msg);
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
                public void onSuccess(HttpEntity httpEntity, String originalData) {
                    // On success a fixed toast is shown and the form closes; otherwise the server
                    // message is shown and the form stays open for another attempt.
                    if(httpEntity.isSuccess()){
                        XToastUtils.showToastSequence("操作成功");
                        finish();
                    }else{
                        XToastUtils.showToast(httpEntity.getMsg());
                    }
                }
            });


        }else{
            // An invalid or empty phone stops here before any request, and the user stays on the
            // form to correct it.
            XToastUtils.showToast(getResources().getString(online.pelviro.qxt2.module_main.R.string.tip_phone_number_error));
        }
    }


    /**
     * Static, and holding the adapter only through a weak reference, so the pending picker
     * callback holds no reference to the activity. If the adapter has already been collected, the
     * result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final WeakReference<GridImageAddAndModifyAdapter> adapterRef;
        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            GridImageAddAndModifyAdapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.setData(result);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Opts this screen into EventBus, which changeInformation needs in order to receive upload
     * results.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initView() {
        // Injects feedbackType and feedback from the router extras; it must run before
        // submitFeedback reads feedbackType.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("意见反馈");
        titleBar.setLeftClickListener(this::goBack);

        adapter = new GridImageAddAndModifyAdapter(this, true, false, onAddPicClickListener);
        // The grid has three columns, matching the three-image limit set on both the adapter and
        // the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        adapter.setMaxSelectNum(3);
        binding.recycler.setAdapter(adapter);
        //去预览图片
        adapter.setOnItemClickListener(this::previewImage);
    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.module_main.R.layout.activity_feedback_setting;
    }

    @Override
    public void initData() {
        // The submit button only opens the confirmation dialog; uploading and sending start from
        // its confirm button.
        binding.btnConfirm.setOnClickListener(this::showSubmitConfirm);
    }



    @Override
    public void onWindowReady() {

    }



}
