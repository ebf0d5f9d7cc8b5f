/*
 * Shows one month of a teacher's inspection sign records as four collapsible sections: distinct
 * schools, distinct sign dates, sign-ins and sign-outs. initViews sets the selected and current
 * year-month, and lazyLoad shows the avatar and name and calls loadSignData. loadSignData's
 * callback parses the response and hands the list to showSignRecords, which runs the four bind
 * methods in turn. Each bind method collapses its section, recounts it and replaces or empties its
 * adapter, so the toggle methods only act on sections that currently hold rows. The month buttons
 * change selectedYear and selectedMonth and reload, and tapping a row opens the day detail route
 * for that row's date.
 */
package online.pelviro.qxt2.module_tour_teacher.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourTeacherDaySignInRecordAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.FragmentTourTeacherSignStatisticsBinding;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherHeadUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

/**
 * 标准步骤（典型流程）：
 * 1. 初始化当前年月并显示在界面上。
 * 2. 调用loadSignData()异步请求指定年月的签到记录。
 * 3. 在回调中调用showSignRecords()刷新界面内容。
 * 4. 用户点击切换月份时重新设置年月并再次加载数据。
 * 5. 所有卡片内容均根据数据集合动态更新，支持折叠/展开与点击跳转。
 * <p>
 * 教师巡课-教师签到统计模块：
 * 1. 按月份统计签到记录，分为四种卡片类型展示：
 * - 签到学校（签到学校个数及明细）；
 * - 巡检日期（签到天数及明细）；
 * - 签到（签到次数及明细）；
 * - 签退（签退次数及明细）。
 * 2. 自动加载当前月份数据，支持切换上月/下月（不能切换到未来月份）。
 * 3. 每个卡片支持折叠/展开，并可点击跳转到日签到详情统计页面。
 * 4. 统一管理所有卡片的数据、UI和交互逻辑。
 */
public class TourTeacherSignStatisticsFragment extends BaseLazyViewBindingFragment<FragmentTourTeacherSignStatisticsBinding> {

    // 显示的用户名，为空时显示当前账号的用户名
    public static String userName;

    // 各section折叠状态
    public boolean schoolExpanded = false;   // 学校区折叠状态
    /**
     * Each expanded flag mirrors whether its RecyclerView is visible; the bind methods reset it to
     * false and the toggle methods flip it only when the section has rows.
     */
    public boolean dayExpanded = false;      // 巡检日期区折叠状态
    public boolean signInExpanded = false;   // 签到区折叠状态
    public boolean signOutExpanded = false;  // 签退区折叠状态

    // 各section适配器
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> schoolAdapter;   // 学校区适配器
    /**
     * Each adapter stays null until its section first receives data, and a new adapter instance
     * replaces it on every non-empty bind, while an empty bind only empties the existing one.
     */
    public TourTeacherDaySignInRecordAdapter<String> dayAdapter;                   // 巡检日期区适配器
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signInAdapter;   // 签到区适配器
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signOutAdapter;  // 签退区适配器

    // 当前显示的年月
    public int selectedYear;
    /**
     * Months here are 1-based (January is 1) because initViews adds 1 to Calendar.MONTH;
     * loadSignData and the header text read this pair, and both are 0 until initViews runs.
     */
    public int selectedMonth;

    // 当前年月（用于判断是否可以切换到未来月）
    public int currentYear;
    /**
     * Captured once in initViews and not updated afterwards; showNextMonth compares against this
     * pair to stop navigation past the month the screen opened in.
     */
    public int currentMonth;

    // 创建Fragment实例
    public static TourTeacherSignStatisticsFragment newInstance() {
        return new TourTeacherSignStatisticsFragment();
    }

