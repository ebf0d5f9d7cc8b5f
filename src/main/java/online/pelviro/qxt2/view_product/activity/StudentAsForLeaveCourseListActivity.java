/*
 * Lists a student's lessons within a leave period, fetched page by page with fifteen per page.
 * startTime and endTime arrive through the route, pageIndex tracks the page last requested, and
 * lessonList is the list the adapter shows. Pull to refresh reloads page one and replaces the
 * list; load more asks for the next page and appends, stepping pageIndex back when that request
 * fails.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentAskForLeaveCourseListBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 显示请假时间段内的课程。
 */
@Route(path = "/view_product/parent/ask_for_leave_course_list")
public class StudentAsForLeaveCourseListActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveCourseListBinding> {
    @Autowired(name = "startTime")
    public String startTime;
    @Autowired(name = "endTime")
    public String endTime;

    public AskForLeaveCourseListAdapter adapter;
    /**
     * Page last requested; advanced before a load-more request and rolled back if it fails or its
     * data cannot be parsed.
     */
    public int pageIndex = 1;
    /**
     * Changed in place by loadLessons and followed by notifyDataSetChanged, so it stays the
     * instance handed to the adapter.
     */
    public final List<LessonsEntity> lessonList = new ArrayList<>();

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("查看课程");
        titleBar.setLeftClickListener(this::onBackClick);

        binding.refreshLayout.setEnableRefresh(true);
        // Load more stays off until a page of at least fifteen lessons arrives.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12)));
        adapter = new AskForLeaveCourseListAdapter(lessonList);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_course_list;
    }

    @Override
    public void onWindowReady() {
        // The first load uses mode 0 with pageIndex still 1.
        loadLessons(0);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /*刷新*/
    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the refresh asks for the first page and replaces the list.
        pageIndex = 1;
        loadLessons(0);
    }

    /*加载更多*/
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so loadLessons asks for the next page.
        pageIndex++;
        loadLessons(1);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 加载课程信息。
     * @param loadMode 刷新标记，0为刷新，1为加载更多。
     */
    public final void loadLessons(final int loadMode) {
        // Without a default student no request is sent.
        if (TextUtils.isEmpty(AccountUtils.getInstance().getDefaultStudentId())) {
            return;
        }
        // Page size 15 here is the threshold checked in onSuccess.
        HttpStudentUtils.getInstance().listStudentLeaveCourses(this, pageIndex, 15, startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int code, String errorInfo) {
                // Undoes the increment from onLoadMore so the next try asks for the same page
                // again.
                if (loadMode == 1) {
                    pageIndex -= 1;
                }
                XToastUtils.showToast(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and stops both the refresh and load-more
                // indicators, whichever was active.
                loadingDialog.dismiss();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity result, String responseInfo) {
                if (result.isSuccess()) {
                    try {
                        List<LessonsEntity> lessons = JSON.parseArray(result.getData(), LessonsEntity.class);
                        // loadMode 0 replaces the list, and loadMode 1 appends to it. A null parse result
                        // leaves the list unchanged, apart from the clear on refresh.
                        if (loadMode == 0) {
                            lessonList.clear();
                        }
                        if (null != lessons) {
                            lessonList.addAll(lessons);
                            // A full page of 15 keeps load more on; a page of 7 turns it off,
                            // treating a short page as the last one.
                            binding.refreshLayout.setEnableLoadMore(lessons.size() >= 15);
                        }

                    } catch (Exception e) {
                        // A parse failure on load more rolls the page back like a network failure.
                        if (loadMode == 1) {
                            pageIndex -= 1;
                        }
                        e.printStackTrace();
                    }
                } else {
                    // On a business error the list empties and paging restarts from page 1.
                    lessonList.clear();
                    pageIndex = 1;
                    XToastUtils.showToast(result.getMsg());
                }
                // Runs on every success callback, including business errors and failed parses.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
