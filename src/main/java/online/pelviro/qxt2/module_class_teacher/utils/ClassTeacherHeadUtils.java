/*
 * Loads an avatar into an ImageView. It asks HttpClassTeacherUtils for the header photo of the
 * user id held by AccountUtils, decodes the Base64 text in the reply's data into bytes, and hands
 * them to Glide through GlideLoadUtils. A reusable callback class does the same decoding for
 * whatever request it is passed to, and falls back to a bundled male or female default picture
 * when the reply has no photo.
 */
package online.pelviro.qxt2.module_class_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.http.HttpClassTeacherUtils;

/**
 * Service: 班主任：头像工具类
 */
public class ClassTeacherHeadUtils {



    /**
     * 从服务器加载头像
     */
    public static void loadHeadPhoto(Context context, ImageView ivHeadImage){
        // The request runs through the callback, so ivHeadImage is touched only in onSuccess; a
        // failed request leaves it as it was.
        HttpClassTeacherUtils.getInstance()
                .getHeaderPhotoUrl(context, new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpEntity httpResponse, String respStr) {

                        // On success, data is treated as Base64 image text. A null or empty data
                        // value is skipped and the ImageView keeps what it showed before.
                        if (httpResponse.isSuccess() && !TextUtils.isEmpty(httpResponse.getData())){
                            //解析头像
                            byte[] bytes = Base64.decode(httpResponse.getData(), Base64.DEFAULT);
                            GlideLoadUtils.getInstance().loadImageBytes(context, bytes, ivHeadImage);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorReason) {

                    }
                });
    }

    /**
     * 头像请求回调：无头像时按性别显示默认头像
     */
    public static class HeadPhotoCallBack extends HttpCallBack {
        /**
         * context, imageView and gender must be assigned before the reply arrives, because
         * onSuccess reads them at that moment.
         */
        public Context context;
        public ImageView imageView;
        // 0 为男，其余为女
        public int gender;

        @Override
        public void onSuccess(HttpEntity httpResponse, String respStr) {
            // The fallback covers both a non-success reply and a success with empty data: gender 0
            // shows the male default, and any other value, for example 1 or -1, shows the female
            // default.
            if (httpResponse.isSuccess() && !TextUtils.isEmpty(httpResponse.getData())) {
                //解析头像
                byte[] bytes = Base64.decode(httpResponse.getData(), Base64.DEFAULT);
                GlideLoadUtils.getInstance().loadImageBytes(context, bytes, imageView);
            } else if (gender == 0) {
                GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_man_default, imageView);
            } else {
                GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_woman_default, imageView);
            }
        }

        /**
         * On failure nothing is loaded, so no default picture is shown in that case.
         */
        @Override
        public void onFailure(int code, String errorReason) {

        }
    }
}
