/*
 * Checks the rules behind the class teacher's screens: a rejected leave needs a reason, yes/no
 * health fields need their text, and the course list reacts to activity-class picks and ended
 * classes. Tests reuse ClassTeacherJobsTest's leave helpers and change seeded rows through Steps
 * before logging in as the seeded class teacher. After an action, the test waits a fixed time with
 * driver.run and then checks the toast, whether the screen or dialog is still open, and the stored
 * row.
 */
package online.pelviro.qxt2.module_class_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static online.pelviro.qxt2.Steps.CLASS_TEACHER;
import static online.pelviro.qxt2.Steps.dialog;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.tapRow;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_class_teacher.activity.ClassTeacherMainActivity;
import online.pelviro.qxt2.module_class_teacher.activity.ModifyStudentInformationActivity;
import online.pelviro.qxt2.module_class_teacher.activity.StudentAskForLeaveDetailActivity;
import online.pelviro.qxt2.module_class_teacher.activity.StudentDetailsActivity;
import online.pelviro.qxt2.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt2.module_class_teacher.dialog.TeacherAuditDialog;
import online.pelviro.qxt2.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt2.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.StudentAsForLeaveListFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.StudentAsForLeaveManageFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.StudentInformationFragment;

/** Rules the class teacher's jobs rest on: leave audit, special-information input, course list filters and badges. */
@RunWith(RobolectricTestRunner.class)
public class ClassTeacherRulesTest {
    private final AppDriver driver = new AppDriver(false);

    /** Rejecting needs a reason; a rejected request is stored as Reject and labelled 已驳回 among the audited ones. */
    @Test
    public void rejectingALeaveNeedsAReasonAndIsLabelledRejected() {
        String leaveId = ClassTeacherJobsTest.addPendingLeave();
        ClassTeacherMainActivity home = Steps.loginAs(driver, CLASS_TEACHER, ClassTeacherMainActivity.class);
        StudentAskForLeaveDetailActivity detail = ClassTeacherJobsTest.openLeave(driver, home, leaveId);
        // Pauses home while the detail screen is on top, as the approve test does, and resumes it
        // after the audit.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);

        // The cancel button starts a rejection in the same audit dialog.
        detail.binding.btnCancel.performClick();
        TeacherAuditDialog audit = dialog(TeacherAuditDialog.class);
        audit.findViewById(R.id.btn_confirm).performClick();
        driver.run(500);
        // Confirming with an empty reason shows a prompt toast, keeps the dialog open and leaves
        // the stored status at WaitApprove.
        assertEquals("请输入审核说明", toast());
        assertTrue(audit.isShowing());
        assertEquals("WaitApprove", row("leaves", "LeaveID", leaveId).get("AuditStatus"));

        ((com.xuexiang.xui.widget.edittext.MultiLineEditText) audit.findViewById(R.id.et_reason)).setContentText("病假证明不全");
        // Confirms by the button text this time, not by its id.
        Steps.clickText(driver, audit.getWindow().getDecorView(), "确定");
        driver.run(1500);
        Map<String, Object> leave = row("leaves", "LeaveID", leaveId);
        // A rejection stores the Reject status and the typed reason.
        assertEquals("Reject", leave.get("AuditStatus"));
        assertEquals("病假证明不全", leave.get("AuditReasons"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);

        StudentAsForLeaveManageFragment tabs = Steps.fragment(home, StudentAsForLeaveManageFragment.class);
        // Switches to the second tab. The tabs must be laid out side by side, and the selected
        // tab's text colour must differ from the other's.
        tabs.binding.llSelect2.performClick();
        driver.run(300);
        assertTrue("tabs side by side", tabs.binding.llSelect2.getLeft() > tabs.binding.llSelect1.getLeft());
        assertNotEquals(tabs.binding.tvSelect1.getCurrentTextColor(), tabs.binding.tvSelect2.getCurrentTextColor());
        StudentAsForLeaveListFragment audited = ClassTeacherJobsTest.leaveList(home, 1);
        assertTrue(driver.runUntil(() -> audited.leaveList.stream().anyMatch(l -> leaveId.equals(l.getLeaveID())), 3000));
        int i = 0;
        // Finds the request's index by id, which the earlier wait has shown to be present in the
        // list.
        while (!leaveId.equals(audited.leaveList.get(i).getLeaveID())) {
            i++;
        }
        assertEquals("已驳回", text(row(audited.binding.recyclerView, i).findViewById(R.id.tv_student_status)));
    }

    /** "Yes" needs the text, "No" clears the flag and text; "other information" needs its text. */
    @Test
    @SuppressWarnings("unchecked")
    public void specialInformationInputRules() {
        // Seeds a serious illness marked yes with a name, and empty other information, so each
        // save path starts from a known state.
        Map<String, Object> special = (Map<String, Object>) row("students", "Id", "600").get("StudentSpecial");
        special.put("SpIllness", 1);
        special.put("SpIllnessName", "哮喘");
        special.put("SpOthers", "");
        ClassTeacherMainActivity home = Steps.loginAs(driver, CLASS_TEACHER, ClassTeacherMainActivity.class);
        StudentInformationFragment students = Steps.fragment(home, StudentInformationFragment.class);
        assertTrue(driver.runUntil(() -> students.studentList.size() == 2, 3000));
        // Two students are listed, so the seeded boy is at index 0 or 1.
        int i = students.studentList.get(0).getStudentName().equals("王小明") ? 0 : 1;
        tapRow(students.binding.recyclerView, i);
        StudentDetailsActivity details = driver.waitFor(StudentDetailsActivity.class, 3000);
        assertTrue(driver.runUntil(() -> "有".equals(details.binding.tvSignificantMedical.getRightString()), 3000));

        details.binding.tvSignificantMedical.performClick();
        ModifyStudentInformationActivity modify = driver.waitFor(ModifyStudentInformationActivity.class, 3000);
        driver.run(300);
        // The edit screen opens pre-filled with the stored yes and illness name.
        assertTrue(modify.binding.rbChooseYes.isChecked());
        assertEquals("哮喘", modify.binding.etMultiLine.getContentText());
        modify.binding.etMultiLine.setContentText("");
        modify.titleBar.rightButton.performClick();
        driver.run(300);
        // Yes with empty text is refused with a prompt toast, and the screen stays open.
        assertEquals("请填写重大疾病史", toast());
        assertFalse(modify.isFinishing());
        modify.binding.rbChooseNo.performClick();
        modify.titleBar.rightButton.performClick();
        driver.run(1500);
        // Choosing no clears both the flag (0) and the stored name ("").
        assertEquals(0, special.get("SpIllness"));
        assertEquals("", special.get("SpIllnessName"));
        assertTrue(driver.runUntil(() -> "无".equals(details.binding.tvSignificantMedical.getRightString()), 3000));

        driver.run(300);
        // The details screen must be in front again before the next row is tapped.
        assertEquals(details, driver.current);
        details.binding.tvOtherInformation.performClick();
        ModifyStudentInformationActivity other = driver.waitFor(ModifyStudentInformationActivity.class, 3000);
        assertNotNull(other);
        driver.run(300);
        // Other information uses a multi-line field with no yes/no choice; saving it empty is
        // refused.
        assertEquals(View.VISIBLE, other.binding.llMultiTextContainer.getVisibility());
        other.titleBar.rightButton.performClick();
        driver.run(300);
        assertEquals("请填写其他信息", toast());
        other.binding.etMulti.setContentText("午睡需要靠窗位置安排好");
        other.titleBar.rightButton.performClick();
        driver.run(1500);
        assertEquals("午睡需要靠窗位置安排好", special.get("SpOthers"));
        // The row shows only the first nine of the eleven saved characters.
        assertTrue(driver.runUntil(() -> "午睡需要靠窗位置安".equals(details.binding.tvOtherInformation.getRightString()), 3000));
    }

    /** The activity-class picker refuses an empty choice; 清空 means every activity class (no count badge). */
    @Test
    public void activityClassPickerRefusesEmptyChoiceAndClearMeansAll() {
        ClassTeacherMainActivity home = Steps.loginAs(driver, CLASS_TEACHER, ClassTeacherMainActivity.class);
        CourseManageFragment f = Steps.fragment(home, CourseManageFragment.class);
        assertTrue(driver.runUntil(() -> f.adapter.getData().size() > 0, 4000));
        f.binding.rlOpenclassContainer.performClick();
        driver.run(1000);
        SelectStudentAndClassBottomDialog<OpenClassInfoItem> picker = dialog(SelectStudentAndClassBottomDialog.class);
        // Confirming with nothing selected is refused, and the picker stays open.
        picker.findViewById(R.id.tv_confirm).performClick();
        driver.run(300);
        assertEquals("选择数据为空", toast());
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.tv_select_all).performClick();
        driver.run(1000);
        // Select-all selects every item in the picker and hides the count badge entirely (GONE),
        // while the course list stays non-empty.
        assertEquals(View.GONE, f.binding.tvClassNum.getVisibility());
        assertEquals(picker.items.size(), f.selectedIds.size());
        assertFalse(f.adapter.getData().isEmpty());
    }

