package online.pelviro.qxt2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import online.pelviro.qxt2.module_main.activity.LoginActivity;
import stubserver.PushServer;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the backend and push stand-ins, points
 * the app at them and runs the app from its launcher, printing each activity and saving a PNG of each screen
 * under target/screens. With -Dqxt2.account=PHONE (and -Dqxt2.password, default the seed's), it
 * types them into the login screen and logs in. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppDriver driver = new AppDriver(true);
        PushServer push = PushServer.start(AppDriver.backend(), 0);
        System.setProperty("qxt2.pushAddress", push.address());
        driver.launch();
        String account = System.getProperty("qxt2.account");
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        if (account != null && login != null) {
            Steps.acceptAgreement();
            Steps.type(login, account, System.getProperty("qxt2.password", Steps.PASSWORD), true);
        }
        driver.run(Long.getLong("qxt2.runMillis", 6000L));
        System.out.println("backend: " + AppDriver.backend().baseUrl());
    }
}
