/*
 * Fetches the teacher's head photo from the server as a Base64 string in the response data. It
 * decodes that string to bytes and loads them into an ImageView through the Glide helper. loadHead
 * leaves the view untouched unless a non-empty photo arrives. loadHeadWithDefault falls back to a
 * male or female default drawable when the response is unsuccessful or empty. Neither method
 * touches the view when the request fails.
 */
package online.pelviro.qxt2.module_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

public class TeacherHeadUtils {
    public static void loadHead(Context context, ImageView imageView) {
        HttpTeacherUtils.getInstance().getHeaderPhotoUrl(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String body) {
                //读取并且显示到页面
                if (httpEntity.isSuccess() && !TextUtils.isEmpty(httpEntity.getData())) {
                    byte[] bitmapArray;
                    // Base64.DEFAULT accepts standard Base64 with line breaks; malformed input
                    // throws IllegalArgumentException inside this callback.
                    bitmapArray = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                    GlideLoadUtils.getInstance().loadImageBytes(context, bitmapArray, imageView);
                }
            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    public static void loadHeadWithDefault(Context context, ImageView imageView, int sex) {
        HttpTeacherUtils.getInstance().getHeaderPhotoUrl(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String body) {
                //读取并且显示到页面
                if (httpEntity.isSuccess() && !TextUtils.isEmpty(httpEntity.getData())) {
                    byte[] bitmapArray;
                    bitmapArray = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                    GlideLoadUtils.getInstance().loadImageBytes(context, bitmapArray, imageView);

                } else {
                    // A sex of 0 picks the male default; every other value, including unexpected
                    // ones, picks the female default.
                    if (sex == 0) {
                        GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_man_default, imageView);
                    } else {
                        GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_woman_default, imageView);
                    }
                }
            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }
}
