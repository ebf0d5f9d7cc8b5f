/*
 * Drives the app through Robolectric as the seeded tour teacher and checks each of its jobs end to
 * end: the inspect tab's day list and its filters, signing in and out at a school by location,
 * lesson information, writing and reading inspection records, sign statistics, the me tab and the
 * roll-call state. Each test logs in through TourSteps, taps real views, lets the driver run with
 * run or runUntil, then checks both what the screen shows and the backend rows read through
 * rowsWhere and row. The helpers pick, openSignIn and openLesson hold the shared steps and return
 * a screen only once its data has loaded. pick is static so the rules test can reuse it with its
 * own driver.
 */
package online.pelviro.qxt2.module_tour_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static online.pelviro.qxt2.Steps.box;
import static online.pelviro.qxt2.Steps.dialog;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rowsWhere;
import static online.pelviro.qxt2.Steps.tapRow;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.texts;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.SCHOOL_LAT;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.SCHOOL_LNG;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.indexOf;
import static online.pelviro.qxt2.module_tour_teacher.TourSteps.lessons;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.treelist.Node;
import online.pelviro.qxt2.module_main.activity.SettingActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.LessonInformationActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.LessonTourClassRecordActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TeacherSignStateActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherCourseAndLessonListActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherDaySignInDetailStatisticsActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherMainActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherSignInActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TourTeacherSignStatisticsActivity;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourClassLessonAdapter;
import online.pelviro.qxt2.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourClassRecordFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourPersonalCenterFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourTeacherSignInFragment;

/** The tour teacher's jobs, each from the launcher, logged in as the seeded tour teacher (赵强). */
@RunWith(RobolectricTestRunner.class)
public class TourTeacherJobsTest {
    /**
     * JUnit 4 makes one instance per test method, so each test gets its own driver; every helper
     * here runs through it.
     */
    private final AppDriver driver = new AppDriver(false);

    /** Picks the rows with the given names in the picker on top and confirms. */
    static void pick(AppDriver driver, String... names) {
        SelectSchoolAndClassBottomDialog<?> d = dialog(SelectSchoolAndClassBottomDialog.class);
        // Names are picked in the order given, one tap each, before the single confirm, so one
        // call can choose several rows.
        for (String name : names) {
            // Scans every row and keeps the last one whose shown text contains the name, so a name
            // found in several rows picks the highest index; i stays -1 when no row matches.
            int i = -1;
            for (int k = 0; k < d.adapter.getData().size(); k++) {
                // Matches on the text the row's views show, gathered by texts, not on the
                // adapter's item fields.
                String shown = texts(Steps.row(d.findViewById(R.id.recyclerView), k));
                if (shown.contains(name)) {
                    i = k;
                }
            }
            // Fails with the missing name rather than tapping row -1.
            assertTrue("no row " + name, i >= 0);
            tapRow(d.findViewById(R.id.recyclerView), i);
        }
        // Confirm comes only after all names are tapped; the 1500 ms run gives the screen time to
        // apply the choice before the caller reads it.
        d.findViewById(R.id.tv_confirm).performClick();
        driver.run(1500);
    }

    /** From the inspect tab: picks the school and opens the sign-in screen. */
    private TourTeacherSignInFragment openSignIn(TourClassFragment f) {
        // The sign-in card is GONE until a school is picked, as
        // inspectTheDaysClassesBySchoolAndActivityClass checks, so the pick must come before the
        // tap on llContainerSignIn.
        f.binding.rlSchoolContainer.performClick();
        pick(driver, "北京市实验小学");
        f.binding.llContainerSignIn.performClick();
        TourTeacherSignInActivity signIn = driver.waitFor(TourTeacherSignInActivity.class, 3000);
        assertNotNull(signIn);
        TourTeacherSignInFragment s = Steps.fragment(signIn, TourTeacherSignInFragment.class);
        // The fragment is returned only after its sign entity arrives, so callers can read the
        // punch texts at once; a timeout fails the test here.
        assertTrue(driver.runUntil(() -> s.inspectionSignEntity != null, 3000));
        return s;
    }

