/*
 * Checks the rules behind the tour teacher's jobs with the same Robolectric driver and TourSteps
 * seeds: signing needs the location permission, nearness to the school and today's date; a record
 * needs a started lesson and some text; statistics and daily records split signs by day; and
 * lesson and sign times are written with their own dates. Sign-in tests open the screen through
 * openSignIn, which moves the inspect calendar first when needed and reuses the jobs test's pick.
 * A refused action is checked both on screen and in the backend rows read through rowsWhere, which
 * must stay unchanged.
 */
package online.pelviro.qxt2.module_tour_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static online.pelviro.qxt2.Steps.rowsWhere;
import static online.pelviro.qxt2.Steps.tapRow;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.SCHOOL_LAT;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.SCHOOL_LNG;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.indexOf;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.lessons;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_tour_teacher.activity.LessonInformationActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.LessonTourClassRecordActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherDaySignInDetailStatisticsActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherSignInActivity;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourTeacherSignInFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

/** Rules the tour teacher's jobs rest on: where and when a sign-in counts, when a record may be written, statistics by day. */
@RunWith(RobolectricTestRunner.class)
public class TourTeacherRulesTest {
    /**
     * JUnit 4 makes one instance per test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver(false);

    /** From the inspect tab (on the given day): picks the school and opens the sign-in screen. */
    private TourTeacherSignInFragment openSignIn(LocalDate day) {
        TourClassFragment f = TourSteps.inspectTab(driver, TourSteps.login(driver));
        // The day is set before the school is picked, since a day change drops the school filter,
        // as anotherDayListsAllItsLessons shows.
        if (!day.equals(LocalDate.now())) {
            f.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            driver.run(1500);
        }
        f.binding.rlSchoolContainer.performClick();
        TourTeacherJobsTest.pick(driver, "北京市实验小学");
        return signInFrom(f);
    }

    /** Taps the sign-in card of the inspect tab (a school picked). */
    private TourTeacherSignInFragment signInFrom(TourClassFragment f) {
        f.binding.llContainerSignIn.performClick();
        TourTeacherSignInActivity signIn = driver.waitFor(TourTeacherSignInActivity.class, 3000);
        assertNotNull(signIn);
        TourTeacherSignInFragment s = Steps.fragment(signIn, TourTeacherSignInFragment.class);
        assertTrue(driver.runUntil(() -> s.inspectionSignEntity != null, 3000));
        // A further 300 ms of run time follows the load before the fragment is returned.
        driver.run(300);
        return s;
    }

    /** Without the location permission the screen asks for it; 800 m away the distance is shown and a tap signs nothing. */
    @Test
    public void signInNeedsLocationPermissionAndNearness() {
        TourSteps.noSignToday();
        // Both fine and coarse location are denied so the screen cannot locate at all.
        shadowOfApp().denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        TourTeacherSignInFragment denied = openSignIn(LocalDate.now());
        // The denied screen is kept only to go back from it.
        assertEquals("请打开定位权限！", toast());

        TourSteps.grantLocation();
        // Goes back to the inspect tab's activity and opens a fresh sign-in screen, now with the
        // permission granted.
        TourTeacherSignInFragment s = signInFrom(Steps.fragment((androidx.fragment.app.FragmentActivity) Steps.back(driver, denied.getActivity()), TourClassFragment.class));
        // 800 m from the school is outside the range; the pattern accepts any shown distance from
        // 790 to 809 m.
        TourSteps.locateAt(SCHOOL_LAT, SCHOOL_LNG, 800);
        driver.run(500);
        assertTrue(text(s.binding.tvDistant), text(s.binding.tvDistant).matches("未进入打卡范围\\(相距(79\\d|80\\d)米\\)"));
        s.binding.llPunchCardContainer.performClick();
        driver.run(1000);
        assertEquals("到校打卡", text(s.binding.tvPunchCard));
        // The refused tap must store no sign dated today.
        assertTrue(rowsWhere("inspectionSigns", "TeacherID", "403").stream()
                .noneMatch(r -> String.valueOf(r.get("SignDate")).startsWith(LocalDate.now().toString())));
    }

    /** A day other than today cannot be signed, even at the school. */
    @Test
    public void signInOnlyForToday() {
        TourSteps.grantLocation();
        // Sign rows counted before opening; the refused tap must leave the count equal.
        int before = rowsWhere("inspectionSigns", "TeacherID", "403").size();
        // Yesterday rather than today, and below only 50 m from the school, so only the date can
        // be what refuses the sign.
        TourTeacherSignInFragment s = openSignIn(LocalDate.now().minusDays(1));
        TourSteps.locateAt(SCHOOL_LAT, SCHOOL_LNG, 50);
        driver.run(500);
        // The sign label reads 不可打卡 for a day other than today.
        assertEquals("不可打卡", text(s.binding.tvPunchCard));
        s.binding.llPunchCardContainer.performClick();
        driver.run(1000);
        assertEquals(before, rowsWhere("inspectionSigns", "TeacherID", "403").size());
    }

