/*
 * Registers Recorder listeners under session ids in the SessionConfig singleton, drives
 * LifecycleDispatcher and FlagBroadcaster, and reads back what each listener received. Each
 * Recorder stores its callbacks as short strings in call order, so a list shows both which events
 * arrived and in what sequence. SessionConfig and its action handler are process-wide singletons,
 * so tearDown empties them after every test.
 */
package app.main.ui.home.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.data.source.model.request.entity.HttpRequest;
import app.core.dispatch.lifecycle.state.StateRegistry;
import app.core.sdk.feed.source.model.AdListener;
import app.core.sdk.feed.source.model.Item;
import app.sdk.core.feature.config.SessionConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// Feed screens report their load state, flags and row events per session id through LifecycleDispatcher
// to the listeners registered in SessionConfig; FlagBroadcaster hands a flag to the session's ActionHandler.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LifecycleDispatcherTest {

    /**
     * Turns each AdListener callback into a string that includes its arguments; for example,
     * onStateChanged(2, false, true) becomes "state 2 false true". The codeId is returned exactly
     * as given, for the lookup test.
     */
    static final class Recorder implements AdListener {
        final String codeId;
        final List<String> calls = new ArrayList<>();

        Recorder(String codeId) {
            this.codeId = codeId;
        }

        @Override public void onStateChanged(int state, boolean dummy, boolean isAvailable) { calls.add("state " + state + " " + dummy + " " + isAvailable); }
        @Override public void onLoaded(Context context, Item source) { calls.add("loaded"); }
        @Override public void onShow(Context context, HttpRequest source) { calls.add("show"); }
        @Override public void onDismiss(Context context, Item source) { calls.add("dismiss"); }
        @Override public void onClick(Context context, HttpRequest source) { calls.add("click"); }
        @Override public void onRender(Context context, HttpRequest source) { calls.add("render"); }
        @Override public void onCreate() { calls.add("create"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onProgress(int format, boolean ready) { calls.add("flag " + format + " " + ready); }
        @Override public String getCodeId() { return codeId; }
    }

    /**
     * Without this, listeners and the handler set in one test would still be registered when the
     * next test runs and would receive its events.
     */
    @After
    public void tearDown() {
        SessionConfig.getInstance().getItemsByKey().clear();
        SessionConfig.getInstance().setActionHandler(null);
    }

    @Test
    public void eventsReachOnlyTheListenersOfTheirSession() {
        Recorder list = new Recorder("");
        Recorder other = new Recorder("");
        SessionConfig.getInstance().addItem("list", list).addItem("other", other);
        Context context = RuntimeEnvironment.getApplication();

        // Each dispatcher call maps to one callback: create to onCreate, updateFlag to onProgress,
        // updateState to onStateChanged, dispatchAttach to onLoaded, and destroy to onDestroy. The
        // resume for the unregistered "nobody" must neither throw nor reach either recorder.
        LifecycleDispatcher.INSTANCE.create("list");
        LifecycleDispatcher.INSTANCE.updateFlag("list", 2, true);
        LifecycleDispatcher.INSTANCE.updateState("list", 2, false, true);
        LifecycleDispatcher.INSTANCE.dispatchAttach("list", context, new Item());
        LifecycleDispatcher.INSTANCE.destroy("list");
        LifecycleDispatcher.INSTANCE.resume("nobody");

        assertEquals(List.of("create", "flag 2 true", "state 2 false true", "loaded", "destroy"), list.calls);
        assertTrue(other.calls.isEmpty());
    }

    @Test
    public void codeIdComesFromTheSessionFirstThenFromAnyOther() {
        // While the listener under "list" carries an empty code id, the lookup returns the "other"
        // session's id. Once "list" gets a listener with its own id, that id is returned instead.
        SessionConfig.getInstance().addItem("list", new Recorder("")).addItem("other", new Recorder("code-other"));
        assertEquals("code-other", LifecycleDispatcher.INSTANCE.findCodeId("list"));

        SessionConfig.getInstance().addItem("list", new Recorder("code-list"));
        assertEquals("code-list", LifecycleDispatcher.INSTANCE.findCodeId("list"));
    }

    @Test
    public void flagGoesToTheActionHandlerWithTheCurrentState() {
        List<String> handled = new ArrayList<>();
        FlagBroadcaster.INSTANCE.applyFlag(1, true); // no handler yet: nothing happens
        SessionConfig.getInstance().setActionHandler((action, title, userInitiated) -> handled.add(action + " " + title + " " + userInitiated));
        // The handler receives the flag, the value StateRegistry currently holds and a boolean, so
        // the state must be set before applyFlag. The single entry "2 tabs false" also shows that
        // the earlier call made without a handler was not queued.
        StateRegistry.INSTANCE.getCurrent().setValue("tabs");

        FlagBroadcaster.INSTANCE.applyFlag(2, false);

        assertEquals(List.of("2 tabs false"), handled);
    }
}
