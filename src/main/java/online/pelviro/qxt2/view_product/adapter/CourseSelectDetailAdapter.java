/*
 * Shows DictEntity tags in a list and tracks a selection by position. convert highlights a tag
 * when its position matches selectedPosition, which is -1 for no selection. toggleSelection and
 * clearSelection update that index and redraw every row. In single-select mode the selection
 * starts at 0 and can move but never becomes empty. Otherwise a tap on the selected tag clears it.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.view_product.R;

public class CourseSelectDetailAdapter extends BaseListAdapter<DictEntity, CourseSelectDetailAdapter.ViewHolder> {


    public final List<Integer> selectedPositions = new ArrayList<>();
    public final List<DictEntity> items = new ArrayList<>();
    public int selectedPosition = -1;
    public boolean singleSelect = false;
    public boolean selectionByPosition = false;


    public CourseSelectDetailAdapter(Context context, List<DictEntity> items, boolean singleSelect) {
        super(context, items);

        // This is always set to true, so convert highlights by selectedPosition, not by
        // selectedPositions.
        selectionByPosition = true;
        this.singleSelect = singleSelect;
        if (singleSelect) {
            selectedPosition = 0;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_course_select_adpter_tag;
    }

    /**
     * This restores the starting state: position 0 when singleSelect is true, -1 otherwise.
     */
    public void clearSelection() {
        if (singleSelect) {
            selectedPosition = 0;
        } else {
            selectedPosition = -1;
        }
        selectedPositions.clear();
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, DictEntity item, int position) {
        holder.tvTag.setText(item.DictCode);

        if (selectionByPosition) {
            if (selectedPosition == position) {
                holder.tvTag.setSelected(true);
            } else {
                holder.tvTag.setSelected(false);
            }
        } else {
            holder.tvTag.setSelected(selectedPositions.contains(position));
        }
    }

    /**
     * -1 means nothing is selected and gives null. Any other value is read back from the adapter's
     * data.
     */
    public DictEntity getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        } else {
            return getItem(selectedPosition);
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void toggleSelection(int position) {
        if (singleSelect) {
            // In single-select mode a selected item cannot be deselected
            if (position != selectedPosition) {
                selectedPosition = position;
            }
        } else {
            // With singleSelect false, tapping position 2 twice selects it and then clears it.
            // Tapping another position moves the selection there, so at most one tag is
            // highlighted.
            if (position == selectedPosition) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
        }

        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView tvTag;

        public ViewHolder(View root) {
            tvTag = root.findViewById(R.id.tv_tag);
        }
    }


}
