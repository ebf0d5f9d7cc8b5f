/*
 * Shows a student's orders, filtered by one payment-status code given at creation, in a
 * RecyclerView that loads them page by page from the server with pull-to-refresh and load-more.
 * newInstance puts the code in the arguments, and initViews reads it and wires the refresh layout,
 * list and click handlers. Lazy loading, a refresh and an EventBus event each set page to 1 and
 * call loadData(0), while load-more moves page forward and calls loadData(1). The items list and
 * page are shared by these handlers and the network callback, which replaces or appends records
 * and steps page back when an append fails.
 */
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
import online.pelviro.qxt2.common_base.constants.EnrollStatusEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.StudentOrderAdapter;
import online.pelviro.qxt2.module_parent.databinding.FragmentStudentOrderBinding;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemExEntity;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentOrderFragment extends BaseLazyViewBindingFragment<FragmentStudentOrderBinding> {
    public String strValue = "";

    /**
     * Stores the filter under "strValue", the key initViews reads; the field is set only there,
     * not here.
     */
    public static StudentOrderFragment newInstance(int value, String payStatus) {
        StudentOrderFragment fragment = new StudentOrderFragment();
        Bundle args = new Bundle();
        args.putInt("Value", value);
        args.putString("strValue", payStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_order;
    }

    @Override
    public void initViews(View view) {
        Bundle args = getArguments();
        if (args != null) {
            args.getInt("Value", 0);
            // Falls back to "All" only when the key is missing; with no arguments at all, strValue
            // keeps its initial empty string.
            strValue = args.getString("strValue", "All");
        }
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is turned on only once a response returns a full page (see
        // loadData).
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13.0F)));
        // The adapter is built over the items list itself, so loadData changes that list and then
        // only calls notifyDataSetChanged.
        adapter = new StudentOrderAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(StudentOrderFragment::onItemClick);
        // Registering rb_pay as a child click view is what routes taps on that button to
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.rb_pay);
        adapter.setOnItemChildClickListener(StudentOrderFragment::onItemChildClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        loadData(0);
    }

    /**
     * Runs on the main thread when a StudentOrderItemEx is posted to EventBus (registration
     * follows from needsEventBus); the event's content is ignored and the list reloads from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentOrderItemEx eventBusEntity) {
        page = 1;
        loadData(0);
    }

    public final List<StudentOrderItemEx> items = new ArrayList<>();
    public int page = 1;

    public StudentOrderAdapter adapter;

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData(0);
    }

    /**
     * page is raised before the request, and loadData's failure paths lower it again for appends,
     * so page keeps matching the last page actually loaded.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData(1);
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns an untyped object, so this cast relies on the adapter holding
        // StudentOrderItemEx entries.
        StudentOrderItemEx order = (StudentOrderItemEx) adapter.getItem(position);
        ARouter.getInstance().build("/parent/order_details")
                .withString("enrollmentId", order.getId())
                .navigation();
    }

    public static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StudentOrderItemEx item = (StudentOrderItemEx) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.rb_pay) {
            ARouter.getInstance().build("/parent/order_details")
                    .withString("enrollmentId", item.getId())
                    .navigation();
        }
    }

    /**
     * Loads a page of orders; type 0 replaces the list, other values append to it.
     */
    public final void loadData(int type) {
        // Maps the fragment's code to the two filters the server takes: All sends both as empty
        // strings, WaitingPay and any unmatched code keep the code and pair it with Enrolled,
        // Closed pairs it with CancelEnroll.
        String payStatus = strValue;
        String enrollStatus;
        if (strValue.equals(PaymentStatusEnum.All.getCode())) {
            payStatus = "";
            enrollStatus = "";
        } else if (strValue.equals(PaymentStatusEnum.WaitingPay.getCode())) {
            enrollStatus = String.valueOf(EnrollStatusEnum.Enrolled.getCode());
        } else if (strValue.equals(PaymentStatusEnum.Closed.getCode())) {
            enrollStatus = String.valueOf(EnrollStatusEnum.CancelEnroll.getCode());
        } else {
            enrollStatus = String.valueOf(EnrollStatusEnum.Enrolled.getCode());
        }
        // Asks for the current page with 15 rows per page; the same 15 decides below whether
        // load-more stays enabled.
        HttpStudentUtils.getInstance().pageStudentOrders(context, payStatus, enrollStatus, page, 15, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Only appends roll page back; a refresh has already set page to 1, so there is
                // nothing to undo.
                if (type != 0) {
                    page--;
                }
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run whichever kind of request ended, so the refresh or
                // load-more spinner always stops.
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
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if(httpEntity.isSuccess()) {
                    try {
                        StudentOrderItemExEntity entity = JSON.parseObject(httpEntity.getData(), StudentOrderItemExEntity.class);
                        List<StudentOrderItemEx> records = entity.getRecords();
                        // The list is cleared only after parsing has succeeded, so a body that
                        // fails to parse lands in the catch and leaves the old rows on screen.
                        if (type == 0) {
                            items.clear();
                        }
                        if (records != null) {
                            items.addAll(records);
                            // Example: a response of 15 records keeps load-more on, while 9
                            // records marks the last page and turns it off; null records leave the
                            // setting unchanged.
                            binding.refreshLayout.setEnableLoadMore(records.size() >= 15);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server-side failure is handled like a transport failure: appends give back
                    // their page increment and the server's message is shown.
                    if (type != 0) {
                        page--;
                    }
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

}
