/*
 * Shows one lesson's details and its students' sign-in list as a read-only screen. Once the window
 * is ready, two separate requests start in no set order: the lesson detail fills the header views
 * through updateLessonInfo, and the sign-in list replaces the adapter's data. The "修改" button
 * opens the modify route with the same three extras and closes this screen. The modify screen
 * opens a fresh copy of this one after a successful save, so the two screens take turns instead of
 * stacking.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherSignStudentAttendanceAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherSignStudentAttendanceBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

@Route(path = "/teacher/sign_student_attendance")
public class TeacherSignStudentAttendanceActivity extends BaseViewBindingActivity<ActivityTeacherSignStudentAttendanceBinding> {

    /**
     * Route extra used as the key for both requests here and passed on to the modify screen.
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    // 开班ID
    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * Shown as the class name as received from the route; the lesson detail response never
     * overwrites it.
     */
    @Autowired(name = "CourseName")
    public String courseName;
    /**
     * Built in initView; each successful sign-in list response replaces its whole data set.
     */
    public TeacherSignStudentAttendanceAdapter attendanceAdapter;

    @Override
    public void initView() {
        // 接受被ARouter注解修饰的变量的值
        ARouter.getInstance().inject(this);
        titleBar.setTitle("学生点名");
        titleBar.setLeftClickListener(this::onBackClick);
        // 设置右侧
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "修改", this::onModifyClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.tvClassName.setText(courseName);

        // Built with 0 here, while the modify screen builds the same adapter with 1.
        attendanceAdapter = new TeacherSignStudentAttendanceAdapter(0);
        binding.recyclerView.setAdapter(attendanceAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onModifyClick(View view) {
        // These keys must match the @Autowired names in the modify screen, or its fields stay
        // unset after inject.
        ARouter.getInstance().build("/teacher/sign_student_attendance_modify")
                .withString("lessonId", lessonId)
                .withString("OpenClassID", openClassId)
                .withString("CourseName", courseName)
                .navigation();
        // Finishing here leaves only one copy of this screen after a save, because the modify
        // screen starts a new instance of it.
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_sign_student_attendance;
    }

    /**
     * Both loads run at once, and each dismisses the shared loading dialog in its own onFinish.
     */
    @Override
    public void onWindowReady() {
        // 获取课程信息
        loadLessonInfo();
        // 获取学生点名信息
        loadStudentSignInList();
    }

    public final void loadLessonInfo() {
        NetUtils.getInstance().getLessonDetail(this, lessonId, true, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("获取课程信息失败");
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
            public void onSuccess(HttpEntity entity, String body) {
                // onFailure handles transport errors; this branch separates a server reply that
                // reports success from one that carries an error message.
                if (entity.isSuccess()) {
                    LessonsExByTeacher data = JSON.parseObject(entity.getData(), LessonsExByTeacher.class);
                    updateLessonInfo(data);
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    public final void loadStudentSignInList() {
        HttpTeacherUtils.getInstance().getStudentSignIn(this, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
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
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    // A null parse result leaves the adapter's current list untouched.
                    List<StudentSignInItem> data = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                    if (data != null) {
                        attendanceAdapter.setNewInstance(data);
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * Returns early on null data, so no view is changed when the detail fails to parse.
     */
    public final void updateLessonInfo(LessonsExByTeacher data) {
        if (data == null) return;
        // Indexed by Calendar.DAY_OF_WEEK minus one, because SUNDAY is 1 and SATURDAY is 7; for a
        // Wednesday, DAY_OF_WEEK is 4, giving index 3, "周三".
        String[] weekArray = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // 设置标题栏 字段 课程类型
        binding.tvClassType.setText("课后");
        // 设置 上课学校
        binding.tvAttendSchool.setText(data.getSchoolName());
        // 设置 上课教室
        binding.tvCourseClassroom.setText(data.getClassroomName());
        // 设置课程时间
        String lessonTimeString = TeacherTimeUtils.formatTimeRange(data.getLessonTimeBegin(), data.getLessonTimeEnd());
        binding.tvCourseTime.setText(lessonTimeString);
        // 设置班级节次信息
        String classStageStr = String.format(Locale.CHINA, "第 %d 节课", data.getOrdinal());
        binding.tvCourseCurrentCount.setText(classStageStr);
        // 课程类型
        List<CourseType> products = data.getProductCourseTypes();
        // The tag layout is made visible only when course types exist; otherwise its
        // layout-defined visibility stays.
        if (products != null && products.size() > 0) {
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(this);
            // 给流式布局设置适配器
            binding.flowTagLayout.setAdapter(adapter);
            // 设置标签数据
            binding.flowTagLayout.addTags(products);
        }
        // 设置时间
        Calendar lessonTimeBegin = data.getLessonTimeBegin();
        // The current time in the device's default time zone; it is compared field by field with
        // the lesson start.
        Calendar today = Calendar.getInstance();

        binding.tvYear.setText(String.valueOf(lessonTimeBegin.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, so March 5 has MONTH 2 and prints "3月5日".
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                lessonTimeBegin.get(Calendar.MONTH) + 1,
                lessonTimeBegin.get(Calendar.DATE)));
        // All three of year, month and day must match for "今日"; any other date shows the weekday
        // name.
        if (lessonTimeBegin.get(Calendar.YEAR) == today.get(Calendar.YEAR)
            && lessonTimeBegin.get(Calendar.MONTH) == today.get(Calendar.MONTH)
            && lessonTimeBegin.get(Calendar.DATE) == today.get(Calendar.DATE)) {
            binding.tvLunar.setText("今日");
        } else {
            binding.tvLunar.setText(weekArray[lessonTimeBegin.get(Calendar.DAY_OF_WEEK) - 1]);
        }
    }

    @Override
    public void initData() {

    }
}
