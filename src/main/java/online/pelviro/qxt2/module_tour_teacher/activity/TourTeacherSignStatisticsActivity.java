/*
 * Shows one month of a touring teacher's sign records, split into four collapsible sections:
 * records grouped under a count of distinct school IDs, distinct sign days, records with a sign-in
 * time, and records with a sign-out time. initView seeds the selected and current year/month from
 * the clock. onWindowReady fetches that month's records and the teacher's avatar and name. The
 * month arrows move the selected month, with forward steps capped at the current month, and
 * refetch. Every fetch goes through showSignRecords, which rebinds and collapses all four
 * sections. Clicking a row routes to a per-day detail page with year, month and day extras.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherMainItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.adpter.TourTeacherDaySignInRecordAdapter;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

/**
 * 打卡统计页面：展示巡检老师的打卡日志
 */
@Route(path = "/tour_teacher/sign_statistics")
public class TourTeacherSignStatisticsActivity extends BaseViewBindingActivity<ActivityTourTeacherSignStatisticsBinding> {

    /**
     * 选中的年
     */
    public int selectedYear;

    /**
     * 选中的月
     */
    public int selectedMonth;

    /**
     * 当前年
     */
    public int currentYear;

    /**
     * 当前月
     */
    public int currentMonth;

    /**
     * 第一个列表是否展开
     */
    public boolean list1Expanded = false;

    /**
     * 第二个列表是否展开
     */
    public boolean list2Expanded = false;

    /**
     * 第三个列表是否展开
     */
    public boolean list3Expanded = false;

    /**
     * 第四个列表是否展开
     */
    public boolean list4Expanded = false;

    /**
     * 适配第一个列表数据
     */
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> schoolAdapter;

    /**
     * 适配第二个列表数据
     */
    public TourTeacherDaySignInRecordAdapter<String> dayAdapter;

    /**
     * 适配第三个列表数据
     */
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signInAdapter;

    /**
     * 适配第四个列表数据
     */
    public TourTeacherDaySignInRecordAdapter<InspectionSignEntity> signOutAdapter;


