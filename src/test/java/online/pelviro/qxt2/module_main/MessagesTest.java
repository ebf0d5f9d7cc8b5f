/*
 * Checks the message centre and the web-login confirmation screen. openMessages logs in and opens
 * the message route. page switches the ViewPager and takes that page's RecyclerView from the
 * fragment at the same index. The tests then tap rows, use the title bar's mark-all-read, and
 * compare the backend's rows held by Steps before and after.
 */
package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.custom.MyTitleBar;
import online.pelviro.qxt2.module_main.activity.MyMessageActivity;
import online.pelviro.qxt2.module_main.activity.NewsDetailsActivity;
import online.pelviro.qxt2.module_main.activity.ScanCodeLoginActivity;
import online.pelviro.qxt2.module_main.activity.ShowMyMessageActivity;

/** Pushed messages and news, confirming a web login from a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final AppDriver driver = new AppDriver(false);

    private MyMessageActivity openMessages(String account) {
        Steps.loginAs(driver, account);
        MyMessageActivity messages = MainSteps.open(driver, "/main/my_message", MyMessageActivity.class);
        // The extra run lets the pages load their lists before any are read.
        driver.run(1000);
        return messages;
    }

    private RecyclerView page(MyMessageActivity screen, int index) {
        screen.binding.viewPager.setCurrentItem(index);
        driver.run(1000);
        // The fragment list is taken to hold pages in ViewPager order, so index 0 is news and 1 is
        // messages.
        return screen.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void pushedMessageIsListedAndOpened() {
        MyMessageActivity screen = openMessages(Steps.TOUR_TEACHER);
        // The screen opens on the messages page (index 1), not news.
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
        // Message 931 is set unread first, so the later value 1 proves that mark-all-read reached
        // the backend.
        Steps.row("messages", "messageSendId", "931").put("isReaded", 0);
        MyMessageActivity screen = openMessages(Steps.TEACHER);
        // The bar is light, so its dark title, red 全部已读 and dark back mark can be read on it.
        MyTitleBar bar = screen.titleBar;
        int barColour = ((ColorDrawable) bar.rootContainer.getBackground()).getColor();
        // A luminance above 0.5 means a light bar, and a contrast of 3 or more is required for the
        // title and 全部已读.
        assertTrue(ColorUtils.calculateLuminance(barColour) > 0.5);
        assertTrue(ColorUtils.calculateContrast(bar.titleText.getCurrentTextColor(), barColour) >= 3);
        assertEquals("全部已读", text(bar.rightText));
        assertEquals(Color.parseColor("#FF2D51"), bar.rightText.getCurrentTextColor());
        assertTrue(ColorUtils.calculateContrast(bar.rightText.getCurrentTextColor(), barColour) >= 3);
        // The back icon is checked by the resource it was made from.
        assertEquals(R.drawable.icon_back_black, Shadows.shadowOf(bar.leftImage.getDrawable()).getCreatedFromResId());
        screen.titleBar.findViewById(R.id.tv_right).performClick();
        driver.run(1500);
        assertEquals(1, Steps.row("messages", "messageSendId", "931").get("isReaded"));

        RecyclerView news = page(screen, 0);
        // Only at least one news row is required, and the first row's details are checked by
        // title.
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
        // The backend row for that key must carry the logged-in user's id, "504".
        Map<String, Object> stored = Steps.row("qrLogins", "cacheKey", "web-login-42");
        assertEquals("504", stored.get("userId"));
    }
}
