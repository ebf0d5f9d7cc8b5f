// Stand-in for JPush (cn.jpush.android, Jiguang push service): a plain no-op push service. No
// push server is contacted; the alias is only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private JPushInterface() {
    }

    /** Would start the push service; the stand-in has none to start. */
    public static void init(Context context) {
    }

    /** Would register the device under the alias; the stand-in logs it. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.d("JPushInterface", "setAlias(" + sequence + "): " + alias);
    }
}
