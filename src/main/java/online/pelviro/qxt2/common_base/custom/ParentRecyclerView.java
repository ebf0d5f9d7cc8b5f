/*
 * A RecyclerView that stops claiming a drag once the finger has moved further sideways than up or
 * down, so a horizontally scrolling child list gets the gesture.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 外层 RecyclerView：条目内还有可滚动的子列表时，横向滑动交给子列表，纵向滑动由自己处理
 */
public class ParentRecyclerView extends RecyclerView {
    private float downX;
    private float downY;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            // The down point is the origin that every later move is measured from.
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move of 30px across and 10px down returns false and leaves the events to the
                // child; equal or steeper moves fall through to the normal vertical handling.
                if (Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
