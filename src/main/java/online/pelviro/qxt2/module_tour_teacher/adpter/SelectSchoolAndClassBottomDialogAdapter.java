/*
 * Binds a bottom-sheet list in one of two modes fixed at construction. School mode shows
 * SchoolEntity names and keeps at most one selected position; class mode shows OpenClassInfoEntity
 * active class names and keeps any number of selected positions. Callers change the selection
 * through toggleSelection, setSelectedPosition or selectPositions, and each of these redraws the
 * whole list. convert then highlights a row by comparing its position with the active mode's
 * state. Results are read back with getSelectedItem in school mode or getSelectedItems in class
 * mode; in the other mode each returns null or an empty list.
 */
package online.pelviro.qxt2.module_tour_teacher.adpter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.SchoolEntity;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName: SelectSchoolAndClassBottomDialogAdapter
 * @Description: 选择班级和学校的底部弹窗
 */
public class SelectSchoolAndClassBottomDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Also fixes the item type: convert casts every item to SchoolEntity when true and to
     * OpenClassInfoEntity when false, so a list of the other type throws ClassCastException on
     * bind.
     */
    public final boolean schoolMode;

    // 单选模式下选中的项目位置
    public int selectedPosition = -1;
    // 存放选中的项目位置
    public final Set<Integer> selectedPositions = new HashSet<>();

    public SelectSchoolAndClassBottomDialogAdapter(boolean schoolMode) {
        super(R.layout.item_select_school_and_class_bottom_sheet);
        this.schoolMode = schoolMode;
    }


    /**
     * Maps each stored position back to its item. The set is a HashSet, so the result follows hash
     * order, not list order. The result is empty in school mode or when nothing is selected.
     */
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        if (!schoolMode) {
            if (selectedPositions.size() > 0) {
                for (Integer position : selectedPositions) {
                    selectedItems.add(getItem(position));
                }
            }
        }
        return selectedItems;
    }

    /**
     * Returns null in class mode, or when nothing is selected (-1).
     */
    public T getSelectedItem() {
        if (schoolMode) {
            if (selectedPosition != -1) {
                return getItem(selectedPosition);
            }
        }
        return null;
    }

    /**
     * Adds to the existing selection without clearing it first. In school mode the positions are
     * ignored, but the list is still redrawn.
     */
    public void selectPositions(Set<Integer> positions) {
        if (!schoolMode) {
            selectedPositions.addAll(positions);
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        if (schoolMode) {
            // 单选模式
            if (position == selectedPosition) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
        } else {
            // 多选模式
            if (selectedPositions.contains(position)) {
                // Set.remove takes an Object, so the int is boxed and the value is removed, not an
                // index.
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, T item) {
        // The row index is looked up from the item rather than taken from the holder, and is then
        // compared against the stored selection below.
        int pos = getItemPosition(item);
        TextView textView = baseViewHolder.findView(R.id.tv_name);
        if (textView == null) {
            return;
        }
        if (schoolMode) {
            SchoolEntity entity = (SchoolEntity) item;
            textView.setText(entity.getSchoolName());
            // 判断是否选中
            if (pos == selectedPosition) {
                textView.setTextColor(Color.parseColor("#FF7272"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            // 设置班级名
            OpenClassInfoEntity entity = (OpenClassInfoEntity) item;
            textView.setText(entity.getActiveClassName());
            // 判断是否选中
            if (selectedPositions.contains(pos)) {
                textView.setTextColor(Color.parseColor("#FF7272"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Unlike toggleSelection, this sets the position directly, so choosing the same position again
     * does not deselect it. Ignored in class mode.
     */
    public void setSelectedPosition(int position) {
        if (schoolMode) {
            this.selectedPosition = position;
        }
        notifyDataSetChanged();
    }
}
