/*
 * Shows one student leave request to a teacher and lets the teacher approve or reject it. initView
 * injects the leave id, student id and time range from the extras and sets up a read-only image
 * grid. onWindowReady starts two independent requests. One parses the leave detail into
 * leaveEntity and fills the labels and attachments through refreshViews. The other lists the
 * lessons in the leave period. Approve and reject open a TeacherAuditDialog whose text audit sends
 * with the chosen status; success posts an empty StudentLeaveEntity on EventBus and closes the
 * screen.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.ApprovalStatusEnum;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration1;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityStudentAskForLeaveDetailAuditBinding;
import online.pelviro.qxt2.module_class_teacher.dialog.TeacherAuditDialog;
import online.pelviro.qxt2.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/class_teacher/ask_for_leave_detail")
public class StudentAskForLeaveDetailActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveDetailAuditBinding> {

    @Autowired(name = "type")
    public int type;

    @Autowired(name = "leaveID")
    public String leaveId;

    @Autowired(name = "studentID")
    public String studentId;

    @Autowired(name = "startTime")
    public String startTime;

    @Autowired(name = "endTime")
    public String endTime;

    /**
     * Set from a successful detail response and reset to null when the request fails or reports no
     * success. refreshViews does nothing while it is null.
     */
    public StudentLeaveEntity leaveEntity;

    /**
     * Attachment grid adapter built in initView. showImages fills it with one LocalMedia per URL.
     */
    public GridImageAddAndModifyAdapter imageAdapter;

    @Override
    public void initView() {
        // Fills leaveId, studentId, startTime and endTime. The detail, course and audit requests
        // all send these values, so they stay null if the caller omitted them.
        ARouter.getInstance().inject(this);

        titleBar.setLeftClickListener(v -> {
            finish();
        });

        //图片列表
        imageAdapter = new GridImageAddAndModifyAdapter(this, false, false, null);
        // Three images per row. The spacing decoration is given dip2px of 0, so no gap is added
        // between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        binding.recycler.setAdapter(imageAdapter);
        // Tapping an image opens a preview of the whole list starting at that position. The size
        // check skips the preview while no images are loaded.
        imageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = imageAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(StudentAskForLeaveDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_detail_audit;
    }

    @Override
    public void onWindowReady() {

        // Both requests start at once. Course loading does not wait for the detail response.
        loadLeaveDetail();
        loadCourses();

    }

    @Override
    public void initListener() {

        // Approve opens the dialog with setRequireReason false; reject passes true.
        binding.btnConfirm.setOnClickListener(this::onApproveClick);
        binding.btnCancel.setOnClickListener(this::onRejectClick);

    }

    private void onApproveClick(View view) {
        showAuditDialog(ApprovalStatusEnum.Approved.getValue(), false);
    }

    private void onRejectClick(View view) {
        showAuditDialog(ApprovalStatusEnum.Reject.getValue(), true);
    }

    public final void loadLeaveDetail() {
        // A parse exception is only printed, which leaves leaveEntity and the views as they were.
        HttpClassTeacherUtils.getInstance().getStudentLeaveDetail(context, leaveId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String json) {
                if (httpEntity.isSuccess()) {
                    try {
                        leaveEntity = JSON.parseObject(httpEntity.getData(), StudentLeaveEntity.class);
                        refreshViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    leaveEntity = null;
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                leaveEntity = null;
                XToastUtils.showToast(msg);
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

    public final void loadCourses() {
        // Requests the student's lessons between startTime and endTime. A network failure or an
        // unsuccessful response hides the list through showCourses(null).
        HttpClassTeacherUtils.getInstance().getStudentLeaveCourses(context, studentId, startTime, endTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String json) {
                if (httpEntity.isSuccess()) {
                    List<LessonsEntity> lessonsEntityList = JSON.parseArray(httpEntity.getData(), LessonsEntity.class);
                    showCourses(lessonsEntityList);
                } else {
                    showCourses(null);
                }
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                showCourses(null);
            }
        });
    }

    public final void showCourses(List<LessonsEntity> lessonsEntityList) {
        // A null or empty list hides the course list. Otherwise each call attaches a new linear
        // layout manager, animator, 12dp spacing decoration and adapter.
        if (lessonsEntityList != null && lessonsEntityList.size() > 0) {
            binding.recyclerCourse.setLayoutManager(new XLinearLayoutManager(this));
            binding.recyclerCourse.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerCourse.addItemDecoration(new SpacesItemDecoration1(DensityUtils.dp2px(context, 12), false));
            AskForLeaveCourseListAdapter adapter = new AskForLeaveCourseListAdapter(lessonsEntityList);
            binding.recyclerCourse.setAdapter(adapter);
        } else {
            binding.recyclerCourse.setVisibility(View.GONE);
        }
    }

    //绑定数据到视图
    public final void refreshViews() {
        // Returns early when no detail has been parsed yet.
        if (leaveEntity == null) return;

        // Only the Approved name takes this branch. Any other status, Reject included, goes to the
        // else branch, which hides the review time and progress and shows the bottom buttons.
        if (leaveEntity.getAuditStatus().equals(ApprovalStatusEnum.Approved.getName())) {//已审核

            titleBar.setTitle("请假详情");
            binding.llBottomContainer.setVisibility(View.GONE);

            binding.tvReviewTime.setText(leaveEntity.getAuditDate());

            if (leaveEntity.getAuditStatus().equals(ApprovalStatusEnum.Approved.getName())) {
                binding.tvReviewProgress.setTextColor(Color.parseColor("#00C185"));
                binding.tvReviewProgress.setText("已通过");
            } else if (leaveEntity.getAuditStatus().equals(ApprovalStatusEnum.Reject.getName())) {
                binding.tvReviewProgress.setTextColor(Color.parseColor("#FF7272"));
                binding.tvReviewProgress.setText("已驳回");
            }
        } else {//待审核//驳回

            titleBar.setTitle("请假详情");
            binding.labelReviewTime.setVisibility(View.GONE);
            binding.tvReviewTime.setVisibility(View.GONE);
            binding.labelReviewProgress.setVisibility(View.GONE);
            binding.tvReviewProgress.setVisibility(View.GONE);
            binding.llBottomContainer.setVisibility(View.VISIBLE);

            // Adds a 66dp bottom margin to the content while the bottom buttons are shown. The
            // cast requires llContainer's layout params to be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llContainer.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(66);
            binding.llContainer.setLayoutParams(layoutParams);

        }

        binding.tvStudentNumber.setText(leaveEntity.getStudentCode());
        binding.tvStudentName.setText(leaveEntity.getStudentName());
        // Joins grade and class with one space. For example, "Grade 7" and "Class 2" become "Grade
        // 7 Class 2".
        binding.tvStudentGrade.setText(String.format("%s %s", leaveEntity.getGradeName(), leaveEntity.getClassName()));
        binding.tvApplyTime.setText(leaveEntity.getCreateTime());
        binding.tvStartTime.setText(leaveEntity.getLeaveBeginTime());
        binding.tvEndTime.setText(leaveEntity.getLeaveEndTime());
        binding.tvReason.setText(leaveEntity.getReasons());
        // Images are set only when URLs are present. Otherwise the grid keeps what it already
        // shows, which starts out empty.
        if (leaveEntity.getLeaveFilesUrl() != null && leaveEntity.getLeaveFilesUrl().size() > 0) {
            showImages(leaveEntity.getLeaveFilesUrl());
        }

    }

    //显示审核弹窗
    public final void showAuditDialog(int auditStatus, boolean isReject) {
        // auditStatus is an ApprovalStatusEnum value. The dialog's result text is sent as the review
        // content.
        new TeacherAuditDialog.Builder(this)
                .setRequireReason(isReject)
                .setListener(result -> audit(auditStatus, result))
                .build().show();
    }

    /**
     * Wraps each URL, in order, in a LocalMedia whose path is that URL. It then replaces the
     * adapter data and refreshes the whole grid.
     */
    public final void showImages(List<String> leaveFilesUrl) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < leaveFilesUrl.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(leaveFilesUrl.get(i));
            selectList.add(localMedia);
        }
        imageAdapter.setData(selectList);
        imageAdapter.notifyDataSetChanged();
    }

    //审核
    public final void audit(int auditStatus, String reviewContent) {
        // Sends the leave id, student id, status and review text. On success it posts a blank
        // StudentLeaveEntity and finishes. A server or network failure only shows its message and
        // leaves the screen open for another try.
        HttpClassTeacherUtils.getInstance().updateStudentLeaveAudit(context, leaveId, studentId, auditStatus, reviewContent, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String json) {
                if (httpEntity.isSuccess()) {
                    XToastUtils.showToastSequence("审核成功");
                    EventBus.getDefault().post(new StudentLeaveEntity());
                    finish();
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                XToastUtils.showToast(msg);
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

}
