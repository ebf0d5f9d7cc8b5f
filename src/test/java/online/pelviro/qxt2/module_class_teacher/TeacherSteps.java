package online.pelviro.qxt2.module_class_teacher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.LoginActivity;

/** Steps the class-teacher and tour-teacher tests share: logging in from the launcher, reading what the stand-in stored. */
public final class TeacherSteps {
    public static final String CLASS_TEACHER = "13800000003", TOUR_TEACHER = "13800000004", PASSWORD = "Abc12345";

    private TeacherSteps() {
    }

    /** Static state the app keeps for its whole process is reset (each test is a new app start). */
    public static void reset() {
        // ARouter initialises once per process and keeps the first test's Application as its context.
        try {
            for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field f = Class.forName(cls).getDeclaredField("mContext");
                f.setAccessible(true);
                f.set(null, RuntimeEnvironment.getApplication());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The role homes bind TcpService; Robolectric connects a bound service only when told which.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TcpService.class),
                Robolectric.setupService(TcpService.class).onBind(null));
        SPUtils.instance = null;
        AccountUtils.setSelectRole(0);
        ActivityManage.getInstance().getActivityStack().clear();
    }

    /** Launcher -> splash -> login (agreement accepted) -> types account and password -> the role's home. */
    public static <T extends Activity> T loginAs(AppDriver driver, String account, Class<T> home) {
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        assertNotNull("login screen", login);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(online.pelviro.qxt2.module_main.R.id.btn_confirm).performClick();
        }
        login.binding.etLoginPhone.setText(account);
        login.binding.etPasswordLogin.setText(PASSWORD);
        if (!login.binding.btnScb.isChecked()) {
            login.binding.btnScb.performClick();
        }
        login.binding.btnLogin.performClick();
        T screen = driver.waitFor(home, 6000);
        assertNotNull("home after login", screen);
        driver.run(500);
        return screen;
    }

    /**
     * Android destroys the screens that finished and returns to the one beneath; the driver only
     * shows new screens, so this does the rest: finished screens are destroyed (they leave the app's
     * activity stack) and the topmost live one becomes current again.
     */
    public static Activity back(AppDriver driver) {
        for (Activity a : driver.shown) {
            if (a.isFinishing() && !a.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            }
        }
        for (int i = driver.shown.size() - 1; i >= 0; i--) {
            if (!driver.shown.get(i).isFinishing()) {
                driver.current = driver.shown.get(i);
                break;
            }
        }
        driver.run(300);
        return driver.current;
    }

    public static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Every text shown under a view, joined by "|" (rows of lists, labels of cards). */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            layOut((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** The first fragment of the given class attached anywhere under the activity. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        List<F> all = fragments(activity, cls);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every fragment of the given class attached anywhere under the activity, in page order. */
    public static <F extends Fragment> List<F> fragments(FragmentActivity activity, Class<F> cls) {
        List<F> out = new ArrayList<>();
        find(activity.getSupportFragmentManager(), cls, out);
        return out;
    }

    private static <F extends Fragment> void find(FragmentManager fm, Class<F> cls, List<F> out) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                out.add(cls.cast(f));
            }
            find(f.getChildFragmentManager(), cls, out);
        }
    }

    /** Taps the row at the given adapter position of a list (laid out first if it never was). */
    public static void clickItem(RecyclerView list, int position) {
        itemView(list, position).performClick();
    }

    /** The row view at the given adapter position of a list (laid out first if it never was). */
    public static View itemView(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Measures and lays out a list as tall as its rows need, so every row has a view. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The dialog on top, as the given type. */
    public static <D extends Dialog> D dialog(Class<D> cls) {
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    /** Rows of one table of the backend stand-in (read to assert what it stored). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String table) {
        try {
            Method t = Class.forName("stubserver.Store").getDeclaredMethod("t", String.class);
            t.setAccessible(true);
            return (List<Map<String, Object>>) t.invoke(AppDriver.backend(), table);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, Object> row(String table, String key, Object value) {
        for (Map<String, Object> r : rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    public static List<Map<String, Object>> rowsWhere(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Adds a row to a table of the stand-in with the given values. */
    public static Map<String, Object> addRow(String table, Object... kv) {
        Map<String, Object> row = addRowLike(table, rows("schools").get(0), kv);
        row.keySet().retainAll(java.util.Arrays.asList(keys(kv)));
        return row;
    }

    private static String[] keys(Object... kv) {
        String[] k = new String[kv.length / 2];
        for (int i = 0; i < k.length; i++) {
            k[i] = (String) kv[2 * i];
        }
        return k;
    }

    /** Adds a row to a table of the stand-in: a copy of an existing row of that table with the given values. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> addRowLike(String table, Map<String, Object> like, Object... kv) {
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
}
