/*
 * Drives the parent app's home and 我的 tabs under Robolectric, and checks both what the screens
 * show and what the backend tables hold afterwards. Each test starts from a fresh ParentSteps
 * login and then follows one path through the app: the category pages and course rows, the filter
 * popup and its result screen, course details through enrolment to the new unpaid order, the
 * my-course lists by state, and every link in the personal centre. The helpers home and coursePage
 * reach the home fragment through the main pager and a course page through its own pager. Data
 * that loads later is polled with app.until and checked once it arrives.
 */
package online.pelviro.qxt2.module_parent;

import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;
import static online.pelviro.qxt2.module_parent.ParentSteps.assertShows;
import static online.pelviro.qxt2.module_parent.ParentSteps.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt2.module_parent.activity.CourseApplicationResultActivity;
import online.pelviro.qxt2.module_parent.activity.CourseDetailsActivity;
import online.pelviro.qxt2.module_parent.activity.CourseSelectResultActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceManagerActivity;
import online.pelviro.qxt2.module_parent.activity.MyCourseActivity;
import online.pelviro.qxt2.module_parent.activity.MyCourseTypeActivity;
import online.pelviro.qxt2.module_parent.activity.ParentsInformationActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveActivity;
import online.pelviro.qxt2.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderTypeActivity;
import online.pelviro.qxt2.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt2.module_parent.fragment.CourseSelectionTypeFragment;
import online.pelviro.qxt2.module_parent.fragment.MyCourseTypeFragment;
import online.pelviro.qxt2.module_parent.fragment.PersonalCenterFragment;

