/*
 * Shows a teacher's attendance for one month on a calendar. Days with scheduled lessons are
 * marked, four counters show lessons taught and late, early-leave and absence counts, and a list
 * shows the records for the selected day. initView settles the starting date from the extras or
 * from today, and onWindowReady issues every load for that date. Selecting a day updates year and
 * month and reloads that day's records, while changing month only reloads the marked days. year
 * and month also feed the button that opens the monthly statistics screen.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherCourseSignStatisticsAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherDaySignDetailStatisticsBinding;
import online.pelviro.qxt2.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt2.module_teacher.entity.LessonCount;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

/**
 * 每日记录（日历界面）
 */
@Route(path = "/teacher/day_sign_detail_statistics")
public class TeacherDaySignDetailStatisticsActivity extends BaseViewBindingActivity<ActivityTeacherDaySignDetailStatisticsBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Shows the AttendanceDetailsItem records of one day; its contents are replaced through
     * showDayDetails.
     */
    public TeacherCourseSignStatisticsAdapter adapter;
    /**
     * year, month (1-based) and day come from the extras or from today; 0 means the value was not
     * supplied.
     */
    @Autowired(name = "year")
    public int year = 0;
    @Autowired(name = "month")
    public int month = 0;
    @Autowired(name = "day")
    public int day = 0;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("打卡统计");
        titleBar.setLeftClickListener(this::onBackClick);

        // All three must be non-zero to scroll. If any is 0, all three are replaced by today, so a
        // year and month given with day 0 still fall back to today's month.
        if (year != 0 && month != 0 && day != 0) {
            // 设置选择日期
            binding.calendarView.scrollToCalendar(year, month, day);
        } else {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            year = calendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar months are 0-based, so March gives 2 and is stored as 3, matching
            // the 1-based months of the calendar view.
            month = calendar.get(java.util.Calendar.MONTH) + 1;
            day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        }
        binding.calendarView.setWeekStarWithMon();
        // The activity is both listeners, so a selection calls onCalendarSelect and a page change
        // calls onMonthChange.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(context));
        // 设置Item的进出两个动画
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TeacherCourseSignStatisticsAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        binding.llMySignStatistics.setOnClickListener(this::onSignStatisticsClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_day_sign_detail_statistics;
    }

    @Override
    public void onWindowReady() {
        // The headers show the starting month until a date is selected; onMonthChange does not
        // update them.
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", month));
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", month));

        // 获取日期区间
        String start = DateUtils.getMonthStartDateTime(year, month);
        String end = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        // The marked days and the four counters get the same start and end strings, so they cover
        // the same range. The day list uses the starting day itself, whether passed in or today.
        loadMonthSignDates(start, end);
        // 加载月出勤次数
        loadLessonCounts(start, end);
        // 加载选中日期的打卡记录
        loadDayDetails(year, month, day);
    }

    /**
     * A single callback class serves the four count requests. status selects which text view to
     * fill, so each request needs its own instance.
     */
    public class MyHttpCallBack extends HttpCallBack {
        /**
         * "0" for the lesson count; otherwise the attendance state sent with the request: "Valid",
         * "Stop" or "InValid".
         */
        public String status;

        public MyHttpCallBack(String status) {
            this.status = status;
        }

        /**
         * Failures are ignored, leaving the counter's previous text.
         */
        @Override
        public void onFailure(int code, String msg) {
        }

        @Override
        public void onSuccess(HttpEntity response, String msg) {
            // Empty data also leaves the counter untouched.
            if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                LessonCount attendanceCount = null;
                // Only the attendance states are parsed into LessonCount; the lesson count
                // response is shown as raw text.
                if (!status.equals("0")) {
                    attendanceCount = JSON.parseObject(response.getData(), LessonCount.class);
                }
                // A status outside the four cases updates nothing.
                switch (status) {
                    case "0": {
                        // 课程数
                        binding.tvLessonAttendCount.setText(response.getData());
                        break;
                    }
                    case "Valid": {
                        // 迟到次数
                        binding.tvLessonLateCount.setText(attendanceCount.getLateCount());
                        break;
                    }
                    case "Stop": {
                        // 早退
                        binding.tvLessonLeaveEarlyCount.setText(attendanceCount.getLeaveEarlyCount());
                        break;
                    }
                    case "InValid": {
                        // 缺勤
                        binding.tvLessonAbsenteeismCount.setText(attendanceCount.getAbsenteeismCount());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 加载本月出勤次数
     *
     * @param startDateTime, endDateTime
     */
    public final void loadLessonCounts(String startDateTime, String endDateTime) {
        // Four independent requests over the same range. Each callback fills its own counter, so
        // they may complete in any order.
        HttpTeacherUtils.getInstance().getAlreadyClassCount(
                context,
                startDateTime,
                endDateTime,
                new MyHttpCallBack("0"));
        // 课程迟到次数
        HttpTeacherUtils.getInstance().getAttendanceCount(
                context,
                startDateTime,
                endDateTime,
                "Valid",
                new MyHttpCallBack("Valid"));
        // 课程早退次数
        HttpTeacherUtils.getInstance().getAttendanceCount(
                context,
                startDateTime,
                endDateTime,
                "Stop",
                new MyHttpCallBack("Stop"));
        // 课程缺勤次数
        HttpTeacherUtils.getInstance().getAttendanceCount(
                context,
                startDateTime,
                endDateTime,
                "InValid",
                new MyHttpCallBack("InValid"));
    }

    /**
     * 获取指定日期的打卡记录
     *
     * @param year, month, day
     */
    public final void loadDayDetails(int year, int month, int day) {
        // Zero-pads month and day to two digits, then adds " 00:00:00": month 3 and day 12 give
        // "-03-12 00:00:00".
        String datetime = year + "-" + (month < 10 ? "0" : "") + month + "-" +
                (day >= 10 ? "" : "0") + day + " 00:00:00";
        // The same string is sent as start and end, asking for that one day's records.
        HttpTeacherUtils.getInstance().getAttendanceDetails(context, datetime, datetime, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity response, String msg) {
                if (response.isSuccess()) {
                    List<AttendanceDetailsItem> list = JSON.parseArray(
                            response.getData(),
                            AttendanceDetailsItem.class
                    );
                    // showDayDetails turns a null parse result into an empty list.
                    showDayDetails(list);
                } else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 加载教师月排课记录
     *
     * @param startDateTime, endDateTime
     */
    public final void loadMonthSignDates(String startDateTime, String endDateTime) {
        // 获取老师排课日期
        HttpTeacherUtils.getInstance().getTeacherLessonDateByState(
                context,
                startDateTime,
                endDateTime,
                -1,
                new HttpCallBack() {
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
                    public void onSuccess(HttpEntity response, String msg) {
                        if (response.isSuccess()) {
                            List<String> list = JSON.parseArray(
                                    response.getData(),
                                    String.class
                            );
                            // The strings are date-time texts; markSignDates parses them and marks
                            // each distinct day.
                            markSignDates(list);
                        } else {
                            XToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a calendar-library Calendar from a 1-based month; only year, month and day are set.
     */
    public final Calendar toCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * Turns date-time strings into the view's scheme map, keyed by the Calendar's toString so that
     * each day is marked once.
     */
    public final void markSignDates(List<String> list) {
        // A null or empty list still reaches the clear below, so a month without lessons shows no
        // marks.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        Map<String, Calendar> map = new HashMap<>();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        for (String s : list) {
            // Strings that cannot be parsed are skipped instead of failing the whole list.
            Date date = DateUtils.parseDateTime(s);
            if (date == null) {
                continue;
            }
            // One java.util.Calendar is reused for every string; clear resets its fields before
            // setTime.
            cal.clear();
            cal.setTime(date);
            // The +1 converts the 0-based month to the 1-based month the view uses.
            Calendar calendar = toCalendar(
                    cal.get(java.util.Calendar.YEAR),
                    cal.get(java.util.Calendar.MONTH) + 1,
                    cal.get(java.util.Calendar.DATE)
            );
            // Two times on the same day produce the same key, and only the first is kept.
            if (!map.containsKey(calendar.toString())) {
                map.put(calendar.toString(), calendar);
            }
        }
        // Clearing first removes the marks of the previously shown month.
        binding.calendarView.clearSchemeDate();
        binding.calendarView.setSchemeDate(map);
    }

    public final void showDayDetails(List<AttendanceDetailsItem> list) {
        // A null list becomes empty, so the previous day's records are removed instead of left on
        // screen.
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.setNewInstance(list);
    }

    private void onSignStatisticsClick(View view) {
        // month is the 1-based value set in initView or by the latest date selection.
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics")
                .withInt("year", year)
                .withInt("month", month)
                .navigation();
    }

    private void onBackClick(View v) {
        finish();
    }

    // CalendarView.OnCalendarSelectListener接口实现
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only year and month are stored; day keeps its starting value, and the selected day goes
        // straight to loadDayDetails.
        year = calendar.getYear();
        month = calendar.getMonth();
        // The headers follow the month of the selected date.
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", month));
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", month));
        LogUtils.d("CalendarView", calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        loadDayDetails(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    // CalendarView.OnMonthChangeListener接口实现
    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        // 获取日期区间
        String startDateTime = DateUtils.getMonthStartDateTime(year, month);
        String endDateTime = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        // 获取老师排课日期
        loadMonthSignDates(startDateTime, endDateTime);
    }
}
