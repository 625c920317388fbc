/*
 * Contract for attaching a WebView with its context and coroutine scope, then loading URLs.
 */
package com.app.feature.browser.web;

import android.content.Context;
import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScope;

public interface WebViewListener {
    void attachWebView(Context context, CoroutineScope coroutineScope, WebView webView);

    void loadUrl(WebView webView, String url);
}
