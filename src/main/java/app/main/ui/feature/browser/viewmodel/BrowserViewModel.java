/*
 * Holds the observable state of an in-app web page view and wires a WebView to feed it. Callers
 * pass their WebView to configureSettings and configureClients, then to loadUrl. The attached
 * clients then push the page title, a loading flag, the progress value and an error flag into four
 * Deferred holders that the getters expose, and they record in currentUrl the last URL the view
 * kept for itself. URLs the view does not keep, and downloads, go to other activities through
 * Intents started from the application context, while showAd and setTextZoom act only on views the
 * caller supplies.
 */
package app.main.ui.feature.browser.viewmodel;

import app.ui.screen.base.CoroutineLauncher;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.HostFactory;
import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.strings.codec.StringDecoder;

import runtime.text.NumberParser;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import state.live.Deferred;

public final class BrowserViewModel extends CoroutineLauncher {

    public static final BrowserViewModel.Companion Companion = new BrowserViewModel.Companion(null);

    /**
     * Written only in onPageFinished, and only when that callback's view is non-null, with
     * whatever title the WebView reports at that moment.
     */
    private final Deferred<String> titleState = new Deferred<>();

    /**
     * Set to true in onPageStarted and back to false in onPageFinished, so it brackets each page
     * load.
     */
    private final Deferred<Boolean> loadingState = new Deferred<>();

    /**
     * Receives each newProgress from the chrome client unchanged, so it follows WebView's own 0 to
     * 100 scale.
     */
    private final Deferred<Integer> progressState = new Deferred<>();

    /**
     * Written true by onPageStarted and false by onReceivedError for main-frame requests; nothing
     * else writes it.
     */
    private final Deferred<Boolean> errorState = new Deferred<>();

