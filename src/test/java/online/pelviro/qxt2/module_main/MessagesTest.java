package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_main.activity.MyMessageActivity;
import online.pelviro.qxt2.module_main.activity.NewsDetailsActivity;
import online.pelviro.qxt2.module_main.activity.ScanCodeLoginActivity;
import online.pelviro.qxt2.module_main.activity.ShowMyMessageActivity;

/** J26 pushed messages and news, J25 confirming a web login from a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final AppDriver driver = new AppDriver(false);

    private MyMessageActivity openMessages(String account) {
        Steps.loginAs(driver, account);
        MyMessageActivity messages = MainSteps.open(driver, "/main/my_message", MyMessageActivity.class);
        driver.run(1000);
        return messages;
    }

    private RecyclerView page(MyMessageActivity screen, int index) {
        screen.binding.viewPager.setCurrentItem(index);
        driver.run(1000);
        return screen.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void pushedMessageIsListedAndOpened() {
        MyMessageActivity screen = openMessages(Steps.TOUR_TEACHER);
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        RecyclerView rows = page(screen, 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        Steps.tapRow(rows, 0);
        ShowMyMessageActivity shown = driver.waitFor(ShowMyMessageActivity.class, 2000);
        driver.run(1000);
        assertEquals("巡课安排", text(shown.binding.tvNoticeTitle));
        assertEquals("本周请到北京市实验小学巡课。", text(shown.binding.tvNoticeMessage));
        // The row is marked read on the list at once (the server is told by the detail screen
        // when it receives an unread message).
        assertTrue(((online.pelviro.qxt2.module_main.adapter.MyMessageAdapter) rows.getAdapter()).getItem(0).getIsReaded());
    }

    @Test
    public void markingAllReadIsStoredAndNewsOpensItsDetails() {
        Steps.row("messages", "messageSendId", "931").put("isReaded", 0);
        MyMessageActivity screen = openMessages(Steps.TEACHER);
        screen.titleBar.findViewById(R.id.tv_right).performClick();
        driver.run(1500);
        assertEquals(1, Steps.row("messages", "messageSendId", "931").get("isReaded"));

        RecyclerView news = page(screen, 0);
        assertTrue(news.getAdapter().getItemCount() >= 1);
        Steps.tapRow(news, 0);
        NewsDetailsActivity details = driver.waitFor(NewsDetailsActivity.class, 2000);
        driver.run(1000);
        assertEquals("关于课后服务报名的通知", text(details.binding.tvNoticeTitle));
    }

    @Test
    public void scannedWebLoginIsConfirmedForTheLoggedInUser() {
        Steps.loginAs(driver, Steps.TOUR_TEACHER);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/scan_code_login")
                .withString("cacheKey", "web-login-42").navigation();
        ScanCodeLoginActivity confirm = driver.waitFor(ScanCodeLoginActivity.class, 2000);
        confirm.binding.btnLogin.performClick();
        driver.run(1500);
        assertEquals("操作成功", toast());
        assertTrue(confirm.isFinishing());
        Map<String, Object> stored = Steps.row("qrLogins", "cacheKey", "web-login-42");
        assertEquals("504", stored.get("userId"));
    }
}
