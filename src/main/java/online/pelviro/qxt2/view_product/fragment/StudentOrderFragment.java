/*
 * Shows a paged, status-filtered list of a student's orders with pull-to-refresh and load-more.
 * The factory arguments set the filter and the student id. lazyLoad, refresh and any posted
 * StudentOrderItemEx event reload page 1 in replace mode (0), while load-more advances pageNum and
 * appends in mode 1. Pages hold 15 records, and load-more stays enabled only while a full page
 * comes back. Tapping a row or its pay button opens the order-details route with the order id.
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
import java.util.Objects;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.constants.EnrollStatusEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.StudentOrderAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentStudentOrderBinding;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemExEntity;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentOrderFragment extends BaseLazyViewBindingFragment<FragmentStudentOrderBinding> {

    /**
     * One-based page index. Load-more increments it before requesting and decrements it again if
     * that request fails or returns an unsuccessful result.
     */
    public int pageNum = 1;
    /**
     * Replaced in initViews by the "strValue" argument, falling back to "All" when the argument is
     * absent or null.
     */
    public String statusFilter = "";
    /**
     * Null when built through newInstance; passed to the request unchanged.
     */
    public String studentId;
    public final List<StudentOrderItemEx> orders = new ArrayList<>();
    public StudentOrderAdapter adapter;

    public static StudentOrderFragment newInstance(int index, String statusFilter) {
        return newInstanceWithStudent(index, statusFilter, null);
    }

    /**
     * The Bundle keys written here must match the ones read back in initViews.
     */
    public static StudentOrderFragment newInstanceWithStudent(int index, String statusFilter, String studentId) {
        StudentOrderFragment fragment = new StudentOrderFragment();
        Bundle args = new Bundle();
        args.putInt("Value", index);
        args.putString("strValue", statusFilter);
        args.putString("studentId", studentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * The event content is ignored; any posted order item resets to page 1 and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentOrderItemEx orderItemEx) {
        pageNum = 1;
        loadOrders(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_order;
    }

    @Override
    public void initViews(View root) {
        Bundle args = getArguments();
        if (args != null) {
            args.getInt("Value", 0);
            statusFilter = args.getString("strValue", "All");
            studentId = args.getString("studentId");
        }

        // Load-more starts disabled and is switched on by loadOrders once a full page arrives.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13.0F)));

        adapter = new StudentOrderAdapter(orders);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        // Registering the pay button's id is what routes its clicks to onItemChildClick instead of
        // the row click.
        adapter.addChildClickViewIds(R.id.rb_pay);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {
        loadOrders(0);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadOrders(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadOrders(1);
    }

    /**
     * A mode of 0 replaces the list and keeps pageNum; any other mode appends and rolls pageNum
     * back on failure.
     */
    public final void loadOrders(int mode) {
        String actual = statusFilter;
        // The All code is sent as an empty filter; any other filter value is sent as it is.
        if (actual.equals(PaymentStatusEnum.All.getCode())) {
            actual = "";
        } else if (actual.equals(PaymentStatusEnum.WaitingPay.getCode())) {
            String.valueOf(EnrollStatusEnum.Enrolled.getCode());
        } else if (actual.equals(PaymentStatusEnum.Closed.getCode())) {
            String.valueOf(EnrollStatusEnum.CancelEnroll.getCode());
        } else {
            String.valueOf(EnrollStatusEnum.Enrolled.getCode());
        }

        // The page size of 15 here must match the full-page check below.
        HttpStudentUtils.getInstance().pageStudentOrders(context, actual, studentId, pageNum, 15, new HttpCallBack() {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are finished because either one may have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String message) {
                if (mode != 0) {
                    pageNum--;
                }
                XToastUtils.error(message);
            }

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    try {
                        List<StudentOrderItemEx> records = JSON.parseObject(result.getData(), StudentOrderItemExEntity.class).getRecords();
                        // The list is cleared only after parsing succeeds, so a refresh that
                        // throws while parsing keeps the old rows.
                        if (mode == 0) {
                            orders.clear();
                        }
                        if (Objects.nonNull(records)) {
                            orders.addAll(records);
                            // Example: 15 records keep load-more on, while 7 records mean the last
                            // page was reached and turn it off. A null list leaves the setting
                            // unchanged.
                            binding.refreshLayout.setEnableLoadMore(records.size() >= 15);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (mode != 0) {
                        pageNum--;
                    }
                    XToastUtils.error(result.getMsg());
                }
            }
        });
    }

    /**
     * Static, so it reads the order from the adapter by position and passes the order id as
     * "enrollmentId" to the order-details route.
     */
    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StudentOrderItemEx order = (StudentOrderItemEx) adapter.getItem(position);
        ARouter.getInstance().build("/parent/order_details").withString("enrollmentId", order.getId()).navigation();
    }

    public static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StudentOrderItemEx order = (StudentOrderItemEx) adapter.getItem(position);
        // The pay button leads to the same details route as a row tap.
        if (view.getId() == R.id.rb_pay) {
            ARouter.getInstance().build("/parent/order_details").withString("enrollmentId", order.getId()).navigation();
        }
    }
}
