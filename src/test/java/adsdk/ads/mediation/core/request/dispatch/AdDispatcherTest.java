package adsdk.ads.mediation.core.request.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adsdk.ads.mediation.core.request.loader.AdLoader;
import app.core.engine.message.queue.HttpConfig;
import app.core.lib.ads.config.model.request.RequestEntry;
import core.remote.sync.model.ValueMapper;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad request dispatcher queues each request under its placement key unless a registered filter holds it
 * back; a request without a key is not queued, and a cancelled one leaves its queue. A filter that matches
 * is logged first through the ad logger (TagHolder, a LogWriter with an empty hidden key), which stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDispatcherTest {

    static final class Request extends AdLoader {
        private final RequestEntry entry;

        Request(String key) {
            this.entry = () -> key;
        }

        @Override
        public RequestEntry getAdData() {
            return entry;
        }

        @Override
        public void run() {
        }
    }

    @Test
    public void requestsAreQueuedByKeyUntilCancelledAndAMatchingFilterStopsAtTheLogger() {
        AdDispatcher dispatcher = AdDispatcher.Companion.instance();
        Request request = new Request("home_banner");
        Request keyless = new Request("");

        dispatcher.enqueue(request);
        dispatcher.enqueueFirst(keyless);
        assertTrue(dispatcher.isHandled(request));
        assertFalse(dispatcher.isHandled(keyless));

        dispatcher.cancel(request);
        assertFalse(dispatcher.isHandled(request));

        ValueMapper<RequestEntry, Boolean> holdAll = entry -> true;
        HttpConfig.getInstance().addFilter(holdAll);
        assertThrows(Throwable.class, () -> dispatcher.enqueue(new Request("home_banner")));
        HttpConfig.getInstance().removeFilter(holdAll);
    }
}
