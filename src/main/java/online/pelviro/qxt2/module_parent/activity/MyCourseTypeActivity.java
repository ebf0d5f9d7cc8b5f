/*
 * Shows one page-by-page list of the student's open classes, filtered by itemType and titled by
 * courseType. The router fills both fields in initView. onWindowReady, pull-to-refresh and
 * load-more all call loadCourses with a shared page counter. The callback then rewrites the shared
 * entities list that the adapter displays. Tapping a row opens course details in show-only mode,
 * and tvCourse leads back to the main page.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.MyCourseAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityMyCourseTypeBinding;
import online.pelviro.qxt2.module_parent.entity.StudentOpenClassEntity;
import online.pelviro.qxt2.module_parent.entity.StudentOpenClassEntityEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * 我的课程类型
 */
@Route(path = "/parent/my_course_type")
public class MyCourseTypeActivity extends BaseViewBindingActivity<ActivityMyCourseTypeBinding> {

    /**
     * 页码
     */
    public int page = 1;
    /**
     * 数据
     */
    public final List<StudentOpenClassEntity> entities = new ArrayList<>();
    /**
     * 适配器
     */
    public MyCourseAdapter adapter;
    /**
     * 课程类型
     */
    @Autowired(name = "type")
    public int courseType;
    /**
     * 类型字符串
     */
    @Autowired(name = "itemTypeStr")
    public String itemType;

    /**
     * inject must run before the title checks, or courseType would still be its default. A
     * courseType matching none of the three statuses leaves the title unchanged.
     */
    @Override
    public void initView() {
        // 注入路由参数
        ARouter.getInstance().inject(this);
        // 设置标题
        if (courseType == OpeningStatusEnum.NotOpeningClass.getValue()) {
            titleBar.setTitle(R.string.label_course_not_start);
        } else if (courseType == OpeningStatusEnum.OpeningClass.getValue()) {
            titleBar.setTitle(R.string.label_course_start);
        } else if (courseType == OpeningStatusEnum.EndOpeningClass.getValue()) {
            titleBar.setTitle(R.string.label_course_end);
        }
        // 返回按钮点击事件
        titleBar.setLeftClickListener(this::onBackClick);
        // 初始化列表及列表项之间的间距
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The 13 dp gap between rows is converted to pixels for the current screen density.
        int spacingInPixels = DensityUtils.dp2px(this, 13.0F);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // 初始化适配器
        adapter = new MyCourseAdapter(entities);
        binding.recyclerView.setAdapter(adapter);
        // onItemClick can be static because it reads the tapped row from the adapter it is given,
        // not from this activity.
        adapter.setOnItemClickListener(MyCourseTypeActivity::onItemClick);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is only enabled once a response returns a full page of 15 rows.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_type;
    }

    @Override
    public void onWindowReady() {
        // The first load is a refresh (loadType 0) with page still at its initial 1.
        loadCourses(0);
    }

    @Override
    public void initData() {
        // Opens the main screen with isShowPage2 set to true.
        binding.tvCourse.setOnClickListener(MyCourseTypeActivity::openMainPage);
    }

    public static void openMainPage(View view) {
        ARouter.getInstance().build("/parent/main")
                .withBoolean("isShowPage2", true)
                .navigation();
    }

    /**
     * 返回按钮点击事件
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * item 点击事件
     *
     * @param adapter  适配器
     * @param view     view
     * @param position item 位置
     */
    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds this activity's entities list, so each item is a
        // StudentOpenClassEntity.
        StudentOpenClassEntity entity = (StudentOpenClassEntity) adapter.getItem(position);
        ARouter.getInstance().build("/parent/course_details")
                .withString("productID", entity.getProductID())
                .withString("openClassId", entity.getOpenClassID())
                .withBoolean("isOnlyShow", true)
                .navigation();
    }

    /**
     * 刷新事件
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The page resets before the request, so a refresh always fetches the first page again.
        page = 1;
        loadCourses(0);
    }

    /**
     * 加载更多事件
     *
     * @param refreshLayout 刷新布局
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request. If the request fails, onFailure steps it back, so
        // a retry asks for the same page.
        page++;
        loadCourses(1);
    }


    /**
     * 加载课程列表
     *
     * @param loadType 0 为刷新，1 为加载更多
     */
    public final void loadCourses(int loadType) {
        // The page size of 15 must match the 15 in the load-more check below.
        HttpStudentUtils.getInstance().pageOpenClassProducts(this, itemType, page, 15, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A toast is shown here. The list keeps its current values, and a failed load more
                // steps the page back.
                if (loadType == 1) {
                    page--;
                }
                XToastUtils.showToast(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both the refresh and the load-more indicators are stopped whichever loadType
                // started the request.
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
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    try {
                        StudentOpenClassEntityEx studentOpenClassEntityEx =
                                JSON.parseObject(entity.getData(), StudentOpenClassEntityEx.class);
                        List<StudentOpenClassEntity> list = null;
                        if (studentOpenClassEntityEx != null) {
                            // 获取学生班级列表数据
                            list = studentOpenClassEntityEx.getRecords();
                            // Each record is given this screen's courseType as its item type
                            // before it is added to the list.
                            for (StudentOpenClassEntity item : list) {
                                item.setItemType(courseType);
                            }
                        }
                        // Only a refresh clears the list. Load-more appends, so page 2 follows
                        // page 1.
                        if (loadType == 0) {
                            // 下拉刷新时清空列表
                            entities.clear();
                        }
                        // 追加数据
                        if (list != null) {
                            entities.addAll(list);
                            // A full page of 15 rows leaves load-more enabled, since more may
                            // follow. A page of 7 rows disables it because the data has ended.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server-side rejection empties the list and resets the page to 1, whatever
                    // loadType was used.
                    entities.clear();
                    page = 1;
                    XToastUtils.showToast(entity.getMsg());
                }
                // Runs after both the success and the rejection branches, even when parsing threw,
                // so the list view matches entities.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
