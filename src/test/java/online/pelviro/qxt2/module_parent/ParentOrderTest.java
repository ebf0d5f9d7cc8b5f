/*
 * Robolectric tests that drive the parent's order screens by clicks through ParentSteps, then
 * check both what the screens show and the data rows read back with Steps.row and field. Each test
 * starts from a new login; orders() walks from the 我的 tab to the order list and waits for it to
 * load, and order() picks one order by id and opens its detail, so most tests begin by composing
 * these two. Some tests write into the data rows before opening a screen, so that setup must come
 * before the navigation that loads it. The static helpers answered and photo give a callback that
 * fails the test on any failed request and a one-picture media list.
 */
package online.pelviro.qxt2.module_parent;

import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.toast;
import static online.pelviro.qxt2.module_parent.ParentSteps.assertShows;
import static online.pelviro.qxt2.module_parent.ParentSteps.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt2.module_parent.activity.RefundApplyActivity;
import online.pelviro.qxt2.module_parent.activity.RefundScheduleActivity;
import online.pelviro.qxt2.module_parent.activity.RefundScheduleRejectReasonActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderRefundActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderTypeActivity;
import online.pelviro.qxt2.module_parent.activity.StudentPayResultActivity;
import online.pelviro.qxt2.module_parent.fragment.StudentOrderFragment;
import online.pelviro.qxt2.module_parent.fragment.StudentOrderRefundFragment;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/** Cashier desk, orders, cancel, refund request, refund tracking, pay result page. */
@RunWith(RobolectricTestRunner.class)
public class ParentOrderTest {
    /**
     * Order ids expected in the seeded data; ordersByStatusAndThePaidOrderDetail expects exactly
     * these two in the 全部 tab, one in each state.
     */
    static final String PAID = "830", UNPAID = "831";

    /** 我的 -> 我的订单 -> a tab of the order list. */
    private static StudentOrderFragment orders(ParentSteps app, int tab) {
        app.click(app.me().binding.tvStudentOrder);
        StudentOrderActivity screen = app.waitFor(StudentOrderActivity.class);
        StudentOrderFragment list = app.page(screen.binding.viewPager, tab);
        // Asserting a non-empty list makes an empty tab fail here rather than hand callers an
        // empty fragment.
        assertTrue("orders listed", app.until(() -> !list.items.isEmpty(), 3000));
        return list;
    }

    /** Opens the detail of one order from the 全部 tab. */
    private static StudentOrderDetailsActivity order(ParentSteps app, String id) {
        return order(app, orders(app, 0), id);
    }

    /**
     * Reuses an already opened list, so a test that still holds the order screen can open a detail
     * without walking from 我的 again.
     */
    private static StudentOrderDetailsActivity order(ParentSteps app, StudentOrderFragment all, String id) {
        int index = -1;
        // Scans the whole list and keeps the last match, so with duplicate ids the lower row is
        // opened; with no match index stays -1 and the assert fails before any click.
        for (int i = 0; i < all.items.size(); i++) {
            if (id.equals(all.items.get(i).getId())) {
                index = i;
            }
        }
        assertTrue("order " + id + " listed", index >= 0);
        app.clickRow(all.binding.recyclerView, index);
        StudentOrderDetailsActivity details = app.waitFor(StudentOrderDetailsActivity.class);
        // The detail fills orderItem only once its load answers, and buttons and titles checked by
        // callers depend on it.
        assertTrue(app.until(() -> details.orderItem != null, 3000));
        return details;
    }

    @Test
    public void payAtTheCashierDeskAnswersUnpaid() {
        ParentSteps app = ParentSteps.login();
        StudentOrderDetailsActivity details = order(app, UNPAID);
        app.click(details.binding.rbPay3);
        PayMoneyDeskActivity desk = app.waitFor(PayMoneyDeskActivity.class);
        assertEquals("DD20240002", desk.orderId);
        // The first payment method in the list is preselected;
        // cashierDeskOffersToCloseAPaymentStartedWithTheOtherMethod picks row 1 to switch away
        // from it.
        assertEquals("001", desk.adapter.getSelectedEntity().getInterfaceId());

        app.click(desk.binding.btnConfirm);
        // The payment fails, yet the order keeps a recorded attempt, stays WaitingPay and the desk
        // stays open so the parent can try again.
        assertTrue(app.until(() -> "支付失败".equals(toast()), 3000));
        assertFalse(field("orders", "Id", UNPAID, "PayAttempt").isEmpty());   // the stand-in issued a WeChat payment
        assertEquals("WaitingPay", field("orders", "Id", UNPAID, "OrderStatus"));
        assertFalse(desk.isFinishing());
    }

