/*
 * Shows a teacher's lessons on a month calendar, marking the days that have lessons and listing
 * the selected day's lessons below it. lazyLoad fetches both the month's marked days and the
 * lesson list for the calendar's current date. After that, onMonthChange reloads only the marks
 * and onCalendarSelect reloads only the list. Both requests share the fragment's loadingDialog.
 * Day-list results replace the adapter's contents, while the date strings of the marks request
 * pass through setSchemeDates, which turns them into per-day counts on the calendar.
 */
package online.pelviro.qxt2.module_teacher.fragment;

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
import online.pelviro.qxt2.module_teacher.databinding.FragmentSchoolTeachingBinding;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 校内教学信息
 */
public class SchoolTeachingFragment extends BaseLazyViewBindingFragment<FragmentSchoolTeachingBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Holds the list for one day at a time; each successful load swaps its whole data set through
     * setNewInstance.
     */
    public DailyPreparedAndAfterClassAdapter adapter;

    public static SchoolTeachingFragment newInstance() {
        return new SchoolTeachingFragment();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }
    /**
     * Runs on the main thread for any posted LessonsExByTeacher and ignores the event's content,
     * reloading the list for the calendar's current date rather than for the selected one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(LessonsExByTeacher lessonsExByTeacher) {
        loadLessonsByDate(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_teaching;
    }

    @Override
    public void initViews(View view) {
        // Until a day is selected, the header shows the current date with the fixed label 今日 where
        // onCalendarSelect later puts the lunar text.
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        binding.calendarView.setWeekStarWithMon();
        // Registering both listeners is what makes day selection reload the list and month swipes
        // reload the marks.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        // 初始化列表
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 6.0F)));
        adapter = new DailyPreparedAndAfterClassAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A tap opens the course information route with pageType 2 and the tapped item's lesson
        // ID.
        adapter.setOnItemClickListener((baseQuickAdapter, clickedView, position) -> {
            LessonsExByTeacher lem = (LessonsExByTeacher) baseQuickAdapter.getItem(position);
            ARouter.getInstance().build("/teacher/course_information")
                    .withInt("pageType", 2)
                    .withString("lessonId", lem.getLessonID())
                    .navigation();

        });

    }

    @Override
    public void initData() {
        binding.tvMonthDay.setOnClickListener(v -> {
            // Tapping the date only expands a collapsed calendar and never collapses it.
            if (!binding.calendarLayout.isExpand()) {
                binding.calendarLayout.expand();
            }
        });

        binding.flCurrent.setOnClickListener(v -> binding.calendarView.scrollToCurrent());
    }

    @Override
    public void lazyLoad(){
        // Uses the current year and month to build the start and end values for the marks request,
        // then loads the current day's list.
        loadSchemeDates(DateUtils.getMonthStartDateTime(binding.calendarView.getCurYear(),binding.calendarView.getCurMonth()), DateUtils.getZeroBasedMonthStartDateTime(binding.calendarView.getCurYear(),binding.calendarView.getCurMonth()));
        loadLessonsByDate(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    /**
     * Selections outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        // Month and day are printed unpadded, so month 3 and day 5 read 3月5日.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", calendar.getMonth(), calendar.getDay()));
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        binding.tvLunar.setText(calendar.getLunar());
        LogUtils.d("CalendarView", calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        // Every selection, clicked or not, triggers a new request for that day's lessons.
        loadLessonsByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        // Only the marks change on a month swipe, so the list keeps showing the last selected day.
        loadSchemeDates(DateUtils.getMonthStartDateTime(year,month),DateUtils.getZeroBasedMonthStartDateTime(year,month));
    }

    /**
     * 加载指定日期的课程内容
     * @param year
     * @param month
     * @param day
     */
    public final void loadLessonsByDate(int year,int month,int day){

        // Zero-padding keeps the yyyy-MM-dd shape: month 3 and day 5 give -03-05, while month 11
        // and day 20 stay -11-20.
        String month_prefix = month < 10 ? "0":"";//月
        String day_prefix = day < 10 ? "0" : "";//日
        String startTime = year+"-"+month_prefix+month+"-"+day_prefix+day+" 00:00:00";
        // Built the same way as startTime, so both bounds hold the same midnight value.
        String endTime = year+"-"+month_prefix+month+"-"+day_prefix+day+" 00:00:00";
        HttpTeacherUtils.getInstance().getTeacherLesson(context,startTime,endTime, -1, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the shared loading dialog once the request ends, whatever the outcome.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity data, String msg) {
                if(data.isSuccess()){//获取成功
                    List<LessonsExByTeacher> items = JSON.parseArray(data.getData(),LessonsExByTeacher.class);
                    // A null parse result still clears the list by installing a fresh empty list,
                    // so the previous day's lessons do not linger; the empty view is added first.
                    if(items == null){
                        LogUtils.d("没有课程信息","");
                        adapter.addEmptyView();
                        List<LessonsExByTeacher> array = new ArrayList<>();
                        adapter.setNewInstance(array);
                    }else{
                        // A non-null but empty list is installed as is, without the addEmptyView
                        // call.
                        adapter.setNewInstance(items);
                    }
                } else{//后台返回错误提示
                    XToastUtils.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * 加载当前月具有课程的日期
     * @param startTime
     * @param endTime
     */
    public final void loadSchemeDates(String startTime, String endTime){
        HttpTeacherUtils.getInstance().getTeacherLessonDateByStatus(context, startTime, endTime, -1, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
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
            public void onSuccess(HttpEntity data, String msg) {
                if (data.isSuccess()) {//获取成功
                    // The response data is read as a JSON array of date-time strings, one per
                    // lesson.
                    List<String> items = JSON.parseArray(data.getData(), String.class);
                    setSchemeDates(items);
                } else {//后台返回错误提示
                    XToastUtils.showToast(data.getMsg());
                }
            }
        });

    }

    /**
     * The scheme text "1" is the starting lesson count that setSchemeDates later parses as an
     * integer and increments.
     */
    public final Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme("1");
        return calendar;
    }

    /**
     * 设置有日程的日期信息，同一天的条数累加
     */
    public final void setSchemeDates(List<String> items) {
        // Old marks are cleared first; a null or empty list then yields an empty map, which leaves
        // the month unmarked.
        binding.calendarView.clearSchemeDate();

        if (items == null || items.size() == 0) {
            items = new ArrayList<>();
        }

        Map<String, Calendar> map = new HashMap<>();
        // One java.util.Calendar is reused for every item, which is why clear is called before
        // each setTime.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        for (String item : items) {
            // Strings that parse to null are skipped and add nothing to any day's count.
            Date date = DateUtils.parseDateTime(item);
            if (date != null) {
                calendar.clear();
                calendar.setTime(date);

                // java.util.Calendar months are zero-based, so the +1 matches the library's
                // one-based month.
                Calendar row = createCalendar(calendar.get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH) + 1,
                        calendar.get(java.util.Calendar.DAY_OF_MONTH));
                // Days are keyed by the library calendar's toString. Three lessons on one day
                // leave a single entry whose scheme goes 1, 2, 3.
                if (!map.containsKey(row.toString())) {
                    map.put(row.toString(), row);
                } else {
                    Calendar c = map.get(row.toString());
                    if (c != null) {
                        c.setScheme(String.valueOf(Integer.parseInt(c.getScheme()) + 1));
                    }
                }
            }
        }

        // Hands the whole map to the calendar in one call, so all marks for the month appear
        // together.
        binding.calendarView.setSchemeDate(map);
    }

}
