/*
 * Robolectric end-to-end tests of the school and agency administrators' work in the product
 * module, each starting from a fresh AppDriver and logging in through Steps.loginAs. Each test
 * drives real views (clicks, popups, dialogs, pagers), advances the driver until the screen's
 * fields fill, then checks both what is shown and the backend rows read through row and rowsWhere.
 * The product filter lives in static fields, so freshProcess resets it before every test. The
 * constants and the centre and freshProcess helpers are reused by ViewProductOrderTest. The two
 * teaching-file tests put file ids on product 710 and remove them in a finally block.
 */
package online.pelviro.qxt2.view_product;

import static online.pelviro.qxt2.Steps.SCHOOL_ADMIN;
import static online.pelviro.qxt2.Steps.addRow;
import static online.pelviro.qxt2.Steps.fill;
import static online.pelviro.qxt2.Steps.fragment;
import static online.pelviro.qxt2.Steps.loginAs;
import static online.pelviro.qxt2.Steps.pickTomorrow;
import static online.pelviro.qxt2.Steps.tomorrow;
import static online.pelviro.qxt2.Steps.confirmDialog;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rowsWhere;
import static online.pelviro.qxt2.Steps.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.activity.TencentFileShowActivity;
import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.module_main.activity.SettingActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveCourseListActivity;
import online.pelviro.qxt2.view_product.activity.AssociateStudentActivity;
import online.pelviro.qxt2.view_product.activity.InvoiceManagerActivity;
import online.pelviro.qxt2.view_product.activity.InvoiceSettingActivity;
import online.pelviro.qxt2.view_product.activity.StudentAsForLeaveActivity;
import online.pelviro.qxt2.view_product.activity.StudentOrderActivity;
import online.pelviro.qxt2.view_product.activity.StudentOrderTypeActivity;
import online.pelviro.qxt2.view_product.activity.ViewProductDetailsActivity;
import online.pelviro.qxt2.view_product.activity.ViewProductMainActivity;
import online.pelviro.qxt2.view_product.custom.CourseSelectPopupWindow;
import online.pelviro.qxt2.view_product.entity.ProductItem;
import online.pelviro.qxt2.view_product.fragment.CourseTypePageFragment;
import online.pelviro.qxt2.view_product.fragment.StudentOrderRefundFragment;
import online.pelviro.qxt2.view_product.fragment.ViewProductCenterFragment;
import online.pelviro.qxt2.view_product.fragment.ViewProductFragment;

/** The school/agency administrator's jobs, each from the launcher as the seeded school administrator (the linked student's order and leave: the agency administrator). */
@RunWith(RobolectricTestRunner.class)
public class ViewProductJobsTest {
    /**
     * User id of the school administrator account, compared with the userId and BelongingUserID
     * columns of backend rows.
     */
    static final String SCHOOL_ADMIN_ID = "505";
    /**
     * AGENCY_ADMIN is the login account passed to centre and loginAs; AGENCY_ADMIN_ID is the same
     * user's id, used when a parentStudents link is added for that user.
     */
    static final String AGENCY_ADMIN = "13800000006", AGENCY_ADMIN_ID = "506";

    /** A launch starts a new process: the filter held in static fields starts from its defaults. */
    @Before
    public void newProcess() {
        freshProcess();
    }

    static void freshProcess() {
        ViewProductFragment.courseIds = ViewProductFragment.defaultCourseIds;
        CourseSelectPopupWindow.selectedCategory = 0;
        CourseSelectPopupWindow.selectedType = 0;
    }

    /**
     * Keeps the adapter's order, so assertArrayEquals checks the display order as well as the set
     * of names.
     */
    static String[] names(List<ProductItem> items) {
        List<String> out = new ArrayList<>();
        for (ProductItem p : items) {
            out.add(p.getProductName());
        }
        return out.toArray(new String[0]);
    }

    /**
     * Fails unless the list holds at least one product within 5000 ms. The extra 500 ms lets the
     * other parts of the same load settle before callers assert on them: banners, category titles
     * and service titles.
     */
    static ViewProductFragment productsShown(AppDriver driver, ViewProductMainActivity main) {
        ViewProductFragment products = fragment(main, ViewProductFragment.class);
        assertNotNull(products);
        assertTrue("products load", driver.runUntil(() -> products.products.size() > 0, 5000));
        driver.run(500);
        return products;
    }

