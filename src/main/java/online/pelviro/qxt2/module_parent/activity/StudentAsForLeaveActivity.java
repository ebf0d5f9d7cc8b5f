/*
 * Leave-request form for the account's default student. The user picks start and end times in a
 * bottom-sheet picker, writes a reason and may attach up to three images; checkInfo then checks
 * the time range and asks for confirmation. On confirm, attached local images go to
 * UploadMultiFileService. Each UploadFileEvent received over EventBus adds a file id until the
 * expected count is reached. submitLeave then sends the times, the reason, the comma-joined ids
 * and the student id, and on success closes this form and opens the leave-record list. The second
 * button checks the same range and opens the course list for it instead.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentAskForLeaveBinding;
import online.pelviro.qxt2.module_parent.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/ask_for_leave")
public class StudentAsForLeaveActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveBinding> {
    @Autowired(name = "studentName")
    public String studentName;

    /**
     * Both hold the text returned by the picker and stay null until a time is chosen; checkInfo,
     * openCourseList and showDateTimePicker parse them back with DateUtils.yyyyMMddHHmm.
     */
    public String startTime;  //请假开始时间
    public String endTime;   //请假结束时间

    /**
     * Owns the selected LocalMedia list, which feeds the picker's preselection, the previews,
     * instance-state saving and the upload step.
     */
    public GridImageAddAndModifyAdapter imageAdapter;

    /**
     * uploadedCount counts the UploadFileEvents received, and uploadCount counts the local images
     * handed to the upload service; changeInformation submits once the first reaches the second.
     */
    public int uploadedCount = 0;  //已经上传图片数量
    public int uploadCount = 0;  //需要上传图片数量
    /**
     * File ids returned by uploads; cleared at the start of each upload and joined with commas in
     * submitLeave.
     */
    public final List<String> filePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt2.module_parent.R.layout.activity_student_ask_for_leave;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle(getResources().getString(online.pelviro.qxt2.module_parent.R.string.label_student_ask_for_leave));
        // The static handler needs no activity state; it only routes to the leave-record screen.
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "请假记录", StudentAsForLeaveActivity::onRecordClick);
        titleBar.setLeftClickListener(this::onBackClick);
        initImageSelect();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts the adapter's selected images into the bundle so a recreated activity can show them
        // again through restoreFrom below.
        imageAdapter.saveTo(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageAdapter.restoreFrom(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears PictureSelector's cached image files for this context when the screen is
        // destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    /**
     * 初始化图片选择
     */
    private void initImageSelect() {
        //init select adapter
        imageAdapter = new GridImageAddAndModifyAdapter(this, true, false, addPicClickListener);
        // Three columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // Zero dp converts to zero px, so the decoration adds no gap between tiles.
        int spacingDp = 0;
        int spacingPx = ScreenUtils.dip2px(this, spacingDp);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacingPx, false));

        // Matches maxSelectNum(3) given to the picker, so the grid and the picker use the same
        // cap.
        imageAdapter.setMaxSelectNum(3);
        binding.recycler.setAdapter(imageAdapter);
        // Tapping an image opens a full-screen preview at that position.
        imageAdapter.setOnItemClickListener(this::onPreviewPicture);
    }

    @Override
    public void onWindowReady() {
        binding.tvStudentName.setText(studentName);
        // These are placeholder labels only; checkInfo tests the startTime and endTime fields,
        // which stay null until a time is picked.
        binding.tvStartTime.setText("请选择开始时间");
        binding.tvEndTime.setText("请选择结束时间");
    }

    @Override
    public void initData() {
        binding.tvStartTime.setOnClickListener(this::onStartTimeClick);
        binding.tvEndTime.setOnClickListener(this::onEndTimeClick);
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
        // The cancel-styled button opens the course list for the chosen range; it does not cancel
        // the form.
        binding.btnCancel.setOnClickListener(this::onCourseListClick);
    }

    private void onStartTimeClick(View view) {
        // 0 selects the start field in onDateSelected, and the current value preselects the
        // picker.
        showDateTimePicker(0, startTime);
    }

    private void onEndTimeClick(View view) {
        // Any non-zero code, here 1, selects the end field.
        showDateTimePicker(1, endTime);
    }

    private void onSubmitClick(View view) {
        checkInfo();
    }

    private void onCourseListClick(View view) {
        openCourseList();
    }

    public static void onRecordClick(View view) {
        ARouter.getInstance().build("/parent/ask_for_leave_record").navigation();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens PictureSelector in multi-select image mode with the camera and compression on. The
     * current adapter data is passed as the preselection, so the list that comes back is the whole
     * new selection, not an addition to the old one.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            // Compression runs at quality 80 above minimumCompressSize 200, and uploadImages uses
            // the compressed path when one exists.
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
                    .selectionData(imageAdapter.getData())
                    .minimumCompressSize(200)
                    .forResult(new MyResultCallback(imageAdapter));
        }
    };

    /**
     * Holds the adapter only through a WeakReference, so a pending picker callback does not keep
     * it reachable; if the adapter has been collected, the result is dropped.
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
                // Replaces the adapter's list with the picker result as a whole, then redraws the
                // grid.
                mAdapterWeakReference.get().setData(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            //无取消选择
        }
    }

    private void onPreviewPicture(View view, int position) {
        List<LocalMedia> selectList = imageAdapter.getData();
        // A preview needs at least one image; with an empty list nothing opens.
        if (selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(online.pelviro.qxt2.module_parent.R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// Activity的方向，不设置默认使用系统
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);

        }
    }

    /**
     * startEnd 0 writes the start time and any other value writes the end time; the field and its
     * label are updated together, so checkInfo sees what is shown.
     */
    private void onDateSelected(int startEnd, String value) {
        if (startEnd == 0) {
            startTime = value;
            binding.tvStartTime.setText(startTime);
        } else {
            endTime = value;
            binding.tvEndTime.setText(endTime);
        }
    }

    /**
     * Both times must be set, and the parsed start must be strictly before the end. For example,
     * start 10:00 with end 09:30 fails the after test, start and end both at 10:00 fail the equals
     * test, and only 09:30 to 10:00 reaches the dialog.
     */
    public final void checkInfo() {
        if (TextUtils.isEmpty(startTime)) {
            XToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            XToastUtils.showToast("请选择结束时间");
            return;
        }
        Date startT = DateUtils.string2Date(startTime, DateUtils.yyyyMMddHHmm.get());
        Date endT = DateUtils.string2Date(endTime, DateUtils.yyyyMMddHHmm.get());
        if (startT.after(endT)) {
            XToastUtils.showToast("开始时间不能大于结束时间");
            return;
        }
        if (startT.equals(endT)) {
            XToastUtils.showToast("开始时间不能等于结束时间");
            return;
        }
        // Nothing is sent until the user confirms; the cancel handler is empty.
        new CustomTwoButtonTipDialog.Builder(this)
                .setMessage("点击确认后，将并无法撤回，是否确认申请！")
                .setConfirmButton("确认", this::onSubmitConfirmed)
                .setCancelButton("取消", StudentAsForLeaveActivity::onCancelClick)
                .create().show();
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
    }

    /**
     * With any images attached, this uploads them first and lets changeInformation call
     * submitLeave; with none, it submits at once.
     */
    private void onSubmitConfirmed(DialogInterface dialog, int which) {
        //图片上传
        List<LocalMedia> list = imageAdapter.getData();
        if (list != null && list.size() != 0) {
            uploadImages(list);
        } else {
            submitLeave();
        }
    }

    /**
     * 提交请假
     */
    public final void submitLeave() {
        // The reason is read as it is; an empty reason is not rejected here.
        String reason = binding.etReason.getContentText();
        String fileIds = "";
        // With no uploads fileIds stays empty; otherwise ids a and b become "a,b".
        if (filePaths.size() != 0) {
            fileIds = StringUtils.listToString(filePaths, ",");
        }
        StudentLeaveEntity leaveEntity = new StudentLeaveEntity();
        leaveEntity.setLeaveBeginTime(startTime);
        leaveEntity.setLeaveEndTime(endTime);
        leaveEntity.setReasons(reason);
        leaveEntity.setFiles(fileIds);
        // The leave is filed for the account's default student; studentName from the extras is
        // only displayed.
        leaveEntity.setStudentID(AccountUtils.getInstance().getDefaultStudentId());
        HttpStudentUtils.getInstance().addStudentLeave(this, leaveEntity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading dialog once the request finishes.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                // A delivered response can still report failure; then its message is shown and the
                // form stays open.
                if (result.isSuccess()) {
                    XToastUtils.showToastSequence("申请成功");
                    // The form is finished before the record list opens, so it is not left on the
                    // back stack behind the list.
                    finish();
                    ARouter.getInstance().build("/parent/ask_for_leave_record").navigation();
                } else {
                    XToastUtils.showToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Runs the same checks as checkInfo, then passes the checked strings unchanged as the
     * startTime and endTime extras that the course list's injector reads back.
     */
    public final void openCourseList() {
        if (TextUtils.isEmpty(startTime)) {
            XToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            XToastUtils.showToast("请选择结束时间");
            return;
        }
        Date startT = DateUtils.string2Date(startTime, DateUtils.yyyyMMddHHmm.get());
        Date endT = DateUtils.string2Date(endTime, DateUtils.yyyyMMddHHmm.get());
        if (startT.after(endT)) {
            XToastUtils.showToast("开始时间不能大于结束时间");
            return;
        }
        if (startT.equals(endT)) {
            XToastUtils.showToast("开始时间不能等于结束时间");
            return;
        }
        ARouter.getInstance().build("/parent/ask_for_leave_course_list").withString("startTime", startTime).withString("endTime", endTime).navigation();
    }

    /**
     * Runs on the main thread for each UploadFileEvent delivered through EventBus. Every event
     * counts toward uploadedCount, but an event with an empty file id adds nothing to filePaths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        if (!TextUtils.isEmpty(event.getFileId())) {
            filePaths.add(event.getFileId());
        }
        LogUtils.e("上传结果来了:" + event.getFileId());
        //判断是否上传完成
        if (uploadedCount >= uploadCount) {
            // For example, two local images give uploadCount 2; the first event leaves 1 < 2, and
            // the second reaches 2 and triggers submitLeave.
            loadingDialog.dismiss();  //上传完成，关闭进度对话框
            //提交请假
            submitLeave();
        }
    }

    public final void showDateTimePicker(int startEnd, String time) {
        // Stays null when no time has been chosen yet, so the dialog picks its own initial value.
        Calendar calendar = null;
        if (!TextUtils.isEmpty(time)) {
            calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.string2Date(time, DateUtils.yyyyMMddHHmm.get()));
        }
        // The lambda captures startEnd, so the chosen text goes back to the field that opened the
        // picker.
        new DataTimePickerBottomSheetDialog(context, calendar, value -> onDateSelected(startEnd, value)).show();
    }

    /**
     * Shows the loading dialog, which changeInformation dismisses after the last upload event.
     */
    public final void uploadImages(List<LocalMedia> list) {
        //上传图片Loading dialog
        loadingDialog.show();
        //上传图片
        filePaths.clear();
        ArrayList<String> filePathList = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            // Images whose path is already an http URL are skipped and not counted; for example,
            // one remote and two local images add 2 to uploadCount.
            if (PictureMimeType.isHasHttp(localMedia.getPath())) {
                continue;
            }
            uploadCount++;
            // Prefers the compressed file, then the Android Q copy path when it is present, else
            // the original path.
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : !TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getAndroidQToPath() : localMedia.getPath();
            filePathList.add(path);
        }
        // The paths go to UploadMultiFileService under the filePathList key; changeInformation
        // handles the results as UploadFileEvents.
        Intent intent = new Intent(this, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", filePathList);
        startService(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
