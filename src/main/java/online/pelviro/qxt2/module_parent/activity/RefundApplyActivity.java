/*
 * Lets a parent apply for a refund on a class enrollment. Once the window is ready, loadRefundInfo
 * fetches the refund amount, remaining course count and contact details into applyRefundItem and
 * the labels. On the refund button a reason is required. Picked local images are handed to
 * UploadMultiFileService, and each finished upload comes back as an UploadFileEvent. When
 * uploadedCount reaches totalUploadCount, submitRefund sends the collected file ids. Without
 * images, submitRefund runs at once, and a success closes this screen and the order details screen
 * and posts refresh events.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import java.util.Locale;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.databinding.ActivityRefundApplyBinding;
import online.pelviro.qxt2.module_parent.entity.ApplyRefundItem;
import online.pelviro.qxt2.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：申请退款
 */
@Route(path = "/parent/refund_apply")
public class RefundApplyActivity extends BaseViewBindingActivity<ActivityRefundApplyBinding> {

    /**
     * Filled from the intent by ARouter.inject in initView and sent with the refund request; null
     * when the launcher did not pass it.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * Also filled by inject; sent both when loading refund info and when submitting.
     */
    @Autowired(name = "openClassId")
    public String openClassId;

    /**
     * Filled by inject; passed to both getStudentRefund and addRefund.
     */
    @Autowired(name = "refundOrderId")
    public String refundOrderId;

    /**
     * Set only by a successful loadRefundInfo parse; while it is null, submitRefund returns
     * without sending anything.
     */
    public ApplyRefundItem applyRefundItem;

    /**
     * Taken from applyRefundItem.getNotLessons(); shown in the count label and sent as the lesson
     * count in addRefund.
     */
    public int courseRemainCount = 0;
    /**
     * Used only for the amount label; addRefund reads the amount from applyRefundItem itself.
     */
    public float refundAmount = 0f;

    public GridImageAddAndModifyAdapter adapter;
    /**
     * Upload results received so far; reset together with totalUploadCount on each submit click
     * that has images.
     */
    public int uploadedCount = 0;
    /**
     * Number of local (non-http) files handed to the upload service in the current attempt.
     */
    public int totalUploadCount = 0;
    /**
     * File ids from upload events, joined with commas for addRefund and cleared when that request
     * finishes.
     */
    public final List<String> uploadedPaths = new ArrayList<>();

