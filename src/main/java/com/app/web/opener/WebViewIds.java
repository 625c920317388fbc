/*
 * Re-exports the generated view id R.id.webView as a constant.
 */
package com.app.web.opener;

import com.almighty.expert.R;

public final class WebViewIds {
    public static final int webView = R.id.webView;

    private WebViewIds() {
    }
}
