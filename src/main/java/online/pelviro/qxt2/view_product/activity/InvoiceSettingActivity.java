/*
 * Lists the user's invoice templates and lets the user add or edit one. When the window is ready
 * it requests the template page, parses the reply into an InvoiceModelItemEX and hands its records
 * to the adapter. Tapping a row opens the add-and-modify route with that item and isNew false, and
 * the add row opens the same route with isNew true. Because useEventBus returns true, a posted
 * InvoiceModelItem event reloads the list on the main thread.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.InvoiceListAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityInvoiceSettingBinding;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票设置页面
 */
@Route(path = "/view_product/parent/invoice_setting")
public class InvoiceSettingActivity extends BaseViewBindingActivity<ActivityInvoiceSettingBinding> {


    /**
     * Created in initView; each reply from loadInvoiceModels replaces its whole data set.
     */
    public InvoiceListAdapter invoiceAdapter;


    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_invoice_setting);
        titleBar.setLeftClickListener(this::onBackClick);

        invoiceAdapter = new InvoiceListAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(invoiceAdapter);
        // A static method reference works here because the adapter is passed into the handler.
        invoiceAdapter.setOnItemClickListener(InvoiceSettingActivity::onItemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_setting;
    }

    @Override
    public void onWindowReady() {
        loadInvoiceModels();
    }

    @Override
    public void initData() {
        binding.llAddInvoice.setOnClickListener(InvoiceSettingActivity::openAddInvoice);
    }

    /**
     * Opts in to EventBus handling in the base activity, which changeInformation depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    public static void openAddInvoice(View v) {
        ARouter.getInstance().build("/parent/invoice_add_and_modify").withBoolean("isNew", true).navigation();
    }


    private void onBackClick(View v) {
        finish();
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds InvoiceModelItem entries, which is how
        // loadInvoiceModels fills it.
        InvoiceModelItem itemData = (InvoiceModelItem) adapter.getItem(position);
        ARouter.getInstance().build("/parent/invoice_add_and_modify")
                .withSerializable("InvoiceModelItem", itemData)
                .withBoolean("isNew", false)
                .navigation();
    }


    public void loadInvoiceModels() {
        // Failures are ignored, so the current list stays on screen.
        HttpStudentUtils.getInstance().pageInvoiceTemplates(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    InvoiceModelItemEX item = JSON.parseObject(entity.getData(), InvoiceModelItemEX.class);
                    List<InvoiceModelItem> dataItems = item.getRecords();
                    // setNewInstance replaces the data rather than appending, so each reload shows
                    // only the latest records.
                    invoiceAdapter.setNewInstance(dataItems);
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * The event's contents are not read; the event only triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation
            (InvoiceModelItem message) {
        loadInvoiceModels();
    }
}
