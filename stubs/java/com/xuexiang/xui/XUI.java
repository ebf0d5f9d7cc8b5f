// Stand-in for XUI's XUI entry class (library not served by any registry): holds the
// application Context that XUI's toasts and utils use.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {

    private static Context sContext;

    private XUI() {
    }

    /**
     * Optional: the app may hand its Application over; otherwise the running Application is
     * looked up from the framework on first use.
     */
    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = ((Application) app).getApplicationContext();
                }
            } catch (Exception e) {
                throw new IllegalStateException("XUI: no application context", e);
            }
        }
        if (sContext == null) {
            throw new IllegalStateException("XUI: no application context");
        }
        return sContext;
    }
}
