package online.pelviro.qxt2.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt2.module_parent.fragment.PersonalCenterFragment;

/**
 * Steps the module_parent tests share: a new app start against a freshly seeded backend stand-in,
 * the login of the seeded parent (13800000001, student 600 王小明) through the login screen, moving
 * through the screens by clicks, and reading what the stand-in stored.
 */
final class ParentSteps {
    static final String PARENT = "13800000001", PASSWORD = "Abc12345", STUDENT = "600";

    final AppDriver driver = new AppDriver(false);
    final Set<Activity> seen = new HashSet<>();
    StudentMainActivity main;

    /** Launcher -> login screen -> the parent's home, with the student stored by the home page. */
    static ParentSteps login() {
        reset();
        ParentSteps app = new ParentSteps();
        // the push service hands its binder to the screens that bind it, as Android does
        TcpService tcp = new TcpService();
        TcpService.LocalBinder binder = tcp.new LocalBinder();
        binder.service = tcp;
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TcpService.class), binder);
        app.driver.launch();
        LoginActivity login = app.waitFor(LoginActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.btn_confirm).performClick();
        }
        login.binding.etLoginPhone.setText(PARENT);
        login.binding.etPasswordLogin.setText(PASSWORD);
        if (!login.binding.btnScb.isChecked()) {
            login.binding.btnScb.performClick();
        }
        login.binding.btnLogin.performClick();
        app.main = app.waitFor(StudentMainActivity.class);
        assertTrue("home page stores the student",
                app.until(() -> STUDENT.equals(AccountUtils.getInstance().getDefaultStudentId()), 5000));
        app.run(500);
        return app;
    }

    /** Every test is a new app start: static state of the app process and the stand-in's data. */
    static void reset() {
        try {
            Field server = AppDriver.class.getDeclaredField("server");
            server.setAccessible(true);
            Object old = server.get(null);
            if (old != null) {
                old.getClass().getMethod("stop").invoke(old);
                server.set(null, null);
            }
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.instance = null;
        AccountUtils.setSelectRole(0);
        if (ActivityManage.getInstance().getActivityStack() != null) {
            ActivityManage.getInstance().getActivityStack().clear();
        }
    }

    /**
     * Lets the app run as Android would: a screen that finished is destroyed (so it leaves the app's
     * activity stack), and an upload service the screens start is run.
     */
    void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            driver.run(50);
            for (Activity shown : driver.shown) {
                if (shown.isFinishing() && !shown.isDestroyed()) {
                    Instrumentation android = InstrumentationRegistry.getInstrumentation();
                    android.callActivityOnPause(shown);
                    android.callActivityOnStop(shown);
                    android.callActivityOnDestroy(shown);
                }
            }
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (UploadMultiFileService.class.getName().equals(service.getComponent().getClassName())) {
                    Robolectric.buildService(UploadMultiFileService.class, service).create().startCommand(0, 1);
                }
            }
        }
    }

    boolean until(BooleanSupplier done, long millis) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            run(50);
        }
        return done.getAsBoolean();
    }

    /** Waits for a screen of this class that the app opened since the last wait (not one already seen). */
    <T extends Activity> T waitFor(Class<T> cls) {
        assertTrue(cls.getSimpleName() + " is shown", until(() -> cls.isInstance(driver.current)
                && !seen.contains(driver.current) && !driver.current.isFinishing(), 8000));
        T activity = cls.cast(driver.current);
        seen.add(activity);
        run(600);
        return activity;
    }

    /** The back key on a screen that simply closes. */
    void back(Activity screen) {
        screen.finish();
        run(300);
    }

    void click(View view) {
        assertTrue("clickable " + view, view.performClick());
        run(800);
    }

    /** Selects a page of a ViewPager as its tab does and returns that page's fragment. */
    @SuppressWarnings("unchecked")
    <F extends Fragment> F page(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        run(1200);
        return (F) ((MyFragmentAdapter<?>) pager.getAdapter()).getItem(index);
    }

    /** The "我的" tab. */
    PersonalCenterFragment me() {
        PersonalCenterFragment me = page(main.binding.mViewPager, 2);
        assertTrue("personal centre loaded", until(() -> me.personalItem != null, 3000));
        return me;
    }

    /** The view of a list row, laid out the way the screen lays it out. */
    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    void clickInRow(RecyclerView list, int position, int childId) {
        click(row(list, position).findViewById(childId));
    }

    /** Pulling a list up past its end asks for the next page while more are offered. */
    static boolean pullUp(SmartRefreshLayout list) {
        try {
            Field enabled = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            enabled.setAccessible(true);
            listener.setAccessible(true);
            if (!enabled.getBoolean(list)) {
                return false;
            }
            ((OnLoadMoreListener) listener.get(list)).onLoadMore(list);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return dialog;
    }

    /** Taps the confirm button of the dialog on top. */
    void confirm() {
        click(dialog().findViewById(R.id.btn_confirm));
    }

    static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void assertShows(String expected, View view) {
        assertEquals(expected, text(view));
    }

    // ------------------------------------------------------------------ the backend stand-in

    /** Rows of one table of the stand-in (to read what it stored, or to set up a state no screen of this app makes). */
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

    static String field(String table, String key, Object value, String field) {
        Map<String, Object> r = row(table, key, value);
        assertNotNull(table + " " + key + "=" + value, r);
        return String.valueOf(r.get(field));
    }
}
