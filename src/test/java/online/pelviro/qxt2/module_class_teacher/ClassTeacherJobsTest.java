/*
 * Runs the class teacher's everyday screens end to end under Robolectric, each test logging in
 * through the launcher as the seeded class teacher. Shared helpers open the course tab once it has
 * data, find list rows by a predicate and open student or leave-request details. Tests read and
 * change the seeded back-end rows through Steps.row, and the app sees those changes on its next
 * load. addPendingLeave, leaveList and openLeave are package-level statics so
 * ClassTeacherRulesTest can reuse them. Most steps wait with driver.runUntil or driver.waitFor and
 * assert on the boolean or non-null result.
 */
package online.pelviro.qxt2.module_class_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static online.pelviro.qxt2.Steps.CLASS_TEACHER;
import static online.pelviro.qxt2.Steps.dialog;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.tapRow;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.texts;

import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_class_teacher.activity.ClassTeacherAccountActivity;
import online.pelviro.qxt2.module_class_teacher.activity.ClassTeacherMainActivity;
import online.pelviro.qxt2.module_class_teacher.activity.LessonDetailsActivity;
import online.pelviro.qxt2.module_class_teacher.activity.ModifyStudentInformationActivity;
import online.pelviro.qxt2.module_class_teacher.activity.StudentAskForLeaveDetailActivity;
import online.pelviro.qxt2.module_class_teacher.activity.StudentAttendClassRecordActivity;
import online.pelviro.qxt2.module_class_teacher.activity.StudentDetailsActivity;
import online.pelviro.qxt2.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt2.module_class_teacher.dialog.TeacherAuditDialog;
import online.pelviro.qxt2.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.StudentAsForLeaveListFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.StudentInformationFragment;

/** The class teacher's jobs, each from the launcher, logged in as the seeded class teacher (陈静, class 300). */
@RunWith(RobolectricTestRunner.class)
public class ClassTeacherJobsTest {
    /**
     * One driver per test instance, and JUnit creates a new instance for each test.
     */
    private final AppDriver driver = new AppDriver(false);

    private ClassTeacherMainActivity login() {
        return Steps.loginAs(driver, CLASS_TEACHER, ClassTeacherMainActivity.class);
    }

    /** The course tab once it has shown the day's courses of the class. */
    private CourseManageFragment courses(ClassTeacherMainActivity home) {
        CourseManageFragment f = Steps.fragment(home, CourseManageFragment.class);
        // Waits up to four seconds for the course adapter to hold at least one course, failing
        // with "courses of the day" otherwise.
        assertTrue("courses of the day", driver.runUntil(() -> f.adapter.getData().size() > 0, 4000));
        return f;
    }

    /**
     * Returns the first index whose item matches. It throws when nothing matches, so a missing row
     * fails the test instead of tapping an index of -1.
     */
    private static <T> int indexOf(List<T> items, java.util.function.Predicate<T> p) {
        for (int i = 0; i < items.size(); i++) {
            if (p.test(items.get(i))) {
                return i;
            }
        }
        throw new AssertionError("no such row");
    }

    /** Login as class teacher opens the class-teacher home; its "me" tab shows the teacher and school. */
    @Test
    public void homeAfterLoginShowsCoursesStudentsAndMe() {
        ClassTeacherMainActivity home = login();
        // Three pages; this file uses page 2 for the "me" tab and page 1 for the students and
        // leave lists.
        assertEquals(3, home.binding.mViewPager.getAdapter().getCount());
        CourseManageFragment courses = courses(home);
        // The course tab takes its class id from the logged-in teacher, which is seeded as 300.
        assertEquals("300", courses.classId);
        assertEquals("(1)班", text(courses.binding.tvClassName));

        home.binding.mViewPager.setCurrentItem(2);
        ClassTeacherPersonalCenterFragment me = Steps.fragment(home, ClassTeacherPersonalCenterFragment.class);
        // The name is filled in asynchronously, so the test waits up to three seconds for
        // non-empty text first.
        assertTrue(driver.runUntil(() -> !text(me.binding.tvUserName).isEmpty(), 3000));
        assertEquals("陈静", text(me.binding.tvUserName));
        assertEquals("北京市实验小学", text(me.binding.tvSchoolName));
    }

