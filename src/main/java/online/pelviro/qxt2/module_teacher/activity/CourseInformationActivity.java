/*
 * Shows one lesson's details to a teacher and routes to its before-class, in-class or after-class
 * actions. The pageType extra picks which sections onWindowReady reveals, and every resume or
 * retry calls loadLesson. loadLesson fetches the lesson by lessonId, stores it in the lesson field
 * and redraws the screen through updateViews, which also derives isStopped. Each guarded handler
 * checks isStopped first, then reads the loaded lesson and navigates with ARouter. Sign-in and
 * outcome upload query the server first, and the reply picks the target page.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.OpenClassAchievementTypeAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityCourseInformationBinding;
import online.pelviro.qxt2.module_teacher.fragment.TeacherCourseSignInFragment;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this route with the pageType and lessonId extras, which initView copies into
 * the fields below.
 */
@Route(path = "/teacher/course_information")
public class CourseInformationActivity extends BaseViewBindingActivity<ActivityCourseInformationBinding> {

    /**
     * 课程信息有三种类型:
     * 0:课前信息
     * 1:上课信息
     * 2:课后信息
     */
    @Autowired(name = "pageType")
    public int pageType = 0;
    /**
     * Key for every lesson request and route extra this screen sends; it is null if the launching
     * intent did not carry it.
     */
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * 该课程是否被停课
     * <p>
     * false:未停课
     * true : 停课
     */
    public boolean isStopped = false;

    /**
     * Lesson from the last successful load, replaced whole on each one; it is null before the
     * first load and after loadLesson's onCancel.
     */
    public LessonsExByTeacher lesson;

    /**
     * Built in updateViews only for after-class pages that have at least one achievement type;
     * onOutcomeItemClicked looks up the tapped grid position in it.
     */
    public OpenClassAchievementTypeAdapter achievementTypeAdapter;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1 and maps to index 0, and Wednesday is
     * 4 and maps to index 3, 周三.
     */
    public final String[] weekDays = new String[]{"周日", "周一", "周二",
            "周三", "周四", "周五", "周六"};

    public CourseInformationActivity() {
    }

    /**
     * A reply whose entity reports success reloads the lesson without the sign-in flag; an
     * unsuccessful entity only shows its message.
     */
    private final HttpCallBack reloadLessonCallBack = new HttpCallBack() {
        @Override
        public void onFailure(int code, String msg) {
            XToastUtils.showToast(msg);
        }

        // Every callback in this class pairs onFinish with dismissing the loading dialog and
        // onCancel with showing it.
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
        public void onSuccess(HttpEntity httpEntity, String msg) {
            if (httpEntity.isSuccess()) {
                //重新获取该课程的信息
                loadLesson();
            } else {
                XToastUtils.showToast(httpEntity.getMsg());
            }
        }
    };

    /**
     * Opens the per-student evaluation only when the lesson is not stopped and its status is not
     * the Invalid code; an Invalid lesson gets a hint dialog instead. The lesson must already be
     * loaded, since its status is read directly.
     */
    private void onEvaluationClicked(View view) {
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        if (lesson.getLessonStatus().equals(LessonStatusEnum.Invalid.getCode())) {
            new CustomOneButtonDialog.Builder(context, false)
                    .setContent("请在开始上课后再进行课程评价")
                    .setTitle("提示")
                    .setConfirmButton("我知道了", (dialog, which) -> {

                    })
                    .create()
                    .show();
        }//课程状态为有效且不总评才能评价
        else {
            // IsSummaryEvaluate is false here, the counterpart of the true value that
            // onSummaryEvaluationClicked sends to its own route.
            ARouter.getInstance().build("/teacher/evaluation_for_student_list_after_class")//课程评价
                    .withBoolean("IsSummaryEvaluate", false)
                    .withString("lessonId", lessonId)
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withBoolean("isCanChange", true)
                    .navigation();
        }
    }

