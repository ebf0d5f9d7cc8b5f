/*
 * Shows the courses of one calendar day for a chosen class, narrowed optionally by one student and
 * by a set of open-class ids. The fragment keeps the mutable query state (year, month and day,
 * classId, studentId and selectedIds) and turns it into a request in loadCourseList, which refills
 * openClassList for the adapter. lazyLoad seeds the date with today and fetches the classes, which
 * restores the saved class or picks the first one and then loads courses. Calendar taps and the
 * class, student and open-class bottom dialogs each rewrite part of the state and reload. Student,
 * open-class and course queries all need a non-empty classId first.
 */
package online.pelviro.qxt2.module_class_teacher.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.adapter.CourseManageAdapter;
import online.pelviro.qxt2.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt2.module_class_teacher.dialog.NoClassAttentionDialog;
import online.pelviro.qxt2.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt2.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt2.module_class_teacher.entity.ClassPageInfoEntity;
import online.pelviro.qxt2.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentItem;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherSpUtils;

/** 课程管理 */
public class CourseManageFragment extends BaseLazyViewBindingFragment<FragmentCourseManageBinding>
        implements CalendarView.OnCalendarSelectListener,
                CalendarView.OnMonthChangeListener {

    /**
     * The currently selected date; all three stay 0 until lazyLoad or a calendar selection sets
     * them.
     */
    public int year, month, day;
    /**
     * Empty means no class is chosen, which blocks the course, student and open-class queries; the
     * non-empty value is persisted through ClassTeacherSpUtils.
     */
    public String classId = "";
    /**
     * Empty means the course query is not narrowed to one student.
     */
    public String studentId = "";
    /**
     * Ids of the open classes used as a filter; it is final, so it is always cleared and refilled
     * in place rather than replaced.
     */
    public final List<String> selectedIds = new ArrayList<>();
    /**
     * Backing list handed to the adapter, so it must be mutated in place and followed by
     * notifyDataSetChanged.
     */
    public final List<OpenClassInfoItem> openClassList = new ArrayList<>();
    public CourseManageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_manage;
    }

    @Override
    public void initViews(View view) {
        // The class counter starts with a grey background and is shown only after open classes are
        // confirmed.
        binding.tvClassNum.setBackgroundColor(Color.parseColor("#BBBBBB"));

        // The header starts on today's date with the fixed label "今日" until the first calendar
        // selection replaces it with the lunar text.
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        // Both listeners are registered here, so any later selection or month change calls back
        // into this fragment.
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        XLinearLayoutManager layoutManager = new XLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 6)));
        // The adapter is created here and wraps openClassList, so initData, which adds the item
        // click listener, must run after initViews.
        adapter = new CourseManageAdapter(openClassList);
        binding.recyclerView.setAdapter(adapter);

        // The last saved class id is only a candidate; loadClasses(false) later checks it against
        // the server list.
        classId = ClassTeacherSpUtils.getInstance().getCourseManageLastClassId();
    }

    @Override
    public void initData() {
        // Tapping a course opens the lesson details route, passing the item's lesson id under the
        // key "LessonId".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            OpenClassInfoItem item = (OpenClassInfoItem) adapter.getItem(position);
            ARouter.getInstance()
                    .build("/class_teacher/lesson_details")
                    .withString("LessonId", item.getLessonId())
                    .navigation();
        });

        // Tapping the month-day label only expands a collapsed calendar layout and does nothing if
        // it is already expanded.
        binding.tvMonthDay.setOnClickListener(v -> {
            if (!binding.calendarLayout.isExpand()) {
                binding.calendarLayout.expand();
            }
        });

        binding.flCurrent.setOnClickListener(v -> binding.calendarView.scrollToCurrent());

        // true makes loadClasses open the class picker instead of auto-selecting a class.
        binding.rlClassContainer.setOnClickListener(v -> loadClasses(true));

        // Each tap refetches the students of the current class before the picker is shown.
        binding.rlStudentContainer.setOnClickListener(v -> loadStudents());

        // Each tap refetches the open classes of the selected month before the picker is shown.
        binding.rlOpenclassContainer.setOnClickListener(v -> loadOpenClasses());
    }

    @Override
    public void lazyLoad() {
        // The date must be set before loadClasses, because a successful class load ends in
        // loadCourseList, which builds its date from these fields.
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        loadClasses(false);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The isClick flag is ignored, so every selection the calendar reports updates the date
        // and triggers a reload.
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();

        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);

        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        binding.tvLunar.setText(calendar.getLunar());

        loadCourseList();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Leaving a month drops the open-class filter, because open classes are fetched per month;
        // the list itself is not reloaded here.
        binding.tvClassNum.setVisibility(View.GONE);
        selectedIds.clear();
    }

    /**
     * Called by the class picker. Switching class resets the student and open-class filters, since
     * both belong to the old class.
     */
    private void onClassSelected(StudentClassItem item) {
        classId = item.getClassID();
        binding.tvClassName.setText(item.getClassName());
        binding.tvStudentName.setText("学生");
        binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
        studentId = "";
        binding.tvClassNum.setVisibility(View.GONE);
        selectedIds.clear();
        // updateClassState(true) persists the new classId and starts its own course load.
        updateClassState(true);
        loadCourseList();
    }

    public final void loadCourseList() {
        // Month and day are padded to two digits, so month 3 becomes "03" and day 12 stays "12",
        // giving a yyyy-MM-dd string.
        String date = year + "-"
                + (month < 10 ? "0" : "") + month + "-"
                + (day >= 10 ? "" : "0") + day;

        // The class check comes after the date string is built, so an empty classId only shows a
        // toast and sends no request.
        if (TextUtils.isEmpty(classId)) {
            XToastUtils.showToast("请选择班级");
            return;
        }
        
        // The same date is passed as both start and end, so the query covers exactly one day; an
        // empty studentId or an empty selectedIds list is sent as is.
        HttpClassTeacherUtils.getInstance().getOpenClassPage(context, studentId, classId, selectedIds, date,date, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is dismissed in onFinish and shown in onStart, so it is
                // hidden whether the request succeeds or fails.
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // The list is cleared before the result is checked, so an error response or a
                // parse failure shows an empty list instead of the previous day's courses.
                openClassList.clear();

                if (entity.isSuccess()) {
                    try {
                        // A parse exception is caught below and leaves the list empty; a null
                        // entity or null records list also adds nothing.
                        ClassPageInfoEntity classPageInfoEntity = JSON.parseObject(entity.getData(), ClassPageInfoEntity.class);
                        if (classPageInfoEntity != null) {
                            List<OpenClassInfoItem> recordsDTOList = classPageInfoEntity.getRecords();
                            if (recordsDTOList != null) {
                                openClassList.addAll(recordsDTOList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }

                // The refresh runs on both success and error paths, so the cleared list is always
                // redrawn.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * true shows the list, saves classId and loads the courses; false clears the class from memory
     * and storage, resets the label and shows the no-class dialog.
     */
    public final void updateClassState(boolean hasClass) {
        if (hasClass) {
            binding.clNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Only a class that reached this branch is persisted, so the next launch restores it
            // through initViews.
            ClassTeacherSpUtils.getInstance().setCourseManageLastClassId(classId);
            loadCourseList();
        } else {
            binding.clNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Clearing classId here makes the later student, open-class and course actions stop at
            // their "请选择班级" checks.
            classId = "";
            ClassTeacherSpUtils.getInstance().setCourseManageLastClassId("");
            binding.tvClassName.setText("班级");
            showNoClassDialog();
        }
    }

    public final void showNoClassDialog() {
        new NoClassAttentionDialog.Builder(context)
                .build()
                .show();
    }

    /**
     * An empty or null list resets the student filter and shows a toast instead of opening the
     * picker.
     */
    public final void showStudentDialog(List<StudentItem> studentDTOList) {
        if (studentDTOList == null || studentDTOList.size() == 0) {
            XToastUtils.showToast("当前班级暂无学生");
            binding.tvStudentName.setText("学生");
            binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
            studentId = "";
            return;
        }
        // The current student, if any, is passed as the dialog's preselection list.
        List<String> selectIds = new ArrayList<>();
        if (!TextUtils.isEmpty(studentId)) {
            selectIds.add(studentId);
        }
        SelectStudentAndClassBottomDialog<StudentItem> dialog = new SelectStudentAndClassBottomDialog<>(
                context,
                "选择学生",
                true,
                studentDTOList,
                new SelectStudentAndClassBottomDialog.OnSelectResultListener<StudentItem>() {
                    @Override
                    public void onConfirmed(StudentItem selectItem, List<StudentItem> selectItemList) {
                        binding.tvStudentName.setText(selectItem.getStudentName());
                        // A chosen name uses a raw padding of 5, while the "学生" placeholder uses
                        // 12 dp; every reset path restores the 12 dp value.
                        binding.tvStudentName.setCompoundDrawablePadding(5);
                        studentId = selectItem.getStudentId();
                        // Picking a student or clearing the pick both reload the current day's
                        // courses with the new studentId.
                        loadCourseList();
                    }

                    @Override
                    public void onClear() {
                        binding.tvStudentName.setText("学生");
                        binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
                        studentId = "";
                        loadCourseList();
                    }
                },
                selectIds
        );
        dialog.show();
    }

    /**
     * The dialog receives the current classId and reports the pick through onClassSelected.
     */
    public final void showGradeClassDialog(List<StudentClassItem> classDTOList) {
        if (classDTOList == null || classDTOList.size() == 0) {
            XToastUtils.showToast("当前暂无绑定班级");
            return;
        }
        SelectGradeAndClassBottomDialog dialog = new SelectGradeAndClassBottomDialog(
                context,
                classDTOList,
                classId,
                this::onClassSelected
        );
        dialog.show();
    }

    /**
     * Without a class the student filter is reset and no request is sent.
     */
    public final void loadStudents() {
        if (TextUtils.isEmpty(classId)) {
            binding.tvStudentName.setText("学生");
            binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
            studentId = "";
            XToastUtils.showToast("请选择班级");
            return;
        }
        // Every failure path (network failure, error response) resets the student label and
        // studentId the same way, so a stale student never stays in the filter.
        HttpClassTeacherUtils.getInstance().getStudents(context, classId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                binding.tvStudentName.setText("学生");
                binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
                studentId = "";
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    // The parsed list may be null or empty; showStudentDialog handles both cases.
                    List<StudentItem> studentDTOList = JSON.parseArray(entity.getData(), StudentItem.class);
                    showStudentDialog(studentDTOList);
                } else {
                    binding.tvStudentName.setText("学生");
                    binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
                    studentId = "";
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * With showDialog false it auto-selects a class, and with true it only opens the picker; an
     * empty list or error response in either mode ends in updateClassState(false).
     */
    public final void loadClasses(boolean showDialog) {
        HttpClassTeacherUtils.getInstance().getStudentClasses(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
                // A network failure clears the class but, unlike an empty list, neither hides the
                // course list nor shows the no-class dialog.
                classId = "";
                ClassTeacherSpUtils.getInstance().setCourseManageLastClassId("");
                binding.tvClassName.setText("班级");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    List<StudentClassItem> classDTOList = JSON.parseArray(entity.getData(), StudentClassItem.class);
                    if (classDTOList != null && classDTOList.size() != 0) {
                        // In picker mode the class is not changed here; it changes only when the
                        // dialog calls onClassSelected.
                        if (showDialog) {
                            showGradeClassDialog(classDTOList);
                        } else {
                            // 优先恢复上次保存的班级，不在列表中则选第一个
                            if (!TextUtils.isEmpty(classId)) {
                                // The saved classId is kept if some returned class has the same
                                // id; otherwise the branch below falls back to the first class.
                                boolean isInClass = false;
                                for (StudentClassItem item : classDTOList) {
                                    if (classId.equals(item.getClassID())) {
                                        binding.tvClassName.setText(item.getClassName());
                                        isInClass = true;
                                        updateClassState(true);
                                        break;
                                    }
                                }
                                // The list was checked to be non-empty above, so get(0) cannot
                                // fail.
                                if (!isInClass) {
                                    StudentClassItem item = classDTOList.get(0);
                                    classId = item.getClassID();
                                    binding.tvClassName.setText(item.getClassName());
                                    updateClassState(true);
                                }
                            } else {
                                StudentClassItem item = classDTOList.get(0);
                                classId = item.getClassID();
                                binding.tvClassName.setText(item.getClassName());
                                updateClassState(true);
                            }
                        }
                    } else {
                        // A successful response with no classes is treated as having no bound
                        // class.
                        updateClassState(false);
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                    updateClassState(false);
                }
            }
        });
    }

    /**
     * Without a class the open-class filter and counter are reset and no request is sent.
     */
    public final void loadOpenClasses() {
        if (TextUtils.isEmpty(classId)) {
            binding.tvClassNum.setVisibility(View.GONE);
            selectedIds.clear();
            XToastUtils.showToast("请选择班级");
            return;
        }
        // The query covers the whole month of the selected date, as bounded by DateUtils, and
        // studentId narrows it when set.
        String startDateStr = DateUtils.getMonthStartDate(year, month);
        String endDateStr = DateUtils.getLastDayOfMonth(year, month);
        HttpClassTeacherUtils.getInstance().getOpenClasses(context, studentId, classId, startDateStr, endDateStr, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                binding.tvClassNum.setVisibility(View.GONE);
                selectedIds.clear();
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    List<OpenClassInfoItem> classInfoDTOList = JSON.parseArray(entity.getData(), OpenClassInfoItem.class);
                    // A null or empty parse result is reported by showOpenClassDialog with a
                    // toast.
                    showOpenClassDialog(classInfoDTOList);
                } else {
                    binding.tvClassNum.setVisibility(View.GONE);
                    selectedIds.clear();
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * selectedIds is passed as the dialog's preselection, so the previous choice stays marked when
     * the picker reopens.
     */
    public final void showOpenClassDialog(List<OpenClassInfoItem> classInfoDTOList) {
        if (classInfoDTOList == null || classInfoDTOList.size() == 0) {
            XToastUtils.showToast("当前暂无活动班");
            return;
        }
        SelectStudentAndClassBottomDialog<OpenClassInfoItem> dialog = new SelectStudentAndClassBottomDialog<>(
                context,
                "",
                false,
                classInfoDTOList,
                new SelectStudentAndClassBottomDialog.OnSelectResultListener<OpenClassInfoItem>() {
                    @Override
                    public void onClear() {
                        binding.tvClassNum.setVisibility(View.GONE);
                        selectedIds.clear();
                        // Clearing does not empty the filter; it fills selectedIds with every open
                        // class returned for the month and hides the counter.
                        for (OpenClassInfoItem item : classInfoDTOList) {
                            selectedIds.add(item.getId());
                        }
                        loadCourseList();
                    }

                    @Override
                    public void onConfirmed(OpenClassInfoItem selectItem, List<OpenClassInfoItem> selectItemList) {
                        binding.tvClassNum.setVisibility(View.VISIBLE);
                        // The counter shows how many open classes were confirmed, and selectedIds
                        // is refilled with exactly their ids before the reload.
                        binding.tvClassNum.setShowText(selectItemList.size());
                        selectedIds.clear();
                        for (OpenClassInfoItem item : selectItemList) {
                            selectedIds.add(item.getId());
                        }
                        loadCourseList();
                    }
                },
                selectedIds
        );
        dialog.show();
    }
}