    public static final String LOG_TAG =
            app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 222);


    /**
     * Stays null until shouldOverrideUrlLoading keeps a URL in the view or a caller uses
     * setCurrentUrl; loadUrl does not touch it.
     */
    private String currentUrl;

    public BrowserViewModel() {
    }

    /**
     * Serves as the WebView download listener. Only url is used, and the user agent, disposition,
     * MIME type and length are ignored. The Intent is started from the application context rather
     * than an activity, which is why FLAG_ACTIVITY_NEW_TASK is added. Any exception, such as no
     * activity matching the Intent, is printed and swallowed, so a download click cannot crash the
     * page.
     */
    private static void openDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Intent intent = new Intent(
                    app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 29), Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(
                    app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 188));
            EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hands the URL straight to the WebView without recording it, so getCurrentUrl changes only
     * when the client later sees a navigation.
     */
    public final void loadUrl(WebView webView, String url) {
        Preconditions.checkNotNullParameter(webView,
                app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 95));
        Preconditions.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 173));
        webView.loadUrl(url);
    }

    public final Deferred<String> getTitle() {
        return this.titleState;
    }

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public final Deferred<Boolean> getError() {
        return this.errorState;
    }

    public final Deferred<Integer> getProgress() {
        return this.progressState;
    }

    public final Deferred<Boolean> getLoading() {
        return this.loadingState;
    }

    private static void onAdResult(app.core.sdk.feature.presentation.base.StatefulValue<app.core.data.source.model.request.entity.HttpRequest> result) {
    }

    /**
     * Maps a size choice to one of three fixed percentages: textSize 1 gives 120, 2 gives 140, and
     * any other value, such as 0 or 3, gives 100.
     */
    public final void setTextZoom(WebView $this$setTextZoom, int textSize) {
        Preconditions.checkNotNullParameter($this$setTextZoom,
                app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 208));
        WebSettings settings = $this$setTextZoom.getSettings();
        Preconditions.checkNotNullExpressionValue(settings,
                StringDecoder.decode(new byte[]{}, 147));
        // 1 and 2 select larger zoom levels, anything else resets to 100%
        settings.setTextZoom(textSize != 1 ? (textSize != 2 ? 100 : 140) : 120);
    }

    /**
     * Asks the ad manager for a banner using a placement string built here, the caller's container
     * wrapped by HostFactory, and the arguments 360 and 0 as given. The result is routed to
     * onAdResult.
     */
    public final void showAd(FragmentActivity activity, FrameLayout adContainer) {
        Preconditions.checkNotNullParameter(activity,
                app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 212));
        Preconditions.checkNotNullParameter(adContainer,
                app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 26));
        String placement =
                app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 124);
        app.core.engine.message.queue.AdManager.getInstance()
                .loadAdWithDefaults(placement, HostFactory.forViewGroup(adContainer), activity, new app.core.ui.render.templates.banner.BannerHolder(), 360, 0, result -> onAdResult(result));
    }

    /**
     * Replaces any WebViewClient, WebChromeClient and download listener already on the view. It
     * should run before loadUrl so that the first page's callbacks reach the state holders.
     */
    public final void configureClients(WebView $this$configureClients) {
        Preconditions.checkNotNullParameter($this$configureClients, StringDecoder.decode(new byte[]{}, 15));
        $this$configureClients.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 35),
                        Preconditions.concat(StringDecoder.decode(new byte[]{}, 213), url), null, 4, null);
                // If either view or url is null, the decision is left entirely to the default
                // WebViewClient.
                if (view != null && url != null) {
                    boolean handled = true;
                    // When neither contains check matches, the URL goes to another activity and
                    // true is returned so the WebView itself does not load it. Otherwise the URL
                    // is recorded and the superclass decision is returned.
                    if (!NumberParser.contains(url, StringDecoder.decode(new byte[]{}, 119), false, 2)
                            && !NumberParser.contains(url, StringDecoder.decode(new byte[]{}, 238), false, 2)) {
                        // Hand the URL over to an external app
                        try {
                            Intent intent = new Intent(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 112), Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder.INSTANCE.getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The URL is recorded before deferring to super, so getCurrentUrl already
                        // reflects a navigation that the WebView goes on to load.
                        BrowserViewModel.this.setCurrentUrl(url);
                        handled = super.shouldOverrideUrlLoading(view, url);
                    }
                    return handled;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The error code and description accessors need API 23, so only the log line is
                // guarded. The error flag update below runs on every version.
                if (Build.VERSION.SDK_INT >= 23) {
                    LogWriter.log(TagHolder.INSTANCE, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 224),
                            StringDecoder.decode(new byte[]{}, 211) + (error == null ? null : error.getErrorCode()) + ' ' + (error == null ? null : error.getDescription()),
                            null, 4, null);
                }

                // Failures of subresources such as images or scripts are only logged. Only a
                // failure of the main document changes the error state.
                boolean shouldAlert = false;
                if (request != null) {
                    shouldAlert = request.isForMainFrame();
                }
                if (shouldAlert) {
                    BrowserViewModel.this.getError().setValue(false);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogWriter.log(TagHolder.INSTANCE, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 151),
                        StringDecoder.decode(new byte[]{}, 171), null, 4, null);
                // Each new page start resets both flags, so a state left over from the previous
                // page does not carry into the new one.
                BrowserViewModel.this.getLoading().setValue(true);
                BrowserViewModel.this.getError().setValue(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 244),
                        StringDecoder.decode(new byte[]{}, 61), null, 4, null);
                BrowserViewModel.this.getLoading().setValue(false);
                // view.getTitle() may itself be null and is stored as-is.
                if (view != null) {
                    BrowserViewModel.this.getTitle().setValue(view.getTitle());
                }
            }
        });
        $this$configureClients.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                BrowserViewModel.this.getProgress().setValue(newProgress);
            }
        });
        // The lambda forwards the listener's arguments in order: url, user agent, content
        // disposition, MIME type and content length.
        $this$configureClients.setDownloadListener((s, s1, s2, s3, l) -> openDownload(s, s1, s2, s3, l));
    }

    /**
     * Enables JavaScript, DOM storage, file access and automatic window opening. With wide
     * viewport and overview mode together, pages laid out for wider screens are zoomed out to fit.
     * Default cache mode lets WebView decide between cache and network.
     */
    public final void configureSettings(WebView $this$configureSettings) {
        Preconditions.checkNotNullParameter($this$configureSettings, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 118));
        WebSettings $this$configureSettings_u24lambda_u2d6 = $this$configureSettings.getSettings();
        Preconditions.checkNotNullExpressionValue($this$configureSettings_u24lambda_u2d6, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 113));
        $this$configureSettings_u24lambda_u2d6.setJavaScriptEnabled(true);
        $this$configureSettings_u24lambda_u2d6.setUseWideViewPort(true);
        $this$configureSettings_u24lambda_u2d6.setLoadWithOverviewMode(true);
        $this$configureSettings_u24lambda_u2d6.setCacheMode(WebSettings.LOAD_DEFAULT);
        $this$configureSettings_u24lambda_u2d6.setAllowFileAccess(true);
        $this$configureSettings_u24lambda_u2d6.setJavaScriptCanOpenWindowsAutomatically(true);
        $this$configureSettings_u24lambda_u2d6.setLoadsImagesAutomatically(true);
        $this$configureSettings_u24lambda_u2d6.setDefaultTextEncodingName(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 195));
        $this$configureSettings_u24lambda_u2d6.setDomStorageEnabled(true);

        // These calls fetch the same WebSettings object again. Compatibility mode lets HTTPS pages
        // load some HTTP subresources under WebView's own rules.
        $this$configureSettings.getSettings().setBlockNetworkImage(false);
        $this$configureSettings.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * This is public, so hosting code can seed or overwrite the URL that the client otherwise
     * tracks.
     */
    public final void setCurrentUrl(String master) {
        this.currentUrl = master;
    }

    /**
     * Has no members. The ConstructorMarker overload only delegates to the private constructor,
     * which builds the single static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
