/*
 * Covers the invoice screens reached from the invoice manager in 我的: requesting an invoice for a
 * paid order, following an invoice from in progress to issued along with its detail, and adding,
 * editing and deleting invoice templates. Each test logs in afresh and reads results back from the
 * invoices and invoiceTemplates tables by field. One step writes to an invoices row directly,
 * standing in for the school's side. applied sends the request the confirm page sends, so a test
 * can begin with an invoice already in progress.
 */
package online.pelviro.qxt2.module_parent;

import static online.pelviro.qxt2.Steps.dialog;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;
import static online.pelviro.qxt2.Steps.toast;
import static online.pelviro.qxt2.module_parent.ParentSteps.assertShows;
import static online.pelviro.qxt2.module_parent.ParentSteps.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceApplyAndShowActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceApplyConfirmActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceDetailsActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceManagerActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceSettingActivity;
import online.pelviro.qxt2.module_parent.entity.InvoiceSaveItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/** Request an invoice, invoices in progress and issued, invoice templates. */
@RunWith(RobolectricTestRunner.class)
public class ParentInvoiceTest {
    /**
     * This is the Id of the paid order, and invoices rows refer to it through OrderId.
     */
    static final String PAID = "830";

    /**
     * Opens the invoice manager from its link on the 我的 tab and returns the screen once it is
     * shown.
     */
    private static InvoiceManagerActivity invoices(ParentSteps app) {
        app.click(app.me().binding.tvInvoiceManager);
        return app.waitFor(InvoiceManagerActivity.class);
    }

    /** The invoice a parent asks for, sent as the confirm page sends it. */
    private static void applied(ParentSteps app) {
        InvoiceSaveItem item = new InvoiceSaveItem();
        item.setOrderId(PAID);
        item.setTemplateId("840");
        // This is a one-element flag, so the callback can set it from inside a lambda.
        boolean[] done = {false};
        // ParentOrderTest.answered supplies the callback that sets done[0]. The assert below waits
        // up to 3000 ms, so a request that never gets an answer fails here.
        HttpStudentUtils.getInstance().addStudentInvoice(app.main, item, ParentOrderTest.answered(done));
        assertTrue(app.until(() -> done[0], 3000));
    }

    @Test
    public void requestAnInvoiceForAPaidOrder() {
        ParentSteps app = ParentSteps.login();
        app.click(invoices(app).binding.tvMakeInvoice);
        InvoiceApplyAndShowActivity orders = app.waitFor(InvoiceApplyAndShowActivity.class);
        // Exactly one paid order has no invoice yet.
        assertTrue(app.until(() -> orders.noInvoiceOrders.size() == 1, 3000));

        // The button in row 0 opens a dialog listing the templates. Clicking that dialog's first
        // row picks template 840 and opens the confirm page.
        app.clickInRow(orders.binding.recyclerView, 0, R.id.rb_btn);
        RecyclerView templates = dialog().findViewById(R.id.recyclerView);
        app.clickRow(templates, 0);
        InvoiceApplyConfirmActivity confirm = app.waitFor(InvoiceApplyConfirmActivity.class);
        assertEquals("840", confirm.invoiceModel.getModelId());
        assertTrue(app.until(() -> confirm.orderDetail != null, 3000));
        assertShows("王小明", confirm.binding.tvStudentName);

        // rbBtn sends the request; a success toast follows and an Applied row appears in the
        // invoices table.
        app.click(confirm.binding.rbBtn);
        assertEquals("申请成功", toast());
        assertEquals("Applied", field("invoices", "OrderId", PAID, "InvoiceStatus"));
        assertEquals("840", field("invoices", "OrderId", PAID, "TemplateId"));
        // Once the list reloads, the order drops out of the list of orders that are still waiting
        // for an invoice.
        assertTrue(app.until(() -> orders.noInvoiceOrders.isEmpty(), 3000));
    }

