/*
 * Loads the current user's head photo into an ImageView. The server's data field is decoded from
 * Base64 into image bytes and passed to GlideLoadUtils. loadHeadPhoto leaves the view untouched
 * when the request fails or returns no data. HeadPhotoCallBack falls back to a default picture
 * chosen by gender when no photo data comes back.
 */
package online.pelviro.qxt2.module_tour_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;

public class TourTeacherHeadUtils {
    public static void loadHeadPhoto(Context context, ImageView imageView) {
        // The anonymous callback captures context and imageView, so both are used when the
        // response arrives later.
        HttpTourTeacherUtils.getInstance().getHeaderPhoto(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String body) {
                // Decoding only runs when the request reports success and the data string is
                // non-empty; otherwise nothing is drawn.
                if(httpEntity.isSuccess() && !TextUtils.isEmpty(httpEntity.getData())){
                    byte[] headPhoto = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                    GlideLoadUtils.getInstance().loadImageBytes(context, headPhoto, imageView);
                }
            }

            // Failures are ignored, so the image view keeps whatever it showed before.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * A reusable callback whose public fields must be set before it is passed to a request,
     * because onSuccess reads them directly.
     */
    public static class HeadPhotoCallBack extends HttpCallBack {
        public Context context;
        public ImageView imageView;
        /**
         * A value of 0 selects the male default picture; any other value selects the female one.
         */
        public int gender;

        @Override
        public void onSuccess(HttpEntity httpEntity, String body) {
            // The else branch covers both a failed result and a successful one with empty data.
            if(httpEntity.isSuccess() && !TextUtils.isEmpty(httpEntity.getData())){
                byte[] headPhoto = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                GlideLoadUtils.getInstance().loadImageBytes(context, headPhoto, imageView);
            }
            else{
                // 无头像时按性别显示默认头像
                if(gender == 0){
                    GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_man_default, imageView);
                } else{
                    GlideLoadUtils.getInstance().loadImage(context, R.drawable.icon_head_portraits_woman_default, imageView);
                }
            }
        }

        /**
         * A transport failure shows no default picture, unlike an empty or unsuccessful response.
         */
        @Override
        public void onFailure(int code, String msg) {

        }
    }
}
