/*
 * Follows the feed session from InitPlugin.configure with consent through to the values taken from
 * a news config. configure alone registers nothing under the listener key. Setting the app
 * session's busy state to true fills it with one PushEventHandler and one EventTracker. Posting a
 * RemoteConfig2 that carries a msg config through AdLoadManager's loader then updates the shared
 * SessionConfig and the user's font level.
 */
package com.rendavel.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.core.ads.config.session.EventTracker;
import app.core.ads.config.session.PushEventHandler;
import app.core.module.remote.config.RemoteConfig2;
import app.core.sdk.feed.source.model.AdListener;
import app.main.common.data.session.UserStore;
import app.main.core.AppSession;
import app.sdk.core.feature.config.SessionConfig;
import com.garrolix.feature.ad.data.bean.AdConfigSource;
import sdk.client.library.core.network.model.ApiResponse;

/** The feed-session init plugin: consent starts the session, which registers its listeners and applies the news config. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitPluginTest {

    @Test
    public void consentStartsSessionThatRegistersListenersAndAppliesNewsConfig() {
        Application app = RuntimeEnvironment.getApplication();
        SessionConfig session = SessionConfig.Companion.getInstance();
        // configure is called with true; the assertion below shows no listeners exist yet after
        // this call alone.
        new InitPlugin().configure(app, true);
        // The listener keys are hidden strings, "" here.
        assertNull(session.getItems(""));

        // Setting busy to true on the shared app state starts the session and registers its
        // listeners.
        AppSession.INSTANCE.getCurrentState().getBusyState().setValue(true);

        List<Class<?>> kinds = new ArrayList<>();
        for (AdListener listener : session.getItems("")) {
            kinds.add(listener.getClass());
        }
        // There are two listeners of two different kinds, so each kind is registered once.
        assertEquals(2, kinds.size());
        assertTrue(kinds.contains(PushEventHandler.class));
        assertTrue(kinds.contains(EventTracker.class));

        AdConfigSource news = new AdConfigSource();
        news.setSdkType("kind-b");
        news.setUseNewsAd("1");
        news.setNewsFirstAd("2");
        news.setNewsAdInterval("5");
        news.setNewsFont("7");
        RemoteConfig2 config = new RemoteConfig2();
        config.setMsgConfig(news);
        // The response is published as the loader's value, and the session reads its news settings
        // from the config inside it, here with code 200.
        AdLoadManager.getInstance().getLoader().setValue(new ApiResponse<>(200, "", config, "", 0L));

        // The session's current key is the sdkType string set above.
        assertEquals("kind-b", session.getCurrentResult().getKey());
        assertTrue(session.isEnabled());
        // The numbers match the strings set above: "2" gives mode 2, and "5" gives page size 5.
        assertEquals(2, session.getMode());
        assertEquals(5, session.getPageSize());
        // A font value other than 0 and 2 becomes the large size (1).
        assertEquals(1, UserStore.Companion.getInstance().getFontSizeLevel());
    }
}
