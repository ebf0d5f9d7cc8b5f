/*
 * Shows the product list for one course tab. newInstance stores two DictEntity arguments that
 * initViews reads back, and loadProducts turns their text into a CourseRequest. It then replaces
 * the contents of products with the server's list and redraws the adapter. A load runs on lazy
 * load, on every resume, on pull-to-refresh and on any PersonalItem event. Tapping an item routes
 * to the course details page with that product's IDs.
 */
package online.pelviro.qxt2.module_parent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt2.module_parent.databinding.FragmentCourseSelectionTypeBinding;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.module_parent.entity.ProductItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程选择-类型列表
 */
public class CourseSelectionTypeFragment extends BaseLazyViewBindingFragment<FragmentCourseSelectionTypeBinding> {

    public final List<ProductItem> products = new ArrayList<>();
    public CourseSelectAdapter adapter;
    public DictEntity typeEntity;
    public DictEntity categoryEntity;

    /**
     * Callers pass the same entity for both arguments; a category's text then becomes both the
     * product id filter and the product type.
     */
    public static CourseSelectionTypeFragment newInstance(DictEntity categoryEntity, DictEntity type) {
        CourseSelectionTypeFragment fragment = new CourseSelectionTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable("categorys", categoryEntity);
        args.putSerializable("types", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection_type;
    }

    @Override
    public void initViews(View root) {
        Bundle args = getArguments();
        if (args != null) {
            categoryEntity = (DictEntity) args.getSerializable("categorys");
            typeEntity = (DictEntity) args.getSerializable("types");
        }
        // requireNonNull throws if the "types" argument is missing, and categoryEntity is
        // dereferenced right after, so both arguments are required.
        LogUtils.d("CourseSelectionTypeFragment", "类型:" + Objects.requireNonNull(typeEntity).getDictText() + "  " + categoryEntity.getDictText());
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off because each load replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // 初始化adapter
        adapter = new CourseSelectAdapter(products);
        // A staggered grid with one span lays the cards out as a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加分隔线
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(6.0F)));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(CourseSelectionTypeFragment::openCourseDetails);

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadProducts();
    }


    @Override
    public void lazyLoad() {
        loadProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProducts();
    }

    public void loadProducts() {
        CourseRequest courseOption = new CourseRequest();
        // An empty category text leaves productIds empty rather than adding a blank id.
        if (!TextUtils.isEmpty(categoryEntity.getDictText())) {
            courseOption.productIds.add(categoryEntity.getDictText());
        }
        courseOption.productType = typeEntity.getDictText();
        HttpStudentUtils.getInstance().listProducts(context, courseOption, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh spinner is ended here together with the loading dialog, so it stops
                // whenever this callback runs.
                binding.refreshLayout.finishRefresh();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    try {
                        // The list is cleared before parsing, so if parsing throws, the catch
                        // still notifies the adapter and the page shows an empty list.
                        products.clear();
                        List<ProductItem> loadedProducts = JSON.parseArray(httpEntity.getData(), ProductItem.class);
                        if (loadedProducts != null) {
                            products.addAll(loadedProducts);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Static, with the (view, item, index) shape that setOnItemClickListener expects, and it uses
     * no fragment state.
     */
    public static void openCourseDetails(View view, ProductItem item, int index) {
        ARouter.getInstance().build("/parent/course_details")
                .withString("productID", item.getProductID())
                .withString("openClassId", item.getOpenClassID()).navigation();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {
        // Reloads for any PersonalItem event, whatever its contents.
        loadProducts();
    }

}