    /** The day's courses of the class, narrowed to one student and then to one activity class. */
    @Test
    public void coursesOfTheDayByStudentAndActivityClass() {
        CourseManageFragment f = courses(login());
        assertTrue(texts(f.binding.recyclerView).contains("趣味编程1班"));

        f.binding.rlStudentContainer.performClick();
        driver.run(1000);
        SelectStudentAndClassBottomDialog<StudentItem> students = dialog(SelectStudentAndClassBottomDialog.class);
        // Taps the row of the seeded student found in the dialog's own item list, so the row order
        // of the dialog does not matter.
        tapRow(students.findViewById(R.id.recyclerView), indexOf(students.items, s -> "李小红".equals(s.getStudentName())));
        students.findViewById(R.id.tv_confirm).performClick();
        driver.run(1000);
        // Confirming stores the picked student's id (601) on the fragment and reloads the course
        // list.
        assertEquals("601", f.studentId);
        assertEquals("李小红", text(f.binding.tvStudentName));
        assertFalse(f.adapter.getData().isEmpty());

        f.binding.rlOpenclassContainer.performClick();
        driver.run(1000);
        SelectStudentAndClassBottomDialog<OpenClassInfoItem> classes = dialog(SelectStudentAndClassBottomDialog.class);
        tapRow(classes.findViewById(R.id.recyclerView), indexOf(classes.items, c -> "801".equals(c.getId())));
        classes.findViewById(R.id.tv_confirm).performClick();
        driver.run(1000);
        assertEquals(View.VISIBLE, f.binding.tvClassNum.getVisibility());
        // The count badge must sit in the same parent view as the activity-class name.
        assertEquals(f.binding.tvOpenclassName.getParent(), f.binding.tvClassNum.getParent());
        // The badge text must reach a contrast ratio of at least 3:1 against its paint colour, the
        // usual floor for large text.
        assertTrue(ColorUtils.calculateContrast(f.binding.tvClassNum.getCurrentTextColor(), f.binding.tvClassNum.paint.getColor()) >= 3);
        // After picking activity class 801, only that id is selected, and each course shown
        // belongs to that class.
        assertEquals(List.of("801"), f.selectedIds);
        assertFalse(f.adapter.getData().isEmpty());
        for (OpenClassInfoItem item : f.adapter.getData()) {
            assertEquals("趣味编程1班", item.getActiveClassName());
        }
    }

    /** Tapping a course opens its lesson details with the class's students and their sign-in. */
    @Test
    public void lessonDetailsListStudentsAndSignIn() {
        CourseManageFragment f = courses(login());
        // Remembers the lesson id before tapping, so the details screen can be checked to have
        // opened the same lesson.
        int i = indexOf(f.adapter.getData(), c -> "趣味编程1班".equals(c.getActiveClassName()));
        String lessonId = f.adapter.getData().get(i).getLessonId();
        tapRow(f.binding.recyclerView, i);
        LessonDetailsActivity details = driver.waitFor(LessonDetailsActivity.class, 3000);
        assertNotNull(details);
        assertEquals(lessonId, details.lessonId);
        // Waits for both seeded students of the class to load before reading the list.
        assertTrue(driver.runUntil(() -> details.signInItems.size() == 2, 3000));
        assertEquals("趣味编程 趣味编程1班", text(details.binding.tvClassName));
        String shown = texts(details.binding.recyclerView);
        assertTrue(shown, shown.contains("王小明") && shown.contains("李小红"));
        // Looks the boy up by name, not by position, because the sign-in order is not fixed here.
        assertEquals("男", details.signInItems.get(indexOf(details.signInItems, s -> "王小明".equals(s.getStudentName()))).getSexText());
        // The lesson counter reads "lesson N of M" with any digits.
        assertTrue(text(details.binding.tvCourseCount).matches("第\\d+节/共\\d+节"));
    }

