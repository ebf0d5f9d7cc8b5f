/*
 * Lists help entries: each MobileHelpItem row is inflated from item_instruction_manual and shows
 * only its title, set as the left-hand text of a MyTextView. When the adapter attaches to a
 * RecyclerView it builds and installs the shared no-data view, so an empty list shows an image and
 * the empty-list text instead of rows.
 */
package online.pelviro.qxt2.module_main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.entity.MobileHelpItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 使用说明列表的适配器
 *
 */
public class InstructionManualAdapter extends BaseQuickAdapter<MobileHelpItem, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows, and is handed straight to the base adapter
     * with the row layout.
     */
    public InstructionManualAdapter(@Nullable List<MobileHelpItem> data) {
        super(R.layout.item_instruction_manual, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MobileHelpItem item) {
        // The tv_name view is used as a MyTextView and only its left string is set; the rest of
        // the row stays as the layout inflated it.
        MyTextView ui_name = helper.getView(R.id.tv_name);
        ui_name.setLeftString(item.getHelpTitle());
    }
    /**
     * Inflates a new no-data layout on each call, sizes the image to 165 by 148 dp through dip2px
     * and sets the empty-list text before passing it to setEmptyView.
     */
    public void showEmptyView(){
        View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_empty_no_data, null,false);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty11);
        ViewGroup.LayoutParams lp = iv_empty.getLayoutParams();
        lp.width = DensityUtils.dip2px(165f);
        lp.height = DensityUtils.dip2px(148f);
        iv_empty.setLayoutParams(lp);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("你的列表空空如也");
        this.setEmptyView(emptyView);
    }
    /**
     * Runs the base attach first, then installs a freshly inflated empty view on every attach.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }

}
