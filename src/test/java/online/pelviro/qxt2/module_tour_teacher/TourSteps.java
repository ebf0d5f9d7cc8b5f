/*
 * Shared helpers for the tour-teacher tests: logging in, reaching the inspect and me tabs, and
 * walking from the attendance statistics into a day's detail. They also seed or remove rows of the
 * lessons, inspectionLogs and inspectionSigns tables through Steps, and feed a GPS fix to
 * Robolectric's shadow LocationManager. The seeding helpers check whether their rows already
 * exist, so repeated calls in one run neither duplicate rows nor fail. openDayOfStatistics needs
 * lastMonthSigns to have run first, since it waits for exactly two inspected days last month.
 */
package online.pelviro.qxt2.module_tour_teacher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.utils.LngLonUtil;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherDaySignInDetailStatisticsActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherMainActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourClassLessonAdapter;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourPersonalCenterFragment;

/** Steps the tour-teacher tests share (the tour teacher 赵强: teacher 403, agency 100). */
final class TourSteps {
    /** GCJ-02 position of the seeded school 200 (as the stand-in answers it). */
    static final double SCHOOL_LAT = 39.9087, SCHOOL_LNG = 116.3975;

    private TourSteps() {
    }

    /**
     * Logs in as the seeded tour teacher and returns the tour-teacher home screen.
     */
    static TourTeacherMainActivity login(AppDriver driver) {
        return Steps.loginAs(driver, Steps.TOUR_TEACHER, TourTeacherMainActivity.class);
    }

    /** The inspect tab once it has listed the lessons of its day. */
    static TourClassFragment inspectTab(AppDriver driver, TourTeacherMainActivity home) {
        TourClassFragment f = Steps.fragment(home, TourClassFragment.class);
        // Allows up to four seconds for the day's lessons to arrive, and fails with a message if
        // the list stays empty.
        assertTrue("lessons of the day", driver.runUntil(() -> lessons(f).size() > 0, 4000));
        return f;
    }

    static List<InspectionLogEntity> lessons(TourClassFragment f) {
        // Reads the list straight from the adapter's data, which needs the recycler's adapter to
        // be a TourClassLessonAdapter.
        return ((TourClassLessonAdapter) f.binding.recyclerView.getAdapter()).getData();
    }

    /**
     * Returns the position of the first lesson whose active class name matches. It never returns
     * -1 and throws instead when none matches.
     */
    static int indexOf(List<InspectionLogEntity> items, String activeClassName) {
        for (int i = 0; i < items.size(); i++) {
            if (activeClassName.equals(items.get(i).getActiveClassName())) {
                return i;
            }
        }
        throw new AssertionError("no lesson of " + activeClassName);
    }

    static TourPersonalCenterFragment meTab(AppDriver driver, TourTeacherMainActivity home) {
        // Page 2 of the home pager holds the personal-center fragment.
        home.binding.mViewPager.setCurrentItem(2);
        driver.run(500);
        TourPersonalCenterFragment me = Steps.fragment(home, TourPersonalCenterFragment.class);
        // A non-empty user name shows the profile has loaded, so callers can click its entries.
        assertTrue(driver.runUntil(() -> !Steps.text(me.binding.tvUserName).isEmpty(), 3000));
        return me;
    }

    /** Me tab -> attendance statistics -> last month -> its first inspected day (lastMonthSigns seeded). */
    static TourTeacherDaySignInDetailStatisticsActivity openDayOfStatistics(AppDriver driver) {
        TourPersonalCenterFragment me = meTab(driver, login(driver));
        me.binding.tvCheckingAttendance.performClick();
        TourTeacherSignStatisticsActivity stats = driver.waitFor(TourTeacherSignStatisticsActivity.class, 3000);
        assertNotNull(stats);
        // Steps back from the current month to last month, where lastMonthSigns put its rows.
        stats.binding.ivMonthLeft.performClick();
        // "2 天" matches the two days seeded by lastMonthSigns. Any other count means the seeding
        // was missing or the month did not change.
        assertTrue(driver.runUntil(() -> "2 天".equals(Steps.text(stats.binding.tvCount2)), 3000));
        stats.binding.rlContainer2.performClick();
        Steps.tapRow(stats.binding.recyclerView2, 0);
        TourTeacherDaySignInDetailStatisticsActivity day = driver.waitFor(TourTeacherDaySignInDetailStatisticsActivity.class, 3000);
        assertNotNull(day);
        return day;
    }

