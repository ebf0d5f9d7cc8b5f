/*
 * A vertical-list decoration that puts space pixels above each item except the first; with
 * includeEdge it also puts space above the first item and below the last.
 */
package online.pelviro.qxt2.common_base.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表条目之间留 space 像素；includeEdge 为 true 时第一条之上和最后一条之下也留
 */
public class SpacesItemDecoration1 extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public SpacesItemDecoration1(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // An item being removed or not yet bound has no adapter position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With three items and includeEdge false, the tops are 0, space, space and there are no
        // bottoms; with includeEdge true, the first top and the last bottom also get space.
        outRect.top = position == 0 ? (includeEdge ? space : 0) : space;
        outRect.bottom = includeEdge && position == count - 1 ? space : 0;
    }
}