    /** The statistics tab of the sign-in screen counts the inspected days, and a school row opens the day it was signed. */
    @Test
    public void signStatisticsTabCountsDaysAndOpensTheSignedDay() {
        LocalDate d10 = TourSteps.lastMonthSigns();
        TourSteps.grantLocation();
        TourTeacherSignInFragment s = openSignIn(LocalDate.now());
        TourTeacherSignInActivity screen = (TourTeacherSignInActivity) s.getActivity();
        // Page 1 of the sign-in screen's pager is the statistics tab.
        screen.binding.mViewPager.setCurrentItem(1);
        driver.run(500);
        TourTeacherSignStatisticsFragment stats = Steps.fragment(screen, TourTeacherSignStatisticsFragment.class);
        stats.binding.ivMonthLeft.performClick();
        assertTrue(text(stats.binding.tvCount2), driver.runUntil(() -> "2 天".equals(text(stats.binding.tvCount2)), 3000));
        assertEquals("1 所", text(stats.binding.tvCount1));

        stats.binding.rlContainer1.performClick();
        // The first school row opens the day screen for a day that school was signed.
        tapRow(stats.binding.recyclerView1, 0);
        TourTeacherDaySignInDetailStatisticsActivity day = driver.waitFor(TourTeacherDaySignInDetailStatisticsActivity.class, 3000);
        assertNotNull(day);
        assertEquals(d10.getMonthValue(), day.month);
        // The seed holds signs on the 10th and the 11th, so either day may be the one opened.
        assertTrue(day.day == 10 || day.day == 11);
    }

    /** Tapping another day in the daily records shows that day's signs only. */
    @Test
    public void dailyRecordsShowTheTappedDayOnly() {
        LocalDate d10 = TourSteps.lastMonthSigns();
        TourTeacherDaySignInDetailStatisticsActivity day = TourSteps.openDayOfStatistics(driver);
        // The day screen starts on the 10th with its one sign.
        assertTrue(driver.runUntil(() -> day.signRecords.size() == 1, 3000));
        // Moving to the 11th of the same month must replace the list with that day's single sign,
        // 9902, not add to it.
        day.binding.calendarView.scrollToCalendar(d10.getYear(), d10.getMonthValue(), 11);
        driver.run(1500);
        assertEquals(1, day.signRecords.size());
        assertEquals("9902", day.signRecords.get(0).getSignID());
    }

    /** A record cannot be written before the lesson starts, nor without text. */
    @Test
    public void inspectionRecordNeedsAStartedLessonAndText() {
        TourClassFragment f = TourSteps.inspectTab(driver, TourSteps.login(driver));
        // Tomorrow's lesson has not started, so the record screen must not open.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        f.binding.calendarView.scrollToCalendar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        String tomorrowLesson = String.valueOf(TourSteps.lessonOf801(tomorrow).get("LessonID"));
        assertTrue(driver.runUntil(() -> lessons(f).stream().anyMatch(l -> tomorrowLesson.equals(l.getLessonID())), 3000));
        tapRow(f.binding.recyclerView, indexOf(lessons(f), "趣味编程1班"));
        LessonInformationActivity info = driver.waitFor(LessonInformationActivity.class, 3000);
        assertTrue(driver.runUntil(() -> info.courseDetail != null, 3000));
        info.binding.llTourClassRecord.performClick();
        driver.run(300);
        // The refusal shows as dialog text, not a toast.
        assertNotNull(Steps.findText(Steps.dialogView(), "请在本节课上课后再填写巡课记录"));
        assertFalse(driver.current instanceof LessonTourClassRecordActivity);

        // A lesson two days back has started, so its record screen opens and only the empty text
        // is left to refuse.
        LocalDate before = LocalDate.now().minusDays(2);
        Steps.back(driver, info);
        f.binding.calendarView.scrollToCalendar(before.getYear(), before.getMonthValue(), before.getDayOfMonth());
        String lessonId = String.valueOf(TourSteps.lessonOf801(before).get("LessonID"));
        assertTrue(driver.runUntil(() -> lessons(f).stream().anyMatch(l -> lessonId.equals(l.getLessonID())), 3000));
        tapRow(f.binding.recyclerView, indexOf(lessons(f), "趣味编程1班"));
        LessonInformationActivity past = driver.waitFor(LessonInformationActivity.class, 3000);
        // past != info makes sure the screen read is the newly opened one, not the one gone back
        // from.
        assertTrue(driver.runUntil(() -> past != info && past.courseDetail != null, 3000));
        past.binding.llTourClassRecord.performClick();
        LessonTourClassRecordActivity record = driver.waitFor(LessonTourClassRecordActivity.class, 3000);
        assertNotNull(record);
        record.binding.btnConfirm.performClick();
        Steps.clickText(driver, Steps.dialogView(), "确定");
        driver.run(1000);
        // The empty save is refused with a toast and stores no log.
        assertEquals("巡课记录不能为空", toast());
        assertTrue(rowsWhere("inspectionLogs", "LessonID", lessonId).isEmpty());
    }

