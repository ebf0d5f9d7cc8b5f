/*
 * Paged list of the default student's courses within a leave range passed in as extras.
 * loadCourses requests pages of 15 by pageNum; mode 0 replaces the list and mode 1 appends to it.
 * The adapter shares the courses list, so one notify redraws it. Pull-to-refresh resets to page 1,
 * and load-more is enabled only after a full page arrives.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentAskForLeaveCourseListBinding;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/ask_for_leave_course_list")
public class StudentAsForLeaveCourseListActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveCourseListBinding> {
    @Autowired(name = "startTime")
    public String startTime; //开始时间
    @Autowired(name = "endTime")
    public String endTime;  //结束时间

    /**
     * A 1-based page index. onLoadMore advances it before requesting, and failures in append mode
     * step it back so the same page is asked for again.
     */
    public int pageNum = 1;

    /**
     * Shared by reference with courseAdapter, so it is changed in place and never reassigned.
     */
    public final List<LessonsEntity> courses = new ArrayList<>();
    public AskForLeaveCourseListAdapter courseAdapter;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("查看课程");
        titleBar.setLeftClickListener(this::onBackClick);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off; onSuccess turns it on only when a page comes back full.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置item动画
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12)));
        courseAdapter = new AskForLeaveCourseListAdapter(courses);
        binding.recyclerView.setAdapter(courseAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_course_list;
    }

    @Override
    public void onWindowReady() {
        // The first load uses replace mode while pageNum is still 1.
        loadCourses(0);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    //下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCourses(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum += 1;
        loadCourses(1);
    }

    /**
     * loadMode 0 replaces the list and 1 appends to it; without a default student id nothing is
     * requested.
     */
    public final void loadCourses(int loadMode) {
        String studentID = AccountUtils.getInstance().getDefaultStudentId();
        if (TextUtils.isEmpty(studentID)) {
            return;
        }
        // 15 is the page size, and the same number decides below whether another page may exist.
        HttpStudentUtils.getInstance().listStudentLeaveCourses(this, pageNum, 15, startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                if (loadMode == 1) {
                    // Undoes the increment from onLoadMore, so a retry asks for the same page.
                    pageNum -= 1;
                }
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
                // Both are ended because either a refresh or a load-more may have started this
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    try {
                        List<LessonsEntity> data;
                        // Parse errors land in the catch below, which rolls back the page number
                        // in append mode.
                        data = JSON.parseArray(result.getData(), LessonsEntity.class);
                        if (loadMode == 0) {
                            courses.clear();
                        }
                        if (data != null) {
                            courses.addAll(data);
                            // For example, 15 items keep load-more on; 9 items mean this is the
                            // last page, so it is turned off.
                            binding.refreshLayout.setEnableLoadMore(data.size() >= 15);
                        }
                    } catch (Exception e) {
                        if (loadMode == 1) {
                            pageNum -= 1;
                        }
                        e.printStackTrace();
                    }
                } else {
                    // A non-success response empties the list and resets paging in either mode.
                    courses.clear();
                    pageNum = 1;
                    XToastUtils.showToast(result.getMsg());
                }
                // Runs on every success-callback path, including parse failures, so the list view
                // always matches courses.
                courseAdapter.notifyDataSetChanged();
            }
        });
    }
}