    /**
     * Sets up the title bar, seeds both year/month pairs from the device clock and prepares the
     * four lists. The selected pair later moves with the arrows, while the current pair stays
     * fixed as the upper bound checked in showNextMonth.
     */
    @Override
    public void initView() {
        titleBar.setTitle("打卡统计");
        titleBar.setLeftClickListener(this::onBackClick);

        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), so adding 1 stores months as 1 to 12, the
        // form used by the label, the month query and TourTeacherTimeUtils.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        // The current pair comes from the same Calendar instance, so it starts equal to the
        // selected pair and the right arrow is blocked until the user has gone back at least one
        // month.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // %02d pads the month, so year Y with month 3 shows as "Y-03".
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth));
        LogUtils.d("当前年月", currentYear + " " + currentMonth);

        // 初始化各个 RecyclerView
        WidgetUtils.initRecyclerView(binding.recyclerView1);
        binding.recyclerView1.setHasFixedSize(true); // 优化性能
        binding.recyclerView1.setNestedScrollingEnabled(false); // 禁用嵌套滚动，防止冲突

        WidgetUtils.initRecyclerView(binding.recyclerView2);
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setNestedScrollingEnabled(false); // 禁用嵌套滚动，防止冲突

        WidgetUtils.initRecyclerView(binding.recyclerView3);
        binding.recyclerView3.setHasFixedSize(true);
        binding.recyclerView3.setNestedScrollingEnabled(false); // 禁用嵌套滚动，防止冲突

        WidgetUtils.initRecyclerView(binding.recyclerView4);
        binding.recyclerView4.setHasFixedSize(true);
        binding.recyclerView4.setNestedScrollingEnabled(false); // 禁用嵌套滚动，防止冲突
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_sign_statistics;
    }

    /**
     * The two requests run independently of each other. loadSignRecords reads selectedYear and
     * selectedMonth, so it depends on initView having set them first.
     */
    @Override
    public void onWindowReady() {
        // 刷新打卡统计信息
        loadSignRecords();

        // 获取巡检老师信息
        loadTeacherInfo();
    }

    @Override
    public void initData() {
        binding.rlContainer1.setOnClickListener(this::toggleList1);
        binding.rlContainer2.setOnClickListener(this::toggleList2);
        binding.rlContainer3.setOnClickListener(this::toggleList3);
        binding.rlContainer4.setOnClickListener(this::toggleList4);
        binding.ivMonthLeft.setOnClickListener(this::showPreviousMonth);
        binding.ivMonthRight.setOnClickListener(this::showNextMonth);
    }

    /**
     * 切换第一个列表的显示隐藏
     */
    private void toggleList1(View view) {
        // Clicks do nothing until a bind method has created the adapter and given it at least one
        // row, so an empty section can never be expanded.
        if (schoolAdapter == null || schoolAdapter.getData().size() <= 0) return;

        // list1Expanded mirrors the list's visibility. bindSchoolList resets it to false, so the
        // first click after any reload expands.
        if (list1Expanded) {
            list1Expanded = false;
            binding.recyclerView1.setVisibility(View.GONE);
            binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark); // 切换为向下箭头
        } else {
            list1Expanded = true;
            binding.recyclerView1.setVisibility(View.VISIBLE);
            binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_up_dark); // 切换为向上箭头
        }
    }

    /**
     * 切换第二个列表的显示隐藏
     */
    private void toggleList2(View view) {
        // Same guard as toggleList1: there must be at least one distinct day in the adapter.
        if (dayAdapter == null || dayAdapter.getData().size() <= 0) return;

        if (list2Expanded) {
            list2Expanded = false;
            binding.recyclerView2.setVisibility(View.GONE);
            binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark); // 切换为向下箭头
        } else {
            list2Expanded = true;
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_up_dark); // 切换为向上箭头
        }
    }

    /**
     * 切换第三个列表的显示隐藏
     */
    private void toggleList3(View view) {
        // Needs at least one record that kept a sign-in time after filtering.
        if (signInAdapter == null || signInAdapter.getData().size() <= 0) return;

        if (list3Expanded) {
            list3Expanded = false;
            binding.recyclerView3.setVisibility(View.GONE);
            binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark); // 切换为向下箭头
        } else {
            list3Expanded = true;
            binding.recyclerView3.setVisibility(View.VISIBLE);
            binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_up_dark); // 切换为向上箭头
        }
    }

    /**
     * 切换第四个列表的显示隐藏
     */
    private void toggleList4(View view) {
        // Needs at least one record that kept a sign-out time after filtering.
        if (signOutAdapter == null || signOutAdapter.getData().size() <= 0) return;

        if (list4Expanded) {
            list4Expanded = false;
            binding.recyclerView4.setVisibility(View.GONE);
            binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark); // 切换为向下箭头
        } else {
            list4Expanded = true;
            binding.recyclerView4.setVisibility(View.VISIBLE);
            binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_up_dark); // 切换为向上箭头
        }
    }

    /**
     * 展示上个月的打卡记录
     */
    private void showPreviousMonth(View view) {
        // getPreviousMonth returns {year, month}. No lower bound is checked here, so the user can
        // step back any number of months.
        int[] ym = TourTeacherTimeUtils.getPreviousMonth(selectedYear, selectedMonth);
        selectedYear = ym[0];
        selectedMonth = ym[1];
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth));
        LogUtils.d("当前选择年月", selectedYear + " " + selectedMonth);

        // 刷新打卡统计信息
        loadSignRecords();
    }

    /**
     * 展示下个月的打卡记录
     */
    private void showNextMonth(View view) {
        // The candidate is compared with the fixed current pair before anything changes. With
        // current month 5 of year Y and month 5 selected, the candidate month 6 of year Y fails
        // the second test, so only a toast appears and the selection, label and data stay as they
        // were.
        int[] ym = TourTeacherTimeUtils.getNextMonth(selectedYear, selectedMonth);
        // 不能选择未来的月份
        if (ym[0] > currentYear || (ym[0] == currentYear && ym[1] > currentMonth)) {
            XToastUtils.showToast("不能选择未来的日子");
            return;
        }

        selectedYear = ym[0];
        selectedMonth = ym[1];
        binding.tvYearAndMonth.setText(String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth));
        LogUtils.d("当前选择年月", selectedYear + " " + selectedMonth);

        // 刷新打卡统计信息
        loadSignRecords();
    }

    /**
     * 点击第一个列表条目，跳转到对应某一天的统计页面
     */
    private void onDayItemClick(BaseQuickAdapter adapter, View view, int position) {
        // First-list rows are raw records, so the date comes from the record's sign date string,
        // parsed into a Calendar for openDayDetail.
        InspectionSignEntity item = (InspectionSignEntity) adapter.getItem(position);
        String signDate = item.getSignDate();
        Calendar calendar = DateUtils.parseCalendar(signDate);
        openDayDetail(calendar);
    }

    /**
     * 点击第二个列表条目，跳转到对应某一天的统计页面
     */
    private void onDateItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Second-list rows are the formatted day strings built in bindDayList, and that same
        // string is what gets parsed here.
        String itemValue = (String) adapter.getItem(position);
        Calendar calendar = DateUtils.parseCalendar(itemValue);
        openDayDetail(calendar);
    }

    /**
     * 点击第三个列表条目，跳转到签到当天的统计页面
     */
    private void onSignInItemClick(BaseQuickAdapter adapter, View view, int position) {
        InspectionSignEntity item = (InspectionSignEntity) adapter.getItem(position);
        // bindSignInList already dropped records whose sign-in time is null, so every row here
        // carries one.
        openDayDetail(item.getSignInTime());
    }

    /**
     * 点击第四个列表条目，跳转到签退当天的统计页面
     */
    private void onSignOutItemClick(BaseQuickAdapter adapter, View view, int position) {
        InspectionSignEntity item = (InspectionSignEntity) adapter.getItem(position);
        // bindSignOutList kept only records with a sign-out time, so the detail page opens on the
        // day the teacher signed out.
        openDayDetail(item.getSignOutTime());
    }

    /**
     * 点击返回按钮后触发
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 展示打卡记录
     */
    public final void showSignRecords(List<InspectionSignEntity> list) {
        // A null or empty result still runs all four bind methods with a fresh empty list, so
        // counts drop to zero, arrows hide and rows from the previously shown month are cleared.
        // Passing a non-null list matters because the sign-in and sign-out binders copy it.
        if (list == null || list.size() == 0) {
            bindSchoolList(new ArrayList<>());
            bindDayList(new ArrayList<>());
            bindSignInList(new ArrayList<>());
            bindSignOutList(new ArrayList<>());
            return;
        }

        // 所有学校列表
        bindSchoolList(list);

        // 所有日期列表
        bindDayList(list);

        // 所有签到列表
        bindSignInList(list);

        // 所有签退列表
        bindSignOutList(list);
    }

    /**
     * 获取打卡记录
     */
    public final void loadSignRecords() {
        // 查询的开始时间
        String queryStartDateTime = DateUtils.getMonthStartDateTime(selectedYear, selectedMonth);

        // 查询的结束时间
        String queryEndDateTime = DateUtils.getZeroBasedMonthStartDateTime(selectedYear, selectedMonth);

        // The range comes from the two DateUtils values for the selected month. The parsed data
        // array goes to showSignRecords, and either failure path only shows a toast, leaving the
        // four sections as they were.
        HttpTourTeacherUtils.getInstance().listInspectionSignsForSchool(context, "",
                queryStartDateTime, queryEndDateTime, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        XToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpEntity httpEntity, String response) {
                        // isSuccess is the server's own status inside a delivered response. A
                        // delivered response with a failed status shows the server message
                        // instead.
                        if (httpEntity.isSuccess()) {
                            // 解析数据
                            List<InspectionSignEntity> list = JSON.parseArray(httpEntity.getData(), InspectionSignEntity.class);

                            // 绑定数据，进行显示
                            showSignRecords(list);
                        } else {
                            XToastUtils.showToast(httpEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取巡检老师信息
     */
    public final void loadTeacherInfo() {
        // Teacher info is fetched once per window. A failed request is ignored, leaving the avatar
        // and name untouched.
        HttpTourTeacherUtils.getInstance().getTeacherInfo(this.context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String responseJson) {
                if (httpEntity.isSuccess()) {
                    // If parsing yields null, the method returns without changing the header.
                    TeacherMainItem teacherItem = JSON.parseObject(httpEntity.getData(),
                            TeacherMainItem.class);
                    if (teacherItem == null) {
                        return;
                    }

                    // 用户头像和姓名
                    int defaultPic = R.drawable.icon_head_portraits_woman_default;
                    // The woman placeholder is the default. Only a gender text exactly equal to 男
                    // switches to the man placeholder, which is passed to GlideLoadUtils as the
                    // fallback image.
                    if(TextUtils.equals(teacherItem.getGenderText(), "男")) {
                        defaultPic = R.drawable.icon_head_portraits_man_default;
                    }
                    GlideLoadUtils.getInstance().loadImage(context, teacherItem.getHeadPhotoUrl(), binding.ivHeadPortrait, defaultPic);
                    binding.tvUserName.setText(teacherItem.getTeacherName());
                }
            }

        });
    }

    /**
     * 打开具体的一天
     */
    public final void openDayDetail(Calendar calendar) {
        // A null calendar opens the detail route with no extras. Otherwise it sends year, 1-based
        // month and day of month, converting back from Calendar's zero-based month: a March date
        // sends month 3.
        if (calendar == null) {
            // 没有日期时不带参数打开
            ARouter.getInstance().build("/tour_teacher/day_sign_in_detail_statistics")
                    .navigation();
        } else {
            // 打开指定日期
            ARouter.getInstance().build("/tour_teacher/day_sign_in_detail_statistics")
                    .withInt("year", calendar.get(Calendar.YEAR))
                    .withInt("month", calendar.get(Calendar.MONTH) + 1)
                    .withInt("day", calendar.get(Calendar.DAY_OF_MONTH))
                    .navigation();
        }
    }

    /**
     * 绑定第一个视图（学校列表）
     */
    public final void bindSchoolList(List<InspectionSignEntity> list) {
        // 关闭列表，并将箭头设置为向下
        list1Expanded = false;
        // Every bind first collapses its section and resets the arrow, so each reload returns all
        // four sections to the closed state whatever they were before.
        binding.recyclerView1.setVisibility(View.GONE);
        binding.ivArrows1.setImageResource(R.mipmap.icon_teacher_down_dark);

        // An existing adapter is emptied rather than replaced, so toggleList1 then sees zero rows
        // and ignores clicks.
        if(list == null || list.size() == 0) {
            // 隐藏箭头图标，并清空列表
            binding.ivArrows1.setVisibility(View.INVISIBLE);
            binding.tvCount1.setText("0 所");
            List<InspectionSignEntity> schoolList = new ArrayList<>();
            if (schoolAdapter != null) {
                schoolAdapter.setNewInstance(schoolList);
            }
            return;
        }

        // 统计去重后的学校个数
        Set<String> uniqueSchools = new HashSet<>();
        // The count is of distinct school IDs, while the adapter gets every record. Records at
        // schools A, A and B show "2 所" above three rows. A null ID counts as one distinct value,
        // since HashSet accepts null.
        for (InspectionSignEntity item : list) {
            String school = item.getSchoolID(); // 获取学校ID
            uniqueSchools.add(school);
        }

        // 显示向下箭头图标
        binding.ivArrows1.setVisibility(View.VISIBLE);

        // 去重后的学校个数，格式为 %d 所
        binding.tvCount1.setText(String.format(Locale.CHINA, "%d 所", uniqueSchools.size()));

        // 初始化适配器，设置数据
        schoolAdapter = new TourTeacherDaySignInRecordAdapter<>(
                R.layout.item_tour_teacher_day_sign_record_detail_type1, list, 1);
        // Each non-empty reload builds a new adapter that replaces the old one, and the click
        // listener is attached to that new instance.
        binding.recyclerView1.setAdapter(schoolAdapter);

        // 条目点击后打开对应日期的详情
        schoolAdapter.setOnItemClickListener(this::onDayItemClick);
    }

    /**
     * 绑定第二个视图（去重后的天列表）
     */
    public final void bindDayList(List<InspectionSignEntity> list) {
        // 关闭列表，并将箭头设置为向下
        list2Expanded = false;
        binding.recyclerView2.setVisibility(View.GONE);
        binding.ivArrows2.setImageResource(R.mipmap.icon_teacher_down_dark);

        // Same empty handling as the school list, so toggleList2 ignores clicks afterwards.
        if(list == null || list.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                dayAdapter.setNewInstance(null);
            }
            return;
        }

        // 日期列表：提取所有打卡的日期
        Set<String> uniqueDays = new LinkedHashSet<>(); // 保持顺序
        // Records without signDate2 are skipped. The rest become formatted day strings, and
        // LinkedHashSet drops repeats while keeping first-seen order, so records on day 3, day 3
        // and day 5 give two rows and "2 天".
        for (InspectionSignEntity item : list) {
            Date signDate2 = item.getSignDate2();
            if(signDate2 == null) {
                continue;
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(signDate2);
            String day = TourTeacherTimeUtils.formatCalendarDateWeekday(cal);
            uniqueDays.add(day);
        }

        List<String> dayList = new ArrayList<>(uniqueDays);
        // This second empty check covers a non-empty input in which every record lacked signDate2.
        if(dayList.size() == 0) {
            binding.ivArrows2.setVisibility(View.INVISIBLE);
            binding.tvCount2.setText("0 天");
            if (dayAdapter != null) {
                dayAdapter.setNewInstance(null);
            }
            return;
        }

        // 有天数的，显示向下箭头图标
        binding.ivArrows2.setVisibility(View.VISIBLE);

        binding.tvCount2.setText(String.format(Locale.CHINA, "%d 天", dayList.size()));

        // This adapter holds strings, not records, which is why onDateItemClick casts rows to
        // String.
        dayAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type2, dayList, 2);
        binding.recyclerView2.setAdapter(dayAdapter);

        // 条目点击后打开对应日期的详情
        dayAdapter.setOnItemClickListener(this::onDateItemClick);
    }

    /**
     * 绑定第三个视图（签到列表）
     */
    public final void bindSignInList(List<InspectionSignEntity> list) {
        // A copy is filtered so the removals below leave the caller's list, which the other bind
        // methods also read, unchanged.
        List<InspectionSignEntity> signInList = new ArrayList<>(list);

        // 关闭列表，并将箭头设置为向下
        list3Expanded = false;
        binding.recyclerView3.setVisibility(View.GONE);
        binding.ivArrows3.setImageResource(R.mipmap.icon_teacher_down_dark);

        if(signInList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");
            signInList = new ArrayList<>();
            if (signInAdapter != null) {
                signInAdapter.setNewInstance(signInList);
            }
            return;
        }

        // 去掉没有签到时间的记录
        Iterator<InspectionSignEntity> iterator = signInList.iterator();
        // Iterator.remove is used because removing from the list during a for-each loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            InspectionSignEntity item = iterator.next();
            if (item.getSignInTime() == null) {
                iterator.remove();
            }
        }

        // Reached when every record lacks a sign-in time; the section then looks the same as for
        // an empty month.
        if(signInList.size() == 0) {
            binding.ivArrows3.setVisibility(View.INVISIBLE);
            binding.tvCount3.setText("0 次");
            signInList = new ArrayList<>();
            if (signInAdapter != null) {
                signInAdapter.setNewInstance(signInList);
            }
            return;
        }

        // 有签到记录的，显示向下箭头图标
        binding.ivArrows3.setVisibility(View.VISIBLE);

        // The count is records with a sign-in time, not days: three records with one missing
        // sign-in time show "2 次".
        binding.tvCount3.setText(String.format(Locale.CHINA, "%d 次", signInList.size()));

        // Sign-in and sign-out lists share the type3 row layout and differ only in the last
        // constructor argument: 3 here, 4 for sign-out.
        signInAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3, signInList, 3);
        binding.recyclerView3.setAdapter(signInAdapter);

        // 条目点击后打开签到当天的详情
        signInAdapter.setOnItemClickListener(this::onSignInItemClick);
    }

    /**
     * 绑定第四个视图（签退列表）
     */
    public final void bindSignOutList(List<InspectionSignEntity> list) {
        // Same copy-then-filter flow as bindSignInList, keyed on the sign-out time instead.
        List<InspectionSignEntity> signOutList = new ArrayList<>(list);

        // 关闭列表，并将箭头设置为向下
        list4Expanded = false;
        binding.recyclerView4.setVisibility(View.GONE);
        binding.ivArrows4.setImageResource(R.mipmap.icon_teacher_down_dark);

        if(signOutList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");
            if (signOutAdapter != null) {
                signOutAdapter.setNewInstance(signOutList);
            }
            return;
        }

        // 去掉没有签退时间的记录
        Iterator<InspectionSignEntity> iterator = signOutList.iterator();
        while (iterator.hasNext()) {
            InspectionSignEntity item = iterator.next();
            if (item.getSignOutTime() == null) { // 使用 getter 方法判断
                iterator.remove();
            }
        }

        // Reached when no record in a non-empty month has a sign-out time, even if some have
        // sign-in times.
        if(signOutList.size() == 0) {
            binding.ivArrows4.setVisibility(View.INVISIBLE);
            binding.tvCount4.setText("0 次");
            if (signOutAdapter != null) {
                signOutAdapter.setNewInstance(signOutList);
            }
            return;
        }

        // 有签退记录的，显示向下箭头图标
        binding.ivArrows4.setVisibility(View.VISIBLE);

        binding.tvCount4.setText(String.format(Locale.CHINA, "%d 次", signOutList.size()));

        // Sign-out rows reuse the type3 layout with argument 4, and a click opens the day of the
        // sign-out time.
        signOutAdapter = new TourTeacherDaySignInRecordAdapter<>(R.layout.item_tour_teacher_day_sign_record_detail_type3, signOutList, 4);
        binding.recyclerView4.setAdapter(signOutAdapter);

        // 条目点击后打开签退当天的详情
        signOutAdapter.setOnItemClickListener(this::onSignOutItemClick);
    }
}
