/*
 * Drives a teacher's daily inspection screen. A calendar picks the day, an optional school and set
 * of activity classes narrow it, and the fragment shows that day's lesson logs and the school's
 * check-in and check-out state. The chosen date, schoolId and selectedClassIds are shared fields
 * that every loader reads, so each handler updates them before firing requests. lazyLoad seeds the
 * date from today and starts independent network requests, whose responses may arrive in any
 * order. Picker callbacks, calendar selection and EventBus events then re-run only the loaders
 * whose inputs changed.
 */
package online.pelviro.qxt2.module_tour_teacher.fragment;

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
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourClassLessonAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.FragmentTourClassBinding;
import online.pelviro.qxt2.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.SchoolEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.SchoolInspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the calendar's select and month-change listener in initViews, so day taps
 * arrive in onCalendarSelect.
 */
public class TourClassFragment extends BaseLazyViewBindingFragment<FragmentTourClassBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    private TourClassLessonAdapter lessonAdapter;

    /**
     * The selected day, set in lazyLoad and onCalendarSelect. Month is 1-based as the calendar
     * library gives it, matching the MONTH + 1 conversion in markSignDates.
     */
    private int year;//年
    private int month;//月
    private int day;//日

    /**
     * An empty string means no school is chosen; openSignIn and loadSignStatus check for that. The
     * value is sent as the school filter for logs and open classes.
     */
    private String schoolId = "";

    /**
     * IDs picked in the class picker; empty means no class filter, which is what onSelectAll
     * produces. It is cleared whenever the school or the day changes, because the old IDs belong
     * to the previous choice.
     */
    private final List<String> selectedClassIds = new ArrayList<>();

    /**
     * Replaced wholesale by each successful listOpenClasses response and emptied on errors, so the
     * picker never offers a previous day's classes after a failed reload.
     */
    private List<OpenClassInfoEntity> openClassList = new ArrayList<>();
    /**
     * Filled only by loadSchools, and assigned the parsed response directly, so showSchoolPicker
     * guards against null as well as empty.
     */
    private List<SchoolEntity> schoolList = new ArrayList<>();

    //日期字符串
    private List<String> signDates = new ArrayList<>();

    /**
     * Wires the header controls to their handlers; the listeners only read fields, so they can be
     * attached before any data has loaded.
     */
    @Override
    public void initData() {
        binding.tvMonthDay.setOnClickListener(this::toggleCalendarLayout);

        binding.flCurrent.setOnClickListener(this::scrollToToday);

        binding.rlSchoolContainer.setOnClickListener(this::showSchoolPicker);

        binding.rlOpenclassContainer.setOnClickListener(this::showOpenClassPicker);


        binding.llContainerSignIn.setOnClickListener(this::openSignIn);
    }

    /**
     * Only expands the calendar; a click while it is expanded does nothing.
     */
    private void toggleCalendarLayout(View view) {
        if (!binding.calendarLayout.isExpand()) {
            binding.calendarLayout.expand();
        }
    }

    /**
     * Moves the calendar view to today's date.
     */
    private void scrollToToday(View view) {
        binding.calendarView.scrollToCurrent();
    }

    /**
     * Opens the school picker; the third argument is true here and false for classes. Choosing a
     * school resets the class filter and reloads sign status, classes and logs for the current
     * day. onSelectAll returns to the no-school state and reloads classes and logs without a
     * school filter.
     */
    private void showSchoolPicker(View view) {
        if (schoolList == null || schoolList.size() == 0) {
            XToastUtils.showToast("当前暂无学校");
            return;
        }

        SelectSchoolAndClassBottomDialog<SchoolEntity> dialog = new SelectSchoolAndClassBottomDialog<>(context, "选择学校", true, schoolList, new SelectSchoolAndClassBottomDialog.OnSelectResultListener<SchoolEntity>() {
            @Override
            public void onSelectResult(SchoolEntity singleEntity, List<SchoolEntity> moreEntities) {
                // Narrows the drawable gap once a name is shown; resetSchoolView restores the 12dp
                // gap used with the placeholder text.
                binding.tvSchoolName.setCompoundDrawablePadding(5);
                binding.tvSchoolName.setText(singleEntity.getSchoolName());
                binding.llContainerSignIn.setVisibility(View.VISIBLE);

                binding.tvClassNum.setVisibility(View.GONE);
                // Cleared before the reloads so loadInspectionLogs does not filter the new
                // school's lessons by the previous school's class IDs.
                selectedClassIds.clear();
                // Must be assigned before the three loads, since each request reads schoolId from
                // the field.
                schoolId = singleEntity.getSchoolID();
                loadSignStatus(year, month, day);
                loadOpenClasses(year, month, day);
                loadInspectionLogs(year, month, day);
            }

            @Override
            public void onSelectAll() {
                resetSchoolView();
                loadOpenClasses(year, month, day);
                loadInspectionLogs(year, month, day);
            }
        });

        // Pre-selects the current school in the dialog, stopping at the first entry whose ID
        // equals schoolId.
        for (int i = 0; i < schoolList.size(); i++) {
            if (schoolId.equals(schoolList.get(i).getSchoolID())) {
                dialog.selectPosition(i);
                break;
            }
        }
        dialog.show();
    }

    /**
     * Opens the activity-class picker for the classes loaded for the current day and school. Only
     * the lesson logs depend on the class filter, so both callbacks reload just those.
     */
    private void showOpenClassPicker(View view) {
        if (openClassList == null || openClassList.size() == 0) {
            XToastUtils.showToast("当前暂无活动班");
            return;
        }

        SelectSchoolAndClassBottomDialog<OpenClassInfoEntity> dialog = new SelectSchoolAndClassBottomDialog<>(context, "选择活动班", false, openClassList, new SelectSchoolAndClassBottomDialog.OnSelectResultListener<OpenClassInfoEntity>() {
            @Override
            public void onSelectResult(OpenClassInfoEntity singleEntity, List<OpenClassInfoEntity> moreEntities) {
                binding.tvClassNum.setVisibility(View.VISIBLE);
                // The badge shows how many classes were picked, for example 3 when three entities
                // come back in moreEntities.
                binding.tvClassNum.setShowText(moreEntities.size());
                selectedClassIds.clear();
                for (OpenClassInfoEntity entity : moreEntities) {
                    selectedClassIds.add(entity.getId());
                }
                // Sign status and the class list do not depend on the class filter, so only the
                // logs are refreshed.
                loadInspectionLogs(year, month, day);
            }

            @Override
            public void onSelectAll() {
                binding.tvClassNum.setVisibility(View.GONE);
                selectedClassIds.clear();
                loadInspectionLogs(year, month, day);
            }
        });


        //回显已选择的活动班
        if (openClassList != null && openClassList.size() > 0) {
            Set<Integer> index = new HashSet<>();
            for (int i = 0; i < openClassList.size(); i++) {
                for (int j = 0; j < selectedClassIds.size(); j++) {
                    if (TextUtils.equals(openClassList.get(i).getId(), selectedClassIds.get(j))) {
                        index.add(i);
                    }
                }
            }
            if (index.size() > 0) {
                dialog.setSelectedPositions(index);
            }
        }

        dialog.show();
    }

    /**
     * Opens the sign-in page for the chosen school and date. It needs a school, so it stops with a
     * toast while schoolId is empty.
     */
    private void openSignIn(View view) {
        if (TextUtils.isEmpty(schoolId)) {
            XToastUtils.showToast("请先选择学校");
            return;
        }
        ARouter.getInstance().build("/tour_teacher/sign_in")
                .withString("schoolId", schoolId)
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_class;
    }

    /**
     * Fills the header from the calendar's current date, showing 今日 until a day is chosen. It
     * starts weeks on Monday and hooks this fragment in as the calendar listener. It also sets up
     * the lesson list with 6dp spacing between items.
     */
    @Override
    public void initViews(View view) {
        binding.tvClassNum.setBackgroundColor(Color.parseColor("#BBBBBB"));
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);


        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 6.0F)));

        lessonAdapter = new TourClassLessonAdapter(context);
        binding.recyclerView.setAdapter(lessonAdapter);
        // Items come from loadInspectionLogs, which only sets InspectionLogEntity lists, so the
        // cast holds. The lesson and work IDs are passed to the detail page.
        lessonAdapter.setOnItemClickListener((adapter, clickedView, position) -> {
            InspectionLogEntity entity = (InspectionLogEntity) adapter.getItem(position);
            ARouter.getInstance().build("/tour_teacher/lesson_information")
                    .withString("lessonId", entity.getLessonID())
                    .withString("workId", entity.getWorkID())
                    .navigation();
        });
    }

    /**
     * The date fields must be set first because every loader below takes them as arguments. The
     * requests run at once with whatever schoolId holds, which is empty on first load unless a
     * school was already picked. Schools are fetched only here, so the school list reflects this
     * first day.
     */
    @Override
    public void lazyLoad() {
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();

        loadInspectionLogs(year, month, day);
        loadSchools(year, month, day);
        loadOpenClasses(year, month, day);
        loadSignDates();
    }

    /**
     * Fetches the date strings the teacher has lessons on, with no date range, and marks them on
     * the calendar on success.
     */
    private void loadSignDates() {
        HttpTourTeacherUtils.getInstance().listTeacherLessonTimes(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String result) {
                if (httpEntity.isSuccess()) {
                    if (signDates != null) {
                        signDates.clear();
                    }
                    // The field is replaced by the parsed list, so the clear above only empties
                    // the old list object.
                    signDates = JSON.parseArray(httpEntity.getData(), String.class);
                    markSignDates(signDates);
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * Builds one scheme entry per distinct day, where the scheme string counts how many input
     * strings fell on that day. For example, three strings on the same day produce scheme "1",
     * then "2", then "3". Strings that DateUtils.parseDate cannot turn into a Date are skipped.
     */
    private void markSignDates(List<String> signDate) {
        // Clears old marks first, so days that dropped out of the response lose their mark.
        binding.calendarView.clearSchemeDate();

        // Treats a missing list as empty; the calendar is then left with no marks.
        if (signDate == null || signDate.size() == 0) {
            signDate = new ArrayList<>();
        }
        Map<String, Calendar> requestDates = new HashMap<>();

        // One java.util.Calendar is reused for every string; clear() before setTime keeps no field
        // from the previous date.
        java.util.Calendar dateTime = java.util.Calendar.getInstance();

        for (String date : signDate) {
            Date signInTime = DateUtils.parseDate(date);
            if (signInTime != null) {
                dateTime.clear();
                dateTime.setTime(signInTime);

                // java.util.Calendar months are 0-based, so + 1 converts them to the 1-based month
                // the calendar library uses.
                Calendar signDateCalendar = buildCalendarDate(dateTime.get(java.util.Calendar.YEAR), dateTime.get(java.util.Calendar.MONTH) + 1, dateTime.get(java.util.Calendar.DAY_OF_MONTH));

                // Entries are keyed by toString(), so two parsed dates that print the same share
                // one entry and raise its count.
                if (!requestDates.containsKey(signDateCalendar.toString())) {
                    requestDates.put(signDateCalendar.toString(), signDateCalendar);
                } else {
                    Calendar existingCalendar = requestDates.get(signDateCalendar.toString());
                    if (existingCalendar != null) {
                        // On a repeated day the existing entry is kept and updated rather than
                        // replaced. scheme must hold a decimal integer, or parseInt throws
                        // NumberFormatException.
                        String scheme = existingCalendar.getScheme();
                        int count = Integer.parseInt(scheme) + 1;
                        existingCalendar.setScheme(String.valueOf(count));
                    }
                }
            }
        }
        binding.calendarView.setSchemeDate(requestDates);
    }

    /**
     * Creates a library calendar day with scheme "1", the starting count that markSignDates
     * increments for repeats.
     */
    private Calendar buildCalendarDate(int year, int month, int day) {
        Calendar combine = new Calendar();
        combine.setYear(year);
        combine.setMonth(month);
        combine.setDay(day);
        combine.setScheme("1");
        return combine;
    }


    /**
     * Requests lesson logs for one day, using the same date as start and end, filtered by schoolId
     * and selectedClassIds. Month and day are zero-padded, so month 3 and day 14 give "-03-14".
     */
    private void loadInspectionLogs(int year, int month, int day) {
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day < 10 ? "0" : "";
        String date = year + "-" + monthStr + month + "-" + dayStr + day;

        HttpTourTeacherUtils.getInstance().listInspectionLogsByOpenClass(context, schoolId, selectedClassIds, false, date, date, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String result) {
                if (httpEntity.isSuccess()) {
                    try {
                        // Parse errors are only printed, and the adapter keeps whatever it showed
                        // before.
                        List<InspectionLogEntity> list = JSON.parseArray(httpEntity.getData(), InspectionLogEntity.class);
                        lessonAdapter.setNewInstance(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the list is emptied so lessons from the previously selected day are
                // not left on screen.
                lessonAdapter.setNewInstance(new ArrayList<>());
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog that onStart showed for this request.
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }
        });
    }


    /**
     * Loads the activity classes for one day and the current schoolId. startDate and endDate are
     * built the same way, so the range is a single day.
     */
    private void loadOpenClasses(int year, int month, int day) {
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day < 10 ? "0" : "";
        String startDate = year + "-" + monthStr + month + "-" + dayStr + day;
        String endDate = year + "-" + monthStr + month + "-" + dayStr + day;

        HttpTourTeacherUtils.getInstance().listOpenClasses(context, schoolId, startDate, endDate, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String result) {
                if (httpEntity.isSuccess()) {
                    if (openClassList != null) {
                        openClassList.clear();
                    }
                    // A null parse result becomes an empty list, so later size checks and clear()
                    // calls do not hit null.
                    openClassList = JSON.parseArray(httpEntity.getData(), OpenClassInfoEntity.class);
                    if (openClassList == null) {
                        openClassList = new ArrayList<>();
                    }
                } else {
                    // Error replies also empty the list, so the picker reports no classes instead
                    // of showing stale ones.
                    openClassList.clear();
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                openClassList.clear();
                XToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Loads the schools that have activity on the given day; start and end are the same padded
     * date.
     */
    private void loadSchools(int year, int month, int day) {
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day < 10 ? "0" : "";
        String startDate = year + "-" + monthStr + month + "-" + dayStr + day;
        String endDate = year + "-" + monthStr + month + "-" + dayStr + day;

        HttpTourTeacherUtils.getInstance().listSchools(context, startDate, endDate, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String result) {
                if (httpEntity.isSuccess()) {
                    if (schoolList != null) {
                        schoolList.clear();
                    }
                    // The parsed result replaces the list and may be null, which showSchoolPicker
                    // checks for.
                    schoolList = JSON.parseArray(httpEntity.getData(), SchoolEntity.class);
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }
        });
    }

    //通过学校ID获取到数据
    private void loadSignStatus(int year, int month, int day) {
        // Without a school there is nothing to query; changeSign also relies on this early return.
        if (TextUtils.isEmpty(schoolId)) {
            //没有进行学校选择的时候，不要去进行请求
            return;
        }

        String monthStr = month < 10 ? "0" : "";
        String dayStr = day < 10 ? "0" : "";
        String date = year + "-" + monthStr + month + "-" + dayStr + day;


        // Only the first inspection sign is read; its sign-in and sign-out times are shown
        // independently, each as a time or 未打卡.
        HttpTourTeacherUtils.getInstance().getSchoolInspectionSignDetail(context, schoolId, date, date, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String result) {
                if (httpEntity.isSuccess()) {
                    SchoolInspectionSignEntity signInfo = JSON.parseObject(httpEntity.getData(), SchoolInspectionSignEntity.class);
                    if (signInfo != null && signInfo.getInspectionSigns() != null && signInfo.getInspectionSigns().size() > 0) {
                        InspectionSignEntity inspectionSignEntity = signInfo.getInspectionSigns().get(0);
                        if (inspectionSignEntity.getSignInTime() == null) {
                            binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheck.setText("未打卡");
                        } else {
                            binding.ivSchoolTimeCheck.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setText(TourTeacherTimeUtils.formatTime(inspectionSignEntity.getSignInTime()));
                            binding.tvSchoolTimeCheck.setText("已打卡");
                        }

                        if (inspectionSignEntity.getSignOutTime() == null) {
                            binding.ivFinishClassCheck.setVisibility(View.GONE);
                            binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                            binding.tvFinishClassCheck.setText("未打卡");
                        } else {
                            binding.ivFinishClassCheck.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setText(TourTeacherTimeUtils.formatTime(inspectionSignEntity.getSignOutTime()));
                            binding.tvFinishClassCheck.setText("已打卡");
                        }

                        // Returns so the fallback below does not overwrite the state just
                        // displayed.
                        return;
                    }
                }

                // Reached when the reply is unsuccessful or holds no signs; both rows then read
                // 未打卡. A network failure only shows a toast and leaves the rows as they were.
                binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                binding.tvSchoolTimeCheck.setText("未打卡");

                binding.ivFinishClassCheck.setVisibility(View.GONE);
                binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                binding.tvFinishClassCheck.setText("未打卡");
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        // Returning true opts in to the two @Subscribe handlers below, which run on the main
        // thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InspectionLogEntity inspectionLogEntity) {
        loadInspectionLogs(year, month, day);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSign(InspectionSignEntity inspectionSignEntity) {
        loadSignStatus(year, month, day);
    }

    /****************************日历回调*************************************/

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The date fields are updated before the reloads so later pickers, sign-in and event
        // reloads use the new day. Schools are not reloaded here; schoolList keeps the list
        // fetched in lazyLoad.
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();

        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        // Replaces the initial 今日 with the selected day's lunar text.
        binding.tvLunar.setText(calendar.getLunar());
        resetSchoolView();

        binding.tvClassNum.setVisibility(View.GONE);
        selectedClassIds.clear();
        // These requests run after resetSchoolView, so they use no school and give the lessons and
        // classes for the new day.
        loadInspectionLogs(year, month, day);
        loadOpenClasses(year, month, day);
    }

    //恢复学校选择的默认状态
    private void resetSchoolView() {
        // Restores the no-school state: placeholder text, hidden sign-in entry and class badge, no
        // class filter and an empty schoolId. Both onCalendarSelect and the school picker's
        // onSelectAll use it.
        binding.tvSchoolName.setText("学校");
        binding.tvSchoolName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0F));
        binding.llContainerSignIn.setVisibility(View.GONE);
        binding.tvClassNum.setVisibility(View.GONE);
        selectedClassIds.clear();
        schoolId = "";
    }

    /**
     * Required by OnCalendarSelectListener; out-of-range taps need no handling on this screen.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Required by OnMonthChangeListener; data is loaded per day, so a month change alone reloads
     * nothing.
     */
    @Override
    public void onMonthChange(int year, int month) {
    }

}
