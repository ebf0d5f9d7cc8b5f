/*
 * Shows the details of one lesson to a parent. When the window is ready, it requests the lesson by
 * lessonId and isPayed, parses the reply into the lesson field and fills the views, including
 * status texts for the evaluation, experience and outcome rows. The three row clicks share the
 * lesson field and the isStopped flag. A stopped lesson shows a dialog; otherwise the click routes
 * to the matching page with an isCanModify flag built from the lesson status, the overClass value
 * and the course end status. A retry, or any StudentEvaluateItem event received on the main
 * thread, repeats the request, so the texts follow changes made on those pages.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityLessonDetailsBinding;
import online.pelviro.qxt2.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 课程详情页面。
 */

@Route(path = "/parent/lesson_details")
public class LessonDetailsActivity extends BaseViewBindingActivity<ActivityLessonDetailsBinding> {
    //课程ID
    @Autowired(name = "lessonId")
    public String lessonId;
    //请求课程详情时传入的付费标志
    @Autowired(name = "isPayed")
    public boolean isPayed;
    //网络获取的课程实体类
    public LessonsExByTeacher lesson;
    //判断课程是否停课中，如果停课不能让查看下一个页面。
    public boolean isStopped = false;


    @Override
    public void initView() {
        // Fills lessonId and isPayed from the route extras; loadLessonDetails passes both to the
        // request, so they must be injected before it runs.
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
        loadLessonDetails();
    }

    @Override
    public void initData() {
        // All three handlers check isStopped before lesson. Before a successful load, isStopped is
        // still false and lesson is null, so a click does nothing.
        binding.rlCourseEvaluation.setOnClickListener(this::onCourseEvaluationClick);
        binding.rlCourseFeelings.setOnClickListener(this::onCourseFeelingsClick);
        binding.rlLearningOutcome.setOnClickListener(this::onLearningOutcomeClick);

    }

    @Override
    public boolean useEventBus() {
        // changeInformation is an EventBus subscriber, so this returns true.
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onRetry() {
        // Repeats the same request with the current lessonId and isPayed.
        loadLessonDetails();
    }

    /*
     * 描述：获取课程详情
     *
     * */
    public final void loadLessonDetails() {
        // A failure puts the message in the error view, and the loading dialog is dismissed when
        // the request finishes. On a reply, lesson is replaced and the views are refreshed only
        // when the reply reports success.
        NetUtils.getInstance().getPaidLessonDetail(this, lessonId, isPayed, new HttpCallBack() {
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
                if (response.isSuccess()) {//获取数据成功
                    hideError();
                    try {
                        // Any exception from parsing or from updating the views is caught,
                        // printed and shown in the error view. The views set before the failure stay as they are.
                        lesson = JSON.parseObject(response.getData(), LessonsExByTeacher.class);
                        updateLessonViews();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        showError(exception.getMessage());
                    }
                } else {
                    // A reply that is not a success keeps the previous lesson and views and only
                    // shows the server's message.
                    showError(response.getMsg());
                }
            }
        });

    }

