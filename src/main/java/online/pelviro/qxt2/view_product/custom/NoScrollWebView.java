/*
 * A WebView subclass that measures to its whole content height instead of the space it is given,
 * so an enclosing scroll container shows all of the page.
 */
package online.pelviro.qxt2.view_product.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.just.agentweb.AgentWebView;

public class NoScrollWebView extends AgentWebView {

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context) {
        super(context);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //复写Webview的测量方法。传递一个最大参数给测量方法，让它不自动测量自身高度，使自身高度能完全展示。
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec stores the size in its low 30 bits, so Integer.MAX_VALUE >> 2 (536870911)
        // still fits. With AT_MOST this bound lets the view report its full content height.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
