/*
 * Shows a paged, pull-to-refresh list of orders whose mode comes from the type extra. Type 0 loads
 * through pageStudentInvoiceList into noInvoiceOrders; any other type loads through
 * pageStudentInvoices into invoiceOrders. initView injects the extras and sets up the list, and
 * onWindowReady loads the first page. A refresh resets pageIndex to 1 and replaces the rows, while
 * load-more advances pageIndex and appends. A row button either opens the template chooser, which
 * leads to the confirm route, or for type 2 opens the details route; an OrderItem event reloads
 * the type 0 list from page 1.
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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.MyInvoiceAdapter;
import online.pelviro.qxt2.module_parent.adapter.MyNoInvoiceOrderAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityInvoiceApplyAndShowBinding;
import online.pelviro.qxt2.module_parent.dialog.InvoiceBottomSheetDialog;
import online.pelviro.qxt2.module_parent.entity.OrderItem;
import online.pelviro.qxt2.module_parent.entity.OrderItemEX;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/invoice_apply_and_show")
public class InvoiceApplyAndShowActivity extends BaseViewBindingActivity<ActivityInvoiceApplyAndShowBinding> {

    /**
     * 1-based page number sent with every list request. A refresh sets it back to 1 and load-more
     * increments it before requesting, so two load-mores after a refresh request page 3.
     */
    public int pageIndex = 1;

    /**
     * Selects the title, which list is loaded, the item layout and the row-button action. Values
     * 0, 1 and 2 are handled, and it stays 0 when the extra is absent.
     */
    @Autowired(name = "type")
    public int type;

    /**
     * Passed unchanged as a filter to both list requests; it is null when the extra is absent.
     */
    @Autowired(name = "typeStr")
    public String typeStr;

    /**
     * Backing list handed to invoiceAdapter. It is only cleared and refilled in place, never
     * replaced, so notifyDataSetChanged on the adapter shows the new contents.
     */
    public final List<OrderItem> invoiceOrders= new ArrayList<>();
    public MyInvoiceAdapter invoiceAdapter;

    /**
     * Backing list for noInvoiceAdapter, mutated in place in the same way as invoiceOrders.
     */
    public final List<OrderItem> noInvoiceOrders= new ArrayList<>();
    public MyNoInvoiceOrderAdapter noInvoiceAdapter;

    @Override
    public void initView() {
        // Must run before type is read on the next line; without it, type stays 0 and typeStr
        // stays null, so the screen always behaves as the first mode.
        ARouter.getInstance().inject(this);
        // Only 0, 1 and 2 set a title; any other value leaves the title bar's title untouched.
        if(type == 0){
            titleBar.setTitle("申请开票");
        }
        else if(type == 1){
            titleBar.setTitle("开票中");
        }
        else if(type == 2){
            titleBar.setTitle("我的发票");
        }
        titleBar.setLeftClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 12dp of spacing between rows, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context,12)));

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a successful load returns a full page of 15 rows.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_and_show;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // The first load uses mode 0, so it replaces rather than appends, and it uses pageIndex as
        // initialised to 1.
        if(type == 0){
            loadNoInvoiceOrders(0);
        }
        else{
            loadInvoiceOrders(0);
        }
    }

    /**
     * Pull-to-refresh handler: resets to page 1 and reloads in replace mode for the current type.
     */
    private void onRefresh(RefreshLayout refreshLayout){
        pageIndex=1;
        if(type == 0){
            loadNoInvoiceOrders(0);
        }
        else{
            loadInvoiceOrders(0);
        }
    }

    /**
     * Load-more handler: advances pageIndex first so the request fetches the next page, then loads
     * in append mode.
     */
    private void onLoadMore(RefreshLayout refreshLayout){
        pageIndex++;
        if(type == 0){
            loadNoInvoiceOrders(1);
        }
        else{
            loadInvoiceOrders(1);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    // mode 0 replaces the list with the loaded page, other values append it
    public void loadInvoiceOrders(int mode){
        // Requests 15 rows of page pageIndex; the 15 here must match the full-page check below
        // that enables load-more.
        HttpStudentUtils.getInstance().pageStudentInvoices(this,typeStr, 15,pageIndex,new HttpCallBack(){
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                // Stops both the refresh and the load-more indicators, because the same callback
                // serves both gestures, and hides the loading dialog.
                super.onFinish();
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
            public void onSuccess(HttpEntity httpEntity, String sResponse) {
                if (httpEntity.isSuccess()) {
                    try {
                        // Parsing happens before any clearing, so if parsing throws, or if
                        // getRecords is called on a null result, the catch below leaves the
                        // current rows as they were.
                        OrderItemEX orderItemEX = JSON.parseObject(httpEntity.getData(), OrderItemEX.class);

                        List<OrderItem> list = orderItemEX.getRecords();

                        // Mode 0 clears the old rows so the page replaces them; mode 1 keeps them
                        // so the page is appended.
                        if(mode== 0){
                            invoiceOrders.clear();
                        }
                        if (list != null) {
                            invoiceOrders.addAll(list);

                            // A page shorter than 15 rows is treated as the last one. For example,
                            // 15 rows keep load-more on, while 9 rows turn it off. When the list
                            // is null, the load-more setting is left as it was.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                        }
                        // The adapter is built once, on the first successful load, and reused
                        // afterwards. Its layout defaults to the not-applied item, is replaced by
                        // the applying item for type 1 and by the applied item for type 2.
                        if(invoiceAdapter == null){
                            int pageLayout = R.layout.item_invoice_not_apply;
                            if(type == 1) {
                                pageLayout = R.layout.item_invoice_applying;
                            }
                            else if(type == 2) {
                                pageLayout = R.layout.item_invoice_applied;
                            }

                            invoiceAdapter = new MyInvoiceAdapter(pageLayout, type, invoiceOrders);
                            binding.recyclerView.setAdapter(invoiceAdapter);

                            invoiceAdapter.addChildClickViewIds(R.id.rb_btn);

                            invoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // Only the rb_btn id is registered, so this check passes for every
                                // child click. Type 0 opens the chooser, type 2 opens the details
                                // route, and type 1 does nothing.
                                if(view.getId() == R.id.rb_btn){
                                    if(type ==0){
                                        OrderItem order = (OrderItem)adapter.getItem(position);
                                        showInvoiceChooser(order.getOrderId(),order.getEnrollmentId());
                                    }
                                    else if(type == 2){
                                        OrderItem order = (OrderItem) adapter.getItem(position);

                                        // Joins each product's category text with a trailing
                                        // comma. For example, categories A and B give "A,B,", and
                                        // an empty list gives "".
                                        String categoryText = "";
                                        List<CourseType> products = order.getProductCourseTypes();
                                        for(CourseType product :products){
                                            categoryText += (product.getProductCategoriesText()+",");
                                        }

                                        // Sends the order's fields to the details route as string
                                        // extras, with the joined category text under sType.
                                        ARouter.getInstance().build("/parent/invoice_details")
                                                .withString("OrderId",order.getOrderId())
                                                .withString("InvoiceStatus",order.getInvoiceStatus())
                                                .withString("OrderStatus",order.getOrderStatus())
                                                .withString("invoiceFileCodeUrl",order.getInvoiceFileCodeUrl())
                                                .withString("ProductName",order.getProductName())
                                                .withString("sType",categoryText).navigation();
                                    }
                                }
                            });
                        }
                        // Refreshes the whole list after either a replace or an append.
                        invoiceAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // The server answered but reported failure, so its message is shown and the
                    // list is left unchanged.
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the invoice templates, then shows them in a bottom sheet. Picking a template opens
     * the confirm route with that template and both ids, and the add action opens the add route
     * with isNew set to true. A request failure is silent here, and a parse error is shown as a
     * toast.
     */
    public void showInvoiceChooser(String orderId,String enrollmentId){
        HttpStudentUtils.getInstance().pageInvoiceTemplates(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String sResponse) {
                if (httpEntity.isSuccess()) {
                    try {
                        InvoiceModelItemEX invoiceModelItemEX = JSON.parseObject(httpEntity.getData(), InvoiceModelItemEX.class);
                        List<InvoiceModelItem> invoiceModels = invoiceModelItemEX.getRecords();

                        // The records list is passed to the dialog as it is, even when it is null
                        // or empty.
                        InvoiceBottomSheetDialog dialog = new InvoiceBottomSheetDialog(InvoiceApplyAndShowActivity.this,invoiceModels);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setChooseCallback(new InvoiceBottomSheetDialog.OnInvoiceChooseClick() {
                            @Override
                            public void onInvoiceChosen(InvoiceModelItem invoiceModel) {
                                ARouter.getInstance().build("/parent/invoice_apply_confirm")
                                        .withSerializable("InvoiceModel", invoiceModel)
                                        .withString("OrderId",orderId)
                                        .withString("enrollmentId",enrollmentId)
                                        .navigation();
                            }

                            @Override
                            public void onAddInvoice() {
                                ARouter.getInstance().build("/parent/invoice_add_and_modify").withBoolean("isNew",true).navigation();
                            }
                        });
                        dialog.show();
                    } catch (Exception e) {
                        XToastUtils.showToast(e.toString());
                        e.printStackTrace();
                    }

                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    public final void loadNoInvoiceOrders(int mode){
        // Follows the same replace-or-append flow as loadInvoiceOrders, except that a null records
        // list here also turns load-more off.
        HttpStudentUtils.getInstance().pageStudentInvoiceList(this,typeStr, 15,pageIndex,new HttpCallBack(){
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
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
            public void onSuccess(HttpEntity httpEntity, String sResponse) {
                if (httpEntity.isSuccess()) {
                    try {
                        OrderItemEX orderItemEX = JSON.parseObject(httpEntity.getData(), OrderItemEX.class);

                        List<OrderItem> list = orderItemEX.getRecords();

                        // Clearing only in mode 0 is what makes a refresh replace the rows and a
                        // load-more append them.
                        if(mode== 0){
                            noInvoiceOrders.clear();
                        }
                        if (list != null) {
                            noInvoiceOrders.addAll(list);
                            // For example, 15 rows keep load-more on, and 9 rows mark the last
                            // page.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                        }
                        else{
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        // Created once and reused; every row of this list uses the not-applied
                        // adapter.
                        if(noInvoiceAdapter == null){
                            noInvoiceAdapter = new MyNoInvoiceOrderAdapter(noInvoiceOrders);
                            binding.recyclerView.setAdapter(noInvoiceAdapter);

                            noInvoiceAdapter.addChildClickViewIds(R.id.rb_btn);
                            noInvoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // The handler does not check the view id, because rb_btn is the
                                // only child id registered.
                                OrderItem order = (OrderItem)adapter.getItem(position);
                                showInvoiceChooser(order.getOrderId(),order.getEnrollmentId());
                            });
                        }
                        noInvoiceAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(OrderItem event) {
        if(type ==0){
            pageIndex=1;
            loadNoInvoiceOrders(0);
        }
    }
}
