/*
 * Lets a parent file a leave request for the default student: pick start and end times with a
 * bottom sheet picker, attach up to three gallery or camera images, then submit. Submission first
 * checks that start is strictly before end, asks for confirmation, and then either posts the
 * request directly or starts UploadMultiFileService for the local images. Each upload result
 * arrives as an UploadFileEvent on the main thread; uploadedCount and uploadTotal decide when the
 * last one is in, and submitLeave then posts the times, reason, joined file ids and student id.
 * The cancel button instead opens the course list for the chosen period.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.custom.DataTimePickerBottomSheetDialog;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentAskForLeaveBinding;
import online.pelviro.qxt2.view_product.entity.StudentLeaveEntity;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/view_product/parent/ask_for_leave")
public class StudentAsForLeaveActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveBinding> {

    /**
     * Injected from the "studentName" extra in initView and shown only in onWindowReady.
     */
    @Autowired(name = "studentName")
    public String studentName;

    /*时间内容*/
    public String startTime, endTime;
    /**
     * Created in initView; onSaveInstanceState, onRestoreInstanceState and the submit flow all
     * dereference it, so they assume initView has run.
     */
    public GridImageAddAndModifyAdapter adapter;
    /*已上传和需要上传文件的数量*/
    public int uploadedCount = 0, uploadTotal = 0;
    /**
     * File ids from finished uploads, in arrival order; cleared at the start of each uploadFiles
     * call and joined with commas in submitLeave.
     */
    public final List<String> fileList = new ArrayList<>();

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle(getResources().getString(online.pelviro.qxt2.view_product.R.string.label_student_ask_for_leave));
        // The record link is a static method reference, so it needs no activity instance and only
        // navigates by route path.
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "申请记录", StudentAsForLeaveActivity::onRecordClick);
        titleBar.setLeftClickListener(this::onBackClick);

        /*配置图片编辑相关*/
        adapter = new GridImageAddAndModifyAdapter(this, true, false, addPicClickListener);
        // Three columns per row, matching the limit of three images set below and in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        // Keep equal to maxSelectNum in the picker so the grid and the gallery agree on three
        // images.
        adapter.setMaxSelectNum(3);
        binding.recycler.setAdapter(adapter);
        // Tapping an existing image opens a full-screen preview starting at that position.
        adapter.setOnItemClickListener(this::onPreviewPicture);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        /*恢复已选择的图片*/
        if (adapter != null && savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            // Restores only when the adapter already exists and the saved bundle holds a
            // "selectorList"; otherwise the selection starts empty.
            adapter.setData(savedInstanceState.getParcelableArrayList("selectorList"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the adapter write its current selection into the bundle so onRestoreInstanceState
        // can read it back.
        adapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back what adapter.saveTo wrote.
        adapter.restoreFrom(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.view_product.R.layout.activity_student_ask_for_leave;
    }

    @Override
    public void onWindowReady() {
        binding.tvStudentName.setText(studentName);
        // Placeholder texts only; startTime and endTime stay null until a time is picked, and that
        // null is what the empty checks in confirmSubmit and goToCourseList test.
        binding.tvStartTime.setText("请选择开始时间");
        binding.tvEndTime.setText("请选择结束时间");
    }

    @Override
    public void initData() {
        // Each time label opens the picker for its own field; confirm and cancel both validate the
        // period before doing anything else.
        binding.tvStartTime.setOnClickListener(this::onStartTimeClick);
        binding.tvEndTime.setOnClickListener(this::onEndTimeClick);
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public boolean useEventBus() {
        // Turned on because changeInformation subscribes to UploadFileEvent.
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 跳转到申请记录界面。
     */
    public static void onRecordClick(View v) {
        // Same route path that submitLeave opens after a successful request.
        ARouter.getInstance().build("/parent/ask_for_leave_record").navigation();
    }

    /*开始选择时间*/
    private void onStartTimeClick(View v) {
        // Passes the current start value so the picker can open at it; 0 selects the start field
        // in setTimeValue.
        showTimePicker(0, startTime);
    }

    /*开始选择结束时间*/
    private void onEndTimeClick(View v) {
        // 1 selects the end field in setTimeValue.
        showTimePicker(1, endTime);
    }

    /*点击提交按钮*/
    private void onSubmitClick(View v) {
        confirmSubmit();
    }

    /*点击取消按钮，查看课程列表*/
    private void onCancelClick(View v) {
        goToCourseList();
    }

    /*预览图片*/
    private void onPreviewPicture(View v, int position) {
        List<LocalMedia> medias = adapter.getData();
        // Does nothing when no images are selected.
        if (medias.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(online.pelviro.qxt2.view_product.R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, medias);
        }
    }

    /*添加图片*/
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        // Opens the gallery with the adapter's current images as the initial selection; the result
        // replaces the adapter's whole list rather than appending to it.
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            PictureSelector.create(StudentAsForLeaveActivity.this)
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
                    .selectionData(StudentAsForLeaveActivity.this.adapter.getData())
                    .minimumCompressSize(200)
                    .forResult(new MyResultCallback(StudentAsForLeaveActivity.this.adapter));
        }
    };

    /**
     * Holds the adapter only weakly, so a pending picker result does not keep it alive after the
     * activity is gone; onResult then finds null and drops the result.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> adapterRef;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> selectList) {
            // Guards against the adapter having been collected before the picker returns.
            if (adapterRef.get() != null) {
                adapterRef.get().setData(selectList);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling the picker leaves the current selection untouched.
         */
        @Override
        public void onCancel() {

        }
    }

    /*界面销毁时清除图片缓存*/
    @Override
    public void onDestroy() {
        // Deletes the picture library's image cache for this activity once it is destroyed.
        super.onDestroy();
        // 清除缓存
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    /**
     * startEnd 0 writes the start time. Every other value writes the end time. The stored string is
     * what confirmSubmit and goToCourseList later parse.
     */
    private void setTimeValue(int startEnd, String content) {
        if (startEnd == 0) {
            startTime = content;
            binding.tvStartTime.setText(startTime);
        } else {
            endTime = content;
            binding.tvEndTime.setText(endTime);
        }
    }

    /*上传文件*/
    public final void uploadFiles(List<LocalMedia> medias) {
        // Shows the loading dialog, which stays up until changeInformation has seen every upload
        // result.
        loadingDialog.show();
        // Cleared so ids from an earlier attempt are not submitted again.
        fileList.clear();
        List<String> localFileList = new ArrayList<>();
        for (LocalMedia media : medias) {
            // Images whose path is already http are skipped entirely: they add nothing to
            // uploadTotal or to the paths sent to the service.
            if (PictureMimeType.isHasHttp(media.getPath())) {
                // 已经存在一个远程地址了，就无需再上传了
                continue;
            }
            // For example, three images with one already remote add 2 here, and changeInformation
            // then waits for two events.
            uploadTotal++;
            String path;
            // Prefers the compressed file, then the AndroidQToPath copy when it is non-empty, then
            // the original path.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
            }
            localFileList.add(path);
        }
        /*使用Service进行文件的上传*/
        Intent intent = new Intent(this, UploadMultiFileService.class);
        // The cast holds because localFileList is created as an ArrayList above.
        intent.putStringArrayListExtra("filePathList", (ArrayList<String>) localFileList);
        // Results come back asynchronously as UploadFileEvent events handled by changeInformation.
        startService(intent);

    }

    /*每个文件上传完成后回调，全部完成后提交*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        // Every event counts, including ones without a file id, so a failed upload still moves the
        // count toward uploadTotal.
        uploadedCount++;
        // Only non-empty ids are kept; with uploadTotal 2 and one empty id, the request goes out
        // with a single file id.
        if (!TextUtils.isEmpty(event.getFileId())) {
            fileList.add(event.getFileId());
        }
        LogUtils.e("上传结果来了:" + event.getFileId());
        // Once the count reaches the total, the dialog closes and submitLeave runs with the ids
        // gathered so far.
        if (uploadedCount >= uploadTotal) {
            loadingDialog.dismiss();
            submitLeave();
        }
    }

    /*上传到服务器*/
    public final void submitLeave() {
        String reason = binding.etReason.getContentText();
        // No ids send an empty string; otherwise the ids are joined with the comma separator, so a
        // and b become "a,b".
        String strPaths = (fileList.size() == 0) ? "" : StringUtils.listToString(fileList, ",");

        StudentLeaveEntity leave = new StudentLeaveEntity();
        leave.setLeaveBeginTime(startTime);
        leave.setLeaveEndTime(endTime);
        leave.setReasons(reason);
        leave.setFiles(strPaths);
        // The request is always for the account's default student, not for a student chosen on
        // this screen.
        leave.setStudentID(AccountUtils.getInstance().getDefaultStudentId());
        // The callback shows its own loading dialog on start and closes it on finish.
        HttpStudentUtils.getInstance().addStudentLeave(this, leave, new HttpCallBack() {
            @Override
            public void onFailure(int code, String errorInfo) {
                XToastUtils.showToast(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity result, String responseInfo) {
                if (result.isSuccess()) {
                    XToastUtils.showToastSequence("申请成功");
                    // Closes this screen, then opens the leave record list so the new request can
                    // be seen.
                    finish();
                    ARouter.getInstance().build("/parent/ask_for_leave_record").navigation();
                } else {
                    // On a business failure the screen stays open with its inputs so the user can
                    // retry.
                    XToastUtils.showToast(result.getMsg());
                }
            }
        });

    }

    /*弹出一个对话框。*/
    public final void confirmSubmit() {
        // Same checks as goToCourseList; any failure shows a toast and stops before the dialog.
        if (TextUtils.isEmpty(startTime)) {
            XToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            XToastUtils.showToast("请选择结束时间");
            return;
        }
        // Both strings come from the picker and are parsed with the same pattern showTimePicker
        // uses.
        Date start = DateUtils.string2Date(startTime, DateUtils.yyyyMMddHHmm.get());
        Date end = DateUtils.string2Date(endTime, DateUtils.yyyyMMddHHmm.get());
        // The period must be strictly increasing: 09:00 to 09:00 fails the equals check below and
        // 10:00 to 09:00 fails this one.
        if (start.after(end)) {
            XToastUtils.showToast("开始时间不能大于结束时间");
            return;
        }
        if (start.equals(end)) {
            XToastUtils.showToast("开始时间不能等于结束时间");
            return;
        }

        // Only the confirm button leads on to upload or submit; cancel runs onCancelDialog, which
        // does nothing.
        CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("点击确认后，将并无法撤回，是否确认申请！")
                .setConfirmButton("确认", this::onConfirmSubmit)
                .setCancelButton("取消", StudentAsForLeaveActivity::onCancelDialog)
                .create();
        dialog.show();

    }

    /**
     * Validates the period the same way as confirmSubmit, then opens the course list with the two
     * raw time strings under the keys its injector reads.
     */
    public final void goToCourseList() {
        if (TextUtils.isEmpty(startTime)) {
            XToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            XToastUtils.showToast("请选择结束时间");
            return;
        }
        Date start = DateUtils.string2Date(startTime, DateUtils.yyyyMMddHHmm.get());
        Date end = DateUtils.string2Date(endTime, DateUtils.yyyyMMddHHmm.get());
        if (start.after(end)) {
            XToastUtils.showToast("开始时间不能大于结束时间");
            return;
        }
        if (start.equals(end)) {
            XToastUtils.showToast("开始时间不能等于结束时间");
            return;
        }
        ARouter.getInstance().build("/parent/ask_for_leave_course_list")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .navigation();
    }

    public static void onCancelDialog(DialogInterface dialogInterface, int i) {

    }

    private void onConfirmSubmit(DialogInterface dialog, int which) {
        // With no images the request is posted directly; otherwise uploads run first and
        // changeInformation triggers submitLeave when they finish.
        List<LocalMedia> medias = adapter.getData();
        if (medias == null || medias.size() == 0) {
            submitLeave();
        } else {
            uploadFiles(medias);
        }
    }

    /**
     * 展示时间选择器
     */
    public final void showTimePicker(int startEnd, String timeStr) {
        // Stays null when no time has been picked yet, and that null is what the picker receives.
        Calendar calendar = null;
        if (!TextUtils.isEmpty(timeStr)) {
            calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.string2Date(timeStr, DateUtils.yyyyMMddHHmm.get()));
        }
        // The lambda captures startEnd, so the chosen time lands in the field that opened the
        // picker.
        DataTimePickerBottomSheetDialog bottomSheetDialog = new DataTimePickerBottomSheetDialog(context, calendar, time -> setTimeValue(startEnd, time));
        bottomSheetDialog.show();
    }
}
