/*
 * Shows a bottom sheet where the user picks a date on a calendar view and a time on hour and
 * minute wheels, then passes the choice back as a formatted string. The year, month and day fields
 * start at today, move to initialDate when one is given, and are updated by each calendar
 * selection. The confirm button combines them with the wheel positions, while the now button
 * reports the current time instead. A toggle button swaps the date and time panels in place.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.widget.picker.widget.adapter.ArrayWheelAdapter;
import com.xuexiang.xutil.data.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.databinding.LayoutDialogDateAndTimePickerBottomSheetBinding;

public class DataTimePickerBottomSheetDialog extends BottomSheetDialog implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
    /**
     * True while the date panel is visible; onToggleTimeClick flips it along with the panels and
     * the button label.
     */
    public boolean showingDate = true;
    public final OnDateAndTimePickResult callback;
    public final LayoutDialogDateAndTimePickerBottomSheetBinding binding;
    /**
     * The year, month and day fields hold the selected date with a 1-based month, matching the
     * calendar view; onConfirmClick reads them.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Optional; when null, today stays selected and both wheels stay at 00:00.
     */
    public Calendar initialDate;

    public DataTimePickerBottomSheetDialog(@NonNull Context context, Calendar initialDate, OnDateAndTimePickResult callback) {
        super(context, R.style.Dialog);
        this.callback = callback;
        this.initialDate = initialDate;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_date_and_time_picker_bottom_sheet, null);
        binding = LayoutDialogDateAndTimePickerBottomSheetBinding.bind(contentView);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Dragging is disabled so the sheet cannot be pulled down; it still closes by back press
        // or outside touch.
        getBehavior().setDraggable(false);
        initViews();
        setupListeners();
    }

    private void onLocateClick(View view){
        binding.calendarView.scrollToCurrent();
    }
    private void onToggleTimeClick(View view){
        if (showingDate) {
            // INVISIBLE rather than GONE keeps the hidden panel's space in the layout.
            binding.llDateContainer.setVisibility(View.INVISIBLE);
            binding.llTimeContainer.setVisibility(View.VISIBLE);
            binding.rbChooseTime.setText("返回日期");
            showingDate = false;
        } else {
            binding.llDateContainer.setVisibility(View.VISIBLE);
            binding.llTimeContainer.setVisibility(View.INVISIBLE);
            binding.rbChooseTime.setText("选择时间");
            showingDate = true;
        }
    }
    private void onNowClick(View view){
        Date date = new Date(System.currentTimeMillis());
        // Ignores the calendar and the wheels and reports the current time, formatted with the
        // xutil DateUtils yyyyMMddHHmm pattern.
        callback.onDateTimePicked(DateUtils.date2String(date, DateUtils.yyyyMMddHHmm.get()));
        this.dismiss();
    }
    private void onConfirmClick(View view){
        // Wheel positions equal their values because item i shows i, so index 7 on the hour wheel
        // yields 07. The output has the form yyyy-MM-dd HH:mm with zero padding.
        String dateTime = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                year, month, day,
                binding.wheelHour.getCurrentItem(),
                binding.wheelMinute.getCurrentItem());
        callback.onDateTimePicked(dateTime);
        this.dismiss();
    }

    /**
     * 日期选择变化监听
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Only the selection fields and header texts change; the wheels keep their positions.
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();

        binding.tvLunar.setVisibility(View.VISIBLE);
        binding.tvYear.setVisibility(View.VISIBLE);
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日", month, day));
        binding.tvYear.setText(String.valueOf(year));
        binding.tvLunar.setText(calendar.getLunar());
    }

    /**
     * Required by the listener interfaces; paging months and out-of-range picks leave the
     * selection unchanged.
     */
    @Override
    public void onMonthChange(int year, int month) {

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    public void setupListeners() {
        binding.flCurrent.setOnClickListener(this::onLocateClick);
        binding.rbChooseTime.setOnClickListener(this::onToggleTimeClick);
        binding.rbNow.setOnClickListener(this::onNowClick);
        binding.rbConfirm.setOnClickListener(this::onConfirmClick);
    }

    public final void initViews() {
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%d月%d日",
                binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvLunar.setText("今日");
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        // 时分
        List<String> hoursData = new ArrayList<>();
        List<String> minutesData = new ArrayList<>();
        // 24 hour entries from 00 to 23 and 60 minute entries from 00 to 59, zero-padded to two
        // digits.
        for (int i = 0; i < 24; i++)
            hoursData.add(String.format(Locale.getDefault(), "%02d", i));
        for (int i = 0; i < 60; i++)
            minutesData.add(String.format(Locale.getDefault(), "%02d", i));
        ArrayWheelAdapter<String> hoursAdapter = new ArrayWheelAdapter<>(hoursData);
        ArrayWheelAdapter<String> minutesAdapter = new ArrayWheelAdapter<>(minutesData);
        binding.wheelHour.setAdapter(hoursAdapter);
        binding.wheelMinute.setAdapter(minutesAdapter);
        binding.wheelHour.setCurrentItem(0);
        binding.wheelMinute.setCurrentItem(0);

        if (initialDate != null) {
            year = initialDate.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives the calendar view's 1-based month;
            // for example, MONTH 0 becomes 1.
            month = initialDate.get(Calendar.MONTH) + 1;
            day = initialDate.get(Calendar.DAY_OF_MONTH);
            binding.calendarView.scrollToCalendar(year, month, day);
            int hour = initialDate.get(Calendar.HOUR_OF_DAY);
            int minute = initialDate.get(Calendar.MINUTE);
            // Hours 0 to 23 and minutes 0 to 59 map straight to wheel indexes, since the lists
            // hold those values in order.
            binding.wheelHour.setCurrentItem(hour);
            binding.wheelMinute.setCurrentItem(minute);
        }
    }

    public interface OnDateAndTimePickResult {
        void onDateTimePicked(String dateTime);
    }
}
