/*
 * Holds a WebView screen's state as LiveData (load progress, page-finished flag, current URL) and
 * configures a WebView to feed it. setupWebView installs one of two nested WebViewClient
 * subclasses plus a WebChromeClient. The chrome client updates progress, runs a script once
 * loading reaches 100, and opens a file chooser on request. The pending file-chooser callback is
 * shared state: onShowFileChooser stores it, launchFileChooser starts the picker activity, and
 * handleFileResult must later be fed the activity result to answer and clear it. restoreView
 * reloads whichever URL setCurrentUrl last stored.
 */
package com.app.feature.browser.web;

import app.core.base.common.logging.Logger;
import lifecycle.observe.ValueHolder;
import app.lifecycle.AppHolder;
import app.coroutine.intrinsics.ToastKt;
import app.util.text.codec.impl.TextDecoder;
import com.app.web.opener.IntParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import runtime.text.NumberParser;
import runtime.collections.ArrayListsKt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.function.Consumer;

import java.util.List;

public final class WebViewController extends ViewModel {

    private final List<String> allowedSchemes$delegate;
    private final MutableLiveData<ValueHolder<Integer>> progress$delegate;
    private final MutableLiveData<ValueHolder<Boolean>> pageFinished$delegate;
    private final MutableLiveData<ValueHolder<String>> currentUrl$delegate;
    /**
     * Pending WebView upload callback, set by onShowFileChooser and answered and cleared by
     * handleFileResult; at most one is held, so a newer chooser request replaces an unanswered
     * one.
     */
    private ValueCallback<Uri[]> fileCallback;

    /**
     * Request code passed to startActivityForResult; handleFileResult only delivers a picked file
     * when the returned request code equals it.
     */
    private final int requestCode;

    /**
     * Lets the anonymous WebChromeClient in setupWebView store the upload callback.
     */
    public static final void access$setFileCallback$p(WebViewController $this, ValueCallback callback) {
        $this.fileCallback = callback;
    }

    public WebViewController() {
        // pageFinished starts as TRUE, while progress and currentUrl start with named holders
        // whose value is null, so restoreView loads nothing until setCurrentUrl has run.
        this.requestCode = 36865;
        this.pageFinished$delegate = new MutableLiveData<>(new ValueHolder.NonNullHolder(Boolean.TRUE));
        this.progress$delegate = new MutableLiveData<>(new ValueHolder.NamedHolder<>(TextDecoder.decode(new byte[]{}, 173), null));
        this.currentUrl$delegate = new MutableLiveData<>(new ValueHolder.NamedHolder<>(TextDecoder.decode(new byte[]{}, 8), null));
        this.allowedSchemes$delegate = ArrayListsKt.listOf(new String[0]);
    }

    /**
     * Static entry used by the chrome client to run the page script once progress hits 100.
     */
    public static final void evaluate(final WebViewController webViewController, final String url, WebView webView) {
        webViewController.runScript(url, webView);
    }

    /**
     * Empty or null input does nothing; otherwise a fixed prefix is prepended when the string does
     * not already start with the checked prefix, and the result is run as JavaScript in the page.
     */
    private final void runScript(final String str, final WebView webView) {
        if (str == null || str.length() == 0) {
            return;
        }
        String string;
        if (!(NumberParser.startsWith(str, StringDecoder.decode(new byte[]{}, 60), false, 2))) {
            string = Preconditions.concat(TextDecoder.decode(new byte[]{}, 134), str);
        } else {
            string = str;
        }
        // Evaluation is asynchronous; the callback fires later on the UI thread with the script's
        // result.
        webView.evaluateJavascript(string, result -> onScriptResult(this, result));

    }

    /**
     * The script result is not used; the log entry is built from the current-URL LiveData object.
     */
    private static final void onScriptResult(WebViewController controller, String result) {
        Preconditions.checkParameterNotNull(controller, TextDecoder.decode(new byte[]{}, 167));
        Logger.INSTANCE.log(Preconditions.concat(StringDecoder.decode(new byte[]{}, 25), controller.getCurrentUrl()));
    }

    public final void restoreView(WebView webView) {
        Preconditions.checkParameterNotNull(webView, TextDecoder.decode(new byte[]{}, 128));
        // WebView.getWebViewClient exists only from API 26, so on older devices the client's error
        // flag is left as it is.
        if (Build.VERSION.SDK_INT >= 26) {
            WebViewClient webViewClient = webView.getWebViewClient();
            BaseWebViewClient baseWebViewClient;
            if (webViewClient instanceof BaseWebViewClient) {
                baseWebViewClient = (BaseWebViewClient) webViewClient;
            } else {
                baseWebViewClient = null;
            }
            if (baseWebViewClient != null) {
                // Clears the error flag before reloading, so onPageReady can report the reload as
                // a success.
                baseWebViewClient.setHasError(false);
            }
        }
        final ValueHolder<String> value = this.currentUrl$delegate.getValue();
        if (value != null) {
            final String s = value.getValue();
            if (s != null) {
                webView.loadUrl(s);
            }
        }
    }

