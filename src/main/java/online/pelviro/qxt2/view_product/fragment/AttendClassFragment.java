/*
 * Shows a month calendar whose days are marked with a lesson count, plus a list of lessons for the
 * chosen day, both for the account's default student. Two request paths feed it: loadLessons
 * fetches lesson times for a month and hands them to setSchemeDates to rebuild the markers, and
 * loadScheduleByDate fetches one day's lessons into the shared adapter. Lazy loading runs both
 * paths for today. A month change reruns the marker path, a day selection reruns the list path,
 * and EventBus events rerun one or both for the selected day. Tapping a list item routes to the
 * lesson detail screen.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.AttendClassAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentAttendClassBinding;
import online.pelviro.qxt2.view_product.entity.LessonsExtensions;
import online.pelviro.qxt2.view_product.entity.StudentEvaluateItem;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上课日历和当日课程
 */
public class AttendClassFragment extends BaseLazyViewBindingFragment<FragmentAttendClassBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Created in initViews and refilled by each successful day query, so it must exist before
     * loadScheduleByDate delivers data.
     */
    public AttendClassAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attend_class;
    }

    /**
     * 日历未展开时展开
     */
    private void toggleCalendarLayout(View view) {
        if (!binding.calendarLayout.isExpand()) {
            binding.calendarLayout.expand();
        }
    }

    private void onCurrentClick(View view) {
        binding.calendarView.scrollToCurrent();
    }

    @Override
    public void initData() {
        binding.tvMonthDay.setOnClickListener(this::toggleCalendarLayout);
        binding.flCurrent.setOnClickListener(this::onCurrentClick);
    }

    @Override
    public void initViews(View rootView) {
        LogUtils.d("2AttendClassFragment", "initView");
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        // The header starts on today, and the lunar slot shows a fixed label until a day is
        // selected and its lunar text takes over.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth()
                , binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        // Weeks in the calendar grid start on Monday.
        binding.calendarView.setWeekStarWithMon();

        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        // 课程列表
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AttendClassAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Uses a method reference to the static handler, so item clicks need no fragment state.
        adapter.setOnItemClickListener(AttendClassFragment::openLessonDetails);
    }

    @Override
    public void lazyLoad() {
        LogUtils.d("2AttendClassFragment", "loadData");
        // The marker range comes from two DateUtils helpers applied to today's year and month, and
        // the day list is loaded separately for today's date.
        loadLessons(DateUtils.getMonthStartDateTime(binding.calendarView.getCurYear(),
                binding.calendarView.getCurMonth()),
                DateUtils.getZeroBasedMonthStartDateTime(binding.calendarView.getCurYear(),
                binding.calendarView.getCurMonth()));
        loadScheduleByDate(binding.calendarView.getCurYear(),
                binding.calendarView.getCurMonth(),
                binding.calendarView.getCurDay());
    }

    /**
     * 个人信息变化后重新加载所选月份和日期的课程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {
        // Uses the selected day rather than today, so the user keeps their place, and reloads both
        // the month markers and the day list.
        Calendar selectedDate = binding.calendarView.getSelectedCalendar();
        loadLessons(DateUtils.getMonthStartDateTime(selectedDate.getYear(), selectedDate.getMonth()),
                DateUtils.getZeroBasedMonthStartDateTime(selectedDate.getYear(), selectedDate.getMonth()));
        loadScheduleByDate(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());
    }

    /**
     * 我的课堂评价被修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentEvaluateItem studentEvaluateItem) {
        Calendar selectedDate = binding.calendarView.getSelectedCalendar();
        // Only the day list is refreshed here, and the month markers are left as they are.
        loadScheduleByDate(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());
    }

    /**
     * 点击某个课程项，打开课程详情
     */
    public static void openLessonDetails(BaseQuickAdapter adapter,
                                         View view, int position) {
        // The item is cast to LessonsExtensions, the type loadScheduleByDate fills the list with.
        LessonsExtensions lesson = (LessonsExtensions) adapter.getItem(position);
        try {
            // Passes the lesson and teacher ids as strings and the whole lesson as an object
            // extra. Any exception from building or navigating is printed, and the tap then does
            // nothing.
            ARouter.getInstance()
                    .build("/parent/lesson_details")
                    .withString("lessonId", lesson.getLessonID())
                    .withString("teacherId", lesson.getTeacherID())
                    .withObject("lesson", lesson)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击日历的某一天
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        // The header tracks the selected day. Selecting a day reloads only that day's list, and
        // the markers change through onMonthChange.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", calendar.getMonth(), calendar.getDay()));
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        binding.tvLunar.setText(calendar.getLunar());
        LogUtils.d("CalendarView",
                calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        loadScheduleByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * 月份切换时回调
     */
    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        // Only the markers are reloaded on a month change, and the day list waits for a day
        // selection.
        loadLessons(DateUtils.getMonthStartDateTime(year, month),
                DateUtils.getZeroBasedMonthStartDateTime(year, month));

    }

    /**
     * 加载某天的课程列表
     */
    public final void loadScheduleByDate(int year, int month, int day) {
        // Builds a whole-day range with a zero-padded month and day. Example: month 3 and day 7
        // give "-03-07 00:00:00" to "-03-07 23:59:59" after the year.
        String startTime = year + "-" + (month < 10 ? "0" : "") + month + "-"
                + (day < 10 ? "0" : "") + day + " 00:00:00";
        String endTime = year + "-" + (month < 10 ? "0" : "") + month + "-"
                + (day < 10 ? "0" : "") + day + " 23:59:59";
        // 没有默认学生时不查询课程
        if (TextUtils.isEmpty(AccountUtils.getInstance().getDefaultStudentId())) {
            // Without a default student no request is sent, and the list keeps its previous items.
            return;
        }
        HttpStudentUtils.getInstance().listLessons(context, startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorInfo) {
              XToastUtils.showToast(errorInfo);
            }

            @Override
            public void onSuccess(HttpEntity responseEntity, String body) {
                if(responseEntity.isSuccess()) {
                    try {
                        List<LessonsExtensions> lessons = JSON.parseArray(responseEntity.getData(),
                                LessonsExtensions.class);
                        // A null parse result becomes an empty list, so setNewInstance clears the
                        // list instead of keeping stale lessons.
                        if (lessons == null) lessons = new ArrayList<>();
                        adapter.setNewInstance(lessons);
                    } catch (Exception e) {
                        // On a parse error the stack trace is printed and the adapter keeps its
                        // current items.
                        e.printStackTrace();
                    }
                }else{
                    XToastUtils.showToast(responseEntity.getMsg());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both request paths share the base class's loadingDialog, and onFinish dismisses
                // it after each request.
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
     * 加载某段时间内有课的日期，并在日历中标记
     */
    public final void loadLessons(String startTime, String endTime) {
        if (TextUtils.isEmpty(AccountUtils.getInstance().getDefaultStudentId())) {
            return;
        }
        HttpStudentUtils.getInstance().listLessonTimes(context, startTime, endTime,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorCode, String errorInfo) {
                        XToastUtils.showToast(errorInfo);
                    }

                    @Override
                    public void onSuccess(HttpEntity responseEntity, String body) {
                        if (responseEntity.isSuccess()) {
                            // The data is parsed as a JSON array of date-time strings, and
                            // setSchemeDates counts repeats of the same day.
                            List<String> lessonTimesList = JSON.parseArray(responseEntity.getData(), String.class);
                            setSchemeDates(lessonTimesList);
                        } else {
                            XToastUtils.showToast(responseEntity.getMsg());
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
     * Builds a marker day with a fresh count. The month is 1-based, matching the +1 applied in
     * setSchemeDates.
     */
    public final Calendar buildCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme("1"); // 标记值记录当天的课程数，初始为 1
        return calendar;
    }

    /**
     * 清除已有标记，按日期统计课程数后重新标记日历
     *
     * @param scheduleDateList 有课的日期
     */
    public final void setSchemeDates(final List<String> scheduleDateList) {
        // Old markers are cleared first so that days from a previous range do not stay marked. A
        // null or empty list therefore leaves the calendar unmarked.
        binding.calendarView.clearSchemeDate();

        List<String> tempList;
        if (scheduleDateList == null || scheduleDateList.size() == 0) {
            tempList = new ArrayList<>();
        } else {
            tempList = scheduleDateList;
        }

        Map<String, Calendar> map = new HashMap<>();
        Date date;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        for (String dateString : tempList) {
            // Strings that DateUtils cannot parse come back as null and are skipped without a
            // marker.
            date = DateUtils.parseDateTime(dateString);
            if (date != null) {
                // One java.util.Calendar is reused across the loop, and clear resets it before
                // each date is set.
                calendar.clear();
                calendar.setTime(date);
                Calendar day = buildCalendar(calendar.get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));//月份需要补1
                // Days are merged under the built day's string form. Example: three entries on one
                // day give a scheme of "1", then "2", then "3".
                if (!map.containsKey(day.toString())) {
                    map.put(day.toString(), day);
                } else {
                    // 同一天再有课时，课程数加 1
                    Calendar c = map.get(day.toString());
                    if(c != null) c.setScheme(String.valueOf(Integer.parseInt(c.getScheme()) + 1));
                }
            }
        }

        binding.calendarView.setSchemeDate(map);
    }

    @Override
    public boolean needsEventBus() {
        // Opts in to EventBus through the base class. The two @Subscribe handlers rely on this to
        // receive PersonalItem and StudentEvaluateItem posts.
        return true;
    }

    /**
     * Out-of-range taps are ignored, and nothing is loaded or shown.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }
}
