/*
 * Shows a single leave application. initData asks the server for it using leaveId, which initView
 * has already filled by injection. On success the parsed entity is copied field by field into the
 * layout. Attachments become LocalMedia items in a three-column image grid, and tapping a cell
 * opens a full-screen preview. The courses covered by the leave fill a second list, which is
 * hidden together with its label when there are none. A loading dialog covers the request, and
 * failures are reported with toasts.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentAskForLeaveDetailBinding;
import online.pelviro.qxt2.view_product.entity.StudentLeaveEntityEX;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

@Route(path = "/view_product/parent/ask_for_leave_detail")
public class StudentAsForLeaveDetailActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveDetailBinding> {
    /**
     * Set from the "leaveID" extra by the inject call in initView, then sent unchanged to the
     * detail request.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @Autowired(name = "leaveID")
    public String leaveId;
    /**
     * Holds the attachment images. Its data list is what the grid displays and also what is handed
     * to the preview.
     */
    public GridImageAddAndModifyAdapter imageAdapter;

    @Override
    public void initView() {
        // Must run before loadLeaveDetail reads leaveId; without this call leaveId stays null and
        // the request is made with no id.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("申请详情");
        titleBar.setLeftClickListener(this::onBackClick);

        // 附件
        imageAdapter = new GridImageAddAndModifyAdapter(this, false, false,null);
        // Three columns laid out vertically, so attachments wrap every three images; for example,
        // five images take two rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        binding.recycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onPreviewImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_detail;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initData() {
        loadLeaveDetail();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Previews the whole attachment list starting at the tapped position; when the list is empty
     * nothing is opened.
     */
    private void onPreviewImage(View v, int position) {
        List<LocalMedia> selectList = imageAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(StudentAsForLeaveDetailActivity.this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕方向
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList);
        }
    }

    public final void loadLeaveDetail() {
        // The loading dialog shown in onStart is dismissed in onFinish, so a request always pairs
        // one show with one dismiss.
        HttpStudentUtils.getInstance().getStudentLeave(this, leaveId, new HttpCallBack() {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity response, String msg) {
                // The request can succeed while the body reports failure; in that case the
                // server's own message is shown instead of the details.
                if (response.isSuccess()) {
                    StudentLeaveEntityEX leaveEntity = JSON.parseObject(response.getData(), StudentLeaveEntityEX.class);
                    // A null parse result gets the generic "failed to get leave details" toast
                    // rather than a crash in bindLeaveDetail.
                    if (leaveEntity != null) {
                        showLeaveDetail(StudentAsForLeaveDetailActivity.this, leaveEntity);
                    } else {
                        XToastUtils.showToast("获取请假详情失败");
                    }
                } else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * The review time and its label appear only when an audit date is present. An empty reason is
     * shown as "无" (none).
     */
    public final void bindLeaveDetail(StudentLeaveEntityEX data) {
        binding.tvReviewProgress.setText(data.getAuditStatusText());
        binding.tvStudentName.setText(data.getStudentName());
        binding.tvApplyTime.setText(data.getCreateDate());
        binding.tvStartTime.setText(data.getLeaveBeginTime());
        binding.tvEndTime.setText(data.getLeaveEndTime());
        if (TextUtils.isEmpty(data.getAuditDate())) {
            binding.labelReviewTime.setVisibility(View.GONE);
            binding.tvReviewTime.setVisibility(View.GONE);
        } else {
            binding.labelReviewTime.setVisibility(View.VISIBLE);
            binding.tvReviewTime.setVisibility(View.VISIBLE);
            binding.tvReviewTime.setText(data.getAuditDate());
        }
        if (TextUtils.isEmpty(data.getReasons())) {
            binding.tvReason.setText("无");
        } else {
            binding.tvReason.setText(data.getReasons());
        }
        // Only the raw files string is checked for emptiness; the URLs actually shown come from
        // getLeaveFilesUrl.
        if (!TextUtils.isEmpty(data.getFiles())) {
            List<String> filesList = data.getLeaveFilesUrl();
            setLeaveFiles(filesList);
        }
        // 请假课程列表
        List<LessonsEntity> courseList = data.getStudentLeaveCourseVOS();
        // With one or more courses, the list's layout manager, animator, 12dp spacing and adapter
        // are set up here; with none, the list and its label are hidden.
        if (courseList != null && courseList.size() > 0) {
            binding.recyclerCourse.setLayoutManager(new XLinearLayoutManager(StudentAsForLeaveDetailActivity.this));
            binding.recyclerCourse.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerCourse.addItemDecoration(new SpacesItemDecoration1(DensityUtils.dp2px(context, 12f), false));
            AskForLeaveCourseListAdapter adapter = new AskForLeaveCourseListAdapter(courseList);
            binding.recyclerCourse.setAdapter(adapter);
        } else {
            binding.labelCourseList.setVisibility(View.GONE);
            binding.recyclerCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps each URL in a LocalMedia with only its path set and replaces the adapter's data. For
     * example, four URLs give four cells: three in the first row and one in the second.
     */
    public final void setLeaveFiles(List<String> filesList) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < filesList.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath( filesList.get(i));
            selectList.add(media);
        }
        imageAdapter.setData(selectList);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Lets the anonymous callback reach the activity explicitly; it just forwards to
     * bindLeaveDetail.
     */
    public static void showLeaveDetail(StudentAsForLeaveDetailActivity activity, StudentLeaveEntityEX leave) {
        activity.bindLeaveDetail(leave);
    }
}
