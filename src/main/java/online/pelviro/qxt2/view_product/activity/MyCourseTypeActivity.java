/*
 * Lists one student's courses for a single opening status, fetched 15 per page into a
 * pull-to-refresh RecyclerView. initView injects the route extras, sets the title from the status
 * and wires the adapter and refresh callbacks; onWindowReady then loads the first page. pageIndex
 * and the shared courses list carry paging state across calls. Refresh resets to page 1 and
 * replaces the list, load-more advances the page and appends, and the request callback clears,
 * appends or rolls back to match. Tapping a row routes to the course details screen with that
 * row's ids.
 */
package online.pelviro.qxt2.view_product.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.MyCourseAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityMyCourseTypeBinding;
import online.pelviro.qxt2.view_product.entity.StudentOpenClassEntity;
import online.pelviro.qxt2.view_product.entity.StudentOpenClassEntityEx;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 我的课程界面
 */
@Route(path = "/view_product/parent/my_course_type")
public class MyCourseTypeActivity extends BaseViewBindingActivity<ActivityMyCourseTypeBinding> {

    /**
     * Opening status value; it picks the title and is stamped onto every loaded record.
     */
    @Autowired(name = "type")
    public int courseType;

    @Autowired(name = "itemTypeStr")
    public String itemType;

    @Autowired
    public String studentID;

    /**
     * 课程数据
     */
    public final List<StudentOpenClassEntity> courses = new ArrayList<>();
    /**
     * 页面索引
     */
    public int pageIndex = 1;

    public MyCourseAdapter courseAdapter;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // When courseType matches none of the three statuses, the title is left unset.
        if (courseType == OpeningStatusEnum.NotOpeningClass.getValue()) {
            titleBar.setTitle(R.string.label_course_not_start);
        } else if (courseType == OpeningStatusEnum.OpeningClass.getValue()) {
            titleBar.setTitle(R.string.label_course_start);
        } else if (courseType == OpeningStatusEnum.EndOpeningClass.getValue()) {
            titleBar.setTitle(R.string.label_course_end);
        }
        titleBar.setLeftClickListener(this::onBackClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(this, 13.0f)));
        courseAdapter = new MyCourseAdapter(courses);
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this::onCourseItemClick);

        binding.refreshLayout.setEnableRefresh(true);//刷新
        // Load-more starts disabled and is switched on only after a page returns a full 15
        // records.
        binding.refreshLayout.setEnableLoadMore(false);//上拉
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_type;
    }

    @Override
    public void onWindowReady() {
        // The first load uses refresh mode, with pageIndex still at its initial 1.
        loadCourses(0);
    }

    @Override
    public void initData() {
        binding.tvCourse.setOnClickListener(v -> ARouter.getInstance().build("/parent/main").withBoolean("isShowPage2", true).navigation());
    }

    /**
     * 加载课程
     *
     * @param loadMode loadMode 0是刷新 其他为加载更多
     */
    public final void loadCourses(final int loadMode) {
        // Requests page pageIndex with a page size of 15, filtered by the status code string and
        // the student.
        HttpStudentUtils.getInstance().pageOpenClassProducts(this, itemType, studentID, pageIndex, 15, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment made by onLoadMore so the next pull retries the same page;
                // a refresh needs no rollback because it already reset to 1.
                if (loadMode == 1) {
                    pageIndex--;
                }
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    try {
                        // A null parse result leaves newData null: a refresh still clears the
                        // list, while the load-more switch keeps its current state.
                        StudentOpenClassEntityEx studentOpenClassEntityEx = JSON.parseObject(entity.getData(), StudentOpenClassEntityEx.class);
                        List<StudentOpenClassEntity> newData = null;
                        if (studentOpenClassEntityEx != null) {
                            newData = studentOpenClassEntityEx.getRecords();
                            for (StudentOpenClassEntity openClassEntity : newData) {
                                openClassEntity.setItemType(courseType);
                            }
                        }
                        // Refresh replaces the list; load-more appends to it.
                        if (loadMode == 0) {
                            courses.clear();
                        }
                        if (newData != null) {
                            courses.addAll(newData);
                            // A full page means more may follow: 15 records enables load-more,
                            // while 7 records disables it and ends paging.
                            binding.refreshLayout.setEnableLoadMore(newData.size() >= 15);
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged; the adapter is still notified below.
                        e.printStackTrace();
                    }

                } else {
                    // A server-reported error empties the list and resets paging to page 1, even
                    // during load-more.
                    courses.clear();
                    pageIndex = 1;
                    XToastUtils.showToast(entity.getMsg());
                }
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        StudentOpenClassEntity item = (StudentOpenClassEntity) adapter.getItem(position);
        // Passes the row's product and open-class ids, with isOnlyShow set to true.
        ARouter.getInstance().build("/parent/course_details").withString("productID", item.getProductID()).withString("openClassId", item.getOpenClassID()).withBoolean("isOnlyShow", true).navigation();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page before reloading, so a refresh always starts from page 1.
        pageIndex = 1;
        loadCourses(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request; a failure rolls this back in onFailure.
        pageIndex++;
        loadCourses(1);
    }
}
