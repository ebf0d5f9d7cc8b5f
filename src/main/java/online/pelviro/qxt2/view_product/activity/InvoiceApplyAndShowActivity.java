/*
 * Lists a parent's orders for one invoice state and lets them start an invoice request.
 * invoiceType picks the title, the data source and the row layout. State 0 pages through
 * pageStudentInvoicesByStatus into noInvoiceOrders, and other states page through
 * pageStudentInvoices into invoiceOrders, 15 items a page, both driven by the shared pageIndex.
 * Pull-to-refresh resets to page 1 and replaces the list, while load-more advances the page and
 * appends. In state 0, tapping a row button fetches invoice templates and opens a bottom sheet
 * that routes to the confirm screen, and an OrderItem posted on EventBus reloads that list.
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
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItemEX;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.MyInvoiceAdapter;
import online.pelviro.qxt2.view_product.adapter.MyNoInvoiceOrderAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityInvoiceApplyAndShowBinding;
import online.pelviro.qxt2.view_product.dialog.InvoiceBottomSheetDialog;
import online.pelviro.qxt2.view_product.entity.OrderItem;
import online.pelviro.qxt2.view_product.entity.OrderItemEX;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/view_product/parent/invoice_apply_and_show")
public class InvoiceApplyAndShowActivity extends BaseViewBindingActivity<ActivityInvoiceApplyAndShowBinding> {

    /**
     * Filled from the "type" extra; per the code's own comments 0 is not yet invoiced, 1 is
     * invoicing and 2 is invoiced, and 0 stays the default when the extra is absent.
     */
    @Autowired(name = "type")
    public int invoiceType = 0;
    /**
     * Passed unchanged as the filter argument to both paging requests; null when the "typeStr"
     * extra is missing.
     */
    @Autowired(name = "typeStr")
    public String typeLabel;

    /**
     * One-based page number read by both loaders at call time, so callers set it before calling
     * them.
     */
    public int pageIndex = 1;
    /**
     * Created on the first successful load and then reused; it wraps invoiceOrders itself, so
     * changing that list and calling notifyDataSetChanged updates the screen.
     */
    public MyInvoiceAdapter invoiceAdapter;
    public MyNoInvoiceOrderAdapter noInvoiceAdapter;
    /**
     * Final so the adapter keeps the same list instance; refreshes clear it instead of replacing
     * it.
     */
    public final List<OrderItem> invoiceOrders = new ArrayList<>();
    public final List<OrderItem> noInvoiceOrders = new ArrayList<>();

    @Override
    public void initView() {
        // Fills invoiceType and typeLabel from the intent; the title choice below reads
        // invoiceType, so this must come first.
        ARouter.getInstance().inject(InvoiceApplyAndShowActivity.this);

        // Any value other than 0, 1 or 2 leaves the title unset, yet the loaders still treat it as
        // a non-zero state.
        if (invoiceType == 0) { // 未开票
            titleBar.setTitle("申请开票");
        } else if (invoiceType == 1) { // 开票中
            titleBar.setTitle("开票中");
        } else if (invoiceType == 2) { // 已开票
            titleBar.setTitle("我的发票");
        }

        titleBar.setLeftClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Converts 12dp to pixels for the device density before using it as the gap between rows.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12.0f)));


        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新
        // Load-more starts off; each page response turns it on only when the page came back full.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_and_show;
    }

    @Override
    public void onWindowReady() {
        // The first load replaces the list (loadType 0) and uses pageIndex at its initial value of
        // 1.
        if (invoiceType == 0) {
            loadNoInvoiceOrders(0);
        } else {
            loadInvoiceOrders(0);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request because the loaders read pageIndex when they build it.
        pageIndex = 1;
        if (invoiceType == 0) {
            loadNoInvoiceOrders(0);
        } else {
            loadInvoiceOrders(0);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Same as pageIndex++; after page 1 this asks for page 2, and loadType 1 makes the loader
        // append.
        pageIndex = ++pageIndex;
        if (invoiceType == 0) {
            loadNoInvoiceOrders(1);
        } else {
            loadInvoiceOrders(1);
        }
    }

    /// 网络

    public void loadInvoiceOrders(final int loadType) {
        // Requests page pageIndex with 15 items, filtered by typeLabel.
        HttpStudentUtils.getInstance().pageStudentInvoices(InvoiceApplyAndShowActivity.this, typeLabel, 15, pageIndex, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    try {
                        OrderItemEX orderItemEX = JSON.parseObject(entity.getData(), OrderItemEX.class);
                        List<OrderItem> orderItems = orderItemEX.getRecords();

                        // loadType 0 means refresh, so old rows are dropped before the new page is
                        // added; 1 means append.
                        if (loadType == 0) {
                            invoiceOrders.clear();
                        }

                        if (orderItems != null) {
                            invoiceOrders.addAll(orderItems);
                            // A full page hints more may follow, so 15 records enable load-more
                            // and 9 disable it; null records leave the flag as it was.
                            binding.refreshLayout.setEnableLoadMore(orderItems.size() >= 15);
                        }

                        // The adapter and its row layout are fixed once from invoiceType: 1 gives
                        // the applying layout, 2 the applied layout, anything else the not-applied
                        // layout.
                        if (invoiceAdapter == null) {
                            int layoutId = R.layout.item_invoice_not_apply;
                            if (invoiceType == 1) {
                                layoutId = R.layout.item_invoice_applying;
                            } else if (invoiceType == 2) {
                                layoutId = R.layout.item_invoice_applied;
                            }
                            invoiceAdapter = new MyInvoiceAdapter(layoutId, invoiceType, invoiceOrders);

                            binding.recyclerView.setAdapter(invoiceAdapter);
                            // Registers rb_btn so taps on it reach the child-click listener below.
                            invoiceAdapter.addChildClickViewIds(R.id.rb_btn);
                            invoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                if (view.getId() == R.id.rb_btn) {
                                    // State 0 opens the template picker for that order; state 1
                                    // taps fall through both branches and do nothing.
                                    if (invoiceType == 0) { // 未开票

                                        final OrderItem orderItem = (OrderItem) adapter.getItem(position);
                                        showInvoiceModelDialog(orderItem.getOrderId(), orderItem.getEnrollmentId());
                                    } else if (invoiceType == 2) { // 已开票
                                        final OrderItem orderItem = (OrderItem) adapter.getItem(position);
                                        String categoryText = "";
                                        // Joins the order's category texts with a trailing comma,
                                        // e.g. categories "A" and "B" give "A,B,".
                                        for (CourseType courseType : orderItem.getProductCourseTypes()) {
                                            categoryText += courseType.getProductCategoriesText() + ",";
                                        }

                                        // Passes the order fields as string extras to the details
                                        // screen.
                                        ARouter.getInstance().build("/parent/invoice_details")
                                                .withString("OrderId", orderItem.getOrderId())
                                                .withString("InvoiceStatus", orderItem.getInvoiceStatus())
                                                .withString("OrderStatus", orderItem.getOrderStatus())
                                                .withString("invoiceFileCodeUrl", orderItem.getInvoiceFileCodeUrl())
                                                .withString("ProductName", orderItem.getProductName())
                                                .withString("sType", categoryText).navigation();
                                    }
                                }
                            });
                        }
                        // Runs on every successful response, so refreshes and appends both redraw
                        // through the shared list.
                        invoiceAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            // Stops both the refresh and load-more indicators whichever one started the request,
            // and hides the loading dialog.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the template list anew on each tap and only opens the sheet once it arrives; orderId
     * and enrollmentId are captured for the confirm route.
     */
    public void showInvoiceModelDialog(final String orderId, final String enrollmentId) {
        HttpStudentUtils.getInstance().pageInvoiceTemplates(InvoiceApplyAndShowActivity.this, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    try {
                        InvoiceModelItemEX invoiceModelItemEX = JSON.parseObject(entity.getData(), InvoiceModelItemEX.class);
                        List<InvoiceModelItem> invoiceModelItems = invoiceModelItemEX.getRecords();

                        InvoiceBottomSheetDialog dialog = new InvoiceBottomSheetDialog(InvoiceApplyAndShowActivity.this, invoiceModelItems);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setOnInvoiceChooseClick(new InvoiceBottomSheetDialog.OnInvoiceChooseClick() {
                            @Override
                            public void onInvoiceChosen(InvoiceModelItem invoiceModelItem) {
                                // Sends the chosen template as a Serializable plus the order and
                                // enrollment ids under the keys the confirm screen's injector
                                // reads.
                                ARouter.getInstance().build("/parent/invoice_apply_confirm")
                                        .withSerializable("InvoiceModel", invoiceModelItem)
                                        .withString("OrderId", orderId)
                                        .withString("enrollmentId", enrollmentId)
                                        .navigation();
                            }

                            @Override
                            public void onAddInvoice() {
                                // Opens the template editor in create mode through the isNew flag.
                                ARouter.getInstance().build("/parent/invoice_add_and_modify")
                                       .withBoolean("isNew", true)
                                       .navigation();
                            }
                        });
                        dialog.show();
                    } catch (Exception e) {
                        // Unlike the list loaders, a parse error here is also shown to the user as
                        // a toast.
                        XToastUtils.error(e.toString());
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /// 加载未开票订单数据
    public final void loadNoInvoiceOrders(final int loadType) {
        // Same paging and callbacks as loadInvoiceOrders, but against the by-status request for
        // orders not yet invoiced.
        HttpStudentUtils.getInstance().pageStudentInvoicesByStatus(InvoiceApplyAndShowActivity.this, typeLabel, 15, pageIndex, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    try {
                        OrderItemEX orderItemEX = JSON.parseObject(entity.getData(), OrderItemEX.class);
                        List<OrderItem> orderItems = orderItemEX.getRecords();

                        if (loadType == 0) {
                            noInvoiceOrders.clear();
                        }

                        if (orderItems != null) {
                            noInvoiceOrders.addAll(orderItems);
                            binding.refreshLayout.setEnableLoadMore(orderItems.size() >= 15);
                        } else {
                            // Null records here turn load-more off, so an empty response cannot
                            // leave it enabled.
                            binding.refreshLayout.setEnableLoadMore(false);
                        }

                        if (noInvoiceAdapter == null) {
                            noInvoiceAdapter = new MyNoInvoiceOrderAdapter(noInvoiceOrders);

                            binding.recyclerView.setAdapter(noInvoiceAdapter);
                            noInvoiceAdapter.addChildClickViewIds(R.id.rb_btn);

                            // No view-id check is needed since rb_btn is the only registered child
                            // view; each tap opens the template picker for that row's order.
                            noInvoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                final OrderItem orderItem = (OrderItem) adapter.getItem(position);
                                showInvoiceModelDialog(orderItem.getOrderId(), orderItem.getEnrollmentId());
                            });
                        }
                        noInvoiceAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.error(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Runs after success or failure, so the spinners and dialog are cleared either
                // way.
                loadingDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(OrderItem infoChangeEvent) {
        // Only the state-0 list reloads, from page 1 with its rows replaced; other states ignore
        // the event and its contents.
        if (invoiceType == 0) {
            pageIndex = 1;
            loadNoInvoiceOrders(0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