    /**
     * The summary evaluation opens only once the device clock has reached the end-of-course date,
     * and a null end date counts as not reached. For example, with an end date at 12:00, a tap at
     * 11:59 shows the wait dialog and a tap at 12:00 navigates.
     */
    private void onSummaryEvaluationClicked(View view) {
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        lesson.getEndCourseDate();
        //结课时间不为null且结课时间已经到了
        if (lesson.getEndCourseDate() != null && System.currentTimeMillis() >= lesson.getEndCourseDate().getTimeInMillis()) {
            //进入课程总评
            ARouter.getInstance().build("/teacher/evaluation_after_class")
                    .withString("lessonId", lessonId)
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withBoolean("IsSummaryEvaluate", true)
                    .navigation();

        } else {
            new CustomOneButtonDialog.Builder(context, false)
                    .setContent("课程总评需等到结课日期后评价")
                    .setTitle("提示")
                    .setConfirmButton("我知道了", (dialog, which) -> {

                    })
                    .create()
                    .show();
        }
    }

    private void onPhotoRequirementClicked(View view) {
        AppUtils.showPhotoRequirement(this);
    }

    /**
     * Grid taps resolve to an achievement type by position in achievementTypeAdapter, which exists
     * only when updateViews filled the grid for an after-class page. The stopped and Invalid
     * checks run first, as in onEvaluationClicked.
     */
    private void onOutcomeItemClicked(AdapterView<?> parent, View view, int position, long id) {

        if (isStopped) {
            showStoppedDialog();
            return;
        }
        if (lesson.getLessonStatus().equals(LessonStatusEnum.Invalid.getCode())) {
            new CustomOneButtonDialog.Builder(context, false)
                    .setContent("请在开始上课后再发起成果上传")
                    .setTitle("提示")
                    .setConfirmButton("我知道了", (dialog, which) -> {

                    })
                    .create()
                    .show();
        } else {
            OpenClassAchievementTypeItem item = achievementTypeAdapter.getItem(position);
            uploadOutcome(item);
        }
    }


    /**
     * Reads the loaded lesson rather than the lessonId extra, and sends the lesson ID twice, as
     * both lessonId and resourceId, along with the product ID.
     */
    private void onPreparePlanClicked(View view) {
        ARouter.getInstance().build("/teacher/teaching_plan_manage_prepare_list")
                .withString("lessonId", lesson.getLessonID())
                .withString("productId", lesson.getProductID())
                .withString("resourceId", lesson.getLessonID())
                .navigation();
    }

    private void onUploadPlanClicked(View view) {
        ARouter.getInstance().build("/teacher/teaching_plan_manage_platform_list")
                .withString("lessonId", lesson.getLessonID())
                .navigation();
    }

    /**
     * Sends contentType 0 with the whole lesson object; onAttentionClicked and onNoteClicked open
     * the same route with contentType 1.
     */
    private void onRequestClicked(View view) {
        ARouter.getInstance().build("/teacher/course_attentions_and_requests")
                .withInt("contentType", 0)
                .withSerializable("lesson", lesson)
                .navigation();
    }

    private void onAttentionClicked(View view) {
        ARouter.getInstance().build("/teacher/course_attentions_and_requests")
                .withInt("contentType", 1)
                .withSerializable("lesson", lesson)
                .navigation();
    }

    /**
     * Unlike the other guarded handlers, this one accepts a null lesson, and it does nothing
     * unless the lesson's note is non-empty.
     */
    private void onNoteClicked(View view) {
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        if (lesson != null && !TextUtils.isEmpty(lesson.getNote())) {
            ARouter.getInstance().build("/teacher/course_attentions_and_requests")
                    .withInt("contentType", 1)
                    .withSerializable("lesson", lesson)
                    .navigation();
        }
    }

