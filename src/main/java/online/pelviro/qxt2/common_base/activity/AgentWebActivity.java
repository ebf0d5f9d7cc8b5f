/*
 * Hosts a web page whose address and first title come from the "url" and "title" intent extras,
 * with the web view itself built by the base class through getUrl, getAgentWebParent and the
 * indicator getters. onCreate stores the URL, inflates the layout that holds the container, and
 * wires the title bar's back and close buttons. Titles reported by the page replace the title-bar
 * text, back steps through web history before closing, and onDestroy clears the cache and destroys
 * agentWeb before the superclass tears down.
 */
package online.pelviro.qxt2.common_base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xui.utils.StatusBarUtils;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseAgentWebActivity;
import online.pelviro.qxt2.common_base.custom.MyTitleBar;

public class AgentWebActivity extends BaseAgentWebActivity {

    public String         url;
    public MyTitleBar     titleBar;

    @Override
    public void onWebTitleReceived(WebView view, String title) {
        // Null, empty and URL-contained titles are ignored, so a page whose title is just part of
        // its own address keeps the title taken from the intent.
        if (title != null && !view.getUrl().contains(title) && !TextUtils.isEmpty(title))
            titleBar.setTitle(title);
    }

    @Override
    public int getIndicatorColor() {
        return Color.parseColor("#ff0000");
    }

    @Override
    public int getIndicatorHeight() {
        return 3;
    }

    @Nullable
    @Override
    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarLightMode(AgentWebActivity.this);
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setContentView(R.layout.activity_agent_web);

        titleBar = findViewById(R.id.title_bar);
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setLeftCloseClickListener(this::onCloseClick);
    }

    @Override
    public void onDestroy() {
        // The web cache is cleared and agentWeb destroyed before super.onDestroy, while the
        // activity is still intact.
        agentWeb.clearWebCache();
        agentWeb.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // agentWeb gets the key first (for example Back going to the previous page); default
        // handling runs only when agentWeb is null or does not consume the key.
        return (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event) ;
    }

    private void onBackClick(View v) {
        // When agentWeb reports it could not go back, there is no history left and the activity
        // closes.
        if (!agentWeb.back())
            finish();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
