/*
 * Lists grade-and-class choices in a bottom sheet and highlights the one at selectedPosition.
 * convert compares each item's index with selectedPosition to choose the text colour and bold
 * weight. setSelectedPosition moves the mark and redraws every row, and getSelectedItem turns the
 * index back into an item.
 */
package online.pelviro.qxt2.module_class_teacher.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.entity.StudentClassItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectGradeAndClassBottomDialogAdapter extends BaseQuickAdapter<StudentClassItem, BaseViewHolder> {
    public int selectedPosition; // 当前选中的位置索引
    public SelectGradeAndClassBottomDialogAdapter(@Nullable List<StudentClassItem> data, int selectedPosition) {
        super(R.layout.item_select_bottom_sheet, data);
        this.selectedPosition = selectedPosition;
    }
    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, StudentClassItem item) {
        // The index is looked up from the item itself, so if the list holds two equal items, both
        // take the index of the first match.
        int position=getItemPosition(item);
        TextView tv_name=(TextView) viewHolder.findView(R.id.tv_name);
        if (tv_name==null){
            return;
        }
        //设置数据
        tv_name.setText(String.format("%s %s", item.getGradeName(), item.getClassName()));
        // 根据选中的位置设置样式
        if (position == selectedPosition) {
            tv_name.setTextColor(Color.parseColor("#FF7272"));
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_name.setTextColor(Color.parseColor("#666666"));
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
    public StudentClassItem getSelectedItem(){
        // NO_POSITION (-1) means nothing is picked and yields null; any other index goes straight
        // to getItem.
        if (selectedPosition!=RecyclerView.NO_POSITION){
            return getItem(selectedPosition);
        }
        return null;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }
    public void setSelectedPosition(int position){
        // An unchanged position skips the full redraw. Otherwise notifyDataSetChanged rebinds all
        // rows, so moving from 2 to 5 clears row 2's highlight and sets row 5's.
        if (selectedPosition == position) return;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
