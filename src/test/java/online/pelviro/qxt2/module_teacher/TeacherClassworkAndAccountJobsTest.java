/*
 * Drives the teacher's classwork and account screens end to end under Robolectric, from logging in
 * through to the screen each job lands on. Each test first shapes the seeded tables through Steps
 * so that only its own effects can match later (it removes earlier rows for its lesson, adds a
 * row, or clears a field). It then taps through the app with the shared AppDriver, and checks both
 * what the screens show and the rows the app wrote. The helpers meTab, openAccount, node, picked
 * and media reach screens, locate tree rows and build gallery picks for the tests. Waits go
 * through driver.runUntil with a time limit, so a reply that never arrives fails the assertion
 * rather than hanging the test.
 */
package online.pelviro.qxt2.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rowsWhere;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.texts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.activity.TencentFileShowActivity;
import online.pelviro.qxt2.common_base.treelist.Node;
import online.pelviro.qxt2.module_main.activity.ModifyTeacherInformationBase;
import online.pelviro.qxt2.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt2.module_teacher.activity.EvaluationForStudentAfterClassActivity;
import online.pelviro.qxt2.module_teacher.activity.EvaluationForStudentListAfterClassActivity;
import online.pelviro.qxt2.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt2.module_teacher.activity.LessonOutcomeUploadPhotoActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherAccountActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherAchievementCollectionActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherBalanceActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherBalanceDetailsActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherCourseAndLessonListActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherHeadImgShowActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherSignStudentAttendanceActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherSignStudentAttendanceModifyActivity;
import online.pelviro.qxt2.module_teacher.activity.TeachingPlanManagePlatformListActivity;
import online.pelviro.qxt2.module_teacher.activity.TeachingPlanManagePrepareListActivity;
import online.pelviro.qxt2.module_teacher.custom.ExpandableStudentRollCallButton;
import online.pelviro.qxt2.module_teacher.fragment.PersonalCenterFragment;

