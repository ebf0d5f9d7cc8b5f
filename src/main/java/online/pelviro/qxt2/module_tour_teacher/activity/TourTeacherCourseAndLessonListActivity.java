/*
 * Lists a supervisor's inspected lessons for one semester as a three-tier tree of schools, classes
 * and lessons. After ARouter fills title and contentType, onWindowReady fetches school years. Each
 * year flagged current gets its semester range from calculateSemesterDates and is passed to
 * loadSemesterData, and showSchoolTree flattens the result into Node objects for a fresh adapter.
 * The title-bar button opens a term picker fed from schoolYears; the choice is kept in
 * selectedTerm and selectedIndex, and then the same load runs. Tapping a lesson row routes to the
 * lesson record page through openLessonRecord.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.treelist.Node;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourTeacherCourseAndLessonListAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityTourTeacherCourseAndLessonListBinding;
import online.pelviro.qxt2.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.SchoolInfoEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

/**
 * 督导听课的课程与节次列表
 */
@Route(path = "/tour_teacher/course_and_lesson_list")
public class TourTeacherCourseAndLessonListActivity
        extends BaseViewBindingActivity<ActivityTourTeacherCourseAndLessonListBinding> {

    /**
     * 标题
     */
    @Autowired(name = "title")
    public String title;

    /**
     * 内容类型
     */
    @Autowired(name = "contentType")
    public int contentType = 0;


    /**
     * Rebuilt by showSchoolTree on every non-empty load and null until then, so clear calls check
     * it first.
     */
    public TourTeacherCourseAndLessonListAdapter adapter;
    /**
     * Filled by loadSchoolYears and read by the term picker; while it is empty, showTermPicker
     * refuses to open.
     */
    public final List<SchoolYearEntity> schoolYears = new ArrayList<>();
    /**
     * The last term chosen in the picker, handed back to it on the next open; selectedIndex stays
     * -1 until a choice is made.
     */
    public String selectedTerm;
    public int selectedIndex = -1;

    /**
     * Injection must run before setTitle, because title is only filled from the launch extras by
     * inject.
     */
    @Override
    public void initView() {

        //组件注入
        ARouter.getInstance().inject(this);

        //标题
        titleBar.setTitle(title);
        //标题栏返回
        titleBar.setLeftClickListener(this::onBackClicked);
        //标题栏显示选择学期按钮
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"),
                "选择学期", this::onTermButtonClicked);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onTermButtonClicked(View view) {
        showTermPicker();
    }

    /**
     * Starts the whole load chain; initData does nothing.
     */
    @Override
    public void onWindowReady() {
        //获取学年
        loadSchoolYears();

    }

    /**
     * 获取学年信息列表
     */
    public final void loadSchoolYears() {

        // Results are appended to schoolYears, and the list is emptied only in onCancel.
        NetUtils.getInstance().listSchoolYears(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String response) {

                if (entity.isSuccess()) {

                    List<SchoolYearEntity> thisData = JSON.parseArray(entity.getData(), SchoolYearEntity.class);
                    // An empty or unparsable list of years is reported to the user instead of
                    // being loaded.
                    if (thisData != null && thisData.size() > 0) {

                        schoolYears.addAll(thisData);

                        // Each year flagged current triggers its own semester load; if no year is
                        // flagged, nothing is loaded until a term is picked.
                        for (SchoolYearEntity schoolYearEntity : schoolYears) {
                            //查询之前，为当前默认的学年，选择当前学期
                            if (schoolYearEntity.getIsCurrentSchoolYear()) {
                                Calendar[] calendars = calculateSemesterDates(schoolYearEntity);
                                loadSemesterData(calendars[0], calendars[1]);
                            }
                        }

                    } else {
                        XToastUtils.showToast("未找到学年信息");
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                schoolYears.clear();
                loadingDialog.show();
            }
        });


    }

    /**
     * Returns {start, end} of the first semester when the current time falls inside it, and
     * otherwise the second semester's bounds, even when now lies outside both ranges.
     */
    public final Calendar[] calculateSemesterDates(SchoolYearEntity schoolYear) {
        Calendar[] dates = new Calendar[2];

        //检测当前时间是否在上学期内
        if (TourTeacherTimeUtils.isNowBetween(schoolYear.getLastSemesterStartTime(), schoolYear.getLastSemesterEndTime())) {
            //当前为上个学期内
            dates[0] = schoolYear.getLastSemesterStartTime();
            dates[1] = schoolYear.getLastSemesterEndTime();

        } else {
            //当前为下个学期内
            dates[0] = schoolYear.getNextSemesterStartTime();
            dates[1] = schoolYear.getNextSemesterEndTime();
        }

        return dates;
    }

    /**
     * 加载指定时间范围内的课程数据
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     */
    public final void loadSemesterData(Calendar startDate, Calendar endDate) {

        //将开始时间和结束时间格式化字符串
        String formattedStartDate = DateUtils.formatDate(startDate);
        String formattedEndDate = DateUtils.formatDate(endDate);

        HttpTourTeacherUtils.getInstance().listInspectionLogs(this, formattedStartDate, formattedEndDate, new HttpCallBack() {

            // A failed request shows the empty view but leaves any current adapter rows in place.
            // The non-success branch below instead clears them and shows the server message.
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
                binding.rlEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HttpEntity entity, String response) {

                if (entity.isSuccess()) {

                    //展示学校信息
                    List<SchoolInfoEntity> schoolInfoList = JSON.parseArray(entity.getData(), SchoolInfoEntity.class);

                    // A null or empty parsed list is handled inside showSchoolTree, which then
                    // shows the empty view and clears the adapter.
                    showSchoolTree(schoolInfoList);

                } else {
                    //清空列表并显示空页面
                    if (adapter != null) {
                        adapter.clear();
                    }
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText(entity.getMsg());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            // Shows the loading dialog that onFinish dismisses.
            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }
        });
    }

    /**
     * Flattens schools into one Node list in depth-first order, each school followed by its
     * classes and each class by its lessons, linked by parent id. Schools use "0", classes their
     * school's id, and lessons their class's open-class id.
     */
    public final void showSchoolTree(List<SchoolInfoEntity> schools) {

        //没数据直接显示空页面直接返回
        if (schools == null || schools.size() == 0) {
            //提示为空
            binding.rlEmpty.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.clear();
            }
            return;
        }

        // Hidden as soon as there is at least one school, even if no school has classes.
        binding.rlEmpty.setVisibility(View.GONE);

        List<Node> nodes = new ArrayList<>();

        for (int i = 0; i < schools.size(); i++) {

            SchoolInfoEntity school = schools.get(i);

            Node<String, SchoolInfoEntity> schoolNode = new Node<>(school.getSchoolID(), "0", school.getSchoolName(), school);

            //默认展开第一个学校
            schoolNode.setExpanded(i == 0);

            nodes.add(schoolNode);

            List<OpenClassInfoEntity> classes = schools.get(i).getOpenClass();
            String schoolId = schools.get(i).getSchoolID();

            if (classes != null && classes.size() > 0) {
                for (int j = 0; j < classes.size(); j++) {
                    OpenClassInfoEntity clazz = classes.get(j);

                    String classId = clazz.getOpenClassId();//班级唯一id
                    String className = classes.get(j).getActiveClassName();//班级名

                    Node<String, OpenClassInfoEntity> classNode = new Node<>(classId, schoolId, className,
                            clazz);

                    //默认展开第一个学校的第一个班级
                    classNode.setExpanded(i == 0 && j == 0);

                    nodes.add(classNode);

                    List<InspectionLogEntity> tours = classes.get(j).getInspectionLogs();

                    if (tours != null && tours.size() > 0) {
                        for (int k = 0; k < tours.size(); k++) {
                            //这里是每节课和课节id
                            InspectionLogEntity lesson = tours.get(k);

                            String lessonId = lesson.getLessonID();//节次唯一id
                            String openClassId = classes.get(j).getOpenClassId();//班级唯一id
                            // Row label built from the lesson ordinal; for example, ordinal 3
                            // gives "第3节".
                            String tourName = "第" + tours.get(k).getOrdinal() + "节";

                            Node<String, InspectionLogEntity> lessonNode = new Node<>(lessonId, openClassId, tourName,
                                    lesson);

                            nodes.add(lessonNode);
                        }
                    }
                }
            }
        }

        //显示列表
        adapter = new TourTeacherCourseAndLessonListAdapter(binding.recyclerView, this, nodes);
        // Every tree click goes through openLessonRecord, which ignores all but level-2 nodes.
        adapter.setOnTreeNodeClickListener((node, position) -> openLessonRecord(node, position));

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Acts only on level-2 nodes and casts their extra to InspectionLogEntity, which matches the
     * lesson nodes showSchoolTree adds under classes. The lesson name joins product and class name
     * with a space, and SignID and LogID both carry the open-class id.
     */
    public static void openLessonRecord(Node node, int position) {

        if (node.getLevel() == 2) {
            InspectionLogEntity log = (InspectionLogEntity) node.getExtra();
            ARouter.getInstance().build("/tour_teacher/lesson_tour_class_record").
                    withString("lessonId", log.getLessonID()).
                    withString("OpenClassID", log.getOpenClassID()).
                    withString("lessonName", log.getProductName() + " " + log.getActiveClassName()).
                    withString("schoolId", log.getSchoolID()).
                    withString("inspectionLogID", log.getID()).
                    withString("SignID", log.getOpenClassID()).
                    withString("LogID", log.getOpenClassID()).
                    withBoolean("isCanModify", false).
                    navigation();
        }

    }

    /**
     * 选择学期
     */
    public final void showTermPicker() {

        // Without loaded school years the picker has nothing to offer, so the user is told to
        // leave and retry.
        if (schoolYears == null || schoolYears.size() == 0) {
            XToastUtils.showToast("未找到学年数据，请退出重试");
            return;
        }

        //显示选择学期的对话框
        new SelectSchoolTermPopupWindow(this, this,
                        schoolYears, selectedTerm, selectedIndex, (term, startDate, endDate, index) -> {
                    onTermSelected(term, startDate, endDate, index);
                })
                .show(binding.content);

    }

    /**
     * Stores the choice so the next picker opens on it, then reloads the tree for the picked
     * range.
     */
    private void onTermSelected(String term, Calendar startDate, Calendar endDate, int index) {
        selectedTerm = term;
        selectedIndex = index;
        loadSemesterData(startDate, endDate);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_course_and_lesson_list;
    }

}
