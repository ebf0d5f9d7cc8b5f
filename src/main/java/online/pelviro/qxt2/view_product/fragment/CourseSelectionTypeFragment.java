/*
 * Shows a paged list of courses for one category and type pair, which newInstance sets. Refresh,
 * load-more, lazyLoad, onResume and any PersonalItem event all lead into loadProducts.
 * loadProducts sends the shared pageNum and pageSize, the static courseIds and both dict IDs to
 * HttpStudentUtils. The callback replaces or extends the products list depending on pageNum, then
 * hands that same list to the adapter. Tapping a row routes to the details screen with the
 * product's IDs and the category and type display texts.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.view.DragEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.CourseSelectAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentCourseSelectionTypeBinding;
import online.pelviro.qxt2.view_product.entity.ProductItem;
import online.pelviro.qxt2.view_product.entity.ProductItemEX;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选课列表页面
 */
public class CourseSelectionTypeFragment extends BaseLazyViewBindingFragment<FragmentCourseSelectionTypeBinding> {

    /**
     * Set only through setCategory from newInstance. loadProducts reads its dict ID and
     * openProductDetails its text, so it must be set before either runs.
     */
    public DictEntity category; // 课程分类
    /**
     * Works like category: its dict ID filters the request and its text goes to the details
     * screen.
     */
    public DictEntity type; // 课程类型

    /**
     * Final, so the adapter built in initViews and every setNewInstance call work on this one list
     * instance.
     */
    public final List<ProductItem> products = new ArrayList<>();
    public CourseSelectAdapter adapter;

    /**
     * Shared request cursor. Every full reload resets it to 1 and load-more increments it. The
     * response callback reads it to decide whether to clear the list.
     */
    public int pageNum = 1; // 页码
    /**
     * Never changed here, so every request asks for 20 items.
     */
    public int pageSize = 20; // 每页条数

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * Any PersonalItem event requests the first page again, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {
        pageNum = 1;
        loadProducts();
    }

    /**
     * Category and type are stored in plain fields through the setters, not in an arguments
     * bundle.
     */
    public static CourseSelectionTypeFragment newInstance(DictEntity category, DictEntity type) {
        CourseSelectionTypeFragment courseSelectionTypeFragment = new CourseSelectionTypeFragment();
        courseSelectionTypeFragment.setCategory(category);
        courseSelectionTypeFragment.setType(type);
        return courseSelectionTypeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection_type;
    }

    @Override
    public void initViews(View view) {
        // Both gestures are enabled. Pull-down restarts at page 1 and pull-up advances pageNum,
        // both through loadProducts.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        // Returns false for every drag event, so it consumes none of them.
        binding.refreshLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                return false;
            }
        });
        // Every callback of this multi-listener has an empty body. Refresh and load-more work goes
        // through the two listeners set just above.
        binding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {

            }

            @Override
            public void onFooterFinish(RefreshFooter refreshFooter, boolean success) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onFooterReleased(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });


        // RecyclerView
        adapter = new CourseSelectAdapter(products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Puts 6 dp of spacing between rows, converted to pixels for the screen density.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(6.0F)));
        binding.recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(this::openProductDetails);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        // Uses whatever pageNum currently holds, which is 1 unless load-more has advanced it.
        loadProducts();
    }

    /**
     * This runs on every resume as well as from lazyLoad, so the first page is requested again each
     * time the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        pageNum = 1;
        loadProducts();
    }

    // 加载产品
    public void loadProducts() {
        // Both dict IDs are read on each call, so category and type must be non-null here.
        String types = this.type.getDictID();
        String categorys = this.category.getDictID();

        // ViewProductFragment.courseIds is read at request time, so the value it holds at that
        // moment goes with each page.
        HttpStudentUtils.getInstance().pageProducts(context, pageNum, pageSize, ViewProductFragment.courseIds, categorys, types, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Shows the server message as a toast. The list and pageNum are left as they were.
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                // Finishes both indicators whichever gesture started the request, then dismisses
                // the base fragment's loading dialog.
                super.onFinish();
                binding.refreshLayout.finishRefresh(); // 结束下拉刷新
                binding.refreshLayout.finishLoadMore();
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
                        // If parsing throws, or yields null so getRecords throws, the catch below
                        // runs before products is cleared. The old rows then stay in place under
                        // the empty view.
                        ProductItemEX entityEX = JSON.parseObject(entity.getData(), ProductItemEX.class);
                        List<ProductItem> rows = entityEX.getRecords();

                        // The first page replaces the list; later pages are appended to it.
                        if (pageNum == 1) {
                            products.clear();
                        }
                        // On page 1 the list was just cleared, so the empty view shows over no
                        // rows. On a later page the earlier rows stay in the list and
                        // showEmptyView is still called.
                        if (rows == null || rows.size() < 1) {
                            adapter.setNewInstance(products);
                            adapter.showEmptyView();
                        } else {
                            // Example: page 1 returned 20 rows and page 2 returns 5, so products
                            // now holds 25 in the order received.
                            products.addAll(rows);
                            adapter.setNewInstance(products);
                        }

                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.showEmptyView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A response whose isSuccess is false leaves products unchanged and only shows
                    // the empty view.
                    adapter.showEmptyView();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 重新加载第一页
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear the list before adding the returned rows.
        pageNum = 1;
        loadProducts();
    }

    // 加载下一页
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request: from pageNum 1 a pull-up asks for page 2, and the
        // callback appends because pageNum is no longer 1.
        pageNum++;
        loadProducts();
    }

    // 跳转课程详情
    private void openProductDetails(View view, ProductItem productItem, int position) {
        // 跳转到详情页
        ARouter.getInstance()
                .build("/view_product/details")
                .withString("productID", productItem.getProductID())
                .withString("openClassId", productItem.getOpenClassID())
                .withObject("productA", productItem)
                .withString("categorys", category.getDictText())
                .withString("types", type.getDictText())
                .withString("teachingMaterialsType", productItem.getTeachingMaterialsType())
                .navigation();
    }

    /**
     * Called only from newInstance here; loadProducts and openProductDetails dereference the
     * stored value.
     */
    public void setCategory(DictEntity category) {
        this.category = category;
    }

    public void setType(DictEntity type) {
        this.type = type;
    }

}
