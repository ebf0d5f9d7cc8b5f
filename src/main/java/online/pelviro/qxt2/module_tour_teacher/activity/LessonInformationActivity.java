/*
 * Shows the details of one inspected lesson and routes on to its patrol record and student
 * attendance screens. The lesson and work ids arrive as route extras injected in initView, and
 * loadDetail fetches the detail with them when the window is ready or when an
 * InspectionCourseDetailEntity event is posted. A successful response is parsed into courseDetail,
 * which bindViews renders into the layout. The record and sign-in click handlers read the same
 * courseDetail to build their navigation extras. The request callbacks drive the loading dialog
 * and the error view.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityLessonInformationBinding;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionCourseDetailEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程信息界面
 */
@Route(path = "/tour_teacher/lesson_information")
public class LessonInformationActivity extends BaseViewBindingActivity<ActivityLessonInformationBinding> {
    /**
     * Weekday labels indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0; the
     * order must stay Sunday-first.
     */
    public final String[] weekday=new String[]{"周日","周一","周二","周三","周四","周五","周六"};
    /**
     * Filled from the route extra of the same name by ARouter injection in initView, then sent
     * with workId in the detail request.
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "workId")
    public String workId;
    /**
     * Null until a successful response is parsed, and set back to null when the request is
     * cancelled; onRecordClick and bindViews check it before reading class info.
     */
    public InspectionCourseDetailEntity courseDetail;


