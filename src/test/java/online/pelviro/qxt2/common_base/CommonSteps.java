package online.pelviro.qxt2.common_base;

import android.app.Activity;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.appupdate.manager.DownloadManager;
import online.pelviro.qxt2.common_base.pay.PayListenerUtils;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.module_main.activity.LoginActivity;

/**
 * Steps the common_base job tests share beyond the shared ones (online.pelviro.qxt2.Steps): a new
 * app start against a fresh backend stand-in, with the shared parts' own process-wide state
 * (push address, download manager, pay listeners) fresh too, and the push service the screens bind.
 */
final class CommonSteps {
    static final String TEACHER_USER = "502";

    final AppDriver driver = new AppDriver(false);
    final TcpService push = AppDriver.push();

    /** A new app start: the app's process-wide state (AppDriver and the shared parts) and the stand-in's data are fresh. */
    static CommonSteps start() {
        System.clearProperty(TcpService.PUSH_ADDRESS_KEY);
        DownloadManager.release();
        PayListenerUtils.listeners.clear();
        CommonSteps app = new CommonSteps();
        AppDriver.backend();
        return app;
    }

    /** Launcher -> splash -> login screen with the user agreement accepted. */
    LoginActivity openLogin() {
        return Steps.openLogin(driver);
    }

    /** Logs in from the launcher and waits for the role's home. */
    <T extends Activity> T login(String account, Class<T> home) {
        return Steps.loginAs(driver, account, home);
    }

    /** Logs in on this login screen and waits for the role's home. */
    <T extends Activity> T login(LoginActivity login, String account, Class<T> home) {
        return Steps.login(driver, login, account, home);
    }
}
