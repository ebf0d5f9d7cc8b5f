/*
 * These Robolectric tests check the guards on the teacher's lesson screens by driving the real app
 * through one AppDriver. Each test logs in with TeachingSteps.login, then seeds or edits rows of
 * the tables that Steps keeps, such as lessons, teacherSigns, studentSignIns and teacherEvaluates.
 * It opens a screen by ARouter path or by clicking bound views, and asserts on dialog or toast
 * text and on whether those rows changed. Lessons are picked by a day offset from today, so the
 * tests hold on any run date. Rows edited by one test can be seen by later tests unless they are
 * put back.
 */
package online.pelviro.qxt2.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rowsWhere;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.texts;
import static online.pelviro.qxt2.Steps.toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureConfig;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.module_teacher.activity.AddAndModifyAttentionsAndRequestsActivity;
import online.pelviro.qxt2.module_teacher.activity.CourseAttentionsAndRequestsActivity;
import online.pelviro.qxt2.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt2.module_teacher.activity.EvaluationForStudentAfterClassActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherCourseSignInActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherHeadImgShowActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherSignStudentAttendanceActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherSignStudentAttendanceModifyActivity;
import online.pelviro.qxt2.module_teacher.fragment.SchoolTeachingFragment;
import online.pelviro.qxt2.module_teacher.fragment.TeacherCourseSignInFragment;

