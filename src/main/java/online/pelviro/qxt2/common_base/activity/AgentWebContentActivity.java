/*
 * Renders an HTML fragment passed in the "content" extra instead of loading a URL. initView reads
 * the title and content, sets up the title bar and configures the web view for JavaScript, zoom
 * without on-screen buttons and automatic image loading. onWindowReady then loads the stored
 * content, so it depends on initView having set the content field first. Every navigation request
 * is refused, so the fragment stays on screen and the back button simply finishes.
 */
package online.pelviro.qxt2.common_base.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.databinding.ActivityAgentContentWebBinding;
import online.pelviro.qxt2.common_base.net.NetUtils;

public class AgentWebContentActivity extends BaseViewBindingActivity<ActivityAgentContentWebBinding> {


    public AgentWebView webView;
    public String       content;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = binding.webView;
        String title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClick);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);  //设置支持js
        settings.setSupportZoom(true);  //设置支持缩放
        settings.setBuiltInZoomControls(true);//设置内置控制器可以点击缩放
        settings.setDisplayZoomControls(false);//设置内置控制器不显示放大缩小按钮
        settings.setLoadsImagesAutomatically(true);//设置自动加载图片
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels every navigation, so tapping a link inside the content
                // does nothing.
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_content_web;
    }

    @Override
    public void onWindowReady() {
        // Null or empty content loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(content)) {
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // The prepended style caps images at the view width, so a 2000px-wide image is scaled
            // down instead of forcing horizontal scrolling.
            String styledContent = "<style> img{max-width:100%;} </style>" + content;
            // Using the network base URL lets relative image and link paths inside the content
            // resolve against the server; the history URL is null.
            webView.loadDataWithBaseURL(NetUtils.getInstance().getBaseUrl(), styledContent, "text/html", "utf-8", null);
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
