// Stand-in for XUtil's PermissionUtils (library not served by any registry): opens this app's
// page in the system settings so the user can grant permissions there.
package com.xuexiang.xutil.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.xuexiang.xutil.XUtil;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static void openAppSettings() {
        Context context = XUtil.getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