    /** From the inspect tab: opens the lesson of 801 shown for the given day. */
    private LessonInformationActivity openLesson(TourClassFragment f, LocalDate day) {
        // The inspect tab opens on today, so the scroll is skipped for today; any other day gets a
        // calendar scroll and 1500 ms to load.
        if (!day.equals(LocalDate.now())) {
            f.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            driver.run(1500);
        }
        // The expected id is read from TourSteps.lessonOf801 for that day, so the check holds
        // whatever id the seed gave the lesson.
        String lessonId = String.valueOf(TourSteps.lessonOf801(day).get("LessonID"));
        // Waits for that exact lesson rather than any lesson, so a list still showing the previous
        // day cannot satisfy the wait.
        assertTrue(driver.runUntil(() -> lessons(f).stream().anyMatch(l -> lessonId.equals(l.getLessonID())), 3000));
        // The row is found by class name; the lessonId check below fails if that row opens a
        // different lesson.
        tapRow(f.binding.recyclerView, indexOf(lessons(f), "趣味编程1班"));
        LessonInformationActivity info = driver.waitFor(LessonInformationActivity.class, 3000);
        assertNotNull(info);
        assertEquals(lessonId, info.lessonId);
        // courseDetail loads after the screen opens and callers read texts from it, so the wait
        // must come before returning.
        assertTrue(driver.runUntil(() -> info.courseDetail != null, 3000));
        return info;
    }

    private TourPersonalCenterFragment meTab(TourTeacherMainActivity home) {
        return TourSteps.meTab(driver, home);
    }

    /** Login as tour teacher opens the tour-teacher home with its three tabs; the inspect tab lists today's lessons. */
    @Test
    public void homeAfterLogin() {
        TourTeacherMainActivity home = TourSteps.login(driver);
        // Three pages in the home pager; the other tests use page 0 for the inspect tab and page 1
        // for the query tab.
        assertEquals(3, home.binding.mViewPager.getAdapter().getCount());
        TourClassFragment f = TourSteps.inspectTab(driver, home);
        String today = LocalDate.now().toString();
        // Every listed lesson must belong to the seeded school; an empty list passes this loop, so
        // the next check makes sure today's lesson is there.
        for (InspectionLogEntity l : lessons(f)) {
            assertEquals("北京市实验小学", l.getSchoolName());
        }
        assertTrue(lessons(f).stream().anyMatch(l -> String.valueOf(TourSteps.lessonOf801(LocalDate.now()).get("LessonID")).equals(l.getLessonID())));
        // today is the failure message, so a failing run shows which date lacked the class.
        assertTrue(today, texts(f.binding.recyclerView).contains("趣味编程1班"));
        ViewGroup tags = row(f.binding.recyclerView, 0).findViewById(R.id.flow_tag_layout2);   // status tags flow side by side, padded in their outline
        // The first row must hold at least two tags, or getChildAt(1) is null; oneLine then
        // compares their boxes.
        assertTrue(Steps.oneLine(box(tags.getChildAt(0)), box(tags.getChildAt(1))));
        // A first tag narrower than the tag layout shows tags take their content's width instead
        // of filling the row.
        assertTrue(tags.getChildAt(0).getWidth() < tags.getWidth());
        assertTrue(Steps.padded(tags.getChildAt(0).findViewById(R.id.label_category_btn)));
    }

    /** The day's lessons, narrowed to a school (which shows the sign-in card) and to an activity class. */
    @Test
    public void inspectTheDaysClassesBySchoolAndActivityClass() {
        TourClassFragment f = TourSteps.inspectTab(driver, TourSteps.login(driver));
        // With no school picked, the sign-in card stays GONE; the pick below is what makes it
        // VISIBLE.
        assertEquals(View.GONE, f.binding.llContainerSignIn.getVisibility());
        f.binding.rlSchoolContainer.performClick();
        pick(driver, "北京市实验小学");
        assertEquals("北京市实验小学", text(f.binding.tvSchoolName));
        assertEquals(View.VISIBLE, f.binding.llContainerSignIn.getVisibility());

        f.binding.rlOpenclassContainer.performClick();
        pick(driver, "趣味编程1班");
        // tvClassNum shows only once an activity class is picked.
        assertEquals(View.VISIBLE, f.binding.tvClassNum.getVisibility());
        // Checked non-empty first so the loop below cannot pass on an empty list.
        assertFalse(lessons(f).isEmpty());
        for (InspectionLogEntity l : lessons(f)) {
            assertEquals("趣味编程1班", l.getActiveClassName());
        }
    }

