package online.pelviro.qxt2.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt2.module_parent.fragment.PersonalCenterFragment;

/**
 * Steps the module_parent tests share beyond the shared ones (online.pelviro.qxt2.Steps): the
 * seeded parent (13800000001, student 600 王小明) logged in on a new app start, and moving through
 * the screens by clicks.
 */
final class ParentSteps {
    static final String STUDENT = "600";

    final AppDriver driver = new AppDriver(false);
    final Set<Activity> seen = new HashSet<>();
    StudentMainActivity main;

    /** Launcher -> login screen -> the parent's home, with the student stored by the home page. */
    static ParentSteps login() {
        ParentSteps app = new ParentSteps();
        app.main = Steps.loginAs(app.driver, Steps.PARENT, StudentMainActivity.class);
        app.seen.add(app.main);
        assertTrue("home page stores the student",
                app.until(() -> STUDENT.equals(AccountUtils.getInstance().getDefaultStudentId()), 5000));
        app.run(500);
        return app;
    }

    void run(long millis) {
        driver.run(millis);
    }

    boolean until(BooleanSupplier done, long millis) {
        return driver.runUntil(done, millis);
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
        Steps.back(driver, screen);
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

    void clickRow(RecyclerView list, int position) {
        click(Steps.row(list, position));
    }

    void clickInRow(RecyclerView list, int position, int childId) {
        click(Steps.row(list, position).findViewById(childId));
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

    /** Taps the confirm button of the dialog on top. */
    void confirm() {
        click(Steps.dialog().findViewById(R.id.btn_confirm));
    }

    static void assertShows(String expected, View view) {
        assertEquals(expected, Steps.text(view));
    }

    /** A column of the stand-in's row whose key column has the given value. */
    static String field(String table, String key, Object value, String field) {
        Map<String, Object> r = Steps.row(table, key, value);
        assertNotNull(table + " " + key + "=" + value, r);
        return String.valueOf(r.get(field));
    }
}
