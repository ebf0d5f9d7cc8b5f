package online.pelviro.qxt2.common_base.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;

import java.util.Arrays;
import java.util.HashSet;

import cn.jpush.android.api.JPushInterface;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.StringConverter;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;

import org.litepal.LitePal;

/**
 * The app's Application: sets up XUI, LitePal, ARouter and Kalle for the whole process.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XUI.init(this);
        XUtil.init(this);
        LitePal.initialize(this);
        initRouter();
        Kalle.setConfig(KalleConfig.newBuilder().converter(new StringConverter(this)).build());
        // A saved login keeps its token on every request, as saveUserInfo sets it after a login.
        String token = AccountUtils.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            Kalle.getConfig().getHeaders().set("Blade-Auth", token);
        }
        // The push service starts only once the user has agreed to the privacy terms.
        if (!TextUtils.isEmpty(AccountUtils.getInstance().getUserLoginProtocol())) {
            initThirdPartySdks();
        }
    }

    /**
     * ARouter looks its index classes up by scanning the installed dex files on a first start and
     * keeps the names it found in its SharedPreferences cache for later starts. The names are put
     * in that cache here, so ARouter.init loads them from it: this app's routes, providers and
     * interceptors, and arouter-api's own services.
     */
    @SuppressWarnings("deprecation")
    private void initRouter() {
        String index = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                            index + "Root$$app", index + "Providers$$app", index + "Interceptors$$app",
                            index + "Root$$arouterapi", index + "Providers$$arouterapi")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    /**
     * Third-party services that may start only after the user agreed to the privacy terms.
     */
    public static void initThirdPartySdks() {
        JPushInterface.init(getInstance());
    }

    public ActivityManage getActivityManage() {
        return ActivityManage.getInstance();
    }

    /**
     * Writes a long string to the log in pieces, since one log line holds only about 4000
     * characters.
     */
    public void truncateLongString(String text) {
        for (int start = 0; text != null && start < text.length(); start += 3000) {
            LogUtils.d("BaseApplication", text.substring(start, Math.min(text.length(), start + 3000)));
        }
    }
}
