/*
 * A ViewPager that can block swipe paging while pages can still be changed from code. While
 * scrollLocked is true, both touch handlers return false, so the pager neither intercepts nor
 * consumes touches and they stay with child views or parents. setCurrentItem switches pages
 * regardless of the lock.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts locked, so swiping stays off until setNoScroll(false) is called.
     */
    public boolean scrollLocked = true;

    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollLocked){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollLocked){
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean scrollLocked){
        this.scrollLocked = scrollLocked;
    }

    /**
     * This constructor leaves scrollLocked at its default of true, the same as the XML
     * constructor.
     */
    public NoScrollViewPager(Context context){
        super(context);
    }

}
