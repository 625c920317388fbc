package com.app.feature.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.InitException;
import com.app.commonlib.navigation.web.AdDefaultsHolder;
import com.syvivo.mainapp.MainActivity;

import app.core.util.common.base.concurrent.TimedCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The in-app web pages: the web container activity takes its RouteRequest from the timed cache, the toolbar fragment
 * titles itself from it, and the web page fragment goes back inside the page before leaving it. The cache keys are
 * hidden strings (here ""). The container's two fragments and the page's own set-up come from hidden ARouter paths,
 * and ARouter.init is never called, so those steps stop at ARouter.getInstance().
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPagesTest {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static RouteNavigator.RouteRequest request() {
        return new RouteNavigator.RouteRequest("https://example.test/page", "Page group", "key", "Page title", true);
    }

    @Test
    public void containerClosesWithoutARequestAndTakesOverTheCachedOne() {
        TimedCache.Companion.getInstance().remove(""); // the cache outlives a test: start without a request
        ActivityController<MainActivity> none = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(none.get().isFinishing());

        TimedCache.Companion.getInstance().put("", request());
        ActivityController<MainActivity> withRequest = Robolectric.buildActivity(MainActivity.class);
        assertThrows(InitException.class, withRequest::setup); // the fragments' hidden routes: ARouter is not initialised
        MainActivity page = withRequest.get();
        assertEquals("https://example.test/page", page.title);
        assertEquals("Page group", page.subtitle);
        assertEquals("Page title", page.label);
        assertEquals("key", page.prefsName);
        assertTrue(page.isReady);
    }

    @Test
    public void toolbarShowsTheRequestGroup() {
        TimedCache.Companion.getInstance().put("", request());
        AppCompatActivity activity = host();
        ToolbarFragment toolbar = new ToolbarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, toolbar).commitNow();

        assertEquals("Page group", toolbar.getBinding().toolbar.getTitle().toString());
    }

    @Test
    public void backGoesBackInsideThePageWhileItHasHistory() {
        AppCompatActivity activity = host();
        AdDefaultsHolder page = new AdDefaultsHolder();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView webView = page.getBinding().webView;
        shadowOf(webView).setCanGoBack(true);

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void scrollReportIsNeverSetUpAsThePageSetUpStopsAtARouter() {
        TimedCache.Companion.getInstance().put("", request());
        AppCompatActivity activity = host();
        AdDefaultsHolder page = new AdDefaultsHolder();

        assertThrows(InitException.class, () ->
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());

        // the listener that reports a scroll past two thirds of the screen is set after the page's ARouter lookup
        Object listeners = ReflectionHelpers.callInstanceMethod(View.class, page.getBinding().webView, "getListenerInfo");
        assertNull(ReflectionHelpers.getField(listeners, "mOnScrollChangeListener"));
    }
}
