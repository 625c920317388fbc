/*
 * Hosts one web page in a WebView. The address, a title and an optional category come from the
 * launching Intent's extras, and the activity closes with a toast when no address is given.
 * PageClient, ChromeClient and DownloadHandler are installed in onCreate and drive the loading
 * spinner, the error panel, alerts, titles, file picking and download confirmation. The errorState
 * field links the error callbacks to onPageFinished, and the retry button resets it before
 * reloading. Page script can reach JsBridge to set result code 2 or 3 with an extra, which the
 * caller reads once the activity finishes.
 */
package com.app;

import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.assets.crypto.Logger;
import lib.core.service.model.launch.LaunchRequest;
import com.almighty.expert.R;
import app.util.text.codec.impl.TextDecoder;
import download.worker.DownloadService;

import java.math.BigDecimal;

public class WebViewActivity extends Activity {

    /**
     * Public so the inner client classes and the retry listener can show or hide the spinner; each
     * use checks it for null.
     */
    public View loadingView = null;
    /**
     * Set to 1 by either onReceivedError overload and read by onPageFinished to keep the error
     * panel visible after the error page loads; only the retry button puts it back to 0.
     */
    private int errorState = 0;
    private WebView webView = null;
    private RelativeLayout errorLayout = null;
    private TextView retryButton = null;
    /**
     * Pending file-chooser callback handed over by onShowFileChooser and answered in
     * onActivityResult, which then clears it.
     */
    private ValueCallback<Uri[]> filePathCallback = null;

    private int loadProgress = 0;

