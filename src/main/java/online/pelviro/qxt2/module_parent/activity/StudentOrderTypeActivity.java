/*
 * Shows a paged list of a student's orders, filtered by the status value passed in through
 * routing, with pull-to-refresh and load-more. Launch extras are injected in initView, and the
 * first page is fetched once the window is ready. Refresh, load-more and EventBus events all go
 * through loadOrders. pageNum is shared state: refresh and events reset it to 1, load-more raises
 * it before the request, and the callback lowers it again if that request fails. Tapping a row or
 * its pay button opens the order details route with the row's id.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.StudentOrderAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentOrderTypeBinding;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemExEntity;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/student_order_type")
public class StudentOrderTypeActivity extends BaseViewBindingActivity<ActivityStudentOrderTypeBinding> {

    /**
     * Status selector compared against PaymentStatusEnum values in loadOrders; 0 is used when the
     * launcher supplies none.
     */
    @Autowired(name = "Value")
    public int value = 0;
    @Autowired(name = "itemTypeStr")
    public String itemType;
    @Autowired(name = "Title")
    public String title;
    /**
     * Created in initView and bound to the same items list that loadOrders fills.
     */
    public StudentOrderAdapter adapter;
    /**
     * Shared with the adapter by reference, so loadOrders changes it in place and then notifies
     * the adapter.
     */
    public final List<StudentOrderItemEx> items = new ArrayList<>();
    /**
     * 1-based page index sent with each request.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_type;
    }

    @Override
    public void initView() {
        // Must run before the title bar is set, otherwise title is still null.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClick);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a full page arrives, so a short first page never offers a
        // second one.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 13f)));
        adapter = new StudentOrderAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // A tap anywhere on a row and a tap on its pay button both open the same order details
        // route.
        adapter.setOnItemClickListener(StudentOrderTypeActivity::onItemClick);

        // Child clicks are reported only for views registered here, so the pay button must be
        // listed before its listener can fire.
        adapter.addChildClickViewIds(R.id.rb_pay);
        adapter.setOnItemChildClickListener(StudentOrderTypeActivity::onPayClick);
    }

    @Override
    public void onWindowReady() {
        // The first page is fetched only after the window is ready, not in initData.
        loadOrders(0);
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always goes back to page 1 and replaces the whole list.
        pageNum = 1;
        loadOrders(0);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request; the failure paths undo this so the next
        // load-more asks for the same page again.
        pageNum++;
        loadOrders(1);
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StudentOrderItemEx item = (StudentOrderItemEx) adapter.getItem(position);
        ARouter.getInstance()
                .build("/parent/order_details")
                .withString("enrollmentId", item.getId())
                .navigation();
    }

    /**
     * The id check keeps this handler limited to the pay button even if more child views are
     * registered later.
     */
    public static void onPayClick(BaseQuickAdapter adapter, View view, int position){
        StudentOrderItemEx item = (StudentOrderItemEx) adapter.getItem(position);
        if (view.getId() == R.id.rb_pay){
            ARouter.getInstance()
                    .build("/parent/order_details")
                    .withString("enrollmentId", item.getId())
                    .navigation();
        }
    }


    // appendMode 0 replaces the list, any other value appends the loaded page
    @SuppressLint("NotifyDataSetChanged")
    public final void loadOrders(int appendMode) {
        // All sends empty filters, Closed sends one fixed status pair, and every other value sends
        // a second fixed pair.
        String paymentStatus;
        String enrollmentStatus;
        if (value == PaymentStatusEnum.All.getValue()) {
            paymentStatus = "";
            enrollmentStatus = "";
        } else if (value == PaymentStatusEnum.Closed.getValue()) {
            paymentStatus = String.valueOf(EnrollStatusEnum.CancelEnroll.getValue());
            enrollmentStatus = "Payed";
        } else {
            paymentStatus = String.valueOf(EnrollStatusEnum.Enrolled.getValue());
            enrollmentStatus = "WaitingPay";
        }
        // The page size of 15 here must match the full-page check in onSuccess.
        HttpStudentUtils.getInstance().pageStudentOrders(context, enrollmentStatus, paymentStatus, pageNum, 15, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Only an append rolls back pageNum; a replace already starts from 1.
                if (appendMode != 0) pageNum--;
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    try {
                        StudentOrderItemExEntity orderPage = JSON.parseObject(entity.getData(), StudentOrderItemExEntity.class);
                        List<StudentOrderItemEx> list = orderPage.getRecords();

                        // The list is cleared before the null check, so a replace whose records
                        // are null leaves the list empty.
                        if (appendMode == 0) {
                            items.clear();
                        }

                        if (list != null) {
                            items.addAll(list);
                            // A full page means more may follow: 15 records enable load-more, 8
                            // records disable it.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Server-side rejection is handled like a network failure, with the same
                    // rollback and toast.
                    if (appendMode != 0) pageNum--;
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers this activity for EventBus so changeInformation receives
        // events.
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentOrderItemEx event) {
        pageNum = 1;
        loadOrders(0);
    }
}