    /*
     * 描述：课程信息更新
     *
     * */
    public final void updateLessonViews() {
        // A null lesson clears only these text fields, the stopped flag and the status icon, and
        // returns early. The calendar, tag and evaluation views keep their earlier content.
        if (lesson == null) {
            isStopped = false;
            binding.ivCourseStatus.setVisibility(View.GONE);
            binding.tvClassName.setText("");
            binding.tvClassType.setText("");
            binding.tvAttendSchool.setText("");
            binding.tvCourseClassroom.setText("");
            binding.tvCourseTime.setText("");
            binding.tvCourseTeacher.setText("");
            binding.tvCourseCount.setText("");
            binding.tvCourseRequest.setText("");
            return;
        }
        //班级名称
        binding.tvClassName.setText(String.format("%s %s",
                lesson.getProductName(), lesson.getActiveClassName()));

        //课程类型
        binding.tvClassType.setText("课后");
        //课程标签
        List<CourseType> productCourseTypes = lesson.getProductCourseTypes();
        // Tags are added only for a non-empty list, with a new adapter set on every call. A null
        // or empty list leaves the tag layout's visibility and content untouched.
        if (productCourseTypes != null && productCourseTypes.size() > 0) {
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter flowTagAdapter = new CourseTypeFlowTagAdapter(this);
            binding.flowTagLayout.setAdapter(flowTagAdapter);
            binding.flowTagLayout.addTags(productCourseTypes);
        }


        //所在学校
        binding.tvAttendSchool.setText(lesson.getSchoolName());
        //课程教室
        binding.tvCourseClassroom.setText(lesson.getClassroomName());
        //上课时间
        binding.tvCourseTime.setText(StudentTimeUtils.formatTimeRange(lesson
                .getLessonTimeBegin(), lesson.getLessonTimeEnd()));
        //上课老师
        List<LessonTeachingItems> lessonTeachings = lesson.getLessonTeachings();
        // Collects teacher names in list order and joins them with "、", so teachers A and B give
        // "A、B". A null teaching list gives an empty list.
        List<String> teachers = new ArrayList<>();
        if (lessonTeachings != null) {
            for (LessonTeachingItems item : lessonTeachings) {
                teachers.add(item.getTeacherName());
            }
        }
        binding.tvCourseTeacher.setText(StringUtils.listToString(teachers, "、"));

        // isStopped drives the status icon at the end of this method and the guard in each click
        // handler. A null lesson status makes equals throw; that exception is caught in
        // loadLessonDetails and shown as an error, which leaves the remaining views unset.
        isStopped = lesson.getLessonStatus().equals(LessonStatusEnum.Stop.getCode());

        //课程第几节
        int ordinal = lesson.getOrdinal();
        int sumLesson = lesson.getSumLessons();
        // Lesson 3 of 12 gives "第3节/共12节".
        binding.tvCourseCount.setText(String.format(Locale.CHINA,
                "第%d节/共%d节", ordinal, sumLesson));
        //课程需求
        String lessonRequirement = lesson.getLessonRequirement();
        // A null or empty requirement falls back to the default notice.
        if (TextUtils.isEmpty(lessonRequirement)) {
            lessonRequirement = "请学生们准时到教室上课";
        }
        binding.tvCourseRequest.setText(lessonRequirement);

        //日历部分
        Calendar lessonTimeBegin = lesson.getLessonTimeBegin();
        // The device clock decides whether the lesson counts as today.
        Calendar now = Calendar.getInstance();
        binding.tvYear.setText(String.valueOf(lessonTimeBegin.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, hence the +1: a lesson on March 5 has MONTH 2 and shows
        // "3月5日".
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                lessonTimeBegin.get(Calendar.MONTH) + 1, lessonTimeBegin.get(Calendar.DAY_OF_MONTH)));

        // Only a full match of year, month and day shows "今日"; any other date shows the weekday
        // name.
        if (lessonTimeBegin.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && lessonTimeBegin.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && lessonTimeBegin.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
            binding.tvLunar.setText("今日");
        } else {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
            // weekNames. For example, Wednesday is 4, giving index 3 and "周三".
            binding.tvLunar.setText(weekNames[lessonTimeBegin.get(Calendar.DAY_OF_WEEK) - 1]);
        }


        // The first matching branch wins: already evaluated, course ended, lesson stopped, not
        // started, not yet over, then over. The Valid and Invalid codes of LessonStatusEnum also
        // serve as the overClass values. If no branch matches, the text keeps its earlier value.
        if (lesson.isEvaluate()) {
            binding.tvCourseEvaluate.setText("已评价");
        } else if (lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode())) {
            binding.tvCourseEvaluate.setText("此课程已结课，不能评价");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Stop.getCode())) {
            binding.tvCourseEvaluate.setText("本节课已停课，无法进行相应操作");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Invalid.getCode())) {
            binding.tvCourseEvaluate.setText("此节课还没上课，不要心急哦");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) && lesson.getOverClass().equals(LessonStatusEnum.Invalid.getCode())) {
            binding.tvCourseEvaluate.setText("此节课还没下课，不要心急哦");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) && lesson.getOverClass().equals(LessonStatusEnum.Valid.getCode())) {
            binding.tvCourseEvaluate.setText("去评价");
        }


        // Unless the experience is already uploaded, the course has ended or the lesson is
        // stopped, any lesson after the first allows upload whatever its status. The first lesson
        // allows it only when its status is Valid.
        if (lesson.isLessonsLearned()) {
            binding.tvCourseLearned.setText("已上传");
        } else if (lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode())) {
            binding.tvCourseLearned.setText("此课程已结课，不能上传");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Stop.getCode())) {
            binding.tvCourseLearned.setText("本节课已停课，无法进行相应操作");
        } else if (lesson.getOrdinal() > 1) {
            binding.tvCourseLearned.setText("去上传");
        } else if (lesson.getOrdinal() == 1 && lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode())) {
            binding.tvCourseLearned.setText("去上传");
        } else {
            binding.tvCourseLearned.setText("此节课还没上课，不要心急哦");

        }

        // Unlike the evaluation row, the overClass check here is not paired with a Valid status.
        // Any status other than Invalid or Stop, together with a non-Invalid overClass, reaches
        // "去上传".
        if (lesson.isOutcome()) {
            binding.tvLearningOutcome.setText("已上传");
        } else if (lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode())) {
            binding.tvLearningOutcome.setText("此课程已结课，不能上传");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Stop.getCode())) {
            binding.tvLearningOutcome.setText("本节课已停课，无法进行相应操作");
        } else if (lesson.getLessonStatus().equals(LessonStatusEnum.Invalid.getCode())) {
            binding.tvLearningOutcome.setText("此节课还没上课，不要心急哦");
        } else if (lesson.getOverClass().equals(LessonStatusEnum.Invalid.getCode())) {
            binding.tvLearningOutcome.setText("此节课还没下课，不要心急哦");
        } else {
            binding.tvLearningOutcome.setText("去上传");
        }

        // The stopped icon is shown exactly when the status check above set isStopped.
        if (isStopped) {
            binding.ivCourseStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivCourseStatus.setVisibility(View.GONE);
        }

    }


    //以下部分是跳转到各个功能页面
    private void onCourseEvaluationClick(View view) {
        // isStopped can only be true after a lesson has loaded, so the dialog check can safely
        // come before the null check.
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        if (lesson == null) {
            return;
        }
        // isCanModify is true only for a Valid lesson whose class is over and whose course has not
        // ended. These are the same conditions that lead to "去评价", except that the evaluated flag
        // is not considered.
        ARouter.getInstance().build("/parent/course_evaluate")
                .withString("lessonId", lesson.getLessonID())
                .withString("OpenClassID", lesson.getOpenClassID())
                .withString("lessonName", ProductUtils.formatClassName(lesson.getProductName(), lesson.getActiveClassName()))
                .withBoolean("isCanModify", lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) &&
                        lesson.getOverClass().equals(LessonStatusEnum.Valid.getCode()) &&
                        !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode()))
                .navigation();
    }

    private void onCourseFeelingsClick(View view) {
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        if (lesson == null) {
            return;
        }
        // This route also passes EnrollmentID. isCanModify is false only when the course has ended
        // or the lesson is the first one with Invalid status, which mirrors the upload rules for
        // the experience row.
        ARouter.getInstance().build("/parent/course_attainment_experience")
                .withString("lessonId", lesson.getLessonID())
                .withString("OpenClassID", lesson.getOpenClassID())
                .withString("EnrollmentID", lesson.getEnrollmentID())
                .withString("lessonName", ProductUtils.formatClassName(lesson.getProductName(), lesson.getActiveClassName()))
                .withBoolean("isCanModify", !(lesson.getOrdinal() == 1 && LessonStatusEnum.Invalid.getCode().equals(lesson.getLessonStatus())) && !
                        lesson.getEndCourseStatus().equals(
                                EndCourseStatusEnum.EndedCourse.getCode()))
                .navigation();
    }

    private void onLearningOutcomeClick(View view) {
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        if (lesson == null) {
            return;
        }
        // Unlike the other two routes, no lessonName is passed. isCanModify follows the same three
        // conditions as the evaluation route.
        ARouter.getInstance().build("/parent/single_picture_upload")
                .withString("lessonId", lesson.getLessonID())
                .withString("OpenClassID", lesson.getOpenClassID())
                .withBoolean("isCanModify", lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode()) &&
                        lesson.getOverClass().equals(LessonStatusEnum.Valid.getCode()) &&
                        !lesson.getEndCourseStatus().equals(EndCourseStatusEnum.EndedCourse.getCode()))
                .navigation();
    }

    //描述：状态变更后信息更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentEvaluateItem studentEvaluateItem) {
        // The event's content is not read; any StudentEvaluateItem posted causes a full reload.
        loadLessonDetails();
    }

    //描述：停课提示dialog
    public final void showStoppedDialog() {
        // Shown from every click handler when isStopped is true, with the same text as the stopped
        // status rows.
        new CustomOneButtonDialog.Builder(context, false)
                .setContent("本节课已停课，无法进行相应操作")
                .setTitle("提示")
                .setConfirmButton("我知道了", LessonDetailsActivity::onStoppedDialogConfirm)
                .create()
                .show();
    }

    /**
     * Confirm listener for the stopped dialog; its body is empty, so the dialog itself decides
     * what happens on confirm.
     */
    public static void onStoppedDialogConfirm(DialogInterface dialog, int which) {

    }

    /**
     * Indexed by DAY_OF_WEEK minus 1, so the order must start with Sunday.
     */
    public final String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

}