    /** The students tab lists the students of the class; a tap opens the student. */
    @Test
    public void studentsOfTheClass() {
        ClassTeacherMainActivity home = login();
        home.binding.mViewPager.setCurrentItem(1);
        StudentInformationFragment f = Steps.fragment(home, StudentInformationFragment.class);
        // Waits until both seeded students of class 300 are listed, then taps by name.
        assertTrue(driver.runUntil(() -> f.studentList.size() == 2, 3000));
        assertEquals("一年级 (1)班", text(f.binding.tvClassName));
        int i = indexOf(f.studentList, s -> "王小明".equals(s.getStudentName()));
        tapRow(f.binding.recyclerView, i);
        StudentDetailsActivity details = driver.waitFor(StudentDetailsActivity.class, 3000);
        assertNotNull(details);
        assertEquals("600", details.studentId);
    }

    /** Opens a student's details from the students tab. */
    private StudentDetailsActivity openStudent(String name) {
        ClassTeacherMainActivity home = login();
        StudentInformationFragment f = Steps.fragment(home, StudentInformationFragment.class);
        assertTrue(driver.runUntil(() -> f.studentList.size() == 2, 3000));
        tapRow(f.binding.recyclerView, indexOf(f.studentList, s -> name.equals(s.getStudentName())));
        StudentDetailsActivity details = driver.waitFor(StudentDetailsActivity.class, 3000);
        // Details are ready only once the name row shows the requested student, so callers can
        // read the other rows straight away.
        assertTrue(driver.runUntil(() -> name.equals(details.binding.tvStudentName.getRightString()), 3000));
        return details;
    }

    /** A student's details with the guardian's masked contact; long-term medication is set to "yes" with the medicine, stored and shown. */
    @Test
    @SuppressWarnings("unchecked")
    public void studentDetailsAndSpecialHealthInformation() {
        // Steps.row hands back the stored row itself. The test sets the medication flag to 0
        // beforehand and later reads the saved values from the same map.
        Map<String, Object> special = (Map<String, Object>) row("students", "Id", "600").get("StudentSpecial");
        special.put("SpMedicine", 0);
        special.put("SpMedicineName", "");
        StudentDetailsActivity details = openStudent("王小明");
        // Guardian contacts are masked. The 11-digit phone keeps 3 leading and 4 trailing digits,
        // and the 18-character ID keeps 4 and 4 with 10 stars between.
        assertEquals("138****0001", details.binding.tvGuardianPhone.getRightString());
        assertEquals("1101**********0013", details.binding.tvGuardianIdCard.getRightString());
        assertEquals("有", details.binding.tvAllergicHistory.getRightString());
        assertEquals("无", details.binding.tvLongTermMedication.getRightString());

        details.binding.tvLongTermMedication.performClick();
        ModifyStudentInformationActivity modify = driver.waitFor(ModifyStudentInformationActivity.class, 3000);
        assertNotNull(modify);
        modify.binding.rbChooseYes.performClick();
        modify.binding.etMultiLine.setContentText("维生素D");
        // The title bar's right button saves. After 1.5 s the edit screen must be finishing and
        // the stored row must hold flag 1 and the medicine name.
        modify.titleBar.rightButton.performClick();
        driver.run(1500);
        assertTrue(modify.isFinishing());
        assertEquals(1, special.get("SpMedicine"));
        assertEquals("维生素D", special.get("SpMedicineName"));
        // The details screen shows the new "有" value without being reopened.
        assertTrue(driver.runUntil(() -> "有".equals(details.binding.tvLongTermMedication.getRightString()), 3000));
    }