/** The rules the teacher's jobs rest on: the guards of a lesson, time windows, the punch range, the roll-call statuses, input checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TeacherRulesTest {
    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * driver and its own list of shown screens.
     */
    private final AppDriver driver = new AppDriver(false);

    /** A stopped lesson refuses the roll call. */
    @Test
    public void stoppedLessonRefusesTheRollCall() {
        TeachingSteps.login(driver);
        Map<String, Object> stopped = TeachingSteps.lesson("801", -3);
        // Set on the shared lesson row before the screen opens, so the screen loads the lesson
        // already stopped.
        stopped.put("Stopped", true);
        // Page type 2 is the teaching page in TeachingSteps.openLesson.
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(stopped));
        assertTrue(info.isStopped);
        info.binding.llPhoto6.performClick();
        driver.run(300);
        // The refusal shows in a dialog rather than a toast, so the dialog's texts are searched.
        assertTrue(texts(Steps.dialogView()).contains("本节课已停课，无法进行上课相应操作"));
        // The refused click must leave this screen on top.
        assertTrue(driver.current instanceof CourseInformationActivity);
        // Put back so later tests that read the same lesson row do not see it stopped.
        stopped.put("Stopped", false);
    }

    /** A lesson not yet begun refuses the roll call with its own hint (the navigation to the same screen is blocked by the app's interceptor). */
    @Test
    public void lessonNotBegunRefusesTheRollCall() {
        TeachingSteps.login(driver);
        CourseInformationActivity future = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(TeachingSteps.lesson("801", 3)));
        future.binding.llPhoto6.performClick();
        driver.run(300);
        assertTrue(texts(Steps.dialogView()).contains("当前课程还签到，请在签到后进行点名"));
        // An identity check, stricter than instanceof: a second CourseInformationActivity opened
        // on top would also fail it.
        assertTrue(driver.current == future);
    }

    /** Requirements and notes can be edited only before the lesson begins, and never saved empty. */
    @Test
    public void notesAreEditableOnlyBeforeClassAndNotEmpty() {
        TeachingSteps.login(driver);
        Map<String, Object> begun = TeachingSteps.lesson("801", -4);
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 0, TeachingSteps.id(begun));
        info.binding.llCourseAttention.performClick();
        CourseAttentionsAndRequestsActivity viewer = TeachingSteps.expect(driver, CourseAttentionsAndRequestsActivity.class);
        viewer.binding.btnAddAttentions.performClick();
        driver.run(300);
        assertEquals("注意事项可编辑时间截止到该节课的上课前", toast());
        assertTrue(driver.current == viewer);

        // The editor is opened straight by its route for a lesson four days ahead, so the time
        // guard passes and only the empty-content check can refuse the save.
        String later = TeachingSteps.id(TeachingSteps.lesson("801", 4));
        ARouter.getInstance().build("/teacher/add_and_modify_attentions_and_requests").withInt("contentType", 1)
                .withString("content", "").withString("lessonId", later).navigation();
        AddAndModifyAttentionsAndRequestsActivity editor = TeachingSteps.expect(driver, AddAndModifyAttentionsAndRequestsActivity.class);
        editor.titleBar.rightText.performClick();
        driver.run(300);
        assertEquals("请填写注意事项", toast());
        assertFalse(editor.isFinishing());
        // The seeded note is empty, so still finding "" shows the empty save reached nothing.
        assertEquals("", Steps.row("lessons", "LessonID", later).get("Note"));
    }

    /** Outside the 500 m circle the punch does nothing. */
    @Test
    public void punchNeedsTheSchoolsCircle() {
        TeachingSteps.login(driver);
        Map<String, Object> lesson = TeachingSteps.lesson("801", 0);
        Steps.rows("teacherSigns").removeIf(s -> TeachingSteps.id(lesson).equals(s.get("lessonId")));
        TeacherCourseSignInFragment punch = openPunch(TeachingSteps.id(lesson));
        // 0.009 degrees of latitude north is about 0.009 × 111320 ≈ 1002 m, well outside the 500 m
        // circle.
        TeacherJobsTest.fix(driver.current, 39.9087 + 0.009, 116.3975);
        // The regex rewrites whatever metre count is shown to 1000, so rounding of the computed
        // distance cannot break the check.
        assertEquals("未进入打卡范围(相距1000米)", text(punch.binding.tvDistant).replaceAll("相距\\d+米", "相距1000米"));
        assertFalse(punch.inPunchRange);
        punch.binding.llPunchCardContainer.performClick();
        driver.run(500);
        assertTrue(rowsWhere("teacherSigns", "lessonId", TeachingSteps.id(lesson)).isEmpty());
    }

    /** On a day other than the lesson's the punch is closed, even at the school. */
    @Test
    public void punchOnlyOnTheLessonsDay() {
        TeachingSteps.login(driver);
        TeacherCourseSignInFragment tomorrow = openPunch(TeachingSteps.id(TeachingSteps.lesson("801", 1)));
        // The fix is exactly on the school's coordinates, so the refusal comes only from the
        // lesson being tomorrow.
        TeacherJobsTest.fix(driver.current, 39.9087, 116.3975);
        assertEquals("不可打卡", text(tomorrow.binding.tvPunchCard));
        assertFalse(tomorrow.inPunchRange);
    }

    /**
     * A student not yet called ("80") is marked present by default; a status chosen before (here
     * NoSignIn, "未签到") is kept as it is; a class without students cannot be called.
     */
    @Test
    public void rollCallStatuses() {
        TeachingSteps.login(driver);
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("801", -5));
        // Earlier sign rows of the lesson are cleared. Only student 601 is then seeded, which
        // leaves 600 with no row so that the default applies to it.
        Steps.rows("studentSignIns").removeIf(s -> lessonId.equals(s.get("lessonId")));
        Steps.addRow("studentSignIns", "id", "9701", "lessonId", lessonId, "studentId", "601", "signInStatus", "NoSignIn",
                "signInStatusName", "未签到", "teacherId", "401");
        ARouter.getInstance().build("/teacher/sign_student_attendance_modify").withString("lessonId", lessonId)
                .withString("OpenClassID", "801").withString("CourseName", "趣味编程 趣味编程1班").navigation();
        TeacherSignStudentAttendanceModifyActivity call = TeachingSteps.expect(driver, TeacherSignStudentAttendanceModifyActivity.class);
        // Both enrolled students, 600 and 601, must be listed before the statuses are checked.
        assertTrue(driver.runUntil(() -> call.attendanceAdapter.getData().size() == 2, 3000));
        Steps.row(call.binding.recyclerView, 0);
        Steps.row(call.binding.recyclerView, 1);
        for (StudentSignInItem item : call.attendanceAdapter.getData()) {
            // The assertion message is the student id, so a failure names the student whose status
            // was wrong.
            assertEquals(item.getStudentId(), "601".equals(item.getStudentId()) ? "NoSignIn" : "Normal", item.getSignInStatus());
        }
        call.titleBar.rightText.performClick();
        // A successful save finishes the roll-call screen. The rows are read only after that.
        assertTrue(driver.runUntil(call::isFinishing, 3000));
        assertEquals("NoSignIn", TeachingSteps.status(lessonId, "601"));
        assertEquals("Normal", TeachingSteps.status(lessonId, "600"));
        TeachingSteps.expect(driver, TeacherSignStudentAttendanceActivity.class);

        // The day offset always lands on a Tuesday. With Monday as 1, a Monday gives 14 − 1 + 2 =
        // 15 days and a Sunday gives 14 − 7 + 2 = 9. In every case d + 16 − d is 16, which is 2
        // mod 7.
        String empty = TeachingSteps.id(TeachingSteps.lesson("802", 14 - LocalDate.now().getDayOfWeek().getValue() + 2));
        // Taking the screen count first lets expectNew insist on a second roll-call screen, not
        // the one already finished.
        int before = driver.shown.size();
        ARouter.getInstance().build("/teacher/sign_student_attendance_modify").withString("lessonId", empty)
                .withString("OpenClassID", "802").withString("CourseName", "校园足球 校园足球B班").navigation();
        TeacherSignStudentAttendanceModifyActivity none = TeachingSteps.expectNew(driver, TeacherSignStudentAttendanceModifyActivity.class, before);
        none.titleBar.rightText.performClick();
        driver.run(300);
        assertEquals("该课程无学生", toast());
    }

    /** The month statistics cannot move into a future month. */
    @Test
    public void monthStatisticsStopAtTheCurrentMonth() {
        TeachingSteps.login(driver);
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics").navigation();
        TeacherMonthSignDetailStatisticsActivity month = TeachingSteps.expect(driver, TeacherMonthSignDetailStatisticsActivity.class);
        month.binding.ivMonthRight.performClick();
        assertEquals("不能选择未来的日子", toast());
        // The first seven characters of today's ISO date are its year-month prefix, which the
        // label must still show after the click.
        assertEquals(LocalDate.now().toString().substring(0, 7), text(month.binding.tvYearAndMonth));
    }

    /** A student evaluation needs a rating and a text; an incomplete one is not sent. */
    @Test
    public void evaluationNeedsRatingAndText() {
        TeachingSteps.login(driver);
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("801", -6));
        Steps.rows("teacherEvaluates").removeIf(e -> lessonId.equals(e.get("lessonId")));
        // A mutable ArrayList holding one student, since withStringArrayList takes an ArrayList.
        java.util.ArrayList<String> students = new java.util.ArrayList<>(java.util.Arrays.asList("600"));
        ARouter.getInstance().build("/teacher/evaluation_for_student_after_class").withBoolean("isOnlyLook", false)
                .withBoolean("IsSummaryEvaluate", false).withString("lessonId", lessonId).withString("OpenClassID", "801")
                .withStringArrayList("studentIdList", students).withBoolean("isCanChange", true).navigation();
        EvaluationForStudentAfterClassActivity evaluate = TeachingSteps.expect(driver, EvaluationForStudentAfterClassActivity.class);
        // With text but no rating, the rating hint comes first.
        evaluate.binding.etEvaluate.setContentText("认真");
        evaluate.binding.btnSubmit.performClick();
        assertEquals("请对学生进行评价", toast());
        // Now the rating is set and the text is cleared, so only the missing-content check can
        // refuse.
        evaluate.binding.ratingBar.setRating(3);
        evaluate.binding.etEvaluate.setContentText("");
        evaluate.binding.btnSubmit.performClick();
        assertEquals("请输入评价内容", toast());
        driver.run(300);
        // Neither incomplete submit may have written an evaluation row for the lesson.
        assertTrue(rowsWhere("teacherEvaluates", "lessonId", lessonId).isEmpty());
    }

    /** Only a JPEG or PNG picture becomes the head photo. */
    @Test
    public void headPhotoMustBeJpegOrPng() throws Exception {
        TeachingSteps.login(driver);
        ARouter.getInstance().build("/teacher/user_head_img_show").withInt("sex", 0).navigation();
        TeacherHeadImgShowActivity head = TeachingSteps.expect(driver, TeacherHeadImgShowActivity.class);
        Object before = row("users", "id", "502").get("avatar");
        // The picker result is delivered straight to onActivityResult with a GIF, skipping the
        // real picture picker.
        head.onActivityResult(PictureConfig.CHOOSE_REQUEST, android.app.Activity.RESULT_OK, TeacherClassworkAndAccountJobsTest.picked("image/gif"));
        driver.run(500);
        assertEquals("请选择图片类型", toast());
        assertEquals(before, row("users", "id", "502").get("avatar"));
        assertFalse(head.isFinishing());
    }

    /** The schedule writes a lesson over midnight as two dates with their times, and a lesson on this date a year ago is not marked today. */
    @Test
    public void scheduleLabelsTheLessonsDays() {
        TeacherMainActivity home = TeachingSteps.login(driver);
        LocalDate day = LocalDate.now().plusDays(1);
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        // Tomorrow's lesson is moved to 23:30. TeachingSteps.begins gives it one hour, so it ends
        // at 00:30 the next day.
        String late = TeachingSteps.id(TeachingSteps.begins(TeachingSteps.lesson("801", 1), day.atTime(23, 30)));
        // An older lesson of the same class is moved to 10:00 on this date one year back.
        String old = TeachingSteps.id(TeachingSteps.begins(TeachingSteps.lesson("801", -7), yearAgo.atTime(10, 0)));
        // Page 1 of the home pager holds the schedule fragment.
        home.binding.mViewPager.setCurrentItem(1);
        driver.run(500);
        SchoolTeachingFragment schedule = Steps.fragment(home, SchoolTeachingFragment.class);
        schedule.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        // Scrolling the calendar reloads the list asynchronously, so the test waits until the
        // moved lesson appears.
        assertTrue(driver.runUntil(() -> TeacherJobsTest.position(schedule.adapter.getData(), late) >= 0, 3000));
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM月dd日");
        // A lesson crossing midnight is labelled with both dates, each with its own time.
        assertEquals(md.format(day) + " 23:30 - " + md.format(day.plusDays(1)) + " 00:30",
                text(row(schedule.binding.recyclerView, TeacherJobsTest.position(schedule.adapter.getData(), late)).findViewById(R.id.tv_course_time)));
        schedule.binding.calendarView.scrollToCalendar(yearAgo.getYear(), yearAgo.getMonthValue(), yearAgo.getDayOfMonth());
        assertTrue(driver.runUntil(() -> TeacherJobsTest.position(schedule.adapter.getData(), old) >= 0, 3000));
        // A lesson within one day is labelled with one date and a plain time range.
        assertEquals(md.format(yearAgo) + " 10:00 - 11:00",
                text(row(schedule.binding.recyclerView, TeacherJobsTest.position(schedule.adapter.getData(), old)).findViewById(R.id.tv_course_time)));
    }

    /**
     * Opens the punch screen for a lesson of class 801 and returns its fragment once the lesson
     * details have loaded. Callers may set a location fix only after that.
     */
    private TeacherCourseSignInFragment openPunch(String lessonId) {
        // Counting the shown screens first lets expectNew wait for a sign-in screen opened by this
        // call.
        int before = driver.shown.size();
        ARouter.getInstance().build("/teacher/course_sign_in").withString("lessonId", lessonId).withString("OpenClassID", "801")
                .withString("posName", "北京市实验小学").navigation();
        TeacherCourseSignInActivity sign = TeachingSteps.expectNew(driver, TeacherCourseSignInActivity.class, before);
        TeacherCourseSignInFragment punch = Steps.fragment(sign, TeacherCourseSignInFragment.class);
        // Range and day checks depend on lessonDetails, so assertions before it is set would be
        // meaningless.
        assertTrue(driver.runUntil(() -> punch.lessonDetails != null, 3000));
        return punch;
    }
}
