/*
 * Declares what a corner policy must provide: two draw hooks around child drawing, a layout hook
 * and a radius setter.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

import android.graphics.Canvas;

public interface IRoundViewPolicy {

    public void startDraw(Canvas canvas);

    public void finishDraw(Canvas canvas);

    public void updateBounds(int left, int top, int right, int bottom);

    /**
     * 设置圆角大小
     */
    void setRadius(float radius);
}
