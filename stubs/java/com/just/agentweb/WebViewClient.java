// Stand-in for AgentWeb's (com.just.agentweb) WebViewClient: the library's base for page-loading
// callbacks; an android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
    public WebViewClient() {
    }
}
