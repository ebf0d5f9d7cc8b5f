// Stand-in for the TimePickerDialog library's (com.jzxiang.pickerview) Type: which wheels the
// dialog shows. Only the type the app uses.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
