/*
 * Shows one lesson to the parent. After injection supplies lessonId, refreshData fetches the
 * lesson, parses it into lesson, and showLesson fills the header, schedule, teachers and three
 * action rows. The text of each action row depends on the same status flags: already done, course
 * ended, lesson suspended, not started or not over. showLesson also sets isSuspended, which each
 * click handler checks first so that it can show a dialog instead of navigating. onRetry and any
 * StudentEvaluateItem event both call refreshData again.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.EndCourseStatusEnum;
import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityLessonDetailsBinding;
import online.pelviro.qxt2.view_product.entity.StudentEvaluateItem;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情页面
 */
@Route(path = "/view_product/parent/lesson_details")
public class LessonDetailsActivity extends BaseViewBindingActivity<ActivityLessonDetailsBinding> {
    //课程ID
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * Null until the first reply is parsed; while it is null the click handlers do nothing unless
     * isSuspended is set.
     */
    public LessonsExByTeacher lesson;
    /**
     * Kept in step with lesson by showLesson and read by each click handler before it navigates.
     */
    public boolean isSuspended = false;

    @Override
    public void initView() {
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

    public final void refreshData() {
        // This list of lessons carries no paid flag, so the lesson is asked for as not paid.
        NetUtils.getInstance().getPaidLessonDetail(this, lessonId, false, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                showError(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity response, String data) {
                if (response.isSuccess()) {
                    // The error view is hidden before parsing, so a parse failure shows it again
                    // with the exception message.
                    hideError();
                    try {
                        lesson = JSON.parseObject(response.getData(), LessonsExByTeacher.class);
                        showLesson();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        showError(exception.getMessage());
                    }
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 显示课程信息
     */
    public final void showLesson() {
        // A null lesson clears the suspended flag and icon and leaves every other view untouched.
        if (lesson == null) {
            isSuspended = false;
            binding.ivCourseStatus.setVisibility(View.GONE);
            return;
        }
        binding.tvClassName.setText(ProductUtils.formatClassName(lesson.getProductName(), lesson.getActiveClassName()));
        binding.tvClassType.setText("课后");
        // Tags appear only for a non-empty type list; otherwise the layout keeps its default
        // visibility.
        if (lesson.getProductCourseTypes() != null && lesson.getProductCourseTypes().size() > 0) {
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter flowTagAdapter = new CourseTypeFlowTagAdapter(this);
            binding.flowTagLayout.setAdapter(flowTagAdapter);
            binding.flowTagLayout.addTags(lesson.getProductCourseTypes());
        }
        binding.tvAttendSchool.setText(lesson.getSchoolName());
        binding.tvCourseClassroom.setText(lesson.getClassroomName());
        binding.tvCourseTime.setText(StudentTimeUtils.formatTimeRange(lesson.getLessonTimeBegin(), lesson.getLessonTimeEnd()));
        // Teacher names are joined with 、, and a null teaching list produces an empty list.
        List<String> teachers = new ArrayList<>();
        if (lesson.getLessonTeachings() != null) {
            for (LessonTeachingItems item : lesson.getLessonTeachings()) {
                teachers.add(item.getTeacherName());
            }
        }
        binding.tvCourseTeacher.setText(StringUtils.listToString(teachers, "、"));
        // For example, ordinal 3 of 10 lessons shows 第3节/共10节.
        binding.tvCourseCount.setText(String.format(Locale.CHINA, "第%d节/共%d节", lesson.getOrdinal(), lesson.getSumLessons()));
        // An empty or null requirement falls back to a default reminder.
        binding.tvCourseRequest.setText(TextUtils.isEmpty(lesson.getLessonRequirement()) ? "请学生们准时到教室上课" : lesson.getLessonRequirement());

        // The start time is used without a null check, so the lesson must carry one.
        Calendar lessonTimeBegin = lesson.getLessonTimeBegin();
        Calendar now = Calendar.getInstance();
        binding.tvYear.setText(String.valueOf(lessonTimeBegin.get(Calendar.YEAR)));
        // Calendar months start at 0, so one is added; a start in March shows as 3月.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                lessonTimeBegin.get(Calendar.MONTH) + 1, lessonTimeBegin.get(Calendar.DAY_OF_MONTH)));
        // Only the year, month and day are compared, so a start at any time on today's date shows
        // 今日.
        if (lessonTimeBegin.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && lessonTimeBegin.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && lessonTimeBegin.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
            binding.tvLunar.setText("今日");
        } else {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
            // weekNames; a Wednesday gives index 3, 周三.
            binding.tvLunar.setText(weekNames[lessonTimeBegin.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        // Each flag compares an enum code with equals called on the code, so a null status from
        // the server simply counts as not matching.
        boolean ended = EndCourseStatusEnum.EndedCourse.getCode().equals(lesson.getEndCourseStatus());
        isSuspended = LessonStatusEnum.Stop.getCode().equals(lesson.getLessonStatus());
        boolean notStarted = LessonStatusEnum.Invalid.getCode().equals(lesson.getLessonStatus());
        boolean notOver = LessonStatusEnum.Invalid.getCode().equals(lesson.getOverClass());
        // The first matching case wins, in this order: evaluated, ended, suspended, not started,
        // not over, and otherwise open.
        if (lesson.isEvaluate()) {
            binding.tvCourseEvaluate.setText("已评价");
        } else if (ended) {
            binding.tvCourseEvaluate.setText("此课程已结课，不能评价");
        } else if (isSuspended) {
            binding.tvCourseEvaluate.setText("本节课已停课，无法进行相应操作");
        } else if (notStarted) {
            binding.tvCourseEvaluate.setText("此节课还没上课，不要心急哦");
        } else if (notOver) {
            binding.tvCourseEvaluate.setText("此节课还没下课，不要心急哦");
        } else {
            binding.tvCourseEvaluate.setText("去评价");
        }
        // The notes row has no notOver case. It opens once the lesson is past the first or has
        // started, so ordinal 2 shows 去上传 even while notStarted is true.
        if (lesson.isLessonsLearned()) {
            binding.tvCourseLearned.setText("已上传");
        } else if (ended) {
            binding.tvCourseLearned.setText("此课程已结课，不能上传");
        } else if (isSuspended) {
            binding.tvCourseLearned.setText("本节课已停课，无法进行相应操作");
        } else if (lesson.getOrdinal() > 1 || !notStarted) {
            binding.tvCourseLearned.setText("去上传");
        } else {
            binding.tvCourseLearned.setText("此节课还没上课，不要心急哦");
        }
        // The outcome row uses the same order of cases as the evaluation row.
        if (lesson.isOutcome()) {
            binding.tvLearningOutcome.setText("已上传");
        } else if (ended) {
            binding.tvLearningOutcome.setText("此课程已结课，不能上传");
        } else if (isSuspended) {
            binding.tvLearningOutcome.setText("本节课已停课，无法进行相应操作");
        } else if (notStarted) {
            binding.tvLearningOutcome.setText("此节课还没上课，不要心急哦");
        } else if (notOver) {
            binding.tvLearningOutcome.setText("此节课还没下课，不要心急哦");
        } else {
            binding.tvLearningOutcome.setText("去上传");
        }
        // The suspended icon follows the flag set just above.
        binding.ivCourseStatus.setVisibility(isSuspended ? View.VISIBLE : View.GONE);
    }

    /**
     * Indexed by DAY_OF_WEEK minus one, so Sunday must stay first.
     */
    public final String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};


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
        // A suspended lesson only gets the dialog; otherwise a loaded lesson opens the evaluation
        // page.
        if (isSuspended) {
            showSuspendedDialog();
        } else if (lesson != null) {
            // teacherId is taken from the first teaching entry, so that list must be non-empty.
            // isCanModify is true only when the lesson status and the over-class flag both hold
            // the Valid code and the course has not ended.
            ARouter.getInstance().build("/parent/course_evaluate")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withString("teacherId", lesson.getLessonTeachings().get(0).getLessonTeachingID())
                    .withString("productId", lesson.getProductID())
                    .withString("lessonName", ProductUtils.formatClassName(lesson.getProductName(), lesson.getActiveClassName()))
                    .withBoolean("isCanModify", lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) && lesson.getOverClass().equals(LessonStatusEnum.Valid.getCode()) && !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode()))
                    .navigation();
        }
    }

    private void onCourseFeelingsClick(View v) {
        if (isSuspended) {
            showSuspendedDialog();
        } else if (lesson != null) {
            // isCanModify is false for the first lesson while its status is Invalid and false for
            // an ended course; later lessons stay editable even before they start.
            ARouter.getInstance().build("/parent/course_attainment_experience")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withString("EnrollmentID", lesson.getEnrollmentID())
                    .withString("lessonName", ProductUtils.formatClassName(lesson.getProductName(), lesson.getActiveClassName()))
                    .withBoolean("isCanModify", !(lesson.getOrdinal() == 1 && LessonStatusEnum.Invalid.getCode().equals(lesson.getLessonStatus())) && !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode()))
                    .navigation();
        }
    }

    private void onLearningOutcomeClick(View v) {
        if (isSuspended) {
            showSuspendedDialog();
        } else if (lesson != null) {
            // Uses the same three conditions as the evaluation row.
            ARouter.getInstance().build("/parent/single_picture_upload")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withBoolean("isCanModify", lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) && lesson.getOverClass().equals(LessonStatusEnum.Valid.getCode()) && !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode()))
                    .navigation();
        }
    }

    /**
     * Repeats the whole lesson request, including the loading dialog and error handling.
     */
    @Override
    public void onRetry() {
        refreshData();
    }

    /**
     * Uses the same message as the suspended text in the rows; the confirm handler is empty, so a
     * tap does nothing beyond what the dialog itself does.
     */
    public final void showSuspendedDialog() {
        CustomOneButtonDialog dialog = new CustomOneButtonDialog.Builder(context, false)
                .setContent("本节课已停课，无法进行相应操作")
                .setTitle("提示")
                .setConfirmButton("我知道了", LessonDetailsActivity::onDialogConfirm)
                .create();
        dialog.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * An evaluation event reloads the lesson so the row texts show the new state; the event's
     * contents are not read.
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