    /** The stand-in's lesson of open class 801 (daily) on the given day. */
    static Map<String, Object> lessonOf801(LocalDate day) {
        for (Map<String, Object> l : rows("lessons")) {
            // The begin time is matched by its ISO date prefix, for example "yyyy-MM-dd HH:mm:ss"
            // starting with day.toString(). The first matching row is returned.
            if ("801".equals(l.get("OpenClassID")) && String.valueOf(l.get("LessonTimeBegin")).startsWith(day.toString())) {
                return l;
            }
        }
        throw new AssertionError("no lesson of 801 on " + day);
    }

    /** An inspection record of the tour teacher for today's lesson of 801 (added once). */
    static Map<String, Object> todayLog() {
        // Looking up the fixed ID first makes later calls return the same row instead of adding
        // another.
        Map<String, Object> log = row("inspectionLogs", "ID", "9801");
        if (log == null) {
            // The log points at today's lesson of 801 at school 200, with empty SignID and
            // LogImages.
            log = Steps.addRow("inspectionLogs", "ID", "9801", "LessonID", lessonOf801(LocalDate.now()).get("LessonID"),
                    "OpenClassID", "801", "SchoolID", "200", "SignID", "", "TeacherID", "403", "AgencyID", "100",
                    "LogText", "课堂秩序良好", "LogImages", "", "CreateTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        }
        return log;
    }

    /** Two signs of the tour teacher at school 200 last month (the 10th, signed in and out, and the 11th, signed in). */
    static LocalDate lastMonthSigns() {
        // The 10th of last month always exists, and so does the 11th used for the second sign.
        LocalDate d10 = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        // Only 9901 is checked, because 9901 and 9902 are always added together.
        if (row("inspectionSigns", "Id", "9901") == null) {
            // The sign times are plain "date HH:mm:ss" strings built from the ISO date.
            String a = d10 + " 08:05:00", b = d10.plusDays(1) + " 08:10:00";
            Steps.addRow("inspectionSigns", "Id", "9901", "SignID", "9901", "SchoolID", "200", "SchoolName", "北京市实验小学",
                    "TeacherID", "403", "AgencyID", "100", "CompanyName", "阳光艺术培训中心", "SignDate", a, "SignIn", 1, "SignInTime", a,
                    "SignOut", 1, "SignOutTime", d10 + " 16:30:00");
            Steps.addRow("inspectionSigns", "Id", "9902", "SignID", "9902", "SchoolID", "200", "SchoolName", "北京市实验小学",
                    "TeacherID", "403", "AgencyID", "100", "CompanyName", "阳光艺术培训中心", "SignDate", b, "SignIn", 1, "SignInTime", b,
                    "SignOut", 0);
        }
        return d10;
    }

    /** Removes today's signs of the tour teacher (each sign-in test starts from a day without one). */
    static void noSignToday() {
        // Only today's rows of teacher 403 are removed. Other teachers' signs and other days'
        // signs, including those from lastMonthSigns, stay.
        rows("inspectionSigns").removeIf(r -> "403".equals(r.get("TeacherID"))
                && String.valueOf(r.get("SignDate")).startsWith(LocalDate.now().toString()));
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The device reports a GPS fix (WGS-84) whose GCJ-02 position is the given one plus the given metres north. */
    static void locateAt(double gcjLat, double gcjLng, double metresNorth) {
        // Dividing by 111320 turns metres into degrees of latitude: 100 m north adds about
        // 0.000898 degrees. Longitude is left unchanged.
        double lat = gcjLat + metresNorth / 111320.0, lng = gcjLng;
        double wLat = lat, wLng = lng;
        // wgs84ToGcj02 has no inverse here, so the WGS-84 point is found by iteration. Each round
        // converts the guess, then subtracts the gap between its GCJ-02 result and the target.
        // Three rounds bring the converted fix close to the target.
        for (int i = 0; i < 3; i++) {
            double[] g = LngLonUtil.wgs84ToGcj02(wLat, wLng);
            wLat -= g[0] - lat;
            wLng -= g[1] - lng;
        }
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(wLat);
        fix.setLongitude(wLng);
        // Android treats a Location as complete only when it has a time, an elapsed-realtime stamp
        // and an accuracy, so all three are set before the fix is posted.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
    }
}
