// Stand-in for XUtil's XUtil entry class (library not served by any registry): holds the
// application Context that the static utils of this package work with.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {

    private static Context sContext;

    private XUtil() {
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
                throw new IllegalStateException("XUtil: no application context", e);
            }
        }
        if (sContext == null) {
            throw new IllegalStateException("XUtil: no application context");
        }
        return sContext;
    }
}