    /**
     * Must run before the WebView loads content, since the clients and chrome client installed
     * here are what update this controller's LiveData; filtered chooses which client decides URL
     * overrides.
     */
    public final void setupWebView(final WebView webView, final String url, final WebViewListener listener, final boolean filtered) {

        Preconditions.checkParameterNotNull(webView, TextDecoder.decode(new byte[]{}, 88));
        final WebSettings webSettings = webView.getSettings();
        Preconditions.checkValueNotNull(webSettings, StringDecoder.decode(new byte[]{}, 89));

        webView.getSettings().setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network.
        webSettings.setCacheMode(2);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        BaseWebViewClient baseWebViewClient;
        if (filtered) {
            baseWebViewClient = this.new FilteredWebClient(listener);
        } else {
            baseWebViewClient = this.new SchemeWebClient(listener);
        }
        webView.setWebViewClient(baseWebViewClient);
        webView.setDownloadListener(new FileDownloadListener());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Preconditions.checkParameterNotNull(view, TextDecoder.decode(new byte[]{}, 244));
                // Progress 100 is published as a non-null holder and triggers the script; any
                // earlier value goes into a nullable holder. The script can run more than once per
                // page if progress reaches 100 repeatedly.
                if (progress == 100) {
                    WebViewController.this.getProgress().setValue(new ValueHolder.NonNullHolder(100));
                    WebViewController.evaluate(WebViewController.this, url, webView);
                } else {
                    WebViewController.this.getProgress().setValue(new ValueHolder.NullableHolder(progress));
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooser) {
                // The callback is stored before the picker starts so handleFileResult can answer
                // it when the activity result arrives.
                WebViewController.access$setFileCallback$p(WebViewController.this, valueCallback);
                WebViewController controller = WebViewController.this;
                Preconditions.checkNotNull(view);
                Context context = view.getContext();
                Preconditions.checkNotNull(context);
                AppCompatActivity activity = ToastKt.findRouterHost$default(context, null, 1, null);
                Preconditions.checkNotNull(activity);
                controller.launchFileChooser(activity);
                // Returning true tells the WebView that this app takes over the callback and will
                // invoke it.
                return true;
            }
        });
    }

    public final List<String> getAllowedSchemes() {
        return this.allowedSchemes$delegate;
    }

    public final MutableLiveData<ValueHolder<Integer>> getProgress() {
        return this.progress$delegate;
    }

    public final MutableLiveData<ValueHolder<Boolean>> getPageFinished() {
        return this.pageFinished$delegate;
    }

    public final MutableLiveData<ValueHolder<String>> getCurrentUrl() {
        return this.currentUrl$delegate;
    }

    /**
     * Returns true only when a history entry was consumed, so the caller can fall back to its own
     * back handling on false.
     */
    public final boolean goBackIfPossible(WebView wv) {
        if (wv != null) {
            if (wv.canGoBack()) {
                wv.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a chooser over an intent built from fixed action, category and MIME type; if starting
     * it throws, a short toast is shown and false is returned.
     */
    public final boolean launchFileChooser(Activity activity) {
        Preconditions.checkParameterNotNull(activity, TextDecoder.decode(new byte[]{}, 84));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 120));
        intent.addCategory(StringDecoder.decode(new byte[]{}, 116));
        intent.setType(StringDecoder.decode(new byte[]{}, 145));
        try {
            activity.startActivityForResult(Intent.createChooser(intent, TextDecoder.decode(new byte[]{}, 84)), this.requestCode);
            return true;
        }
        catch (Exception e) {
            Toast toast = Toast.makeText(AppHolder.INSTANCE.getApplication(), TextDecoder.decode(new byte[]{}, 157), 0);
            toast.show();
            Preconditions.checkResultNotNull(toast, TextDecoder.decode(new byte[]{}, 149));
            return false;
        }
    }

    /**
     * n is the request code and n2 the result code (-1 is RESULT_OK, 0 is RESULT_CANCELED). Cancel
     * answers the callback with null whatever the request code. OK with request code 36865 and a
     * data Uri answers with a one-element array. Other result codes leave the callback pending.
     */
    public final void handleFileResult(int n, int n2, Intent fileData) {
        ValueCallback<Uri[]> valueCallback;
        if (n2 != -1) {
            if (n2 == 0) {
                valueCallback = this.fileCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                this.fileCallback = null;
            }
        } else if (n == this.requestCode) {
            valueCallback = this.fileCallback;
            if (valueCallback != null) {
                Uri data;
                if (fileData != null && n2 == -1) {
                    data = fileData.getData();
                } else {
                    data = null;
                }
                Uri[] uris = new Uri[1];
                uris[0] = data;
                // The WebView expects null rather than an array holding null when nothing was
                // picked, e.g. OK with no intent data.
                valueCallback.onReceiveValue(data != null ? uris : null);
            }
            // Cleared even when no callback was pending, so a later chooser request starts fresh.
            this.fileCallback = null;
        }
    }

    public final void setCurrentUrl(String url) {
        Preconditions.checkParameterNotNull(url, TextDecoder.decode(new byte[]{}, 245));
        this.currentUrl$delegate.setValue(new ValueHolder.NonNullHolder<>(url));
    }

    /**
     * Client used when setupWebView is called with filtered false; URL overrides are decided by
     * scheme alone.
     */
    public final class SchemeWebClient extends BaseWebViewClient {
        public SchemeWebClient(WebViewListener listener) {
            super(listener);
        }

        @Override
        public void onPageReady(WebView view, String url, boolean hasError) {
            super.onPageReady(view, url, hasError);
            // Both branches mark the page finished; on error the flag is wrapped in a named holder
            // carrying a fixed message, so observers can tell a failed load apart.
            if (!hasError) {
                MutableLiveData<ValueHolder<Boolean>> pageFinished = WebViewController.this.getPageFinished();
                Boolean finished = Boolean.TRUE;
                pageFinished.setValue(new ValueHolder.NonNullHolder<>(finished));
            } else {
                MutableLiveData<ValueHolder<Boolean>> pageFinished = WebViewController.this.getPageFinished();
                Boolean finished = Boolean.TRUE;
                String message = StringDecoder.decode(new byte[]{}, 103);
                pageFinished.setValue(new ValueHolder.NamedHolder<>(message, finished));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null view or URL is reported as overridden, so the WebView does not load it.
            if (view == null) {
                return true;
            }
            if (url == null) {
                return true;
            }
            String scheme = Uri.parse(url).getScheme();
            String lowerScheme;
            if (scheme == null) {
                lowerScheme = null;
            } else {
                lowerScheme = scheme.toLowerCase();
                Preconditions.checkValueNotNull(lowerScheme, TextDecoder.decode(new byte[]{}, 38));
            }
            // URLs without a scheme are left for the WebView to load itself.
            if (lowerScheme == null) {
                return false;
            }
            // Only schemes in the allowed list are loaded inside the WebView
            return !WebViewController.this.getAllowedSchemes().contains(lowerScheme);
        }
    }

    /**
     * Client used when filtered is true; each URL is first passed to an IntParser, which reports
     * back through LaunchResultConsumer.
     */
    public final class FilteredWebClient extends BaseWebViewClient {
        private final LaunchResultConsumer launchResult = new LaunchResultConsumer();
        /**
         * Field initializers run in textual order, so launchResult exists before it is handed to
         * the IntParser here; swapping these lines would pass null.
         */
        private final IntParser urlLauncher = new IntParser(launchResult);

        public FilteredWebClient(WebViewListener listener) {
            super(listener);
        }

        public static final IntParser getUrlLauncher(FilteredWebClient client) {
            return client.urlLauncher;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view == null) {
                return true;
            }
            if (url == null) {
                return true;
            }
            // The flag is reset per URL so a result from an earlier navigation cannot leak into
            // this decision.
            launchResult.reset();
            // The launcher reports back through launchResult while processing the URL
            if (IntParser.openUrl$default(urlLauncher, url, null, 2, null) != 0 && launchResult.isHandled()) {
                // Only when openUrl returns nonzero and the consumer marked the Uri as handled
                // does the base client decide; otherwise loading is cancelled.
                return super.shouldOverrideUrlLoading(view, url);
            }
            return true;
        }

        public final class LaunchResultConsumer implements Consumer<Uri> {
            private boolean handled;

            public LaunchResultConsumer() {
                Preconditions.checkParameterNotNull(FilteredWebClient.this, StringDecoder.decode(new byte[]{}, 119));
            }

            @Override
            public void accept(Uri uri) {
                // Sets the flag from the parser's isSupportedScheme check on the Uri it passes in,
                // overwriting any earlier value.
                handled = FilteredWebClient.getUrlLauncher(FilteredWebClient.this).isSupportedScheme(uri);
            }

            public final void reset() {
                handled = false;
            }

            public final void setHandled(boolean handled) {
                this.handled = handled;
            }

            public final boolean isHandled() {
                return handled;
            }
        }
    }

}