    /** Logs in as the given administrator and opens the personal centre tab. */
    static ViewProductCenterFragment centre(AppDriver driver, String account) {
        ViewProductMainActivity main = loginAs(driver, account, ViewProductMainActivity.class);
        // Child 1 of the tab bar is the personal centre tab; the 1500 ms run lets its fragment
        // attach and load before it is looked up.
        main.binding.mTabBar.getChildAt(1).performClick();
        driver.run(1500);
        ViewProductCenterFragment centre = fragment(main, ViewProductCenterFragment.class);
        assertNotNull(centre);
        return centre;
    }

    /** The home lists the school's products with the banner and category tabs; the grade filter narrows the list. */
    @Test
    public void administratorBrowsesProductsAndFiltersByGrade() {
        AppDriver driver = new AppDriver(false);
        ViewProductMainActivity main = loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
        ViewProductFragment products = productsShown(driver, main);

        // The unfiltered list holds exactly these three products, in this order.
        assertArrayEquals(new String[]{"少儿创意美术", "趣味编程", "校园足球"}, names(products.courseAdapter.getData()));
        assertEquals(1, products.banners.size());
        assertEquals("[全部, 艺术, 科技, 体育]", products.categoryTitles.toString());
        assertEquals("[课后服务, 研学旅行]", products.serviceTypeTitles.toString());

        // filter: stage 小学, grade 四年级 -> only the product taught in grade 4
        products.binding.ivCourseSelect.performClick();
        // The panel is not reachable through the fragment, so it is taken from the application
        // shadow as the most recently shown popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("filter panel", popup);
        // the popup's own background is transparent: the panel's root paints it white over the list
        assertEquals(Color.WHITE, fill(popup.getContentView()));
        GridView stages = popup.getContentView().findViewById(R.id.gridview_type);
        // Selects position 1 of the stage grid. The view argument is null because the grid's click
        // listener only needs the position and id.
        stages.performItemClick(null, 1, 1);
        GridView grades = popup.getContentView().findViewById(R.id.gridview_category);
        // Position 4 of the grade grid; after confirm, this selection becomes courseIds "4".
        grades.performItemClick(null, 4, 4);
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);

