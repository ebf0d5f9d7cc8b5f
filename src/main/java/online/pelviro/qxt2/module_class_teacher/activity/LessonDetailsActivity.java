/*
 * Shows the details of one lesson. initView injects the LessonId route extra and wires a
 * RecyclerView adapter to the shared signInItems list. onWindowReady then requests the lesson by
 * that ID, showing a loading dialog from the start to the end of the request. A successful
 * response is parsed into a LessonsItem, and showLessonDetails writes the names, time range,
 * lesson count, course type tags, date, stop marker and student list into the views.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowStrTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.LessonDetailsStudentAdapter;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityClassTeacherLessonDetailsBinding;
import online.pelviro.qxt2.module_class_teacher.entity.LessonsItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherTimeUtils;

/**
 * 课程详情界面
 */
@Route(path = "/class_teacher/lesson_details")
public class LessonDetailsActivity extends BaseViewBindingActivity<ActivityClassTeacherLessonDetailsBinding> {

    /**
     * 课程ID
     */
    @Autowired(name = "LessonId")
    public String lessonId;

    /**
     * 课程中学生列表的适配器
     */
    public LessonDetailsStudentAdapter studentAdapter;

    /**
     * 课程中学生列表
     */
    public final List<StudentSignInItem> signInItems = new ArrayList<>();


    /**
     * 周内天的名称
     */
    public final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};


    @Override
    public void initView() {
        // lessonId is read by loadLessonDetails when the window is ready, so the injection has to
        // happen before that request is made.
        ARouter.getInstance().inject(this);

        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setTitle("课程详情");

        // 配置课程中学生列表的适配器
        studentAdapter = new LessonDetailsStudentAdapter(signInItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds the same signInItems list instance. showLessonDetails clears and
        // refills that list in place rather than replacing it, so the adapter keeps seeing current
        // data.
        binding.recyclerView.setAdapter(studentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_teacher_lesson_details;
    }

    @Override
    public void onWindowReady() {
        loadLessonDetails();
    }

    @Override
    public void initData() {

    }

    /**
     * 加载课程详情
     */
    public final void loadLessonDetails() {
        HttpClassTeacherUtils.getInstance().getLessonDetail(LessonDetailsActivity.this,
                lessonId, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String message) {
                        XToastUtils.showToast(message);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown when the request starts and dismissed when it
                        // finishes, on the success and failure paths alike.
                        loadingDialog.show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpEntity httpEntity, String message) {
                        if (httpEntity.isSuccess()) {
                            // The try covers both parsing and showLessonDetails. Any exception
                            // thrown while filling the views is also caught and only printed, with
                            // no toast shown.
                            try {
                                LessonsItem lessonsItem = JSON.parseObject(httpEntity.getData(),
                                        LessonsItem.class);
                                showLessonDetails(lessonsItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 展示课程详情
     *
     * @param lessonsItem 课程
     */
    public final void showLessonDetails(LessonsItem lessonsItem) {
        if (lessonsItem == null) {
            XToastUtils.showToast("获取课程详情失败");
            return;
        }
        // 课程详情
        binding.tvClassName.setText(String.format("%s %s", lessonsItem.getProductName(),
                lessonsItem.getActiveClassName()));
        binding.tvClassType.setText(lessonsItem.getProductTypeName());
        binding.tvAttendSchool.setText(lessonsItem.getSchoolName());
        binding.tvCourseClassroom.setText(lessonsItem.getClassroomName());
        binding.tvCourseTime.setText(ClassTeacherTimeUtils.formatTimeRange(
                lessonsItem.getLessonTimeBegin(),
                lessonsItem.getLessonTimeEnd()));
        binding.tvCourseTeacher.setText(lessonsItem.getLessonTeachingNames());
        binding.tvCourseSchoolTeacher.setText(lessonsItem.getOpenClass_TeacherName());

        int ordinal = lessonsItem.getOrdinal(); // 获取第几节
        int sumLessons = lessonsItem.getSumLessons(); // 获取共几节

        // The lesson's ordinal and total are shown together, e.g. ordinal 3 and total 10 give
        // 第3节/共10节.
        String courseCount =
                String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons);

        binding.tvCourseCount.setText(courseCount);

        String productCourseTypeNames = lessonsItem.getProductCourseTypeNames();
        // Each comma-separated name becomes one tag, e.g. "A,B" gives two tags. The tag layout is
        // made visible only when names exist, and an empty value leaves its visibility unchanged.
        if (!TextUtils.isEmpty(productCourseTypeNames)) {
            String[] productCourseTypeNameList = productCourseTypeNames.split(",");
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowStrTagAdapter courseTypeTagAdapter = new CourseTypeFlowStrTagAdapter(
                    this);
            binding.flowTagLayout.setAdapter(courseTypeTagAdapter);
            binding.flowTagLayout.addTags(productCourseTypeNameList);
        }

        // 时间
        Calendar lessonDate = lessonsItem.getLessonTimeBegin();
        if (lessonDate != null) {
            Calendar calendar = Calendar.getInstance();
            binding.tvYear.setText(String.valueOf(lessonDate.get(Calendar.YEAR)));

            // Calendar.MONTH counts from 0, so the value gets 1 added, e.g. March is 2 and is
            // shown as 3月15日. A null begin time leaves the year and date views untouched.
            String monthDay = String.format(Locale.CHINA, "%d月%d日",
                    lessonDate.get(Calendar.MONTH) + 1, lessonDate.get(Calendar.DAY_OF_MONTH));
            binding.tvMonthDay.setText(monthDay);

            // The lesson shows 今日 only when its year, month and day match the device's current
            // date.
            if (lessonDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    lessonDate.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    lessonDate.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {
                binding.tvLunar.setText("今日");
            } else {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
                // weekdayNames. For example, Wednesday is 4, which gives index 3 and 周三.
                binding.tvLunar.setText(weekdayNames[lessonDate.get(Calendar.DAY_OF_WEEK) - 1]);
            }
        }

        // 课程停止标签
        if (lessonsItem.getLessonStatus().equals(LessonStatusEnum.Stop.getCodeValue())) {
            // The status marker is visible only when the lesson status equals the code value of
            // LessonStatusEnum.Stop, and is hidden otherwise.
            binding.ivCourseStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivCourseStatus.setVisibility(View.GONE);
        }

        // 课程下的学生
        List<StudentSignInItem> newStudentList = lessonsItem.getStudentSignIns();
        // The list is cleared before it is refilled, so a null student list leaves it empty
        // instead of showing old rows. notifyDataSetChanged then redraws all rows.
        signInItems.clear();
        if (newStudentList != null) {
            signInItems.addAll(newStudentList);
        }
        studentAdapter.notifyDataSetChanged();
    }

    /**
     * 返回按钮点击
     *
     * @param view 控件
     */
    private void onBackClick(View view) {
        finish();
    }
}