    /** A student with no state and no other information still shows the guardian, and the special rows open for editing. */
    @Test
    @SuppressWarnings("unchecked")
    public void studentDetailsWithoutStateOrOtherInformation() {
        // Removes the state field and the other-information field from the seeded row, so the
        // screen has to cope with both missing.
        Map<String, Object> student = row("students", "Id", "600");
        student.remove("StudentState");
        ((Map<String, Object>) student.get("StudentSpecial")).remove("SpOthers");
        StudentDetailsActivity details = openStudent("王小明");
        assertTrue(driver.runUntil(() -> "138****0001".equals(details.binding.tvGuardianPhone.getRightString()), 3000));
        details.binding.tvLongTermMedication.performClick();
        assertNotNull(driver.waitFor(ModifyStudentInformationActivity.class, 3000));
    }

    /** The title button of a student's details opens the student's enrolment records. */
    @Test
    public void enrolmentRecordsOfAStudent() {
        StudentDetailsActivity details = openStudent("王小明");
        // The title bar's right text opens the enrolment records.
        details.titleBar.rightText.performClick();
        StudentAttendClassRecordActivity records = driver.waitFor(StudentAttendClassRecordActivity.class, 3000);
        assertNotNull(records);
        // The seeded student has two enrolments, one in each activity class checked below.
        assertTrue(driver.runUntil(() -> records.records.size() == 2, 3000));
        String shown = texts(records.binding.recyclerView);
        assertTrue(shown, shown.contains("创意美术A班") && shown.contains("趣味编程1班"));
        int start = shown.indexOf("开始时间：");
        // In the joined row text, the start-time caption must appear before the end-time caption.
        assertTrue(shown, start >= 0 && start < shown.indexOf("结束时间："));
        View first = row(records.binding.recyclerView, 0);
        int left = Steps.box(first.findViewById(R.id.label_tv_course_start))[0];
        // Flow tags, course name and course type must share the left edge of the start-time label
        // in the first row.
        for (int id : new int[] {R.id.flow_tag_layout, R.id.tv_course_name, R.id.tv_course_type}) {
            assertEquals("inset as the time rows", left, Steps.box(first.findViewById(id))[0]);
        }
    }

    /** A new leave request of 李小红 (class 300) waiting for approval; its id. */
    static String addPendingLeave() {
        // The id varies with the clock, so repeated runs add new rows. For example, a nanoTime of
        // 123456789012 gives "85789012".
        String id = "85" + (System.nanoTime() % 1000000);
        // Copies seeded leave 850 with the new id, the waiting status and a far-future creation
        // time, which the audited-row check expects verbatim.
        Steps.addRowLike("leaves", row("leaves", "LeaveID", "850"), "LeaveID", id, "AuditStatus", "WaitApprove",
                "CreateTime", "2999-01-01 08:00:00");
        return id;
    }

    /** The leave tab's list of the given type (0 waiting, 1 approved/rejected). */
    static StudentAsForLeaveListFragment leaveList(ClassTeacherMainActivity home, int type) {
        // Returns the first leave-list fragment of the given type and throws when none is
        // attached.
        for (StudentAsForLeaveListFragment f : Steps.fragments(home, StudentAsForLeaveListFragment.class)) {
            if (f.leaveType == type) {
                return f;
            }
        }
        throw new AssertionError("no leave list of type " + type);
    }

    /** Opens the waiting leave request with the given id from the leave tab. */
    static StudentAskForLeaveDetailActivity openLeave(AppDriver driver, ClassTeacherMainActivity home, String leaveId) {
        home.binding.mViewPager.setCurrentItem(1);
        StudentAsForLeaveListFragment waiting = leaveList(home, 0);
        // Waits up to three seconds for the new request to reach the waiting list, then taps its
        // row by id.
        assertTrue(driver.runUntil(() -> waiting.leaveList.stream().anyMatch(l -> leaveId.equals(l.getLeaveID())), 3000));
        tapRow(waiting.binding.recyclerView, indexOf(waiting.leaveList, l -> leaveId.equals(l.getLeaveID())));
        StudentAskForLeaveDetailActivity detail = driver.waitFor(StudentAskForLeaveDetailActivity.class, 3000);
        assertNotNull(detail);
        // The request is loaded after the screen opens; callers read leaveEntity and the bindings
        // only once it is set.
        assertTrue(driver.runUntil(() -> detail.leaveEntity != null, 3000));
        return detail;
    }

