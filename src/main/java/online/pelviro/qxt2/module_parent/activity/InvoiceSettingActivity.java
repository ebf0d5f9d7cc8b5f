/*
 * Lists the saved invoice templates and opens the add-or-modify screen, either empty for a new
 * template or with the tapped one. Once the window is ready, the template page is fetched and its
 * records replace the adapter contents. Any InvoiceModelItem posted on the event bus triggers the
 * same fetch on the main thread, so the list reloads after another screen posts one. The click
 * handlers are static and get everything they need from their parameters.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItemEX;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.InvoiceListAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityInvoiceSettingBinding;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票设置界面
 */

@Route(path = "/parent/invoice_setting")
public class InvoiceSettingActivity extends BaseViewBindingActivity<ActivityInvoiceSettingBinding> {

    /**
     * Created in initView. requestInvoiceList writes into it, so the request must not run before
     * initView.
     */
    public InvoiceListAdapter invoiceListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_setting;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_invoice_setting);
        titleBar.setLeftClickListener(this::onBackClick);

        invoiceListAdapter = new InvoiceListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(invoiceListAdapter);

        // The static handler reads the tapped item from the adapter argument, not from this field.
        invoiceListAdapter.setOnItemClickListener(InvoiceSettingActivity::onInvoiceItemClick);
    }

    @Override
    public void onWindowReady() {
        requestInvoiceList();
    }

    @Override
    public void initData() {
        binding.llAddInvoice.setOnClickListener(InvoiceSettingActivity::onAddInvoiceClick);
    }

    /**
     * Returns true because the changeInformation subscriber depends on this setting.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * No page or filter values are passed from here, so each call asks for the same result.
     */
    public void requestInvoiceList() {
        HttpStudentUtils.getInstance().pageInvoiceTemplates(this,
                new HttpCallBack() {

                    //请求成功
                    @Override
                    public void onSuccess(HttpEntity httpEntity, String responseString) {
                        //解析查询的数据
                        if (httpEntity.isSuccess()) {
                            // The reply is a wrapper object, and only its records list is shown.
                            InvoiceModelItemEX invoiceModelItemEX = JSON.parseObject(httpEntity.getData(), InvoiceModelItemEX.class);
                            List<InvoiceModelItem> records = invoiceModelItemEX.getRecords();
                            // setNewInstance replaces the whole list rather than appending, so
                            // repeated reloads do not duplicate rows.
                            invoiceListAdapter.setNewInstance(records);
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }

                    // A transport failure is ignored: no toast is shown and the list keeps its
                    // previous rows.
                    @Override
                    public void onFailure(int statusCode, String strErrorInfo) {

                    }
                });
    }

    // ----- 事件总线订阅 -----

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InvoiceModelItem item) {
        // The event's content is not read; any posted item reloads the full list.
        requestInvoiceList();
    }

    // ----- 点击事件 -----

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the editor with isNew true and no template.
     */
    public static void onAddInvoiceClick(View view) {
        ARouter.getInstance().build("/parent/invoice_add_and_modify")
                .withBoolean("isNew", true)
                .navigation();
    }

    public static void onInvoiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes that every adapter item is an InvoiceModelItem. position is the index
        // of the tapped row.
        InvoiceModelItem invoiceModelItem = (InvoiceModelItem) adapter.getItem(position);

        // Passes the tapped template under the key "InvoiceModelItem" with isNew false, so the
        // editor opens it for modification.
        ARouter.getInstance().build("/parent/invoice_add_and_modify")
                .withSerializable("InvoiceModelItem", invoiceModelItem)
                .withBoolean("isNew", false)
                .navigation();
    }

}