    @Test
    public void ordersByStatusAndThePaidOrderDetail() {
        ParentSteps app = ParentSteps.login();
        StudentOrderFragment all = orders(app, 0);
        assertEquals(2, all.items.size());
        // the paid row shows its price breakdown, the course fee as 原价; the unpaid row's container hides it
        int paid = PAID.equals(all.items.get(0).getId()) ? 0 : 1;
        assertTrue(Steps.row(all.binding.recyclerView, paid).findViewById(R.id.tv_subsidy_price).isShown());
        // Expected texts are matched as a run of the row's texts joined by "|", with the amount
        // formatted by PriceUtils as the adapter formats it.
        assertTrue(Steps.texts(Steps.row(all.binding.recyclerView, paid)).contains(
                "原价：|" + PriceUtils.formatPrice(all.items.get(paid).getLessonReceivableAmount()) + "|"));
        assertFalse(Steps.row(all.binding.recyclerView, 1 - paid).findViewById(R.id.tv_subsidy_price).isShown());
        assertTrue(Steps.texts(Steps.row(all.binding.recyclerView, 1 - paid)).contains(
                "|支付金额：|" + PriceUtils.formatPrice(all.items.get(1 - paid).getActualReceivableAmount()) + "|"));
        StudentOrderDetailsActivity details = order(app, all, PAID);
        assertEquals("已付款", details.titleBar.titleText.getText().toString());
        assertEquals(View.VISIBLE, details.binding.layoutOrderAlreadyPayDetails.getRoot().getVisibility());
        assertShows("DD20240001", details.binding.layoutOrderAlreadyPayDetails.tvOrderId);
        app.back(details);

        // After back, the order screen is reached through the fragment's own activity; tab 1 must
        // list only the unpaid order.
        StudentOrderFragment unpaid = app.page(((StudentOrderActivity) all.getActivity()).binding.viewPager, 1);
        assertTrue(app.until(() -> !unpaid.items.isEmpty(), 3000));
        assertEquals(1, unpaid.items.size());
        assertEquals(UNPAID, unpaid.items.get(0).getId());
    }

    @Test
    public void cancelAnUnpaidOrder() {
        ParentSteps app = ParentSteps.login();
        StudentOrderDetailsActivity details = order(app, UNPAID);
        assertEquals(View.VISIBLE, details.binding.rbCancel.getVisibility());
        app.click(details.binding.rbCancel);
        // A successful cancel closes the detail, and only then is the toast and the stored status
        // checked.
        assertTrue(app.until(details::isFinishing, 3000));
        assertEquals("取消成功", toast());
        assertEquals("Cancelled", field("orders", "Id", UNPAID, "OrderStatus"));
    }

    @Test
    public void requestARefundWithAPhoto() throws IOException {
        ParentSteps app = ParentSteps.login();
        StudentOrderDetailsActivity details = order(app, PAID);
        app.click(details.binding.layoutOrderAlreadyPayDetails.rbRefund);
        RefundApplyActivity refund = app.waitFor(RefundApplyActivity.class);
        assertTrue(app.until(() -> refund.applyRefundItem != null, 3000));
        // The contact phone comes prefilled with the logged-in parent's number.
        assertShows(Steps.PARENT, refund.binding.tvRefundContactPhone);

        app.click(refund.binding.btnRefund);
        // Submitting with no reason is stopped by a toast before any request.
        assertEquals("请填写退款原因", toast());
        refund.binding.etRefundReason.setContentText("孩子转学");
        // Feeds the picker's result straight into the screen's callback, as the gallery would,
        // with one picture written by photo().
        new RefundApplyActivity.MyResultCallback(refund.adapter).onResult(photo(app));
        app.click(refund.binding.btnRefund);

        // A longer wait, since the photo upload runs before the refund request is stored.
        assertTrue(app.until(() -> row("refunds", "OrderId", PAID) != null, 5000));
        Map<String, Object> stored = row("refunds", "OrderId", PAID);
        assertEquals("孩子转学", stored.get("Reason"));
        assertEquals(Steps.PARENT, stored.get("LiaisonTel"));
        // FileIds of the refund is looked up as an id in the files table, tying the stored refund
        // to the uploaded picture.
        assertNotNull(row("files", "id", stored.get("FileIds")));       // the photo was uploaded first
        assertTrue(app.until(refund::isFinishing, 2000));
    }

