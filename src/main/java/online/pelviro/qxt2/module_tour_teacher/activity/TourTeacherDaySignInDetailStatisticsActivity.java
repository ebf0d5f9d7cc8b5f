/*
 * Shows a supervisor's sign-in statistics for one month on a calendar, with one day's records
 * underneath. After ARouter fills year, month and day (falling back to today when any of them is
 * 0), onWindowReady sets the month labels and sends three requests. Monthly records feed
 * updateSummary's counters, signed dates feed markSchemeDates to mark the calendar, and one day's
 * records are appended to signRecords, the list the adapter displays. Selecting a calendar day
 * reloads only that day's records, and paging to another month reloads only the calendar marks.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourTeacherSignStatisticsAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityTourTeacherDaySignInDetailStatisticsBinding;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

/**
 * 督导打卡统计
 */
@Route(path = "/tour_teacher/day_sign_in_detail_statistics")
public class TourTeacherDaySignInDetailStatisticsActivity
        extends BaseViewBindingActivity<ActivityTourTeacherDaySignInDetailStatisticsBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * 年
     */
    @Autowired(name = "year")
    public int year = 0;

    /**
     * 月
     */
    @Autowired(name = "month")
    public int month = 0;

    /**
     * 日
     */
    @Autowired(name = "day")
    public int day = 0;
    public TourTeacherSignStatisticsAdapter adapter;
    /**
     * Owned here and shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public final List<InspectionSignEntity> signRecords = new ArrayList<>();

    /**
     * Injection runs first so that the year, month and day checks see the launch extras.
     */
    @Override
    public void initView() {

        //组件注入
        ARouter.getInstance().inject(this);

        //标题
        titleBar.setTitle("打卡统计");
        //处理标题栏左侧返回按钮点击事件
        titleBar.setLeftClickListener(this::onBackClicked);

        //根据页面启动传过来的值判断年月日有值则定位年月日
        if (year != 0 && month != 0 && day != 0) {
            binding.calendarView.scrollToCalendar(year, month, day);
        } else {
            //获取当前日期信息
            java.util.Calendar curDate = java.util.Calendar.getInstance();
            // java.util.Calendar months start at 0, hence the +1 below, which gives the same
            // 1-based month that buildCalendar callers use.
            year = curDate.get(java.util.Calendar.YEAR);
            month = curDate.get(java.util.Calendar.MONTH) + 1;
            day = curDate.get(java.util.Calendar.DAY_OF_MONTH);
        }
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        //初始化列表数据
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(context));//线性布局
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is bound to signRecords once here and never rebuilt.
        adapter = new TourTeacherSignStatisticsAdapter(signRecords);
        binding.recyclerView.setAdapter(adapter);


    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Relies on initView having resolved year, month and day, since every label and request below
     * reads them.
     */
    @Override
    public void onWindowReady() {

        //本月考勤统计
        binding.tvMonthSta.setText(String.format(Locale.CHINA, "%d月考勤统计", month));
        //每日记录
        binding.tvMonthDaySta.setText(String.format(Locale.CHINA, "每日记录（%d月）", month));

        //获取本月打卡记录
        String beginTime = DateUtils.getMonthStartDateTime(year, month);
        // The same pair of bounds is shared by the summary request and the calendar-mark request.
        String endTime = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        loadSignRecords(beginTime, endTime);

        //获取日历数据
        loadSignDates(beginTime, endTime);

        //获取日期签到记录
        loadDaySignRecords(year, month, day);

    }

    /**
     * 查询本月统计
     */
    public final void loadSignRecords(String monthStartDate, String monthEndDate) {

        HttpTourTeacherUtils.getInstance().listInspectionSignsForSchool(context, "", monthStartDate, monthEndDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    List<InspectionSignEntity> signs = JSON.parseArray(entity.getData(), InspectionSignEntity.class);
                    // An empty result leaves the previous counters on screen, since updateSummary
                    // is only called when there is data.
                    if (signs != null && signs.size() > 0) {
                        //更新打卡汇总
                        updateSummary(signs);
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }

            }
        });
    }

    /**
     * 查询本月打卡记录
     */
    public final void loadSignDates(String monthStartDate, String monthEndDate) {

        // Unlike the other two requests, this one drives the loading dialog: onCancel shows it and
        // onFinish dismisses it.
        HttpTourTeacherUtils.getInstance().listInspectionSigns(context, "", monthStartDate, monthEndDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    // Each element is a date-time string; markSchemeDates parses each one and
                    // accepts a null list.
                    List<String> signDates = JSON.parseArray(entity.getData(), String.class);

                    //填充日历表格
                    markSchemeDates(signDates);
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
                loadingDialog.show();
            }
        });
    }

    /**
     * 获取指定日期的打卡记录
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public final void loadDaySignRecords(int year, int month, int day) {

        // Zero-pads month and day by hand to cover the whole day; month 5 and day 7 give "-05-07
        // 00:00:00" through "-05-07 23:59:59" after the year.
        String beginTime = year + "-" + (month < 10 ? "0" : "")
                + month + "-" + (day < 10 ? "0" : "") + day + " 00:00:00";

        String endTime = year + "-" + (month < 10 ? "0" : "")
                + month + "-" + (day < 10 ? "0" : "") + day + " 23:59:59";

        HttpTourTeacherUtils.getInstance().listInspectionSignsForSchool(context, "", beginTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(HttpEntity entity, String response) {

                if (entity.isSuccess()) {
                    List<InspectionSignEntity> records = JSON.parseArray(entity.getData(), InspectionSignEntity.class);
                    if (records != null && records.size() > 0) {
                        // Records are appended here, never replaced; the list is emptied only in
                        // onCancel.
                        signRecords.addAll(records);
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }

                //更新列表
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onCancel() {
                super.onCancel();
                //清空数据
                signRecords.clear();
            }
        });

    }

    /**
     * Builds a calendar-view Calendar from a 1-based month, as markSchemeDates passes
     * java.util.Calendar months plus one.
     */
    public final Calendar buildCalendar(int year, int month, int day) {

        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        return calendar;
    }

    /**
     * Rebuilds every calendar mark from the signed date-times. Unparsable strings are skipped, and
     * days are deduplicated by the Calendar's string form. Old marks are cleared first, so a null
     * or empty list leaves no marks.
     */
    public final void markSchemeDates(List<String> signDates) {

        //没有数据时使用空列表
        if (signDates == null || signDates.size() == 0) {
            signDates = new ArrayList<>();
        }

        Map<String, Calendar> dates = new HashMap<>();
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        for (String date : signDates) {
            Date date1 = DateUtils.parseDateTime(date);
            if (date1 == null) continue;
            calendar.clear();
            calendar.setTime(date1);
            Calendar signCalendar = buildCalendar(calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DAY_OF_MONTH));
            if (!dates.containsKey(signCalendar.toString())) {
                dates.put(signCalendar.toString(), signCalendar);
            }
        }

        //更新数据
        binding.calendarView.clearSchemeDate();
        binding.calendarView.setSchemeDate(dates);

    }


    @Override
    public void onCalendarOutOfRange(Calendar calendarView) {

    }

    /**
     * Passes the selected date straight to the loader; the year, month and day fields are not
     * updated.
     */
    @Override
    public void onCalendarSelect(Calendar calendarView, boolean isClick) {

        int y = calendarView.getYear();
        int apm = calendarView.getMonth();
        int day = calendarView.getDay();

        //加载所选日期的打卡记录
        loadDaySignRecords(y, apm, day);

    }

    /**
     * 月份改变事件
     *
     * @param year  年
     * @param month 月
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Only the calendar marks follow the new month; the summary counters and month labels keep
        // the month set in onWindowReady.
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        String monthStartDate = DateUtils.getMonthStartDateTime(year, month);
        String monthEndDate = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        loadSignDates(monthStartDate, monthEndDate);
    }

    /**
     * 更新打卡汇总信息
     *
     * @param signs 打卡记录
     */
    public final void updateSummary(List<InspectionSignEntity> signs) {
        if (signs == null || signs.size() == 0) return;
        // Days and schools are counted as distinct values via sets, while sign-in and sign-out
        // count every record with a non-null time. For example, three records on two days at one
        // school, two signed in and one signed out, show 2, 1, 2 and 1.
        Set<String> days = new HashSet<>(); //天数
        Set<String> schools = new HashSet<>(); //学校数
        int beginSign = 0;
        int endSign = 0;
        for (InspectionSignEntity sign : signs) {
            // Records whose date formats to empty are left out of the day count.
            String signDate = TourTeacherTimeUtils.formatDate(sign.getSignDate());
            if (!TextUtils.isEmpty(signDate)) {
                days.add(signDate);
            }

            if (!TextUtils.isEmpty(sign.getSchoolID())) {
                schools.add(sign.getSchoolID());
            }
            if (sign.getSignInTime() != null) {
                beginSign++;
            }

            if (sign.getSignOutTime() != null) {
                endSign++;
            }
        }

        //更新数值
        binding.tvDayCount.setText(String.valueOf(days.size()));

        binding.tvSchoolCount.setText(String.valueOf(schools.size()));

        binding.tvArriveSchoolCount.setText(String.valueOf(beginSign));

        binding.tvLeaveSchoolCount.setText(String.valueOf(endSign));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_day_sign_in_detail_statistics;
    }
}
