package online.pelviro.qxt2.module_teacher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.module_class_teacher.TeacherSteps;
import online.pelviro.qxt2.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;

/** Steps the teaching-teacher tests share: login from the launcher, lessons of the stand-in, the lesson screen. */
final class TeachingSteps {
    static final String TEACHER = "13800000002";
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TeachingSteps() {
    }

    /** Launcher -> splash -> login as the seeded teacher -> teacher home (the push service binds as on a device). */
    static TeacherMainActivity login(AppDriver driver) {
        TeacherSteps.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TcpService service = Robolectric.setupService(TcpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TcpService.class), service.onBind(null));
        return TeacherSteps.loginAs(driver, TEACHER, TeacherMainActivity.class);
    }

    /** The stand-in's lesson of an open class on today + days. */
    static Map<String, Object> lesson(String openClassId, int days) {
        String day = LocalDate.now().plusDays(days).toString();
        for (Map<String, Object> l : TeacherSteps.rowsWhere("lessons", "OpenClassID", openClassId)) {
            if (String.valueOf(l.get("LessonTimeBegin")).startsWith(day)) {
                return l;
            }
        }
        throw new AssertionError("no lesson of " + openClassId + " on " + day);
    }

    /** Moves a lesson so that it begins at the given time and lasts an hour. */
    static Map<String, Object> begins(Map<String, Object> lesson, LocalDateTime begin) {
        lesson.put("LessonTimeBegin", begin.withNano(0).format(F));
        lesson.put("LessonTimeEnd", begin.plusHours(1).withNano(0).format(F));
        return lesson;
    }

    static String id(Map<String, Object> lesson) {
        return String.valueOf(lesson.get("LessonID"));
    }

    /** The lesson screen (T4) as the home lists open it: pageType 0 before class, 1 after class, 2 teaching. */
    static CourseInformationActivity openLesson(AppDriver driver, int pageType, String lessonId) {
        int before = driver.shown.size();
        ARouter.getInstance().build("/teacher/course_information").withInt("pageType", pageType).withString("lessonId", lessonId).navigation();
        CourseInformationActivity screen = expectNew(driver, CourseInformationActivity.class, before);
        driver.runUntil(() -> screen.lesson != null, 3000);
        assertNotNull("lesson loaded", screen.lesson);
        return screen;
    }

    /** Clicks the row at the given adapter position (scrolled into view first). */
    static void clickRow(AppDriver driver, RecyclerView list, int position) {
        list.scrollToPosition(position);
        driver.run(200);
        holder(list, position).itemView.performClick();
        driver.run(200);
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount() + " (list " + list.getHeight() + " px high)", holder);
        return holder;
    }

    /** The row view at the given adapter position (laid out). */
    static View row(AppDriver driver, RecyclerView list, int position) {
        list.scrollToPosition(position);
        driver.run(200);
        return holder(list, position).itemView;
    }

    /** Clicks the shown view whose text is the given text (buttons of dialogs and menus). */
    static void clickText(AppDriver driver, View root, String text) {
        View v = find(root, text);
        assertNotNull("view with text " + text, v);
        v.performClick();
        driver.run(300);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Adds a row to a table of the stand-in (its row type taken from an existing table). */
    static Map<String, Object> addRow(String table, Object... kv) {
        Map<String, Object> like = TeacherSteps.rows("users").get(0);
        Map<String, Object> row = TeacherSteps.addRowLike(table, like, kv);
        row.keySet().retainAll(keys(kv));
        return row;
    }

    private static java.util.Set<String> keys(Object... kv) {
        java.util.Set<String> k = new java.util.HashSet<>();
        for (int i = 0; i < kv.length; i += 2) {
            k.add((String) kv[i]);
        }
        return k;
    }

    /**
     * Runs the app (without opening started screens) until it asks for a screen of the given class,
     * and returns that request. For hosts that do not run on the JVM (the TBS file preview).
     */
    static Intent requested(Class<? extends Activity> cls, long millis) {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis; t += 50) {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return shadowOf(app).getNextStartedActivity();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no request for " + cls.getSimpleName());
    }

    /** A screen reached after a download or upload (longer wait). */
    static <T extends Activity> T expectLong(AppDriver driver, Class<T> cls) {
        T screen = driver.waitFor(cls, 8000);
        assertNotNull(cls.getSimpleName(), screen);
        return screen;
    }

    /** A screen of the given class shown after the first {@code before} screens (another one of the same class may be open). */
    static <T extends Activity> T expectNew(AppDriver driver, Class<T> cls, int before) {
        driver.runUntil(() -> driver.shown.size() > before && cls.isInstance(driver.current), 3000);
        assertTrue(cls.getSimpleName(), driver.shown.size() > before && cls.isInstance(driver.current));
        driver.run(300);
        return cls.cast(driver.current);
    }

    static String status(String lessonId, String studentId) {
        for (Map<String, Object> s : TeacherSteps.rowsWhere("studentSignIns", "lessonId", lessonId)) {
            if (studentId.equals(s.get("studentId"))) {
                return String.valueOf(s.get("signInStatus"));
            }
        }
        return null;
    }

    static <T extends Activity> T expect(AppDriver driver, Class<T> cls) {
        T screen = driver.waitFor(cls, 3000);
        assertNotNull(cls.getSimpleName(), screen);
        driver.run(300);
        return screen;
    }
}
