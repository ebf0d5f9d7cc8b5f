/*
 * Holds app-wide static string settings: an application id, a common package name and the current
 * program's secret key.
 */
package online.pelviro.qxt2.common_base.constants;

public class Constants {
    //appID
    public static String appId = "YOUR_WECHAT_APP_ID";
    //App公共包名
    public static  String publicAppName = "AppPublic";

    /**
     * 当前程序秘钥
     */
    public static String secretKey = "YOUR_SECRET_KEY";
}