    /** Another day drops the school and activity-class filters: that day's lessons of every class are listed. */
    @Test
    public void anotherDayListsAllItsLessons() {
        TourClassFragment f = TourSteps.inspectTab(driver, TourSteps.login(driver));
        f.binding.rlSchoolContainer.performClick();
        pick(driver, "北京市实验小学");
        f.binding.rlOpenclassContainer.performClick();
        pick(driver, "趣味编程1班");
        // Walks back from yesterday to the nearest Monday, Wednesday or Friday, so the day is
        // always in the past and at most 3 days back: for a Monday today it goes Sunday, Saturday,
        // then Friday.
        LocalDate day = LocalDate.now().minusDays(1);   // 创意美术A班 has lessons on Monday, Wednesday and Friday
        while (!EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY).contains(day.getDayOfWeek())) {
            day = day.minusDays(1);
        }
        f.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        driver.run(1500);
        // The school label is back to its placeholder text, showing the day change dropped the
        // school filter; another class's lesson appearing shows the class filter went too.
        assertEquals("学校", text(f.binding.tvSchoolName));
        assertTrue(lessons(f).stream().anyMatch(l -> "创意美术A班".equals(l.getActiveClassName())));
    }

    /** After a day without classes, a day whose requests fail (network gone) shows a message and no crash. */
    @Test
    public void failedDayAfterADayWithoutClasses() {
        TourClassFragment f = TourSteps.inspectTab(driver, TourSteps.login(driver));
        // The wait below asserts that 60 days back lists no lessons, so the failing load starts
        // from an empty list.
        LocalDate empty = LocalDate.now().minusDays(60);
        f.binding.calendarView.scrollToCalendar(empty.getYear(), empty.getMonthValue(), empty.getDayOfMonth());
        assertTrue(driver.runUntil(() -> lessons(f).isEmpty(), 3000));
        // Lets the empty day's load finish before requests begin to fail, so the failure comes
        // from the next load alone.
        driver.run(1000);
        AppDriver.resetBackend();   // the backend is gone: every request now fails
        // The tap on flCurrent starts a new load; with every request failing, the test expects a
        // toast and a list that stays empty.
        f.binding.flCurrent.performClick();
        driver.run(2000);
        assertNotNull(Steps.toast());
        assertTrue(lessons(f).isEmpty());
    }

    /** At the school (by the device's location) the tour teacher signs in, then out; the stand-in stores both. */
    @Test
    public void signInAndOutAtTheSchoolByLocation() {
        // Clears today's signs so the screen starts at the sign-in label; the grant comes before
        // the screen opens because the screen checks the permission on opening, as the rules test
        // shows.
        TourSteps.noSignToday();
        TourSteps.grantLocation();
        TourTeacherSignInFragment s = openSignIn(TourSteps.inspectTab(driver, TourSteps.login(driver)));
        assertEquals("到校打卡", text(s.binding.tvPunchCard));
        // 100 m from the school is inside the sign range; the rules test shows 800 m is outside
        // it.
        TourSteps.locateAt(SCHOOL_LAT, SCHOOL_LNG, 100);
        driver.run(500);
        assertEquals("已进入地图定位打卡范围", text(s.binding.tvDistant));

        s.binding.llPunchCardContainer.performClick();
        assertTrue(driver.runUntil(() -> "离校打卡".equals(text(s.binding.tvPunchCard)), 3000));
        assertEquals("已打卡", text(s.binding.tvSchoolTimeCheck));
        // The last of teacher 403's sign rows is taken as the one this tap stored.
        List<Map<String, Object>> signs = rowsWhere("inspectionSigns", "TeacherID", "403");
        Map<String, Object> sign = signs.get(signs.size() - 1);
        assertEquals("200", sign.get("SchoolID"));
        assertTrue(String.valueOf(sign.get("SignDate")).startsWith(LocalDate.now().toString()));

        s.binding.llPunchCardContainer.performClick();
        assertTrue(driver.runUntil(() -> "更新打卡".equals(text(s.binding.tvPunchCard)), 3000));
        // The map fetched before the sign-out is checked again, so the test expects the sign-out
        // to change that same stored row rather than add another.
        assertEquals(1, sign.get("SignOut"));
        assertEquals("已打卡", text(s.binding.tvFinishClassCheck));
    }

    /** Tapping a lesson opens the inspected lesson's information. */
    @Test
    public void inspectedLessonInformation() {
        LessonInformationActivity info = openLesson(TourSteps.inspectTab(driver, TourSteps.login(driver)), LocalDate.now());
        assertEquals("趣味编程 趣味编程1班", text(info.binding.tvClassName));
        assertEquals("北京市实验小学", text(info.binding.tvAttendSchool));
        // Two students, the same two the roll-call test lists for this lesson.
        assertEquals("2人", text(info.binding.tvCourseStudentCount));
        // Only the shape of the lesson count text is checked, not its numbers.
        assertTrue(text(info.binding.tvCourseCount).matches("第\\d+节/共\\d+节"));
    }

    /** An inspection record with an image is written for yesterday's lesson; the stand-in stores the text and the uploaded file's id. */
    @Test
    public void writeAnInspectionRecordWithAnImage() throws Exception {
        // Yesterday's lesson has already started, so the record screen opens editable; a future
        // lesson is refused, as the rules test shows.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        String lessonId = String.valueOf(TourSteps.lessonOf801(yesterday).get("LessonID"));
        LessonInformationActivity info = openLesson(TourSteps.inspectTab(driver, TourSteps.login(driver)), yesterday);
        info.binding.llTourClassRecord.performClick();
        LessonTourClassRecordActivity record = driver.waitFor(LessonTourClassRecordActivity.class, 3000);
        assertNotNull(record);
        assertTrue(record.canModify);
        assertEquals(View.VISIBLE, record.binding.btnConfirm.getVisibility());
        // Before saving, the read-only record text is hidden; after saving it shows and canModify
        // turns false.
        assertFalse(record.binding.tvRecord.getVisibility() == View.VISIBLE);

        record.binding.etRecord.setContentText("学生专注，教具齐全");
        // An 8×8 PNG is written to the app's cache so the record carries a real file to upload;
        // its name is checked in the files table later.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tour-record.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        // The image goes straight into the adapter, bypassing the media picker screen.
        record.adapter.setData(List.of(media));

        record.binding.btnConfirm.performClick();
        // The confirm button opens a dialog; its 确定 button is what saves.
        Steps.clickText(driver, Steps.dialogView(), "确定");
        driver.run(1500);
        // The save is asynchronous, so this waits up to 4000 ms for a log row with this lesson id.
        assertTrue(driver.runUntil(() -> !rowsWhere("inspectionLogs", "LessonID", lessonId).isEmpty(), 4000));
        Map<String, Object> log = rowsWhere("inspectionLogs", "LessonID", lessonId).get(0);
        assertEquals("学生专注，教具齐全", log.get("LogText"));
        // LogImages holds the id of a files row, not a path, so the image was uploaded before the
        // log was stored.
        Map<String, Object> file = row("files", "id", log.get("LogImages"));
        assertNotNull("stored image is an uploaded file id: " + log.get("LogImages"), file);
        assertEquals("tour-record.png", file.get("fileName"));
        assertTrue(driver.runUntil(() -> record.binding.tvRecord.getVisibility() == View.VISIBLE, 3000));
        assertEquals("学生专注，教具齐全", text(record.binding.tvRecord));
        assertFalse(record.canModify);
        // The information screen left behind must update its record status to 已填写 without being
        // reopened.
        assertTrue(driver.runUntil(() -> "已填写".equals(text(info.binding.tvStatusTourClassRecord)), 3000));
    }

    /** "Inspection records" in the me tab shows this term's records as school - class - lesson; a lesson opens its record read-only. */
    @Test
    public void inspectionHistoryByTerm() {
        // todayLog seeds a log for today's lesson and returns it; its LessonID is then looked for
        // among the tree's nodes.
        Map<String, Object> log = TourSteps.todayLog();
        TourPersonalCenterFragment me = meTab(TourSteps.login(driver));
        me.binding.tvTourClassRecord.performClick();
        TourTeacherCourseAndLessonListActivity list = driver.waitFor(TourTeacherCourseAndLessonListActivity.class, 3000);
        assertNotNull(list);
        assertTrue(driver.runUntil(() -> list.adapter != null, 3000));
        // visibleNodes is the shown, flattened tree: school at index 0, activity class at 1, then
        // the class's lesson nodes.
        List<Node> shown = list.adapter.visibleNodes;
        assertEquals("北京市实验小学", shown.get(0).name);
        assertEquals("趣味编程1班", shown.get(1).name);
        // Keeps the last node whose id equals the log's LessonID; lesson > 1 then shows it sits
        // below the class row.
        int lesson = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (log.get("LessonID").equals(shown.get(i).id)) {
                lesson = i;
            }
        }
        assertTrue("lesson node shown", lesson > 1);
        assertTrue(shown.get(lesson).name.matches("第\\d+节"));
        for (int i : new int[] {1, lesson}) {   // one line: the mark left of the name, 查看 right of it
            View r = row(list.binding.recyclerView, i);
            int[] name = box(r.findViewById(R.id.tv_name));
            // Indexes 0 and 2 of a box are compared as left and right edges: the lesson row's 查看
            // must start at or after the name's right edge, the class row's arrow must end at or
            // before the name's left edge.
            int[] side = box(r.findViewById(i == lesson ? R.id.tv_look : R.id.iv_arrow));
            assertTrue("row " + i + " on one line", Steps.oneLine(side, name));
            assertTrue("row " + i + " order", i == lesson ? side[0] >= name[2] : side[2] <= name[0]);
        }
        View classRow = row(list.binding.recyclerView, 1);
        // Index 1 is the divider's top and index 3 the name's bottom, so the divider must start at
        // or below the name.
        int[] line = box(classRow.findViewById(R.id.line));
        assertTrue("divider under the row", line[1] >= box(classRow.findViewById(R.id.tv_name))[3]);
        // The divider must span the row's width less its left and right padding exactly: a 1080 px
        // row with 16 px padding each side needs a 1048 px line.
        assertEquals("divider full width", classRow.getWidth() - classRow.getPaddingLeft() - classRow.getPaddingRight(), line[2] - line[0]);
        tapRow(list.binding.recyclerView, lesson);
        LessonTourClassRecordActivity record = driver.waitFor(LessonTourClassRecordActivity.class, 3000);
        assertNotNull(record);
        // Opened from history, the record is read-only whatever the lesson's time.
        assertFalse(record.canModify);
        assertTrue(driver.runUntil(() -> "课堂秩序良好".equals(text(record.binding.tvRecord)), 3000));

        Steps.back(driver, record);   // 选择学期 → 上学期 has no records: the empty view is centred where the list was
        list.titleBar.rightText.performClick();
        // The term picker is a PopupWindow, not a dialog, so it is fetched as Robolectric's latest
        // popup window.
        View term = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        term.findViewById(R.id.tv_tag1).performClick();
        term.findViewById(R.id.btn_confirm).performClick();
        assertTrue(driver.runUntil(() -> list.binding.rlEmpty.getVisibility() == View.VISIBLE, 3000));
        // A further 300 ms lets layout settle after the empty view appears, before the boxes are
        // measured.
        driver.run(300);
        int[] area = box(list.binding.recyclerView);
        int[] empty = box((View) list.binding.ivEmpty.getParent());
        // Centring is checked by comparing sums of opposite edges, each twice a centre, within 2
        // px: a list spanning 0..1000 and an empty view spanning 300..700 both sum to 1000.
        assertTrue("empty view centred", Math.abs(area[0] + area[2] - empty[0] - empty[2]) <= 2
                && Math.abs(area[1] + area[3] - empty[1] - empty[3]) <= 2);
        int[] hint = box(list.binding.tvEmpty);
        // Only the hint's horizontal centre is checked.
        assertTrue("暂无数据 centred", Math.abs(area[0] + area[2] - hint[0] - hint[2]) <= 2);
    }

    /** The query tab lists the day's inspected lessons only; a tap opens the lesson. */
    @Test
    public void searchInspectionRecordsByDay() {
        Map<String, Object> log = TourSteps.todayLog();
        TourTeacherMainActivity home = TourSteps.login(driver);
        // Page 1 of the pager is the query tab.
        home.binding.mViewPager.setCurrentItem(1);
        TourClassRecordFragment f = Steps.fragment(home, TourClassRecordFragment.class);
        TourClassLessonAdapter adapter = (TourClassLessonAdapter) f.binding.recyclerView.getAdapter();
        // todayLog guarantees at least one inspected lesson today, so the wait ends once the query
        // list has loaded.
        assertTrue(driver.runUntil(() -> adapter.getData().size() > 0, 3000));
        List<InspectionLogEntity> rows = adapter.getData();
        // Each listed lesson must have a log row, so lessons without a record must not be listed.
        for (InspectionLogEntity l : rows) {
            assertFalse(rowsWhere("inspectionLogs", "LessonID", l.getLessonID()).isEmpty());
        }
        int i = indexOf(rows, "趣味编程1班");
        // The class's row is the lesson todayLog wrote a log for.
        assertEquals(log.get("LessonID"), rows.get(i).getLessonID());
        tapRow(f.binding.recyclerView, i);
        LessonInformationActivity info = driver.waitFor(LessonInformationActivity.class, 3000);
        assertNotNull(info);
        assertTrue(driver.runUntil(() -> "已填写".equals(text(info.binding.tvStatusTourClassRecord)), 3000));
    }

    /** With another day picked in the query tab, a record written meanwhile reloads that day's records, not today's. */
    @Test
    public void queryTabKeepsItsDayAfterARecordIsWritten() {
        // A log for today makes today's query list non-empty, so the switch to yesterday shows as
        // the list going empty.
        TourSteps.todayLog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        String lessonId = String.valueOf(TourSteps.lessonOf801(yesterday).get("LessonID"));
        TourTeacherMainActivity home = TourSteps.login(driver);
        TourClassFragment inspect = TourSteps.inspectTab(driver, home);
        home.binding.mViewPager.setCurrentItem(1);
        TourClassRecordFragment q = Steps.fragment(home, TourClassRecordFragment.class);
        TourClassLessonAdapter adapter = (TourClassLessonAdapter) q.binding.recyclerView.getAdapter();
        assertTrue(driver.runUntil(() -> adapter.getData().size() > 0, 3000));
        q.binding.calendarView.scrollToCalendar(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        // Yesterday has no log yet, so the query list empties.
        assertTrue(driver.runUntil(() -> adapter.getData().isEmpty(), 3000));

        home.binding.mViewPager.setCurrentItem(0);
        // The record is written from the inspect tab while the query tab still shows yesterday.
        openLesson(inspect, yesterday).binding.llTourClassRecord.performClick();
        LessonTourClassRecordActivity record = driver.waitFor(LessonTourClassRecordActivity.class, 3000);
        assertNotNull(record);
        record.binding.etRecord.setContentText("学生专注");
        record.binding.btnConfirm.performClick();
        Steps.clickText(driver, Steps.dialogView(), "确定");
        assertTrue(driver.runUntil(() -> !rowsWhere("inspectionLogs", "LessonID", lessonId).isEmpty(), 4000));
        // Gives the query tab time to reload after the save.
        driver.run(1000);
        // Exactly one row, yesterday's new log; a reload of today would show today's seeded log
        // instead.
        assertEquals(1, adapter.getData().size());
        assertEquals(lessonId, adapter.getData().get(0).getLessonID());
    }

    /** "Attendance statistics" in the me tab counts last month's signs: schools, days, sign-ins, sign-outs. */
    @Test
    public void monthlySignStatistics() {
        // lastMonthSigns seeds signs in the previous month and returns a date in it, used as d10
        // by other tests.
        TourSteps.lastMonthSigns();
        TourPersonalCenterFragment me = meTab(TourSteps.login(driver));
        me.binding.tvCheckingAttendance.performClick();
        TourTeacherSignStatisticsActivity stats = driver.waitFor(TourTeacherSignStatisticsActivity.class, 3000);
        assertNotNull(stats);
        // One step left moves the statistics from the current month to the seeded month.
        stats.binding.ivMonthLeft.performClick();
        assertTrue(driver.runUntil(() -> "2 天".equals(text(stats.binding.tvCount2)), 3000));
        // The seeded month counts 1 school, 2 days, 2 sign-ins and 1 sign-out.
        assertEquals("1 所", text(stats.binding.tvCount1));
        assertEquals("2 次", text(stats.binding.tvCount3));
        assertEquals("1 次", text(stats.binding.tvCount4));
        // The first step right returns to the current month; the second would pass it and is
        // refused with a toast.
        stats.binding.ivMonthRight.performClick();
        stats.binding.ivMonthRight.performClick();
        driver.run(500);
        assertEquals("不能选择未来的日子", Steps.toast());
    }

    /** A day of the statistics opens that day's sign records under the month's calendar. */
    @Test
    public void dailySignRecords() {
        LocalDate d10 = TourSteps.lastMonthSigns();
        TourTeacherDaySignInDetailStatisticsActivity day = TourSteps.openDayOfStatistics(driver);
        assertEquals(d10.getMonthValue(), day.month);
        // openDayOfStatistics opens day 10 of the seeded month, which holds one sign, 9901.
        assertEquals(10, day.day);
        assertTrue(driver.runUntil(() -> day.signRecords.size() > 0, 3000));
        assertEquals(1, day.signRecords.size());
        assertEquals("9901", day.signRecords.get(0).getSignID());
    }

    /** The me tab shows the tour teacher and the agency, also after a tab round trip that remakes both pages' views, and opens the settings. */
    @Test
    public void personalCenter() {
        TourTeacherMainActivity home = TourSteps.login(driver);
        // This first fragment is not checked; only the one fetched after the round trip to the
        // inspect tab is.
        meTab(home);
        home.binding.mViewPager.setCurrentItem(0);
        TourSteps.inspectTab(driver, home);
        TourPersonalCenterFragment me = meTab(home);
        assertEquals("赵强", text(me.binding.tvUserName));
        assertEquals("阳光艺术培训中心", text(me.binding.tvUserGrade));
        me.binding.rlSetting.performClick();
        assertNotNull(driver.waitFor(SettingActivity.class, 3000));
    }

    /** The roll-call state of an inspected lesson lists its students (passed as an object through ARouter's JSON service). */
    @Test
    public void studentsRollCallState() {
        LessonInformationActivity info = openLesson(TourSteps.inspectTab(driver, TourSteps.login(driver)), LocalDate.now());
        info.binding.tvSign.performClick();
        TeacherSignStateActivity state = driver.waitFor(TeacherSignStateActivity.class, 3000);
        assertNotNull(state);
        // studentList is filled from the data passed when the screen opens, so null here means
        // nothing was passed.
        assertNotNull("student list passed", state.studentList);
        // Two students, matching the 2人 shown on the lesson information screen.
        assertEquals(2, state.studentList.size());
        assertTrue(text(state.binding.tvCourseName).startsWith("趣味编程 趣味编程1班"));
        String shown = texts(state.binding.recyclerView);
        assertTrue(shown, shown.contains("王小明") && shown.contains("李小红"));
        for (StudentSignInItem s : state.studentList) {   // the portrait goes by the sex code
            // One of the two named students expects M and the other F; the student's name is the
            // failure message.
            assertEquals(s.getStudentName(), "王小明".equals(s.getStudentName()) ? "M" : "F", s.getSex());
        }
    }
}
