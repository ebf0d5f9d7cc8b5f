/*
 * Opens the in-app web screens through xutil's ActivityUtils. One method starts AgentWebActivity
 * with a title and page address; the other starts AgentWebContentActivity with a title and a
 * content string.
 */
package online.pelviro.qxt2.common_base.utils;

import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt2.common_base.activity.AgentWebActivity;
import online.pelviro.qxt2.common_base.activity.AgentWebContentActivity;

public class WebViewUtils
{
    public static void startWebActivity(Context context, String title, String url) {
        Intent i = new Intent(context, AgentWebActivity.class);
        // The started activity receives these extras by name, so renaming one here changes what it
        // gets.
        i.putExtra("title", title);
        i.putExtra("url", url);
        ActivityUtils.startActivity(context, i);
    }

    public static void startContentActivity(Context context, String title, String content) {
        Intent i = new Intent(context, AgentWebContentActivity.class);
        i.putExtra("title", title);
        i.putExtra("content", content);
        ActivityUtils.startActivity(context, i);
    }
}
