/*
 * Backs a RecyclerView grid of picked pictures that can end with one extra "add" cell. mediaList
 * holds the pictures. getItemCount, isAddPosition and getItemViewType together decide whether that
 * extra cell exists and where it is. onBindViewHolder draws either the add or empty tile, or a
 * picture loaded with Glide from its cut, compressed or original path. A delete click removes the
 * picture and tells the remote or local listener, depending on whether the path is http. The
 * setters change fields without notifying, so callers refresh the adapter themselves. restoreFrom
 * is the exception, since it refreshes on its own.
 */
package online.pelviro.qxt2.common_base.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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

/**
 * 可选":上传图片"的多张图片的适配器
 */
public class GridImageAddAndModifyAdapter extends RecyclerView.Adapter<GridImageAddAndModifyAdapter.ViewHolder> {
    /**
     * 图片数据
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Created once from the constructor's context and used for every cell in onCreateViewHolder.
     */
    public final LayoutInflater inflater;
    public boolean addEnabled;
    public boolean deleteEnabled;
    /**
     * 最多可选择图片个数
     */
    public int maxSelectNum = 9;
    public final OnAddPicClickListener onAddPicClickListener;
    public OnItemClickListener onItemClickListener;
    /**
     * Told about deleted pictures whose path is http. onLocalDeleteListener gets all others. Both
     * are public fields with no setter.
     */
    public OnDeleteClickListener onRemoteDeleteListener;
    public OnDeleteClickListener onLocalDeleteListener;

    /**
     * 构造函数
     *
     * @param addEnabled           是否可添加图片
     * @param deleteEnabled        是否可删除图片
     * @param onAddPicClickListener 添加图片点击事件
     */
    public GridImageAddAndModifyAdapter(Context context, boolean addEnabled, boolean deleteEnabled, OnAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addEnabled = addEnabled;
        this.deleteEnabled = deleteEnabled;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    /**
     * 判断是否是添加图片的位置
     */
    public final boolean isAddPosition(int position) {
        // An empty list makes position 0 the add cell even when adding is disabled, and the bind
        // code then shows "暂无图片". With 3 pictures and addEnabled true, position 3 is the add cell.
        int size = mediaList.size();
        if (size == 0) return true;
        return position == size && addEnabled;
    }

    /**
     * 获取数据集合
     */
    public List<LocalMedia> getData() {
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    @Override
    public int getItemCount() {
        // 未满且可添加时，多出一个添加图片的位置
        return (mediaList.size() != 0 && (mediaList.size() >= maxSelectNum || !addEnabled)) ?
                mediaList.size() :
                mediaList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add or empty tile and type 2 is a picture, both inflated from the same
        // layout.
        return isAddPosition(position) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // 添加图片
            if (addEnabled) {
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.GONE);
                holder.tipText.setText("上传图片");
                holder.addLayout.setOnClickListener(v -> {
                    if (onAddPicClickListener != null) {
                        onAddPicClickListener.onAddPicClick(this);
                    }
                });
                holder.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.GONE);
                holder.tipText.setText("暂无图片");
                holder.addLayout.setOnClickListener(null);
                holder.deleteButton.setVisibility(View.INVISIBLE);
            }
        } else {
            // 非添加图片
            LocalMedia media = mediaList.get(position);
            holder.addLayout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // The listener is set again on each bind. The position it removes is read at click
            // time, not taken from this bind.
            holder.deleteButton.setOnClickListener((v) -> onDeleteClick(holder, media, v));
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                String path;
                // Compressed pictures use the compressed path whether or not they were cut. Cut
                // but uncompressed pictures use the cut path. All others use the original path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
                // 删除按钮显示
                if (PictureMimeType.isHasHttp(path) && !deleteEnabled) {
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                } else if (PictureMimeType.isHasHttp(path) && deleteEnabled) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                // Attached only if a listener was registered before this cell was bound.
                if (onItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
                }
            }
        }
    }

    /**
     *  删除图片事件
     */
    private void onDeleteClick(ViewHolder holder, LocalMedia media, View v) {
        // Uses the holder's current adapter position, because earlier removals shift the index
        // that was valid at bind time.
        int removePosition = holder.getAdapterPosition();
        // A detached holder (NO_POSITION) or a position past the last picture removes nothing and
        // notifies no one.
        if (removePosition == RecyclerView.NO_POSITION ||
                mediaList.size() <= removePosition) {
            return;
        }
        mediaList.remove(removePosition);
        notifyItemRemoved(removePosition);
        // Rebinds the cells from the removed index on, so later pictures and the add cell update
        // their contents and listeners.
        notifyItemRangeChanged(removePosition, mediaList.size());
        // Null media, or media without an http path, goes to the local listener. The position
        // passed is the index the picture had before removal.
        if (media != null && !TextUtils.isEmpty(media.getPath()) && PictureMimeType.isHasHttp(media.getPath())) {
            if (onRemoteDeleteListener != null) {
                onRemoteDeleteListener.onDelete(media, removePosition);
            }
        } else {
            if (onLocalDeleteListener != null) {
                onLocalDeleteListener.onDelete(media, removePosition);
            }
        }
    }

    /**
     *  图片点击事件
     */
    private void onItemClick(ViewHolder holder, View v) {
        // This can be NO_POSITION, -1, if the holder was detached before the click was handled.
        int position = holder.getAdapterPosition();
        onItemClickListener.onItemClick(v, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_filter_image, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * 设置是否可添加或删除图片
     */
    public void setAddAndDeleteEnabled(boolean enabled) {
        // Changes only the flags. Cells already drawn keep their look until the adapter is
        // notified.
        this.addEnabled = enabled;
        this.deleteEnabled = enabled;
    }

    /**
     * 设置是否可添加图片
     */
    public void setAddEnabled(boolean enabled) {
        this.addEnabled = enabled;
    }

    /**
     * 设置图片集
     */
    public void setData(List<LocalMedia> list) {
        // Stores the caller's list itself, not a copy, and does not notify. A null list would make
        // getData return a fresh empty list each time.
        this.mediaList = list;
    }

    /**
     * Keeps the picked pictures in a screen's saved state, under "selectorList".
     */
    public void saveTo(Bundle outState) {
        // Copied into an ArrayList because putParcelableArrayList takes only that type.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(getData()));
    }

    /**
     * Shows again the pictures that a screen's saved state holds under "selectorList", if any.
     */
    public void restoreFrom(Bundle savedInstanceState) {
        List<LocalMedia> saved = savedInstanceState.getParcelableArrayList("selectorList");
        if (saved != null) {
            setData(saved);
            // Needed here because setData alone does not refresh the grid.
            notifyDataSetChanged();
        }
    }

    /**
     * 注册点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        // Only getItemCount reads this, to decide when the add cell disappears.
        this.maxSelectNum = maxSelectNum;
    }

    public interface OnAddPicClickListener {
        /** 添加图片事件 */
        void onAddPicClick(GridImageAddAndModifyAdapter adapter);
    }

    /**
     * Used by both delete listeners. position is the picture's index before it was removed.
     */
    public interface OnDeleteClickListener {
        /** 删除图片事件 */
        void onDelete(LocalMedia media, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView imageView;
        public ImageView deleteButton;
        public LinearLayout addLayout;
        public TextView tipText;

        /**
         * Looks up the four child views once per inflated item_filter_image so that binding does
         * not search again.
         */
        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            deleteButton = view.findViewById(R.id.iv_del);
            addLayout = view.findViewById(R.id.rl_add_pic);
            tipText = view.findViewById(R.id.tv_tip);
        }
    }
}
