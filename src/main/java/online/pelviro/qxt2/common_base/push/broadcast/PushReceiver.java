/*
 * Handles the broadcast action online.pelviro.qxt2.push.action. It reads the Header and Body
 * extras, shows them as a notification unless the user turned push off in SPUtils, and always
 * posts a MessageChangeEvent on EventBus. A tap on the notification opens an ARouter destination.
 * That is the splash screen when the app is not running; otherwise it is the login or message
 * screen, chosen by whether a user role id is stored.
 */
package online.pelviro.qxt2.common_base.push.broadcast;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.push.utils.NotificationUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.common_base.utils.SystemUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息接收器
 */

public class PushReceiver extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive, so showNotification works only after onReceive has run.
     */
    public Context context;

    public final void showNotification(String title, String content) {
        if (!SPUtils.getInstance().isNotificationPush()) {
            LogUtils.log("\u63a8\u9001\u6d88\u606f\u88ab\u7528\u6237\u5173\u95ed\uff0c\u4e0d\u8fdb\u884c\u63a8\u9001");
            return;
        }
        Intent intent;
        if (SystemUtils.isAppRunning(context, "online.pelviro.qxt2")) {
            String userRole = AccountUtils.getInstance().getUserRoleId();
            // A null or empty role id routes to /main/login, and any other value to
            // /main/my_message.
            String path = TextUtils.isEmpty(userRole) ? "/main/login" : "/main/my_message";
            Postcard buildData = ARouter.getInstance()
                    .build(path);
            // completion resolves the route so that getDestination returns the Activity class for
            // the Intent.
            LogisticsCenter.completion(buildData);
            Class<?> activityName = buildData.getDestination();
            intent = new Intent(context, activityName);
        } else {
            Postcard buildData = ARouter.getInstance()
                    .build("/main/splash");
            LogisticsCenter.completion(buildData);
            Class<?> activityName = buildData.getDestination();
            intent = new Intent(context, activityName);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for each target
        // activity rather than creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils builder = new NotificationUtils(context);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        // The id is the current milliseconds cut to 32 bits, so it may be negative. Notifications
        // get separate ids unless two arrive in the same millisecond.
        builder.showNotification((int) System.currentTimeMillis(), title, content, R.mipmap.ic_launcher_small);
    }

    @Override
    public void onReceive(Context mContext, Intent intent) {
        this.context = mContext;
        // A null intent and any other action are ignored.
        if (intent == null) return;
        if ("online.pelviro.qxt2.push.action".equals(intent.getAction())) {
            // A missing extra comes back as null and is passed on unchanged.
            String header = intent.getStringExtra("Header");
            String body = intent.getStringExtra("Body");
            showNotification(header, body);
            // Posted even when the notification itself was suppressed.
            EventBus.getDefault().post(new MessageChangeEvent());
        }
    }
}
