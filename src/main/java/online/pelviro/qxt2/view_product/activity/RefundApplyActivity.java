/*
 * Lets a student request a refund for a class enrollment. After ARouter fills the three id fields
 * from the Intent, the screen loads refund details from the server into refundItem,
 * remainCourseCount and refundAmount, shows them, and offers a three-slot image grid. The submit
 * button requires a reason. With images selected, local files go to UploadMultiFileService, and
 * each UploadFileEvent is counted on the main thread until uploadedCount reaches uploadTotal; then
 * submitRefund runs. Without images it runs at once. On success submitRefund closes this screen
 * and the order details screen and posts refresh events.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import online.pelviro.qxt2.view_product.databinding.ActivityRefundApplyBinding;
import online.pelviro.qxt2.module_parent.entity.ApplyRefundItem;
import online.pelviro.qxt2.view_product.entity.RefundManagementItem;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生申请退款界面
 */
@Route(path = "/view_product/parent/refund_apply")
public class RefundApplyActivity extends BaseViewBindingActivity<ActivityRefundApplyBinding> {
    /**
     * 选择图片适配器
     */
    public GridImageAddAndModifyAdapter adapter;

    public RefundApplyActivity() {
        super();
    }

    /**
     * 报名教学班id,由上个界面传过来
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * 教学班id
     */
    @Autowired(name = "openClassId")
    public String openClassId;

    /**
     * 退款id
     */
    @Autowired(name = "refundOrderId")
    public String refundOrderId;

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.view_product.R.layout.activity_refund_apply;
    }

    /**
     * 初始化窗体
     */
    @Override
    public void onWindowReady() {
        // Starts the detail request once the window is ready; submitRefund does nothing until this
        // request has filled refundItem.
        loadRefundDetail();
    }

    /**
     * 是否使用EventBus
     *
     * @return 返回true则使用
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 申请退款对应的数据实体
     */
    public ApplyRefundItem refundItem;

    /**
     * 剩余课程
     */
    public int remainCourseCount = 0;
    /**
     * 退款金额
     */
    public float refundAmount = 0;

    /**
     * 上传回调的计数
     */
    public int uploadedCount = 0;
    /**
     * 上传的总数
     */
    public int uploadTotal = 0;
    /**
     * 上传路径
     */
    public final List<String> uploadedPaths = new ArrayList<>();

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // Fills enrollmentId, openClassId and refundOrderId from the launch Intent;
        // loadRefundDetail and submitRefund send these fields, and they stay null until this runs.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("退款申请");
        titleBar.setLeftClickListener(this::onBackClick);


        //初始化图片选择器
        adapter = new GridImageAddAndModifyAdapter(this, true, false, addPicClickListener);
        // Three columns, paired with setMaxSelectNum(3) below and maxSelectNum(3) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // dip2px of 0 gives 0 px, so the decoration adds no spacing between cells.
        int space = ScreenUtils.dip2px(this, 0);
        //设置间距
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, space, false));
        adapter.setMaxSelectNum(3);
        binding.recycler.setAdapter(adapter);
        //绑定大图预览的事件
        adapter.setOnItemClickListener(this::onPreviewImage);
    }

    /**
     * 状态恢复
     *
     * @param savedInstanceState 状态信息
     * @param persistentState    状态信息
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Restores the picked images only when the adapter already exists and the bundle holds a
        // "selectorList" list; otherwise the grid keeps its current data.
        if (adapter != null && savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            adapter.setData(savedInstanceState.getParcelableArrayList("selectorList"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter writes its own selection into outState; onRestoreInstanceState hands the
        // same bundle back to adapter.restoreFrom.
        adapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        adapter.restoreFrom(savedInstanceState);
    }

    /**
     * 初始化数据
     */

    @Override
    public void initData() {
        binding.btnRefund.setOnClickListener(this::onRefundClick);
    }


    /**
     * 申请退款
     *
     * @param view 按钮
     */
    private void onRefundClick(View view) {
        // A null or empty reason stops here with a toast, before any upload starts, so nothing is
        // sent.
        if (binding.etRefundReason.getContentText() == null || TextUtils.isEmpty(binding.etRefundReason.getContentText())) {
            XToastUtils.showToast("请填写退款原因");
            return;
        }
        List<LocalMedia> data = adapter.getData();
        // Any selected image, local or remote, goes through uploadImages, which decides whether
        // there is anything to upload.
        if (data.size() > 0) {
            // Both counters are reset before each attempt so that changeInformation compares only
            // against this attempt's total; uploadImages then rebuilds uploadTotal by one for each
            // local image.
            this.uploadedCount = 0;
            this.uploadTotal = 0;
            //上传图片，上传完成之后再进行申请退款
            uploadImages(data);
        } else {
            //直接申请退款
            submitRefund(binding.etRefundReason.getContentText());
        }

    }


    /**
     * 返回按钮
     *
     * @param view 按钮
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 图片预览
     *
     * @param view     预览控件
     * @param position 对应的下标
     */
    private void onPreviewImage(View view, int position) {
        List<LocalMedia> data = adapter.getData();
        // Preview opens only when images exist; position indexes the full adapter list, so the
        // viewer opens at the tapped image with all of them available.
        if (data.size() > 0) {
            //全部使用图片来预览
            PictureSelector.create(RefundApplyActivity.this)
                    .themeStyle(online.pelviro.qxt2.view_product.R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, data);
        }
    }

    /**
     * 调用添加图片的代码进行处理
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference, so a pending picker result does not keep the adapter reachable; if the
         * adapter has been collected, onResult drops the result.
         */
        public final WeakReference<GridImageAddAndModifyAdapter> adapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The returned list replaces the adapter data as a whole. Because the picker is seeded
            // with the current selection, the list holds old and new picks together.
            if (adapterWeakReference.get() != null) {
                adapterWeakReference.get().setData(result);
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("申请退款", "PictureSelector Cancel");
        }
    }