    @Test
    public void invoicesInProgressThenIssuedWithTheirDetail() {
        ParentSteps app = ParentSteps.login();
        applied(app);
        InvoiceManagerActivity manager = invoices(app);
        app.click(manager.binding.tvMakingInvoice);
        InvoiceApplyAndShowActivity making = app.waitFor(InvoiceApplyAndShowActivity.class);
        // type 1 is the mode this screen takes when opened from tvMakingInvoice.
        assertEquals(1, making.type);
        assertTrue(app.until(() -> making.invoiceOrders.size() == 1, 3000));
        app.back(making);

        // the school issues the invoice (no screen of this app does that)
        row("invoices", "OrderId", PAID).put("InvoiceStatus", "Maked");
        row("invoices", "OrderId", PAID).put("ConfirmDate", "2024-03-01 10:00:00");
        app.click(manager.binding.tvMyInvoice);
        InvoiceApplyAndShowActivity issued = app.waitFor(InvoiceApplyAndShowActivity.class);
        assertTrue(app.until(() -> issued.invoiceOrders.size() == 1, 3000));
        String shown = Steps.texts(Steps.row(issued.binding.recyclerView, 0));
        // The first row shows the invoice's apply date right after its caption.
        assertTrue(shown, shown.contains("申请时间：|" + issued.invoiceOrders.get(0).getApplyDate() + "|"));
        app.clickInRow(issued.binding.recyclerView, 0, R.id.rb_btn);
        InvoiceDetailsActivity detail = app.waitFor(InvoiceDetailsActivity.class);
        assertEquals(PAID, detail.orderId);
        assertEquals("Maked", detail.InvoiceStatus);
        // The confirm time arrives with a later load, so the text is polled until it matches the
        // value written above.
        assertTrue(app.until(() -> "2024-03-01 10:00:00".equals(Steps.text(detail.binding.tvTimeConfirm)), 3000));
        assertShows("王建国", detail.binding.tvInvoiceTitle);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as drawn, so a line that does not fit wraps as on a device
    public void addEditAndRemoveInvoiceTemplates() {
        ParentSteps app = ParentSteps.login();
        app.click(invoices(app).binding.tvSetInvoice);
        InvoiceSettingActivity setting = app.waitFor(InvoiceSettingActivity.class);
        // At the start one template is listed, which is 840.
        assertTrue(app.until(() -> setting.invoiceListAdapter.getData().size() == 1, 3000));

        app.click(setting.binding.llAddInvoice);
        InvoiceAddAndModifyActivity add = app.waitFor(InvoiceAddAndModifyActivity.class);
        assertTrue(add.binding.etPersonalName.isShown());   // a new title starts personal, as the screen's code does
        // Tapping the 单位 text switches the form to the company fields.
        Steps.clickText(app.driver, add.binding.getRoot(), "单位");
        add.binding.etCompanyName.setText("北京阳光未来教育科技发展有限公司海淀分公司");
        app.run(100);
        // With native graphics the long name is measured as it would be drawn, and the box must
        // keep it on one line.
        assertEquals("a long company name stays on one line in its box", 1, add.binding.etCompanyName.getLineCount());
        add.binding.etCompanyName.setText("阳光科技有限公司");
        add.binding.etCompanyEmail.setText("finance@example.com");
        // The email is valid and the tax code empty at this point, so the tax code message is the
        // one that shows.
        app.click(add.titleBar.rightButton);
        assertEquals("纳税人识别码不能为空", toast());
        add.binding.etCompanyCode.setText("91110000123456789X");
        // The code is now filled and the email has no @, so the format message shows instead.
        add.binding.etCompanyEmail.setText("finance-at-example");
        app.click(add.titleBar.rightButton);
        assertEquals("接收邮箱格式不正确", toast());
        add.binding.etCompanyEmail.setText("finance@example.com");
        app.click(add.titleBar.rightButton);
        assertNotNull(row("invoiceTemplates", "CustomerName", "阳光科技有限公司"));
        // A company title is stored with CustomerType Enterprise.
        assertEquals("Enterprise", field("invoiceTemplates", "CustomerName", "阳光科技有限公司", "CustomerType"));
        assertTrue(app.until(() -> setting.invoiceListAdapter.getData().size() == 2, 3000));

        // Row 0 is still template 840, so the newly added template is listed after it.
        app.clickRow(setting.binding.recyclerView, 0);
        InvoiceAddAndModifyActivity edit = app.waitFor(InvoiceAddAndModifyActivity.class);
        assertEquals("840", edit.invoiceModelItem.getModelId());
        edit.binding.etPersonalEmail.setText("wang@example.com");
        app.click(edit.titleBar.rightButton);
        assertEquals("wang@example.com", field("invoiceTemplates", "ModelId", "840", "ReceiverMail"));
        app.clickRow(setting.binding.recyclerView, 0);
        InvoiceAddAndModifyActivity again = app.waitFor(InvoiceAddAndModifyActivity.class);
        // The stored address must have the spaces trimmed away and the dot kept.
        again.binding.etPersonalEmail.setText(" wang.jg@example.com ");   // a dot in the name, spaces typed around it
        app.click(again.titleBar.rightButton);
        assertEquals("wang.jg@example.com", field("invoiceTemplates", "ModelId", "840", "ReceiverMail"));

        app.clickRow(setting.binding.recyclerView, 0);
        InvoiceAddAndModifyActivity remove = app.waitFor(InvoiceAddAndModifyActivity.class);
        // Delete asks for confirmation; afterwards 840 is gone and only the company template
        // remains.
        app.click(remove.binding.btnDelete);
        app.confirm();
        assertNull(row("invoiceTemplates", "ModelId", "840"));
        assertEquals(1, rows("invoiceTemplates").size());
    }
}
