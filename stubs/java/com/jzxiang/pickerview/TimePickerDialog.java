// Stand-in for the TimePickerDialog library's (com.jzxiang.pickerview) TimePickerDialog: a bottom
// dialog with a tool bar (cancel, title, confirm) and year / month / day wheels (NumberPickers) kept
// inside the builder's min..max range; confirm hands the picked day to the OnDateSetListener.
// Written from the app's callers.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private int themeColor = 0xFFE60012;
    private int toolBarTextColor = Color.WHITE;
    private long minMillseconds;
    private long maxMillseconds;
    private String title = "";
    private Type type = Type.YEAR_MONTH_DAY;
    private boolean cyclic = true;
    private OnDateSetListener callBack;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    /** Colors given without alpha (0xRRGGBB) are taken as opaque. */
    private static int opaque(int color) {
        return (color & 0xFF000000) == 0 ? color | 0xFF000000 : color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(requireContext());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(opaque(themeColor));
        TextView cancel = toolBarText("取消", density);
        TextView titleView = toolBarText(title, density);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = toolBarText("确定", density);
        toolbar.addView(cancel);
        toolbar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = picker(wheels, "年");
        monthPicker = picker(wheels, "月");
        dayPicker = picker(wheels, "日");
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        min.setTimeInMillis(minMillseconds != 0 ? minMillseconds : new java.util.GregorianCalendar(1900, 0, 1).getTimeInMillis());
        max.setTimeInMillis(maxMillseconds != 0 ? maxMillseconds : new java.util.GregorianCalendar(2100, 11, 31).getTimeInMillis());
        Calendar current = Calendar.getInstance();
        if (current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        } else if (current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setMaxValue(max.get(Calendar.YEAR));
        yearPicker.setValue(current.get(Calendar.YEAR));
        updateRanges();
        monthPicker.setValue(current.get(Calendar.MONTH) + 1);
        updateRanges();
        dayPicker.setValue(current.get(Calendar.DAY_OF_MONTH));
        yearPicker.setWrapSelectorWheel(cyclic);
        NumberPicker.OnValueChangeListener rangeUpdater = (picker, oldVal, newVal) -> updateRanges();
        yearPicker.setOnValueChangedListener(rangeUpdater);
        monthPicker.setOnValueChangedListener(rangeUpdater);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDateSet(this, getCurrentMillSeconds());
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView toolBarText(String text, float density) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextColor(opaque(toolBarTextColor));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private NumberPicker picker(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(value -> value + unit);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Keeps the month and day wheels inside the range and the month's length. */
    private void updateRanges() {
        int year = yearPicker.getValue();
        boolean minYear = year == min.get(Calendar.YEAR);
        boolean maxYear = year == max.get(Calendar.YEAR);
        monthPicker.setMinValue(minYear ? min.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(maxYear ? max.get(Calendar.MONTH) + 1 : 12);
        monthPicker.setWrapSelectorWheel(cyclic);
        int month = monthPicker.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(minYear && month == min.get(Calendar.MONTH) + 1 ? min.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxYear && month == max.get(Calendar.MONTH) + 1 ? max.get(Calendar.DAY_OF_MONTH) : days);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    /** The picked day at local midnight. */
    private long getCurrentMillSeconds() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return picked.getTimeInMillis();
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        /** Background color of the tool bar. */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            dialog.toolBarTextColor = color;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        /**
         * The type is stored but never read, so the stub always shows year, month and day wheels,
         * unlike the library, where the Type decides which wheels the dialog shows.
         */
        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
