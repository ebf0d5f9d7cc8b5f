package online.pelviro.qxt2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.custom.DataTimePickerBottomSheetDialog;
import online.pelviro.qxt2.module_main.activity.LoginActivity;

/**
 * Steps the tests of every module share: logging in from the launcher as a seeded user (accounts of
 * stubs/data/seed.json), reading what the screens show, tapping rows and dialogs, and reading or
 * setting up what the backend stand-in stores.
 */
public final class Steps {
    public static final String PASSWORD = "Abc12345";
    public static final String PARENT = "13800000001", TEACHER = "13800000002", CLASS_TEACHER = "13800000003",
            TOUR_TEACHER = "13800000004", SCHOOL_ADMIN = "13800000005", MULTI_ROLE = "13800000007", NEW_TEACHER = "13800000008";

    private Steps() {
    }

    // ------------------------------------------------------------------ login

    /** Launcher -> splash -> login screen; the user agreement dialog is accepted when it shows. */
    public static LoginActivity openLogin(AppDriver driver) {
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        assertNotNull("login screen", login);
        acceptAgreement();
        return login;
    }

    /** Accepts the user agreement dialog of the login screen if it shows. */
    public static void acceptAgreement() {
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.btn_confirm).performClick();
        }
    }

    /** Types the account and password, ticks (or unticks) the agreement box and taps 登录. */
    public static void type(LoginActivity login, String account, String password, boolean agree) {
        login.binding.etLoginPhone.setText(account);
        login.binding.etPasswordLogin.setText(password);
        if (login.binding.btnScb.isChecked() != agree) {
            login.binding.btnScb.performClick();
        }
        login.binding.btnLogin.performClick();
    }

    /** Types, taps 登录 and lets the answer arrive. */
    public static void typeAndLogin(AppDriver driver, LoginActivity login, String account, String password, boolean agree) {
        type(login, account, password, agree);
        driver.run(1500);
    }

    /** Logs in from the launcher as a seeded user and waits for the first screen after login. */
    public static void loginAs(AppDriver driver, String account) {
        typeAndLogin(driver, openLogin(driver), account, PASSWORD, true);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
    }

    /** Logs in from the launcher as a seeded user and returns the role's home. */
    public static <T extends Activity> T loginAs(AppDriver driver, String account, Class<T> home) {
        return login(driver, openLogin(driver), account, home);
    }

    /** Logs in on this login screen as a seeded user and returns the role's home. */
    public static <T extends Activity> T login(AppDriver driver, LoginActivity login, String account, Class<T> home) {
        type(login, account, PASSWORD, true);
        T screen = driver.waitFor(home, 8000);
        assertNotNull("home after login", screen);
        driver.run(500);
        return screen;
    }

    // ------------------------------------------------------------------ screens

    /** Runs the step with the backend out of reach: the app's setting points at a closed loopback port. */
    public static void unreachable(Runnable step) throws IOException {
        String backend = System.getProperty("qxt2.baseUrl");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("qxt2.baseUrl", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            step.run();
        } finally {
            System.setProperty("qxt2.baseUrl", backend);
        }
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

    /** The first shown view under root whose text is the given text, or null. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view whose text is the given text (buttons of dialogs and menus). */
    public static void clickText(AppDriver driver, View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        driver.run(300);
    }

    /** Taps a view as a finger does: a touch down and up at its centre on the screen, sent to its window's root (a view squeezed to nothing or covered gets nothing). */
    public static void tap(AppDriver driver, View v) {
        int[] at = box(v);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, (at[0] + at[2]) / 2f, (at[1] + at[3]) / 2f, 0);
            v.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        driver.run(300);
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

    /** The row view at the given adapter position of a list (laid out first if it has no view for it yet). */
    public static View row(RecyclerView list, int position) {
        if (list.isLayoutRequested() || list.findViewHolderForAdapterPosition(position) == null) {
            layOut(list);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** A view's left, top, right and bottom on the screen. */
    public static int[] box(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    /** Whether two boxes (see {@link #box}) share a line: their heights overlap. */
    public static boolean oneLine(int[] a, int[] b) {
        return a[1] < b[3] && b[1] < a[3];
    }

    /** The solid fill colour of a view's background: a plain colour or a shape's fill. */
    public static int fill(View filled) {
        Drawable background = filled.getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : ((GradientDrawable) background).getColor().getDefaultColor();
    }

    /** The contrast of a text's colour on the solid fill of a view's shape background. */
    public static double contrastOnFill(TextView text, View filled) {
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), fill(filled));
    }

    /** Whether a view keeps its text clear of its background's ends: padded at both. */
    public static boolean padded(View v) {
        return v.getPaddingLeft() > 0 && v.getPaddingRight() > 0;
    }

    /** Taps the row at the given adapter position of a list, as the user does. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Measures and lays out a list as tall as its rows need, so every row has a view; its width stays as the screen gave it. */
    private static void layOut(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
    }

    /** The dialog on top. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return dialog;
    }

    /** The dialog on top, as the given type. */
    public static <D extends Dialog> D dialog(Class<D> cls) {
        return cls.cast(dialog());
    }

    /** The window of the dialog on top. */
    public static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    /** Tomorrow's date followed by the given time, as the leave screens show and store it. */
    public static String tomorrow(String time) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return String.format("%tF %s", day, time);
    }

    /** Picks tomorrow at the given hour in a leave form's date-time sheet. */
    public static void pickTomorrow(AppDriver driver, View field, int hour) {
        assertTrue("clickable " + field, field.performClick());
        driver.run(800);
        DataTimePickerBottomSheetDialog sheet = dialog(DataTimePickerBottomSheetDialog.class);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        sheet.binding.calendarView.scrollToCalendar(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1,
                tomorrow.get(Calendar.DAY_OF_MONTH));
        sheet.binding.wheelHour.setCurrentItem(hour);
        assertTrue(sheet.binding.rbConfirm.performClick());
        driver.run(800);
    }

    /** Taps the confirm button of the dialog on top and lets the answer arrive. */
    public static void confirmDialog(AppDriver driver) {
        assertTrue("confirm tapped", dialog().findViewById(R.id.btn_confirm).performClick());
        driver.run(1500);
    }

    /** The back key on a screen that simply closes: the screen beneath comes back (and is returned). */
    public static Activity back(AppDriver driver, Activity screen) {
        screen.finish();
        driver.run(300);
        return driver.current;
    }

    // ------------------------------------------------------------------ the backend stand-in

    /** Rows of one table of the stand-in (to read what it stored, change a row or remove rows). */
    public static List<? extends Map<String, Object>> rows(String table) {
        return AppDriver.backend().rows(table);
    }

    /** The first row of a table whose column has the given value, or null. */
    public static Map<String, Object> row(String table, String key, Object value) {
        for (Map<String, Object> r : rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    /** Every row of a table whose column has the given value. */
    public static List<Map<String, Object>> rowsWhere(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The stand-in's session of an access token (userId, role index), or null. */
    public static Map<String, Object> session(String token) {
        return AppDriver.backend().session(token);
    }

    /** Adds a row with the given column values (name, value, ...) to a table of the stand-in. */
    public static Map<String, Object> addRow(String table, Object... kv) {
        return addRowLike(table, new LinkedHashMap<>(), kv);
    }

    /** Adds a row to a table of the stand-in: a copy of the given row with the given column values. */
    public static Map<String, Object> addRowLike(String table, Map<String, Object> like, Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>(like);
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return AppDriver.backend().addRow(table, row);
    }
}
