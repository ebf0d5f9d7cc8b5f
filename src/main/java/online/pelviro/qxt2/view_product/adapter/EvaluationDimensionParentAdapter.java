/*
 * Shows one evaluation dimension per row: a title, a star rating and, when the entity can be
 * modified, a tap-to-open list of answer entries whose chosen content is written back into the
 * dimension entity. convert picks an editable or a read-only row from isCanModify. In the editable
 * row the rating listener and the entry-list click listener both write into the bound entity, so
 * the data list ends up holding the user's answers. toggleExpand shows or hides the nested list
 * and, for the last row, scrolls the host list so the opened entries stay in view.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import online.pelviro.qxt2.common_base.entity.EvaluationEntryItemEntity;
import online.pelviro.qxt2.view_product.R;

import org.jetbrains.annotations.NotNull;

public  class EvaluationDimensionParentAdapter extends BaseQuickAdapter<EvaluationEntryItemEntity, BaseViewHolder> {
    /**
     * Used to build the layout manager of each nested entry list.
     */
    public Context context;
    /**
     * Expected to be the list that shows this adapter: toggleExpand compares its adapter's item
     * count with this adapter's binding position, and scrolls it.
     */
    public RecyclerView recyclerView;
    public EvaluationDimensionParentAdapter(Context context,RecyclerView recyclerView) {
        super(R.layout.item_evaluation_dimension_parent);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * 绑定到 RecyclerView 后回调
     */
    public void afterAttached() {
        // do nothing...
    }

    /**
     * Hides the nested list when it is visible and shows it otherwise; the arrow marks the state,
     * up for closed and down for open, the same convention the entry click handler uses.
     */
    private void toggleExpand(RecyclerView recyclerView, ImageView imageView, BaseViewHolder holder, View v) {
        // 折叠
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_arrow_up);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // Only the last row scrolls, because its opened entries would extend past the end of
            // the list; e.g. with 5 rows, binding position 4 triggers it.
            if (holder.getBindingAdapterPosition() == EvaluationDimensionParentAdapter.this.recyclerView.getAdapter().getItemCount() - 1){
                EvaluationDimensionParentAdapter.this.recyclerView.scrollToPosition(EvaluationDimensionParentAdapter.this.recyclerView.getAdapter().getItemCount()-1); //快速滚动到
                EvaluationDimensionParentAdapter.this.recyclerView.smoothScrollToPosition(EvaluationDimensionParentAdapter.this.recyclerView.getAdapter().getItemCount()-1); //平滑滚动到
                // The scroll is repeated after post, once the visibility change has been laid out,
                // so it reaches the bottom of the expanded row; the first pair still sees the old
                // height.
                EvaluationDimensionParentAdapter.this.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        EvaluationDimensionParentAdapter.this.recyclerView.scrollToPosition(EvaluationDimensionParentAdapter.this.recyclerView.getAdapter().getItemCount()-1); //快速滚动到
                        EvaluationDimensionParentAdapter.this.recyclerView.smoothScrollToPosition(EvaluationDimensionParentAdapter.this.recyclerView.getAdapter().getItemCount()-1); //平滑滚动到
                    }
                });
            }

            imageView.setImageResource(R.drawable.ic_arrow_down);
        }
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, EvaluationEntryItemEntity dimensionEntry) {

        // The dictionary value is the title for editable rows; the read-only branch below replaces
        // it with the dimension name.
        holder.setText(R.id.tv_title,dimensionEntry.getDictValue());

        RecyclerView rv_entry_recyclerView = holder.getView(R.id.entry_recycler_view);
        LinearLayout llSpinner = holder.getView(R.id.ll_spinner);
        TextView spinner = holder.getView(R.id.spinner);
        ImageView sprinner_image = holder.getView(R.id.sprinner_image);
        ScaleRatingBar rating_bar = holder.getView(R.id.rating_bar);
        if (dimensionEntry.isCanModify()){

            // The listener is attached before setRating, so any change callback from that call
            // writes to this row's entity rather than one bound earlier to this recycled view. The
            // cast truncates, e.g. a rating of 3.5 is stored as 3.
            rating_bar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(RatingBar ratingBar, float rating) {
                    dimensionEntry.setEvaluateScore((int) rating);
                }
            });
            rating_bar.setRating(dimensionEntry.getEvaluateScore());
            spinner.setText(dimensionEntry.getEvaluateContent());
            // The click listener is replaced on every bind so it captures this row's views and
            // holder.
            llSpinner.setOnClickListener( (v)->{toggleExpand(rv_entry_recyclerView,sprinner_image,holder,v);});
            // Without an entry list the row still shows the current content, and the toggle opens
            // a nested list that has no adapter set here.
            if (null != dimensionEntry.getListEntry()) {

                // A new child adapter is built on each bind and fed the dimension's own entry
                // list, so click positions index that same list.
                final EvaluationEntryListAdapter[] mAdapter = { new EvaluationEntryListAdapter() };
                mAdapter[0].setNewInstance(dimensionEntry.getListEntry());
                rv_entry_recyclerView.setAdapter(mAdapter[0]);
                rv_entry_recyclerView.setLayoutManager(new LinearLayoutManager(context));
                mAdapter[0].notifyDataSetChanged();
                mAdapter[0].setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        // The chosen content goes to the label and into the dimension entity, and
                        // the list closes with the arrow reset to up, the same end state as the
                        // closing branch of toggleExpand.
                        EvaluationEntryItemEntity chosenEntry= dimensionEntry.getListEntry().get(position);
                        spinner.setText(chosenEntry.getEvaluateContent());
                        rv_entry_recyclerView.setVisibility(View.GONE);
                        dimensionEntry.setEvaluateContent(chosenEntry.getEvaluateContent());
                        sprinner_image.setImageResource(R.drawable.ic_arrow_up);
                    }
                });

            }
        }else {
            // Read-only rows: the rating bar only displays the score, the selector is removed, and
            // the text label is shown only when the content is non-empty.
            holder.setText(R.id.tv_title,dimensionEntry.getEvaluateDimensionName());
            rating_bar.setRating(dimensionEntry.getEvaluateScore());
            rating_bar.setIsIndicator(true);
            llSpinner.setVisibility(View.GONE);

            TextView evaluate1 = holder.getView(R.id.tv_label_evaluate1);
            if (!TextUtils.isEmpty(dimensionEntry.getEvaluateContent())) {
                evaluate1.setText(dimensionEntry.getEvaluateContent());
                evaluate1.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        afterAttached();
    }
}
