/*
 * Launches the app with no saved account and checks that the splash shows a countdown in seconds
 * and then moves on to the login screen within five seconds.
 */
package online.pelviro.qxt2.module_main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_main.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherCountsDownThenShowsLoginWhenNoAccountIsSaved() {
        AppDriver driver = new AppDriver(false);
        SplashActivity splash = (SplashActivity) driver.launch();
        TextView countdown = splash.findViewById(R.id.tv_countdown);
        assertTrue(countdown.getText().toString().contains("秒"));
        // Five seconds is the wait limit, long enough for the countdown to finish and the login
        // screen to open.
        assertNotNull(driver.waitFor(LoginActivity.class, 5000));
    }
}
