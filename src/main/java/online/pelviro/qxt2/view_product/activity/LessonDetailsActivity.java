package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.EndCourseStatusEnum;
import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityLessonDetailsBinding;
import online.pelviro.qxt2.view_product.entity.StudentEvaluateItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情页面
 */
@Route(path = "/view_product/parent/lesson_details")
public class LessonDetailsActivity extends BaseViewBindingActivity<ActivityLessonDetailsBinding> {

    /**
     * All three click handlers read this. It must be non-null before a row is tapped, unless
     * isSuspended is true.
     */
    public LessonsExByTeacher lesson;
    /**
     * While this is true, every row shows the suspended dialog instead of navigating.
     */
    public boolean isSuspended = false;

    @Override
    public void initView() {
        // Injection runs before the title is set and before onWindowReady calls refreshData.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(getString(R.string.label_course_information));
        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_details;
    }

    @Override
    public void onWindowReady() {
        refreshData();
    }

    /**
     * Called on first show, on retry and on every StudentEvaluateItem event.
     */
    public final void refreshData() {

    }


    @Override
    public void initData() {
        binding.rlCourseEvaluation.setOnClickListener(this::onCourseEvaluationClick);
        binding.rlCourseFeelings.setOnClickListener(this::onCourseFeelingsClick);
        binding.rlLearningOutcome.setOnClickListener(this::onLearningOutcomeClick);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void onCourseEvaluationClick(View v) {
        if (isSuspended) {
            showSuspendedDialog();
        } else {
            // The teacher ID comes from the first lesson teaching, so getLessonTeachings must hold
            // at least one item. Editing is allowed only when both lesson status and class-over
            // equal Valid's code and the course has not ended.
            ARouter.getInstance().build("/parent/course_evaluate")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withString("teacherId", ((LessonTeachingItems) lesson.getLessonTeachings().get(0)).getLessonTeachingID())
                    .withString("productId", lesson.getProductID())
                    .withString("lessonName", ProductUtils.combineName(lesson.getProductName(), lesson.getActiveClassName()))
                    .withBoolean("isCanModify", lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) && lesson.getOverClass().equals(LessonStatusEnum.Valid.getCode()) && !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getValue()))
                    .navigation();
        }
    }

    private void onCourseFeelingsClick(View v) {
        if (isSuspended) {
            showSuspendedDialog();
        } else {
            // Editing is allowed unless this is the first lesson (ordinal 1) with Invalid status,
            // or the course has ended.
            ARouter.getInstance().build("/parent/course_attainment_experience")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withString("EnrollmentID", lesson.getEnrollmentID())
                    .withString("lessonName", ProductUtils.combineName(lesson.getProductName(), lesson.getActiveClassName()))
                    .withBoolean("isCanModify", !(lesson.getOrdinal() == 1 && lesson.getLessonStatus() == LessonStatusEnum.Invalid.getValue()) && !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getValue()))
                    .navigation();
        }
    }

    private void onLearningOutcomeClick(View v) {
        if (isSuspended) {
            showSuspendedDialog();
        } else {
            // Uses the same three conditions as the evaluation row, but compares against
            // Valid.getValue().
            ARouter.getInstance().build("/parent/single_picture_upload")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withBoolean("isCanModify", lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getValue()) && lesson.getOverClass().equals(LessonStatusEnum.Valid.getValue()) && !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getValue()))
                    .navigation();
        }
    }

    @Override
    public void onRetry() {
        refreshData();
    }

    public final void showSuspendedDialog() {
        // The second Builder argument is false. The confirm handler adds no action of its own.
        CustomOneButtonDialog build = new CustomOneButtonDialog.Builder(context, false)
                .setContent("本节课已停课，无法进行相应操作")
                .setTitle("提示")
                .setConfirmButton("我知道了", LessonDetailsActivity::onDialogConfirm)
                .create();
        build.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Any StudentEvaluateItem posted on the bus triggers refreshData on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation
            (StudentEvaluateItem message) {
        refreshData();
    }

    public static void onDialogConfirm(DialogInterface dialog, int which) {
        //CustomOneButtonDialog 单按钮对话框点击事件处理
    }
}
