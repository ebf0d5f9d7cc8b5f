/*
 * Wraps Glide so that each image load first checks whether the given context can still host a
 * request, then loads a URL or path, a drawable resource or a byte array into an ImageView. The
 * shared instance holds no state, so getInstance only provides one access point. Every load method
 * runs the same canLoad check and does nothing when it fails.
 */
package online.pelviro.qxt2.common_base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide 图片加载
 */
public class GlideLoadUtils {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile GlideLoadUtils instance;

    private GlideLoadUtils() {
    }

    public static GlideLoadUtils getInstance() {
        if (instance == null) {
            synchronized (GlideLoadUtils.class) {
                if (instance == null) {
                    instance = new GlideLoadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 页面已销毁时不再加载（Glide 对已销毁的 Activity 会抛异常）
     */
    private static boolean canLoad(Context context) {
        // A null context, or an Activity that is finishing or destroyed, skips the load silently;
        // any other context, such as the application context, always passes.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 网络地址或本地路径
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * 网络地址或本地路径，加载中与失败时显示 placeholder
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (canLoad(context)) {
            // The same resource is shown both while loading and when the load fails.
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * 同上，指定磁盘缓存策略
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholder, DiskCacheStrategy strategy) {
        if (canLoad(context)) {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).diskCacheStrategy(strategy).into(imageView);
        }
    }

    /**
     * 资源图片
     */
    public void loadImage(Context context, int resId, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(resId).into(imageView);
        }
    }

    /**
     * 图片字节（如 Base64 解码后的头像）
     */
    public void loadImageBytes(Context context, byte[] bytes, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(bytes).into(imageView);
        }
    }
}
