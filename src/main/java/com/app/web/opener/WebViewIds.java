package com.app.web.opener;

public final class WebViewIds {
    public static final int webView = R.id.webView;

    private WebViewIds() {
    }
}
