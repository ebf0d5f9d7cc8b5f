/*
 * Shows the row of weekday labels above the calendar, inflated from a layout whose children are
 * TextViews. It relabels those children when the first day of the week changes and marks the child
 * that matches the selected date.
 */
package online.pelviro.qxt2.common_base.custom.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

import online.pelviro.qxt2.common_base.R;

public class CustomWeekBar extends WeekBar {

    /**
     * Starts at 0, so the first selection clears child 0 before marking the new child.
     */
    public int currentIndex; // 当前选中的索引

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF); // 设置窗口背景色(周栏)
    }

    /**
     * weekStart 1 uses the index as is. 2 shifts forward by one, with index 6 wrapping to 0. Any
     * other value shifts back by one, with index 0 wrapping to 6.
     */
    private String weekLabel(int index, int weekStart) {
        String[] weekDays = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        switch (weekStart) {
            case 1:
                return weekDays[index];
            case 2:
                return weekDays[index == 6 ? 0 : index + 1];
            default:
                return weekDays[index != 0 ? index - 1 : 6];
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean showMonth) {
        // The old child is cleared first, so only one label is marked at a time.
        getChildAt(currentIndex).setSelected(false);
        int selectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(selectedIndex).setSelected(true);
        currentIndex = selectedIndex;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(weekLabel(i, weekStart));
        }
    }
}
