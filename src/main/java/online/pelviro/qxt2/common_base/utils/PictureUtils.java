/*
 * Image helpers. Two builders return preconfigured PictureSelector models for one photo from the
 * camera or the gallery, and previewImage routes to a viewer page by ARouter path. saveBitmap
 * writes a JPEG into pictures storage, taking a separate route before and from API 29.
 */
package online.pelviro.qxt2.common_base.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 选图、拍照、看大图与保存图片
 */
public final class PictureUtils {
    private PictureUtils() {
    }

    /**
     * 拍一张照片，调用方以 forResult(requestCode) 启动
     */
    public static PictureSelectionModel openCamera(Activity activity) {
        // Only the builder is returned, so nothing opens until the caller starts it and reads the
        // result in its own activity.
        return PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1);
    }

    /**
     * 从相册选一张图片，调用方以 forResult(requestCode) 启动
     */
    public static PictureSelectionModel openGallery(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isSingleDirectReturn(true)
                .isCamera(false);
    }

    /**
     * 看大图（网络地址或本地路径），由 /common/picture_show 显示
     */
    public static void previewImage(Activity activity, String url) {
        // The page behind this path must read the URL from the "imgUrl" extra.
        ARouter.getInstance().build("/common/picture_show")
                .withString("imgUrl", url)
                .navigation(activity);
    }

    /**
     * 把图片以 JPEG 存入系统相册（Pictures 目录），返回是否成功
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond share a name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            // From API 29 the image is inserted through MediaStore with a relative path under
            // Pictures, so no direct file path into shared storage is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // A null stream or a failed compress returns false; try-with-resources closes
                    // the stream either way.
                    return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                // Before API 29 the JPEG goes to the app-specific external Pictures folder, which
                // is created when missing. A null folder, as when external storage is unavailable,
                // returns false.
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                    return false;
                }
                File file = new File(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        return false;
                    }
                }
                // insertImage then adds a copy to the media store. Its result is not checked, so
                // true here means the file itself was written.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
                return true;
            }
        } catch (Exception e) {
            LogUtils.d("PictureUtils", "保存图片失败：" + e);
            return false;
        }
    }
}
