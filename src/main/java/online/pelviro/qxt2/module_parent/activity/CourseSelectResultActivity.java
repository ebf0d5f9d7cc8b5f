/*
 * Lists the course products that match the injected courseRequest and opens the course-details
 * route when a row is tapped, passing that row's productID and openClassId. The list is loaded
 * when the window is ready and again on each pull-to-refresh. Each successful response replaces
 * the whole shared productItems list, which the adapter displays.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityCourseSelectResultBinding;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.module_parent.entity.ProductItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/**
 * @desc 课程选择列表
 */
@Route(path = "/parent/course_select_result")
public class CourseSelectResultActivity extends BaseViewBindingActivity<ActivityCourseSelectResultBinding> {

    /**
     * The key is the capitalised "CourseRequest", so callers must pass the JSON under that exact
     * name.
     */
    @Autowired(name = "CourseRequest")
    public CourseRequest courseRequest;

    @Autowired(name = "title")
    public String title;

    public final List<ProductItem> productItems = new ArrayList<>();

    public CourseSelectAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_select_result;
    }

    @Override
    public void initView() {
        // Must run before the switch below, because title comes from the injected extras.
        ARouter.getInstance().inject(CourseSelectResultActivity.this);

        // Three type codes are mapped to display names, and any other value is shown as it is. A
        // null title throws NullPointerException here, because a switch on a String cannot take
        // null.
        switch (title) {
            case "Aft_Class":
                title = "课后服务";
                break;
            case "Aft_Class1":
                title = "研学";
                break;
            case "Aft_Class2":
                title = "综合实践";
                break;
        }

        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::closeActivity);

        binding.smartRefresh.setEnableRefresh(true);
        // Load-more is off, because every request fetches the whole list at once.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);

        // The adapter holds the productItems list itself, so loadCourses only has to change that
        // list and notify the adapter.
        adapter = new CourseSelectAdapter(productItems);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(12f)));

        binding.recyclerView.setAdapter(adapter);

        // isOnlyShow is not passed, so the details page keeps its default of false and shows the
        // enroll button.
        adapter.setOnItemClickListener((View view, ProductItem item, int position) -> ARouter.getInstance().build("/parent/course_details")
                .withString("productID", item.getProductID())
                .withString("openClassId", item.getOpenClassID())
                .navigation());
    }

    @Override
    public void onWindowReady() {
        loadCourses();
    }

    @Override
    public void initData() {

    }

    private void closeActivity(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadCourses();
    }

    public void loadCourses() {
        HttpStudentUtils.getInstance().listProducts(context, courseRequest, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-to-refresh animation when the request completes, so the spinner
                // does not stay visible.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // A response marked unsuccessful is ignored silently, and the current list stays
                // on screen.
                if(entity.isSuccess()){
                    try{
                        // Cleared before parsing, so a null parse result leaves an empty list
                        // rather than stale products.
                        productItems.clear();
                        List<ProductItem> productList = JSON.parseArray(entity.getData(), ProductItem.class);
                        if(productList !=  null)
                            productItems.addAll(productList);

                        adapter.notifyDataSetChanged();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
