/*
 * A base screen that opens a web page as soon as the subclass sets its layout. setContentView
 * inflates the layout, then builds AgentWeb inside getAgentWebParent at full size, with the
 * default progress line and a chrome client that forwards page titles to onWebTitleReceived, and
 * loads getUrl. The abstract getters are therefore called from inside setContentView, so
 * getAgentWebParent must find its view in the layout just set. onPause and onResume pass the
 * screen's lifecycle on to the WebView.
 */
package online.pelviro.qxt2.common_base.base;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;

/**
 * A web page screen: once the subclass has set its layout, the page (getUrl) is opened in
 * getAgentWebParent under a progress line of the subclass's colour and height.
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {

    public AgentWeb agentWeb;

    public abstract String getUrl();

    public abstract ViewGroup getAgentWebParent();

    public abstract int getIndicatorColor();

    public abstract int getIndicatorHeight();

    public abstract void onWebTitleReceived(WebView view, String title);

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only the layout-resource overload builds AgentWeb. Setting the content any other way
        // leaves agentWeb null.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        onWebTitleReceived(view, title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    protected void onPause() {
        // agentWeb is null when the layout was not set through setContentView(int).
        if (agentWeb != null) {
            agentWeb.getWebView().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebView().onResume();
        }
        super.onResume();
    }
}
