/*
 * Lists a parent's child orders filtered by one payment status, 15 per page. Injection sets the
 * title and paymentStatus. onWindowReady, pull-to-refresh and any posted StudentOrderItemEx event
 * each reload page 1 in REFRESH mode. Load-more increments pageNum and appends. The loadOrders
 * callback clears or extends orderList, the list the adapter shares, and enables load-more only
 * after a full page arrives. Tapping a row or its pay button opens the order details for that
 * order's id.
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
import online.pelviro.qxt2.common_base.constants.EnrollStatusEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.StudentOrderAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentOrderTypeBinding;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemExEntity;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家长查询自己孩子报名订单不同类型的Activity
 *
 */
@Route(path = "/view_product/parent/student_order_type")
public class StudentOrderTypeActivity extends BaseViewBindingActivity<ActivityStudentOrderTypeBinding> {

    /**
     * 页面标题
     */
    @Autowired(name = "Title")
    public String pageTitle;

    /**
     * loadOrders compares this with PaymentStatusEnum values: All sends no filter, Closed sends
     * "Payed", and any other value is treated as waiting for payment.
     */
    @Autowired(name = "Value")
    public int paymentStatus = 0;

    @Autowired(name = "itemTypeStr")
    public String itemType;

    /**
     * 我的孩子订单列表
     */
    public final List<StudentOrderItemEx> orderList = new ArrayList<>();

    public StudentOrderAdapter orderAdapter;

    /**
     * 当前页
     */
    public int pageNum = 1;


    /**
     * 加载状态
     */
    private final static int REFRESH = 0;
    private final static int  LOAD_MORE = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_type;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle(pageTitle);
        titleBar.setLeftClickListener(this::onBackClick);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until the first response returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13)));
        orderAdapter = new StudentOrderAdapter(orderList);
        binding.recyclerView.setAdapter(orderAdapter);
        // The handlers are static because they only need the adapter's item at the clicked
        // position.
        orderAdapter.setOnItemClickListener(StudentOrderTypeActivity::onOrderItemClick);
        // The pay button's id must be registered here, or the child click listener never fires for
        // it.
        orderAdapter.addChildClickViewIds(R.id.rb_pay);
        orderAdapter.setOnItemChildClickListener(StudentOrderTypeActivity::onPayClick);
    }

    @Override
    public void onWindowReady() {
        //订单列表请求
        loadOrders(REFRESH);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 更新信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentOrderItemEx studentOrderItem) {
        pageNum = 1;
        loadOrders(REFRESH);
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新组件
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadOrders(REFRESH);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新组件
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request so loadOrders asks for the next page;
        // failure paths decrement it again.
        pageNum++;
        loadOrders(LOAD_MORE);
    }

    /**
     * 点击查看订单详情
     */
    public static void onOrderItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Row clicks and pay clicks both open the same details route, passing the order's id as
        // enrollmentId.
        StudentOrderItemEx orderItem = (StudentOrderItemEx) baseQuickAdapter.getItem(position);
        /**点击选中后跳转到 家长管理下订单详情**/
        ARouter.getInstance().build("/parent/order_details")
                .withString("enrollmentId", orderItem.getId())
                .navigation();
    }

    /**
     * 点击去支付
     */
    public static void onPayClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StudentOrderItemEx orderItem = (StudentOrderItemEx) baseQuickAdapter.getItem(position);
        // Only the registered pay button reaches this listener, and the id check keeps any other
        // child view from navigating.
        if (view.getId() == R.id.rb_pay) {
            /**点击去支付后跳转到订单详情**/
            ARouter.getInstance().build("/parent/order_details")
                    .withString("enrollmentId", orderItem.getId())
                    .navigation();
        }
    }

    public final void loadOrders(int mode) {
        String paymentStatusStr;
        String enrollStatusStr;
        // Maps the status to the request's payment filter, for example Closed → "Payed" and an
        // empty string for All.
        if (paymentStatus == PaymentStatusEnum.All.getValue()) {
            //全部订单，不限条件
            paymentStatusStr = "";
            enrollStatusStr = "";
        } else if (paymentStatus == PaymentStatusEnum.Closed.getValue()) {
            //已关闭：已取消报名的订单
            enrollStatusStr = String.valueOf(EnrollStatusEnum.CancelEnroll.getValue());
            paymentStatusStr = "Payed";
        } else {
            //待支付状态
            enrollStatusStr = String.valueOf(EnrollStatusEnum.Enrolled.getValue());
            paymentStatusStr = "WaitingPay";
        }
        // The page size 15 here must match the threshold below that decides whether more pages
        // exist.
        HttpStudentUtils.getInstance().pageStudentOrders(context, paymentStatusStr, "", pageNum, 15, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    try {
                        StudentOrderItemExEntity studentOrderItemExEntity = JSON.parseObject(httpEntity.getData(), StudentOrderItemExEntity.class);
                        List<StudentOrderItemEx> newList = studentOrderItemExEntity.getRecords();
                        // Clearing happens only after a successful parse, so old rows stay on
                        // screen if the request or parse fails.
                        if (mode == REFRESH) {
                            orderList.clear();
                        }

                        if (newList != null) {
                            orderList.addAll(newList);
                            // For example, 15 rows keeps load-more enabled while 7 rows disables
                            // it; a null list leaves the flag unchanged.
                            binding.refreshLayout.setEnableLoadMore(newList.size() >= 15);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    // Rolls back the increment from onLoadMore so a retry requests the same page.
                    if (mode == LOAD_MORE) pageNum--;
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mode == LOAD_MORE) pageNum--;
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped whichever mode started the request, and the loading
                // dialog is hidden.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }
        });
    }
}
