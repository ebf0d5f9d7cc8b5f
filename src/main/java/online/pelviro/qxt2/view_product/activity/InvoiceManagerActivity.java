/*
 * Menu page for invoices. Three text rows open the shared invoice list route with a numeric type
 * and a matching typeStr, and a fourth row opens the invoice settings page. Nothing is fetched
 * when the window is ready.
 */
package online.pelviro.qxt2.view_product.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityInvoiceManagerBinding;

/**
 * 发票开具管理
 */
@Route(path = "/view_product/parent/invoice_manager")
public class InvoiceManagerActivity extends BaseViewBindingActivity<ActivityInvoiceManagerBinding> {


    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_invoice_manager);
        titleBar.setLeftClickListener(this::onBackClick);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_manager;
    }

    /**
     * Left empty because this page has no data to load.
     */
    @Override
    public void onWindowReady() {

    }

    @Override
    public void initData() {
        // The three invoice lists open the same route; only the type and typeStr pair differs.
        binding.tvMakeInvoice.setOnClickListener(InvoiceManagerActivity::openInvoiceApply);
        binding.tvMyInvoice.setOnClickListener(InvoiceManagerActivity::openMyInvoice);
        binding.tvMakingInvoice.setOnClickListener(InvoiceManagerActivity::openMakingInvoice);
        // The settings row is looked up by id instead of through the binding, and it navigates
        // with no extras.
        findViewById(R.id.tv_set_invoice).setOnClickListener(v -> ARouter.getInstance().build("/view_product/parent/invoice_setting").navigation());
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Sends type 0 with "NotApply", so the list page receives both extras for the same state.
     */
    public static void openInvoiceApply(View v) {
        //未开票
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 0)
                .withString("typeStr","NotApply")
                .navigation();
    }

    /**
     * Sends type 2 with "Maked"; the numeric type does not follow the order in which the rows are
     * wired.
     */
    public static void openMyInvoice(View v) {
        //我的发票
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 2)
                .withString("typeStr","Maked")
                .navigation();
    }

    /**
     * Sends type 1 with "Applied".
     */
    public static void openMakingInvoice(View v) {
        //开票中
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 1)
                .withString("typeStr","Applied")
                .navigation();
    }
}
