/*
 * Posts the status notifications for an app update download: indeterminate or progress states
 * while it runs, a dismissible state, and a tap-to-install state for the downloaded package. Every
 * notify and cancel uses getConfiguration().getNotifyId(), so each call replaces whatever update
 * notification is showing. Only showOngoingNotification and showIndeterminateNotification create
 * the channel. On Android 8.0 and later, one of them must therefore run before
 * showProgressNotification or showInstallNotification.
 */
package online.pelviro.qxt2.appupdate.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import online.pelviro.qxt2.appupdate.config.UpdateConfiguration;
import online.pelviro.qxt2.appupdate.manager.DownloadManager;
import online.pelviro.qxt2.appupdate.service.DownloadService;

/**
 * Notification 工具类，可以快速构建一个 Notification.Builder
 */
public final class NotificationUtil {
	/**
	 * Registers the configured channel. If none is configured, it registers a default
	 * low-importance channel with lights and a badge. On Android 8.0 and later the channel's
	 * importance, not setDefaults, decides whether a sound plays.
	 */
	@RequiresApi
	public static void createChannel(NotificationManager manager) {
		NotificationChannel channel = getConfiguration().getNotificationChannel();
		if (channel == null) {
			// This id must stay equal to the fallback in getChannelId, or builders would post to a
			// channel that was never created.
			channel = new NotificationChannel("appUpdate", "应用升级", NotificationManager.IMPORTANCE_LOW);
			channel.enableLights(true);
			channel.setShowBadge(true);
		}
		manager.createNotificationChannel(channel);
	}

	public static NotificationCompat.Builder createBuilder(Context context, int smallIcon, String title, String text) {
		// Below Android 8.0 the channel id is ignored, so an empty string is passed and
		// getChannelId is reached only on 8.0 and later.
		String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getChannelId() : "";
		return new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(smallIcon)
				.setContentTitle(title)
				.setWhen(System.currentTimeMillis())
				.setContentText(text)
				.setAutoCancel(false)
				.setOngoing(true);
	}

	/**
	 * 清除通知
	 *
	 * @param context Context
	 */
	public static void cancelNotification(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses the same getConfiguration().getNotifyId() value as every notify in this class, so it clears
		// whichever update notification is showing.
		manager.cancel(getConfiguration().getNotifyId());
	}

	/**
	 * Falls back to "appUpdate" when no channel is configured or its id is null or empty. For
	 * example, a channel whose id is "" yields "appUpdate".
	 */
	@RequiresApi
	public static String getChannelId() {
		NotificationChannel channel = getConfiguration().getNotificationChannel();
		if (channel == null) {
			return "appUpdate";
		} else {
			String channelId = channel.getId();
			if (TextUtils.isEmpty(channelId)) {
				return "appUpdate";
			}
			return channelId;
		}
	}

	/**
	 * 通知权限可用测试
	 *
	 * @param context Context
	 * @return true 表示通知权限可用
	 */
	public static boolean notificationsEnabled(Context context) {
		NotificationManagerCompat manager = NotificationManagerCompat.from(context);
		return manager.areNotificationsEnabled();
	}

	/**
	 * Never returns null. Without a DownloadManager instance it builds a new default
	 * UpdateConfiguration on each call, so nothing set on one is seen by the next.
	 */
	@NonNull
	public static UpdateConfiguration getConfiguration() {
		if (DownloadManager.getInstance() == null) {
			return new UpdateConfiguration();
		}
		return DownloadManager.getInstance().getConfiguration();
	}

	/**
	 * 设置点击安装的通知栏状态
	 *
	 * @param context   Context
	 * @param smallIcon 小图标资源id
	 * @param title     标题
	 * @param text      文本
	 * @param authority FileProvider 的 authority
	 * @param file      要安装的文件
	 */
	public static void showInstallNotification(Context context, int smallIcon, String title, String text, String authority, File file) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(getConfiguration().getNotifyId());
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.setAction(Intent.ACTION_VIEW);
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.addCategory(Intent.CATEGORY_DEFAULT);
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(context, authority, file);
			installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(file);
		}
		installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
		// FLAG_CANCEL_CURRENT cancels a matching earlier pending intent before creating this one,
		// so the old one can no longer fire.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, installIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		NotificationCompat.Builder builder = createBuilder(context, smallIcon, title, text)
				.setContentIntent(pendingIntent);
		Notification notification = builder.build();
		// Set on the built notification so a tap dismisses it, overriding the setAutoCancel(false)
		// default from createBuilder.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		manager.notify(getConfiguration().getNotifyId(), notification);
	}

	/**
	 * 下载进行中的通知
	 *
	 * @param context   Context
	 * @param smallIcon 小图标资源id
	 * @param title     标题
	 * @param text      文本
	 */
	public static void showOngoingNotification(Context context, int smallIcon, String title, String text) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			//请注意执行顺序，保证创先创建通知通道
			createChannel(manager);
		}
		Intent intentCancel = new Intent(context, DownloadService.class);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intentCancel, PendingIntent.FLAG_UPDATE_CURRENT);
		// Overrides the builder defaults so this state can be swiped away and is dismissed on tap.
		NotificationCompat.Builder builder = createBuilder(context, smallIcon, title, text)
				.setAutoCancel(true)
				.setOngoing(false)
				.setContentIntent(pendingIntent)
				.setDefaults(Notification.DEFAULT_SOUND);
		manager.notify(getConfiguration().getNotifyId(), builder.build());
	}

	/**
	 * 不确定下载进度的通知
	 *
	 * @param context   Context
	 * @param smallIcon 小图标资源id
	 * @param title     标题
	 * @param text      文本
	 */
	public static void showIndeterminateNotification(Context context, int smallIcon, String title, String text) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			//请注意执行顺序，保证创先创建通知通道
			createChannel(manager);
		}
		NotificationCompat.Builder builder = createBuilder(context, smallIcon, title, text)
				.setDefaults(Notification.DEFAULT_SOUND);
		manager.notify(getConfiguration().getNotifyId(), builder.build());
	}

	/**
	 * 设置进度条的通知栏状态
	 *
	 * @param context   Context
	 * @param smallIcon 小图标资源id
	 * @param title     标题
	 * @param text      文本
	 * @param max       最大值，-1 表示不确定下载进度
	 * @param progress  进度
	 */
	public static void showProgressNotification(Context context, int smallIcon, String title, String text, int max, int progress) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// With max -1 the bar is indeterminate; otherwise it fills progress/max, e.g. max 100 and
		// progress 40 shows 40%. With no setDefaults here, frequent updates make no sound.
		NotificationCompat.Builder builder = createBuilder(context, smallIcon, title, text)
				.setProgress(max, progress, max == -1);
		manager.notify(getConfiguration().getNotifyId(), builder.build());
	}
}
