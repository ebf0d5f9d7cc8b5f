/*
 * Shows a pull-to-refresh list of products for a course request passed in through routing, and
 * opens a product's detail page on tap. initView injects title and courseRequest, maps a coded
 * title to a display name and sets up the list. onWindowReady and pull-to-refresh both call
 * loadCourses, which replaces productList. The adapter's empty view is shown when no data comes
 * back, when parsing fails, or when the reply is not a success.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.CourseSelectAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityCourseSelectResultBinding;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.view_product.entity.ProductItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

@Route(path = "/view_product/parent/course_select_result")
public class CourseSelectResultActivity extends BaseViewBindingActivity<ActivityCourseSelectResultBinding> {

    // 课程类型
    @Autowired(name = "title")
    public String title;
    // 课程请求
    @Autowired(name = "CourseRequest")
    public CourseRequest courseRequest;
    // 商品列表(用于显示)
    public final List<ProductItem> productList = new ArrayList<>();
    // 适配器
    public CourseSelectAdapter adapter;

    @Override
    public void initView() {
        // 注入路由参数
        ARouter.getInstance().inject(this);
        // 格式化title，并设置
        switch (title) {
            // Only these three codes are renamed and any other title is shown as passed in. title
            // must not be null here, because switching on a null String throws
            // NullPointerException.
            case "Aft_Class": {
                title = "课后服务";
                break;
            }
            case "Aft_Class1": {
                title = "研学";
                break;
            }
            case "Aft_Class2": {
                title = "综合实践";
                break;
            }
        }

        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClick);

        binding.smartRefresh.setEnableRefresh(true);
        // Load-more is off because loadCourses fetches the whole list in one call.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);

        // The adapter shares the productList instance, so clearing and refilling that list changes
        // what the adapter shows after a notify.
        adapter = new CourseSelectAdapter(productList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(12.0F)));

        binding.recyclerView.setAdapter(adapter);

        // The handler is static because it needs only the clicked item's IDs to navigate.
        adapter.setItemClickListener(CourseSelectResultActivity::onItemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_select_result;
    }

    @Override
    public void onWindowReady() {
        // 加载数据
        loadCourses();
    }

    @Override
    public void initData() {
    }

    /**
     * 加载课程列表
     */
    public void loadCourses() {
        // 获取课程列表
        HttpStudentUtils.getInstance().listProducts(context, courseRequest, new HttpCallBack() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.error(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
                // The pull-to-refresh spinner is stopped in the request's finish callback instead
                // of in the success branch.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                if (entity.isSuccess()) {
                    try {
                        // The list is cleared before parsing, so a parse error also leaves the
                        // list empty, with the empty view shown.
                        productList.clear();
                        List<ProductItem> courses = JSON.parseArray(entity.getData(), ProductItem.class);
                        // 查询数据列表
                        if (courses != null && courses.size() > 0) {

                            productList.addAll(courses);
                            adapter.notifyDataSetChanged();

                        } else {
                            // 显示空视图
                            adapter.showEmptyView();
                            // showEmptyView alone does not redraw the list, so a notify follows in
                            // each empty case.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 显示空视图
                        adapter.showEmptyView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // 显示空视图
                    adapter.showEmptyView();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 刷新结果数据
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // 刷新数据
        loadCourses();
    }

    /**
     * item条目点击事件,跳转到对应课程详情界面
     *
     * @param v               点击view
     * @param productItem     点击商品
     * @param adapterPosition 点击条目索引
     */
    public static void onItemClick(View v, ProductItem productItem, int adapterPosition) {
        // 跳 course_details
        ARouter.getInstance().build("/parent/course_details")
                //跳转到课程详情,需要两个参数,productId(产品内容) openClassId(开课ID)
                .withString("productID", productItem.getProductID())
                .withString("openClassId", productItem.getOpenClassID())
                .navigation();
    }
}
