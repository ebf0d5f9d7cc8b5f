/*
 * Robolectric tests of a parent's account screens: leave requests and their records, linked
 * students, student notes and default student, and the guardian. Each test logs in through
 * ParentSteps.login(), which supplies click, waitFor, until and confirm helpers. Tests reach the
 * screens from the "me" page and then check backend rows through Steps.row, rows and field. Where
 * a test needs data already in place, it calls HttpStudentUtils directly and waits on a
 * one-element flag that ParentOrderTest.answered sets when the reply arrives.
 */
package online.pelviro.qxt2.module_parent;

import static online.pelviro.qxt2.Steps.dialog;
import static online.pelviro.qxt2.Steps.pickTomorrow;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;
import static online.pelviro.qxt2.Steps.toast;
import static online.pelviro.qxt2.Steps.tomorrow;
import static online.pelviro.qxt2.module_parent.ParentSteps.assertShows;
import static online.pelviro.qxt2.module_parent.ParentSteps.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt2.module_parent.activity.ModifyInformationMultipleActivity;
import online.pelviro.qxt2.module_parent.activity.ParentsInformationActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveCourseListActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveDetailActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveRecordActivity;
import online.pelviro.qxt2.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt2.module_parent.constants.ModifyInformationType;
import online.pelviro.qxt2.module_parent.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

/** Ask for leave, leave records, associate students, student information, guardian. */
@RunWith(RobolectricTestRunner.class)
public class ParentAccountTest {

    @Test
    public void askForLeaveAfterSeeingTheCoursesItCovers() {
        ParentSteps app = ParentSteps.login();
        app.click(app.me().binding.tvStudentAskForLeave);
        StudentAsForLeaveActivity leave = app.waitFor(StudentAsForLeaveActivity.class);
        app.click(leave.binding.btnConfirm);
        // With no times picked, the start time is asked for first.
        assertEquals("请选择开始时间", toast());
        // The end is picked before the start: tomorrow at 08:00 to tomorrow at 18:00. The start is
        // then later than the end, so the order check fires.
        pickTomorrow(app.driver, leave.binding.tvEndTime, 8);
        pickTomorrow(app.driver, leave.binding.tvStartTime, 18);
        app.click(leave.binding.btnConfirm);
        assertEquals("开始时间不能大于结束时间", toast());

        // Picking again replaces both values with tomorrow 07:00 to 20:00, a range that passes the
        // check.
        pickTomorrow(app.driver, leave.binding.tvStartTime, 7);
        pickTomorrow(app.driver, leave.binding.tvEndTime, 20);
        assertShows(tomorrow("07:00"), leave.binding.tvStartTime);
        assertShows("查看课程", leave.binding.btnCancel);     // the left button opens the lesson list, it does not cancel
        app.click(leave.binding.btnCancel);
        StudentAsForLeaveCourseListActivity courses = app.waitFor(StudentAsForLeaveCourseListActivity.class);
        // Courses load asynchronously, so the list is polled for up to three seconds.
        assertTrue(app.until(() -> !courses.courses.isEmpty(), 3000));     // 趣味编程 meets every day
        // Steps.texts joins a row's texts with "|", so the lesson-time caption shows up as a text
        // of its own.
        assertTrue(Steps.texts(Steps.row(courses.binding.recyclerView, 0)).contains("|上课时间：|"));   // told apart from the leave's own times
        app.back(courses);

        leave.binding.etReason.setContentText("家中有事");
        app.click(leave.binding.btnConfirm);
        // Submitting shows a confirmation. The request goes out only after it is accepted, and the
        // record list then opens.
        app.confirm();
        app.waitFor(StudentAsForLeaveRecordActivity.class);
        Map<String, Object> stored = row("leaves", "StudentID", ParentSteps.STUDENT);
        assertNotNull("stand-in stored the leave", stored);
        // The backend keeps seconds, while the screen shows hours and minutes only, as the 07:00
        // label above shows.
        assertEquals(tomorrow("07:00:00"), stored.get("LeaveBeginTime"));
        assertEquals(tomorrow("20:00:00"), stored.get("LeaveEndTime"));
        assertEquals("家中有事", stored.get("Reasons"));
    }