    /**
     * Navigation waits for the location permission, and a denial only shows a toast. Before
     * navigating, the school name is written to a static field of TeacherCourseSignInFragment and
     * is also sent as the posName extra.
     */
    private void onLocationSignInClicked(View view) {
        if (isStopped) {
            showStoppedDialog();
            return;
        }
        //进入定位签到页面
        PermissionUtils.requestLocationPermission(this, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> granted) {
                TeacherCourseSignInFragment.posName = lesson.getSchoolName();
                ARouter.getInstance().build("/teacher/course_sign_in")
                        .withString("lessonId", lessonId)
                        .withString("OpenClassID", lesson.getOpenClassID())
                        .withString("posName", lesson.getSchoolName())
                        .navigation();
            }

            @Override
            public void onDenied(List<String> denied) {
                XToastUtils.showToast("需要定位权限");
            }
        });
    }

    /**
     * Calls startSignIn with no flag, so it takes the status-check and server-query path rather
     * than jumping straight to the modify page.
     */
    private void onSignInClicked(View view) {

        if (isStopped) {
            showStoppedDialog();
            return;
        }

        startSignIn();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * inject copies the intent extras into pageType and lessonId; onWindowReady and every request
     * read those fields, so it has to run before them.
     */
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("课程信息");
        titleBar.setLeftClickListener(this::onBackClicked);
    }

    @Override
    public void onRetry() {
        onWindowReady();//重新加载
    }

    /**
     * Reloading on every resume refreshes the lesson after the teacher returns from any page
     * opened here, such as evaluation, sign-in or an upload.
     */
    @Override
    public void onResume() {
        super.onResume();
        onWindowReady();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_information;
    }

    /**
     * pageType 0 reveals the preparation section, 1 the evaluation row, and any other value the
     * after-class tools and photo sections; all three branches then load the lesson. updateViews
     * may hide the photo section again when the lesson has no achievement types.
     */
    @Override
    public void onWindowReady() {
        if (pageType == 0) {
            //课前信息
            binding.llPreparedClassContainer.setVisibility(View.VISIBLE);
            //获取课程信息
            loadLesson();
        } else if (pageType == 1) {
            //课中信息
            binding.rlCourseEvaluate.setVisibility(View.VISIBLE);
            loadLesson();
        } else {
            //课后信息（课程信息）
            //获取课程信息
            loadLesson();

            binding.llCourseTools.setVisibility(View.VISIBLE);
            binding.llCoursePhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires each clickable view to its handler once; the handlers read the lesson field when
     * clicked, so they always see what the latest load stored.
     */
    @Override
    public void initData() {
        binding.llPrepareLessionPlan.setOnClickListener(this::onPreparePlanClicked);
        binding.llUploadTeachingPlan.setOnClickListener(this::onUploadPlanClicked);
        binding.llCourseRequest.setOnClickListener(this::onRequestClicked);
        binding.llCourseAttention.setOnClickListener(this::onAttentionClicked);
        binding.tvCourseAttention.setOnClickListener(this::onNoteClicked);
        binding.llPhoto5.setOnClickListener(this::onLocationSignInClicked);
        binding.llPhoto6.setOnClickListener(this::onSignInClicked);
        binding.tvEvaluation.setOnClickListener(this::onEvaluationClicked);
        binding.tvEvaluation1.setOnClickListener(this::onSummaryEvaluationClicked);
        binding.btnPhotoRequirement.setOnClickListener(this::onPhotoRequirementClicked);
        binding.gridView.setOnItemClickListener(this::onOutcomeItemClicked);
    }

    /**
     * 更新UI数据
     */
    public final void updateViews() {

        // Without a lesson, only the text fields are blanked; the tag, empty, photo and
        // stopped-status views keep the visibility a previous call gave them.
        if (lesson == null) {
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


        // The class name is the product name and the active class name joined by one space.
        binding.tvClassName.setText(String.format("%s %s", lesson.getProductName(), lesson.getActiveClassName()));
        binding.tvClassType.setText("课后");
        binding.tvAttendSchool.setText(lesson.getSchoolName());
        binding.tvSchoolAddress.setText(lesson.getSchooAddress());
        binding.tvCourseClassroom.setText(lesson.getClassroomName());
        binding.tvClassroomPlace.setText(lesson.getClassRoomAddress());
        binding.tvCourseTime.setText(TeacherTimeUtils.formatTimeRange(lesson.getLessonTimeBegin(), lesson.getLessonTimeEnd()));
        binding.tvCourseStudentCount.setText(String.format("%s人", lesson.getNumberOfStudent()));

        int ordinal = lesson.getOrdinal();
        int courseCount = lesson.getCourseCount();

        // For ordinal 3 and a course count of 12, this shows 第3节/共12节.
        binding.tvCourseCount.setText(String.format(Locale.CHINA, "第%d节/共%d节", ordinal, courseCount));
        List<CourseType> courseTypes = lesson.getProductCourseTypes();
        // Tags appear only for a non-empty list; an empty or null list leaves the tag layout's
        // visibility unchanged.
        if (courseTypes != null && courseTypes.size() > 0) {
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowTagAdapter courseTypeFlowTagAdapter = new CourseTypeFlowTagAdapter(this);
            binding.flowTagLayout.setAdapter(courseTypeFlowTagAdapter);
            binding.flowTagLayout.addTags(courseTypes);
        }
        binding.tvCourseToolsPlace.setText(lesson.getLocationOfTeachingAidsAddress());

        // The attention text falls back to 无 when notesForClass is null or empty.
        if (TextUtils.isEmpty(lesson.getNotesForClass())) {
            binding.tvCourseAttention.setText("无");
        } else {
            binding.tvCourseAttention.setText(lesson.getNotesForClass());
        }


        // lessonTimeBegin must be non-null here, since its fields are read without a check.
        Calendar calendar = lesson.getLessonTimeBegin();
        Calendar base = Calendar.getInstance();
        binding.tvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, so March, stored as 2, is shown as 3月.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        // Shows "今日" when year, month and day equal the device's current date, and the weekday
        // name otherwise.
        if (calendar.get(Calendar.YEAR) == base.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == base.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == base.get(Calendar.DAY_OF_MONTH)) {
            binding.tvLunar.setText("今日");
        } else {
            // For example, a lesson on a Saturday other than today has DAY_OF_WEEK 7, which gives
            // weekDays[6], 周六.
            binding.tvLunar.setText(weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        // isStopped is recomputed on every load so it follows the server, and every guarded
        // handler reads it. The lesson status must be non-null, or this call throws.
        isStopped = this.lesson.getLessonStatus().equals(LessonStatusEnum.Stop.getCode());

        //课后信息
        if (pageType == 2) {
            // On the after-class page, llEmpty1 is GONE when the lesson is stopped, or when
            // overClass equals the Invalid code and the status is Invalid or Valid. Any other
            // combination makes it INVISIBLE, which keeps its space in the layout.
            if (isStopped) {
                //停课
                binding.llEmpty1.setVisibility(View.GONE);
            } else if (this.lesson.getLessonStatus().equals(LessonStatusEnum.Invalid.getCode())
                    && this.lesson.getOverClass().equals(LessonStatusEnum.Invalid.getCode())) {
                //进入课后信息
                binding.llEmpty1.setVisibility(View.GONE);
            } else if (this.lesson.getLessonStatus().equals(LessonStatusEnum.Valid.getCode())
                    && this.lesson.getOverClass().equals(LessonStatusEnum.Invalid.getCode())) {
                //进入课中信息
                binding.llEmpty1.setVisibility(View.GONE);
            } else {
                binding.llEmpty1.setVisibility(View.INVISIBLE);
            }
        }


        // Marks the request and the note as filled when they are present; an empty value leaves
        // whatever text the layout or an earlier call set.
        if (pageType == 0) {//课前
            if (!TextUtils.isEmpty(lesson.getLessonRequirement())) {
                binding.tvStatusCourseRequest.setText("已填写");
                binding.tvStatusCourseRequest.setGravity(Gravity.END);
            }
            if (!TextUtils.isEmpty(lesson.getNote())) {
                binding.tvStatusCourseAttention.setText("已填写");
                binding.tvStatusCourseAttention.setGravity(Gravity.END);
            }

        }

        // The photo section stays only for after-class pages with at least one achievement type. A
        // new adapter is built on every load, so grid positions match the latest list.
        if (pageType == 2 &&//课后信息
                lesson.getOpenClassAchievementTypes() != null &&//包含成果类型
                lesson.getOpenClassAchievementTypes().size() > 0) {//至少一个成果类型
            achievementTypeAdapter = new OpenClassAchievementTypeAdapter(this, lesson.getOpenClassAchievementTypes());
            binding.llCoursePhoto.setVisibility(View.VISIBLE);
            binding.gridView.setAdapter(achievementTypeAdapter);
        } else {
            binding.llCoursePhoto.setVisibility(View.GONE);
        }

        // The stopped badge follows isStopped, so it also disappears when a later load no longer
        // reports the lesson as stopped.
        if (isStopped) {
            binding.ivCourseStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivCourseStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Empty confirm handler: the dialog that uses it only informs.
     */
    private void onEvaluationHintConfirmed(DialogInterface dialog, int which) {
    }

    /**
     * 开始点名
     * 并且获取当前课程的学生签到状态
     *
     * @param okToSignIn 为true时直接进入点名修改页
     */
    public final void startSignIn(boolean... okToSignIn) {

        // Only the first vararg counts; no argument, or false, goes on to the status check and the
        // server query.
        if (okToSignIn != null && okToSignIn.length > 0 && okToSignIn[0]) {
            ARouter.getInstance().build("/teacher/sign_student_attendance_modify")
                    .withString("lessonId", lessonId)
                    .withString("OpenClassID", lesson.getOpenClassID())
                    .withString("CourseName", lesson.getProductName() + " " + lesson.getActiveClassName())
                    .navigation();
            return;
        }
        // A lesson whose status is the Invalid code gets a hint dialog instead of roll call.
        if (lesson.getLessonStatus().equals(LessonStatusEnum.Invalid.getCode())) {
            new CustomOneButtonDialog.Builder(context, false)
                    .setContent("当前课程还签到，请在签到后进行点名")
                    .setTitle("提示")
                    .setConfirmButton("我知道了", this::onEvaluationHintConfirmed)
                    .create()
                    .show();
        }//课程状态为有效才能点名
        else {
            // Fetches the students' sign-in list for this lesson and uses it to choose between the
            // modify page and the first-time attendance page.
            HttpTeacherUtils.getInstance().getCourseStudentSignIn(this, lessonId, new HttpCallBack() {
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
                public void onSuccess(HttpEntity httpEntity, String msg) {
                    if (httpEntity.isSuccess()) {
                        List<StudentSignInItem> items = JSON.parseArray(httpEntity.getData(), StudentSignInItem.class);
                        if (items != null && items.size() > 0) {
                            for (StudentSignInItem item : items) {
                                // The first student whose sign-in status equals the string "80"
                                // sends the teacher to the modify page and ends the search. An
                                // empty or null list, or no match, falls through to the attendance
                                // page.
                                if ("80".equals(item.getSignInStatus())) {
                                    ARouter.getInstance().build("/teacher/sign_student_attendance_modify")
                                            .withString("lessonId", lessonId)
                                            .withString("OpenClassID", lesson.getOpenClassID())
                                            .withString("CourseName", lesson.getProductName() + " " + lesson.getActiveClassName())
                                            .navigation();
                                    return;
                                }
                            }
                        }
                        //进入点名页
                        ARouter.getInstance().build("/teacher/sign_student_attendance")
                                .withString("lessonId", lessonId)
                                .withString("OpenClassID", lesson.getOpenClassID())
                                .withString("CourseName", lesson.getProductName() + " " + lesson.getActiveClassName()).navigation();
                    } else {
                        XToastUtils.showToast(httpEntity.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 根据LessonID重载Lesson这个变量
     *
     * @param okToSignIn 为true时加载完成后直接进入点名修改页
     */
    public final void loadLesson(boolean... okToSignIn) {
        // The sign-in flag is carried into the callback, so startSignIn runs only after the new
        // lesson is stored and drawn.
        NetUtils.getInstance().getLessonDetail(this, lessonId, false, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // A request failure hides the error view and shows a toast, leaving the previous
                // lesson and views on screen.
                hideError();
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
                // lesson is cleared here, so updateViews and the handlers see no lesson until the
                // next successful load.
                lesson = null;
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    hideError();
                    lesson = JSON.parseObject(httpEntity.getData(), LessonsExByTeacher.class);
                    updateViews();
                    if (okToSignIn != null && okToSignIn.length > 0 && okToSignIn[0]) {
                        startSignIn(okToSignIn);
                    }
                } else {
                    // A server-side rejection shows the error view; onRetry then runs
                    // onWindowReady to load again.
                    showError(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * Shared by every handler that checks isStopped; confirming runs an empty handler.
     */
    public final void showStoppedDialog() {
        new CustomOneButtonDialog.Builder(context, false)
                .setContent("本节课已停课，无法进行上课相应操作")
                .setTitle("提示")
                .setConfirmButton("我知道了", this::onStoppedHintConfirmed)
                .create()
                .show();
    }

    private void onStoppedHintConfirmed(DialogInterface dialog, int which) {

    }

    /**
     * Any LessonsExByTeacher posted on EventBus, including the empty one that LessonReloadCallBack
     * posts, triggers a plain reload here on the main thread; the event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(LessonsExByTeacher lessonsExByTeacher) {
        loadLesson();
    }


    /**
     * 判断当前是否可以进行上传
     * 之后跳转到成果上传界面
     *
     * @param item 选择进入的成果类型
     */
    public final void uploadOutcome(OpenClassAchievementTypeItem item) {
        // Sends lessonId and the item's open-class ID and time frame; the reply's data becomes the
        // isCanModify flag passed to the upload page.
        HttpTeacherUtils.getInstance().isUploadTeachingResults(this, lessonId,
                item.getOpenClassId(), item.getTimeFrame(), new HttpCallBack() {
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
                    public void onSuccess(HttpEntity httpEntity, String msg) {

                        if (httpEntity.isSuccess()) {
                            //是否可以上传
                            LogUtils.d("成果模板", "上传类型" + ":" + item.getFormat());
                            LogUtils.d("成果模板", "是否可上传" + ":" + httpEntity.getData());
                            LogUtils.d("成果模板", "截止时间" + ":" + item.getTimeFrame());

                            // Boolean.parseBoolean gives true only for the text "true" in any
                            // letter case; null or any other data gives false, so the upload page
                            // opens with isCanModify false instead of failing.
                            boolean isCanModify = Boolean.parseBoolean(httpEntity.getData());
                            //跳转到相应的成果上传页
                            switch (item.getFormat()) {
                                case "图片"://图片
                                    ARouter.getInstance().build("/teacher/lesson_outcome_upload_photo")
                                            .withSerializable("OpenClassAchievementType", item)
                                            .withString("lessonId", lessonId)
                                            .withBoolean("isCanModify", isCanModify)
                                            .navigation();
                                    break;

                                case "视频"://视频
                                    ARouter.getInstance().build("/teacher/lesson_outcome_upload_video")
                                            .withSerializable("OpenClassAchievementType", item)
                                            .withString("lessonId", lessonId)
                                            .withBoolean("isCanModify", isCanModify)
                                            .navigation();
                                    break;
                                case "音频"://音频
                                    ARouter.getInstance().build("/teacher/lesson_outcome_upload_audio")
                                            .withSerializable("OpenClassAchievementType", item)
                                            .withString("lessonId", lessonId)
                                            .withBoolean("isCanModify", isCanModify)
                                            .navigation();
                                    break;
                                default:
                                    XToastUtils.showToast("该选项暂无上传类型");
                                    break;
                            }
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }

                    }

                });
    }

    /**
     * Reload callback for use outside this activity. The activity field must be set before any
     * callback fires, since onFinish, onCancel and a successful onSuccess all dereference it.
     */
    public static class LessonReloadCallBack extends HttpCallBack {

       public CourseInformationActivity activity;

       @Override public void onFailure(int code, String msg) {
           XToastUtils.showToast(msg);
       }

       @Override public void onFinish() {
           super.onFinish();
           activity.loadingDialog.dismiss();
       }

       @Override public void onCancel() {
           super.onCancel();
           activity.loadingDialog.show();
       }

       /**
        * On success it reloads with the sign-in flag, so once the lesson is back the activity goes
        * straight to the attendance modify page. It then posts an empty lesson event that makes
        * every subscribed screen reload as well.
        */
       @Override public void onSuccess(HttpEntity httpEntity, String msg) {
           if (httpEntity.isSuccess()) {
               //重新获取该课程的信息
               activity.loadLesson(true);
               EventBus.getDefault().post(new LessonsExByTeacher());
           } else {
               XToastUtils.showToast(httpEntity.getMsg());
           }
       }
    }
}
