/*
 * Robolectric tests that log in as the school administrator and drive the product screens through
 * an AppDriver. They check three things: which grade ids the stage/grade filter sends and what
 * list comes back, the material line on the details page, and whether pages load their content
 * after being recreated or reached by route. Each test first runs the shared freshProcess reset
 * and then builds its own driver. The filter helper opens the popup, picks grid positions and
 * confirms before letting the driver run. The material test edits a shared backend row and puts it
 * back in a finally block.
 */
package online.pelviro.qxt2.view_product;

import static online.pelviro.qxt2.Steps.SCHOOL_ADMIN;
import static online.pelviro.qxt2.Steps.loginAs;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;
import static online.pelviro.qxt2.Steps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.view_product.activity.LessonDetailsActivity;
import online.pelviro.qxt2.view_product.activity.ViewProductDetailsActivity;
import online.pelviro.qxt2.view_product.activity.ViewProductMainActivity;
import online.pelviro.qxt2.view_product.fragment.CourseTypePageFragment;
import online.pelviro.qxt2.view_product.fragment.ViewProductFragment;

/** The rules the administrator's jobs rest on: the stage/grade filter, the material row, lesson details. */
@RunWith(RobolectricTestRunner.class)
public class ViewProductRulesTest {

    /**
     * Delegates to the reset the job tests use, so each test here starts from the same process
     * state they do.
     */
    @Before
    public void freshProcess() {
        ViewProductJobsTest.freshProcess();
    }

    /**
     * Picks a stage and a grade in the filter popup by grid position, passing each number as both
     * the position and the item id; for example, 2, 0 taps the third stage and the first grade.
     */
    static void filter(AppDriver driver, ViewProductFragment products, int stage, int grade) {
        products.binding.ivCourseSelect.performClick();
        // The popup is looked up as the application's latest popup window, so it must be the one
        // the icon click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridView) popup.getContentView().findViewById(R.id.gridview_type)).performItemClick(null, stage, stage);
        ((GridView) popup.getContentView().findViewById(R.id.gridview_category)).performItemClick(null, grade, grade);
        // Only the confirm button applies the choice; the driver then runs for 1500 so the request
        // and list update finish before any assertion reads them.
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);
    }

    /** A stage with "全部" grades asks for that stage's grades; no product of 初中 gives the empty list. */
    @Test
    public void stageWithAllGradesAsksForTheStagesGrades() {
        AppDriver driver = new AppDriver(false);
        ViewProductMainActivity main = loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
        ViewProductFragment products = ViewProductJobsTest.productsShown(driver, main);

        // Third stage with the first grade: the expected ids 7,8,9 show that a whole-stage choice
        // sends every grade of that stage; the list comes back empty and the adapter shows its
        // empty view.
        filter(driver, products, 2, 0);
        assertEquals("7,8,9", ViewProductFragment.courseIds);
        assertEquals(0, products.courseAdapter.getData().size());
        assertTrue(products.courseAdapter.hasEmptyView());

        // First stage with the first grade sends grades 1 through 6, and three products come back.
        filter(driver, products, 1, 0);
        assertEquals("1,2,3,4,5,6", ViewProductFragment.courseIds);
        assertEquals(3, products.courseAdapter.getData().size());
    }

    /** The material row of the details page comes from the materials type of the list row. */
    @Test
    public void materialRowFollowsTheListsMaterialsType() {
        AppDriver driver = new AppDriver(false);
        AppDriver.backend();
        // The row map is edited in place before login, and the finally block undoes the edit, so
        // later tests see the row as it was.
        Map<String, Object> product = row("products", "ProductID", "711");
        Object before = product.get("TeachingMaterialsType");
        product.put("TeachingMaterialsType", "HaveMaterialHavePrice");
        try {
            ViewProductMainActivity main = loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
            ViewProductFragment products = ViewProductJobsTest.productsShown(driver, main);
            tapRow(products.binding.recyclerView, 1);
            ViewProductDetailsActivity details = driver.waitFor(ViewProductDetailsActivity.class, 3000);
            // Details load asynchronously, so the test waits up to 3000 for productDetails before
            // reading any view.
            assertTrue(driver.runUntil(() -> details.productDetails != null, 3000));
            assertEquals("趣味编程", details.binding.tvClassName.getText().toString());
            // The expected text has two spaces after 有材料, and the price is read back from the
            // loaded details instead of being fixed in the test.
            assertEquals("有材料  " + details.productDetails.getMaterialPrice() + "元",
                    details.binding.tvCourseAgency.getText().toString());
        } finally {
            // Removing the key, rather than putting null, leaves a row that never had the key
            // without one.
            if (before == null) {
                product.remove("TeachingMaterialsType");
            } else {
                product.put("TeachingMaterialsType", before);
            }
        }
    }

    /** After a rotation the details' pages, which the system recreates, show their content again. */
    @Test
    public void detailsPagesSurviveARotation() {
        AppDriver driver = new AppDriver(false);
        ViewProductMainActivity main = loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
        tapRow(ViewProductJobsTest.productsShown(driver, main).binding.recyclerView, 0);
        assertNotNull(driver.waitFor(ViewProductDetailsActivity.class, 3000));
        // recreate simulates the rotation and returns the new activity, so the fragments are read
        // from that instance and not from the old one.
        ViewProductDetailsActivity rotated = (ViewProductDetailsActivity) driver.recreate();
        // The first fragment the manager lists is taken as the introduction page; the cast fails
        // if another fragment comes first.
        CourseTypePageFragment page = (CourseTypePageFragment) rotated.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Introduction", page.contentType);
        assertNotNull(page.content);
        // The content must equal the details' introduction, so a page rebuilt without its details
        // or its content fails here.
        assertEquals(page.details.getIntroduction(), page.content);
    }

    /** This module's lesson page loads the lesson named by its route's lessonId and shows it. */
    @Test
    public void lessonDetailsLoadTheRoutedLesson() {
        AppDriver driver = new AppDriver(false);
        loginAs(driver, SCHOOL_ADMIN, ViewProductMainActivity.class);
        ARouter.getInstance().build("/view_product/parent/lesson_details").withString("lessonId", "800001").navigation();
        LessonDetailsActivity page = driver.waitFor(LessonDetailsActivity.class, 3000);
        assertNotNull(page);
        // The lesson loads asynchronously; the test waits up to 3000 for it before checking its id
        // and title.
        assertTrue(driver.runUntil(() -> page.lesson != null, 3000));
        assertEquals("800001", page.lesson.getLessonID());
        assertEquals("少儿创意美术 创意美术A班", page.binding.tvClassName.getText().toString());
        // The expected total counts every lessons row whose OpenClassID reads as 800;
        // String.valueOf makes numeric and text ids compare alike.
        int count = 0;
        for (Map<String, Object> l : rows("lessons")) {
            count += "800".equals(String.valueOf(l.get("OpenClassID"))) ? 1 : 0;
        }
        // For example, with 12 such rows the label must read 第1节/共12节.
        assertEquals("第1节/共" + count + "节", page.binding.tvCourseCount.getText().toString());
    }
}
