/*
 * Robolectric tests that drive the settings hub and the screens it opens through an AppDriver.
 * Each test logs in, opens the hub by route, taps an entry and then checks three things: the
 * screen that follows, the preference or account value saved on the device, and the backend rows
 * or sessions read through Steps. JUnit builds a new instance of the class for every test method,
 * so each test gets its own driver field. Sub-screens are finished after their checks, so the next
 * tap starts again from the hub.
 */
package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.AboutUsActivity;
import online.pelviro.qxt2.module_main.activity.CancellationAccountActivity;
import online.pelviro.qxt2.module_main.activity.FeedbackActivity;
import online.pelviro.qxt2.module_main.activity.FeedbackSettingActivity;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_main.activity.NotificationSetActivity;
import online.pelviro.qxt2.module_main.activity.RoleChangeActivity;
import online.pelviro.qxt2.module_main.activity.SetFontSizeActivity;
import online.pelviro.qxt2.module_main.activity.SettingActivity;
import online.pelviro.qxt2.module_main.activity.SystemLimitSettingActivity;

/** Settings hub, log out, font size, push switch, system settings, about, cancel account, feedback, role switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Created per test instance. Every helper and assertion below waits on and reads screens
     * through this driver.
     */
    private final AppDriver driver = new AppDriver(false);

    /** Logs in and opens the settings hub as the tour teacher's personal center does. */
    private SettingActivity settingsAs(String account) {
        // Login has to come before the hub opens, because what the hub shows depends on the
        // logged-in role. The cancellation entry is hidden for the tour teacher and shown for a
        // parent.
        Steps.loginAs(driver, account);
        return MainSteps.open(driver, "/main/setting", SettingActivity.class);
    }

    /**
     * Clicks the view and waits up to 2000 ms for an activity of the given class. If none appears,
     * the assertion fails with that class's simple name, so the failure says which screen was
     * expected. It returns the screen so the caller can inspect it or finish it.
     */
    private <T extends Activity> T tap(View v, Class<T> screen) {
        v.performClick();
        T shown = driver.waitFor(screen, 2000);
        assertNotNull(screen.getSimpleName(), shown);
        return shown;
    }

    @Test
    public void settingsHubOpensEachEntryAndHidesCancellationFromTeachers() {
        SettingActivity settings = settingsAs(Steps.TOUR_TEACHER);
        // A tour teacher is not offered account cancellation, so the entry is GONE rather than
        // merely disabled.
        assertEquals(View.GONE, settings.binding.tvCancellationAccount.getVisibility());
        tap(settings.binding.tvSetNotification, NotificationSetActivity.class).finish();
        tap(settings.binding.tvLimitSetting, SystemLimitSettingActivity.class).finish();
        tap(settings.binding.tvFeedbackSetting, FeedbackActivity.class).finish();
        RoleChangeActivity single = tap(settings.binding.tvChangeRole, RoleChangeActivity.class);
        // Gives the role list one second to load. The empty page's visibility is only set after
        // that load.
        driver.run(1000);
        assertEquals(View.VISIBLE, single.binding.rlEmpty.getVisibility());
        // Compares bottoms in layout pixels. The empty page must reach at least as low as the
        // confirm button, so the button stays covered.
        assertTrue("the empty page covers the unwired 确定", single.binding.rlEmpty.getBottom() >= single.binding.btnConfirm.getBottom());
        single.finish();
        AboutUsActivity about = tap(settings.binding.tvAboutUs, AboutUsActivity.class);
        // The version label is the letter "v" followed by the version name that xutil's AppUtils
        // reads from the package.
        assertEquals("v" + com.xuexiang.xutil.app.AppUtils.getAppVersionName(), text(about.binding.tvVersion));
    }

    @Test
    public void parentsAreOfferedCancellation() {
        SettingActivity parentSettings = settingsAs(Steps.PARENT);
        assertEquals(View.VISIBLE, parentSettings.binding.tvCancellationAccount.getVisibility());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        SettingActivity settings = settingsAs(Steps.TOUR_TEACHER);
        // The token is captured before logout. The check after logout needs the old value to look
        // up a backend session that should no longer exist.
        String token = AccountUtils.getInstance().getToken();
        assertNotNull(Steps.session(token));
        settings.binding.btnLogout.performClick();
        assertNotNull(driver.waitFor(LoginActivity.class, 3000));
        assertNull(Steps.session(token));
        // Logout clears the stored token to an empty string rather than null.
        assertEquals("", AccountUtils.getInstance().getToken());
        // The login screen opens with the phone field prefilled with the account that just logged
        // out.
        assertEquals(Steps.TOUR_TEACHER, text(((LoginActivity) driver.current).binding.etLoginPhone));
    }

    @Test
    public void largerFontIsSavedAndTheRoleHomeReopens() {
        SetFontSizeActivity font = tap(settingsAs(Steps.TOUR_TEACHER).binding.tvSetFontSize, SetFontSizeActivity.class);
        View slider = font.binding.fontResizeView;
        long t = SystemClock.uptimeMillis();
        // Touching at width minus one, the rightmost pixel inside the view, moves the slider to
        // its last grade. The y value is mid-height so the touch lands on the track.
        float x = slider.getWidth() - 1, y = slider.getHeight() / 2f;
        // The down and up events share one x and y and are 50 ms apart, so the view sees a tap at
        // that spot rather than a drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(4, font.binding.fontResizeView.getSliderGrade());
        // The right title-bar button saves the size. The run(500) after it lets the role home
        // reopen before the checks.
        font.titleBar.findViewById(R.id.rb_right).performClick();
        driver.run(500);
        // Grade 4 is saved as a scale of 1.2. The delta of 0.001 absorbs float rounding.
        assertEquals(1.2f, SPUtils.getInstance().getSizeScale(), 0.001f);
        assertEquals("TourTeacherMainActivity", driver.current.getClass().getSimpleName());
        // The reopened home carries isChangeFontSize set to true, which is how it can tell that it
        // was restarted by a font change.
        assertTrue(driver.current.getIntent().getBooleanExtra("isChangeFontSize", false));

        // Saving again without moving the slider keeps the saved size.
        font = MainSteps.open(driver, "/main/set_font_size", SetFontSizeActivity.class);
        // The screen is reopened by route, not from the hub. Saving with the slider untouched must
        // write back the grade loaded from preferences, not a default.
        font.titleBar.findViewById(R.id.rb_right).performClick();
        driver.run(500);
        assertEquals(1.2f, SPUtils.getInstance().getSizeScale(), 0.001f);
    }

    @Test
    public void pushSwitchIsStoredAndSystemPagesOpen() {
        SettingActivity settings = settingsAs(Steps.TOUR_TEACHER);
        NotificationSetActivity push = tap(settings.binding.tvSetNotification, NotificationSetActivity.class);
        // The starting value is read first, so the test holds whatever value an earlier test left
        // behind.
        boolean on = SPUtils.getInstance().isNotificationPush();
        push.binding.sbNotificationPush.performClick();
        assertEquals(!on, SPUtils.getInstance().isNotificationPush());
        // After the toggle, the go-to-settings row is visible only when push has just been turned
        // on. Example: if push started off, it is now on and the row is VISIBLE.
        assertEquals(on ? View.GONE : View.VISIBLE, push.binding.llGoSetting.getVisibility());
        // When push started on, the toggle turned it off and hid the row. Switching it back shows
        // the row again so it can be tapped below.
        if (on) {
            push.binding.sbNotificationPush.performClick();
        }
        push.binding.rlGoSetting.performClick();
        // getNextStartedActivity pops the oldest intent that has been started and not yet read,
        // here the app-details settings screen.
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        push.finish();

        SystemLimitSettingActivity limits = tap(settings.binding.tvLimitSetting, SystemLimitSettingActivity.class);
        limits.binding.btnBattery.performClick();
        // Only the existence of the battery page's intent is checked; its target is left
        // unchecked.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        limits.binding.btnMenu.performClick();
        // The menu button's intent names a component in the system UI package.
        assertEquals("com.android.systemui", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void parentCancelsTheAccountAndItIsGoneFromTheServer() {
        // A separate parent-like user with its own phone is cancelled, so the shared parent
        // account that other tests log in with stays in the backend.
        String phone = "13900000201";
        MainSteps.addUserLike(Steps.PARENT, phone, "Parent", true);
        SettingActivity settings = settingsAs(phone);
        CancellationAccountActivity cancel = tap(settings.binding.tvCancellationAccount, CancellationAccountActivity.class);
        // The label is a fixed caption, then a space, then the phone number.
        assertEquals("当前账号： " + phone, text(cancel.binding.tvAccount));
        cancel.binding.tvConfirm.performClick();
        // Tapping confirm only opens a confirmation dialog. The request is sent after the dialog
        // is accepted.
        Steps.confirmDialog(driver);
        assertNotNull(driver.waitFor(LoginActivity.class, 3000));
        // Cancellation removes the user's row from the backend entirely, so the lookup by account
        // returns null.
        assertNull(Steps.row("users", "account", phone));
        assertEquals("账号已注销", toast());
    }

    @Test
    public void feedbackNeedsAValidPhoneAndIsStoredWithItsType() {
        SettingActivity settings = settingsAs(Steps.TOUR_TEACHER);
        FeedbackActivity kinds = tap(settings.binding.tvFeedbackSetting, FeedbackActivity.class);
        FeedbackSettingActivity form = tap(kinds.binding.tvSetFeedbackBug, FeedbackSettingActivity.class);
        form.binding.etReason.setContentText("打卡页面打不开");
        // A five-digit number is rejected. The phone check runs after the confirmation dialog is
        // accepted, which is why the error toast comes after confirmDialog.
        form.binding.tvPhone.setText("12345");
        form.binding.btnConfirm.performClick();
        Steps.confirmDialog(driver);
        assertEquals(form.getString(R.string.tip_phone_number_error), toast());

        form.binding.tvPhone.setText("13800000004");
        form.binding.tvEmail.setText("zq@example.com");
        ((GridImageAddAndModifyAdapter) form.binding.recycler.getAdapter())
                .setData(new ArrayList<>(Collections.singletonList(MainSteps.picture("shot.png"))));
        form.binding.btnConfirm.performClick();
        Steps.confirmDialog(driver);
        // Two seconds covers the image upload followed by the feedback request. The form finishes
        // itself only after both have finished.
        driver.run(2000);
        assertEquals("操作成功", toast());
        assertTrue(form.isFinishing());
        java.util.Map<String, Object> stored = Steps.row("feedback", "content", "打卡页面打不开");
        // The type is set by the entry chosen on the kinds screen, here the bug entry.
        assertEquals("bug", stored.get("feedbackType"));
        assertEquals("13800000004", stored.get("phone"));
        // The image is stored as a positive decimal id with no leading zero. For example "17"
        // matches the pattern, while "0" and "017" do not.
        assertTrue(String.valueOf(stored.get("feedbackImg")).matches("[1-9][0-9]*"));
    }

    @Test
    public void roleIsSwitchedToTheChosenIdentity() {
        Steps.typeAndLogin(driver, Steps.openLogin(driver), Steps.MULTI_ROLE, Steps.PASSWORD, true);
        // Logging in as a multi-role account shows a dialog that must be accepted before the
        // role's home opens.
        Steps.confirmDialog(driver);
        // runUntil polls for up to 3000 ms until the condition holds, here until the login screen
        // is no longer current.
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("TeachingAdmin", AccountUtils.getInstance().getUserRoleMarkStamp());
        MainSteps.open(driver, "/main/setting");
        RoleChangeActivity change = tap(((SettingActivity) driver.current).binding.tvChangeRole, RoleChangeActivity.class);
        driver.run(1000);
        RecyclerView rows = change.binding.recyclerView;
        assertEquals(View.GONE, change.binding.rlEmpty.getVisibility());
        // The multi-role account is offered three identities, so the empty page stays hidden.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 2 is picked. The checks below tie it to the ParentAdmin mark, to backend role 2 and
        // to the student home.
        Steps.tapRow(rows, 2);
        change.binding.btnConfirm.performClick();
        driver.runUntil(() -> "StudentMainActivity".equals(driver.current.getClass().getSimpleName()), 3000);
        assertEquals("ParentAdmin", AccountUtils.getInstance().getUserRoleMarkStamp());
        // The backend session behind the new token records role 2, so the switch happened on the
        // server as well as on the device.
        assertEquals(2, Steps.session(AccountUtils.getInstance().getToken()).get("role"));
        assertEquals("StudentMainActivity", driver.current.getClass().getSimpleName());

        MainSteps.open(driver, "/main/setting");
        change = tap(((SettingActivity) driver.current).binding.tvChangeRole, RoleChangeActivity.class);
        driver.run(1000);
        // On reopening, the current identity is preselected: row 2 is checked and row 0 is not.
        assertTrue(((android.widget.CheckBox) Steps.row(change.binding.recyclerView, 2).findViewById(R.id.cb_choose)).isChecked());
        assertFalse(((android.widget.CheckBox) Steps.row(change.binding.recyclerView, 0).findViewById(R.id.cb_choose)).isChecked());
        String token = AccountUtils.getInstance().getToken();
        // Confirming the already active identity still goes through the switch. The token is
        // replaced while the role stays 2.
        change.binding.btnConfirm.performClick();
        assertTrue(driver.runUntil(() -> !token.equals(AccountUtils.getInstance().getToken()), 3000));
        assertEquals(2, Steps.session(AccountUtils.getInstance().getToken()).get("role"));
    }
}
