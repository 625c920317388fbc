package com.app.feature.browser.web;

import android.content.Context;
import android.webkit.WebView;

import runtime.scope.TaskScope;

public interface WebViewListener {
    void attachWebView(Context context, TaskScope coroutineScope, WebView webView);

    void loadUrl(WebView webView, String url);
}
