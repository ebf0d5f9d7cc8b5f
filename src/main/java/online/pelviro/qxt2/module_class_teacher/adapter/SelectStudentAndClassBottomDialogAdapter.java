/*
 * Drives a bottom-sheet picker that runs either as a single choice over StudentItem rows or as a
 * multiple choice over OpenClassInfoItem rows, fixed by singleSelect at construction. Selection is
 * kept as indexes: selectedPosition in single mode and selectedPositions in multi mode. The
 * caller's selectedIds list seeds the selection: convert marks matching rows as they bind, and
 * toggleSelection first folds in all matching rows and then empties the list so the seeds stop
 * reapplying. Each toggle ends with notifyDataSetChanged, so every row is restyled.
 */
package online.pelviro.qxt2.module_class_teacher.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt2.module_class_teacher.entity.StudentItem;

import org.jetbrains.annotations.NotNull;

/**
 * @param <T> 通用泛型
 */
public class SelectStudentAndClassBottomDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    //单选
    public final boolean singleSelect;
    /**
     * -1 equals RecyclerView.NO_POSITION, the value used below to mean no choice.
     */
    public int selectedPosition = -1; // 单选模式下当前选中的位置索引
    //多选
    public final Set<Integer> selectedPositions = new HashSet<>();//多选模式下当前选中的位置索引
    //已选中的数据集合
    public final List<String> selectedIds;
    //构造方法
    public SelectStudentAndClassBottomDialogAdapter(boolean singleSelect, List<String> selectedIds) {
        super(R.layout.item_select_student_and_class_bottom_sheet);
        this.singleSelect = singleSelect;
        // The list is kept by reference, so clearing it in toggleSelection also empties the
        // caller's list.
        this.selectedIds = selectedIds;
    }
    // 获取多选模式下选中的数据列表
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        if (!singleSelect && selectedPositions.size() > 0) {
            // Items come back in HashSet iteration order, not in list order. Single mode always
            // yields an empty list.
            for (int position : selectedPositions) {
                selectedItems.add(getItem(position));
            }
        }
        return selectedItems;
    }

    // 获取单选模式下选中的数据项
    public T getSelectedItem() {
        // Multi mode always returns null here.
        if (singleSelect && selectedPosition != RecyclerView.NO_POSITION) {
            return getItem(selectedPosition);
        }
        return null;
    }

    public void toggleSelection(int position) {
        if (singleSelect) {
            // Tapping the selected row again clears the single choice.
            if (position == selectedPosition) {
                selectedPosition = RecyclerView.NO_POSITION;
            } else {
                selectedPosition = position;
            }
        } else {
            // Before the first toggle, every row whose id is in selectedIds is added, including
            // rows never bound, so seeded choices are kept when the set changes.
            if (selectedIds.size()>0){
                for (int i = 0; i < getData().size(); i++) {
                    if (selectedIds.contains(((OpenClassInfoItem) getData().get(i)).getId())) {
                        selectedPositions.add(i);
                    }
                }
            }
            if (selectedPositions.contains(position)) {
                // The int is boxed, so remove drops that value from the set, not an element at
                // that index.
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
        }
        if (selectedIds.size()>0){
            // Cleared after any toggle so that convert stops forcing seeded rows back into the
            // selection; otherwise deselecting a seeded row would be undone on the next bind.
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, T item) {
        int position=getItemPosition(item);
        TextView tv_name=(TextView) viewHolder.findView(R.id.tv_name);
        if (tv_name==null){
            return;
        }
        //根据单选或多选设置item样式
        if (singleSelect){
            StudentItem studentItem=(StudentItem) item;
            tv_name.setText(studentItem.getStudentName());
            // A seeded student overrides selectedPosition during binding. If several seeds match,
            // the last row bound wins.
            if (selectedIds.contains(studentItem.getStudentId())){
                selectedPosition=position;
            }
            if (position == selectedPosition) {
                tv_name.setTextColor(Color.parseColor("#FF7272"));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_name.setTextColor(Color.parseColor("#333333"));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }else {
            OpenClassInfoItem openClassInfoItem=(OpenClassInfoItem) item;
            tv_name.setText(openClassInfoItem.getActiveClassName());
            if (selectedIds.contains(openClassInfoItem.getId())){
                // Preset ids are added to the multi selection as their rows bind, so off-screen
                // rows join once they are shown or at the first toggle.
                selectedPositions.add(position);
            }
            if (selectedPositions.contains(position)) {
                tv_name.setTextColor(Color.parseColor("#FF7272"));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_name.setTextColor(Color.parseColor("#333333"));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
