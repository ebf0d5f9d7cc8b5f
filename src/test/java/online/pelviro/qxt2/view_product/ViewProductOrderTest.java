/*
 * Robolectric tests of the product module's order lists as the agency administrator. Its setup
 * adds the parentStudents link 703 from that administrator to student 600, then reuses
 * ViewProductJobsTest's centre and freshProcess. pull fires a SmartRefreshLayout's refresh or
 * load-more listener directly through reflection. The tests check paging after a failed load-more,
 * and that each unpaid row shows the pay button after a refresh.
 */
package online.pelviro.qxt2.view_product;

import static online.pelviro.qxt2.Steps.addRow;
import static online.pelviro.qxt2.Steps.addRowLike;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.toast;
import static online.pelviro.qxt2.view_product.ViewProductJobsTest.AGENCY_ADMIN;
import static online.pelviro.qxt2.view_product.ViewProductJobsTest.AGENCY_ADMIN_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.view_product.activity.StudentOrderActivity;
import online.pelviro.qxt2.view_product.activity.StudentOrderTypeActivity;
import online.pelviro.qxt2.view_product.fragment.StudentOrderFragment;
import online.pelviro.qxt2.view_product.fragment.ViewProductCenterFragment;

/** This module's order lists, from the launcher as the agency administrator linked to 王小明 (student 600, unpaid order 831). */
@RunWith(RobolectricTestRunner.class)
public class ViewProductOrderTest {
    @Before
    public void newProcess() {
        ViewProductJobsTest.freshProcess();
    }

    /**
     * The link is added before login so the centre loads with student 600; it returns only once
     * personalItem is set.
     */
    private static ViewProductCenterFragment centre(AppDriver driver) {
        addRow("parentStudents", "id", "703", "userId", AGENCY_ADMIN_ID, "studentId", "600", "IsDefault", 1);
        ViewProductCenterFragment centre = ViewProductJobsTest.centre(driver, AGENCY_ADMIN);
        assertTrue(driver.runUntil(() -> centre.personalItem != null, 3000));
        return centre;
    }

    /** Pulls a list down (refresh) or up (load more) as the user does. */
    private static void pull(SmartRefreshLayout list, boolean up) {
        try {
            // Reads the layout's private listener field chosen by the direction and calls it as
            // the gesture would. A renamed field turns into an IllegalStateException.
            Field listener = SmartRefreshLayout.class.getDeclaredField(up ? "mLoadMoreListener" : "mRefreshListener");
            listener.setAccessible(true);
            if (up) {
                ((OnLoadMoreListener) listener.get(list)).onLoadMore(list);
            } else {
                ((OnRefreshListener) listener.get(list)).onRefresh(list);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 待付款: a load-more lost on the network and pulled again brings the page it missed. */
    @Test
    public void unpaidOrdersPageAgainAfterALostLoadMore() throws Exception {
        AppDriver driver = new AppDriver(false);
        ViewProductCenterFragment centre = centre(driver);
        // Adds 20 orders, Ids 910 to 929, each made from order 831's row with a new Id and
        // OrderCode. With 831 that makes 21 unpaid orders.
        for (int i = 10; i < 30; i++) {
            addRowLike("orders", row("orders", "Id", "831"), "Id", "9" + i, "OrderCode", "DD202490" + i);
        }
        centre.binding.llNotPay.performClick();
        StudentOrderTypeActivity unpaid = driver.waitFor(StudentOrderTypeActivity.class, 3000);
        // The first page holds 15 of the 21.
        assertTrue(driver.runUntil(() -> unpaid.orderList.size() == 15, 3000));
        // The load-more inside this block must end in a toast, meaning it failed; the list is left
        // at 15.
        Steps.unreachable(() -> {
            ShadowToast.reset();
            pull(unpaid.binding.refreshLayout, true);
            assertTrue("the load-more failed", driver.runUntil(() -> toast() != null, 5000));
        });
        pull(unpaid.binding.refreshLayout, true);
        // Pulled again, the load brings the missed page: 15 + 6 = 21.
        assertTrue(unpaid.orderList.size() + " orders", driver.runUntil(() -> unpaid.orderList.size() == 21, 3000));
    }

    /** 全部: after a refresh brings a new order, every unpaid row offers 去支付, also on a row that showed a paid order. */
    @Test
    public void everyUnpaidOrderOffersPayAfterARefresh() throws Exception {
        AppDriver driver = new AppDriver(false);
        ViewProductCenterFragment centre = centre(driver);
        centre.binding.tvStudentOrder.performClick();
        StudentOrderActivity screen = driver.waitFor(StudentOrderActivity.class, 3000);
        driver.run(1500);
        StudentOrderFragment all = (StudentOrderFragment) screen.pagerAdapter.getItem(0);
        assertTrue(driver.runUntil(() -> all.orders.size() == 2, 3000));
        // Before the refresh the list is 831 then 830; row 1 shows paid order 830 with its pay
        // button gone.
        assertEquals("830", all.orders.get(1).getId());                              // the paid order shows no pay button
        assertEquals(View.GONE, Steps.row(all.binding.recyclerView, 1).findViewById(R.id.rb_pay).getVisibility());

        // withNano(0) drops fractional seconds and the replace turns the ISO 'T' separator into a
        // space. The new order 932 is copied from unpaid 831.
        addRowLike("orders", row("orders", "Id", "831"), "Id", "932", "OrderCode", "DD20249032",
                "OrderCreateDate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        pull(all.binding.refreshLayout, false);
        // After the refresh the list holds 932, 831 and 830. 831 moves to row 1, the row that had
        // shown paid 830, so its pay button must be shown again.
        assertTrue(driver.runUntil(() -> all.orders.size() == 3, 3000));
        for (int i = 0; i < 2; i++) {
            assertEquals("WaitingPay", all.orders.get(i).getOrderStatus());
            assertEquals("row " + i, View.VISIBLE, Steps.row(all.binding.recyclerView, i).findViewById(R.id.rb_pay).getVisibility());
        }
    }
}
