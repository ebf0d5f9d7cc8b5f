// Stand-in for JPush's (cn.jpush.android) JPushMessageReceiver: the receiver of push messages;
// the stand-in push service sends none, so it ignores what it receives.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
