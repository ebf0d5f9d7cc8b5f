// Stand-in for Android-PickerView's (com.bigkoo.pickerview) TimePickerView: year / month / day /
// hour / minute / second wheels kept inside the range date, reporting every move to the
// OnTimeSelectChangeListener. The wheels come from the builder's layout (WheelViews with the ids
// year, month, day, hour, min, second, else the layout's WheelViews in that order), or are built
// here with a cancel / confirm bar whose confirm calls the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Unlike the library's TimePickerView, this stub has no public returnData. With a custom layout,
 * nothing here calls the OnTimeSelectListener, so a confirm button in that layout cannot report
 * the time through the picker as it can with the library.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    /** year, month (1-based), day, hour, minute, second */
    private final int[] values = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        this.options = options;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : new java.util.GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : new java.util.GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // A date outside the range opens on the start date.
        if (date.before(start) || date.after(end)) {
            date = (Calendar) start.clone();
        }
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);

        if (options.layoutRes != 0) {
            LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
            View custom = contentContainer.getChildAt(0);
            findWheels(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            buildDefaultLayout();
        }
        setUpWheels();
    }

    private void findWheels(View custom) {
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id != 0 ? custom.findViewById(id) : null;
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
            }
        }
        List<WheelView> inOrder = new ArrayList<>();
        collectWheels(custom, inOrder);
        for (int i = 0, next = 0; i < 6 && next < inOrder.size(); i++) {
            if (wheels[i] == null) {
                while (next < inOrder.size() && isAssigned(inOrder.get(next))) {
                    next++;
                }
                if (next < inOrder.size()) {
                    wheels[i] = inOrder.get(next++);
                }
            }
        }
    }

    private boolean isAssigned(WheelView wheel) {
        for (WheelView w : wheels) {
            if (w == wheel) {
                return true;
            }
        }
        return false;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private void buildDefaultLayout() {
        Context c = context;
        float density = c.getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", density);
        TextView submit = barButton("确定", density);
        bar.addView(cancel);
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout row = new LinearLayout(c);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(c);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(column);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(currentDate().getTime(), v);
            }
            dismiss();
        });
    }

    private TextView barButton(String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF057DFF);
        int padding = (int) (16 * density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private void setUpWheels() {
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : null);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelMoved(field, index));
        }
        refresh();
    }

    /** Smallest and largest value of a field, given the fields before it. */
    private int[] bounds(int field) {
        boolean atStart = true;
        boolean atEnd = true;
        int[] startFields = fields(start);
        int[] endFields = fields(end);
        for (int i = 0; i < field; i++) {
            atStart &= values[i] == startFields[i];
            atEnd &= values[i] == endFields[i];
        }
        int low;
        int high;
        switch (field) {
            case 0:
                return new int[]{startFields[0], endFields[0]};
            case 1:
                low = 1;
                high = 12;
                break;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                low = 1;
                high = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                low = 0;
                high = 23;
                break;
            default:
                low = 0;
                high = 59;
                break;
        }
        return new int[]{atStart ? Math.max(low, startFields[field]) : low, atEnd ? Math.min(high, endFields[field]) : high};
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Clamps each field into its bounds and refills the wheels. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int[] b = bounds(i);
            values[i] = Math.max(b[0], Math.min(values[i], b[1]));
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = b[0]; v <= b[1]; v++) {
                    items.add(i == 0 ? String.valueOf(v) : (v < 10 ? "0" : "") + v);
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(values[i] - b[0]);
            }
        }
    }

    private void onWheelMoved(int field, int index) {
        values[field] = bounds(field)[0] + index;
        refresh();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(currentDate().getTime());
        }
    }

    private Calendar currentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c;
    }
}
