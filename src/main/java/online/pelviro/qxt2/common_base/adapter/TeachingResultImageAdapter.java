/*
 * Shows a grid of images from a list of PhotoMedia, each wrapping a picker LocalMedia, optionally
 * followed by an add tile. addEnabled decides whether the add tile and the delete buttons appear.
 * editable only matters for network images, whose delete button it hides when false. Removing an
 * image takes it out of the list first. The removal is then reported to either the remote or the
 * local delete listener, depending on whether the removed path is a network path.
 */
package online.pelviro.qxt2.common_base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.entity.PhotoMedia;

/**
 * GridView 添加图片
 */
public class TeachingResultImageAdapter extends RecyclerView.Adapter<TeachingResultImageAdapter.ViewHolder> {

    /**
     * Once the list holds this many images, getItemCount drops the add tile.
     */
    public int maxCount = 9;
    /**
     * Controls both the trailing add tile and whether delete buttons are shown.
     */
    public final boolean addEnabled;
    public final LayoutInflater inflater;
    public final OnAddPicClickListener addPicClickListener;
    /**
     * When false, images with a network path show no delete button, even if addEnabled is true.
     */
    public final boolean editable;

    public TeachingResultImageAdapter(Context context, boolean addEnabled , boolean editable, OnAddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addEnabled = addEnabled;
        this.editable = editable;
        this.addPicClickListener = addPicClickListener;
    }

    public List<PhotoMedia> data = new ArrayList<>();

    public List<PhotoMedia> getData() {
        if (null == data) {
            return new ArrayList<>();
        } else {
            return data;
        }
    }

    @Override
    public int getItemCount() {
        // Examples: an empty list gives 1 (the add or "no image" tile). With 3 images, addEnabled
        // and maxCount 9, it gives 4. With 9 images, or with addEnabled false, it gives the list
        // size.
        if (data.size() == 0) {
            return data.size() + 1;
        } else {
            if (data.size() >= maxCount || !addEnabled) {
                return data.size();
            } else {
                return data.size() + 1;
            }
        }
    }

    /**
     * 选取的位置是否在添加了的位置
     */
    public final boolean isAddPosition(int position) {
        // An empty list always turns position 0 into the tile. Otherwise only position == size is
        // the tile, and only when addEnabled is true.
        int size = data.size();
        if (size == 0) {
            return true;
        } else {
            if (position == size) {
                return addEnabled;
            } else {
                return false;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }

    /**
     * 预览
     */
    private void onItemClicked(ViewHolder holder, View view) {
        // Bound only when itemClickListener was non-null at bind time; the index is read at click
        // time.
        int index = holder.getAdapterPosition();
        itemClickListener.onItemClick(view, index);
    }

    /**
     * 删除事件
     */
    private void removeItem(ViewHolder holder, LocalMedia media, View view) {
        // Removal happens before the listener call, and the listener receives the index the item
        // had. Paths the picker library recognises as network go to remoteDeleteListener. Local
        // paths, empty paths and a null media go to localDeleteListener.
        int index = holder.getAdapterPosition();
        if (index != RecyclerView.NO_POSITION && data.size() > index) {
            data.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, data.size());
            if (media != null && !TextUtils.isEmpty(media.getPath()) && PictureMimeType.isHasHttp(media.getPath())) {
                if (null != remoteDeleteListener) {
                    remoteDeleteListener.onDelete(media, index);
                }
            } else {
                if (null != localDeleteListener) {
                    localDeleteListener.onDelete(media, index);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Resets the delete button of a recycled holder before either branch runs.
        if (!addEnabled) {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }

        if (getItemViewType(position) == 1) {
            if (addEnabled) {
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.GONE);
                holder.tipText.setText("上传图片");
                // Passes this adapter so the caller can add the picked images to it.
                holder.addLayout.setOnClickListener((view) -> {
                    if (null != addPicClickListener) {
                        addPicClickListener.onAddPicClick(this);
                    }
                });
                holder.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.GONE);
                holder.tipText.setText("暂无图片");
                holder.deleteButton.setVisibility(View.INVISIBLE);
            }
        } else {
            PhotoMedia mediaContent = data.get(position);
            LocalMedia media = mediaContent.getLocalMedia();

            String path;
            if(mediaContent.getIsSupplement()){
                holder.substitutionText.setVisibility(View.VISIBLE);
            }else {
                holder.substitutionText.setVisibility(View.GONE);
            }

            holder.addLayout.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);

            // The handler is bound on every image row, but the button is only visible when
            // addEnabled is true. It can be hidden again below for network images.
            holder.deleteButton.setOnClickListener(v -> removeItem(holder, media, v));
            holder.deleteButton.setVisibility(addEnabled ? View.VISIBLE : View.INVISIBLE);

            // With a null media or an empty path, no image is loaded and no item click listener is
            // attached.
            if(media!=null && !TextUtils.isEmpty(media.getPath())){
                // Cropped only gives the crop path. Compressed, whether or not it was also
                // cropped, gives the compressed path. Anything else gives the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }

                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
                // Network images in a non-editable adapter lose their delete button, overriding
                // the addEnabled visibility set above.
                if (PictureMimeType.isHasHttp(path) && !editable) {
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                }
                if (null != itemClickListener) {
                    holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
                }
            }
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types; bind decides which parts are shown.
        View view = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<PhotoMedia> data) {
        // Does not notify; the caller must refresh after replacing the list.
        this.data = data;
    }

    public void setLocalDeleteListener(OnDeleteClickListener localDeleteListener) {
        this.localDeleteListener = localDeleteListener;
    }

    public OnDeleteClickListener localDeleteListener;
    /**
     * Has no setter and is assigned directly; removeItem calls it for network paths only.
     */
    public OnDeleteClickListener remoteDeleteListener;

    public interface OnDeleteClickListener {

        void onDelete(LocalMedia media, int position);
    }

    public interface OnAddPicClickListener {
        void onAddPicClick(TeachingResultImageAdapter adapter);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnItemClickListener itemClickListener;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView image;
        public ImageView deleteButton;
        public TextView tipText;
        public LinearLayout addLayout;
        public TextView substitutionText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            addLayout = itemView.findViewById(R.id.rl_add_pic);
            tipText = itemView.findViewById(R.id.tv_tip);
            substitutionText = itemView.findViewById(R.id.tv_substitution);
        }

    }
}
