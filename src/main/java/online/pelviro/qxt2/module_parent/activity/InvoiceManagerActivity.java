/*
 * A menu screen whose four entries each navigate through ARouter. Three entries open the same
 * apply-and-show route and differ only in an int "type" and a string "typeStr" extra. The fourth
 * opens the invoice setting route. The click handlers are static and use no activity state, so
 * method references can serve as listeners directly. The window-ready hook does nothing here.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityInvoiceManagerBinding;

/**
 * 发票管理界面
 */

@Route(path = "/parent/invoice_manager")
public class InvoiceManagerActivity extends BaseViewBindingActivity<ActivityInvoiceManagerBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_manager;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_invoice_manager);
        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void initData() {
        // A static method that takes one View matches the click listener signature, so no instance
        // is captured.
        binding.tvMakeInvoice.setOnClickListener(InvoiceManagerActivity::onMakeInvoiceClick);
        binding.tvMyInvoice.setOnClickListener(InvoiceManagerActivity::onMyInvoiceClick);
        binding.tvMakingInvoice.setOnClickListener(InvoiceManagerActivity::onMakingInvoiceClick);
        binding.tvSetInvoice.setOnClickListener(InvoiceManagerActivity::onSetInvoiceClick);
    }

    /**
     * Each button sends a matching pair: 0 with "NotApply" here, 2 with "Maked" and 1 with
     * "Applied" below. If you change one value, keep its pair in step.
     */
    public static void onMakeInvoiceClick(View view){
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 0)
                .withString("typeStr", "NotApply")
                .navigation();
    }

    public static void onMyInvoiceClick(View view){
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 2)
                .withString("typeStr", "Maked")
                .navigation();
    }

    /**
     * The numbers do not follow the button order in initData: this third button sends 1 and the
     * second sends 2.
     */
    public static void onMakingInvoiceClick(View view){
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                        .withInt("type", 1)
                        .withString("typeStr", "Applied")
                        .navigation();
    }

    public static void onSetInvoiceClick(View view){
        ARouter.getInstance().build("/parent/invoice_setting").navigation();
    }

    // ----- 点击事件 -----

    private void onBackClick(View view) {
        finish();
    }

}
