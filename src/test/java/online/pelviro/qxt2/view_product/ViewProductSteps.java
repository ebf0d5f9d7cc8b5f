package online.pelviro.qxt2.view_product;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.view_product.activity.ViewProductMainActivity;

/** Steps the view_product tests share: logging in as a seeded administrator from the launcher. */
final class ViewProductSteps {
    static final String PASSWORD = "Abc12345";
    static final String SCHOOL_ADMIN = "13800000005", SCHOOL_ADMIN_ID = "505";

    private ViewProductSteps() {
    }

    /** Launcher -> splash -> login screen -> the administrator's product home. */
    static ViewProductMainActivity loginAsAdmin(AppDriver driver) {
        // the home binds the push service; Robolectric connects a bound service only when told which
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TcpService.class),
                Robolectric.setupService(TcpService.class).onBind(null));
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        assertNotNull("login screen", login);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(online.pelviro.qxt2.module_main.R.id.btn_confirm).performClick();
        }
        login.binding.etLoginPhone.setText(SCHOOL_ADMIN);
        login.binding.etPasswordLogin.setText(PASSWORD);
        if (!login.binding.btnScb.isChecked()) {
            login.binding.btnScb.performClick();
        }
        login.binding.btnLogin.performClick();
        ViewProductMainActivity main = driver.waitFor(ViewProductMainActivity.class, 6000);
        assertNotNull("administrator's home", main);
        return main;
    }

    /** The fragment of the given class that the activity shows (first match). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Taps row i of a list as the user does (the row's own view). */
    static void tapRow(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, row);
        row.itemView.performClick();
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
}