/** The teaching teacher's jobs of classwork and the account, each from the launcher, logged in as the seeded teacher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TeacherClassworkAndAccountJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * driver.
     */
    private final AppDriver driver = new AppDriver(false);

    /** The teacher picks students' statuses by touch; the stand-in stores each status, and the view screen and 修改 name and show them as picked. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as drawn, so options that do not fit are squeezed as on a device
    public void rollCallOfStudents() {
        TeachingSteps.login(driver);
        // The offset -1 picks the open class 801 lesson from the day before today.
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("801", -1));
        // Earlier sign-in rows for this lesson are removed, so each status read back below can
        // only come from this test's picks.
        Steps.rows("studentSignIns").removeIf(s -> lessonId.equals(s.get("lessonId")));
        // The 2 is the page type that the schedule path in TeacherJobsTest asserts for lessons
        // opened for teaching.
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, lessonId);
        info.binding.llPhoto6.performClick();
        TeacherSignStudentAttendanceModifyActivity call = TeachingSteps.expect(driver, TeacherSignStudentAttendanceModifyActivity.class);
        // The loop below treats any row that is not the first as row 1, which holds only because
        // exactly two students are listed.
        assertTrue(driver.runUntil(() -> call.attendanceAdapter.getData().size() == 2, 3000));
        // Each pick holds the student's name, the label shown on the button, and the status code
        // expected in the stored row.
        String[][] picks = {{"王小明", "缺课", "Absenteeism"}, {"李小红", "请假", "PrivacyLeave"}};
        for (String[] pick : picks) {
            // Rows are matched by name rather than by a fixed order. If the first row is 王小明 it is
            // index 0, and otherwise that student must be at index 1.
            int i = pick[0].equals(call.attendanceAdapter.getData().get(0).getStudentName()) ? 0 : 1;
            ExpandableStudentRollCallButton button = Steps.row(call.binding.recyclerView, i).findViewById(R.id.publish_btn);
            Steps.tap(driver, button.mainButton);
            TextView option = button.subItems.get(0);   // an option not picked: its white text reads on its fill
            assertTrue(Steps.contrastOnFill(option, option) >= 3);
            // Tapping the option by its text checks that the label is reachable in the expanded
            // container, not just present in the data.
            Steps.tap(driver, Steps.findText(button.subItemContainer, pick[1]));
            assertEquals(pick[1], button.mainButton.getText().toString());
        }
        // The title bar's right text saves the roll call and moves on to the read-only attendance
        // screen.
        call.titleBar.rightText.performClick();
        TeacherSignStudentAttendanceActivity view = TeachingSteps.expect(driver, TeacherSignStudentAttendanceActivity.class);
        assertTrue(driver.runUntil(() -> view.attendanceAdapter.getData().size() == 2, 3000));
        String listed = texts(view.binding.recyclerView);
        assertTrue(listed, listed.contains("缺课") && listed.contains("请假"));
        // From the view screen, the right text opens the edit screen again, so the second loop
        // checks how saved statuses are shown when editing.
        view.titleBar.rightText.performClick();
        TeacherSignStudentAttendanceModifyActivity again = TeachingSteps.expect(driver, TeacherSignStudentAttendanceModifyActivity.class);
        assertTrue(driver.runUntil(() -> again.attendanceAdapter.getData().size() == 2, 3000));
        for (String[] pick : picks) {
            int i = pick[0].equals(again.attendanceAdapter.getData().get(0).getStudentName()) ? 0 : 1;
            // The stored status must be the code, such as Absenteeism, rather than the label 缺课.
            assertEquals(pick[2], TeachingSteps.status(lessonId, again.attendanceAdapter.getData().get(i).getStudentId()));
            ExpandableStudentRollCallButton button = Steps.row(again.binding.recyclerView, i).findViewById(R.id.publish_btn);
            // statusNames maps a code to its option index, so the button's selectPosition and the
            // option's fill both have to agree with what was stored.
            int picked = again.attendanceAdapter.statusNames.indexOf(pick[2]);
            assertEquals(picked, button.selectPosition);
            assertEquals(pick[1], button.mainButton.getText().toString());
            assertEquals(button.selectedColor, Steps.fill(button.subItems.get(picked)));
        }
    }

    /** After class the teacher evaluates a student; the stand-in keeps the evaluation and the list shows it done. */
    @Test
    public void evaluateAStudentAfterClass() {
        TeachingSteps.login(driver);
        // The offset -2 picks the lesson from two days before today.
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("801", -2));
        // Removing earlier evaluations for this lesson makes get(0) further down the one this test
        // submits.
        Steps.rows("teacherEvaluates").removeIf(e -> lessonId.equals(e.get("lessonId")));
        // Page type 1 is the one used here to reach the after-class evaluation action.
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 1, lessonId);
        info.binding.tvEvaluation.performClick();
        EvaluationForStudentListAfterClassActivity list = TeachingSteps.expect(driver, EvaluationForStudentListAfterClassActivity.class);
        assertTrue(driver.runUntil(() -> list.studentList.size() == 2, 3000));
        // The 未评价 badge's grey text can be read on its fill.
        TextView badge = Steps.row(list.viewBinding.recyclerView, 0).findViewById(R.id.tv_evaluation_status);
        assertEquals("未评价", text(badge));
        assertTrue(Steps.contrastOnFill(badge, badge) >= 2.5);
        assertTrue(Steps.padded(badge) && badge.getGravity() == Gravity.CENTER);
        // The student in row 0 is remembered before the tap, so the stored row can be checked
        // against the student that was actually picked.
        String student = list.studentList.get(0).getStudentId();
        Steps.tapRow(list.viewBinding.recyclerView, 0);
        // Row 0 is selected first, and then the title bar's right button opens the evaluation form
        // for that student.
        list.titleBar.rightButton.performClick();
        EvaluationForStudentAfterClassActivity evaluate = TeachingSteps.expect(driver, EvaluationForStudentAfterClassActivity.class);
        evaluate.binding.ratingBar.setRating(4);
        evaluate.binding.etEvaluate.setContentText("课堂上积极回答问题");
        evaluate.binding.btnSubmit.performClick();
        // Submitting asks for confirmation in a dialog, and the screen finishes only after 确定 is
        // pressed.
        Steps.clickText(driver, Steps.dialogView(), "确定");
        assertTrue(driver.runUntil(evaluate::isFinishing, 3000));
        Map<String, Object> stored = rowsWhere("teacherEvaluates", "lessonId", lessonId).get(0);
        assertEquals(student, stored.get("studentId"));
        assertEquals("student", stored.get("evaluateType"));
        assertEquals(4, ((Number) stored.get("evaluateScore")).intValue());
        // The reloaded list is expected to mark its second entry as evaluated (1), with both
        // students still listed.
        assertTrue(driver.runUntil(() -> list.studentList.size() == 2 && list.studentList.get(1).getIsEvaluate() == 1, 3000));
    }

    /** Logs in as the teacher; a lesson of open class 800 that ended two hours ago, with no outcome uploaded. */
    private Map<String, Object> lessonWithoutOutcomes() {
        TeachingSteps.login(driver);
        // For the day offset, -14 - dayOfWeek + 5 is the Friday of the week two weeks before this
        // one. On a Wednesday (3) it gives -14 - 3 + 5 = -12. The lesson's begin time is then set
        // to two hours before now.
        Map<String, Object> lesson = TeachingSteps.begins(TeachingSteps.lesson("800", -14 - LocalDate.now().getDayOfWeek().getValue() + 5),
                LocalDateTime.now().minusHours(2));
        // Clearing outcome rows for the lesson gives each upload test an empty list to start from.
        Steps.rows("teachingResults").removeIf(r -> TeachingSteps.id(lesson).equals(r.get("lessonId")));
        return lesson;
    }

    /** The teacher records the lesson's audio outcome (ripple button, recorder) and uploads it to the stand-in. */
    @Test
    public void uploadARecordedAudioOutcome() {
        Map<String, Object> lesson = lessonWithoutOutcomes();
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(lesson));
        // Grid position 1 is checked to be the audio type before it is tapped, so a change in type
        // order fails here rather than later.
        assertEquals("音频", info.achievementTypeAdapter.getItem(1).getFormat());
        info.binding.gridView.performItemClick(null, 1, 1);
        LessonOutcomeUploadAudioActivity audio = TeachingSteps.expect(driver, LessonOutcomeUploadAudioActivity.class);
        assertTrue(audio.canModify);
        // The first click starts recording and its ripple animation. Two seconds of driver time
        // pass, and the second click stops the recording and adds it to the list.
        audio.binding.btRecord.performClick();
        assertTrue(audio.binding.btRecord.animationRunning);
        driver.run(2000);
        audio.binding.btRecord.performClick();
        assertFalse(audio.binding.btRecord.animationRunning);
        assertTrue(driver.runUntil(() -> audio.adapter.getData().size() == 1, 3000));
        // The right button uploads the recording. The stored row must carry type 881, and the
        // screen then reloads one item from the server list.
        audio.titleBar.rightButton.performClick();
        assertTrue(driver.runUntil(() -> !rowsWhere("teachingResults", "lessonId", TeachingSteps.id(lesson)).isEmpty(), 5000));
        assertEquals("881", rowsWhere("teachingResults", "lessonId", TeachingSteps.id(lesson)).get(0).get("achievementTypeId"));
        assertTrue(driver.runUntil(() -> audio.netMedias.size() == 1, 3000));
    }

    /** A recording that can no longer be read (its file gone) tells the teacher playback failed, and the screen stays. */
    @Test
    public void unreadableRecordingReportsPlaybackFailure() throws Exception {
        Map<String, Object> lesson = lessonWithoutOutcomes();
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(lesson));
        info.binding.gridView.performItemClick(null, 1, 1);
        LessonOutcomeUploadAudioActivity audio = TeachingSteps.expect(driver, LessonOutcomeUploadAudioActivity.class);
        audio.binding.btRecord.performClick();
        driver.run(2000);
        audio.binding.btRecord.performClick();
        assertTrue(driver.runUntil(() -> audio.adapter.getData().size() == 1, 3000));
        // The recording's file is deleted so that playing it has to fail.
        String path = audio.adapter.getData().get(0).getRealPath();
        assertTrue(new File(path).delete());
        // As on a device: a missing file fails with an IOException, and a player without a source
        // reports a duration of 0 (Robolectric's needs media info for that).
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new java.io.IOException("No such file"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("none"), new ShadowMediaPlayer.MediaInfo(0, 0));
        // Every player created from here on is given the "none" source first, whose duration of 0
        // is registered on the line above.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("none")));
        // The play button of the first row plays the deleted file. The 300 ms run lets the failure
        // toast appear.
        row(audio.binding.recyclerView, 0).findViewById(R.id.ib_play).performClick();
        driver.run(300);
        assertEquals("音频播放失败，请退出重试", Steps.toast());
        // The audio screen has to stay current and not finish after the failure.
        assertTrue(driver.current == audio && !audio.isFinishing());
    }

    /** Outcome with pictures: three pictures of 课堂作品 are uploaded; the reloaded grid shows each in its column on the screen. */
    @Test
    public void uploadClassroomWorkPictures() throws Exception {
        Map<String, Object> lesson = lessonWithoutOutcomes();
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 2, TeachingSteps.id(lesson));
        assertTrue(Steps.padded(info.binding.btnPhotoRequirement));   // 照片要求 keeps its text clear of the button's ends
        // Grid position 0 opens the picture upload screen.
        info.binding.gridView.performItemClick(null, 0, 0);
        LessonOutcomeUploadPhotoActivity photos = TeachingSteps.expect(driver, LessonOutcomeUploadPhotoActivity.class);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            picked.add(media("image/png"));
        }
        // The three picks are fed straight into the screen's picker callback, as if the gallery
        // had returned them.
        new LessonOutcomeUploadPhotoActivity.MyResultCallback(photos.imageAdapter).onResult(picked);
        photos.titleBar.rightButton.performClick();
        // Each picture becomes its own stored row, so three rows mean all three uploads arrived.
        // The wait is longer for that reason.
        assertTrue(driver.runUntil(() -> rowsWhere("teachingResults", "lessonId", TeachingSteps.id(lesson)).size() == 3, 8000));
        driver.runUntil(() -> Steps.toast() != null, 3000);   // the last answer may still be on its way
        assertEquals("上传成功", Steps.toast());
        assertTrue(driver.runUntil(() -> photos.photoMediaList.size() == 3, 5000));   // the list reloads
        int screen = photos.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 3; i++) {
            // The first and third values of the box are used as the cell's left and right edges.
            // Each cell must lie within 0 and the screen's width in pixels.
            int[] at = Steps.box(row(photos.binding.recycler, i));
            assertTrue("cell " + i + " at " + at[0], at[0] >= 0 && at[2] <= screen);
        }
    }

    /** Preparing a lesson lists its resources; opening one downloads it, shows it and records the preparation. */
    @Test
    public void prepareLessonResources() {
        TeachingSteps.login(driver);
        // 7 - dayOfWeek + 1 is next Monday's offset. A Monday gives 7 and a Sunday gives 1.
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("800", 7 - LocalDate.now().getDayOfWeek().getValue() + 1));
        Steps.rows("lessonPreparations").removeIf(p -> lessonId.equals(p.get("lessonId")));
        // Page type 0 is the before-class type that TeacherJobsTest asserts for lessons opened
        // from the day's list.
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 0, lessonId);
        info.binding.llPrepareLessionPlan.performClick();
        TeachingPlanManagePrepareListActivity prepare = TeachingSteps.expect(driver, TeachingPlanManagePrepareListActivity.class);
        assertTrue(driver.runUntil(() -> prepare.planList.size() == 1, 3000));
        assertEquals("美术第一课教案.txt", prepare.planList.get(0).getFileName());
        Steps.tapRow(prepare.binding.recycleView, 0);
        // Tapping the resource downloads it and then asks for the file viewer. The requested
        // Intent is caught instead of the viewer being shown, and its filePath extra names the
        // saved file.
        Intent preview = TeachingSteps.requested(TencentFileShowActivity.class, 8000);
        File file = new File(preview.getStringExtra("filePath"));
        assertEquals("美术第一课教案.txt", file.getName());
        // The file's length must equal the size in files row 902, so the whole download was
        // written.
        assertEquals(row("files", "id", "902").get("size"), (int) file.length());
        assertTrue(driver.runUntil(() -> !rowsWhere("lessonPreparations", "lessonId", lessonId).isEmpty(), 3000));
        // Opening the resource records the preparation against resource 890.
        assertEquals("890", rowsWhere("lessonPreparations", "lessonId", lessonId).get(0).get("resourceId"));
    }

    /** The lesson's teaching plans list the product's plan; opening it downloads and shows the file. */
    @Test
    public void teachingPlansOfALesson() {
        TeachingSteps.login(driver);
        // 7 - dayOfWeek + 3 is next Wednesday's offset.
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("800", 7 - LocalDate.now().getDayOfWeek().getValue() + 3));
        CourseInformationActivity info = TeachingSteps.openLesson(driver, 0, lessonId);
        info.binding.llUploadTeachingPlan.performClick();
        TeachingPlanManagePlatformListActivity plans = TeachingSteps.expect(driver, TeachingPlanManagePlatformListActivity.class);
        assertTrue(driver.runUntil(() -> plans.planList.size() == 1, 3000));
        assertEquals("美术第一课教案.txt", plans.planList.get(0).getFileName());
        Steps.row(plans.binding.recycleView, 0).performClick();
        Intent preview = TeachingSteps.requested(TencentFileShowActivity.class, 8000);
        File file = new File(preview.getStringExtra("filePath"));
        // Only the start of the saved name is checked, so any suffix the download adds is
        // accepted.
        assertTrue(file.getName().startsWith("美术第一课教案"));
        assertTrue(file.length() > 0);
    }

    /** "Teaching plans" in the me tab lists the teacher's activity classes; a lesson leads to its plans. */
    @Test
    public void myActivityClassesAndTheirLessons() {
        PersonalCenterFragment me = meTab();
        me.binding.tvTeachingPlanManage.performClick();
        TeacherCourseAndLessonListActivity classes = TeachingSteps.expect(driver, TeacherCourseAndLessonListActivity.class);
        // The tree lists class nodes only until one is expanded, so both classes 800 and 801 are
        // waited for first.
        assertTrue(driver.runUntil(() -> node(classes, "801") >= 0 && node(classes, "800") >= 0, 3000));
        // Tapping class 801 expands it, which makes its lesson 801001 a shown row.
        Steps.tapRow(classes.binding.rvList, node(classes, "801"));
        assertTrue(node(classes, "801001") >= 0);
        View course = Steps.row(classes.binding.rvList, node(classes, "801")), lesson = Steps.row(classes.binding.rvList, node(classes, "801001"));
        int[] arrow = Steps.box(course.findViewById(R.id.iv_arrow)), name = Steps.box(course.findViewById(R.id.tv_name));
        int[] look = Steps.box(lesson.findViewById(R.id.tv_look)), lessonName = Steps.box(lesson.findViewById(R.id.tv_name));
        // The arrow's right edge must not pass the name's left edge, and the two must share a
        // line.
        assertTrue("the mark left of the name, on its line", arrow[2] <= name[0] && Steps.oneLine(arrow, name));
        assertTrue("查看 right of the lesson's name, on its line", look[0] >= lessonName[2] && Steps.oneLine(look, lessonName));
        Steps.tapRow(classes.binding.rvList, node(classes, "801001"));
        TeachingPlanManagePlatformListActivity plans = TeachingSteps.expect(driver, TeachingPlanManagePlatformListActivity.class);
        // The lesson tapped in the tree is the one the plans screen is opened for.
        assertEquals("801001", plans.lessonId);
    }

    /** "My outcomes" opens a lesson's collected outcomes from the stand-in, grouped by outcome type. */
    @Test
    public void myCollectedOutcomes() {
        // Old outcomes of lesson 800002 are removed, and one outcome of type 880 with file 900 is
        // added. The screen should then show exactly one group holding one file.
        Steps.rows("teachingResults").removeIf(r -> "800002".equals(r.get("lessonId")));
        Steps.addRow("teachingResults", "id", "9801", "lessonId", "800002", "achievementTypeId", "880", "achievementTypeRequirementsId", "885",
                "teacherId", "401", "fileId", "900", "fileName", "cover.png", "IsSupplement", 0, "createTime", LocalDate.now() + " 08:00:00");
        PersonalCenterFragment me = meTab();
        me.binding.tvTeacherOutcome.performClick();
        TeacherCourseAndLessonListActivity classes = TeachingSteps.expect(driver, TeacherCourseAndLessonListActivity.class);
        assertTrue(driver.runUntil(() -> node(classes, "800") >= 0, 3000));
        // Class 800 is expanded first so that lesson 800002 becomes a shown row.
        Steps.tapRow(classes.binding.rvList, node(classes, "800"));
        Steps.tapRow(classes.binding.rvList, node(classes, "800002"));
        TeacherAchievementCollectionActivity outcomes = TeachingSteps.expect(driver, TeacherAchievementCollectionActivity.class);
        assertTrue(driver.runUntil(() -> outcomes.adapter.getData().size() == 1, 3000));
        assertEquals("课堂作品", outcomes.adapter.getData().get(0).getAchievementName());
        assertEquals(1, outcomes.adapter.getData().get(0).getTeachingResultsFile().size());
    }

    /** "My account" shows the teacher's record; "修改" opens the editor read-only until its own edit button. */
    @Test
    public void myAccount() {
        TeacherAccountActivity account = openAccount();
        assertTrue(texts(account.binding.tvContactWay).contains("13800000002"));
        assertTrue(texts(account.binding.tvBank).contains("中国银行"));
        account.titleBar.rightText.performClick();
        TeachingSteps.expect(driver, ModifyTeacherInformationBase.class);
        // The editor reports its state in static fields: it is not editable yet, but it may be
        // modified.
        assertFalse(ModifyTeacherInformationBase.editable);
        assertTrue(ModifyTeacherInformationBase.canModify);
        assertEquals("李明", ModifyTeacherInformationBase.teacherInfo.getTeacherName());
    }

    /** The head photo screen uploads the picture chosen in the gallery; the stand-in keeps it as the user's avatar. */
    @Test
    public void changeTheHeadPhoto() throws Exception {
        TeacherAccountActivity account = openAccount();
        account.binding.tvTeacherImage.performClick();
        TeacherHeadImgShowActivity head = TeachingSteps.expect(driver, TeacherHeadImgShowActivity.class);
        // String.valueOf also covers a user without an avatar, since null becomes "null".
        String before = String.valueOf(row("users", "id", "502").get("avatar"));
        // The gallery result is handed straight to onActivityResult with the picker's request
        // code.
        head.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked("image/png"));
        assertTrue(driver.runUntil(head::isFinishing, 3000));
        Object avatar = row("users", "id", "502").get("avatar");
        assertFalse(before.equals(String.valueOf(avatar)));
        // The new avatar value must be the id of an existing files row.
        assertNotNull(row("files", "id", avatar));
    }

    /** The lesson fee balance lists the settled months; a month shows its signed lessons and fees. */
    @Test
    public void lessonFeeBalanceAndSettlement() {
        // -14 - dayOfWeek + 1 is the Monday of the week two weeks before this one.
        String lessonId = TeachingSteps.id(TeachingSteps.lesson("800", -14 - LocalDate.now().getDayOfWeek().getValue() + 1));
        // A sign-in row for that lesson is added only if none exists, with empty sign times.
        if (rowsWhere("teacherSigns", "lessonId", lessonId).isEmpty()) {
            Steps.addRow("teacherSigns", "id", "9901", "lessonId", lessonId, "openClassId", "800", "teacherId", "401", "position", "北京市实验小学",
                    "signInDateBegin", "", "signInDateEnd", "");
        }
        PersonalCenterFragment me = meTab();
        // The balance screen's heading is compared with the fragment's teacherInfo, so the wait
        // makes sure that record has loaded.
        driver.runUntil(() -> me.teacherInfo != null, 3000);
        me.binding.tvTeacherBalance.performClick();
        TeacherBalanceActivity balance = TeachingSteps.expect(driver, TeacherBalanceActivity.class);
        assertEquals("当前余额：" + me.teacherInfo.getBalance(), text(balance.binding.tvMyBalance));
        assertTrue(driver.runUntil(() -> balance.balanceList != null && !balance.balanceList.isEmpty(), 3000));
        // The first seven characters of the lesson's begin time give its year-month part, which is
        // matched against each row's remark. A begin of "YYYY-MM-DD hh:mm" yields "YYYY-MM".
        String month = String.valueOf(Steps.row("lessons", "LessonID", lessonId).get("LessonTimeBegin")).substring(0, 7);
        int position = -1;
        // The loop keeps the last index whose remark equals the month.
        for (int i = 0; i < balance.balanceList.size(); i++) {
            if (month.equals(balance.balanceList.get(i).getRemark())) {
                position = i;
            }
        }
        Steps.tapRow(balance.binding.recyclerView, position);
        TeacherBalanceDetailsActivity details = TeachingSteps.expect(driver, TeacherBalanceDetailsActivity.class);
        assertTrue(driver.runUntil(() -> details.detailsList != null && !details.detailsList.isEmpty(), 3000));
        assertTrue(details.detailsList.stream().anyMatch(d -> "创意美术A班".equals(d.getActiveClassName())));
    }

    /**
     * Logs in and shows the third page of the home pager, which is the me tab, then returns its
     * fragment. The wait for teacherInfo is not asserted, so callers that need the record check
     * for it themselves.
     */
    private PersonalCenterFragment meTab() {
        TeacherMainActivity home = TeachingSteps.login(driver);
        home.binding.mViewPager.setCurrentItem(2);
        driver.run(300);
        PersonalCenterFragment me = Steps.fragment(home, PersonalCenterFragment.class);
        driver.runUntil(() -> me.teacherInfo != null, 3000);
        return me;
    }

    /**
     * Opens My account from the me tab. It returns only after the teacher's name has loaded, so
     * callers can read the screen's fields straight away.
     */
    private TeacherAccountActivity openAccount() {
        meTab().binding.tvTeacherAccount.performClick();
        TeacherAccountActivity account = TeachingSteps.expect(driver, TeacherAccountActivity.class);
        assertTrue(driver.runUntil(() -> texts(account.binding.tvTeacherName).contains("李明"), 3000));
        return account;
    }

    /** The position of a node of the class/lesson tree among the shown rows. */
    static int node(TeacherCourseAndLessonListActivity screen, String id) {
        // Only nodes under expanded parents are visible, so a child's id gives -1 until its parent
        // has been tapped. Ids are compared as strings whatever their type.
        List<Node> shown = screen.adapter.visibleNodes;
        for (int i = 0; i < shown.size(); i++) {
            if (id.equals(String.valueOf(shown.get(i).getId()))) {
                return i;
            }
        }
        return -1;
    }

    /** What the gallery returns for one picked picture of the given type (a real image file). */
    static Intent picked(String mimeType) throws Exception {
        // Wraps a single pick in an Intent, built the way the picture selector builds its result.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media(mimeType))));
    }

    /** A small picture file in the gallery, as the picker hands it back. */
    static LocalMedia media(String mimeType) throws Exception {
        // The file suffix follows the type, .png when it ends in png and .gif otherwise. The
        // content written is an 8×8 ARGB bitmap compressed as PNG at quality 100.
        File file = File.createTempFile("head", mimeType.endsWith("png") ? ".png" : ".gif");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        return media;
    }
}
