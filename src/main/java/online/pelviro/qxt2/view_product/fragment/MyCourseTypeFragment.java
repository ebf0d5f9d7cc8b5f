/*
 * Lists a student's open classes of one status type, 15 per request, with pull-to-refresh and
 * load-more. newInstance puts the type, its string code and the student ID in the arguments, and
 * initViews copies them into fields before building the list. loadCourses sends courseTypeStr,
 * studentId and pageNum. Its from flag tells the callback whether to replace the list (0) or
 * append (1), and whether to roll pageNum back on failure. Load-more turns on only after a full
 * page arrives, and tapping a row opens the course details screen in display-only mode.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.MyCourseAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentMyCourseTypeBinding;
import online.pelviro.qxt2.view_product.entity.StudentOpenClassEntity;
import online.pelviro.qxt2.view_product.entity.StudentOpenClassEntityEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 我的课程 类型 Fragment
 */
public class MyCourseTypeFragment extends BaseLazyViewBindingFragment<FragmentMyCourseTypeBinding> {

    /**
     * Set as the item type of every returned row.
     */
    public int courseType; // 课程类型
    /**
     * Sent as the request filter and passed on to the details screen.
     */
    public String courseTypeStr; // 课程类型 字符串
    public String studentId;

    public int pageNum = 1;
    public final List<StudentOpenClassEntity> courses;
    public MyCourseAdapter adapter;
    /**
     * Defaults to the OpeningClass status; initViews overwrites both values from the arguments.
     */
    public MyCourseTypeFragment() {
        courseType = OpeningStatusEnum.OpeningClass.getValue();
        courseTypeStr = OpeningStatusEnum.OpeningClass.getCode();
        courses = new ArrayList<>();
    }

    public static MyCourseTypeFragment newInstance(int courseType, String courseTypeStr, String studentId) {
        MyCourseTypeFragment fragment = new MyCourseTypeFragment();
        Bundle args = new Bundle();
        args.putInt("courseType", courseType);
        args.putString("courseTypeStr", courseTypeStr);
        // Stored under the key studentID, which initViews reads back with the same spelling.
        args.putString("studentID", studentId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course_type;
    }

    @Override
    public void initViews(View view) {
        courseType = getArguments().getInt("courseType");
        courseTypeStr = getArguments().getString("courseTypeStr");

        studentId = getArguments().getString("studentID");

        // RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Puts 13 dp between rows, converted to pixels.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13.0F)));
        adapter = new MyCourseAdapter(courses);
        binding.recyclerView.setAdapter(adapter);

        // 绑定点击事件
        adapter.setOnItemClickListener(this::openCourseDetails);

        // 刷新
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off. The response handler enables it only after a page of at least 15
        // rows.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        // from 0 makes the callback clear the list before adding, with pageNum as it stands, which
        // is 1 on first load.
        loadCourses(0);
    }

    // 跳转课程详情
    private void openCourseDetails(BaseQuickAdapter adapter, View view, int position) {
        // The listener's adapter argument is read by position and cast back to the row type.
        StudentOpenClassEntity studentOpenClass = (StudentOpenClassEntity) adapter.getItem(position);

        // isOnlyShow is always true from this list.
        ARouter.getInstance().build("/parent/course_details")
                .withString("productID", studentOpenClass.getProductID())
                .withString("openClassId", studentOpenClass.getOpenClassID())
                .withString("courseTypeStr", courseTypeStr)
                .withBoolean("isOnlyShow", true)
                .navigation();
    }

    // 重新加载第一页
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCourses(0);
    }

    // 加载下一页
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Example: after page 1, pageNum becomes 2, and from 1 marks the request as an append.
        pageNum++;
        loadCourses(1);
    }

    public final void loadCourses(int from) {
        HttpStudentUtils.getInstance().pageOpenClassProducts(context, courseTypeStr, studentId, pageNum, 15, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from loadNextPage, so the next pull-up asks for the same
                // page again. A failed refresh keeps pageNum unchanged.
                if (from == 1) {
                    pageNum--;
                }
                XToastUtils.showToast("获取订单列表失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators end whichever gesture started the request.
                binding.refreshLayout.finishRefresh(); // 结束下拉刷新
                binding.refreshLayout.finishLoadMore(); // 结束加载更多
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    try {
                        StudentOpenClassEntityEx entityEx = JSON.parseObject(entity.getData(), StudentOpenClassEntityEx.class);

                        List<StudentOpenClassEntity> rows = null;
                        // A null parse result leaves rows null, so nothing is added, though a
                        // refresh still clears the list.
                        if (entityEx != null) {
                            rows = entityEx.getRecords();

                            for (StudentOpenClassEntity row : rows) { // 设置类型
                                row.setItemType(courseType);
                            }
                        }

                        if (from == 0) { // 刷新
                            courses.clear();
                        }

                        if (rows != null) {
                            courses.addAll(rows);

                            // A full page means more may follow: 15 rows enable load-more and 7
                            // disable it. The setting is left alone when rows is null.
                            binding.refreshLayout.setEnableLoadMore(rows.size() >= 15);
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged. The list keeps its contents and the
                        // notify below still runs.
                        e.printStackTrace();
                    }
                } else {
                    // A response whose isSuccess is false empties the list and resets paging
                    // before showing the server message.
                    courses.clear();
                    pageNum = 1;

                    XToastUtils.showToast(entity.getMsg());
                }

                // Runs for every onSuccess outcome, including the catch path, so the view is
                // redrawn from courses.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
