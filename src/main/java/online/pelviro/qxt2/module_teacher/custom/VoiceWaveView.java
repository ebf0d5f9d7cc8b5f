/*
 * Draws a row of rounded vertical bars whose heights follow byte amplitude data, centred in the
 * view. onMeasure sets viewWidth, viewHeight, barCount and startOffset. setWaveData then turns
 * bytes into per-bar heights through toBarHeights, sized by that barCount, and asks for a redraw.
 * onDraw reads these shared fields to place each bar. Data set before the first measure gives an
 * empty array, because barCount is still 0.
 */
package online.pelviro.qxt2.module_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xuexiang.xutil.display.DensityUtils;

public class VoiceWaveView extends View {

    public Paint paint;

    // 视图宽度
    public int viewWidth;

    // 视图高度，咱们允许高度设为 wrap_content 以达到根据模式来调整视图大小的目的
    public int viewHeight;

    // 绘制的起始偏移位置
    public int startOffset;

    // 根据视图显示的宽度和线条宽度、间距计算出能显示的最大线条数
    public int barCount;

    // 线条的宽度
    public final int barWidth = DensityUtils.dip2px(getContext(), 3f);

    // 线条的间距
    public final int barSpacing = DensityUtils.dip2px(getContext(), 7f);

    // 波形振幅数据
    public int[] amplitudes;

    // 默认布局高度
    public final int defaultHeight = DensityUtils.dip2px(getContext(), 200f);

    // 绘制所用到的颜色
    public final int[] colors = new int[]{0xFFFF8D99, 0xFFFF7E6E, 0xFFFF7E6E, 0xFFFE5D6D, 0xFFFEAB6E, 0xFFFE8F6E};

    /**
     * Bound to the looper of the thread that builds the view, so tasks posted on it run on that
     * thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    // 定时重绘的任务（未被启动）
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.postDelayed(this, 200);
        }
    };

    public VoiceWaveView(Context context) {
        super(context);
        initPaint();
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {

        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setColor(Color.RED);
    }

    /**
     * 把振幅数据转化为可绘制的线条高度
     */
    public final int[] toBarHeights(byte[] waveData) {

        // 简单转换：取每个字节的绝对值
        int[] barHeights = new int[barCount];
        // The result always has barCount entries: bytes past barCount are dropped, and with fewer
        // bytes the tail stays 0. Values range from 0 to 128, e.g. byte -50 gives 50.
        for (int i = 0; i < Math.min(waveData.length, barCount); i++) {
            barHeights[i] = Math.abs(waveData[i]);
        }
        return barHeights;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 如果无振幅数据则不进行绘制
        if (amplitudes == null) return;

        // With viewHeight 200 and amplitude 50, the bar covers 0.5 of the height, from y 50 to 150
        // plus translationY; amplitudes above 100 draw taller than the view.
        int barX = startOffset;
        // barX advances by barWidth + barSpacing per bar, and the colour index wraps every six
        // bars.
        for (int i = 0; i < Math.min(barCount, amplitudes.length); i++, barX += barWidth + barSpacing) {

            // 超出视图宽度，则不绘制
            if (barX <= viewWidth) {

                // 计算出我们应该使用哪个颜色
                paint.setColor(colors[i % colors.length]);

                // 把字节数据转换为线条的高度，我这里把字节数据的满数值看为 100
                float barHeight = amplitudes[i] / 100f;

                // 绘制线条，注意 Y 要加上 translationY，因为我们要通过位移来实现动画
                canvas.drawRoundRect(
                        barX,
                        getTranslationY() + viewHeight / 2f - viewHeight * barHeight / 2,
                        barX + barWidth,
                        getTranslationY() + viewHeight / 2f + viewHeight * barHeight / 2,
                        barWidth / 2f,
                        barWidth / 2f,
                        paint
                );
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Example at density 1: width 300 gives barCount floor((300 + 7) / 10) = 30, because n
        // bars need n * 10 - 7 px, and startOffset (300 - 300 + 7) / 2 = 3.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // In other width modes viewWidth keeps its earlier value; before any exact measure that is
        // 0, which gives zero bars.
        if (widthSpecMode == MeasureSpec.EXACTLY) {

            // LayoutParams 里是精确的 dp 值
            viewWidth = widthSpecSize;
        }

        // An UNSPECIFIED height mode leaves viewHeight at its earlier value.
        if (heightSpecMode == MeasureSpec.EXACTLY) {

            // LayoutParams 里是 dp 值、match_parent
            viewHeight = heightSpecSize;

        } else if (heightSpecMode == MeasureSpec.AT_MOST) {

            // wrap_content
            viewHeight = defaultHeight;
        }

        // 最大可显示线条数
        barCount = (int) Math.floor(((double)  (viewWidth + barSpacing) / (barWidth + barSpacing)));

        // 得到起始绘制偏移位置
        startOffset = (viewWidth - barCount * (barWidth + barSpacing) + barSpacing) / 2;

        // 设置视图大小
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Uses barCount from the latest measure; invalidate() here must run on the UI thread.
     */
    public void setWaveData(byte[] waveData) {
        amplitudes = toBarHeights(waveData);
        invalidate();
    }

}