    @Test
    public void trackARefundAndItsRejectReason() {
        ParentSteps app = ParentSteps.login();
        // the refund request, sent as the refund screen sends it
        boolean[] done = {false};
        // Calls the same request the refund screen sends, and answered(done) sets done[0] only on
        // a successful answer.
        HttpStudentUtils.getInstance().addRefund(app.main, "820", "800", 100f, 5, "孩子转学", "", "王建国",
                Steps.PARENT, "", PAID, answered(done));
        assertTrue(app.until(() -> done[0], 3000));
        Map<String, Object> stored = row("refunds", "OrderId", PAID);
        @SuppressWarnings("unchecked")
        List<Object> logs = (List<Object>) stored.get("ApprovalLogs");
        // Inserting at index 0 of the stored row's own list puts the rejection first, before any
        // screen reads the refund.
        logs.add(0, approvalLog());

        // Opens the order screen through the normal path; the refunds list is its page at index 3.
        StudentOrderFragment all = orders(app, 0);
        StudentOrderRefundActivity detail;
        {
            // driver.current is the order screen orders() just opened.
            StudentOrderActivity screen = (StudentOrderActivity) app.driver.current;
            StudentOrderRefundFragment refunds = app.page(screen.binding.viewPager, 3);
            assertTrue(app.until(() -> refunds.items.size() == 1, 3000));
            String shown = Steps.texts(Steps.row(refunds.binding.recyclerView, 0));
            // The 100f passed to addRefund is shown as 100.00, and the time is whatever the list
            // item carries.
            assertTrue(shown, shown.contains("|退款金额：|100.00|") && shown.contains("|退款时间：|" + refunds.items.get(0).getCreateTime() + "|"));
            app.clickRow(refunds.binding.recyclerView, 0);
            detail = app.waitFor(StudentOrderRefundActivity.class);
        }
        assertEquals(String.valueOf(stored.get("ID")), detail.refundId);
        assertShows(String.valueOf(stored.get("RefundCode")), detail.binding.tvServiceId);
        assertTrue(app.until(() -> detail.orderDetail != null, 3000));
        // no refund method before the refund succeeds; the paid amount and the refund amount each under its caption
        assertTrue(Steps.texts(detail.binding.getRoot()).contains("处理结果：|受理中|退款方式：||实付金额：|1360.00 元|退款金额：|100.00 元|"));

        app.click(detail.titleBar.rightText);
        RefundScheduleActivity schedule = app.waitFor(RefundScheduleActivity.class);
        assertTrue(app.until(() -> schedule.orderItem != null, 3000));
        assertTrue(Steps.texts(schedule.binding.getRoot()).contains("退款详情：|服务编号：|" + stored.get("RefundCode") + "|"));
        // Two rows: the rejection inserted above and the submitted row the screen adds itself.
        assertEquals(2, schedule.binding.llRefundScheduleContainer.getChildCount());   // the school's rejection, then the app's own "submitted" row
        // the rejected row: its arrow beside the state and time texts, the top connector above the dot
        View first = schedule.binding.llRefundScheduleContainer.getChildAt(0);
        // Boxes come from Steps.box; the checks below read indexes 0 and 2 as horizontal edges and
        // 1 and 3 as vertical ones.
        int[] arrow = Steps.box(first.findViewById(R.id.iv_right)), state = Steps.box(first.findViewById(R.id.tv_refund_state)), time = Steps.box(first.findViewById(R.id.tv_time));
        int[] top = Steps.box(first.findViewById(R.id.view_line_top)), dot = Steps.box(first.findViewById(R.id.roundView));
        assertTrue(arrow[0] > state[2] && arrow[1] < time[3]);
        assertTrue(top[1] < dot[1] && top[0] < state[0]);
        // Tapping the rejected row opens its reason screen with the title, time and remark from
        // the inserted log.
        app.click(schedule.binding.llRefundScheduleContainer.getChildAt(0));
        RefundScheduleRejectReasonActivity reason = app.waitFor(RefundScheduleRejectReasonActivity.class);
        assertEquals("学校驳回原因", reason.title);
        assertEquals("材料不全", reason.refundReason);
        assertTrue(Steps.texts(reason.binding.getRoot()).startsWith("处理时间：|2024-01-02 10:00:00|驳回原因：|材料不全|"));
        // The order list kept its items while the refund screens were open above it.
        assertFalse(all.items.isEmpty());
    }

