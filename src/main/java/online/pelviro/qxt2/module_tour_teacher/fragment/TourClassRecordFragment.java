/*
 * Shows one day's class inspection logs for a patrol teacher, driven by a calendar. The fields
 * year, month and day hold the selected date and schoolId holds an optional school filter, and
 * both feed loadInspectionLogs. lazyLoad seeds the date with today and fetches both the logs and
 * the school list, while selecting a calendar day clears the school filter and refetches only the
 * logs. The school selector dialog reads schoolList and, on a pick, sets schoolId and refetches.
 * An EventBus event also triggers a refetch for the calendar's selected day, and tapping a row
 * routes to the lesson detail screen.
 */
package online.pelviro.qxt2.module_tour_teacher.fragment;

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
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourClassLessonAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.FragmentTourClassRecordBinding;
import online.pelviro.qxt2.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.SchoolEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 巡课记录
 */
public class TourClassRecordFragment extends BaseLazyViewBindingFragment<FragmentTourClassRecordBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Created in initViews. loadInspectionLogs replaces its whole item list on each response, so
     * it must exist before any request returns.
     */
    public TourClassLessonAdapter lessonAdapter;

    /**
     * year, month and day hold the date last chosen, in calendar terms with month running 1 to 12,
     * and every log reload reads them.
     */
    public int year;

    public int month;

    public int day;

    /**
     * Filled by loadSchools and read by the selector dialog. Each successful load replaces the
     * reference rather than refilling the list.
     */
    public List<SchoolEntity> schoolList = new ArrayList<>();

    /**
     * Empty means no school filter. It is sent as-is with the log request, and clearSchoolFilter
     * resets it.
     */
    public String schoolId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_class_record;
    }

    @Override
    public void initViews(View view) {
        // The header starts on today's date with the fixed label 今日 in place of lunar text.
        // onCalendarSelect later swaps in the selected day's lunar string.
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", binding.calendarView.getCurMonth(),
                binding.calendarView.getCurDay()));

        binding.tvLunar.setText("今日");

        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));

        binding.calendarView.setWeekStarWithMon();
        // The fragment itself receives day selection and month paging. The month-change and
        // out-of-range handlers are empty.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context,6)));
        //绑定adapter
        lessonAdapter = new TourClassLessonAdapter(context);
        binding.recyclerView.setAdapter(lessonAdapter);
        // A static method reference works here because the handler needs only the adapter and
        // position, not fragment state.
        lessonAdapter.setOnItemClickListener(TourClassRecordFragment::onLessonItemClick);
    }

    @Override
    public void initData() {
        // Tapping the date text only expands the calendar, because toggleCalendarLayout never
        // collapses it.
        binding.tvMonthDay.setOnClickListener(this::toggleCalendarLayout);

        binding.flCurrent.setOnClickListener(this::scrollToCurrentDate);

        binding.rlSchoolContainer.setOnClickListener(this::showSchoolSelector);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // 把当前日期直接赋值
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        // Both requests use today's date. The school list is fetched only here, so later date
        // changes keep the first list.
        loadInspectionLogs(year, month, day);
        loadSchools(year, month, day);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // isClick is not checked, so every reported selection updates the date and reloads in the
        // same way.
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();

        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        binding.tvLunar.setText(calendar.getLunar());

        // 切换清除学校的筛选
        clearSchoolFilter();
        // Runs after clearSchoolFilter, so the request goes out with no school filter.
        loadInspectionLogs(year, month, day);
    }

    @Override
    public void onMonthChange(int year, int month) {

    }

    private void toggleCalendarLayout(View view) {
        // When the calendar is already expanded, the tap does nothing.
        if (!binding.calendarLayout.isExpand()) {
            //展开
            binding.calendarLayout.expand();
        }
    }

    private void scrollToCurrentDate(View view) {
        binding.calendarView.scrollToCurrent();
    }

    private void showSchoolSelector(View view) {
        // With no schools loaded, a toast is shown instead of an empty dialog.
        if (schoolList != null && schoolList.size() != 0) {
            SelectSchoolAndClassBottomDialog<SchoolEntity> dialog = new SelectSchoolAndClassBottomDialog<>(context,
                    "选择学校", true, schoolList,new SelectSchoolAndClassBottomDialog.OnSelectResultListener<SchoolEntity>() {
                @Override
                public void onSelectResult(SchoolEntity data, List<SchoolEntity> schoolList) {
                    // A picked school gets zero drawable padding, while clearSchoolFilter restores
                    // 12dp for the default label.
                    binding.tvSchoolName.setCompoundDrawablePadding(0);
                    binding.tvSchoolName.setText(data.getSchoolName());
                    // The selected date is kept and only the school filter changes before the
                    // reload.
                    schoolId = data.getSchoolID();

                    // 重新加载记录
                    loadInspectionLogs(year, month, day);
                }

                @Override
                public void onSelectAll() {
                    // 重置选择
                    clearSchoolFilter();

                    // 重新加载记录
                    loadInspectionLogs(year, month, day);
                }
            });

            // Preselects the row whose ID equals the current filter and stops at the first match.
            // When nothing matches, no row is preselected.
            for (int i = 0; i < schoolList.size(); i++) {
                if (schoolId.equals(schoolList.get(i).getSchoolID())) {
                    dialog.selectPosition(i);
                    break;
                }
            }
            dialog.show();
        } else {
            XToastUtils.showToast("当前暂无学校");
        }
    }

    public static void onLessonItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is an InspectionLogEntity. Its lesson and work IDs are passed
        // to the detail route as string extras.
        InspectionLogEntity inspectionLogEntity = (InspectionLogEntity) adapter.getItem(position);
        ARouter.getInstance()
                .build("/tour_teacher/lesson_information")
                .withString("lessonId", inspectionLogEntity.getLessonID())
                .withString("workId", inspectionLogEntity.getWorkID())
                .navigation();
    }

    /**
     * Requests logs for a single day. The begin and end times are the same zero-padded year-MM-dd
     * string, so month 3 day 5 gives year-03-05 and month 11 day 12 gives year-11-12.
     */
    public final void loadInspectionLogs(int year, int month, int day) {
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day >= 10 ? "" : "0";
        String bTime = year + "-" + monthStr + month + "-" + dayStr + day ;
        String eTime = year + "-" + monthStr + month + "-" + dayStr + day ;
        HttpTourTeacherUtils.getInstance().listInspectionLogsByOpenClass(context, schoolId,
                new ArrayList<>(), true, bTime, eTime,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity httpEntity, String msg) {
                        // A business-level failure leaves the current list in place and shows the
                        // server message, unlike onFailure, which empties the list.
                        if (httpEntity.isSuccess()) {
                            // The data field is a JSON array string, parsed into entities that
                            // replace the adapter's list wholesale.
                            List<InspectionLogEntity> data = JSON.parseArray(httpEntity.getData(), InspectionLogEntity.class);
                            lessonAdapter.setNewInstance(data);
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // On a network failure the list is cleared, so logs from an earlier date
                        // or school are not left on screen.
                        lessonAdapter.setNewInstance(new ArrayList<>());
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
                });
    }

    /**
     * Fetches the schools for one day, using the same padded date string as loadInspectionLogs.
     */
    public final void loadSchools(int year, int month, int day) {
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day >= 10 ? "" : "0";
        String bTime = year + "-" + monthStr + month + "-" + dayStr + day;
        String eTime = year + "-" + monthStr + month + "-" + dayStr + day;
        HttpTourTeacherUtils.getInstance().listSchools(context, bTime,  eTime, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    // Clears the old list before swapping in the newly parsed one. After a
                    // business error or network failure, schoolList keeps its previous content.
                    if (schoolList != null) {
                        schoolList.clear();
                    }
                    schoolList = JSON.parseArray(httpEntity.getData(), SchoolEntity.class);
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                XToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Resets the label, its drawable padding and schoolId together, so the screen and the next
     * request agree.
     */
    public final void clearSchoolFilter() {
        binding.tvSchoolName.setText("学校");
        binding.tvSchoolName.setCompoundDrawablePadding(DensityUtils.dp2px(12));
        schoolId = "";
    }

    /**
     * Any posted InspectionLogEntity triggers a reload for the calendar's selected day. The
     * event's content is not read and the school filter is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(InspectionLogEntity inspectionLogEntity) {
        year = binding.calendarView.getSelectedCalendar().getYear();
        month = binding.calendarView.getSelectedCalendar().getMonth();
        day = binding.calendarView.getSelectedCalendar().getDay();
        loadInspectionLogs(year, month, day);
    }
}
