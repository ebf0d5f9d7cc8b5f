/*
 * Drives the teacher's day-to-day screens under Robolectric, each starting from the login: the
 * home tabs, lesson details, writing a lesson requirement, sign-in by location, and the sign-in
 * statistics by day and month. signedToday prepares the data for the statistics tests by moving
 * today's lesson to 00:01 and leaving exactly one sign-in for the teacher this month. fix feeds a
 * GPS location through the shadow LocationManager, first shifting it so that the app's
 * WGS84-to-GCJ-02 conversion lands on the given place. ARouterNav opens the sign-in screen by its
 * route, which lets that path be tested apart from the lesson screen. openMonth needs a login to
 * have happened earlier in the same test.
 */
package online.pelviro.qxt2.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static online.pelviro.qxt2.Steps.rowsWhere;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.texts;
import static online.pelviro.qxt2.Steps.toast;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.utils.LngLonUtil;
import online.pelviro.qxt2.module_teacher.activity.AddAndModifyAttentionsAndRequestsActivity;
import online.pelviro.qxt2.module_teacher.activity.CourseAttentionsAndRequestsActivity;
import online.pelviro.qxt2.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherCourseSignInActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherDaySignDetailStatisticsActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMonthSignDetailStatisticsDetailsActivity;
import online.pelviro.qxt2.module_teacher.fragment.DailyPreparedAndAfterClassFragment;
import online.pelviro.qxt2.module_teacher.fragment.PersonalCenterFragment;
import online.pelviro.qxt2.module_teacher.fragment.SchoolTeachingFragment;
import online.pelviro.qxt2.module_teacher.fragment.TeacherCourseSignInFragment;
import online.pelviro.qxt2.module_teacher.fragment.TeacherCourseSignStatisticsFragment;

