/*
 * Tests the 上课 tab's calendar and the lesson screens it leads to: lesson details, student
 * evaluation, a learning experience with photos, and learning outcome upload. yesterday scrolls
 * the calendar back one day, and lesson opens that day's first lesson. Each test then fills in a
 * screen, saves, and reads the stored row back from studentEvaluates, lessonsLearned, outcomes or
 * files. Photos enter through the screens' own result callbacks rather than a picker. One test
 * removes a lessonsLearned row behind the screen to check how saving behaves once the record is
 * gone.
 */
package online.pelviro.qxt2.module_parent;

import static online.pelviro.qxt2.Steps.addRow;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;
import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_parent.activity.CourseAttainmentExperienceActivity;
import online.pelviro.qxt2.module_parent.activity.CourseStudentEvaluateActivity;
import online.pelviro.qxt2.module_parent.activity.LessonDetailsActivity;
import online.pelviro.qxt2.module_parent.activity.LessonLearningOutcomeActivity;
import online.pelviro.qxt2.module_parent.fragment.AttendClassFragment;

/** Class calendar and lesson details, evaluation, learning experience, learning outcome. */
@RunWith(RobolectricTestRunner.class)
public class ParentLessonTest {

    /** The 上课 tab with yesterday selected on its calendar (趣味编程 has a lesson every day). */
    static AttendClassFragment yesterday(ParentSteps app) {
        // Page 1 of the main pager is the 上课 tab.
        AttendClassFragment classes = app.page(app.main.binding.mViewPager, 1);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.MONTH counts from 0, so 1 is added and January is passed as 1.
        classes.binding.calendarView.scrollToCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // The first lesson must also fall on yesterday, so a list still showing today's lessons
        // before the reload does not pass.
        assertTrue("yesterday's lessons", app.until(() -> classes.attendAdapter.getData().size() > 0
                && classes.attendAdapter.getData().get(0).getLessonTimeBegin().get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR), 3000));
        return classes;
    }

    /** Opens the first of yesterday's lessons. */
    static LessonDetailsActivity lesson(ParentSteps app) {
        AttendClassFragment classes = yesterday(app);
        app.clickRow(classes.binding.recyclerView, 0);
        LessonDetailsActivity details = app.waitFor(LessonDetailsActivity.class);
        assertTrue(app.until(() -> details.lesson != null, 3000));
        return details;
    }

    @Test
    public void calendarListsTheDaysLessonsAndOpensOne() {
        ParentSteps app = ParentSteps.login();
        AttendClassFragment classes = app.page(app.main.binding.mViewPager, 1);
        // Without a scroll the calendar shows today, so the first lesson must begin today.
        assertTrue("today's lessons", app.until(() -> classes.attendAdapter.getData().size() > 0, 3000));
        Calendar begin = classes.attendAdapter.getData().get(0).getLessonTimeBegin();
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), begin.get(Calendar.DAY_OF_YEAR));

        LessonDetailsActivity details = lesson(app);
        // The lessons row with this lessonId must hold the same OpenClassID as the lesson the
        // screen loaded.
        assertEquals(row("lessons", "LessonID", details.lessonId).get("OpenClassID"), details.lesson.getOpenClassID());
        // Before any action, both links still invite the user to act.
        assertEquals("去评价", Steps.text(details.binding.tvCourseEvaluate));
        assertEquals("去上传", Steps.text(details.binding.tvLearningOutcome));
    }

    @Test
    public void evaluateAFinishedLesson() {
        ParentSteps app = ParentSteps.login();
        LessonDetailsActivity details = lesson(app);
        app.click(details.binding.rlCourseEvaluation);
        CourseStudentEvaluateActivity evaluate = app.waitFor(CourseStudentEvaluateActivity.class);
        app.click(evaluate.binding.btnConfirm);
        // Confirming with no rating shows this toast, and nothing is stored.
        assertEquals("请对课程进行评价！", toast());

        evaluate.binding.ratingBar1.setRating(5);
        evaluate.binding.ratingBar2.setRating(4);
        evaluate.binding.ratingBar3.setRating(3);
        evaluate.binding.etEvaluate1.setContentText("很有意思");
        app.click(evaluate.binding.btnConfirm);
        app.confirm();

        assertTrue(app.until(() -> row("studentEvaluates", "LessonID", details.lessonId) != null, 3000));
        Map<String, Object> stored = row("studentEvaluates", "LessonID", details.lessonId);
        assertEquals(ParentSteps.STUDENT, stored.get("StudentId"));
        // ratingBar1 is stored as ThisLessonScore. String.valueOf lets it compare as 5 whether the
        // row holds a number or text.
        assertEquals("5", String.valueOf(stored.get("ThisLessonScore")));
        assertEquals("很有意思", stored.get("ThisLessonContent"));
        // Once saved, the label on the details screen turns to 已评价.
        assertTrue(app.until(() -> "已评价".equals(Steps.text(details.binding.tvCourseEvaluate)), 3000));
    }

    @Test
    public void writeALearningExperienceWithAPhoto() throws IOException {
        ParentSteps app = ParentSteps.login();
        LessonDetailsActivity details = lesson(app);
        app.click(details.binding.rlCourseFeelings);
        CourseAttainmentExperienceActivity experience = app.waitFor(CourseAttainmentExperienceActivity.class);
        app.click(experience.titleBar.rightButton);
        assertEquals("请填写学习心得或上传图片", toast());

        experience.binding.etEvaluate.setContentText("学会了循环");
        // Calls the screen's photo-result callback with a photo from ParentOrderTest.photo, as a
        // picker would, which puts the photo into the adapter's grid.
        new CourseAttainmentExperienceActivity.MyResultCallback(experience.adapter).onResult(ParentOrderTest.photo(app));
        app.click(experience.titleBar.rightButton);

        String openClass = details.lesson.getOpenClassID();
        // The wait is 5000 ms because saving first uploads the photo and then stores the record.
        assertTrue(app.until(() -> row("lessonsLearned", "OpenClassID", openClass) != null, 5000));
        Map<String, Object> stored = row("lessonsLearned", "OpenClassID", openClass);
        assertEquals("学会了循环", stored.get("Content"));
        // Learned holds the id of the uploaded photo's row in the files table.
        assertNotNull("photo uploaded and linked", row("files", "id", stored.get("Learned")));

        // the photo is taken out of the grid again and the text saved alone: no file stays linked
        assertTrue(app.until(() -> experience.lessonsLearnedItem != null && experience.adapter.getData().size() == 1, 3000));
        app.click(Steps.row(experience.binding.recycler, 0).findViewById(R.id.iv_del));
        app.click(experience.titleBar.rightButton);
        // Saved without a photo, the record's Learned value ends up empty.
        assertTrue(app.until(() -> "".equals(row("lessonsLearned", "OpenClassID", openClass).get("Learned")), 3000));
    }

    @Test
    public void saveOnlyStoredPhotosAfterTheRecordIsGone() {
        ParentSteps app = ParentSteps.login();
        LessonDetailsActivity details = lesson(app);
        String openClass = details.lesson.getOpenClassID();
        // storeFile keeps three bytes in the backend and returns their id. The row added next
        // links that id as an earlier experience.
        String file = AppDriver.backend().storeFile("a.jpg", new byte[]{1, 2, 3});
        addRow("lessonsLearned", "ID", "learned-1", "OpenClassID", openClass, "StudentID", ParentSteps.STUDENT,
                "EnrollmentID", details.lesson.getEnrollmentID(), "Content", "旧心得", "Learned", file);
        app.click(details.binding.rlCourseFeelings);
        CourseAttainmentExperienceActivity experience = app.waitFor(CourseAttainmentExperienceActivity.class);
        assertTrue(app.until(() -> experience.lessonsLearnedItem != null && experience.adapter.getData().size() == 1, 3000));

        // the refetch finds no record, the stored photo stays in the grid: saving adds the record anew
        rows("lessonsLearned").removeIf(r -> openClass.equals(r.get("OpenClassID")));
        // reloadData fetches again. With the row removed, lessonsLearnedItem becomes null while
        // the grid keeps the stored photo.
        experience.reloadData();
        assertTrue(app.until(() -> experience.lessonsLearnedItem == null, 3000));
        app.click(experience.titleBar.rightButton);
        assertTrue(app.until(() -> row("lessonsLearned", "OpenClassID", openClass) != null, 3000));
        // The photo already stored is saved by its id, so the new record links that same file.
        assertEquals(file, row("lessonsLearned", "OpenClassID", openClass).get("Learned"));
    }

    @Test
    public void uploadTheLessonsLearningOutcome() throws IOException {
        ParentSteps app = ParentSteps.login();
        LessonDetailsActivity details = lesson(app);
        app.click(details.binding.rlLearningOutcome);
        LessonLearningOutcomeActivity outcome = app.waitFor(LessonLearningOutcomeActivity.class);
        app.click(outcome.titleBar.rightButton);
        assertEquals("请上传图片", toast());

        // The count is taken before the upload; the new file is expected last, so its index equals
        // this count.
        int files = rows("files").size();
        new LessonLearningOutcomeActivity.MyResultCallback(outcome.adapter).onResult(ParentOrderTest.photo(app));
        app.click(outcome.titleBar.rightButton);
        assertTrue(app.until(() -> row("outcomes", "LessonID", details.lessonId) != null, 5000));
        assertEquals(files + 1, rows("files").size());
        assertEquals(String.valueOf(rows("files").get(files).get("id")),
                row("outcomes", "LessonID", details.lessonId).get("Outcome"));
        // The outcome screen stays open after saving.
        assertFalse(outcome.isFinishing());
    }
}
