package com.app.feature.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lifecycle.observe.ValueHolder;

// MainApplication's start stops on an empty hidden string, so the plain Application hosts these tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewControllerTest {
    private Activity activity;
    private WebView webView;
    private WebViewController controller;

    @Before
    public void setUp() {
        // what the app's start does: keep the application for the link opener
        EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        controller = new WebViewController();
    }

    @Test
    public void filteredPageHandsLinkToExternalApp() {
        controller.setupWebView(webView, "https://example.test/", null, true);
        Uri link = Uri.parse("market://details?id=example");

        boolean kept = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link.toString());

        assertTrue(kept);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(link, started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void pageBlocksInsecureContent() {
        controller.setupWebView(webView, "https://example.test/", null, false);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void progressIsPublishedUntilComplete() {
        controller.setupWebView(webView, "", null, false);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        ValueHolder<Integer> partial = controller.getProgress().getValue();
        assertEquals(Integer.valueOf(40), partial.getValue());
        assertTrue(partial instanceof ValueHolder.NullableHolder);

        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        ValueHolder<Integer> done = controller.getProgress().getValue();
        assertEquals(Integer.valueOf(100), done.getValue());
        assertTrue(done instanceof ValueHolder.NonNullHolder);
    }

    @Test
    public void backGoesInsideThePageOnlyWhenItHasHistory() {
        assertFalse(controller.goBackIfPossible(webView));
        shadowOf(webView).setCanGoBack(true);
        assertTrue(controller.goBackIfPossible(webView));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(controller.goBackIfPossible(null));
    }

    @Test
    public void chosenFileIsHandedToThePageAndCancelClearsIt() {
        Uri[][] received = new Uri[1][];
        android.webkit.ValueCallback<Uri[]> callback = value -> received[0] = value;
        WebViewController.access$setFileCallback$p(controller, callback);
        Uri file = Uri.parse("content://files/1");

        controller.handleFileResult(36865, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, received[0][0]);

        received[0] = new Uri[0];
        WebViewController.access$setFileCallback$p(controller, callback);
        controller.handleFileResult(36865, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void okWithoutAChosenFileCancelsTheChooser() {
        Uri[][] received = {new Uri[0]};
        android.webkit.ValueCallback<Uri[]> callback = value -> received[0] = value;
        WebViewController.access$setFileCallback$p(controller, callback);

        controller.handleFileResult(36865, Activity.RESULT_OK, null);

        assertNull(received[0]);
    }
}