    /**
     * Fetches the detail for workId and lessonId; the callback shows the loading dialog on cancel,
     * dismisses it on finish, drives the error view, and calls bindViews only after a successful
     * parse.
     */
    public final void loadDetail(){
        HttpTourTeacherUtils.getInstance().getInspectionCourseDetail(context, workId, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                // Hides the error view and reports the failure by toast instead, leaving the last
                // bound values on screen.
                hideError();
                XToastUtils.showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // 重置课程详情为空引用，然后展示等待动画
                courseDetail = null;
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // A response can arrive but be marked unsuccessful; its server message is then
                // shown in the error view.
                if (httpEntity.isSuccess()) {
                    hideError();

                    try {
                        // If parsing or binding throws, the stack trace is printed and the error
                        // view is shown.
                        courseDetail = JSON.parseObject(httpEntity.getData(), InspectionCourseDetailEntity.class);
                        bindViews();
                    }catch (Exception e){
                        e.printStackTrace();
                        showError("数据加载失败");
                    }

                } else {
                    showError(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * 用户点击了巡课记录，进入对应界面
     */
    private void onRecordClick(View view) {
        // Ignores the click until a detail with class info has loaded.
        if(this.courseDetail==null||this.courseDetail.getClassInfo()==null){
            return;
        }
        InspectionLogEntity classInfo = this.courseDetail.getClassInfo();
        // A lesson whose start time is still in the future only gets a notice dialog; a null start
        // time skips this check.
        if(classInfo.getLessonTimeB()!=null&&classInfo.getLessonTimeB().getTimeInMillis()>Calendar.getInstance().getTimeInMillis()){
            new CustomOneButtonDialog.Builder(context,false)
                    .setContent("请在本节课上课后再填写巡课记录")
                    .setTitle("提示")
                    .setConfirmButton("我知道了", (dialog, which) -> {

                    })
                    .create()
                    .show();
            return;
        }
        // A LogID longer than two characters counts as an existing record and opens read-only; for
        // example an empty id opens the editable form.
        if(this.courseDetail.getClassInfo().getLogID().length()>2){
            //有巡课记录，不可修改
            openTourClassRecord(false);
        }else{
            //无巡课记录
            openTourClassRecord(true);
        }
    }

    /**
     * Requires courseDetail and its class info to be non-null, which onRecordClick checks first.
     * The log id is passed under both "inspectionLogID" and "LogID", and the lesson name joins
     * product and class names with a space.
     */
    public final void openTourClassRecord(boolean canModify){
        ARouter.getInstance()
                .build("/tour_teacher/lesson_tour_class_record")
                .withString("lessonId",this.courseDetail.getClassInfo().getLessonID())
                .withString("OpenClassID",this.courseDetail.getClassInfo().getOpenClassID())
                .withString("lessonName",this.courseDetail.getClassInfo().getProductName()+" "+this.courseDetail.getClassInfo().getActiveClassName())
                .withString("schoolId",this.courseDetail.getClassInfo().getSchoolID())
                .withString("inspectionLogID",this.courseDetail.getClassInfo().getLogID())
                .withString("SignID",this.courseDetail.getClassInfo().getSignID())
                .withString("LogID",this.courseDetail.getClassInfo().getLogID())
                .withBoolean("isCanModify",canModify)
                .navigation();
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Its listener is attached only in bindViews after the class-info null check, so courseDetail
     * is set by the time it becomes clickable.
     */
    private void onSignClick(View view){
        if (this.courseDetail.getStudentSignIns() != null && this.courseDetail.getStudentSignIns().size() > 0) {
            // The three parts go out as CourseName, CourseName2 and CourseName3; the name keeps a
            // trailing space.
            String lessonName = courseDetail.getClassInfo().getProductName() + " " + courseDetail.getClassInfo().getActiveClassName()+ " ";
            String lessonTeacher = courseDetail.getClassInfo().getTeacherNames();
            String lessonOrdinal = courseDetail.getClassInfo().getOrdinalText();
            ARouter.getInstance()
                    .build("/tour_teacher/sign_state")
                    .withString("CourseName", lessonName)
                    .withString("CourseName2", lessonTeacher)
                    .withString("CourseName3", lessonOrdinal)
                    .withObject("StudentList", this.courseDetail.getStudentSignIns())
                    .navigation();
        } else {
            XToastUtils.showToast("暂无学生考勤");
        }
    }

    public final void bindViews(){
        // With no detail, only these text fields are blanked; tag layouts, date, record status and
        // teacher keep their earlier values.
        if(this.courseDetail==null||this.courseDetail.getClassInfo()==null){
            //清空界面信息
            binding.tvClassName.setText("");
            binding.tvClassType.setText("");
            binding.tvAttendSchool.setText("");
            binding.tvSchoolAddress.setText("");
            binding.tvCourseClassroom.setText("");
            binding.tvClassroomPlace.setText("");
            binding.tvCourseTime.setText("");
            binding.tvCourseStudentCount.setText("");
            binding.tvCourseCount.setText("");
            binding.tvCourseToolsPlace.setText("");
            return;
        }
        InspectionLogEntity classInfo = this.courseDetail.getClassInfo();

        // Same rule as onRecordClick: more than two characters means a record exists.
        if(classInfo.getLogID().length()>2){
            binding.tvStatusTourClassRecord.setText("已填写");
        }
        //设置课程名称
        binding.tvClassName.setText(String.format("%s %s",classInfo.getProductName(),classInfo.getActiveClassName()));
        //设置课程类型
        binding.tvClassType.setText(classInfo.getProductTypeText());
        //设置上课学校名称
        binding.tvAttendSchool.setText(classInfo.getSchoolName());
        //设置上课学校地址
        binding.tvSchoolAddress.setText(classInfo.getAddress());
        //设置教室名称/上课地点
        binding.tvCourseClassroom.setText(classInfo.getClassroomName());
        //设置上课楼层及具体位置
        binding.tvClassroomPlace.setText(classInfo.getClassroomAddress());
        //设置上课时间
        binding.tvCourseTime.setText(TourTeacherTimeUtils.formatTimeRange(classInfo.getLessonTimeB(),classInfo.getLessonTimeE()));
        //设置班级学生人数
        binding.tvCourseStudentCount.setText(String.format("%s人",classInfo.getNumberOfStudents()));
        //设置课程时次(第几节/共几节)
        int ordinal = classInfo.getOrdinal();
        // E.g. ordinal 3 and sumLessons 12 render as "第3节/共12节".
        int sumLessons = classInfo.getSumLessons();
        binding.tvCourseCount.setText(String.format(Locale.CHINA,"第%d节/共%d节",ordinal,sumLessons));
        //设置课程拥有的课程类型
        List<CourseType> productCourseTypes = classInfo.getProductCourseTypes();
        // The first tag layout's visibility is left unchanged when the list is null or empty; a
        // new adapter is set on every bind.
        if(productCourseTypes!=null&&productCourseTypes.size()>0){
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter flowTagAdapter = new CourseTypeFlowTagAdapter(this);
            binding.flowTagLayout.setAdapter(flowTagAdapter);
            binding.flowTagLayout.addTags(productCourseTypes);
        }

        // Holds status tags: completed ones from the server with show type 1, followed by the
        // missing default states with show type 0.
        List<CourseType> courseTypes=new ArrayList<>();
        List<String> stateList = Arrays.asList(
                "未签到","未上课","未点名","未下课","未签退"
        );

        // 由教学状态生成已完成的标签
        List<String> teachingStatusNames = this.courseDetail.getTeachingStatusNames();

        if(teachingStatusNames!=null&&teachingStatusNames.size()>0){
            for (String tag : teachingStatusNames) {
                CourseType courseType = new CourseType();
                courseType.setShowType(1);
                courseType.setProductCategoriesText(tag);
                courseTypes.add(courseType);
            }
        }



        // 补充尚未出现的状态标签
        for(String state : stateList){
            boolean showState=true;
            for(CourseType courseType : courseTypes){
                // Matches on characters 1 to 2 of each collected tag, so "已签到" yields "签到" and
                // suppresses "未签到". Tag texts need at least three characters; a shorter one
                // throws, and loadDetail's catch then shows the error view. Defaults added earlier
                // in this loop are compared as well.
                if(!(state.indexOf(courseType.getProductCategoriesText().substring(1,3))<0)){
                    showState=false;
                    break;
                }
            }
            if(showState){
                CourseType courseType = new CourseType();
                courseType.setShowType(0);
                courseType.setProductCategoriesText(state);
                courseTypes.add(courseType);
            }
        }

        binding.flowTagLayout2.setVisibility(View.VISIBLE);
        CourseTypeFlowTagAdapter flowTagAdapter2 = new CourseTypeFlowTagAdapter(this);
        binding.flowTagLayout2.setAdapter(flowTagAdapter2);
        binding.flowTagLayout2.addTags(courseTypes);
        // With no sign-ins the attendance state reads "未点名"; otherwise the layout's text is left
        // as it is.
        if (this.courseDetail.getStudentSignIns() == null || this.courseDetail.getStudentSignIns().size() <= 0) {
            binding.statestr.setText("未点名");
        }
        binding.tvSign.setOnClickListener(this::onSignClick);

        //设置取课件地点
        binding.tvCourseToolsPlace.setText(classInfo.getMaterialLocation());

        Calendar lessonTimeB = classInfo.getLessonTimeB();
        //设置课程日期，当天显示“今日”，否则显示星期
        Calendar calendar = Calendar.getInstance();
        // lessonTimeB must be non-null here; a null value throws and, through loadDetail's catch,
        // shows the error view.
        binding.tvYear.setText(String.valueOf(lessonTimeB.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, so March 5 gives MONTH 2 and is shown as "3月5日".
        binding.tvMonthDay.setText(String.format(Locale.CHINA,"%d月%d日",lessonTimeB.get(Calendar.MONTH)+1,lessonTimeB.get(Calendar.DAY_OF_MONTH)));
        // "Today" is decided by matching year, month and day against the device clock, not by
        // elapsed hours.
        if(lessonTimeB.get(Calendar.YEAR)==calendar.get(Calendar.YEAR)&&lessonTimeB.get(Calendar.MONTH)==calendar.get(Calendar.MONTH)&&lessonTimeB.get(Calendar.DAY_OF_MONTH)==calendar.get(Calendar.DAY_OF_MONTH)){
            binding.tvLunar.setText("今日");
        }else{
            // E.g. a Wednesday has DAY_OF_WEEK 4, hence index 3 and "周三".
            binding.tvLunar.setText(weekday[lessonTimeB.get(Calendar.DAY_OF_WEEK)-1]);
        }

        //授课老师

        binding.tvCourseTeacher.setText(classInfo.getTeacherNames());

    }

    /**
     * Any posted InspectionCourseDetailEntity triggers a full refetch; the posted object's content
     * is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InspectionCourseDetailEntity courseDetail) {
        loadDetail();
    }

    @Override
    public void initView() {
        // Must run before loadDetail reads lessonId and workId, which otherwise stay null.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("课程信息");
        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_information;
    }

    @Override
    public void onWindowReady() {
        // The first load of the detail starts here.
        loadDetail();
    }

    @Override
    public void initData() {
        binding.llTourClassRecord.setOnClickListener(this::onRecordClick);
    }

    @Override
    public boolean useEventBus() {
        // Opts this screen into the event bus that changeInformation's subscription relies on.
        return true;
    }
}
