/*
 * Base WebView client that tracks whether the current page load failed and reports each finished
 * page to a subclass hook and an optional listener. Either shouldOverrideUrlLoading clears the
 * error flag, either error callback can set it, and onPageFinished passes the flag to onPageReady
 * before calling the listener's loadUrl. The older onReceivedError marks the page failed for any
 * error, while the API 23 variant does so only for main-frame requests.
 */
package com.app.feature.browser.web;

import com.strings.codec.StringDecoder;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWebViewClient extends WebViewClient {

    private WebViewListener listener;

    // non-zero once a load error was reported for the current page
    private int hasError;

    public BaseWebViewClient(WebViewListener listener) {
        this.listener = listener;
    }

    public final void setListener(WebViewListener listener) {
        this.listener = listener;
    }


    public final WebViewListener getListener() {
        return this.listener;
    }

    public final void setHasError(boolean hasError) {
        // Stored as 1 or 0; isHasError treats any non-zero value as true.
        this.hasError = hasError ? 1 : 0;
    }


    public final boolean isHasError() {
        return this.hasError != 0;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null view or url ends here, so neither onPageReady nor the listener sees the page.
        if (view == null) {
            return;
        }
        if (url == null) {
            return;
        }
        // The hook runs before the listener, and the flag is not cleared here, so it stays set
        // until a shouldOverrideUrlLoading call resets it.
        this.onPageReady(view, url, this.isHasError());
        WebViewListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.loadUrl(view, url);
        }
    }

    /**
     * Empty by default; hasError is true when an error callback fired since the last
     * shouldOverrideUrlLoading.
     */
    public void onPageReady(WebView view, String url, boolean hasError) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, 53));
        Intrinsics.checkNotNullParameter(failingUrl, TextDecoder.decode(new byte[]{}, 35));
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.setHasError(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.setHasError(false);
        if (view == null) {
            // Returning true tells the WebView the host handled the URL, so a null view or url
            // cancels that load.
            return true;
        } else if (url == null) {
            return true;
        }else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 245));
        Intrinsics.checkNotNullParameter(request, TextDecoder.decode(new byte[]{}, 89));
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(new byte[]{}, 180));
        // Failures of subframes and subresources such as images are ignored, so only main-frame
        // errors reach the legacy callback and set the flag.
        if (request.isForMainFrame()) {
            super.onReceivedError(view,
                    error.getErrorCode(),
                    error.getDescription().toString(),
                    request.getUrl().toString());
            this.setHasError(true);
        }
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.setHasError(false);
        return super.shouldOverrideUrlLoading(view, request);
    }
}
