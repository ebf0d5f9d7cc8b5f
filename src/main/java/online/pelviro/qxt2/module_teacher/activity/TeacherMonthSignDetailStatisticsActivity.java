/*
 * Shows one teacher's monthly sign-in statistics in six collapsible sections: attendance days,
 * festivals, absences, lates, early leaves and absenteeism festivals. The month comes from the
 * year and month extras, or from the system clock when either is 0. initView fixes that month and
 * the current month, and every onResume calls onWindowReady, which calls loadSignData.
 * loadSignData requests the month's details, parses them into detailItem and hands them to
 * bindDetail, which fills the header and calls each bind method in turn. Each bind method
 * collapses its section and rebuilds its adapter when data exists. The month arrows reload the
 * data, header taps toggle sections, and row taps open the day or confirmation screens.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherDaySignRecordDetailsAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherMonthSignDetailStatisticsBinding;
import online.pelviro.qxt2.module_teacher.entity.AttendanceDayDetailsItem;
import online.pelviro.qxt2.module_teacher.entity.Attendance_FestivalItem;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt2.module_teacher.utils.TeacherHeadUtils;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

@Route(path = "/teacher/month_sign_detail_statistics")
public class TeacherMonthSignDetailStatisticsActivity extends BaseViewBindingActivity<ActivityTeacherMonthSignDetailStatisticsBinding> {
    /**
     * Filled from the intent extra of the same name by the ARouter injection in initView. A value
     * of 0 means no extra was given and is replaced there by the current year. The month arrows
     * shift it.
     */
    @Autowired(name = "year")
    public int year = 0;
    /**
     * One-based month, 1 to 12, matching Calendar.MONTH + 1 in initView. A value of 0 means no
     * extra was given and is replaced by the current month.
     */
    @Autowired(name = "month")
    public int month = 0;
    /**
     * Captured once in initView from the system clock. showNextMonth refuses to step past this
     * year and month, and onCalendarClick uses it to decide whether to pass today's day.
     */
    public int currentYear;
    public int currentMonth;

    /**
     * Open state of sections 1 to 6, in the same order as the adapters below and the recyclerView1
     * to recyclerView6 views. Each flag is flipped only by its own toggle method.
     */
    public boolean expanded1 = false;
    public boolean expanded2 = false;
    public boolean expanded3 = false;
    public boolean expanded4 = false;
    public boolean expanded5 = false;
    public boolean expanded6 = false;

    /**
     * Holds the last parsed response. It stays null until the first load parses, and
     * openAttendanceConfirm reads its confirm flag.
     */
    public AttendanceDayDetailsItem detailItem;
    /**
     * Each bind method replaces its adapter with a new instance when it gets non-empty data. On
     * empty data the adapter is kept but emptied, so the toggle guards see size 0.
     */
    public TeacherDaySignRecordDetailsAdapter<String> attendanceDaysAdapter;
    public TeacherDaySignRecordDetailsAdapter<Attendance_FestivalItem> festivalAdapter;
    public TeacherDaySignRecordDetailsAdapter<TeacherSignInItem> absenceAdapter;
    public TeacherDaySignRecordDetailsAdapter<TeacherSignInItem> lateAdapter;
    public TeacherDaySignRecordDetailsAdapter<TeacherSignInItem> leaveEarlyAdapter;
    public TeacherDaySignRecordDetailsAdapter<Attendance_FestivalItem> absenteeismFestivalAdapter;

    /**
     * Flips section 1 between shown and hidden and swaps the arrow icon to match. The guard makes
     * the header do nothing before any load, and also when the month has no attendance days,
     * because bindAttendanceDays empties the adapter then. The five toggles below work the same
     * way, each on its own adapter, flag, list and arrow.
     */
    private void toggleDaySection(View v) {
        if (attendanceDaysAdapter == null || attendanceDaysAdapter.getData().size() <= 0) {
            return;
        }
        if (expanded1) {
            expanded1 = false;
            binding.recyclerView1.setVisibility(View.GONE);
            binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
        } else {
            expanded1 = true;
            binding.recyclerView1.setVisibility(View.VISIBLE);
            binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }

    private void toggleFestivalSection(View v) {
        if (festivalAdapter == null || festivalAdapter.getData().size() <= 0) {
            return;
        }
        if (expanded2) {
            expanded2 = false;
            binding.recyclerView2.setVisibility(View.GONE);
            binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
        } else {
            expanded2 = true;
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }

    private void toggleAbsenceSection(View v) {
        if (absenceAdapter == null || absenceAdapter.getData().size() <= 0) {
            return;
        }
        if (expanded3) {
            expanded3 = false;
            binding.recyclerView3.setVisibility(View.GONE);
            binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
        } else {
            expanded3 = true;
            binding.recyclerView3.setVisibility(View.VISIBLE);
            binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }

    private void toggleLateSection(View v) {
        if (lateAdapter == null || lateAdapter.getData().size() <= 0) {
            return;
        }
        if (expanded4) {
            expanded4 = false;
            binding.recyclerView4.setVisibility(View.GONE);
            binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
        } else {
            expanded4 = true;
            binding.recyclerView4.setVisibility(View.VISIBLE);
            binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }

    private void toggleLeaveEarlySection(View v) {
        if (leaveEarlyAdapter == null || leaveEarlyAdapter.getData().size() <= 0) {
            return;
        }
        if (expanded5) {
            expanded5 = false;
            binding.recyclerView5.setVisibility(View.GONE);
            binding.ivArrows5.setImageResource(R.mipmap.icon_teacher_down_dark);
        } else {
            expanded5 = true;
            binding.recyclerView5.setVisibility(View.VISIBLE);
            binding.ivArrows5.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }

    private void toggleAbsenteeismFestivalSection(View v) {
        if (absenteeismFestivalAdapter == null || absenteeismFestivalAdapter.getData().size() <= 0) {
            return;
        }
        if (expanded6) {
            expanded6 = false;
            binding.recyclerView6.setVisibility(View.GONE);
            binding.ivArrows6.setImageResource(R.mipmap.icon_teacher_down_dark);
        } else {
            expanded6 = true;
            binding.recyclerView6.setVisibility(View.VISIBLE);
            binding.ivArrows6.setImageResource(R.mipmap.icon_teacher_up_dark);
        }
    }

    /**
     * The result of TeacherTimeUtils.previousMonth is read as year at index 0 and month at index
     * 1. The label is updated in the same %d-%02d form as initView and the month is refetched.
     * Unlike showNextMonth, no bound is checked here.
     */
    private void showPreviousMonth(View v) {
        int[] yearAndMonth = TeacherTimeUtils.previousMonth(year, month);
        year = yearAndMonth[0];
        month = yearAndMonth[1];
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA,"%d-%02d",year,month));
        LogUtils.d("当前选择年月",year + " " + month);
        loadSignData();
    }

    private void showNextMonth(View v) {
        int[] yearAndMonth = TeacherTimeUtils.nextMonth(year, month);
        // Rejects a step past the month captured in initView. Say currentMonth is 5 in year Y: a
        // returned pair (Y, 6) fails the second test and (Y+1, 1) fails the first. Year and month
        // then stay unchanged and nothing is reloaded.
        if (yearAndMonth[0] > currentYear || (yearAndMonth[0] == currentYear && yearAndMonth[1] > currentMonth)) {
            XToastUtils.showToast("不能选择未来的日子");
            return;
        }
        year = yearAndMonth[0];
        month = yearAndMonth[1];
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA,"%d-%02d",year,month));
        LogUtils.d("当前选择年月",year + " " + month);
        loadSignData();
    }

    /**
     * Opens the confirmation screen only when a month has been loaded and is not yet confirmed.
     * Clicks before the first load, or after confirmation, do nothing.
     */
    private void openAttendanceConfirm(View v) {
        if (detailItem == null) {
            return;
        }
        if (detailItem.isConfirm()) {
            return;
        }

        String startTime = DateUtils.getMonthStartDateTime(year, month);
        String endTime = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        // The count sent is the size of the deduplicated attendance-day list, not the raw server
        // list, and it is passed as a string. The month is sent twice, as start and end time
        // strings and as mYear and mMonth.
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics_detail")
                .withString("id", "")
                .withString("signCount", "" + (attendanceDaysAdapter == null ? 0 : attendanceDaysAdapter.getData().size()))
                .withString("signStartTime", startTime)
                .withString("signEndTime", endTime)
                .withInt("mYear", year)
                .withInt("mMonth", month)
                .navigation();
    }

    /**
     * Section 1 rows hold the formatted day strings built in bindAttendanceDays.
     * DateUtils.parseCalendar turns the string into a Calendar, which goes to openDayDetail; that
     * method also accepts null.
     */
    private void onDateItemClick(BaseQuickAdapter adapter,View v, int position) {
        // 点击考勤天
        String dateStr = (String) adapter.getItem(position);
        Calendar calendar = DateUtils.parseCalendar(dateStr);
        openDayDetail(calendar);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens the day statistics screen for the shown month. The day is today's day of month only
     * when the shown month is the current one, and 1 otherwise, so viewing an earlier month opens
     * its first day.
     */
    private void onCalendarClick(View v) {
        // 创建一个新的Calendar对象用于访问系统日期
        Calendar calendar = Calendar.getInstance();
        int day = 1;
        if (currentYear == year && currentMonth == month) {
            day = calendar.get(Calendar.DATE);
        }
        ARouter.getInstance().build("/teacher/day_sign_detail_statistics")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .navigation();
    }

    /**
     * Festival rows open the day of the lesson begin time. A null begin time opens the day screen
     * without extras.
     */
    private void onFestivalItemClick(BaseQuickAdapter adapter, View v, int position) {
        Attendance_FestivalItem item = (Attendance_FestivalItem) adapter.getItem(position);
        Calendar lessonTimeBegin = item.getLessonTimeBegin();
        openDayDetail(lessonTimeBegin);
    }

    /**
     * Prefers the sign-in end time and falls back to the begin time. If both are null,
     * openDayDetail gets null and opens the day screen without extras.
     */
    private void onAbsenceItemClick(BaseQuickAdapter adapter, View v, int position) {
        TeacherSignInItem item = (TeacherSignInItem) adapter.getItem(position);
        Calendar calendarBegin = null;
        Calendar calendarEnd = null;
        if (item.getSignInDateBegin() != null) {
            calendarBegin = item.getSignInDateBegin();
            calendarEnd = calendarBegin;
        }
        if (item.getSignInDateEnd() != null) {
            calendarEnd = item.getSignInDateEnd();
        }
        openDayDetail(calendarEnd);
    }

    /**
     * Late rows open the day of the sign-in begin time, while early-leave rows below use the end
     * time. Either value may be null, and openDayDetail handles that.
     */
    private void onLateItemClick(BaseQuickAdapter adapter, View v, int position) {
        TeacherSignInItem item = (TeacherSignInItem) adapter.getItem(position);
        Calendar calendarBegin = item.getSignInDateBegin();
        openDayDetail(calendarBegin);
    }

    private void onLeaveEarlyItemClick(BaseQuickAdapter adapter, View v, int position) {
        TeacherSignInItem item = (TeacherSignInItem) adapter.getItem(position);
        Calendar calendarEnd = item.getSignInDateEnd();
        openDayDetail(calendarEnd);
    }

    private void onAbsenteeismFestivalItemClick(BaseQuickAdapter adapter, View v, int position) {
        Attendance_FestivalItem item = (Attendance_FestivalItem) adapter.getItem(position);
        Calendar lessonTimeBegin = item.getLessonTimeBegin();
        openDayDetail(lessonTimeBegin);
    }

    /**
     * Fetches details for whatever month year and month hold at call time. It is called from
     * resume, from both month arrows and from the reload callback below.
     */
    public final void loadSignData() {
        String startTime = DateUtils.getMonthStartDateTime(year, month);
        String endTime = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        HttpTeacherUtils.getInstance().getAttendanceDayDetails(this, startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Only the message is toasted; the screen and detailItem keep the previous month's
                // data.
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
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.isSuccess()) {
                    LogUtils.log("获取考勤数据   这里暂时没有对应接口" + entity.getData());
                    try {
                        // detailItem is assigned before binding. If bindDetail throws, the field
                        // already holds the new response while the screen is only partly updated.
                        // Either exception is printed and swallowed.
                        detailItem = JSON.parseObject(entity.getData(), AttendanceDayDetailsItem.class);
                        bindDetail(detailItem);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the response arrives but its success flag is false, only the server
                    // message is shown and the old data stays on screen.
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, so one is added to match the 1 to 12 months used here: a
     * Calendar in March gives 2 and is sent as 3. With a null calendar the screen opens with no
     * year, month or day extras.
     */
    public final void openDayDetail(Calendar calendar) {
        if (calendar == null) {
            ARouter.getInstance().build("/teacher/day_sign_detail_statistics")
                    .navigation();
            return;
        }
        ARouter.getInstance().build("/teacher/day_sign_detail_statistics")
                .withInt("year", calendar.get(Calendar.YEAR))
                .withInt("month", calendar.get(Calendar.MONTH) + 1)
                .withInt("day",calendar.get(Calendar.DAY_OF_MONTH))
                .navigation();
    }

    /**
     * Fills the header and all six sections from one response. A null item returns early and
     * leaves everything as it was.
     */
    public final void bindDetail(AttendanceDayDetailsItem detailItem) {
        if (detailItem == null) {
            return;
        }
        binding.tvUserName.setText(detailItem.getTeacherName());
        // The grade label takes the product name of the first festival entry. With no festivals
        // the label is not cleared and keeps its previous text.
        if (detailItem.getAttendance_Festivals() != null && detailItem.getAttendance_Festivals().size() > 0) {
            binding.tvUserGrade.setText(detailItem.getAttendance_Festivals().get(0).getProductName());
        }
        // The gender text picks the default avatar: 男 gives 0 and 女 gives 1. Any other value,
        // including null, uses loadHead without a default argument.
        if (TextUtils.equals(detailItem.getGenderText(), "男")) {
            TeacherHeadUtils.loadHeadWithDefault(this, binding.ivHeadPortrait, 0);
        }else if (TextUtils.equals(detailItem.getGenderText(), "女")) {
            TeacherHeadUtils.loadHeadWithDefault(this, binding.ivHeadPortrait, 1);
        }else {
            TeacherHeadUtils.loadHead(this, binding.ivHeadPortrait);
        }
        // The confirmation button shows only when the month has attendance days. It reads grey 已确认
        // when confirmed and blue 考勤确认 otherwise, matching openAttendanceConfirm, which ignores
        // clicks once confirmed.
        if (detailItem.getAttendanceDays() != null && detailItem.getAttendanceDays().size() > 0) {
            binding.tvAttendance.setVisibility(View.VISIBLE);
            if (detailItem.isConfirm()) {
                binding.tvAttendance.setText("已确认");
                binding.tvAttendance.setTextColor(Color.parseColor("#666666"));
            }else {
                binding.tvAttendance.setText("考勤确认");
                binding.tvAttendance.setTextColor(Color.parseColor("#1988cb"));
            }
        }else {
            binding.tvAttendance.setVisibility(View.GONE);
        }

        // Order matters for tvCount4. bindFestivals sets its colour, then bindLates, called later,
        // sets it again in both branches, so the colour chosen by bindLates is the one that stays.
        bindAttendanceDays(detailItem.getAttendanceDays());
        bindFestivals(detailItem.getAttendance_Festivals());
        bindAbsences(detailItem.getAbsences());
        bindLates(detailItem.getLates());
        bindLeaveEarlys(detailItem.getLeaveEarlys());
        bindAbsenteeismFestivals(detailItem.getAbsenteeism_Festivals());
    }

    /**
     * 考勤天去重转换并绑定
     * @param attendanceDays 接口返回的考勤天
     */
    public final void bindAttendanceDays(List<String> attendanceDays) {
        // Every bind starts collapsed with a down arrow, so a newly loaded month never shows a
        // list left open from the previous one.
        binding.recyclerView1.setVisibility(View.GONE);
        binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
        // A null list shows 0 天 and makes the arrow invisible while keeping its space. It also
        // empties any existing adapter, so the section toggle stays inert.
        if (attendanceDays == null) {
            binding.ivArrows1.setVisibility(View.INVISIBLE);
            binding.tvCount1.setText("0 天");
            List<String> emptyData = new ArrayList<>();
            if (attendanceDaysAdapter !=null) {
                attendanceDaysAdapter.setNewInstance(emptyData);
            }
            return;
        }
        // Timestamps on the same day collapse to one row. Each is parsed, formatted as a day
        // string with weekday, and added to a LinkedHashSet, which drops repeats and keeps
        // first-seen order. Three timestamps, two of them on one day, give 2 天. Null or
        // unparseable entries are skipped.
        Set<String> set = new LinkedHashSet<>();
        for (String dateTime : attendanceDays) {
            if (dateTime == null) continue;
            // 解析成date
            Date date = DateUtils.parseDateTime(dateTime);
            if (date == null) continue;
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(date);
            String dateStr = TeacherTimeUtils.formatDateWithWeekday(currentCalendar);
            set.add(dateStr);
        }
        List<String> list = new ArrayList<>(set);
        // Reached when every entry was skipped or the list was empty; the result matches the null
        // case.
        if (list.size() == 0) {
            binding.ivArrows1.setVisibility(View.INVISIBLE);
            binding.tvCount1.setText("0 天");
            if (attendanceDaysAdapter != null) {
                attendanceDaysAdapter.setNewInstance(list);
            }
            return;
        }
        binding.ivArrows1.setVisibility(View.VISIBLE);
        binding.tvCount1.setText(String.format(Locale.CHINA,"%d 天",list.size()));
        // A fresh adapter is attached on each non-empty bind. The second constructor argument is
        // the section number, 1 to 6, in every bind method.
        attendanceDaysAdapter = new TeacherDaySignRecordDetailsAdapter<>(R.layout.item_teacher_day_sign_record_detail_type1,1);
        binding.recyclerView1.setAdapter(attendanceDaysAdapter);
        attendanceDaysAdapter.setNewInstance(list);
        attendanceDaysAdapter.setOnItemClickListener(this::onDateItemClick);
    }

    /**
     * 绑定节日
     * @param festivals 接口返回的节日列表
     */
    public final void bindFestivals(List<Attendance_FestivalItem> festivals) {
        binding.recyclerView2.setVisibility(View.GONE);
        binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
        // A null or empty list resets the section to 0 节 and puts tvCount4 back to the neutral
        // grey; the non-empty branch turns it red.
        if (festivals == null || festivals.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount4.setTextColor(Color.parseColor("#333333"));
            binding.tvCount2.setText("0 节");
            List<Attendance_FestivalItem> emptyData = new ArrayList<>();
            if (festivalAdapter != null) {
                festivalAdapter.setNewInstance(emptyData);
            }
            return;
        }
        binding.tvCount4.setTextColor(Color.parseColor("#F01717"));
        binding.ivArrows2.setVisibility(View.VISIBLE);
        binding.tvCount2.setText(String.format(Locale.CHINA,"%d 节",festivals.size()));
        festivalAdapter = new TeacherDaySignRecordDetailsAdapter<>(R.layout.item_teacher_day_sign_record_detail_type3,2);
        binding.recyclerView2.setAdapter(festivalAdapter);
        festivalAdapter.setNewInstance(festivals);
        festivalAdapter.setOnItemClickListener(this::onFestivalItemClick);
    }

    /**
     * 绑定旷课
     * 签到时间开始
     * 签到时间结束
     * @param absences 旷课列表
     */
    public final void bindAbsences(List<TeacherSignInItem> absences) {
        binding.recyclerView3.setVisibility(View.GONE);
        binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
        // An empty list shows 0 次 in neutral grey, while a non-empty one shows the count in red
        // with the arrow visible.
        if (absences == null || absences.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setTextColor(Color.parseColor("#333333"));
            binding.tvCount3.setText("0 次");
            List<TeacherSignInItem> emptyData = new ArrayList<>();
            if (absenceAdapter != null) {
                absenceAdapter.setNewInstance(emptyData);
            }
            return;
        }
        binding.tvCount3.setTextColor(Color.parseColor("#F01717"));
        binding.tvCount3.setText(String.format(Locale.CHINA,"%d 次",absences.size()));
        binding.ivArrows3.setVisibility(View.VISIBLE);
        absenceAdapter = new TeacherDaySignRecordDetailsAdapter<>(R.layout.item_teacher_day_sign_record_detail_type2,3);
        binding.recyclerView3.setAdapter(absenceAdapter);
        absenceAdapter.setNewInstance(absences);
        absenceAdapter.setOnItemClickListener(this::onAbsenceItemClick);
    }

    /**
     * 绑定迟到
     * @param lates 迟到数据列表
     */
    public final void bindLates(List<TeacherSignInItem> lates) {
        binding.recyclerView4.setVisibility(View.GONE);
        binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
        if (lates == null || lates.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setTextColor(Color.parseColor("#333333"));
            binding.tvCount4.setText("0 次");
            List<TeacherSignInItem> emptyData = new ArrayList<>();
            if (lateAdapter != null) {
                lateAdapter.setNewInstance(emptyData);
            }
            return;
        }
        // Late minutes are summed as ints over all entries. Two lates of 5 and 12 minutes show as
        // 2 次，共 17 分钟.
        int totalLateTime = 0;
        for (TeacherSignInItem item : lates) {
            totalLateTime = totalLateTime + item.getLateTime();
        }
        binding.tvCount4.setTextColor(Color.parseColor("#F01717"));
        binding.tvCount4.setText(String.format(Locale.CHINA,"%d 次，共 %d 分钟",lates.size(),totalLateTime));
        binding.ivArrows4.setVisibility(View.VISIBLE);
        lateAdapter = new TeacherDaySignRecordDetailsAdapter<>(R.layout.item_teacher_day_sign_record_detail_type2,4);
        binding.recyclerView4.setAdapter(lateAdapter);
        lateAdapter.setNewInstance(lates);
        lateAdapter.setOnItemClickListener(this::onLateItemClick);
    }

    /**
     * 绑定早退
     * @param leaveEarlys 早退接口的列表
     */
    public final void bindLeaveEarlys(List<TeacherSignInItem> leaveEarlys) {
        binding.recyclerView5.setVisibility(View.GONE);
        binding.ivArrows5.setImageResource(R.mipmap.icon_teacher_down_dark);
        if (leaveEarlys == null || leaveEarlys.size() == 0) {
            binding.ivArrows5.setVisibility(View.INVISIBLE);
            binding.tvCount5.setTextColor(Color.parseColor("#333333"));
            binding.tvCount5.setText("0 次");
            List<TeacherSignInItem> emptyData = new ArrayList<>();
            if (leaveEarlyAdapter != null) {
                leaveEarlyAdapter.setNewInstance(emptyData);
            }
            return;
        }
        binding.tvCount5.setTextColor(Color.parseColor("#F01717"));
        binding.tvCount5.setText(String.format(Locale.CHINA,"%d 次",leaveEarlys.size()));
        binding.ivArrows5.setVisibility(View.VISIBLE);
        leaveEarlyAdapter = new TeacherDaySignRecordDetailsAdapter<>(R.layout.item_teacher_day_sign_record_detail_type2,5);
        binding.recyclerView5.setAdapter(leaveEarlyAdapter);
        leaveEarlyAdapter.setNewInstance(leaveEarlys);
        leaveEarlyAdapter.setOnItemClickListener(this::onLeaveEarlyItemClick);
    }

    /**
     * 绑定缺课
     * @param absenteeismFestivals 缺课接口的列表
     */
    public final void bindAbsenteeismFestivals(List<Attendance_FestivalItem> absenteeismFestivals) {
        binding.recyclerView6.setVisibility(View.GONE);
        binding.ivArrows6.setImageResource(R.mipmap.icon_teacher_down_dark);
        if (absenteeismFestivals == null || absenteeismFestivals.size() == 0) {
            binding.ivArrows6.setVisibility(View.INVISIBLE);
            binding.tvCount6.setTextColor(Color.parseColor("#333333"));
            binding.tvCount6.setText("0 次");
            List<Attendance_FestivalItem> emptyData = new ArrayList<>();
            if (absenteeismFestivalAdapter != null) {
                absenteeismFestivalAdapter.setNewInstance(emptyData);
            }
            return;
        }
        binding.tvCount6.setTextColor(Color.parseColor("#F01717"));
        binding.ivArrows6.setVisibility(View.VISIBLE);
        binding.tvCount6.setText(String.format(Locale.CHINA,"%d 次",absenteeismFestivals.size()));
        // Shares layout type3 with the festival section, since both lists hold
        // Attendance_FestivalItem rows. A row tap opens the day of its lesson begin time.
        absenteeismFestivalAdapter = new TeacherDaySignRecordDetailsAdapter<>(R.layout.item_teacher_day_sign_record_detail_type3,6);
        binding.recyclerView6.setAdapter(absenteeismFestivalAdapter);
        absenteeismFestivalAdapter.setNewInstance(absenteeismFestivals);
        absenteeismFestivalAdapter.setOnItemClickListener(this::onAbsenteeismFestivalItemClick);
    }

    @Override
    public void initView() {
        // Injection must run first. It overwrites year and month from the intent extras, keeping
        // the field defaults when the extras are absent, before the 0 check below.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("打卡统计");
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setRightImage(R.mipmap.icon_teacher_calendar, this::onCalendarClick);

        // 创建一个新的Calendar对象用于访问系统日期
        Calendar calendar = Calendar.getInstance();
        // If either value is 0, both are replaced with the current year and one-based month, so
        // passing only a year still opens the current month.
        if (year == 0 || month == 0) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
        }

        // The current month is read only once here. If the screen stays open across a month
        // boundary, showNextMonth still limits to this captured value.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA,"%d-%02d",year,month));
        LogUtils.d("当前年月", currentYear + " " + currentMonth);

        // Each of the six lists gets the same three calls: WidgetUtils setup, fixed size, and
        // nested scrolling turned off.
        WidgetUtils.initRecyclerView(binding.recyclerView1);
        binding.recyclerView1.setHasFixedSize(true);
        // 关闭嵌套滑动
        binding.recyclerView1.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView2);
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView3);
        binding.recyclerView3.setHasFixedSize(true);
        binding.recyclerView3.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView4);
        binding.recyclerView4.setHasFixedSize(true);
        binding.recyclerView4.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView5);
        binding.recyclerView5.setHasFixedSize(true);
        binding.recyclerView5.setNestedScrollingEnabled(false);
        WidgetUtils.initRecyclerView(binding.recyclerView6);
        binding.recyclerView6.setHasFixedSize(true);
        binding.recyclerView6.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        // Every resume reloads the month through onWindowReady, so coming back from the
        // confirmation or day screens refetches and redraws the status.
        super.onResume();
        onWindowReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_month_sign_detail_statistics;
    }

    @Override
    public void onWindowReady() {
        loadSignData();
    }

    @Override
    public void initData() {
        // The header taps on rlContainer1 to rlContainer6 toggle sections 1 to 6 in order, and the
        // two arrow images change the month.
        binding.tvAttendance.setOnClickListener(this::openAttendanceConfirm);
        binding.rlContainer1.setOnClickListener(this::toggleDaySection);
        binding.rlContainer2.setOnClickListener(this::toggleFestivalSection);
        binding.rlContainer3.setOnClickListener(this::toggleAbsenceSection);
        binding.rlContainer4.setOnClickListener(this::toggleLateSection);
        binding.rlContainer5.setOnClickListener(this::toggleLeaveEarlySection);
        binding.rlContainer6.setOnClickListener(this::toggleAbsenteeismFestivalSection);
        binding.ivMonthLeft.setOnClickListener(this::showPreviousMonth);
        binding.ivMonthRight.setOnClickListener(this::showNextMonth);
    }

    /**
     * HTTP callback bound to one activity. When the success flag is set it toasts the server
     * message and reloads the month through onWindowReady; otherwise it toasts the message.
     * onFinish dismisses the activity's loading dialog and onCancel shows it. The constructor is
     * package-private, so only code in this package can create one.
     */
    public static class MonthReloadCallBack


    extends HttpCallBack {

        public TeacherMonthSignDetailStatisticsActivity activity;

        MonthReloadCallBack(TeacherMonthSignDetailStatisticsActivity owner) {
            activity = owner;
        }

        @Override
        public void onFailure(int code, String msg) {
            XToastUtils.showToast(msg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String body) {
            if (httpEntity.isSuccess()) {
                XToastUtils.showToastSequence(httpEntity.getMsg());
                // Reloading goes through onWindowReady, the same path as onResume, so the shown
                // month is refetched and rebound.
                activity.onWindowReady();
                return;
            } else
            {
                XToastUtils.showToast(httpEntity.getMsg());
                return;
            }
        }
    }
}
