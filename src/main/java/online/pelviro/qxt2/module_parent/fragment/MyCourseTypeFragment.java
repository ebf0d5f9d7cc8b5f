package online.pelviro.qxt2.module_parent.fragment;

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
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.MyCourseAdapter;
import online.pelviro.qxt2.module_parent.databinding.FragmentMyCourseTypeBinding;
import online.pelviro.qxt2.module_parent.entity.StudentOpenClassEntity;
import online.pelviro.qxt2.module_parent.entity.StudentOpenClassEntityEx;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * 我的课程 类型 Fragment（未开课 / 已开课 / 已结课），MyCourseActivity 的标签页
 */
public class MyCourseTypeFragment extends BaseLazyViewBindingFragment<FragmentMyCourseTypeBinding> {

    public int courseType; // 课程类型
    public String courseTypeStr; // 课程类型 字符串（openingStatus）

    public int pageNum = 1;
    public final List<StudentOpenClassEntity> courses = new ArrayList<>();
    public MyCourseAdapter adapter;

    public static MyCourseTypeFragment newInstance(int courseType, String courseTypeStr) {
        MyCourseTypeFragment fragment = new MyCourseTypeFragment();
        Bundle args = new Bundle();
        args.putInt("courseType", courseType);
        args.putString("courseTypeStr", courseTypeStr);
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

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13.0F)));
        adapter = new MyCourseAdapter(courses);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(MyCourseTypeFragment::openCourseDetails);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {
        loadCourses(0);
    }

    // 跳转课程详情（只查看）
    public static void openCourseDetails(BaseQuickAdapter adapter, View view, int position) {
        StudentOpenClassEntity entity = (StudentOpenClassEntity) adapter.getItem(position);
        ARouter.getInstance().build("/parent/course_details")
                .withString("productID", entity.getProductID())
                .withString("openClassId", entity.getOpenClassID())
                .withBoolean("isOnlyShow", true)
                .navigation();
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCourses(0);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        pageNum++;
        loadCourses(1);
    }

    /**
     * loadType 0 为刷新（清空后填充），1 为加载更多（追加）
     */
    public final void loadCourses(int loadType) {
        HttpStudentUtils.getInstance().pageOpenClassProducts(context, courseTypeStr, pageNum, 15, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (loadType == 1) {
                    pageNum--;
                }
                XToastUtils.showToast(errorMessage);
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
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    try {
                        StudentOpenClassEntityEx entityEx = JSON.parseObject(entity.getData(), StudentOpenClassEntityEx.class);
                        List<StudentOpenClassEntity> records = entityEx == null ? null : entityEx.getRecords();
                        if (records != null) {
                            for (StudentOpenClassEntity item : records) {
                                item.setItemType(courseType);
                            }
                        }
                        if (loadType == 0) {
                            courses.clear();
                        }
                        if (records != null) {
                            courses.addAll(records);
                            binding.refreshLayout.setEnableLoadMore(records.size() >= 15);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    courses.clear();
                    pageNum = 1;
                    XToastUtils.showToast(entity.getMsg());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
