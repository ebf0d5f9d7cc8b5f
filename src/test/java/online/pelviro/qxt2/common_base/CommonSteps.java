package online.pelviro.qxt2.common_base;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.appupdate.manager.DownloadManager;
import online.pelviro.qxt2.common_base.pay.PayListenerUtils;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.module_main.activity.LoginActivity;

/**
 * Steps the common_base job tests share: a new app start against a fresh backend stand-in, the push
 * service bound as on a device, the login screen, services run as Android runs them, and reading
 * what the stand-in stored.
 */
final class CommonSteps {
    static final String PASSWORD = "Abc12345", PARENT = "13800000001", TEACHER = "13800000002", TEACHER_USER = "502";

    final AppDriver driver = new AppDriver(false);
    TcpService push;

    /** A new app start: the app's process-wide state (AppDriver) and the stand-in's data are fresh. */
    static CommonSteps start() {
        try {
            Field server = AppDriver.class.getDeclaredField("server");
            server.setAccessible(true);
            Object old = server.get(null);
            if (old != null) {
                old.getClass().getMethod("stop").invoke(old);
                server.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.clearProperty(TcpService.PUSH_ADDRESS_KEY);
        DownloadManager.release();
        PayListenerUtils.listeners.clear();
        CommonSteps app = new CommonSteps();
        AppDriver.backend();
        // The main screens bind the push service: this one, so a test can ask it whether it is connected.
        Application context = RuntimeEnvironment.getApplication();
        app.push = Robolectric.setupService(TcpService.class);
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, TcpService.class), app.push.onBind(null));
        return app;
    }

    /** Launcher -> splash -> login screen with the user agreement accepted. */
    LoginActivity openLogin() {
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        assertNotNull("login screen", login);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(online.pelviro.qxt2.module_main.R.id.btn_confirm).performClick();
        }
        return login;
    }

    /** Logs in on the login screen and waits for the role's home. */
    <T extends Activity> T login(String account, Class<T> home) {
        return login(openLogin(), account, home);
    }

    /** Logs in on this login screen and waits for the role's home. */
    <T extends Activity> T login(LoginActivity login, String account, Class<T> home) {
        login.binding.etLoginPhone.setText(account);
        login.binding.etPasswordLogin.setText(PASSWORD);
        if (!login.binding.btnScb.isChecked()) {
            login.binding.btnScb.performClick();
        }
        login.binding.btnLogin.performClick();
        T screen = driver.waitFor(home, 8000);
        assertNotNull("home after login", screen);
        driver.run(500);
        return screen;
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Rows of one table of the backend stand-in. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(String table) {
        try {
            Method t = Class.forName("stubserver.Store").getDeclaredMethod("t", String.class);
            t.setAccessible(true);
            return (List<Map<String, Object>>) t.invoke(AppDriver.backend(), table);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> row(String table, String key, Object value) {
        for (Map<String, Object> r : rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    /** Adds a row to a table of the stand-in: a copy of an existing row with the given values. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> addRowLike(String table, Map<String, Object> like, Object... kv) {
        try {
            Constructor<?> c = like.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            Map<String, Object> copy = (Map<String, Object>) c.newInstance();
            copy.putAll(like);
            for (int i = 0; i < kv.length; i += 2) {
                copy.put((String) kv[i], kv[i + 1]);
            }
            rows(table).add(copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a file in the stand-in (as an upload would) and returns its id. */
    static String storeFile(String name, byte[] bytes) {
        try {
            Method m = Class.forName("stubserver.Store").getDeclaredMethod("storeFile", String.class, String.class, byte[].class, String.class);
            m.setAccessible(true);
            Object rec = m.invoke(AppDriver.backend(), null, name, bytes, "");
            return String.valueOf(((Map<?, ?>) rec).get("id"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row view at a position of a list (laid out first if it never was). */
    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
