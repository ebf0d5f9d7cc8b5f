/*
 * Shows a month calendar of a student's lessons, with the lessons of the selected day listed below
 * it. The lazy load and each month change fetch that month's lesson times and turn them into
 * per-day calendar marks. Selecting a day, like the initial load, fetches that day's lessons into
 * the adapter. Both fetches are skipped while no default student is set. Two event-bus
 * subscriptions refresh data for the selected day and its month, and tapping a lesson opens its
 * details page through the router.
 */
package online.pelviro.qxt2.module_parent.fragment;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.AttendClassAdapter;
import online.pelviro.qxt2.module_parent.databinding.FragmentAttendClassBinding;
import online.pelviro.qxt2.module_parent.entity.LessonTimeEntity;
import online.pelviro.qxt2.module_parent.entity.LessonsExtensions;
import online.pelviro.qxt2.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendClassFragment extends BaseLazyViewBindingFragment<FragmentAttendClassBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Created in initViews, and each day's result replaces its whole list; a result arriving
     * before initViews has run would find it null.
     */
    public AttendClassAdapter attendAdapter;

    /**
     * Builds a library calendar day for a 1-based month, with scheme text "1" as the starting
     * lesson count that markLessonDays raises for each further lesson on that day.
     */
    public final Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme("1");
        return calendar;
    }

    // One scheme per lesson; the scheme text of a day holds its lesson count
    public final void markLessonDays(List<LessonTimeEntity> entities) {
        // Old marks are cleared first, so a null or empty result leaves no marked days instead of
        // keeping the previous month's marks.
        binding.calendarView.clearSchemeDate();

        if (entities == null || entities.size() == 0) {
            entities = new ArrayList<>();
        }

        // Keyed by the day's string form so that all lessons on one day share one entry; a lesson
        // time that fails to parse is skipped.
        Map<String, Calendar> map = new HashMap<>();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        for (LessonTimeEntity entity : entities) {
            Date date = DateUtils.parseDateTime(entity.getLessonTime());
            if (date == null) {
                continue;
            }
            calendar.clear();
            calendar.setTime(date);
            int year = calendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar months run from 0 to 11, while the view's calendar uses 1 to 12,
            // hence the +1.
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            int day = calendar.get(java.util.Calendar.DATE);

            Calendar cal = createCalendar(year, month, day);
            // Example: three lessons on one day give scheme text "1", then "2", then "3", and a
            // scheme list of three entries, each carrying that lesson's isPayed value as text.
            if (!map.containsKey(cal.toString())) {
                map.put(cal.toString(), cal);
                List<Calendar.Scheme> schemes = new ArrayList<>();
                schemes.add(new Calendar.Scheme(0, entity.isPayed() + ""));
                cal.setSchemes(schemes);
            } else {
                Calendar oldCal = map.get(cal.toString());
                List<Calendar.Scheme> schemes = new ArrayList<>();

                if (oldCal != null) {
                    // Parsing is safe to rely on here because the scheme text is only ever set by
                    // createCalendar and by this increment, so it stays numeric.
                    int lessonCount = Integer.parseInt(oldCal.getScheme());
                    lessonCount++;
                    oldCal.setScheme(String.valueOf(lessonCount));
                    schemes = oldCal.getSchemes();
                    schemes.add(new Calendar.Scheme(0, entity.isPayed() + ""));
                    oldCal.setSchemes(schemes);
                }
            }
        }
        binding.calendarView.setSchemeDate(map);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initViews(View view) {
        LogUtils.d("2AttendClassFragment", "initView");

        // The header starts on today's date with the today label until a day is selected, and
        // weeks are laid out starting on Monday.
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.setWeekStarWithMon();

        // With both listeners registered, selecting a day loads that day's lessons and moving to
        // another month reloads that month's marks.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        attendAdapter = new AttendClassAdapter();
        binding.recyclerView.setAdapter(attendAdapter);

        attendAdapter.setOnItemClickListener(AttendClassFragment::onLessonItemClick);
    }

    @Override
    public void initData() {
        // Tapping the month/day text expands a collapsed calendar; tapping the current-day box
        // scrolls back to today.
        binding.tvMonthDay.setOnClickListener(this::onMonthDayClick);
        binding.flCurrent.setOnClickListener(this::onCurrentDayClick);
    }

    private void onMonthDayClick(View view) {
        if (!binding.calendarLayout.isExpand()) {
            binding.calendarLayout.expand();
        }
    }

    private void onCurrentDayClick(View view) {
        binding.calendarView.scrollToCurrent();
    }

    /**
     * Opens the lesson details route with the lesson id, teacher id, paid flag and the whole
     * lesson object; any exception thrown while building or navigating is printed and the tap does
     * nothing more.
     */
    public static void onLessonItemClick(BaseQuickAdapter adapter, View view, int position) {
        LessonsExtensions item = (LessonsExtensions) adapter.getItem(position);
        try {
            ARouter.getInstance().build("/parent/lesson_details").withString("lessonId", item.getLessonID())
                    .withString("teacherId", item.getTeacherID()).withBoolean("isPayed", item.isPayed())
                    .withObject("lesson", item).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {
        LogUtils.d("2AttendClassFragment", "loadData");
        // The initial load uses today's year and month for the marks and today for the list; both
        // calls return at once when no default student is set.
        String startTime = DateUtils.getMonthStartDateTime(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        String endTime = DateUtils.getZeroBasedMonthStartDateTime(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        loadMonthLessons(startTime, endTime);

        loadDayLessons(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attend_class;
    }

    public static AttendClassFragment newInstance() {
        return new AttendClassFragment();
    }


    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        // The header follows the selected day and shows its lunar text in place of the initial
        // today label.
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", calendar.getMonth(), calendar.getDay()));
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        binding.tvLunar.setText(calendar.getLunar());
        LogUtils.d("CalendarView", calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

        loadDayLessons(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    public final void loadDayLessons(int year, int month, int day) {
        // Zero-pad month and day for the "yyyy-MM-dd HH:mm:ss" range
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day < 10 ? "0" : "";
        // Example: month 3 and day 7 give "-03-07 00:00:00" to "-03-07 23:59:59" after the year,
        // covering the whole day.
        String startTime = year + "-" + monthStr + month + "-" + dayStr + day + " 00:00:00";
        String endTime = year + "-" + monthStr + month + "-" + dayStr + day + " 23:59:59";

        // Without a default student no request is sent, and the list keeps whatever it last
        // showed.
        if (TextUtils.isEmpty(AccountUtils.getInstance().getDefaultStudentId())) {
            return;
        }

        HttpStudentUtils.getInstance().listLessons(context, startTime, endTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    try {
                        // A null parse result becomes an empty list, so the previous day's lessons
                        // are cleared; a parse failure is printed and leaves the list unchanged.
                        List<LessonsExtensions> lessons = JSON.parseArray(entity.getData(), LessonsExtensions.class);
                        if (lessons == null) {
                            lessons = new ArrayList<>();
                        }
                        attendAdapter.setNewInstance(lessons);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the server reports failure, the list is left as it was and the server's
                    // message is shown.
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast(errMsg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        LogUtils.d("CalendarView", "onMonthChange:" + month);
        // Marks are fetched again for each month the calendar moves to, replacing the earlier
        // month's marks through markLessonDays.
        String startTime = DateUtils.getMonthStartDateTime(year, month);
        String endTime = DateUtils.getZeroBasedMonthStartDateTime(year, month);
        loadMonthLessons(startTime, endTime);
    }

    public final void loadMonthLessons(String startTime, String endTime) {
        if (TextUtils.isEmpty(AccountUtils.getInstance().getDefaultStudentId())) {
            return;
        }
        HttpStudentUtils.getInstance().listLessonTimes(context, startTime, endTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    // Unlike the day list, this parse is not wrapped in a try; a null result is
                    // treated by markLessonDays as a month with no lessons.
                    List<LessonTimeEntity> lessonTimes = JSON.parseArray(entity.getData(), LessonTimeEntity.class);
                    markLessonDays(lessonTimes);
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast(errMsg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * A StudentEvaluateItem event reloads only the selected day's lesson list, on the main thread
     * because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentEvaluateItem student) {
        Calendar calendar = binding.calendarView.getSelectedCalendar();
        loadDayLessons(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * A PersonalItem event reloads both the marks for the selected day's month and that day's
     * list, so the calendar and the list both catch up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem student) {
        Calendar calendar = binding.calendarView.getSelectedCalendar();
        String startTime = DateUtils.getMonthStartDateTime(calendar.getYear(), calendar.getMonth());
        String endTime = DateUtils.getZeroBasedMonthStartDateTime(calendar.getYear(), calendar.getMonth());
        loadMonthLessons(startTime, endTime);
        loadDayLessons(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }
}
