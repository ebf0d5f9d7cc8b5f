/*
 * Shows one leave request, looked up by the id injected through the router. initView sets up the
 * title bar and a three-column image grid that cannot add or modify images, and initData requests
 * the record by that id. The success callback fills the text fields, hides the review-time and
 * course sections when they have no data, and turns the attachment URLs into grid items. Tapping a
 * grid image opens a full-screen preview of all attachments, starting at that image. The image
 * adapter field is shared by setup, the file loader and the click handler, so initView has to run
 * before any response is shown.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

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
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration1;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideEngine;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentAskForLeaveDetailBinding;
import online.pelviro.qxt2.module_parent.entity.StudentLeaveEntityEX;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * 请假详情页面
 *
 */
@Route(path = "/parent/ask_for_leave_detail")
public class StudentAsForLeaveDetailActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveDetailBinding> {

    /**
     * Filled from the "leaveID" string extra, which the record list screen sets when an item is
     * tapped; it stays null if the extra is absent.
     */
    @Autowired(name = "leaveID")
    public String leaveId;

    public GridImageAddAndModifyAdapter imageAdapter;

    @Override
    public void initView() {
        // Injection sets leaveId, so it has to happen before loadLeaveDetail reads it for the
        // request.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("\u7533\u8bf7\u8be6\u60c5");
        titleBar.setLeftClickListener(this::onBackClick);

        //初始化图片组件
        imageAdapter = new GridImageAddAndModifyAdapter(this, false, false,null);
        // Three columns, vertical, not reversed: attachments fill rows of three from the top.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        binding.recycler.setAdapter(imageAdapter);
        // Clicks are handled as a full-screen preview, not as editing.
        imageAdapter.setOnItemClickListener(this::onImageClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_detail;
    }

    @Override
    public void initData() {
        loadLeaveDetail();
    }

    @Override
    public void onWindowReady() {

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 打开查看图片
     * @param view        It's clicked view
     * @param position    view position
     */
    private void onImageClick(View view, int position) {
        List<LocalMedia> selectList = imageAdapter.getData();
        // Skips the preview when no attachments were loaded; otherwise position indexes into the
        // same list the grid shows.
        if (selectList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    /**
     * 加载请假详情
     */
    public final void loadLeaveDetail() {
        // The result arrives through the callback: parse failures, server-side errors and
        // transport failures each end in a toast, and only a parsed record reaches
        // showLeaveDetail.
        HttpStudentUtils.getInstance().getStudentLeaveById(this, leaveId, new HttpCallBack() {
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
            public void onSuccess(HttpEntity model, String desc) {
                // Two failure paths: a server-reported failure shows the server's message, and a
                // response whose data parses to null shows a fixed message.
                if (model.isSuccess()) {
                    StudentLeaveEntityEX studentLeave = JSON.parseObject(model.getData(), StudentLeaveEntityEX.class);
                    if (null != studentLeave) {
                        showLeaveDetail(studentLeave);
                    } else {
                        XToastUtils.showToast("\u83b7\u53d6\u8bf7\u5047\u8be6\u60c5\u5931\u8d25");
                    }
                } else {
                    XToastUtils.showToast(model.getMsg());
                }
            }
        });
    }

    /**
     * 显示请假详情到UI
     * @param leave  请假记录
     */
    public final void showLeaveDetail(StudentLeaveEntityEX leave) {
        binding.tvReviewProgress.setText(leave.getAuditStatusText());
        binding.tvStudentName.setText(leave.getStudentName());
        binding.tvApplyTime.setText(leave.getCreateDate());
        binding.tvStartTime.setText(leave.getLeaveBeginTime());
        binding.tvEndTime.setText(leave.getLeaveEndTime());

        // TextUtils.isEmpty is true for both null and "", so an unreviewed request hides both the
        // label and the value.
        if (TextUtils.isEmpty(leave.getAuditDate())) {
            binding.labelReviewTime.setVisibility(View.GONE);
            binding.tvReviewTime.setVisibility(View.GONE);
        } else {
            binding.labelReviewTime.setVisibility(View.VISIBLE);
            binding.tvReviewTime.setVisibility(View.VISIBLE);
            binding.tvReviewTime.setText(leave.getAuditDate());
        }

        // An empty or null reason is shown as a fixed placeholder rather than a blank field.
        if (TextUtils.isEmpty(leave.getReasons())) {
            binding.tvReason.setText("\u65e0");
        } else {
            binding.tvReason.setText(leave.getReasons());
        }

        //显示请假附件图片
        if (!TextUtils.isEmpty(leave.getFiles())) {
            // The check uses the raw files string, but the URLs come from getLeaveFilesUrl; with
            // no files the grid keeps its empty data.
            showLeaveFiles(leave.getLeaveFilesUrl());
        }

        //请假课程列表
        List<LessonsEntity> leaveCourses = leave.getStudentLeaveCourseVOS();
        // A null or empty course list hides both the label and the list, so no empty section is
        // left on screen.
        if (leaveCourses != null && leaveCourses.size() > 0) {
            binding.recyclerCourse.setLayoutManager(new XLinearLayoutManager(this));
            binding.recyclerCourse.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerCourse.addItemDecoration(
                    new SpacesItemDecoration1(DensityUtils.dp2px(context, 12f), false));
            // The adapter uses the record's own list directly, with no copy.
            AskForLeaveCourseListAdapter courseListAdapter = new AskForLeaveCourseListAdapter(leaveCourses);
            binding.recyclerCourse.setAdapter(courseListAdapter);
        } else {
            binding.labelCourseList.setVisibility(View.GONE);
            binding.recyclerCourse.setVisibility(View.GONE);
        }
    }

    /**
     * 显示请假图片
     * @param fileUrls 文件地址
     */
    public final void showLeaveFiles(List<String> fileUrls)  {
        //在这里初始化media list
        List<LocalMedia> selectList = new ArrayList<>();//要显示的图片数据
        //循环构造local media
        for (int i = 0; i < fileUrls.size(); i++ ){
            // Only the path is set on each item; both the grid and the preview work from that URL.
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(fileUrls.get(i));
            selectList.add(localMedia);
        }
        // Replaces whatever the grid held and forces a full redraw, because the adapter is not
        // told which positions changed.
        imageAdapter.setData(selectList);
        imageAdapter.notifyDataSetChanged();
    }
}
