package online.pelviro.qxt2.module_main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.LoginActivity;

/** Steps the module_main tests share: reaching the login screen from the launcher and logging in there. */
final class MainSteps {
    static final String PASSWORD = "Abc12345";
    static final String PARENT = "13800000001", TEACHER = "13800000002", CLASS_TEACHER = "13800000003",
            TOUR_TEACHER = "13800000004", MULTI_ROLE = "13800000007", NEW_TEACHER = "13800000008";

    private MainSteps() {
    }

    /** Launcher -> splash -> login screen; the user agreement dialog is accepted when it shows. */
    static LoginActivity openLogin(AppDriver driver) {
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        assertNotNull("login screen", login);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.btn_confirm).performClick();
        }
        return login;
    }

    /** Types the account and password, ticks the agreement box and taps 登录. */
    static void typeAndLogin(AppDriver driver, LoginActivity login, String account, String password, boolean agree) {
        login.binding.etLoginPhone.setText(account);
        login.binding.etPasswordLogin.setText(password);
        if (login.binding.btnScb.isChecked() != agree) {
            login.binding.btnScb.performClick();
        }
        login.binding.btnLogin.performClick();
        driver.run(1500);
    }

    /** Logs in from the launcher as a seeded user with one role and waits for the first screen after login. */
    static void loginAs(AppDriver driver, String account) {
        typeAndLogin(driver, openLogin(driver), account, PASSWORD, true);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
    }

    /** Runs the IntentServices the app started (file uploads) as the system would, then lets the answers arrive. */
    static void runServices(AppDriver driver) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (UploadMultiFileService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildIntentService(UploadMultiFileService.class, started).create().get().onHandleIntent(started);
            }
        }
        driver.run(2000);
    }

    /** A picture on disk, as the gallery would hand it over. */
    static LocalMedia picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        return media;
    }

    /** Opens a route the way the app's screens do. */
    static void open(AppDriver driver, String path) {
        ARouter.getInstance().build(path).navigation();
        driver.run(500);
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Clicks the confirm button of the dialog on top. */
    static void confirmDialog(AppDriver driver) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);
    }

    /** Rows of one table of the backend stand-in (read to assert what it stored). */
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

    /** The stand-in's session of an access token (userId, role index), or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> session(String token) {
        try {
            Field f = Class.forName("stubserver.Store").getDeclaredField("sessions");
            f.setAccessible(true);
            return ((Map<String, Map<String, Object>>) f.get(AppDriver.backend())).get(token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an account to the stand-in that copies a seeded one under a new phone (without roles if asked). */
    @SuppressWarnings("unchecked")
    static void addUserLike(String from, String account, String category, boolean withRoles) {
        if (row("users", "account", account) != null) {
            return;
        }
        Map<String, Object> copy = copy(row("users", "account", from));
        copy.put("id", "9" + account.substring(7));
        copy.put("account", account);
        copy.put("userCategory", category);
        if (!withRoles) {
            copy.put("roles", new ArrayList<>());
        }
        rows("users").add(copy);
    }

    /** Adds a teacher account copied from a seeded one, with its own teacher record in the given audit state. */
    @SuppressWarnings("unchecked")
    static void addTeacherLike(String fromAccount, String fromTeacherId, String account, String auditStatus) {
        if (row("users", "account", account) != null) {
            return;
        }
        Map<String, Object> src = row("users", "account", fromAccount);
        addUserLike(fromAccount, account, String.valueOf(src.get("userCategory")), true);
        Map<String, Object> teacher = copy(row("teachers", "id", fromTeacherId));
        teacher.put("id", "8" + account.substring(7));
        teacher.put("userId", row("users", "account", account).get("id"));
        teacher.put("tel", account);
        teacher.put("auditStatus", auditStatus);
        rows("teachers").add(teacher);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> src) {
        try {
            Constructor<?> c = src.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            Map<String, Object> copy = (Map<String, Object>) c.newInstance();
            copy.putAll(src);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Static state the app keeps for its whole process is reset between tests (each test is a new app start). */
    static void reset() {
        // ARouter initialises once per process and keeps the first test's Application as its
        // context; each test runs a new Application, so point ARouter at it.
        try {
            for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field f = Class.forName(cls).getDeclaredField("mContext");
                f.setAccessible(true);
                f.set(null, RuntimeEnvironment.getApplication());
            }
            // Screens of earlier tests stay registered on the default EventBus: start a new one.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The role homes bind TcpService; Robolectric connects a bound service only when told which.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TcpService.class),
                Robolectric.setupService(TcpService.class).onBind(null));
        SPUtils.instance = null;
        AccountUtils.setSelectRole(0);
        if (ActivityManage.getInstance().getActivityStack() != null) {
            ActivityManage.getInstance().getActivityStack().clear();
        }
    }
}
