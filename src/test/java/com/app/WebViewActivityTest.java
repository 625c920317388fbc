package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.almighty.expert.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

// MainApplication's start stops on an empty hidden string, so the plain Application hosts these tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewActivityTest {

    // The page's extras are read under hidden (here empty) names, so the one extra "" is url, title and category.
    private static ActivityController<WebViewActivity> open(String value) {
        Intent intent = new Intent();
        if (value != null) intent.putExtra("", value);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    // The zoom by screen width (and the built-in zoom controls) apply only to a page whose title is one of three
    // hidden names; the title must be non-empty and equal such a name, which is "" here, so no page reaches them:
    // the page keeps WebView's default text zoom and loads its url.
    @Test
    public void pageLoadsItsUrlAndKeepsDefaultZoomWhileTheTitleNamesAreHidden() {
        WebViewActivity activity = open("https://example.test/a").get();
        WebView webView = activity.findViewById(R.id.zmy);
        assertEquals(100, webView.getSettings().getTextZoom());
        assertFalse(webView.getSettings().getBuiltInZoomControls());
        assertEquals("https://example.test/a", shadowOf(webView).getLastLoadedUrl());
    }

    // A secure page loads no script or frame over plain HTTP.
    @Test
    public void pageBlocksInsecureContent() {
        WebView webView = open("https://example.test/a").get().findViewById(R.id.zmy);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    // An image that fails on a loaded page leaves the page shown, with no error page or error layout.
    @Test
    public void failedSubresourceKeepsTheLoadedPage() {
        WebViewActivity activity = open("https://example.test/a").get();
        WebView webView = activity.findViewById(R.id.zmy);
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false);

        shadowOf(webView).getWebViewClient().onReceivedError(webView, image, null);

        assertEquals("https://example.test/a", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.njs).getVisibility());
    }

    @Test
    public void freeGetButtonAndPageBridgeFinishWithTheirResultCodes() {
        WebViewActivity activity = open("https://example.test/a").get();
        activity.new JsBridge().finishWithUrl("https://example.test/got");
        assertEquals(WebViewActivity.RESULT_FREEGET, shadowOf(activity).getResultCode());
        assertEquals("https://example.test/got", shadowOf(activity).getResultIntent().getStringExtra(""));

        activity.new JsBridge().finishWithValue("v");
        assertEquals(WebViewActivity.RESULT_ALT, shadowOf(activity).getResultCode());

        activity.onFreegetButtonClick(null);
        assertEquals(WebViewActivity.RESULT_FREEGET, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonFinishesThePage() {
        WebViewActivity activity = open("https://example.test/a").get();
        activity.onCloseButtonClick(null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    // A download prompt left with the back key (a cancel) lets the next download ask again.
    @Test
    public void downloadPromptLeftWithBackAsksAgainForTheNextDownload() {
        WebViewActivity activity = open("https://example.test/a").get();
        WebView webView = activity.findViewById(R.id.zmy);
        DownloadListener downloads = shadowOf(webView).getDownloadListener();

        downloads.onDownloadStart("https://example.test/one.zip", "", "", "", 1L);
        Dialog first = ShadowDialog.getLatestDialog();
        first.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        downloads.onDownloadStart("https://example.test/two.zip", "", "", "", 1L);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    @Test
    public void missingUrlShowsToastAndFinishes() {
        WebViewActivity activity = open(null).get();
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
