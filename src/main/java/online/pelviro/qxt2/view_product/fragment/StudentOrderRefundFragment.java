/*
 * Shows refund orders as a paged list filtered by four status tabs. Choosing a tab sets
 * refundStatus. Tab changes, pull-to-refresh, the lazy first load and any RefundManagementItem
 * posted on the EventBus all reset to page 1 and replace the list, while load-more advances the
 * page and appends. loadData fetches 20 records for the current status and page into the items
 * list that backs the adapter. A failed append rolls the page number back. Tapping a row opens the
 * refund detail route with the row's ids and the whole item.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.view.View;
import android.widget.RadioGroup;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.StudentRefundOrderAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentStudentOrderRefundBinding;
import online.pelviro.qxt2.view_product.entity.RefundManagementItem;
import online.pelviro.qxt2.view_product.entity.RefundManagementItemEX;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentOrderRefundFragment extends BaseLazyViewBindingFragment<FragmentStudentOrderRefundBinding> {

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_order_refund;
    }

    @Override
    public void initViews(View view) {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // The first tab is checked before the listener is attached, so no request fires here.
        // refundStatus already holds the first tab's empty code.
        binding.rbType1.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13.0F)));
        // The adapter wraps the same items list that loadData clears and fills, so
        // notifyDataSetChanged is all a reload needs.
        adapter = new StudentRefundOrderAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(StudentOrderRefundFragment::onItemClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        // Type 0 replaces the list. page is still 1 at this point unless something changed it
        // earlier.
        loadData(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(RefundManagementItem eventBusEntity) {
        // The event's content is ignored. Any posted RefundManagementItem triggers a reload from
        // page 1 on the main thread.
        page = 1;
        loadData(0);
    }

    public String refundStatus = "";
    public final List<RefundManagementItem> items = new ArrayList<>();
    /**
     * One-based page of the latest request. Load-more raises it before requesting, and a failed
     * append lowers it again.
     */
    public int page = 1;
    // Status values and request codes of the four filter tabs, in tab order
    public final int[] statusValues = {1000, 900, 800, 700};
    public final String[] statusCodes = {"", "Consider", "SchoolRejected", "PaymentSuccess"};

    public StudentRefundOrderAdapter adapter;

    /**
     * Each tab id picks the statusCodes entry in tab order; for example, rb_type2 selects
     * "Consider". An id that matches no tab keeps the previous refundStatus but still reloads page
     * 1.
     */
    private void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_type1) {
            int statusValue = statusValues[0];
            refundStatus = statusCodes[0];
        } else if (checkedId == R.id.rb_type2) {
            int statusValue = statusValues[1];
            refundStatus = statusCodes[1];
        } else if (checkedId == R.id.rb_type3) {
            int statusValue = statusValues[2];
            refundStatus = statusCodes[2];
        } else if (checkedId == R.id.rb_type4) {
            int statusValue = statusValues[3];
            refundStatus = statusCodes[3];
        }
        // A new filter starts from page 1 and replaces the list, so rows of another status are not
        // mixed in.
        page = 1;
        loadData(0);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: page 3 becomes 4 and records 61–80 are appended. If that request fails,
        // loadData sets page back to 3, so the next load-more asks for page 4 again.
        page++;
        loadData(1);
    }

    /**
     * The whole item is passed as well as its ids, so RefundManagementItem has to stay
     * Serializable. The item is view_product's RefundManagementItem, which only the
     * /view_product/parent/order_refund page reads ("/parent/order_refund" casts to
     * module_parent's class).
     */
    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter having been built over the RefundManagementItem list.
        RefundManagementItem item = (RefundManagementItem) adapter.getItem(position);
        ARouter.getInstance().build("/view_product/parent/order_refund")
                .withString("enrollmentId", item.getID())
                .withString("refundCode", item.getRefundCode())
                .withString("refundID", item.getRefundID())
                .withString("openClassID", item.getOpenClassID())
                .withSerializable("item", item)
                .navigation();
    }

    /**
     * Loads a page of refund orders; type 0 replaces the list, other values append to it.
     */
    public final void loadData(final int type) {
        // The page size is fixed at 20 records.
        HttpStudentUtils.getInstance().pageRefundStudentOrders(context, refundStatus, page, 20, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("获取订单列表失败");
                // Only append loads undo the page increment. A replace load set page to 1 instead
                // of raising it.
                if (type != 0) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both the refresh and load-more indicators are stopped, since this callback does
                // not track which one started the load.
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
                        // The data field is parsed as a page object whose records hold the rows. A
                        // null page or null records on a replace load still clears the list,
                        // leaving it empty.
                        RefundManagementItemEX refundPage = JSON.parseObject(httpEntity.getData(), RefundManagementItemEX.class);
                        List<RefundManagementItem> refundManagementItems = null;
                        if (refundPage != null) {
                            refundManagementItems = refundPage.getRecords();
                        }
                        // The clear comes after parsing, so if parseObject throws, the catch skips
                        // it and the old rows stay.
                        if (type == 0) {
                            items.clear();
                        }
                        if (refundManagementItems != null) {
                            items.addAll(refundManagementItems);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                    // The same page rollback as in onFailure, for a server-reported error on an
                    // append.
                    if (type != 0) {
                        page--;
                    }
                }
            }
        });
    }

}