//-------------------------调用添加图片处理的代码-------------------------------------------------

    /**
     * 图片选择器的监听器
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        // The adapter parameter here shadows the activity field: the result callback is bound to
        // the parameter, while selectionData reads the field.
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            //进入相册
            PictureSelector.create(RefundApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())//只选择图片
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .maxSelectNum(3)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .isReturnEmpty(true)// 在点击确定按钮，未选择图片时是否可以自动关闭当前页面 true or false
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .isPreviewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .compressQuality(80)// 图片压缩后输出质量 int
                    .selectionData(RefundApplyActivity.this.adapter.getData())// 历史已经选择过的数据集合
                    .minimumCompressSize(200)//小于多少kb时不进行压缩
                    .forResult(new MyResultCallback(adapter));//结果回调
        }
    };


    /**
     * 加载退款详情
     */
    public final void loadRefundDetail() {
        // Sends openClassId and refundOrderId. A successful reply fills refundItem and
        // remainCourseCount, which submitRefund later sends.
        HttpStudentUtils.getInstance().getStudentRefund(this, this.openClassId, this.refundOrderId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String json) {
                if (entity.isSuccess()) {
                    try {
                        // If parsing throws, the catch below only prints the stack trace and
                        // refundItem keeps its previous value, so submitRefund may still return
                        // early.
                        refundItem = JSON.parseObject(entity.getData(), ApplyRefundItem.class);
                        if (refundItem != null) {
                            remainCourseCount = refundItem.getNotLessons();
                            refundAmount = refundItem.getRefundAmount();
                            // Locale.CHINA fixes the number formatting; for example, 5 remaining
                            // lessons shows as "5 节".
                            binding.tvCourseRemainCount.setText(String.format(Locale.CHINA, "%d 节", remainCourseCount));
                            binding.tvRefundMoney.setText(PriceUtils.formatPrice(refundAmount));
                            binding.tvRefundContactName.setText(refundItem.getRefundUserName());
                            binding.tvRefundContactPhone.setText(refundItem.getRefundPhone());
                        }

                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                } else {
                    // A reply that is not a success shows the server message in a one-button
                    // dialog whose confirm button closes this screen.
                    new CustomOneButtonDialog.Builder(context, false)
                            .setContent(entity.getMsg())
                            .setTitle("提示")
                            .setConfirmButton("我知道了", (dialog, which) -> RefundApplyActivity.this.onDialogConfirm(dialog, which))
                            .create().show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 对话框确认按钮
     *
     * @param dialog 对话框实体
     * @param which  确认按钮
     */
    private void onDialogConfirm(DialogInterface dialog, int which) {
        finish();
    }


    /**
     * 提交退款申请
     *
     * @param reason 退款原因
     */
    public final void submitRefund(String reason) {
        // Uploaded file ids are joined with commas; for example, ids a and b become "a,b". With no
        // uploads an empty string is sent.
        String paths = "";
        //表示有上传成功的图片
        if (uploadedPaths.size() > 0) {
            //aa,bb,cc的字符串形式
            paths = StringUtils.listToString(uploadedPaths, ",");
        }
        // Without loaded refund details the call returns silently. The joined paths are discarded,
        // and uploadedPaths is not cleared because onFinish never runs.
        if (refundItem == null) {
            return;
        }
        // The refund amount is read from refundItem directly, while the lesson count comes from
        // the field copied in loadRefundDetail.
        HttpStudentUtils.getInstance()
                .addRefund(this,
                        this.enrollmentId,
                        this.openClassId,
                        refundItem.getRefundAmount(),
                        this.remainCourseCount,
                        reason,
                        paths,
                        refundItem.getRefundUserName(),
                        refundItem.getRefundPhone(),
                        refundItem.getLessonId(),
                        this.refundOrderId,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(HttpEntity entity, String json) {
                                if (entity.isSuccess()) {
                                    XToastUtils.showToastSequence("申请退款成功");

                                    // Closes the order details screen as well as this one, then
                                    // posts empty RefundManagementItem and StudentOrderItemEx
                                    // events so that subscribers refresh their lists.
                                    ActivityManage.getInstance().finishActivityByClass(StudentOrderDetailsActivity.class);
                                    finish();
                                    //发布通知刷新列表界面
                                    EventBus.getDefault().post(new RefundManagementItem());
                                    EventBus.getDefault().post(new StudentOrderItemEx());
                                } else {
                                    XToastUtils.showToast(entity.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                XToastUtils.showToast(msg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                loadingDialog.dismiss();
                                // Cleared after every outcome, so a retry starts with no file ids
                                // from this attempt; changeInformation refills the list during the
                                // next upload.
                                uploadedPaths.clear();
                            }


                            @Override
                            public void onCancel() {
                                super.onCancel();
                                loadingDialog.show();
                            }
                        });
    }


    /**
     * 上传图片
     *
     * @param data 图片
     */
    public final void uploadImages(List<LocalMedia> data) {
        //判断是否全部为已上传的网络图片
        boolean allUploaded = true;
        // Images with http paths count as already uploaded; the loop only checks whether at least
        // one local file exists.
        for (LocalMedia media : data) {
            if (!PictureMimeType.isHasHttp(media.getPath())) {
                //存在本地图片，需要上传
                allUploaded = false;
                break;
            }
        }
        // With only remote images nothing is uploaded or submitted. Fewer than three shows the
        // add-photo toast, three or more shows the limit toast, and the method returns.
        if (allUploaded) {
            if (data.size() < 3) {
                XToastUtils.showToast("请添加照片");
            } else {
                XToastUtils.showToast("最多可上传3张照片");
            }
            return;
        }
        // The loading dialog stays up until changeInformation has counted every upload result.
        loadingDialog.show();

        ArrayList<String> filePathList = new ArrayList<>();
        // Remote images are skipped, so uploadTotal counts only local files; for example, one
        // remote plus two local images gives uploadTotal 2.
        for (LocalMedia media : data) {
            if (PictureMimeType.isHasHttp(media.getPath())) {
                continue;
            }
            this.uploadTotal = this.uploadTotal + 1;
            // Prefers the compressed file, then a non-empty Android Q copy path, then the original
            // path.
            filePathList.add(media.isCompressed() ? media.getCompressPath() : (!TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath()));
        }

        //启动服务上传附件
        Intent intent = new Intent(this, UploadMultiFileService.class);

        intent.putStringArrayListExtra("filePathList", filePathList);
        // The upload runs in the service. Results come back as UploadFileEvent posts handled by
        // changeInformation, and its completion check counts those posts.
        startService(intent);
    }

    /**
     * 文件上传事件的回调，通知到界面
     *
     * @param fileEvent 实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent fileEvent) {
        //由ui线程调用
        uploadedCount++;
        // Every event advances uploadedCount, but only a non-empty file id is kept. An event
        // without an id still counts toward completion and is left out of the submitted paths.
        if (!TextUtils.isEmpty(fileEvent.getFileId())) {
            this.uploadedPaths.add(fileEvent.getFileId());
        }
        LogUtils.log("上传结果来了:" + fileEvent.getFileId());
        // For example, with uploadTotal 2 the first event leaves the count at 1 and waits; the
        // second reaches 2 and submits using the reason currently in the text field.
        if (uploadedCount >= this.uploadTotal) {
            //上传完毕
            loadingDialog.dismiss();
            //提交退款
            submitRefund(binding.etRefundReason.getContentText());
        }
    }
}
