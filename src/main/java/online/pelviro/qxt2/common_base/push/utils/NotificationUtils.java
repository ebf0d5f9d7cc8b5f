/*
 * Builds and posts notifications from a context wrapper. The constructor registers a
 * high-importance channel with id "default" on API 26 and later, and the public fields and chained
 * setters hold optional settings that the builders copy into each notification. showNotification
 * picks the platform builder on API 26+ and the compat builder below, ORs in any extra flags and
 * posts with the given id through a lazily fetched NotificationManager.
 */
package online.pelviro.qxt2.common_base.push.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

//在V26版本后，通知必须指定channel
public class NotificationUtils extends ContextWrapper {

    /**
     * Optional settings read at build time; null, zero and empty values mean "leave unset", so
     * when 0, defaults 0 and an empty ticker are skipped.
     */
    public boolean ongoing = false;
    public RemoteViews contentView = null;
    public PendingIntent contentIntent = null;
    public String ticker = "";
    /**
     * Only the API 26+ builder reads this; the compat builder sets its own priority.
     */
    public int priority = NotificationCompat.PRIORITY_DEFAULT;
    public boolean onlyAlertOnce = false;
    public long when = 0;
    public Uri sound = null;
    public int defaults = 0;
    /**
     * Only the API 26+ builder applies this pattern.
     */
    public long[] vibratePattern = null;
    /**
     * Each entry is ORed into the built notification's flags in showNotification.
     */
    public int[] flags;
    public NotificationManager notificationManager;
    /**
     * 获取NotificationManager
     */
    public final NotificationManager getNotificationManager() {
        // Fetched once and cached; later calls reuse the same manager.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 构造，并创建NotificationChannel
     */

    public NotificationUtils(Context base) {
        super(base);
        // NotificationChannel exists only from API 26, and notifications there must name a
        // channel, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
    }

    /**
     * 创建渠道
     * A. NotificationChannel的ID,任意字符创均可
     * B. NotificationChannel的名称,任意字符创均可
     * C. channel的重要级，分五级。这里用IMPORTANCE_HIGH
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final void createChannel() {
        // The id "default" is the one both builders name.
        NotificationChannel channel = new NotificationChannel("default", "消息通知", NotificationManager.IMPORTANCE_HIGH);
        channel.canBypassDnd();
        channel.enableLights(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setLightColor(Color.RED);
        channel.canShowBadge();
        channel.enableVibration(true);
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setBypassDnd(false);
        // Values are milliseconds: wait 100, vibrate 100, pause 200.
        channel.setVibrationPattern(new long[]{100, 100, 200});
        channel.shouldShowLights();
        // Android keeps an existing channel's importance, lights and vibration once created, so
        // changing them here does not affect devices that already have the channel.
        getNotificationManager().createNotificationChannel(channel);
    }


    @RequiresApi(api = Build.VERSION_CODES.O) //负责通知26以上
    public final Notification.Builder buildChannelNotification(String title, String content, @DrawableRes int resId) { //建造者


        // The chained setters return this same builder, so result and builder are one object and
        // the style set on builder applies to result.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), "default");
        Notification.Builder result = builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(resId)
                .setOngoing(ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);

        if (contentView != null) {
            result.setContent(contentView);
        }
        if (contentIntent != null) {
            result.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            result.setTicker(ticker);
        }
        // A non-zero when shows that timestamp; zero leaves the builder's default.
        if (when != 0) {
            result.setShowWhen(true);
            result.setWhen(when);
        }
        if (sound != null) {
            result.setSound(sound);
        }
        if (defaults != 0) {
            result.setDefaults(defaults);
        }
        if (vibratePattern != null) {
            result.setVibrate(vibratePattern);
        }
        // Big text style shows the full content and title when the notification is expanded.
        Notification.BigTextStyle s = new Notification.BigTextStyle();
        s.bigText(content).setBigContentTitle(title);
        builder.setStyle(s);

        return result;

    }

    public final androidx.core.app.NotificationCompat.Builder buildCompatNotification(String title, String content, @DrawableRes int resId) { //建造者

        NotificationCompat.Builder result;
        // On API 26+ the channel id is given with high priority; below it the channel-less
        // constructor is used with minimum priority; the priority field is not consulted here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = new NotificationCompat.Builder(getApplicationContext(), "default");
            result.setPriority(NotificationCompat.PRIORITY_HIGH);
        }else {
            result = new NotificationCompat.Builder(getApplicationContext());
            result.setPriority(NotificationCompat.PRIORITY_MIN);
        }

        result.setContentTitle(title);
        result.setContentText(content);
        result.setSmallIcon(resId);
        result.setOnlyAlertOnce(onlyAlertOnce);
        result.setOngoing(ongoing);

        if (contentView != null) {
            result.setContent(contentView);
        }
        if (contentIntent != null) {
            result.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            result.setTicker(ticker);
        }
        if (when != 0) {
            result.setShowWhen(true);
            result.setWhen(when);
        }
        if (sound != null) {
            result.setSound(sound);
        }
        if (defaults != 0) {
            result.setDefaults(defaults);
        }
        // Auto cancel removes the notification when the user taps it.
        result.setAutoCancel(true);
        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
        s.setBigContentTitle(title);
        s.bigText(content);
        result.setStyle(s);

        return result;

    }

    public void showNotification(int id, String title, String content, @DrawableRes int resId) { //标题、内容、小图标

        Notification notification;

        // On API 26 and later the platform builder is used, so the compat builder's API 26 branch
        // only runs when callers call it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = buildChannelNotification(title, content, resId).build();
        }else {
            notification = buildCompatNotification(title, content, resId).build();
        }

        // For example, flags {Notification.FLAG_NO_CLEAR, Notification.FLAG_INSISTENT} sets both
        // bits; null or empty adds none.
        if (flags != null && flags.length > 0) {
            for (int flag : flags) {
                notification.flags |= flag;
            }
        }
        // Posting again with the same id replaces the earlier notification.
        getNotificationManager().notify(id, notification);
    }

    /**
     * Only these three options have chaining setters; the rest are set through the public fields.
     */
    public NotificationUtils setContentIntent(PendingIntent pendingIntent) {
        this.contentIntent = pendingIntent;
        return this;
    }

    public NotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

}