    @Test
    public void leaveRecordsAndALeavesDetail() {
        ParentSteps app = ParentSteps.login();
        StudentLeaveEntity entity = new StudentLeaveEntity();
        entity.setStudentID(ParentSteps.STUDENT);
        entity.setLeaveBeginTime(tomorrow("08:00"));
        entity.setLeaveEndTime(tomorrow("12:00"));
        entity.setReasons("看牙医");
        // A one-element array lets the callback set the flag from inside a lambda, which can only
        // capture effectively final locals.
        boolean[] done = {false};
        HttpStudentUtils.getInstance().addStudentLeave(app.main, entity, ParentOrderTest.answered(done));   // as asking for leave sends it
        assertTrue(app.until(() -> done[0], 3000));

        app.click(app.me().binding.tvStudentAskForLeave);
        StudentAsForLeaveActivity leave = app.waitFor(StudentAsForLeaveActivity.class);
        app.click(leave.titleBar.rightText);
        StudentAsForLeaveRecordActivity records = app.waitFor(StudentAsForLeaveRecordActivity.class);
        // Exactly one record is expected, the leave added just above.
        assertTrue(app.until(() -> records.leaveList.size() == 1, 3000));
        StudentLeaveEntity shown = records.leaveList.get(0);     // each date under its caption, start above end
        // The row's joined texts begin with three caption-and-value pairs in a fixed order:
        // applied, start, end.
        assertTrue(Steps.texts(Steps.row(records.binding.recyclerView, 0)).startsWith("申请时间：|" + shown.getCreateDate()
                + "|开始时间：|" + shown.getLeaveBeginTime() + "|结束时间：|" + shown.getLeaveEndTime() + "|"));
        app.clickRow(records.binding.recyclerView, 0);
        StudentAsForLeaveDetailActivity detail = app.waitFor(StudentAsForLeaveDetailActivity.class);
        // The detail screen receives the id of the stored leave, not a position in the list.
        assertEquals(field("leaves", "StudentID", ParentSteps.STUDENT, "LeaveID"), detail.leaveId);
        assertTrue(app.until(() -> "看牙医".equals(Steps.text(detail.binding.tvReason)), 3000));
        assertShows("王小明", detail.binding.tvStudentName);
    }

