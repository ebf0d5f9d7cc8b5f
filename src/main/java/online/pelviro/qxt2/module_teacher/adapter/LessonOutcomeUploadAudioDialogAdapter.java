/*
 * Lists audio files for a dialog. When the list is null or empty, it shows a single placeholder
 * row with its own layout. Real rows show the file name, creation time, a cyclic icon and a
 * supplement badge. Taps are reported through the picture library's OnItemClickListener with the
 * tapped view and its position.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.AudioMedia;
import online.pelviro.qxt2.module_teacher.R;

public class LessonOutcomeUploadAudioDialogAdapter extends RecyclerView.Adapter {

    /**
     * This field is public and mutable. Item count and view type read it on every call, so after
     * replacing it the adapter must be notified before rows reflect the change.
     */
    public List<AudioMedia> audioList;
    public final LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;
    public final int[] audioIcons={R.mipmap.icon_audio_file_type1,R.mipmap.icon_audio_file_type2, R.mipmap.icon_audio_file_type3};


    public LessonOutcomeUploadAudioDialogAdapter(Context context, List<AudioMedia> audioList) {
        this.inflater = LayoutInflater.from(context);
        this.audioList = audioList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // 如果 audioList 为空或者没有元素，返回一个空占位项
        return (audioList == null || audioList.size() == 0) ? 1 : audioList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // 根据 audioList 的元素数量来判断视图类型
        return (audioList == null || audioList.size() == 0) && position == 0 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Placeholder rows have nothing to bind, so only type 1 rows are filled.
        if (viewType == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final AudioMedia item = audioList.get(position);
            String fileName = item.getFileName();
            String fileTime = item.getCreateTime();

            viewHolder.getFileNameView().setText(fileName);
            viewHolder.getFileTimeView().setText(fileTime);

            AppCompatImageView iconView = viewHolder.getIconView();

            // The same three icons repeat by position; for example, position 5 uses 5 % 3 = 2, the
            // third icon.
            iconView.setImageResource(audioIcons[position%audioIcons.length]);

            if (item.getIsSupplement()) {
                viewHolder.getSubstitutionView().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getSubstitutionView().setVisibility(View.GONE);
            }


            // The listener is read at bind time. Rows bound before setOnItemClickListener get no
            // click handler until they are bound again.
            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view,position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = inflater.inflate(R.layout.item_lesson_outcome_upload_audio_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_lesson_outcome_upload_audio, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Caches the row's views so that binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileNameView;
        public final TextView fileTimeView;
        public final AppCompatImageView iconView;
        public final TextView substitutionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            fileNameView = itemView.findViewById(R.id.tv_file_name);
            fileTimeView = itemView.findViewById(R.id.tv_file_time);
            iconView = itemView.findViewById(R.id.iv_file_icon);
            substitutionView = itemView.findViewById(R.id.tv_substitution);
        }

        public TextView getFileNameView() {
            return fileNameView;
        }

        public TextView getFileTimeView() {
            return fileTimeView;
        }

        public AppCompatImageView getIconView() {
            return iconView;
        }

        public TextView getSubstitutionView() {
            return substitutionView;
        }

    }

    /**
     * The placeholder row holds no views to bind.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
