package online.pelviro.qxt2.module_tour_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;

public class TourTeacherHeadUtils {
    /**
     * Requests the current user's photo and shows it in imageView. The data field is taken as
     * Base64 image bytes; on failure or an unsuccessful result the view is left untouched.
     */
    public static void loadHeadPhoto(Context context, ImageView imageView) {
        HttpTourTeacherUtils.getInstance().getHeaderPhoto(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String s) {
                if(httpEntity.isSuccess() && !TextUtils.isEmpty(httpEntity.getData())){
                    byte[] headPhoto = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                    GlideLoadUtils.getInstance().loadImageBytes(context, headPhoto, imageView);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
