/*
 * Feeds a banner carousel with BannersItem images. onCreateHolder makes each page an ImageView
 * from the banner_image layout, and onBindView loads the item's file URL into it through Glide.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.module_parent.entity.BannersItem;

public class ImageNetAdapter extends BannerAdapter<BannersItem, ImageNetAdapter.ImageHolder> {
    public Context context;

    public ImageNetAdapter(Context context, List<BannersItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, BannersItem data, int position, int size) {
        // Loads with the default banner as placeholder and caches both original and transformed
        // images on disk; any exception is caught and ignored so binding carries on.
        try {
            GlideLoadUtils.getInstance().loadImage(context,
                    data.getFileUrl(), holder.imageView, R.drawable.icon_default_banner, DiskCacheStrategy.ALL);
        } catch (Exception ignored) {

        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout's root view to be an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