    /** 待付款: a load-more lost on the network and pulled again brings the page it missed. */
    @Test
    public void unpaidOrdersPageAgainAfterALostLoadMore() throws IOException {
        ParentSteps app = ParentSteps.login();
        // Adds 20 copies of the unpaid order with new Id and OrderCode values, giving 21 unpaid
        // orders: a first page of 15, then 6 more.
        for (int i = 0; i < 20; i++) {
            Steps.addRowLike("orders", row("orders", "Id", UNPAID), "Id", "9" + (10 + i), "OrderCode", "DD202490" + (10 + i));
        }
        app.click(app.me().binding.llNotPay);
        StudentOrderTypeActivity list = app.waitFor(StudentOrderTypeActivity.class);
        assertTrue(app.until(() -> list.items.size() == 15, 3000));
        // Inside Steps.unreachable the load-more must end in a toast; ShadowToast.reset clears
        // older toasts so toast() != null only sees the new one.
        Steps.unreachable(() -> {
            ShadowToast.reset();
            assertTrue(ParentSteps.pullUp(list.binding.refreshLayout));
            assertTrue("the load-more failed", app.until(() -> toast() != null, 5000));
        });
        // Pulling again must bring the missed page, taking the list from 15 to 21 without skipping
        // or repeating it.
        assertTrue(ParentSteps.pullUp(list.binding.refreshLayout));
        assertTrue(list.items.size() + " orders", app.until(() -> list.items.size() == 21, 3000));
    }

    @Test
    public void payResultPageReportsSuccessAfterItsWait() {
        ParentSteps app = ParentSteps.login();
        // no screen of the app opens it: routed to directly
        ARouter.getInstance().build("/parent/pay_result").navigation();
        StudentPayResultActivity result = app.waitFor(StudentPayResultActivity.class);
        assertEquals("等待支付结果", result.titleBar.titleText.getText().toString());
        // Runs 5000 ms of app time so the page's wait can end and report success.
        app.run(5000);
        assertShows("支付成功", result.binding.tvResult);
        assertEquals(View.VISIBLE, result.binding.rbFinish.getVisibility());
        app.click(result.binding.rbFinish);
        assertTrue(result.isFinishing());
    }

    /**
     * The one-element array lets the anonymous callback set a flag the test then waits on; an
     * unsuccessful entity or onFailure throws AssertionError instead.
     */
    static HttpCallBack answered(boolean[] done) {
        return new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                assertTrue(entity.getMsg(), entity.isSuccess());
                done[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        };
    }

    /** The school's rejection, as the stand-in keeps approval logs (no screen of this app makes one). */
    private static Object approvalLog() {
        // A LinkedHashMap keeps the keys in insertion order, in the layout of a stored approval
        // log.
        Map<String, Object> log = new java.util.LinkedHashMap<>();
        log.put("ApprovalTime", "2024-01-02 10:00:00");
        log.put("Message", "学校驳回");
        log.put("Status", "Reject");
        log.put("Remarks", "材料不全");
        log.put("OwnerMarkStamp", 210);
        return log;
    }

    /** A picture picked from the gallery (a real file on this machine). */
    static List<LocalMedia> photo(ParentSteps app) throws IOException {
        // Written in the activity's cache directory under a fixed name, so each call overwrites
        // the last file.
        File file = new File(app.main.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few fixed bytes give the upload a small non-empty file.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        // The path and MIME type are what the refund screen's picture adapter receives from a real
        // pick.
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }
}
