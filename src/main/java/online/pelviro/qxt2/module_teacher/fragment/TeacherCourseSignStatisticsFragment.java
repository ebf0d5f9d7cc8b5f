/*
 * Shows a teacher's sign-in statistics around a month calendar: marked days, four lesson counts
 * and a list of attendance records for one chosen day. lazyLoad starts three kinds of requests for
 * the current month and day, and each response writes straight into the bound views or the adapter
 * from its own callback. Picking a day reloads that day's list, paging months reloads only the day
 * marks, and any AttendanceDetailsItem posted on the event bus reloads the selected day. The year
 * field is shared between day selection and the month-detail navigation.
 */
package online.pelviro.qxt2.module_teacher.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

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

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherCourseSignStatisticsAdapter;
import online.pelviro.qxt2.module_teacher.databinding.FragmentTeacherCourseSignStatisticsBinding;
import online.pelviro.qxt2.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt2.module_teacher.entity.LessonCount;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as both the calendar's select and month-change listener, so it reacts to day
 * selection and to paging.
 */
public class TeacherCourseSignStatisticsFragment extends BaseLazyViewBindingFragment<FragmentTeacherCourseSignStatisticsBinding> implements
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Created in initViews and must exist before any daily-attendance response arrives; each
     * response replaces its whole list.
     */
    public TeacherCourseSignStatisticsAdapter adapter;
    /**
     * Starts as the calendar's current year, then follows the last selected day; sent as the year
     * extra when opening month detail.
     */
    public int year;

    public static TeacherCourseSignStatisticsFragment newInstance() {
        return new TeacherCourseSignStatisticsFragment();
    }

    /**
     * The posted item itself is never read: any post just reloads the day now selected in the
     * calendar, on the main thread because it reads the calendar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(AttendanceDetailsItem info) {
        loadDailyAttendance(binding.calendarView.getSelectedCalendar().getYear(), binding.calendarView.getSelectedCalendar().getMonth(),
                binding.calendarView.getSelectedCalendar().getDay());
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_course_sign_statistics;
    }

    @Override
    public void initViews(View view) {
        year = binding.calendarView.getCurYear();

        // Listeners are attached here so that later selections and month pages trigger reloads.
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TeacherCourseSignStatisticsAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Clicking llMySignStatistics opens the month-detail screen.
        binding.llMySignStatistics.setOnClickListener(this::navigateToMonthDetail);
    }

    /**
     * Sends the stored year together with the calendar's getCurMonth value, not a month taken from
     * the selected day.
     */
    private void navigateToMonthDetail(View view) {
        // 年月考勤统计界面
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics")
                .withInt("year", year)
                .withInt("month", binding.calendarView.getCurMonth())
                .navigation();
    }


    @Override
    public void lazyLoad() {
        // Both headings use the calendar's current month number, so month 3 gives "3月考勤统计".
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", binding.calendarView.getCurMonth()));
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", binding.calendarView.getCurMonth()));

        // 当前页面对应的起始年月日
        String from = DateUtils.getMonthStartDate(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        String to = DateUtils.getLastDayOfMonth(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());

        // The day marks and the four counts are requested independently over the same from/to
        // range, so their responses may arrive in any order.
        loadSignDates(from, to);
        loadLessonCounts(from, to);

        // 加载当天考勤数据
        loadDailyAttendance(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    /**
     * 指定时间段内课堂考勤统计数量
     */
    public final void loadLessonCounts(String from, String to) {
        // 出勤数
        HttpTeacherUtils.getInstance().getAlreadyClassCount(context, from, to, new MyHttpCallBack("0"));
        // 迟到数
        HttpTeacherUtils.getInstance().getAttendanceCount(context, from, to, "Valid", new MyHttpCallBack("Valid"));
        // 早退数
        HttpTeacherUtils.getInstance().getAttendanceCount(context, from, to, "Stop", new MyHttpCallBack("Stop"));
        // 缺勤数
        HttpTeacherUtils.getInstance().getAttendanceCount(context, from, to, "InValid", new MyHttpCallBack("InValid"));
    }

    /**
     * One callback class serves the four count requests; status tells which request it answers and
     * so which TextView it fills.
     */
    public class MyHttpCallBack extends HttpCallBack {
        public String status;

        public MyHttpCallBack(String status) {
            this.status = status;
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String msg) {
            // Unsuccessful or empty responses leave the previous text in place.
            if (httpEntity.isSuccess() && !TextUtils.isEmpty(httpEntity.getData())) {
                LessonCount lessonCount = null;
                // For "0" the data is shown as plain text, so only the other three statuses parse
                // it as a LessonCount.
                if (!status.equals("0")) {
                    lessonCount = JSON.parseObject(httpEntity.getData(), LessonCount.class);
                }

                // A status matching no case falls through without touching any view.
                switch (status) {
                    case "0":
                        // 出勤数
                        binding.tvLessonAttendCount.setText(httpEntity.getData());
                        break;
                    case "Valid":
                        // 迟到数
                        binding.tvLessonLateCount.setText(lessonCount.getLateCount());
                        break;
                    case "Stop":
                        // 早退数
                        binding.tvLessonLeaveEarlyCount.setText(lessonCount.getLeaveEarlyCount());
                        break;
                    case "InValid":
                        // 缺勤数
                        binding.tvLessonAbsenteeismCount.setText(lessonCount.getAbsenteeismCount());
                        break;
                }
            }

        }

        /**
         * Count failures are silent; the views keep whatever they showed before.
         */
        @Override
        public void onFailure(int code, String msg) {

        }
    }

    /**
     * 月视图请求指定开始时间与结束时间的签到记录
     */
    public final void loadSignDates(String from, String to) {
        HttpTeacherUtils.getInstance().getTeacherLessonDateByState(context, from, to, -1, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs when the request finishes, so the loading dialog is dismissed whatever the
                // result.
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
                    LogUtils.log("这里有问题！！！============" + httpEntity.getData());

                    // The data is read as a JSON array of date strings; a null result is turned
                    // into an empty list by setSchemeDates.
                    List<String> listSign = JSON.parseArray(httpEntity.getData(), String.class);
                    setSchemeDates(listSign);
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    public final void setSchemeDates(List<String> listSign) {
        // Null or empty input still continues, so the old marks are cleared below.
        if (listSign == null || listSign.size() == 0) {
            listSign = new ArrayList<>();
        }

        // Keyed by the Calendar's string form, so several records on the same day yield a single
        // mark and the first one is kept.
        Map<String, Calendar> map = new HashMap<>();
        // A single java.util.Calendar is reused for every entry; clear() resets it before each
        // setTime.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        for (String date : listSign) {
            Date parsedDate = DateUtils.parseDate(date);
            // Strings that DateUtils.parseDate cannot turn into a Date are skipped rather than
            // failing the whole list.
            if (parsedDate == null) {
                continue;
            }

            cal.clear();
            cal.setTime(parsedDate);

            // java.util.Calendar counts months from 0 while the view's Calendar counts from 1, so
            // March is read as 2 and stored as 3.
            Calendar calendar = createCalendar(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DATE));
            String key = calendar.toString();
            if (!map.containsKey(key)) {
                map.put(key, calendar);
            }
        }

        // Clearing first replaces the previous month's marks instead of merging with them.
        binding.calendarView.clearSchemeDate();
        binding.calendarView.setSchemeDate(map);
    }

    /**
     * Only year, month and day are set, enough to identify a marked day in the scheme map.
     */
    public final Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 日视图请求指定日期的考勤记录
     */
    public final void loadDailyAttendance(int year, int month, int day) {
        // Zero-pads month and day into a "yyyy-MM-dd 00:00:00" string, so month 3 and day 5 give
        // "-03-05" while 11 and 12 stay as they are; the same value is then sent as both range
        // start and end.
        String dayStart = "" + year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day + " 00:00:00";

        HttpTeacherUtils.getInstance().getAttendanceDetails(context, dayStart, dayStart, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    // An empty JSON array shows an empty list, and a null parse result is turned
                    // into one by showAttendanceDetails.
                    List<AttendanceDetailsItem> list = JSON.parseArray(httpEntity.getData(), AttendanceDetailsItem.class);
                    showAttendanceDetails(list);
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

    public final void showAttendanceDetails(List<AttendanceDetailsItem> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // setNewInstance swaps in the new list, so records of the previously selected day
        // disappear.
        adapter.setNewInstance(list);
    }

    /**
     * Days outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Keeps year in step with the picked day, so the month-detail screen opens on that year.
        year = calendar.getYear();
        LogUtils.d("CalendarView", calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

        // isClick is not checked, so both taps and programmatic selections reload the day's
        // records.
        loadDailyAttendance(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        // Paging refreshes only the day marks for the new month; the counts, headings and day list
        // are not reloaded here.
        loadSignDates(DateUtils.getMonthStartDate(year, month), DateUtils.getLastDayOfMonth(year, month));
    }
}