    /** The inspect tab writes a lesson over midnight as two dates with their times, and a lesson on this date a year ago is not marked today. */
    @Test
    public void lessonTimesNameTheirDays() {
        TourClassFragment f = TourSteps.inspectTab(driver, TourSteps.login(driver));
        LocalDate day = LocalDate.now().plusDays(1);
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        // Tomorrow's lesson is moved to run across midnight, 23:30 to 00:30; a lesson from a week
        // ago is moved to this date a year back, 10:00 to 11:00.
        String late = begins(TourSteps.lessonOf801(day), day + " 23:30:00", day.plusDays(1) + " 00:30:00");
        String old = begins(TourSteps.lessonOf801(LocalDate.now().minusDays(7)), yearAgo + " 10:00:00", yearAgo + " 11:00:00");
        java.time.format.DateTimeFormatter md = java.time.format.DateTimeFormatter.ofPattern("MM月dd日");
        // A lesson over midnight shows both dates, as MM月dd日 HH:mm - MM月dd日 HH:mm.
        assertEquals(md.format(day) + " 23:30 - " + md.format(day.plusDays(1)) + " 00:30", shownTime(f, day, late));
        // A same-day lesson shows its date once with both times, and the year-old date is shown as
        // a date rather than marked as today.
        assertEquals(md.format(yearAgo) + " 10:00 - 11:00", shownTime(f, yearAgo, old));
    }

    /** In the daily records a sign on this date a year ago is not marked today. */
    @Test
    public void signOfAYearAgoIsNotToday() {
        TourSteps.lastMonthSigns();
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        String at = yearAgo + " 08:05:00";
        // A sign dated this day a year ago, with sign-in only, is added straight to the backend
        // rows.
        Steps.addRow("inspectionSigns", "Id", "9903", "SignID", "9903", "SchoolID", "200", "SchoolName", "北京市实验小学",
                "TeacherID", "403", "AgencyID", "100", "CompanyName", "阳光艺术培训中心", "SignDate", at, "SignIn", 1, "SignInTime", at, "SignOut", 0);
        TourTeacherDaySignInDetailStatisticsActivity day = TourSteps.openDayOfStatistics(driver);
        day.binding.calendarView.scrollToCalendar(yearAgo.getYear(), yearAgo.getMonthValue(), yearAgo.getDayOfMonth());
        assertTrue(driver.runUntil(() -> day.signRecords.size() == 1 && "9903".equals(day.signRecords.get(0).getSignID()), 3000));
        // tv_punch_day must show the year-old date as MM月dd日, not a today mark.
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("MM月dd日").format(yearAgo),
                text(Steps.row(day.binding.recyclerView, 0).findViewById(R.id.tv_punch_day)));
    }

    /**
     * Writes the new begin and end times into the lesson's map and returns its id as text for the
     * list lookups.
     */
    private static String begins(java.util.Map<String, Object> lesson, String begin, String end) {
        lesson.put("LessonTimeBegin", begin);
        lesson.put("LessonTimeEnd", end);
        return String.valueOf(lesson.get("LessonID"));
    }

    /** The time a lesson's row shows on the inspect tab once the calendar is on its day. */
    private String shownTime(TourClassFragment f, LocalDate day, String lessonId) {
        f.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        assertTrue(driver.runUntil(() -> lessons(f).stream().anyMatch(l -> lessonId.equals(l.getLessonID())), 3000));
        // Walks to the row with the id; the wait above ensures it is listed, so i stays in range.
        int i = 0;
        while (!lessonId.equals(lessons(f).get(i).getLessonID())) {
            i++;
        }
        return text(Steps.row(f.binding.recyclerView, i).findViewById(R.id.tv_course_time));
    }

    /**
     * Robolectric's shadow of the application, used here to deny permissions.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
