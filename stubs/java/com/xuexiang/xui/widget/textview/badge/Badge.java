// Stand-in for XUI's Badge interface (library not served by any registry): the chainable badge
// settings the app calls.
package com.xuexiang.xui.widget.textview.badge;

public interface Badge {

    Badge setBadgeTextColor(int color);

    /** 0 hides the badge; more than 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);
}
