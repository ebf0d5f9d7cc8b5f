/*
 * Shows filter tags built from DictEntity items and tracks which of them are selected. It has two
 * modes: multi-select uses selectedPositions and toggleSelection, and single-select uses
 * singleSelectedPosition and selectPosition. useSingleSelection is set only by the three-argument
 * constructor and decides which state convert reads when marking a tag selected. Each change calls
 * notifyDataSetChanged so every tag redraws its selected state.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.module_parent.R;

/**
 * 搜索选课详细筛选的适配器
 */

public class CourseSelectDetailAdapter extends BaseListAdapter<DictEntity, CourseSelectDetailAdapter.ViewHolder> {
    /**
     * Positions in the order they were toggled on; getSelectedItems maps them to items in this
     * order.
     */
    public final List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Reused result list: getSelectedItems clears and refills it, so a caller holding it sees the
     * contents of the next call.
     */
    public final List<DictEntity> selectedItems = new ArrayList<>();
    /**
     * -1 means nothing is selected; in keep-one mode it starts at 0.
     */
    public int singleSelectedPosition = -1; // 单选位置记录
    public boolean singleChoice = false; // 单选时是否始终保留一个选中项
    public boolean useSingleSelection = false; // 标志位，用于控制是否使用单选逻辑

    public CourseSelectDetailAdapter(Context context, List<DictEntity> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_select_adpter_tag;
    }

    @Override
    public void convert(ViewHolder holder, DictEntity item, int position) {
        holder.tagText.setText(item.DictCode);
        if (useSingleSelection) {
            // Only one of the two selection states affects the display; the other is kept but not
            // read here.
            holder.tagText.setSelected(singleSelectedPosition == position);
        } else {
            holder.tagText.setSelected(selectedPositions.contains(position));
        }
    }

    /**
     * 返回单选模式下被选中的项。
     * @return 被选中的DictEntity项;如果没有被选中的项，则返回null。
     */
    public DictEntity getSelectedItem() {
        if (singleSelectedPosition != -1 ) {
            return getItem(singleSelectedPosition); // 直接返回单选的项
        } else {
            return null;
        }
    }

    /**
     * 返回被选中的DictEntity列表
     * @return 包含被选中的DictEntity项的列表
     */
    public List<DictEntity> getSelectedItems() {
        selectedItems.clear();
        for (int i = 0; i < selectedPositions.size(); i++) {
            selectedItems.add(getItem(selectedPositions.get(i)));
        }
        return selectedItems;
    }

    public static class ViewHolder {
        public TextView tagText;

        public ViewHolder(View view) {
            tagText = view.findViewById(R.id.tv_tag);
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * With singleChoice, tapping the selected tag keeps it, so one tag always stays selected.
     * Without it, tapping the selected tag clears the selection, e.g. tapping position 2 twice
     * goes 2 then -1.
     */
    public void selectPosition(int position) {
        if (singleChoice) { // 必须保留选中项时
            if (position != singleSelectedPosition) { // 如果点击非当前选中项
                singleSelectedPosition = position;
            }
        } else {
            if (position == singleSelectedPosition) { // 如果点击的是当前选中的单选项
                singleSelectedPosition = -1; // 取消选中
            } else {
                singleSelectedPosition = position; // 否则标记此位置为选中
            }
        }
        notifyDataSetChanged(); // 通知数据集已更改，用于刷新UI
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // 如果已选中，则取消选中
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            // 否则，添加到选中列表
            selectedPositions.add(position);
        }
        // 通知数据集已更改，用于刷新UI
        notifyDataSetChanged();
    }

    // 清除选择，恢复默认的单选位置
    public void clearSelection() {
        // Keep-one mode falls back to the first tag rather than to no selection.
        if (singleChoice)
            singleSelectedPosition = 0;
        else
            singleSelectedPosition = -1;
        selectedPositions.clear(); // 清除多选的位置列表
        selectedItems.clear(); // 清除已选中的项
        notifyDataSetChanged(); // 通知数据集更新，刷新UI
    }

    public CourseSelectDetailAdapter(Context context, List<DictEntity> dictEntityList, boolean singleChoice) {
        super(context, dictEntityList);
        // Only this constructor switches on single-select; the two-argument one leaves the adapter
        // in multi-select mode.
        this.useSingleSelection = true; // 启用单选逻辑
        this.singleChoice = singleChoice;
        if (singleChoice)
            this.singleSelectedPosition = 0;
    }
}
