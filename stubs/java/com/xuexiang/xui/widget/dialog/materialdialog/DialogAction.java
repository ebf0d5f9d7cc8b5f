// Stand-in for XUI's MaterialDialog DialogAction (library not served by any registry): which
// dialog button was pressed.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