/** Home, filter, details and enrolment, my courses, the "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeTest {

    /**
     * Takes the first page of the main pager's adapter as the home fragment, then asserts that its
     * inner pager gets an adapter within 4000 ms, so callers can index category pages right away.
     */
    private static CourseSelectionFragment home(ParentSteps app) {
        CourseSelectionFragment home = (CourseSelectionFragment)
                ((MyFragmentAdapter<?>) app.main.binding.mViewPager.getAdapter()).getItem(0);
        assertTrue("categories loaded", app.until(() -> home.binding.viewPager.getAdapter() != null, 4000));
        return home;
    }

    /**
     * The wait result is not asserted. A page expected to stay empty simply returns after 3000 ms
     * with no products, which lets callers assert emptiness as well as content.
     */
    private static CourseSelectionTypeFragment coursePage(ParentSteps app, int index) {
        CourseSelectionTypeFragment page = app.page(home(app).binding.viewPager, index);
        app.until(() -> !page.products.isEmpty(), 3000);
        return page;
    }

    @Test
    public void homeListsTheCoursesOpenForEnrolmentByCategory() {
        ParentSteps app = ParentSteps.login();
        CourseSelectionFragment home = home(app);
        List<String> tabs = new ArrayList<>();
        // tabTitles holds CharSequence values; they are turned into strings so the list compares
        // equal to plain string literals.
        for (CharSequence t : home.tabTitles) {
            tabs.add(t.toString());
        }
        assertEquals(List.of("艺术", "科技", "体育"), tabs);

        // Page indexes run one ahead of the three tab titles. Page 1 is 艺术 and page 3 is 体育, while
        // page 0 lists the one course that is open for enrolment.
        CourseSelectionTypeFragment all = coursePage(app, 0);
        assertEquals(1, all.products.size());
        assertShows("校园足球 校园足球B班", row(all.binding.recyclerView, 0).findViewById(R.id.tv_class_name));
        // texts joins a row's texts with | separators, so a row read as |课程价格：|890元|报名人数：|3/20|
        // fits the pattern below. A missing caption or a value in the wrong place fails, and the
        // joined text becomes the assertion message.
        String shown = Steps.texts(row(all.binding.recyclerView, 0));   // enrolment dates, price and head count each under its caption
        assertTrue(shown, shown.matches("(?s).*\\|报名时间：\\|[^|]+\\|.*\\|课程价格：\\|[\\d.]+元\\|报名人数：\\|\\d+/\\d+\\|"));
        assertTrue(coursePage(app, 1).products.isEmpty());            // 艺术: enrolment closed
        assertEquals("712", coursePage(app, 3).products.get(0).getProductID());   // 体育

        app.click(app.main.binding.mTabBar.getChildAt(2));            // 我的 and back on the tab bar: the list under the tabs shows again
        app.click(app.main.binding.mTabBar.getChildAt(0));
        CourseSelectionFragment again = home(app);
        // This is a one-element holder, because a lambda can capture only effectively final
        // locals, yet it has to hand back the page it finds.
        CourseSelectionTypeFragment[] listed = new CourseSelectionTypeFragment[1];
        assertTrue("a course list under the current tabs", app.until(() -> {
            for (CourseSelectionTypeFragment page : Steps.fragments(app.main, CourseSelectionTypeFragment.class)) {
                // A page counts only if its view sits directly in the current pager, is on screen
                // and holds products. A page whose view lies elsewhere or is hidden is skipped
                // even when it has data.
                if (page.getView() != null && page.getView().getParent() == again.binding.viewPager && page.getView().isShown() && !page.products.isEmpty()) {
                    listed[0] = page;
                }
            }
            return listed[0] != null;
        }, 3000));
        // The same course as on the first visit must show, so the list under the tabs is restored
        // rather than left blank.
        assertShows("校园足球 校园足球B班", row(listed[0].binding.recyclerView, 0).findViewById(R.id.tv_class_name));
    }

    @Test
    public void filterByCategoryOpensTheResultList() {
        ParentSteps app = ParentSteps.login();
        CourseSelectionFragment home = home(app);
        app.click(home.binding.ivCourseSelect);
        // Robolectric's shadow of the application keeps the most recent popup, and the filter icon
        // must have opened one.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // the popup's own background is transparent: the panel's root paints it white over the list
        assertEquals(Color.WHITE, Steps.fill(popup.getContentView()));
        GridView categories = popup.getContentView().findViewById(R.id.gridview_category);
        // Clicks position 2 with id 2 and passes no row view. The views checked next are freshly
        // built by the adapter, so they reflect the adapter's selection state.
        categories.performItemClick(null, 2, 2);      // 体育
        TextView picked = categories.getAdapter().getView(2, null, categories).findViewById(R.id.tv_tag);   // shown apart from the others
        // The picked item's text colour must differ from that of item 1, which stays unpicked.
        assertNotEquals(((TextView) categories.getAdapter().getView(1, null, categories).findViewById(R.id.tv_tag)).getCurrentTextColor(), picked.getCurrentTextColor());
        app.click(popup.getContentView().findViewById(R.id.btn_confirm));

        CourseSelectResultActivity result = app.waitFor(CourseSelectResultActivity.class);
        // The result screen's request carries the chosen category name as its only productIds
        // entry.
        assertEquals(List.of("体育"), result.courseRequest.productIds);
        assertTrue(app.until(() -> result.productItems.size() == 1, 3000));
        assertEquals("校园足球", result.productItems.get(0).getProductName());
    }

    @Test
    public void courseDetailsEnrolAndGoOnToTheNewOrder() {
        ParentSteps app = ParentSteps.login();
        CourseSelectionTypeFragment all = coursePage(app, 0);
        // Row 0 of page 0 is the course whose details and enrolment follow.
        app.clickRow(all.binding.recyclerView, 0);
        CourseDetailsActivity details = app.waitFor(CourseDetailsActivity.class);
        assertTrue(app.until(() -> details.productDetails != null, 3000));
        assertShows("报名中", details.binding.tvRegistrationEndStatus);
        // The same view is passed twice, so the badge's text colour is measured against its own
        // fill, and the ratio must be at least 3.
        assertTrue(Steps.contrastOnFill(details.binding.tvRegistrationEndStatus, details.binding.tvRegistrationEndStatus) >= 3);
        assertTrue(Steps.padded(details.binding.tvRegistrationEndStatus) && details.binding.tvRegistrationEndStatus.getGravity() == Gravity.CENTER);
        String shown = Steps.texts(details.binding.getRoot());
        // Here the prices have a space before 元, unlike the course row. Current price precedes
        // original price, followed by the start date and a lesson time that begins with 周.
        assertTrue(shown, shown.matches("(?s).*\\|现价：\\|[\\d.]+ 元\\|原价：\\|[\\d.]+ 元\\|.*\\|开课时间：\\|[^|]+\\|上课时间：\\|周.*"));
        assertShows("840.00 元", details.binding.tvCourseOriginalPrice);            // 14 lessons at 60: 840 + 50 - 0 = 890
        assertShows("50.00 元", details.binding.tvCourseTeachingMaterialPrice);
        // The subsidy is printed as a deduction, so a zero subsidy reads -0.00.
        assertShows("-0.00 元", details.binding.tvCourseSubsidyPrice);
        assertShows("890.00 元", details.binding.tvCourseCurrentPrice);
        // The enrol button is enabled while the status reads 报名中.
        assertTrue(details.binding.btnConfirm.isEnabled());

        app.click(details.binding.btnConfirm);
        // app.confirm answers the dialog that the enrol click raises, and only then does the
        // result screen appear.
        app.confirm();
        CourseApplicationResultActivity result = app.waitFor(CourseApplicationResultActivity.class);
        assertShows("恭喜你，报名成功", result.binding.tvCourseResult);
        // 802 is looked up in the enrollments table by OpenClassID, and the row found must name
        // the logged-in student.
        Map<String, Object> enrolment = Steps.row("enrollments", "OpenClassID", "802");
        assertNotNull("stand-in stored the enrolment", enrolment);
        assertEquals(ParentSteps.STUDENT, enrolment.get("StudentID"));

        // After the success screen, the app moves on to the order detail by itself, with no click
        // in the test.
        StudentOrderDetailsActivity order = app.waitFor(StudentOrderDetailsActivity.class);
        // The screen's enrollmentId must equal the Id of the orders row whose EnrollmentID is the
        // new enrolment, which ties the screen to the order that enrolment produced.
        assertEquals(field("orders", "EnrollmentID", enrolment.get("EnrollmentID"), "Id"), order.enrollmentId);
        assertTrue(app.until(() -> order.orderItem != null, 3000));
        assertEquals("WaitingPay", order.orderItem.getOrderStatus());
        // The new order is unpaid, so the payment choice rbPay3 is offered.
        assertEquals(View.VISIBLE, order.binding.rbPay3.getVisibility());
    }

    @Test
    public void myCoursesByState() {
        ParentSteps app = ParentSteps.login();
        PersonalCenterFragment me = app.me();
        // llStart opens the list of started courses. Its itemType must be OpeningClass, and it
        // must list two courses.
        app.click(me.binding.llStart);
        MyCourseTypeActivity started = app.waitFor(MyCourseTypeActivity.class);
        assertEquals("OpeningClass", started.itemType);
        assertTrue(app.until(() -> started.entities.size() == 2, 3000));   // 创意美术 and 趣味编程 have begun
        // The test returns to the main screen so that me's views are on screen again for the next
        // click.
        app.back(started);

        app.click(me.binding.llMyCourse);
        MyCourseActivity mine = app.waitFor(MyCourseActivity.class);
        MyCourseTypeFragment notStarted = app.page(mine.binding.viewPager, 1);
        // Polling cannot tell an empty list from one still loading, so the loop runs for 1000 ms
        // before the list is checked for emptiness.
        app.run(1000);
        assertEquals("NotOpeningClass", notStarted.courseTypeStr);
        assertTrue(notStarted.courses.isEmpty());
        MyCourseTypeFragment ongoing = app.page(mine.binding.viewPager, 2);
        assertTrue(app.until(() -> ongoing.courses.size() == 2, 3000));
    }

    @Test
    public void personalCentreShowsTheStudentAndOpensTheParentScreens() {
        ParentSteps app = ParentSteps.login();
        PersonalCenterFragment me = app.me();
        assertShows("王小明", me.binding.tvUserName);
        assertShows("北京市实验小学", me.binding.tvUserLocation);

        // Each pair is a link in 我的 and the screen it must open. The loop clicks, waits for that
        // screen, checks extra content on two of the screens, then goes back.
        Object[][] links = {
                {me.binding.tvAssociateStudent, AssociateStudentActivity.class},
                {me.binding.tvStudentAccount, StudentInformationActivity.class},
                {me.binding.tvParentInformation, ParentsInformationActivity.class},
                {me.binding.tvInvoiceManager, InvoiceManagerActivity.class},
                {me.binding.tvStudentOrder, StudentOrderActivity.class},
                {me.binding.llNotPay, StudentOrderTypeActivity.class},
                {me.binding.tvStudentAskForLeave, StudentAsForLeaveActivity.class},
        };
        for (Object[] link : links) {
            app.click((View) link[0]);
            // The array is Object[][], so the class must be cast back, and that cast cannot be
            // checked at run time.
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) link[1];
            android.app.Activity shown = app.waitFor(screen);
            if (shown instanceof StudentAsForLeaveActivity) {
                assertShows("王小明", ((StudentAsForLeaveActivity) shown).binding.tvStudentName);
            }
            if (shown instanceof StudentOrderTypeActivity) {
                StudentOrderTypeActivity unpaid = (StudentOrderTypeActivity) shown;
                // The unpaid-orders screen holds exactly one order, and its status is WaitingPay.
                assertTrue(app.until(() -> unpaid.items.size() == 1, 3000));
                assertEquals("WaitingPay", unpaid.items.get(0).getOrderStatus());
            }
            app.back(shown);
            // Runs the looper for 200 ms after going back, so the main screen is in front again
            // before the next link is clicked.
            app.run(200);
        }
        // The orders table must still hold rows after every screen has been visited.
        assertFalse(rows("orders").isEmpty());
    }
}