    // ========== 결과 코드 ==========
    public static final int RESULT_FREEGET = 2;
    /**
     * Both result codes are above RESULT_FIRST_USER (1), so the caller can tell them apart from
     * RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_ALT = 3;

    // ========== 생명주기 메서드 ==========

    public void onCloseButtonClick(View view) {
        // Delegates to onBackPressed, which here only finishes, so any result set earlier through
        // JsBridge is what the caller receives.
        this.onBackPressed();
    }

    public void onFreegetButtonClick(View view) {
        // Ends with code 2 and no extras, unlike JsBridge.finishWithUrl, which sets the same code
        // with a URL extra.
        setResult(RESULT_FREEGET);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the activity and never steps through the WebView's history; the event
        // is consumed so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Delivers the picked file to the WebView. With RESULT_OK and request 0x9001 (the code
     * launchFileChooser uses) it sends a one-element array holding the returned Uri, or null
     * inside that array when no Intent came back. On RESULT_CANCELED it sends null, whatever the
     * request code. Other result codes, and RESULT_OK for other requests, return early and leave
     * the callback pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendNumber(new byte[]{}, 181, builder, requestCode);
        String message = TextBuilder.appendAndBuild(new byte[]{}, 154, builder);
        Log.d(TextDecoder.decode(new byte[]{}, 64), message);
        if(resultCode == RESULT_OK) {
            if(requestCode == 0x9001 && filePathCallback != null) {
                Uri uri = data == null ? null : data.getData();
                filePathCallback.onReceiveValue(new Uri[]{uri});
            } else {
                return;
            }
        } else if(resultCode == RESULT_CANCELED) {
            if(filePathCallback == null) return;
            filePathCallback.onReceiveValue(null);
        } else {
            return;
        }
        // Cleared only after a value was delivered, since the WebView's callback is answered once
        // per chooser.
        filePathCallback = null;
    }

    /**
     * Builds the screen, configures the WebView, reads the Intent extras and wires the listeners;
     * the retry listener and clients rely on the fields assigned here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPackageName();

        setContentView(R.layout.t88);


        loadingView = findViewById(R.id.zyr);
        errorLayout = (RelativeLayout)findViewById(R.id.njs);
        retryButton = (TextView)findViewById(R.id.x6a);

        // The error panel starts hidden and is shown only by the error callbacks or
        // onPageFinished.
        errorLayout.setVisibility(View.GONE);

        TextView tv = findViewById(R.id.f_q);
        if (tv != null) {
            // The label is replaced only when the device language differs from the decoded code;
            // otherwise the layout's own text stays.
            if (!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 216))) {
                tv.setText(TextDecoder.decode(new byte[]{}, 15));
             }
        }

        webView = findViewById(R.id.zmy);
        WebSettings s = webView.getSettings();
        // JavaScript and DOM storage serve page scripts and JsBridge. File and content access stay
        // on, while file URLs cannot read other files or origins. Mixed HTTP content is refused,
        // and Safe Browsing is turned on only from API 26, where it exists.
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setAllowContentAccess(true);
        s.setAllowFileAccess(true);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setUseWideViewPort(true);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setLoadWithOverviewMode(true);
        s.setDisplayZoomControls(false);
        int code = Build.VERSION.SDK_INT;
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        if(code >= 26) {
            s.setSafeBrowsingEnabled(true);
        }

        Intent intent = this.getIntent();
        final String url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 122));
        String category = intent.getStringExtra(TextDecoder.decode(new byte[]{}, 54));
        String title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 54));

        // Pinch zoom is offered only when the title extra equals one of two decoded values; a null
        // or empty title leaves it off.
        if (!TextUtils.isEmpty(title) && (title.equals(TextDecoder.decode(new byte[]{}, 83)) || title.equals(TextDecoder.decode(new byte[]{}, 2)))) {
            s.setBuiltInZoomControls(true);
        } else {
            s.setBuiltInZoomControls(false);
        }

        // scale the text zoom to the screen width
        int oriention = getResources().getConfiguration().orientation;
        if (oriention == Configuration.ORIENTATION_LANDSCAPE) {
            // 가로
        }
        else if (oriention == Configuration.ORIENTATION_PORTRAIT) {
            // 세로
            if (!TextUtils.isEmpty(title) && title.equals(StringDecoder.decode(new byte[]{}, 185))) {
                float width = getResources().getDisplayMetrics().widthPixels;
                // Text zoom is width/860 rounded to two places, times 250. A 1080-pixel-wide
                // portrait screen gives 1080/860 = 1.2558, rounded to 1.26, times 250 = 315
                // percent. Landscape, or any other title, keeps the default zoom.
                s.setTextZoom((int) (new BigDecimal(width / 860.0F).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 250.0));
            }
        }

        // finish() only schedules the close, so with no URL the rest of onCreate still runs and
        // the logging below receives null.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            String language = getResources().getConfiguration().locale.getLanguage();
            String error = language.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 217)) ? TextDecoder.decode(new byte[]{}, 18) : StringDecoder.decode(new byte[]{}, 4);
            Toast.makeText(WebViewActivity.this, error, Toast.LENGTH_SHORT).show();
            finish();
        }

        StringBuilder builder = new StringBuilder();
        String message = TextBuilder.appendTextAndBuild(new byte[]{}, 80, builder, url);
        Logger.log(TextDecoder.decode(new byte[]{}, 65), message);

        // Retry fades the button in over 300 ms and hides the error panel. When the URL is
        // non-empty, it then shows the spinner, resets errorState and reloads that URL captured in
        // onCreate, not the page the WebView last showed.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ObjectAnimator fade_in = ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f);
                fade_in.setDuration(300);
                fade_in.start();

                if(getWebView() != null) {
                    getErrorLayout().setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(url)) {
                        View loadingView = WebViewActivity.this.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        errorState = 0;
                        getWebView().loadUrl(url);
                    }
                }
            }
        });

        // The bridge object is exposed to page script under a decoded name.
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.setDownloadListener(new DownloadHandler());
        webView.addJavascriptInterface(new JsBridge(), TextDecoder.decode(new byte[]{}, 201));

        // A supplied title is shown at once; onReceivedTitle fills the view from the page only
        // when the extra it reads is empty.
        if(title != null) {
            TextView  titleView = findViewById(R.id.xl9);
            titleView.setText(title);
        }

        // A category extra removes the close button and lets the WebView fill its parent below
        // view jn with no margins; the layout changes only when the close button exists.
        if(category != null) {
            ImageButton closeButton = findViewById(R.id.z89);
            if(closeButton != null) {
                ViewGroup vg = (ViewGroup) closeButton.getParent();
                if(vg != null) {
                    vg.removeView(closeButton);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.BELOW, R.id.jn);
                params.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(params);
            }
        }
    }

    // ========== WebView 이벤트 처리 ==========

    public class PageClient extends WebViewClient {

        public PageClient() {

        }

        /**
         * Hides the spinner when a load ends. If an error was recorded, the panel is shown again
         * here, because loading the error page passes through onPageStarted, which hides it.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TextDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 83));

            View loadingView = WebViewActivity.this.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (errorState == 1) {
                RelativeLayout errorLayout = WebViewActivity.this.getErrorLayout();
                if (errorLayout != null) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Each new load hides the error panel and shows the spinner; onPageFinished or an error
         * callback hides the spinner again.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Log.d(TextDecoder.decode(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 80));

            getErrorLayout().setVisibility(View.GONE);

            View loadingView = WebViewActivity.this.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * This older callback treats every failure as fatal. It records errorState, hides the
         * spinner, issues two loads in a row into the WebView (a decoded address, then a
         * TextBuilder result with a decoded suffix) and shows the error panel.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            StringBuilder builder = new StringBuilder();
            String message = TextBuilder.appendValueAndBuild(new byte[]{}, 161, builder, description);
            Log.d(TextDecoder.decode(new byte[]{}, 198), message);

            WebViewActivity.this.errorState = 1;

            View loadingView = WebViewActivity.this.loadingView;
            if(loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }

            if(view != null) {
                view.loadUrl(TextDecoder.decode(new byte[]{}, 71));
                StringBuilder pageBuilder = new StringBuilder();
                TextBuilder.appendText(new byte[]{}, 1, pageBuilder, "");
                getWebView().loadUrl(pageBuilder.append(TextDecoder.decode(new byte[]{}, 253)).toString());
            }

            if(getErrorLayout() != null) {
                getErrorLayout().setVisibility(View.VISIBLE);
            }
        }

        /**
         * From API 23 the WebView reports errors through this overload; it does not call super, so
         * the older overload is not reached from here.
         */
        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String message = TextDecoder.decode(new byte[]{}, 145) + error;
            Log.d(StringDecoder.decode(new byte[]{}, 1), message);

