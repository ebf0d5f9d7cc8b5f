package online.pelviro.qxt2.module_teacher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;

/** Steps the teaching-teacher tests share: login from the launcher, lessons of the stand-in, the lesson screen. */
final class TeachingSteps {
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TeachingSteps() {
    }

    /** Launcher -> splash -> login as the seeded teacher -> teacher home (with the permissions the lesson screens ask for). */
    static TeacherMainActivity login(AppDriver driver) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Steps.loginAs(driver, Steps.TEACHER, TeacherMainActivity.class);
    }

    /** The stand-in's lesson of an open class on today + days. */
    static Map<String, Object> lesson(String openClassId, int days) {
        String day = LocalDate.now().plusDays(days).toString();
        for (Map<String, Object> l : Steps.rowsWhere("lessons", "OpenClassID", openClassId)) {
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

    /** The lesson screen as the home lists open it: pageType 0 before class, 1 after class, 2 teaching. */
    static CourseInformationActivity openLesson(AppDriver driver, int pageType, String lessonId) {
        int before = driver.shown.size();
        ARouter.getInstance().build("/teacher/course_information").withInt("pageType", pageType).withString("lessonId", lessonId).navigation();
        CourseInformationActivity screen = expectNew(driver, CourseInformationActivity.class, before);
        driver.runUntil(() -> screen.lesson != null, 3000);
        assertNotNull("lesson loaded", screen.lesson);
        return screen;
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

    /** A screen of the given class shown after the first {@code before} screens (another one of the same class may be open). */
    static <T extends Activity> T expectNew(AppDriver driver, Class<T> cls, int before) {
        driver.runUntil(() -> driver.shown.size() > before && cls.isInstance(driver.current), 3000);
        assertTrue(cls.getSimpleName(), driver.shown.size() > before && cls.isInstance(driver.current));
        driver.run(300);
        return cls.cast(driver.current);
    }

    static String status(String lessonId, String studentId) {
        for (Map<String, Object> s : Steps.rowsWhere("studentSignIns", "lessonId", lessonId)) {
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