    /** A waiting leave request is approved; it leaves the waiting list and shows 已通过 in the audited list. */
    @Test
    public void approveAStudentLeaveRequest() {
        String leaveId = addPendingLeave();
        ClassTeacherMainActivity home = login();
        StudentAskForLeaveDetailActivity detail = openLeave(driver, home, leaveId);
        assertEquals("601", detail.studentId);
        assertEquals("李小红", text(detail.binding.tvStudentName));
        assertEquals("发烧就医", text(detail.binding.tvReason));
        // The approve and reject buttons are shown for a waiting request.
        assertEquals(View.VISIBLE, detail.binding.llBottomContainer.getVisibility());

        // Android pauses the home beneath the detail screen (its lists reload on the audit event only then).
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        // Approve opens the audit dialog, and its confirm button sends the decision.
        detail.binding.btnConfirm.performClick();
        TeacherAuditDialog audit = dialog(TeacherAuditDialog.class);
        audit.findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);
        assertEquals("审核成功", Steps.toast());
        // The stored row changes from WaitApprove to Approved, and the detail screen closes.
        assertEquals("Approved", row("leaves", "LeaveID", leaveId).get("AuditStatus"));
        assertTrue(detail.isFinishing());
        // Resuming home lets its lists reload from the changed store.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);

        StudentAsForLeaveListFragment waiting = leaveList(home, 0), audited = leaveList(home, 1);
        assertTrue(driver.runUntil(() -> audited.leaveList.stream().anyMatch(l -> leaveId.equals(l.getLeaveID())), 3000));
        // The approved request must appear in the audited list and be gone from the waiting list.
        assertFalse(waiting.leaveList.stream().anyMatch(l -> leaveId.equals(l.getLeaveID())));
        int at = indexOf(audited.leaveList, l -> leaveId.equals(l.getLeaveID()));
        View rowView = Steps.row(audited.binding.recyclerView, at);
        assertEquals("已通过", text(rowView.findViewById(R.id.tv_student_status)));
        StudentLeaveEntity leave = audited.leaveList.get(at);     // each date under its caption, start above end
        // The row text, joined with "|", must open with the application, start and end captions,
        // each followed by its own value.
        assertTrue(texts(rowView).startsWith("申请时间：|2999-01-01 08:00:00|开始时间：|" + leave.getLeaveBeginTime() + "|结束时间：|" + leave.getLeaveEndTime() + "|"));
        // Audited rows must not show the audit control.
        assertFalse(rowView.findViewById(R.id.rb_audit).getVisibility() == View.VISIBLE);
    }

    /** "My account" in the me tab opens the class teacher's account details. */
    @Test
    public void classTeacherAccount() {
        ClassTeacherMainActivity home = login();
        home.binding.mViewPager.setCurrentItem(2);
        ClassTeacherPersonalCenterFragment me = Steps.fragment(home, ClassTeacherPersonalCenterFragment.class);
        me.binding.tvTeacherAccount.performClick();
        ClassTeacherAccountActivity account = driver.waitFor(ClassTeacherAccountActivity.class, 3000);
        assertNotNull(account);
        // Account fields load asynchronously, so the test waits for the name before reading the
        // other fields.
        assertTrue(driver.runUntil(() -> texts(account.binding.tvTeacherName).contains("陈静"), 3000));
        assertTrue(texts(account.binding.tvContactWay).contains("13800000003"));
        assertTrue(texts(account.binding.tvSchoolName).contains("北京市实验小学"));
        assertTrue(texts(account.binding.tvDateOfBirth).contains("1988-03-02"));
    }
}