            // a failed image, script or frame leaves the loaded page as it is
            if(request != null && !request.isForMainFrame()) {
                return;
            }

            // Only main-frame failures, or ones with no request, reach the error state.
            WebViewActivity.this.errorState = 1;

            View loadingView = WebViewActivity.this.loadingView;
            if(loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }

            if(view != null) {
                view.loadUrl(StringDecoder.decode(new byte[]{}, 183));
                StringBuilder pageBuilder = new StringBuilder();
                TextBuilder.appendText(new byte[]{}, 16, pageBuilder, "");
                getWebView().loadUrl(pageBuilder.append(TextDecoder.decode(new byte[]{}, 56)).toString());
            }

            if(getErrorLayout() != null) {
                getErrorLayout().setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides the error panel on every navigation. Returning false keeps the load inside the
         * WebView; true means an outside activity took it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TextDecoder.decode(new byte[]{}, 225), TextDecoder.decode(new byte[]{}, 120));

            getErrorLayout().setVisibility(View.GONE);

            // URLs with these two prefixes stay in the WebView
            if (url.startsWith(StringDecoder.decode(new byte[]{}, 224)) || url.startsWith(StringDecoder.decode(new byte[]{}, 57))) {
                return false;
            } else {
                // any other URL is handed to an external activity
                try {
                    Uri uri = Uri.parse(url);
                    // The Intent pairs a decoded action with the parsed URI; if no activity
                    // handles it, startActivity throws and the catch returns false.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 147), uri);
                    WebViewActivity.this.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // no activity could be started; let the WebView load it
                    return false;
                }
            }
        }
    }

    /**
     * Handles page-side alerts, progress, titles and file input for the WebView.
     */
    public class ChromeClient extends WebChromeClient {

        public ChromeClient() {

        }

        /**
         * Replaces the page's alert with an AlertDialog whose title and button text depend on
         * whether the device language equals a decoded code. The JsResult is confirmed right after
         * show, so the script resumes without waiting for the user. Returning true keeps the
         * WebView from showing its own dialog.
         */
        @Override
        public boolean onJsAlert( WebView webview, String url, String message, final JsResult result ) {
            StringBuilder logBuilder = new StringBuilder();
            String logMessage = TextBuilder.appendValueAndBuild(new byte[]{}, 117, logBuilder, message);
            Log.d(StringDecoder.decode(new byte[]{}, 130), logMessage);

            AlertDialog.Builder builder = new AlertDialog.Builder( webview.getContext() );
            String join = StringDecoder.decode(new byte[]{}, 151);
            String ok = TextDecoder.decode(new byte[]{}, 0);
            if (!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 123))) {
                join = StringDecoder.decode(new byte[]{}, 74);
                ok = TextDecoder.decode(new byte[]{}, 42);
            }
            builder
                    .setTitle(join)
                    .setMessage(message)
                    .setPositiveButton(ok, null);
            // The key listener logs and consumes every key, back included; with
            // setCancelable(false), only the dialog's button closes it.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    StringBuilder keyBuilder = new StringBuilder();
                    TextBuilder.appendNumber(new byte[]{}, 31, keyBuilder, keyCode);
                    String keyMessage = keyBuilder.append(StringDecoder.decode(new byte[]{}, 145)).append(event).toString();
                    Log.v(TextDecoder.decode(new byte[]{}, 51), keyMessage);
                    return true;
                }
            });

            builder.setCancelable(false);

            AlertDialog alert = builder.create();

            alert.show();

            result.confirm();

            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);

            String message = TextDecoder.decode(new byte[]{}, 33) + progress;
            Log.d(StringDecoder.decode(new byte[]{}, 203), message);

            loadProgress = progress;
        }

        /**
         * The page title fills the title view only when the extra read here is null or empty, so a
         * caller-supplied title stays.
         */
        @Override
        public void onReceivedTitle(WebView webView, String siteTitle) {
            super.onReceivedTitle(webView, siteTitle);
            StringBuilder builder = new StringBuilder();
            String message = TextBuilder.appendTextAndBuild(new byte[]{}, 137, builder, siteTitle);
            Log.d(StringDecoder.decode(new byte[]{}, 212), message);

            String title = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, 159));
            TextView titleView = findViewById(R.id.xl9);

            if(title == null || title.length() == 0) {
                titleView.setText(siteTitle);
            }
        }

        /**
         * Stores the callback and opens the picker; returning true tells the WebView the callback
         * will be answered, which onActivityResult does.
         */
        @Override
        public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d(StringDecoder.decode(new byte[]{}, 133), TextDecoder.decode(new byte[]{}, 94));
            WebViewActivity.this.filePathCallback = filePathCallback;
            WebViewActivity.this.launchFileChooser();
            return true;
        }
    }

    /**
     * Asks before each download and, on confirmation, queues it with DownloadService.
     */
    public class DownloadHandler implements DownloadListener {

        public Dialog downloadDialog;
        public String downloadUrl;

        /**
         * downloadUrl is overwritten on every call, but a dialog is built only when none is open.
         * A download started while the dialog shows therefore changes which URL the OK button
         * fetches. Both buttons and cancel clear downloadDialog so the next download can ask
         * again.
         */
        private void showConfirmDialog(String url) {
            downloadUrl = url;

            if(downloadDialog == null) {
                String title = TextDecoder.decode(new byte[]{}, 237);
                String message = TextDecoder.decode(new byte[]{}, 89);
                String ok = TextDecoder.decode(new byte[]{}, 240);
                String no = TextDecoder.decode(new byte[]{}, 57);

                // All four texts switch to the second set when the device language differs from
                // the decoded code.
                if(!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 55))) {
                    title = TextDecoder.decode(new byte[]{}, 140);
                    message = TextDecoder.decode(new byte[]{}, 57);
                    ok = TextDecoder.decode(new byte[]{}, 194);
                    no = TextDecoder.decode(new byte[]{}, 40);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startDownload(downloadUrl);
                                downloadDialog = null;
                            }

                        }).setNegativeButton(no, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downloadDialog = null;
                            }

                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                downloadDialog = null;
                            }

                        });

                downloadDialog = builder.show();
                // Touches outside do not dismiss the dialog; back still cancels it, which runs the
                // cancel listener.
                downloadDialog.setCanceledOnTouchOutside(false);
            }
        }

        /**
         * Fills a LaunchRequest, then builds the DownloadJob from its url and title. The file name
         * is a decoded prefix plus the current time in milliseconds, so two downloads get
         * different names unless they start in the same millisecond.
         */
        private void startDownload(String url) {
            LaunchRequest launchRequest = new LaunchRequest();
            launchRequest.mode = 0;
            launchRequest.type = 0;
            launchRequest.priority = 1;

            String defaultDocument = WebViewActivity.this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 45)) ? TextDecoder.decode(new byte[]{}, 184) : StringDecoder.decode(new byte[]{}, 224);

            launchRequest.title = defaultDocument;
            launchRequest.url = url;

            launchRequest.startOffset = 0;

            DownloadService service = DownloadService.getInstance(WebViewActivity.this);
            DownloadService.DownloadJob dj = new DownloadService.DownloadJob(launchRequest.url);
            dj.setTitle(launchRequest.title)
                    .setFileName(StringDecoder.decode(new byte[]{}, 142) + System.currentTimeMillis());
            service.enqueue(dj);
        }

        /**
         * Only the URL is used; it goes straight to the confirmation dialog.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
            showConfirmDialog(url);
        }
    }

    /**
     * Page script calls these methods through the name given in addJavascriptInterface; the
     * WebView runs them on its own background thread, not the UI thread.
     */
    public final class JsBridge {

        /**
         * Sets code 2 with the URL extra but does not finish; the caller sees it only when the
         * activity later closes, for example through goBack.
         */
        @JavascriptInterface
        public void finishWithUrl(String url) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, 234), url);
            setResult(RESULT_FREEGET, intent);
        }

        /**
         * Same pattern, with result code 3 and a different extra key.
         */
        @JavascriptInterface
        public void finishWithValue(String toValue) {
            Intent intent = new Intent();
            intent.putExtra(TextDecoder.decode(new byte[]{}, 185), toValue);
            setResult(RESULT_ALT, intent);
        }

        // 닫기 호출
        @JavascriptInterface
        public void goBack() {
            // Closes the activity and keeps any result set by the two methods above.
            WebViewActivity.this.onBackPressed();
        }
    }

    /**
     * Opens a chooser for a decoded action, category and type with request code 0x9001, which
     * onActivityResult matches before answering filePathCallback.
     */
    private void launchFileChooser() {
        Intent chooser = new Intent(StringDecoder.decode(new byte[]{}, 185));
        chooser.addCategory(TextDecoder.decode(new byte[]{}, 67));
        chooser.setType(StringDecoder.decode(new byte[]{}, 233));
        startActivityForResult(Intent.createChooser(chooser, TextDecoder.decode(new byte[]{}, 148)), 0x9001 );
    }

    // ========== Utility & Properties ==========

    private RelativeLayout getErrorLayout() {
        return errorLayout;
    }

    private WebView getWebView() {
        return webView;
    }
}
