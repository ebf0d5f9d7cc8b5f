/*
 * Supplies banner pages from a list of BannersItem, one image per page loaded from the item's file
 * URL. onCreateHolder inflates a single ImageView and ImageHolder keeps it, so onBindView only
 * hands the URL and the view to the shared Glide loader.
 */
package online.pelviro.qxt2.view_product.adapter;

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
    public ImageNetAdapter(Context context,List<BannersItem> datas) {
        super(datas);
        this.context = context;
    }
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // R here is the common_base resource class, so the layout and the default drawable come
        // from that module; the layout's root must be an ImageView for this cast and for the one
        // in ImageHolder.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }
    @Override
    public void onBindView(ImageHolder holder, BannersItem data, int position, int size) {
        try {
            // Passes the default banner drawable along and caches both source and transformed
            // images on disk (DiskCacheStrategy.ALL).
            GlideLoadUtils.getInstance().loadImage(context,data.getFileUrl(),holder.imageView,R.drawable.icon_default_banner, DiskCacheStrategy.ALL);
        } catch (Exception e) {}
    }
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
