/*
 * Binds one answer entry per row: the checkbox reflects the entry's select flag and the text shows
 * its evaluation content. The editable rows of EvaluationDimensionParentAdapter create one of
 * these on each bind for their nested list. afterAttached is an empty hook run after the
 * superclass attach handling.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import online.pelviro.qxt2.common_base.entity.EvaluationEntryItemEntity;
import online.pelviro.qxt2.view_product.R;

import org.jetbrains.annotations.NotNull;

public class EvaluationEntryListAdapter extends BaseQuickAdapter<EvaluationEntryItemEntity, BaseViewHolder> {

    public EvaluationEntryListAdapter() {
        super(R.layout.item_evaluation_entry_list);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, EvaluationEntryItemEntity entry) {

        CheckBox cb_choose = holder.findView(R.id.cb_choose);
        // The checked state is set on every bind, so a recycled row shows this entry's flag rather
        // than the previous one's.
        cb_choose.setChecked(entry.isSelect());

        holder.setText(R.id.tv_entry,entry.getEvaluateContent());

    }
    /**
     * 绑定到 RecyclerView 后回调
     *
     */
    public void afterAttached() {
        // do nothing...
    }
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        afterAttached();
    }
}