    // 获取布局资源ID
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_teacher_sign_statistics;
    }

    // 初始化点击监听
    @Override
    public void initData() {
        // 学校区点击事件
        binding.rlContainer1.setOnClickListener(this::toggleSchoolList);
        // 巡检日期区点击事件
        binding.rlContainer2.setOnClickListener(this::toggleDayList);
        // 签到区点击事件
        binding.rlContainer3.setOnClickListener(this::toggleSignInList);
        // 签退区点击事件
        binding.rlContainer4.setOnClickListener(this::toggleSignOutList);
        // 上月按钮点击事件
        binding.ivMonthLeft.setOnClickListener(this::showPreviousMonth);
        // 下月按钮点击事件
        binding.ivMonthRight.setOnClickListener(this::showNextMonth);
    }

    // 初始化视图
    @Override
    public void initViews(View view) {
        // 获取当前年月
        Calendar calendar = Calendar.getInstance();

        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;

        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        // 显示当前年月
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth));
        LogUtils.d("当前年月", currentYear + " " + currentMonth);

        // 初始化所有RecyclerView
        WidgetUtils.initRecyclerView(binding.recyclerView1);
        binding.recyclerView1.setHasFixedSize(true);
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
    }

    // 懒加载数据和UI
    @Override
    public void lazyLoad() {
        // 加载头像
        TourTeacherHeadUtils.loadHeadPhoto(getContext(), binding.ivHeadPortrait);

        // 加载数据
        loadSignData();

        // 设置用户名
        if (userName == null) {
            // userName is static, so a value set before lazyLoad applies to every instance; null
            // falls back to the logged-in account's name.
            binding.tvUserName.setText(AccountUtils.getInstance().getUserName());
        } else {
            binding.tvUserName.setText(userName);
        }
    }

    // 加载签到数据
    public final void loadSignData() {
        // 获取当前月的起止时间
        String startDateTime = DateUtils.getMonthStartDateTime(selectedYear, selectedMonth);
        // The request range runs from startDateTime to endDateTime, both built by DateUtils from
        // the selected year and 1-based month.
        String endDateTime = DateUtils.getZeroBasedMonthStartDateTime(selectedYear, selectedMonth);

        // The call is asynchronous; on failure or a non-success response only a toast is shown,
        // and the sections bound earlier stay as they were.
        HttpTourTeacherUtils.getInstance().listInspectionSignsForSchool(context, "", startDateTime, endDateTime, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                XToastUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String body) {
                if (httpEntity.isSuccess()) {
                    // The data field is parsed as a JSON array of entities; a null or empty result
                    // still reaches showSignRecords, which turns it into empty sections.
                    List<InspectionSignEntity> inspectionSignEntityEntities = JSON.parseArray(httpEntity.getData(), InspectionSignEntity.class);
                    // 刷新列表
                    showSignRecords(inspectionSignEntityEntities);
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    // 显示所有区块数据
    public final void showSignRecords(List<InspectionSignEntity> inspectionSignEntityEntities) {
        // Null is replaced by fresh empty lists because bindSignInSection and bindSignOutSection
        // copy their argument with new ArrayList<>(...), which needs a non-null list.
        if (inspectionSignEntityEntities != null && inspectionSignEntityEntities.size() != 0) {
            bindSchoolSection(inspectionSignEntityEntities);
            bindDaySection(inspectionSignEntityEntities);
            bindSignInSection(inspectionSignEntityEntities);
            bindSignOutSection(inspectionSignEntityEntities);
        } else {
            bindSchoolSection(new ArrayList<>());
            bindDaySection(new ArrayList<>());
            bindSignInSection(new ArrayList<>());
            bindSignOutSection(new ArrayList<>());
        }
    }


    // 切换学校区折叠/展开状态
    private void toggleSchoolList(View view) {
        // Does nothing when the section has no adapter or no rows, so an empty section stays
        // collapsed with its arrow hidden.
        if (schoolAdapter != null && schoolAdapter.getData().size() > 0) {
            if (schoolExpanded) {
                schoolExpanded = false;
                binding.recyclerView1.setVisibility(View.GONE);
                binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                schoolExpanded = true;
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }

    // 切换巡检日期区折叠/展开状态
    private void toggleDayList(View view) {
        if (dayAdapter != null && dayAdapter.getData().size() > 0) {
            if (dayExpanded) {
                dayExpanded = false;
                binding.recyclerView2.setVisibility(View.GONE);
                binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                dayExpanded = true;
                binding.recyclerView2.setVisibility(View.VISIBLE);
                binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }

    // 切换签到区折叠/展开状态
    private void toggleSignInList(View view) {
        if (signInAdapter != null && signInAdapter.getData().size() > 0) {
            if (signInExpanded) {
                signInExpanded = false;
                binding.recyclerView3.setVisibility(View.GONE);
                binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                signInExpanded = true;
                binding.recyclerView3.setVisibility(View.VISIBLE);
                binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }

    // 切换签退区折叠/展开状态
    private void toggleSignOutList(View view) {
        // Same rule as the other toggles: the flag, list visibility and arrow icon change
        // together, so they stay in step.
        if (signOutAdapter != null && signOutAdapter.getData().size() > 0) {
            if (signOutExpanded) {
                signOutExpanded = false;
                binding.recyclerView4.setVisibility(View.GONE);
                binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
            } else {
                signOutExpanded = true;
                binding.recyclerView4.setVisibility(View.VISIBLE);
                binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_up_dark);
            }
        }
    }

    // 显示上一个月
    private void showPreviousMonth(View view) {
        // There is no lower bound on earlier months; the helper returns {year, month} with the
        // month 1-based, as read here.
        int[] previousMonth = TourTeacherTimeUtils.getPreviousMonth(selectedYear, selectedMonth);
        selectedYear = previousMonth[0];
        selectedMonth = previousMonth[1];
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth));
        LogUtils.d("当前选择年月", selectedYear + " " + selectedMonth);

        // 加载数据
        loadSignData();
    }

    // 显示下一个月
    private void showNextMonth(View view) {
        int[] nextMonth = TourTeacherTimeUtils.getNextMonth(selectedYear, selectedMonth);
        // Blocks any move later than the captured current month. Example with current month 5 of
        // the current year: from 4 the next month is 5, which passes; from 5 the next month is 6,
        // so the toast is shown and nothing reloads.
        if (nextMonth[0] > currentYear || (nextMonth[0] == currentYear && nextMonth[1] > currentMonth)) {
            XToastUtils.showToast("不能选择未来的日子");
        } else {
            selectedYear = nextMonth[0];
            selectedMonth = nextMonth[1];
            binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth));
            LogUtils.d("当前选择年月", selectedYear + " " + selectedMonth);

            // 加载数据
            loadSignData();
        }
    }

    // 处理学校区点击事件（跳转到日详情）
    private void onSignRecordClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows in this section are raw records, so the target day comes from the record's signDate
        // string parsed by DateUtils.
        InspectionSignEntity inspectionSignEntity = (InspectionSignEntity) adapter.getItem(position);
        Calendar calendar = DateUtils.parseCalendar(inspectionSignEntity.getSignDate());
        navigateToDayDetail(calendar);
    }

    // 处理巡检日期区点击事件（跳转到日详情）
    private void onDayRecordClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows here are the date-and-weekday strings built in bindDaySection, and one is passed to
        // DateUtils.parseCalendar to get the day.
        String date = (String) adapter.getItem(position);
        Calendar calendar = DateUtils.parseCalendar(date);
        navigateToDayDetail(calendar);
    }

    // 处理签到区点击事件（跳转到日详情）
    private void onSignInRecordClick(BaseQuickAdapter adapter, View view, int position) {
        InspectionSignEntity inspectionSignEntity = (InspectionSignEntity) adapter.getItem(position);
        // Sign-in rows were filtered to records with a non-null sign-in time, so the day comes
        // from that time.
        Calendar time = inspectionSignEntity.getSignInTime();
        navigateToDayDetail(time);
    }

    // 处理签退区点击事件（跳转到日详情）
    private void onSignOutRecordClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the sign-out time, which bindSignOutSection keeps non-null for every row.
        InspectionSignEntity inspectionSignEntity = (InspectionSignEntity) adapter.getItem(position);
        Calendar time = inspectionSignEntity.getSignOutTime();
        navigateToDayDetail(time);
    }

    // 统一处理跳转到日详情
    public final void navigateToDayDetail(Calendar calendar) {
        // A null calendar opens the detail page without year, month or day extras.
        if (calendar == null) {
            ARouter.getInstance().build("/tour_teacher/day_sign_in_detail_statistics").navigation();
        } else {
            // The month is passed 1-based: Calendar.MONTH 0 (January) becomes 1, matching
            // selectedMonth.
            ARouter.getInstance().build("/tour_teacher/day_sign_in_detail_statistics").withInt("year", calendar.get(Calendar.YEAR)).withInt("month", calendar.get(Calendar.MONTH) + 1).withInt("day", calendar.get(Calendar.DAY_OF_MONTH)).navigation();
        }
    }

    // 绑定"学校"分区
    public final void bindSchoolSection(List<InspectionSignEntity> inspectionSignEntityEntities) {
        // Every call first collapses the section and points the arrow down, so loading a month
        // always shows the sections closed, whatever was toggled before.
        List<InspectionSignEntity> recordList;

        // 隐藏RecyclerView
        binding.recyclerView1.setVisibility(View.GONE);
        // 重置箭头图标为向下
        binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);
        // 重置为折叠状态
        schoolExpanded = false;

        // 如果没有数据，显示 0 所，不显示箭头和列表
        if (inspectionSignEntityEntities == null || inspectionSignEntityEntities.size() == 0) {
            binding.ivArrows1.setVisibility(View.INVISIBLE);
            binding.tvCount1.setText("0 所");

            recordList = new ArrayList<>();
            // The old adapter is emptied rather than replaced, so the RecyclerView keeps its
            // adapter but shows no rows and the toggle check sees size 0.
            if (schoolAdapter != null) {
                // 将空数据设置给适配器
                schoolAdapter.setNewInstance(recordList);
            }

            return;
        }

        // 去重
        Set<String> schoolIds = new HashSet<>();

        // 收集所有学校ID
        for (InspectionSignEntity entity : inspectionSignEntityEntities) {
            // The count is distinct school IDs while the list shows every record. Example: records
            // at schools A, A and B give "2 所" but three rows; records whose ID is null count
            // together as one entry.
            schoolIds.add(entity.getSchoolID());
        }

        // 刷新View
        binding.ivArrows1.setVisibility(View.VISIBLE);
        binding.tvCount1.setText(String.format(Locale.CHINA, "%d 所", schoolIds.size()));

        // 设置适配器
        schoolAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type1, inspectionSignEntityEntities, 1);
        binding.recyclerView1.setAdapter(schoolAdapter);
        // 添加点击事件监听器（跳转到日详情）
        schoolAdapter.setOnItemClickListener(this::onSignRecordClick);
    }

    // 绑定"巡检日期"分区
    public final void bindDaySection(List<InspectionSignEntity> inspectionSignEntityEntities) {
        List<String> daysList;

        // 隐藏RecyclerView
        binding.recyclerView2.setVisibility(View.GONE);
        // 重置箭头图标为向下
        binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);
        // 重置为折叠状态
        dayExpanded = false;

        // 如果没有数据，显示 0 天并清空适配器
        if (inspectionSignEntityEntities == null || inspectionSignEntityEntities.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                dayAdapter.setNewInstance(null); // 清空适配器显示空状态
            }
            return;
        }

        // 添加所有巡检日期（去重并保持顺序）
        Set<String> daySet = new LinkedHashSet<>();
        // LinkedHashSet drops repeated days but keeps the first-seen order of the response, so
        // days are not sorted. Example: records on day 3, day 1 and day 3 give two days, 3 then 1.
        for (InspectionSignEntity entity : inspectionSignEntityEntities) {
            String signDate = entity.getSignDate();

            // Records with an empty or unparseable signDate are skipped, so the day count can be
            // lower than the record count, or even zero.
            if (!TextUtils.isEmpty(signDate)) {
                // 解析签到日期
                Date date = DateUtils.parseDateTime(signDate);
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Several records on the same day format to the same string, which is what
                    // lets the set collapse them into one day.
                    daySet.add(TourTeacherTimeUtils.formatCalendarDateWeekday(calendar));
                }
            }
        }
        daysList = new ArrayList<>(daySet);

        // 如果仍然没有数据，显示 0 天并清空适配器
        if (daysList.size() == 0) {
            // Reached when no record had a usable signDate; handled the same way as an empty
            // response.
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                dayAdapter.setNewInstance(null);
            }
            return;
        }

        // 刷新View
        binding.ivArrows2.setVisibility(View.VISIBLE);
        binding.tvCount2.setText(String.format(Locale.CHINA, "%d 天", daysList.size()));

        // 设置适配器
        dayAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type2, daysList, 2);
        binding.recyclerView2.setAdapter(dayAdapter);
        // 添加点击事件监听器（跳转到日详情）
        dayAdapter.setOnItemClickListener(this::onDayRecordClick);
    }

    // 绑定"签到"分区
    public final void bindSignInSection(List<InspectionSignEntity> inspectionSignEntityEntities) {
        // Works on a copy because the same list is passed to all four sections; removing records
        // here must not change what the sign-out section reads.
        List<InspectionSignEntity> recordList = new ArrayList<>(inspectionSignEntityEntities);

        // 隐藏RecyclerView
        binding.recyclerView3.setVisibility(View.GONE);
        // 重置箭头图标为向下
        binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);
        // 重置为折叠状态
        signInExpanded = false;

        // 如果没有数据，显示 0 次
        if (recordList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");

            if (signInAdapter != null) {
                // 将空数据设置给适配器
                signInAdapter.setNewInstance(recordList);
            }

            return;
        }

        // 过滤签到时间为空的记录
        Iterator<InspectionSignEntity> iterator = recordList.iterator();
        // Iterator.remove is used because removing through the list inside a for-each loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            InspectionSignEntity next = iterator.next();
            if (next.getSignInTime() == null) {
                iterator.remove();
            }
        }

        // Covers a month where records exist but none has a sign-in time.
        if (recordList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");

            if (signInAdapter != null) {
                // 将空数据设置给适配器
                signInAdapter.setNewInstance(recordList);
            }

            return;
        }

        // 刷新View
        binding.ivArrows3.setVisibility(View.VISIBLE);
        // One row and one count per record with a sign-in time, so two sign-ins on the same day
        // count as 2.
        binding.tvCount3.setText(String.format(Locale.CHINA, "%d 次", recordList.size()));

        // 设置适配器
        signInAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3, recordList, 3);
        binding.recyclerView3.setAdapter(signInAdapter);
        // 添加点击事件监听器（跳转到日详情）
        signInAdapter.setOnItemClickListener(this::onSignInRecordClick);
    }

    // 绑定"签退"分区
    public final void bindSignOutSection(List<InspectionSignEntity> inspectionSignEntityEntities) {
        // Same flow as bindSignInSection, on its own copy of the list, filtering on sign-out time
        // instead.
        List<InspectionSignEntity> recordList = new ArrayList<>(inspectionSignEntityEntities);

        // 隐藏RecyclerView
        binding.recyclerView4.setVisibility(View.GONE);
        // 重置箭头图标为向下
        binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);
        // 重置为折叠状态
        signOutExpanded = false;

        // 如果没有数据，显示 0 次
        if (recordList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");

            if (signOutAdapter != null) {
                // 将空数据设置给适配器
                signOutAdapter.setNewInstance(recordList);
            }

            return;
        }

        // 过滤签退时间为空的记录
        Iterator<InspectionSignEntity> iterator = recordList.iterator();
        while (iterator.hasNext()) {
            InspectionSignEntity item = iterator.next();
            if (item.getSignOutTime() == null) {
                iterator.remove();
            }
        }

        if (recordList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");

            if (signOutAdapter != null) {
                // 将空数据设置给适配器
                signOutAdapter.setNewInstance(recordList);
            }

            return;
        }

        // 刷新View
        binding.ivArrows4.setVisibility(View.VISIBLE);
        binding.tvCount4.setText(String.format(Locale.CHINA, "%d 次", recordList.size()));

        // 设置适配器
        signOutAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3, recordList, 4);
        // The adapter just built uses the same row layout as the sign-in section and differs only
        // in its last constructor argument.
        binding.recyclerView4.setAdapter(signOutAdapter);
        // 添加点击事件监听器（跳转到日详情）
        signOutAdapter.setOnItemClickListener(this::onSignOutRecordClick);
    }
}