    @Override
    public void initView() {
        // Fills the three @Autowired fields that loadRefundInfo and submitRefund read.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("\u9000\u6b3e\u7533\u8bf7");
        titleBar.setLeftClickListener(this::onBackClick);
        // Taps on the add tile go to addPicClickListener, which is already set because field
        // initializers run at construction, before initView.
        adapter = new GridImageAddAndModifyAdapter(this, true, false, addPicClickListener);
        // Three columns of image tiles.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        // Matches the picker's maxSelectNum(3), so the grid and the picker agree on the limit.
        adapter.setMaxSelectNum(3);
        binding.recycler.setAdapter(adapter);
        // Tapping an image opens the full-screen preview at that position.
        adapter.setOnItemClickListener(this::previewImages);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // adapter is used below once super.onCreate returns, so it must already be built by then,
        // or setData throws NullPointerException.
        super.onCreate(savedInstanceState, persistentState);
        if (savedInstanceState != null) {
            // A null list, as when nothing was saved, leaves the adapter as it is.
            ArrayList<LocalMedia> selectionMedias = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectionMedias != null) {
                adapter.setData(selectionMedias);
            }
        }
    }

    /**
     * Stores the picked images under the "selectorList" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        adapter.saveTo(outState);
    }

    /**
     * Restores the picked images stored under the "selectorList" key.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        adapter.restoreFrom(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.module_parent.R.layout.activity_refund_apply;
    }

    @Override
    public void onWindowReady() {
        // Starts the refund info request; the amount, count and contact labels stay empty until it
        // succeeds.
        loadRefundInfo();
    }

    @Override
    public void initData() {
        binding.btnRefund.setOnClickListener(this::onRefundClick);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Blocks submission with a toast while the reason is empty. With any picked images it uploads
     * them first, and submission continues from changeInformation; otherwise it submits right
     * away.
     */
    private void onRefundClick(View view) {
        if (binding.etRefundReason.getContentText() == null || TextUtils.isEmpty(binding.etRefundReason.getContentText())) {
            XToastUtils.showToast("\u8bf7\u586b\u5199\u9000\u6b3e\u539f\u56e0");
        } else {
            List<LocalMedia> list = adapter.getData();
            if (list.size() > 0) {
                // Zeroing both counters keeps results from an earlier attempt from ending this one
                // early.
                uploadedCount = 0;
                totalUploadCount = 0;
                uploadImages(list);
            } else {
                submitRefund(binding.etRefundReason.getContentText());
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void previewImages(View view, int position) {
        List<LocalMedia> selectList = adapter.getData();
        // An empty list opens no preview.
        if (!selectList.isEmpty()) {
            PictureSelector
                    .create(RefundApplyActivity.this)
                    .themeStyle(online.pelviro.qxt2.module_parent.R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(-1)
                    .isNotPreviewDownload(true)// 预览图片长按不下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    /**
     * Opens the image picker allowing up to three images, with camera and compression. It
     * preselects the adapter's current items, so the returned list holds the whole selection, and
     * MyResultCallback writes that list into the adapter passed to this listener.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector
                    .create(RefundApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .isReturnEmpty(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(true)
                    .compressQuality(80)
                    .selectionData(RefundApplyActivity.this.adapter.getData())
                    .minimumCompressSize(200)
                    .forResult(new MyResultCallback(adapter));
        }
    };

    /**
     * Static, and holds the adapter through a WeakReference, so the picker callback keeps neither
     * the activity nor the adapter alive; once the adapter is collected, results are dropped.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        public final WeakReference<GridImageAddAndModifyAdapter> adapterRef;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the current selection unchanged; only a debug log is written.
            LogUtils.d("\u7533\u8bf7\u9000\u6b3e", "PictureSelector Cancel");
        }

    }

    public final void submitRefund(String remark) {
        // Stays empty when nothing was uploaded; otherwise the ids are joined with commas, so ids
        // a and b become a,b.
        String uploadData = "";
        if (uploadedPaths.size() > 0) {
            uploadData = StringUtils.listToString(uploadedPaths, ",");
        }

        // Without loaded refund info there is no amount, contact or lesson id to send, so nothing
        // is submitted and uploadedPaths keeps its ids.
        if (applyRefundItem == null) return;

        HttpStudentUtils
                .getInstance()
                .addRefund(RefundApplyActivity.this, enrollmentId, openClassId,
                        applyRefundItem.getRefundAmount(),
                        courseRemainCount,
                        remark,
                        uploadData,
                        applyRefundItem.getRefundUserName(),
                        applyRefundItem.getRefundPhone(),
                        applyRefundItem.getLessonId(),
                        refundOrderId,
                        new HttpCallBack() {
                            /**
                             * 处理失败情况
                             */
                            @Override
                            public void onFailure(int code, String errMsg) {
                                XToastUtils.showToast(errMsg);
                            }

                            /**
                             * 最后，处理加载窗
                             */
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                loadingDialog.dismiss();
                                // Emptying uploadedPaths here means the next attempt starts with
                                // no ids from this one.
                                uploadedPaths.clear();
                            }

                            /**
                             * 显示加载窗
                             */
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                loadingDialog.show();
                            }

                            /**
                             * 成功时，返回的结果
                             */
                            @Override
                            public void onSuccess(HttpEntity entity, String responseStr) {
                                // On success the order details activity is closed through
                                // ActivityManage and this screen finishes. Empty
                                // RefundManagementItem and StudentOrderItemEx objects are then
                                // posted as signals to their EventBus subscribers.
                                if (entity.isSuccess()) {
                                    XToastUtils.showToastSequence("\u7533\u8bf7\u9000\u6b3e\u6210\u529f");
                                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                                    finish();
                                    EventBus.getDefault().post(new RefundManagementItem());
                                    EventBus.getDefault().post(new StudentOrderItemEx());
                                } else {
                                    XToastUtils.showToast(entity.getMsg());
                                }
                            }
                        });
    }

    /**
     * Requests refund info for openClassId and refundOrderId. A parse error is only printed and
     * leaves applyRefundItem as it was, so the screen stays open but submitRefund sends nothing.
     */
    public final void loadRefundInfo() {
        HttpStudentUtils
                .getInstance()
                .getStudentRefund( RefundApplyActivity.this, openClassId, refundOrderId,
                        new HttpCallBack() {
                            /**
                             * 处理失败情况
                             */
                            @Override
                            public void onFailure(int code, String errMsg) {
                                XToastUtils.showToast(errMsg);
                            }

                            /**
                             * 成功时，返回的结果
                             */
                            @Override
                            public void onSuccess(HttpEntity entity, String responseStr) {
                                if (entity.isSuccess()) {
                                    try {
                                        applyRefundItem = JSON.parseObject(entity.getData(), ApplyRefundItem.class);
                                        if (applyRefundItem != null) {
                                            courseRemainCount = applyRefundItem.getNotLessons();
                                            refundAmount = applyRefundItem.getRefundAmount();
                                            // Locale.CHINA fixes the digit format; a count of 5
                                            // shows as 5 followed by the unit text.
                                            binding.tvCourseRemainCount.setText(String.format(Locale.CHINA, "%d \u8282", courseRemainCount));
                                            binding.tvRefundMoney.setText(PriceUtils.formatPrice(refundAmount));
                                            binding.tvRefundContactName.setText(applyRefundItem.getRefundUserName());
                                            binding.tvRefundContactPhone.setText(applyRefundItem.getRefundPhone());
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    // A server-side refusal shows a one-button dialog with the
                                    // server message, and confirming it closes this screen.
                                    new CustomOneButtonDialog.Builder(context, false)
                                            .setContent(entity.getMsg())
                                            .setTitle("\u63d0\u793a")
                                            .setConfirmButton("\u6211\u77e5\u9053\u4e86", this::onDialogConfirm)
                                            .create()
                                            .show();
                                }
                            }

                            private void onDialogConfirm(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
    }

    /**
     * 描述：上传图片
     */
    public final void uploadImages(List<LocalMedia> mediaList) {
        // isMax stays true only when every item already has an http path, meaning nothing local is
        // left to upload; an empty list also counts, though onRefundClick never passes one.
        boolean isMax = true;
        for (LocalMedia media : mediaList) {
            if (!PictureMimeType.isHasHttp(media.getPath())) {
                isMax = false;
                break;
            }
        }

        if (isMax) {
            // In that case a toast is shown and nothing is submitted; which text appears depends
            // on whether fewer than three items are listed.
            if (mediaList.size() < 3) {
                XToastUtils.showToast("\u8bf7\u6dfb\u52a0\u7167\u7247");
            } else {
                XToastUtils.showToast("\u6700\u591a\u53ef\u4e0a\u4f203\u5f20\u7167\u7247");
            }
        } else {
            // Stays up until changeInformation has seen totalUploadCount results.
            loadingDialog.show();
            ArrayList<String> filePathList = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                final LocalMedia media = mediaList.get(i);
                // Remote items are neither counted nor uploaded, and their urls never reach
                // uploadedPaths.
                if (PictureMimeType.isHasHttp(media.getPath())) {
                    continue;
                }
                // For example, three items with one http path give totalUploadCount 2. The path
                // sent is the compressed file when compression ran, else the Android Q copy path
                // if it is set, else the original path.
                totalUploadCount++;
                //使用该路径进行图片上传
                filePathList.add(
                        media.isCompressed() ? media.getCompressPath() :
                                (TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath())
                );
            }
            // The service receives the list under "filePathList", and its results return to
            // changeInformation as UploadFileEvent posts.
            Intent intent = new Intent(this, UploadMultiFileService.class);
            intent.putStringArrayListExtra("filePathList", filePathList);
            startService(intent);
        }
    }

    /**
     * Runs on the main thread so the views and dialog can be touched. Every event counts, even one
     * without a file id, so submission can go ahead with fewer ids: with a total of 2 and ids x
     * then empty, addRefund gets x after the second event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            uploadedPaths.add(event.getFileId());
        }
        LogUtils.log("\u4e0a\u4f20\u7ed3\u679c\u6765\u4e86:" + event.getFileId());
        if (uploadedCount >= totalUploadCount) {
            loadingDialog.dismiss();
            // The reason is read from the field again at this point, so any edits made during the
            // upload are what gets sent.
            submitRefund(binding.etRefundReason.getContentText());
        }
    }
}
