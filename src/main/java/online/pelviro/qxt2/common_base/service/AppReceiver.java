package online.pelviro.qxt2.common_base.service;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Receives JPush messages and adds nothing to the base receiver.
 */
public class AppReceiver extends JPushMessageReceiver {
}
