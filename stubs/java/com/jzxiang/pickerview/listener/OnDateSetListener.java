// Stand-in for the TimePickerDialog library's (com.jzxiang.pickerview) OnDateSetListener: receives
// the picked time when the dialog is confirmed.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
