/*
 * Backs the feedback-history list of FeedbackItem rows. The base adapter gets layout id 0 and
 * convert binds nothing, so the only thing this adapter draws itself is its empty view. Attaching
 * the adapter to a RecyclerView calls showEmptyView, which installs the shared no-data layout that
 * the base adapter shows while the data list is empty.
 */
package online.pelviro.qxt2.module_main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.entity.FeedbackItem;

import org.jetbrains.annotations.NotNull;

/**
 * @description 意见反馈界面的 历史反馈记录列表adapter
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackItem, BaseViewHolder> {

    /**
     * Protected, so instances come only from this package or a subclass; passes layout id 0 to the
     * base adapter.
     */
    protected FeedbackAdapter() {
        super(0);
    }

    /**
     * Builds the shared no-data layout with a 165 by 148 image and the empty-list text, then
     * passes it to setEmptyView. Each call inflates a new view.
     */
    public void showEmptyView(){
        View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_empty_no_data, null,false);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty11);
        // Reuses the image's existing layout params so only width and height change; dip2px turns
        // the dp sizes into pixels for the current screen density.
        ViewGroup.LayoutParams lp = iv_empty.getLayoutParams();
        lp.width = DensityUtils.dip2px(165f);
        lp.height = DensityUtils.dip2px(148f);
        iv_empty.setLayoutParams(lp);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("你的列表空空如也");
        this.setEmptyView(emptyView);
    }
    /**
     * Calls the base attach first, then builds the empty view, so every attach to a RecyclerView
     * installs a newly inflated one.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackItem item) {

    }
}
