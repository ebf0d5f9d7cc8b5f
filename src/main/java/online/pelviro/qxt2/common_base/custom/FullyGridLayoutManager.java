/*
 * Sizes a grid RecyclerView to its content instead of to the parent's bounds. onMeasure walks
 * every adapter position and calls measureItem, which writes one item's size into the shared
 * itemSize array. It adds one item extent per row or column along the scrolling axis. Any
 * dimension the parent gives as EXACTLY replaces the computed one.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * measureItem only measures positions below this state's item count; for other positions
     * itemSize keeps whatever the last successful measurement wrote.
     */
    public final RecyclerView.State layoutState = new RecyclerView.State();
    /**
     * Scratch output of measureItem: index 0 is width, index 1 is height, both including margins.
     */
    public int[] itemSize = new int[2];


    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverse) {
        super(context, spanCount, orientation, reverse);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = this.getItemCount();
        int span = this.getSpanCount();
        // measureItem fetches the view for position 0 whatever i is, so every pass yields that
        // item's size and the totals assume all items match it.
        for (int i = 0; i < count; ++i) {
            this.measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.itemSize);
            if (this.getOrientation() == HORIZONTAL) {
                // Only the first item of each group of span items adds to the total: with 7 items
                // and span 3, positions 0, 3 and 6 add, giving three item widths.
                if (i % span == 0) {
                    width += this.itemSize[0];
                }

                if (i == 0) {
                    height = this.itemSize[1];
                }
            } else {
                if (i % span == 0) {
                    height += this.itemSize[1];
                }

                if (i == 0) {
                    width = this.itemSize[0];
                }
            }
        }

        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        this.setMeasuredDimension(width, height);
    }

    /**
     * Builds child specs from the given specs, this manager's padding and the view's layout
     * params, then measures the view. It stores the measured size plus margins into dimensions and
     * returns the view to the recycler. Any exception is printed and leaves dimensions unchanged.
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        if (position < this.layoutState.getItemCount()) {
            try {
                View view = recycler.getViewForPosition(0);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), lp.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), lp.height);
                view.measure(childWidthSpec, childHeightSpec);
                dimensions[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                dimensions[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                recycler.recycleView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