    /** A course of an activity class that has ended carries the 已结课 label; a running one does not. */
    @Test
    public void endedActivityClassIsLabelled() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The ended class is seeded only if it is not already in the store. It is copied from
        // class 801 with an end date of yesterday, and gets a copy of 801's lessons from yesterday
        // and one enrolment.
        if (row("openClasses", "OpenClassID", "899") == null) {
            Steps.addRowLike("openClasses", row("openClasses", "OpenClassID", "801"), "OpenClassID", "899",
                    "ActiveClassName", "趣味编程结课班", "EndDate", yesterday.toString());
            for (Map<String, Object> l : Steps.rowsWhere("lessons", "OpenClassID", "801")) {
                if (String.valueOf(l.get("LessonTimeBegin")).startsWith(yesterday.toString())) {
                    Steps.addRowLike("lessons", l, "LessonID", "899001", "OpenClassID", "899", "Ordinal", 1);
                }
            }
            Steps.addRowLike("enrollments", row("enrollments", "EnrollmentID", "823"), "EnrollmentID", "8990", "OpenClassID", "899");
        }
        ClassTeacherMainActivity home = Steps.loginAs(driver, CLASS_TEACHER, ClassTeacherMainActivity.class);
        CourseManageFragment f = Steps.fragment(home, CourseManageFragment.class);
        assertTrue(driver.runUntil(() -> f.adapter.getData().size() > 0, 4000));
        // Moves the calendar to yesterday, the only day with lessons of the ended class.
        f.binding.calendarView.scrollToCalendar(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        assertTrue(driver.runUntil(() -> f.adapter.getData().stream().anyMatch(c -> "899".equals(c.getOpenClassID())), 3000));
        List<OpenClassInfoItem> shown = f.adapter.getData();
        for (int i = 0; i < shown.size(); i++) {
            boolean ended = "899".equals(shown.get(i).getOpenClassID());
            // Each row's label is visible only for class 899 and merely invisible (not gone) for
            // the others. The message names the row's class.
            assertEquals(shown.get(i).getActiveClassName(), ended ? View.VISIBLE : View.INVISIBLE,
                    row(f.binding.recyclerView, i).findViewById(R.id.tv_course_stats).getVisibility());
        }
    }
}