    @Test
    public void associateAStudentAndRemoveIt() {
        ParentSteps app = ParentSteps.login();
        assertShows("一年级(1)班", app.me().binding.tvUserGrade);
        app.click(app.me().binding.tvAssociateStudent);
        AssociateStudentActivity students = app.waitFor(AssociateStudentActivity.class);
        // The parent starts with one linked student.
        assertTrue(app.until(() -> students.studentList.size() == 1, 3000));
        app.run(300);
        assertEquals("2 门课", students.binding.tvUserCourseAttend.getRightString());   // both courses have had lessons
        assertTrue("the head card shows the student's region", Steps.texts(students.binding.headViewpager).contains("北京市 北京市 西城区"));

        app.click(students.binding.llAddStudent);
        // dialog() returns the latest dialog, here the name entry for the student to add.
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.tv_student_name)).setText("李小红");
        app.click(add.findViewById(R.id.btn_confirm));
        Dialog choose = dialog();
        // Confirming the name opens a second, separate dialog for choosing the match. Identity
        // comparison shows it is not the same dialog reused.
        assertTrue(choose != add);
        app.click(choose.findViewById(R.id.btn_confirm));
        assertEquals("关联成功!", toast());
        assertNotNull(relation("601"));
        assertTrue(app.until(() -> students.studentList.size() == 2, 3000));

        // The page is changed without animation. The run that follows lets the screen update
        // currentIndex before it is read.
        students.binding.headViewpager.setCurrentItem(1, false);
        app.run(300);
        assertEquals("李小红", students.studentList.get(students.currentIndex).getStudentName());
        app.click(students.binding.btnDeleteStudent);
        assertEquals("取消关联成功", toast());
        // Removing the link deletes its row from parentStudents.
        assertNull(relation("601"));

        students.binding.headViewpager.setCurrentItem(0, false);
        app.run(300);
        app.click(students.binding.btnDeleteStudent);          // the default student stays
        assertNotNull(relation(ParentSteps.STUDENT));
    }

    /**
     * Scans every parentStudents row for userId "501" and the given student id. Both are compared
     * as strings, so a row holding a number would not match. It returns the first match, or null
     * when there is none.
     */
    private static Map<String, Object> relation(String student) {
        for (Map<String, Object> r : rows("parentStudents")) {
            if ("501".equals(r.get("userId")) && student.equals(r.get("studentId"))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void editTheStudentsNotesAndSetTheDefaultStudent() {
        ParentSteps app = ParentSteps.login();
        boolean[] done = {false};
        // Links student 601 before the screen opens, so the head list has a second entry to tap
        // further down.
        HttpStudentUtils.getInstance().listRelatedStudents(app.main, "601", "", "", false, ParentOrderTest.answered(done));
        assertTrue(app.until(() -> done[0], 3000));

        app.click(app.me().binding.tvStudentAccount);
        StudentInformationActivity info = app.waitFor(StudentInformationActivity.class);
        assertTrue(app.until(() -> info.currentStudent != null, 3000));
        assertEquals("王小明", info.binding.tvStudentName.getRightString());
        assertEquals("有", info.binding.tvAllergicHistory.getRightString());

        app.click(info.binding.tvAllergicHistory);
        ModifyInformationMultipleActivity editor = app.waitFor(ModifyInformationMultipleActivity.class);
        assertEquals(View.VISIBLE, editor.binding.llSelectAndTextContainer.getVisibility());
        // The stored answer is yes, so the yes option starts checked and the text box is shown.
        assertTrue(editor.binding.rbChooseYes.isChecked());
        editor.binding.etMultiLine.setContentText("芒果过敏");
        app.click(editor.titleBar.rightButton);
        // Saving updates the screen's current student. The check polls until the new allergy text
        // is there.
        assertTrue(app.until(() -> "芒果过敏".equals(info.currentStudent.getStudentSpecial().getSpAllergyHistory()), 3000));
        assertTrue(String.valueOf(row("students", "Id", ParentSteps.STUDENT).get("StudentSpecial")).contains("芒果过敏"));

        // The pager's first child is the RecyclerView that holds its pages, so its rows can be
        // clicked like a list.
        RecyclerView heads = (RecyclerView) info.binding.headViewpager.getChildAt(0);
        app.clickRow(heads, 1);
        app.confirm();
        // String.valueOf makes the check hold whether IsDefault is stored as a number or as a
        // string. Setting 601 as default also clears the flag on the previous default.
        assertEquals("1", String.valueOf(relation("601").get("IsDefault")));
        assertEquals("0", String.valueOf(relation(ParentSteps.STUDENT).get("IsDefault")));
        assertEquals("601", AccountUtils.getInstance().getDefaultStudentId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void detailsOfAStudentWithoutOtherInformation() {
        ParentSteps app = ParentSteps.login();
        ((Map<String, Object>) row("students", "Id", ParentSteps.STUDENT).get("StudentSpecial")).remove("SpOthers");
        app.click(app.me().binding.tvStudentAccount);
        StudentInformationActivity info = app.waitFor(StudentInformationActivity.class);
        assertTrue(app.until(() -> "王小明".equals(info.binding.tvStudentName.getRightString()), 3000));
        assertEquals("有", info.binding.tvAllergicHistory.getRightString());
    }

    @Test
    public void saveTheBirthdayThePickerShows() {
        ParentSteps app = ParentSteps.login();
        // With no stored birthday, the picker opens at its default date.
        row("students", "Id", ParentSteps.STUDENT).remove("Birthday");
        app.click(app.me().binding.tvStudentAccount);
        StudentInformationActivity info = app.waitFor(StudentInformationActivity.class);
        assertTrue(app.until(() -> info.currentStudent != null, 3000));
        ARouter.getInstance().build("/parent/activity_modify_information_multiple").withString("title", "出生日期")   // as view_product's student screen opens it
                .withInt("type", ModifyInformationType.BIRTHDAY).withInt("tv_id", 4).withString("oldString", info.binding.tvDateOfBirth.getRightString()).navigation();
        // Saving without moving the wheels must store the date the picker showed.
        app.click(app.waitFor(ModifyInformationMultipleActivity.class).titleBar.rightButton);     // saved without moving the wheels
        assertEquals("修改成功", toast());
        Calendar shown = Calendar.getInstance();                  // today, or the picker's first day when today is past its last
        if (shown.get(Calendar.YEAR) > 2025) {
            // Calendar months start at 0, so (1990, 0, 1) is 1 January 1990. Example: in 2026 the
            // expected date is 1990-01-01; in 2025 it is today's date.
            shown.set(1990, 0, 1);
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(shown.getTime());
        assertTrue("shown: " + date, app.until(() -> date.equals(info.binding.tvDateOfBirth.getRightString()), 3000));
        assertEquals(date, field("students", "Id", ParentSteps.STUDENT, "Birthday"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as drawn, so a line that does not fit wraps as on a device
    public void unbindTheGuardianWithAnSmsCode() {
        ParentSteps app = ParentSteps.login();
        app.click(app.me().binding.tvParentInformation);
        ParentsInformationActivity parent = app.waitFor(ParentsInformationActivity.class);
        assertTrue(app.until(() -> "王建国".equals(parent.binding.tvGuardianName.getRightString()), 3000));
        assertShows("解绑监护人", parent.binding.btnBind);

        app.click(parent.binding.btnBind);
        Dialog unbind = dialog();
        ((EditText) unbind.findViewById(R.id.et_phone)).setText(Steps.PARENT);
        app.click(unbind.findViewById(R.id.btn_verification_code));
        // The code is read back from the backend, the same code the verification button asked to
        // be sent.
        String code = AppDriver.backend().lastSmsCode(Steps.PARENT);
        assertNotNull("the stand-in sent a code", code);
        ((EditText) unbind.findViewById(R.id.et_guardian_verification_code)).setText(code);
        app.click(unbind.findViewById(R.id.btn_confirm));

        // Unbinding clears the guardian phone to an empty string rather than removing the key.
        assertEquals("", field("students", "Id", ParentSteps.STUDENT, "Guardian1Phone"));
        assertTrue(app.until(() -> "".equals(parent.binding.tvContactNumber.getRightString()), 3000));

        assertShows("绑定监护人", parent.binding.btnBind);
        app.click(parent.binding.btnBind);
        // After unbinding, the button opens the bind dialog. Its ID field is filled below so that
        // wrapping can be measured.
        EditText id = dialog().findViewById(R.id.et_guardian_id_Number);
        id.setText("11010519491231002X");
        // A short run lets the text be laid out before the line count is read.
        app.run(100);
        assertEquals("an 18-digit ID number stays on one line in its box", 1, id.getLineCount());
    }

    @Test
    public void askingForTheBindCodeShowsTheLoadingDialog() {
        ParentSteps app = ParentSteps.login();
        // An empty guardian name makes the screen offer binding instead of unbinding.
        row("students", "Id", ParentSteps.STUDENT).put("Guardian1Name", "");
        app.click(app.me().binding.tvParentInformation);
        ParentsInformationActivity parent = app.waitFor(ParentsInformationActivity.class);
        assertTrue(app.until(() -> "绑定监护人".equals(parent.binding.btnBind.getText().toString()), 3000));
        app.click(parent.binding.btnBind);
        Dialog bind = dialog();
        // The dialogs already shown are copied first, so only a dialog opened by the code request
        // counts as new.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        ((EditText) bind.findViewById(R.id.et_guardian_phone)).setText(Steps.PARENT);
        app.click(bind.findViewById(R.id.btn_verification_code));
        assertNotNull("the stand-in sent a code", AppDriver.backend().lastSmsCode(Steps.PARENT));
        assertTrue("a loading dialog shows while the code is asked for", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof IosLoadingDialog && !before.contains(d)));
    }
}
