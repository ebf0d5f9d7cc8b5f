/*
 * Shows, for one mode taken from the arguments (state 0 or 1), a month calendar whose days carry
 * lesson counts, with a list of the lessons on the selected day below it. On first visibility,
 * lazyLoad requests the marked dates for the current month and the lessons for today. After that,
 * a month change refetches the marks through loadMarkedDates and updateSchemes. A day selection
 * rewrites the header texts and refetches the list through loadLessons. Both requests carry state,
 * so one class serves both tabs, and tapping a lesson routes to the course information page with
 * that same state and the lesson's id.
 */
package online.pelviro.qxt2.module_teacher.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.DailyPreparedAndAfterClassAdapter;
import online.pelviro.qxt2.module_teacher.databinding.FragmentDailyPreparedAndAfterClassBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

/**
 * @description 课前准备与课后小结复用fragment(其中有对课前准备和课后小结的区分)
 */
public class DailyPreparedAndAfterClassFragment extends BaseLazyViewBindingFragment<FragmentDailyPreparedAndAfterClassBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    // 课程信息适配器
    public DailyPreparedAndAfterClassAdapter adapter;

    // 当前fragment的类型标识(0:课前准备、1:课后小结)
    public int state = 0;

    /**
     * 页面创建
     *
     * @param state 0:课前 1：课后
     */
    public static DailyPreparedAndAfterClassFragment newInstance(int state) {
        // State travels in the arguments bundle under the key "state", and initViews reads it back
        // from there.
        DailyPreparedAndAfterClassFragment fragment = new DailyPreparedAndAfterClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_prepared_and_after_class;
    }

    @Override
    public void initData() {
        // 切换月、日
        binding.tvMonthDay.setOnClickListener(v -> {
            // Tapping the month-day label expands the calendar layout when it is collapsed and
            // does nothing when it is already expanded.
            if (!binding.calendarLayout.isExpand()) {
                binding.calendarLayout.expand();
            }
        });

        // 滚动到今天
        binding.flCurrent.setOnClickListener(v -> {
            binding.calendarView.scrollToCurrent();
        });
    }

    @Override
    public void initViews(View root) {
        // 获取类型(state, 课前或课后)
        Bundle arguments = getArguments();
        // Without arguments, state keeps its default of 0, so the fragment behaves as the
        // before-class page.
        if(arguments != null){
            state = arguments.getInt("state");
        }

        // 设置日期信息
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        // The header starts from the calendar's current date, and onCalendarSelect overwrites
        // these texts whenever a day is chosen.
        binding.tvMonthDay.setText(String.format(Locale.CHINA,"%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        // 初始化日历
        binding.calendarView.setWeekStarWithMon();
        // Registering this fragment as the listener sends day picks to onCalendarSelect and month
        // changes to onMonthChange, which drive the reloads after lazyLoad.
        binding.calendarView.setOnCalendarSelectListener(this); // 点击日历的监听
        binding.calendarView.setOnMonthChangeListener(this); // 当月份切换时的监听

        // 课程信息的recyclerview
        // 1.设置布局管理器
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        // 2.设置item的动画效果
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 3.设置间隔线
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 6.0f)));
        // 4.设置适配器
        adapter = new DailyPreparedAndAfterClassAdapter();
        // The request callbacks in loadLessons write into this adapter, so it has to be created
        // and attached here before any lesson load completes.
        binding.recyclerView.setAdapter(adapter);

        // 设置item的点击监听
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * fragment在用户第一次可见时懒加载
     */
    @Override
    public void lazyLoad() {
        // 根据月份和年份获取有科目的日期
        loadMarkedDates(
                DateUtils.getMonthStartDateTime(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth()), // 开始时间
                DateUtils.getZeroBasedMonthStartDateTime(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth()) // 结束时间
        );
        // Today's lessons are loaded together with the month marks, using the calendar's current
        // year, month and day rather than a selected day.
        loadLessons(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 选中日期后，更新日期显示并加载当天的课程
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Both header labels are made visible again on every selection before their texts are
        // replaced.
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA,"%d月%d日", calendar.getMonth(), calendar.getDay()));
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        // The third label now shows the selected day's lunar text, replacing the "今日" set in
        // initViews.
        binding.tvLunar.setText(calendar.getLunar());
        LogUtils.d("CalendarView",calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        // Every selection, clicked or not, starts a new lesson request, because isClick is not
        // checked.
        loadLessons(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * 获取有科目的日期
     * @param year 年
     * @param month 月
     */
    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        // The two DateUtils helpers turn the new year and month into the start and end strings,
        // and loadMarkedDates then adds the current state to the request.
        loadMarkedDates(
                DateUtils.getMonthStartDateTime(year, month), // 开始时间
                DateUtils.getZeroBasedMonthStartDateTime(year, month) // 结束时间
        );
    }

    /**
     * 加载课程信息
     *
     * @param year 年
     * @param month 月
     * @param day 日
     */
    public final void loadLessons(int year, int month, int day) {
        String mStart = "", dStart = "", mEnd = "", dEnd = "";
        // Month and day are zero-padded by hand to two digits; month 3 and day 7 become "03" and
        // "07", while 12 and 25 stay as they are.
        if (month < 10) {
            mStart = "0";
            mEnd = "0";
        }
        if (day < 10) {
            dStart = "0";
            dEnd = "0";
        }
        // Both strings are built from the same year, month, day and time, so the request carries
        // the same value as its start and its end.
        String startTime = year + "-" + mStart + month + "-" + dStart + day + " 00:00:00";
        String endTime = year + "-" + mEnd + month + "-" + dEnd + day + " 00:00:00";
        // State is passed along with the times, so the two tabs send different requests for the
        // same day.
        HttpTeacherUtils.getInstance().getTeacherLesson(context, startTime, endTime, state, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is dismissed in onFinish, and loadMarkedDates does the same
                // with its own callback.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // When a response arrives but is flagged unsuccessful, the server message is shown
                // and the list keeps its previous items.
                if (!entity.isSuccess()) {
                    XToastUtils.showToast(entity.getMsg());
                } else {
                    List<LessonsExByTeacher> lessonList = JSON.parseArray(entity.getData(), LessonsExByTeacher.class);
                    // A null parse result and an empty list are handled the same way: the empty
                    // view is added and the adapter gets a fresh empty list, which clears the
                    // previous day's lessons.
                    if (lessonList == null) {
                        LogUtils.d("没有课程信息", "");
                        adapter.addEmptyView();
                        List<LessonsExByTeacher> lessonsExByTeachers = new ArrayList<>();
                        adapter.setNewInstance(lessonsExByTeachers);
                    } else if (lessonList.size() == 0) {
                        // 有该科目,但是课为0
                        adapter.addEmptyView();
                        List<LessonsExByTeacher> lessonsExByTeachers = new ArrayList<>();
                        adapter.setNewInstance(lessonsExByTeachers); // 设置空列表
                    } else {
                        adapter.setNewInstance(lessonList); // 往RecyclerView中添加数据
                    }

                }
                // The 401 check runs after either branch and only writes a debug log.
                if (entity.getCode() == 401) {
                    Log.d(simpleName, "出现401错误，重新获取token");
                }
            }
        });
    }

    /**
     * 给日历添加标签
     *
     * @param dates 日期数组
     */
    public final void updateSchemes(List<String> dates) {
        // Old marks are cleared first so that days from an earlier response do not stay marked; a
        // null or empty list therefore leaves the calendar with no marks at all.
        binding.calendarView.clearSchemeDate();
        Map<String, Calendar> schemeMap = new HashMap<>();
        if (dates == null || dates.size() == 0) {
            dates = new ArrayList<>();
        }

        // A single java.util.Calendar is reused for every entry to split each parsed date into
        // year, month and day.
        java.util.Calendar date = java.util.Calendar.getInstance();
        for (String dateStr : dates) {
            // Entries that DateUtils cannot parse come back null and are skipped.
            Date prepareDate = DateUtils.parseDateTime(dateStr);
            if (prepareDate != null) {
                date.clear();
                date.setTime(prepareDate);
                // java.util.Calendar counts months from 0, hence the +1 to match the 1-based
                // months this calendar view uses elsewhere in the fragment.
                Calendar scheme = createScheme(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
                // Schemes are keyed by their toString(), so entries for the same day meet in one
                // map slot; the first entry stores a count of "1" and each repeat adds one, so
                // three entries for one day end with the scheme "3".
                if (!schemeMap.containsKey(scheme.toString())) {
                    schemeMap.put(scheme.toString(), scheme);
                } else {
                    Calendar existScheme = schemeMap.get(scheme.toString());
                    if (existScheme != null) {
                        // 同一天出现多次，标签中的计数加一
                        existScheme.setScheme(String.valueOf(Integer.parseInt(existScheme.getScheme()) + 1));
                    }
                }
            }
        }
        // The whole map is handed to the calendar in one call once counting is done.
        binding.calendarView.setSchemeDate(schemeMap);
    }

    public final Calendar createScheme(int year, int month, int day) {
        // The scheme text starts at "1" because updateSchemes parses it as an integer count and
        // increments it for each repeated day.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme("1");
        return calendar;
    }

    /**
     * 加载当月有课程的日期
     */
    public final void loadMarkedDates(String startTime, String endTime) {
        HttpTeacherUtils.getInstance().getTeacherLessonDateByStatus(context, startTime, endTime, state, new HttpCallBack() {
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (!entity.isSuccess()) {
                    XToastUtils.showToast(entity.getMsg());
                } else {
                    // 获取日期集合
                    List<String> dateList = JSON.parseArray(entity.getData(), String.class);
                    // Dates arrive as a JSON array of strings; a null parse result is passed on as
                    // it is, and updateSchemes treats it as having no dates.
                    updateSchemes(dateList);
                }
            }
        });
    }

    /**
     * 当点击课程信息的item，进入课程详情，需要传递的数据有lessonID,pageType
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lesson is read from the adapter given to the listener; state goes out as pageType
        // together with the lesson id, so the detail page knows which tab opened it.
        LessonsExByTeacher lesson = (LessonsExByTeacher) adapter.getItem(position);
        // 课前准备和课后小结复用here，需要区分连接的页面
        ARouter.getInstance()
                .build("/teacher/course_information") // 跳转到对应课程的详细信息的
                .withInt("pageType", state) // 课前状态为0，课后状态为1
                .withString("lessonId", lesson.getLessonID())
                .navigation();
    }
}