        // courseIds is static, so this value outlives the fragment, which is why freshProcess
        // resets it.
        assertEquals("4", ViewProductFragment.courseIds);
        assertArrayEquals(new String[]{"趣味编程"}, names(products.courseAdapter.getData()));
    }

    /** A product row opens its read-only details; a teaching file downloads and opens in the file viewer. */
    @Test
    public void administratorViewsProductDetailsAndOpensATeachingFile() throws Exception {
        AppDriver driver = new AppDriver(false);
        AppDriver.backend();
        // the seed gives no product a syllabus: product 710 gets file 902 for this test
        Map<String, Object> product = row("products", "ProductID", "710");
        // row returns the table's row map itself: the put is seen by the app's next request, which
        // is why it must be undone.
        product.put("SyllabusFileId", "902");
        try {
            openTeachingFile(driver);
        } finally {
            // Runs even when an assertion fails, so later tests see product 710 with no syllabus
            // again.
            product.remove("SyllabusFileId");
        }
    }

    /** Logs in as the school administrator and opens the first product's details. */
    private static ViewProductDetailsActivity firstProductsDetails(AppDriver driver) {
        ViewProductMainActivity main = loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
        // Row 0 is the first product, 少儿创意美术, as the details check confirms.
        tapRow(productsShown(driver, main).binding.recyclerView, 0);
        ViewProductDetailsActivity details = driver.waitFor(ViewProductDetailsActivity.class, 3000);
        assertNotNull(details);
        // productDetails is set once the details request has answered; the views are checked only
        // after that.
        assertTrue(driver.runUntil(() -> details.productDetails != null, 3000));
        return details;
    }

    /** Turns the details to their page 教学文件. */
    private static CourseTypePageFragment teachingFiles(AppDriver driver, ViewProductDetailsActivity details) {
        details.binding.viewPager.setCurrentItem(1);
        driver.run(500);
        // Relies on the fragment manager listing the pager's pages in order, with 教学文件 at index 1.
        return (CourseTypePageFragment) details.getSupportFragmentManager().getFragments().get(1);
    }

    private void openTeachingFile(AppDriver driver) throws Exception {
        ViewProductDetailsActivity details = firstProductsDetails(driver);
        driver.run(500);
        assertEquals("少儿创意美术", details.binding.tvClassName.getText().toString());
        assertEquals("一年级,二年级,三年级", details.binding.tvAttendPlace.getText().toString());
        assertEquals("课程信息", details.titleBar.titleText.getText().toString());

        // page 教学文件: the syllabus row downloads the file and hands it to the viewer
        CourseTypePageFragment files = teachingFiles(driver, details);
        // One file row, because this test sets only SyllabusFileId.
        assertEquals(1, files.recyclerView.getAdapter().getItemCount());
        tapRow(files.recyclerView, 0);
        // the viewer itself is Tencent's (outside the host): the job ends with the file handed to it
        Intent viewer = null;
        // The download runs off the main thread. Each round advances the main looper by 50 ms and
        // sleeps 5 ms of real time so that work can progress, for at most 100 rounds. The loop
        // stops at the first started activity, which getNextStartedActivity also takes off the
        // queue.
        for (int t = 0; t < 100 && viewer == null; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("file viewer", viewer);
        assertEquals(TencentFileShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The filePath extra names the downloaded copy on disk; its contents are read back as
        // UTF-8 to show the file, not just its name, arrived.
        File file = new File(viewer.getStringExtra("filePath"));
        assertTrue(file.exists());
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("Teaching plan for lesson 1"));
    }

    /** 重置 clears the stage and grade the panel keeps, so the next 确定 lists every product again. */
    @Test
    public void resetThenConfirmListsEveryProductAgain() {
        AppDriver driver = new AppDriver(false);
        ViewProductMainActivity main = loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
        ViewProductFragment products = productsShown(driver, main);
        // Same stage 1 and grade 4 as the browsing test, leaving only 趣味编程 before the reset.
        ViewProductRulesTest.filter(driver, products, 1, 4);
        assertArrayEquals(new String[]{"趣味编程"}, names(products.courseAdapter.getData()));

        products.binding.ivCourseSelect.performClick();
        // The reset button is pressed, then the panel is opened again; only its confirm applies
        // the cleared stage and grade to the list.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_reset).performClick();
        products.binding.ivCourseSelect.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);
        // After reset and confirm, courseIds equals defaultCourseIds again and all 3 products are
        // listed.
        assertEquals(ViewProductFragment.defaultCourseIds, ViewProductFragment.courseIds);
        assertEquals(3, products.courseAdapter.getData().size());
    }

    /** Two teaching files tapped one after the other, the first still downloading, both reach the file viewer. */
    @Test
    public void twoTeachingFilesTappedInTurnBothOpen() throws Exception {
        AppDriver driver = new AppDriver(false);
        AppDriver.backend();
        Map<String, Object> product = row("products", "ProductID", "710");
        // Both file ids set, so the teaching-file page shows two rows.
        product.put("SyllabusFileId", "902");
        product.put("TeachingPlanFileId", "901");
        try {
            CourseTypePageFragment files = teachingFiles(driver, firstProductsDetails(driver));
            assertEquals(2, files.recyclerView.getAdapter().getItemCount());
            // The two taps follow each other with no run in between, so the second starts while
            // the first download is still in progress.
            tapRow(files.recyclerView, 0);
            tapRow(files.recyclerView, 1);
            List<String> opened = new ArrayList<>();
            // Up to 200 rounds of 50 ms looper time plus 10 ms real sleep, collecting each started
            // viewer's file name until two have arrived.
            for (int t = 0; t < 200 && opened.size() < 2; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
                Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (viewer != null) {
                    opened.add(new File(viewer.getStringExtra("filePath")).getName());
                }
            }
            // Checks only that both names are present; the order in which the two viewers start is
            // not asserted.
            assertTrue(opened.toString(), opened.contains("美术第一课教案.txt") && opened.contains("报名须知.txt"));
        } finally {
            product.remove("SyllabusFileId");
            product.remove("TeachingPlanFileId");
        }
    }

    /** The personal centre tab shows the account and opens this module's pages and the app's settings. */
    @Test
    public void administratorOpensThePersonalCentre() {
        AppDriver driver = new AppDriver(false);
        ViewProductCenterFragment centre = centre(driver, SCHOOL_ADMIN);
        // personalItem is set when the centre's user request returns; the header text is read only
        // after that.
        assertTrue(driver.runUntil(() -> centre.personalItem != null, 3000));

        // The header shows the linked student's name when the administrator has a parentStudents
        // link, and otherwise 孙校长, so the expected text is worked out from the backend instead of
        // fixed.
        Map<String, Object> link = row("parentStudents", "userId", SCHOOL_ADMIN_ID);
        String expected = link == null ? "孙校长"
                : String.valueOf(row("students", "Id", link.get("studentId")).get("StudentName"));
        assertEquals(expected, centre.binding.tvUserName.getText().toString());
        // No unpaid orders for this account, so the count reads "0".
        assertEquals("0", centre.binding.tvCourseNotPay.getText().toString());

        centre.binding.tvStudentOrder.performClick();
        StudentOrderActivity orders = driver.waitFor(StudentOrderActivity.class, 3000);
        assertNotNull("this module's order page", orders);
        // Page index 3 of the order screen is the refund tab.
        orders.binding.viewPager.setCurrentItem(3);
        driver.run(1000);
        StudentOrderRefundFragment refunds = fragment(orders, StudentOrderRefundFragment.class);
        assertNotNull("its refund tab", refunds);
        assertTrue(refunds.items.isEmpty());
        orders.finish();
        // The order screen is finished and the driver is pointed back at the main screen, so the
        // next click and waitFor are taken from the centre.
        driver.current = centre.requireActivity();

        centre.binding.rlSetting.performClick();
        assertNotNull("settings", driver.waitFor(SettingActivity.class, 3000));
    }

    /** From the centre, this module's copy of 关联学生 links a student to the administrator. */
    @Test
    public void administratorLinksAStudentOnThisModulesParentPage() {
        AppDriver driver = new AppDriver(false);
        ViewProductCenterFragment centre = centre(driver, SCHOOL_ADMIN);
        centre.binding.tvAssociateStudent.performClick();
        AssociateStudentActivity page = driver.waitFor(AssociateStudentActivity.class, 3000);
        assertNotNull(page);
        driver.run(1000);
        // Before linking, the empty-state layout is visible.
        assertEquals(View.VISIBLE, page.binding.llNoStudent.getVisibility());

        page.binding.llAddStudent.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.tv_student_name)).setText("李小红");
        add.findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView matches = choose.findViewById(R.id.recyclerView);
        // Exactly one student matches the name.
        assertEquals(1, matches.getAdapter().getItemCount());
        tapRow(matches, 0);
        choose.findViewById(R.id.btn_confirm).performClick();
        driver.run(2000);

        Map<String, Object> link = row("parentStudents", "userId", SCHOOL_ADMIN_ID);
        assertNotNull("link stored", link);
        // The stored link points at student 601, the match that was picked.
        assertEquals("601", String.valueOf(link.get("studentId")));
        assertEquals(1, page.studentItems.size());
        assertEquals(View.VISIBLE, page.binding.llShowStudents.getVisibility());
        assertEquals("李小红", page.studentItems.get(0).getStudentName());
    }

    /** 发票 → 发票设置 opens this module's title list, where the administrator adds, edits and removes a title. */
    @Test
    public void administratorKeepsInvoiceTitles() {
        AppDriver driver = new AppDriver(false);
        centre(driver, SCHOOL_ADMIN).binding.tvInvoiceManager.performClick();
        InvoiceManagerActivity manager = driver.waitFor(InvoiceManagerActivity.class, 3000);
        manager.findViewById(R.id.tv_set_invoice).performClick();
        InvoiceSettingActivity setting = driver.waitFor(InvoiceSettingActivity.class, 3000);
        assertNotNull("this module's title list", setting);
        driver.run(1000);
        // The list starts empty for this administrator.
        assertTrue(setting.invoiceAdapter.getData().isEmpty());

        setting.binding.llAddInvoice.performClick();
        InvoiceAddAndModifyActivity add = driver.waitFor(InvoiceAddAndModifyActivity.class, 3000);
        add.binding.etPersonalName.setText("孙校长");
        add.binding.etPersonalEmail.setText("sun@example.com");
        // The title bar's right button saves the form; the new title then shows in the list on the
        // setting screen.
        add.titleBar.rightButton.performClick();
        assertTrue(driver.runUntil(() -> setting.invoiceAdapter.getData().size() == 1, 3000));
        String id = setting.invoiceAdapter.getData().get(0).getModelId();
        // The new template row belongs to the logged-in school administrator.
        assertEquals(SCHOOL_ADMIN_ID, String.valueOf(row("invoiceTemplates", "ModelId", id).get("BelongingUserID")));

        tapRow(setting.binding.recyclerView, 0);
        InvoiceAddAndModifyActivity edit = driver.waitFor(InvoiceAddAndModifyActivity.class, 3000);
        edit.binding.etPersonalEmail.setText("office@example.com");
        edit.titleBar.rightButton.performClick();
        driver.run(1500);
        // The edit rewrites the same row, found by the same ModelId, instead of adding a new one.
        assertEquals("office@example.com", row("invoiceTemplates", "ModelId", id).get("ReceiverMail"));

        tapRow(setting.binding.recyclerView, 0);
        InvoiceAddAndModifyActivity remove = driver.waitFor(InvoiceAddAndModifyActivity.class, 3000);
        remove.binding.btnDelete.performClick();
        // Deleting needs the confirm dialog; both the list and every row of this administrator's
        // templates must be gone afterwards.
        confirmDialog(driver);
        assertTrue(driver.runUntil(() -> setting.invoiceAdapter.getData().isEmpty(), 3000));
        assertTrue(rowsWhere("invoiceTemplates", "BelongingUserID", SCHOOL_ADMIN_ID).isEmpty());
    }

    /** With 王小明 linked, the agency administrator's 待付款 lists his unpaid order and 学生请假 → 查看课程 his lessons in the leave's span. */
    @Test
    public void agencyAdministratorSeesTheLinkedStudentsLessonsOfALeave() {
        AppDriver driver = new AppDriver(false);
        // The link is added before login, so the centre loads with 王小明 as the default student.
        addRow("parentStudents", "id", "703", "userId", AGENCY_ADMIN_ID, "studentId", "600", "IsDefault", 1);
        ViewProductCenterFragment centre = centre(driver, AGENCY_ADMIN);
        assertTrue(driver.runUntil(() -> centre.personalItem != null, 3000));

        // 待付款 lists 王小明's unpaid order 831
        centre.binding.llNotPay.performClick();
        StudentOrderTypeActivity unpaid = driver.waitFor(StudentOrderTypeActivity.class, 3000);
        assertNotNull("待付款", unpaid);
        assertTrue("unpaid order listed", driver.runUntil(() -> unpaid.orderList.size() == 1, 3000));
        // Only order 831 is unpaid for student 600; its row shows the course name first and the
        // price 1400.00.
        assertEquals("831", unpaid.orderList.get(0).getId());
        View order = row(unpaid.binding.recyclerView, 0);
        assertTrue(((TextView) order.findViewById(R.id.tv_course_name)).getText().toString().startsWith("趣味编程"));
        assertEquals("1400.00", ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString());
        unpaid.finish();
        driver.current = centre.requireActivity();

        centre.binding.tvStudentAskForLeave.performClick();
        StudentAsForLeaveActivity leave = driver.waitFor(StudentAsForLeaveActivity.class, 3000);
        assertNotNull("leave form", leave);
        assertEquals("王小明", leave.binding.tvStudentName.getText().toString());
        // 7 and 20 pick tomorrow 07:00 as start and tomorrow 20:00 as end, the span rebuilt below
        // with tomorrow().
        pickTomorrow(driver, leave.binding.tvStartTime, 7);
        pickTomorrow(driver, leave.binding.tvEndTime, 20);
        assertEquals("查看课程", leave.binding.btnCancel.getText().toString());
        // With both times set, this button is labelled 查看课程 and opens the lesson list.
        leave.binding.btnCancel.performClick();
        StudentAsForLeaveCourseListActivity list = driver.waitFor(StudentAsForLeaveCourseListActivity.class, 3000);
        assertNotNull("lesson list", list);

        // the stand-in's lessons of 王小明's open classes between tomorrow 07:00 and 20:00
        String begin = tomorrow("07:00:00"), end = tomorrow("20:00:00");
        List<String> expected = new ArrayList<>();
        for (Map<String, Object> enrolment : rowsWhere("enrollments", "StudentID", "600")) {
            for (Map<String, Object> l : rowsWhere("lessons", "OpenClassID", enrolment.get("OpenClassID"))) {
                // A lesson overlaps the span when it begins before the end and ends after the
                // start; for example 19:00–21:00 counts, 06:00–07:00 does not. Compared as
                // strings, which orders correctly only while both sides use the same zero-padded
                // date-time layout.
                if (String.valueOf(l.get("LessonTimeBegin")).compareTo(end) < 0 && String.valueOf(l.get("LessonTimeEnd")).compareTo(begin) > 0) {
                    expected.add(String.valueOf(l.get("LessonID")));
                }
            }
        }
        // Guards against a vacuous pass: an empty expected list would match an empty screen.
        assertTrue("趣味编程 meets every day", !expected.isEmpty());
        assertTrue("lessons listed", driver.runUntil(() -> list.courses.size() == expected.size(), 3000));
        List<String> shown = new ArrayList<>();
        for (LessonsEntity l : list.courses) {
            shown.add(l.getLessonID());
        }
        // Equal counts plus containsAll mean the shown lesson ids are the expected ones.
        assertTrue(shown + " vs " + expected, shown.containsAll(expected));
        assertEquals(expected.size(), list.binding.recyclerView.getAdapter().getItemCount());
    }
}