/** The teaching teacher's jobs of the day's lessons and sign-ins, each from the launcher, logged in as the seeded teacher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TeacherJobsTest {
    /**
     * JUnit creates a new instance for each test, so every test drives its own app session.
     */
    private final AppDriver driver = new AppDriver(false);

    /** Login opens the teacher home (daily, teaching, me); the "me" tab shows the teacher and agency. */
    @Test
    public void homeShowsDailyTeachingAndMe() {
        TeacherMainActivity home = TeachingSteps.login(driver);
        // The home pager holds three pages, and index 2 is the me tab.
        assertEquals(3, home.binding.mViewPager.getAdapter().getCount());
        home.binding.mViewPager.setCurrentItem(2);
        PersonalCenterFragment me = Steps.fragment(home, PersonalCenterFragment.class);
        // The fragment's binding can still be null while the page is being attached, so the wait
        // checks it before reading the name.
        assertTrue(driver.runUntil(() -> me.binding != null && !text(me.binding.tvUserName).isEmpty(), 3000));
        assertEquals("李明", text(me.binding.tvUserName));
        assertEquals("阳光艺术培训中心", text(me.binding.tvUserGrade));
    }

    /** The day's lessons before class list today's lesson; a tap opens it as a before-class lesson with its place and its before-class actions only. */
    @Test
    public void todaysLessonsBeforeClassOpenTheLesson() {
        TeacherMainActivity home = TeachingSteps.login(driver);
        String today = TeachingSteps.id(TeachingSteps.lesson("801", 0));
        DailyPreparedAndAfterClassFragment before = Steps.fragment(home, DailyPreparedAndAfterClassFragment.class);
        // The wait ends only once the adapter exists and lists today's lesson.
        assertTrue(driver.runUntil(() -> before.adapter != null && position(before.adapter.getData(), today) >= 0, 3000));
        home.binding.mTabBar.getChildAt(2).performClick();   // 我的 and back on the tab bar: 课前准备 shows its calendar and lessons again
        driver.run(500);
        home.binding.mTabBar.getChildAt(0).performClick();
        assertTrue("课前准备 shown again", driver.runUntil(() -> before.binding.calendarView.isShown()
                && before.binding.recyclerView.isShown() && position(before.adapter.getData(), today) >= 0, 3000));
        // The row is found again by id, because the tab switch may have reloaded the list.
        Steps.tapRow(before.binding.recyclerView, position(before.adapter.getData(), today));
        CourseInformationActivity info = TeachingSteps.expect(driver, CourseInformationActivity.class);
        // Opening from the before-class list gives page type 0. That type shows the preparation
        // actions and hides evaluation and roll call.
        assertEquals(0, info.pageType);
        assertEquals(today, info.lessonId);
        driver.runUntil(() -> info.lesson != null, 3000);
        assertEquals("趣味编程 趣味编程1班", text(info.binding.tvClassName));
        assertEquals("科技楼305", text(info.binding.tvClassroomPlace));
        assertEquals(View.VISIBLE, info.binding.llPreparedClassContainer.getVisibility());
        assertTrue(info.binding.llPrepareLessionPlan.isShown() && !info.binding.tvEvaluation.isShown() && !info.binding.llPhoto6.isShown());
    }

    /** The teaching schedule lists the lessons of the chosen day; a tap opens the lesson for teaching, without the before-class actions. */
    @Test
    public void scheduleOfTheChosenDay() {
        TeacherMainActivity home = TeachingSteps.login(driver);
        // Pager index 1 is the teaching schedule. The 500 ms run lets the page attach before its
        // fragment is looked up.
        home.binding.mViewPager.setCurrentItem(1);
        driver.run(500);
        SchoolTeachingFragment schedule = Steps.fragment(home, SchoolTeachingFragment.class);
        LocalDate day = LocalDate.now().plusDays(1);
        String lesson = TeachingSteps.id(TeachingSteps.lesson("801", 1));
        // Scrolling the calendar to tomorrow selects that day, which loads tomorrow's lessons for
        // the position lookup.
        schedule.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        assertTrue(driver.runUntil(() -> position(schedule.adapter.getData(), lesson) >= 0, 3000));
        Steps.tapRow(schedule.binding.recyclerView, position(schedule.adapter.getData(), lesson));
        CourseInformationActivity info = TeachingSteps.expect(driver, CourseInformationActivity.class);
        // Opening from the schedule gives page type 2, with the course tools shown and the
        // before-class actions hidden.
        assertEquals(2, info.pageType);
        assertEquals(lesson, info.lessonId);
        assertEquals(View.VISIBLE, info.binding.llCourseTools.getVisibility());
        assertTrue(info.binding.llPhoto5.isShown() && !info.binding.llPrepareLessionPlan.isShown() && !info.binding.llUploadTeachingPlan.isShown());
    }

    /** One lesson shows its class, school, place, ordinal and the outcome types to upload. */
    @Test
    public void lessonShowsItsDetailsAndActions() {
        TeachingSteps.login(driver);
        // The lesson falls on the Monday of the week two weeks before this one, and it is expected
        // to be its class's first lesson.
        Map<String, Object> lesson = TeachingSteps.lesson("800", -14 - LocalDate.now().getDayOfWeek().getValue() + 1);
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(lesson));
        assertEquals("少儿创意美术 创意美术A班", text(info.binding.tvClassName));
        assertEquals("北京市实验小学", text(info.binding.tvAttendSchool));
        assertEquals("美术教室", text(info.binding.tvCourseClassroom));
        assertTrue(text(info.binding.tvCourseCount).startsWith("第1节/共"));
        // Two grid items means two outcome types to upload for this lesson.
        assertEquals(2, info.binding.gridView.getAdapter().getCount());
        assertEquals(View.GONE, info.binding.ivCourseStatus.getVisibility());
    }

    /** Before the lesson the teacher writes its requirement; the stand-in keeps it and the lesson shows it filled. */
    @Test
    public void writeACourseRequirement() {
        TeachingSteps.login(driver);
        Map<String, Object> lesson = TeachingSteps.lesson("801", 2);
        // The requirement is cleared on the same map that is read after saving. The later equality
        // can then only hold if the editor's save wrote into it.
        lesson.put("LessonRequirement", "");
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 0, TeachingSteps.id(lesson));
        info.binding.llCourseRequest.performClick();
        CourseAttentionsAndRequestsActivity viewer = TeachingSteps.expect(driver, CourseAttentionsAndRequestsActivity.class);
        assertEquals(View.VISIBLE, viewer.binding.btnAddAttentions.getVisibility());
        viewer.binding.btnAddAttentions.performClick();
        AddAndModifyAttentionsAndRequestsActivity editor = TeachingSteps.expect(driver, AddAndModifyAttentionsAndRequestsActivity.class);
        editor.binding.tvCourseRequest.setContentText("带好水彩笔和画纸");
        // The editor saves the text and finishes with RESULT_OK.
        editor.titleBar.rightText.performClick();
        assertTrue(driver.runUntil(editor::isFinishing, 3000));
        assertEquals("带好水彩笔和画纸", lesson.get("LessonRequirement"));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor's result is passed to the viewer by hand, so the viewer can refresh its text
        // from it.
        shadowOf(viewer).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(driver.runUntil(() -> "带好水彩笔和画纸".equals(text(viewer.binding.tvCourseAttentionOrRequest)), 3000));
        // The lesson screen beneath is expected to update its requirement status to 已填写 as well.
        assertTrue(driver.runUntil(() -> "已填写".equals(text(info.binding.tvStatusCourseRequest)), 3000));
    }

    /** At the school on the lesson's day the teacher punches in; the stand-in stores the sign-in at that place. */
    @Test
    public void signInForTheLessonByLocation() {
        TeachingSteps.login(driver);
        Map<String, Object> lesson = TeachingSteps.lesson("801", 0);
        // Earlier sign-ins for today's lesson are removed, so the screen starts as 未打卡 and get(0)
        // further down is this sign-in.
        Steps.rows("teacherSigns").removeIf(s -> TeachingSteps.id(lesson).equals(s.get("lessonId")));
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(lesson));
        info.binding.llPhoto5.performClick();
        TeacherCourseSignInActivity sign = TeachingSteps.expect(driver, TeacherCourseSignInActivity.class);
        TeacherCourseSignInFragment punch = Steps.fragment(sign, TeacherCourseSignInFragment.class);
        assertTrue(driver.runUntil(() -> punch.lessonDetails != null, 3000));
        assertEquals("未打卡", text(punch.binding.tvSchoolTimeCheck));
        assertTrue(Steps.contrastOnFill(punch.binding.tvPunchCard, punch.binding.llPunchCardContainer) >= 3);
        // These coordinates are given as a GCJ-02 point. The status text then shows that the fix
        // lies within the sign-in range.
        fix(sign, 39.9087, 116.3975);
        assertEquals("已进入地图定位打卡范围", text(punch.binding.tvDistant));
        punch.binding.llPunchCardContainer.performClick();
        assertTrue(driver.runUntil(() -> "已打卡".equals(text(punch.binding.tvSchoolTimeCheck)), 3000));
        assertEquals("上课打卡成功", toast());
        // The stored row must carry teacher 401 and the school's name as its position.
        Map<String, Object> stored = rowsWhere("teacherSigns", "lessonId", TeachingSteps.id(lesson)).get(0);
        assertEquals("401", stored.get("teacherId"));
        assertEquals("北京市实验小学", stored.get("position"));
    }

    /** Signing in with the sign-in screen opened by its route in a fresh process: the sign-in is stored at the place passed to it. */
    @Test
    public void signInOpenedByItsRoute() {
        TeachingSteps.login(driver);
        Map<String, Object> lesson = TeachingSteps.lesson("801", 0);
        Steps.rows("teacherSigns").removeIf(s -> TeachingSteps.id(lesson).equals(s.get("lessonId")));
        // posName is a static field, so a value left by an earlier screen in the same process
        // could otherwise supply the place. Clearing it makes the route's posName extra the only
        // source.
        TeacherCourseSignInFragment.posName = null;   // no lesson screen opened before in this process
        ARouterNav.signIn(TeachingSteps.id(lesson));
        TeacherCourseSignInActivity sign = TeachingSteps.expect(driver, TeacherCourseSignInActivity.class);
        TeacherCourseSignInFragment punch = Steps.fragment(sign, TeacherCourseSignInFragment.class);
        assertTrue(driver.runUntil(() -> punch.lessonDetails != null, 3000));
        fix(sign, 39.9087, 116.3975);
        punch.binding.llPunchCardContainer.performClick();
        assertTrue(driver.runUntil(() -> !rowsWhere("teacherSigns", "lessonId", TeachingSteps.id(lesson)).isEmpty(), 3000));
        assertEquals("北京市实验小学", rowsWhere("teacherSigns", "lessonId", TeachingSteps.id(lesson)).get(0).get("position"));
    }

    /** The statistics tab lists the day's lessons with their sign-in times and leads to the month. */
    @Test
    public void signStatisticsTab() {
        TeachingSteps.login(driver);
        // The sign-in is at 00:11, which is the time the statistics row must show.
        Map<String, Object> lesson = signedToday(10);
        ARouterNav.signIn(TeachingSteps.id(lesson));
        TeacherCourseSignInActivity sign = TeachingSteps.expect(driver, TeacherCourseSignInActivity.class);
        // Pager index 1 of the sign-in screen is the statistics tab.
        sign.binding.mViewPager.setCurrentItem(1);
        driver.run(300);
        TeacherCourseSignStatisticsFragment stats = Steps.fragment(sign, TeacherCourseSignStatisticsFragment.class);
        assertTrue(driver.runUntil(() -> stats.adapter != null && stats.adapter.getData().size() > 0, 3000));
        String row = texts(Steps.row(stats.binding.recyclerView, 0));
        assertTrue(row, row.contains("趣味编程 趣味编程1班") && row.contains("00:11"));
        stats.binding.llMySignStatistics.performClick();
        TeacherMonthSignDetailStatisticsActivity month = TeachingSteps.expect(driver, TeacherMonthSignDetailStatisticsActivity.class);
        // The month screen opens on the current month.
        assertEquals(LocalDate.now().getMonthValue(), month.month);
    }

    /** The calendar of daily records (from the month screen) shows the chosen day's lesson and its sign-in. */
    @Test
    public void dailySignRecordCalendar() {
        TeachingSteps.login(driver);
        signedToday(10);
        TeacherMonthSignDetailStatisticsActivity month = openMonth();
        month.titleBar.rightContainer.performClick();
        TeacherDaySignDetailStatisticsActivity day = TeachingSteps.expect(driver, TeacherDaySignDetailStatisticsActivity.class);
        // The day screen opens on today's date.
        assertEquals(LocalDate.now().getDayOfMonth(), day.day);
        assertTrue(driver.runUntil(() -> day.adapter.getData().size() > 0, 3000));
        String row = texts(Steps.row(day.binding.recyclerView, 0));
        assertTrue(row, row.contains("趣味编程 趣味编程1班") && row.contains("00:11"));
        // Scrolling to the first day of the month before makes the month row open that month
        // rather than the current one.
        LocalDate earlier = LocalDate.now().minusMonths(1);   // a day of the month before: the month row opens that month
        day.binding.calendarView.scrollToCalendar(earlier.getYear(), earlier.getMonthValue(), 1);
        driver.run(500);
        // Counting the shown screens first lets expectNew take the month screen opened after this
        // point, not the one already open beneath.
        int before = driver.shown.size();
        day.binding.llMySignStatistics.performClick();
        TeacherMonthSignDetailStatisticsActivity other = TeachingSteps.expectNew(driver, TeacherMonthSignDetailStatisticsActivity.class, before);
        assertEquals(earlier.getYear(), other.year);
        assertEquals(earlier.getMonthValue(), other.month);
    }

    /** The month's statistics count the days with sign-ins and the late arrivals with their minutes. */
    @Test
    public void monthlySignStatistics() {
        TeachingSteps.login(driver);
        signedToday(10);
        TeacherMonthSignDetailStatisticsActivity month = openMonth();
        assertTrue(driver.runUntil(() -> "李明".equals(text(month.binding.tvUserName)), 3000));
        // With one sign-in this month, one day is counted. Being 10 minutes late counts as 1 late
        // arrival of 10 minutes.
        assertEquals("1 天", text(month.binding.tvCount1));
        assertEquals("1 次，共 10 分钟", text(month.binding.tvCount4));
        assertEquals(View.VISIBLE, month.binding.tvAttendance.getVisibility());
    }

    /** The teacher confirms the month's attendance; the stand-in records it and the month shows it confirmed. */
    @Test
    public void confirmMonthlyAttendance() {
        TeachingSteps.login(driver);
        signedToday(10);
        // LocalDate's ISO text starts with yyyy-MM, so the first seven characters are the
        // year-month that confirmations are stored under.
        String ym = LocalDate.now().toString().substring(0, 7);
        // Removing this teacher's confirmation for the month makes the button read 考勤确认 again, and
        // leaves exactly one row after confirming.
        Steps.rows("attendanceConfirms").removeIf(c -> "401".equals(c.get("teacherId")) && ym.equals(c.get("month")));
        TeacherMonthSignDetailStatisticsActivity month = openMonth();
        assertTrue(driver.runUntil(() -> "考勤确认".equals(text(month.binding.tvAttendance)), 3000));
        month.binding.tvAttendance.performClick();
        TeacherMonthSignDetailStatisticsDetailsActivity confirm = TeachingSteps.expect(driver, TeacherMonthSignDetailStatisticsDetailsActivity.class);
        assertTrue(driver.runUntil(() -> "出勤总计 1次".equals(text(confirm.binding.tvMyBalance)), 3000));
        confirm.binding.tvSign.performClick();
        assertTrue(driver.runUntil(confirm::isFinishing, 3000));
        // Exactly one confirmation row has to exist for teacher 401 in this month.
        assertEquals(1, rowsWhere("attendanceConfirms", "month", ym).stream().filter(c -> "401".equals(c.get("teacherId"))).count());
        // Going to the previous month and back brings the current month onto the screen again, so
        // its status has to read 已确认 after the confirmation.
        month.binding.ivMonthLeft.performClick();
        driver.run(1000);
        month.binding.ivMonthRight.performClick();
        assertTrue(driver.runUntil(() -> "已确认".equals(text(month.binding.tvAttendance)), 3000));
    }

    /**
     * The only sign-in of the teacher this month: today's lesson of open class 801 moved to 00:01,
     * signed in at 00:11 (10 minutes late) and out at 01:01.
     */
    static Map<String, Object> signedToday(int lateMinutes) {
        String ym = LocalDate.now().toString().substring(0, 7);
        // The lesson begins at 00:01 today, so signing in lateMinutes after that time is the
        // lateness the statistics count.
        Map<String, Object> lesson = TeachingSteps.begins(TeachingSteps.lesson("801", 0), LocalDate.now().atTime(0, 1));
        // This removes every sign-in of teacher 401 whose lesson begins in the current month,
        // leaving only the one added below. Rows whose lesson is missing are kept, because the l
        // != null test fails for them.
        Steps.rows("teacherSigns").removeIf(s -> {
            Map<String, Object> l = Steps.row("lessons", "LessonID", s.get("lessonId"));
            return "401".equals(s.get("teacherId")) && l != null && String.valueOf(l.get("LessonTimeBegin")).startsWith(ym);
        });
        LocalDateTime begin = LocalDate.now().atTime(0, 1);
        // The id is "9" followed by the last five digits of nanoTime at most. If nanoTime ends in
        // 12345, the id is "912345".
        Steps.addRow("teacherSigns", "id", "9" + System.nanoTime() % 100000, "lessonId", TeachingSteps.id(lesson), "openClassId", "801",
                "teacherId", "401", "position", "北京市实验小学", "latitude", "39.9087", "longitude", "116.3975",
                "signInDateBegin", begin.plusMinutes(lateMinutes).format(TeachingSteps.F), "signInDateEnd", begin.plusHours(1).format(TeachingSteps.F));
        return lesson;
    }

    /** The month's statistics, opened from the "me" tab as the teacher does. */
    private TeacherMonthSignDetailStatisticsActivity openMonth() {
        // reduce keeps the last TeacherMainActivity among the shown screens. If none has been
        // shown, get() throws, so a login has to come first.
        TeacherMainActivity home = (TeacherMainActivity) driver.shown.stream().filter(a -> a instanceof TeacherMainActivity).reduce((a, b) -> b).get();
        home.binding.mViewPager.setCurrentItem(2);
        driver.run(300);
        PersonalCenterFragment me = Steps.fragment(home, PersonalCenterFragment.class);
        me.binding.tvCheckingAttendance.performClick();
        return TeachingSteps.expect(driver, TeacherMonthSignDetailStatisticsActivity.class);
    }

    /** A location fix from the device's GPS at the given GCJ-02 place (the app converts WGS84 fixes to GCJ-02). */
    static void fix(Activity screen, double lat, double lng) {
        // The fix is built so that the app's conversion lands on the given point. If wgs84ToGcj02
        // moves lat to lat + d, the fix uses 2·lat − (lat + d) = lat − d, which the conversion
        // shifts back to about lat. The result is approximate, since the shift differs slightly at
        // the shifted point.
        double[] shifted = LngLonUtil.wgs84ToGcj02(lat, lng);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(2 * lat - shifted[0]);
        fix.setLongitude(2 * lng - shifted[1]);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper delivers the location to the listeners before the caller reads
        // the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the index of the lesson with the given LessonID in the list, or -1 if it is not
     * there. The -1 lets runUntil wait until the lesson has been loaded.
     */
    static int position(java.util.List<online.pelviro.qxt2.common_base.entity.LessonsExByTeacher> lessons, String id) {
        for (int i = 0; i < lessons.size(); i++) {
            if (id.equals(lessons.get(i).getLessonID())) {
                return i;
            }
        }
        return -1;
    }

    /** Routes the app opens with these extras. */
    static final class ARouterNav {
        static void signIn(String lessonId) {
            // The route carries three extras: the lesson id, open class 801, and the school name
            // as posName, which the sign-in screen stores as the place.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/teacher/course_sign_in")
                    .withString("lessonId", lessonId).withString("OpenClassID", "801").withString("posName", "北京市实验小学").navigation();
        }
    }
}
