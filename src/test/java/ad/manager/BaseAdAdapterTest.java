package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.state.lifecycle.LifecycleHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The adapters' base: a load waits the adapter's delay, then goes to the manager of the slot's ad type. The
 * type names are hidden strings (""), so a slot without a type goes to the first one they are compared with,
 * the native (message) manager's restart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAdAdapterTest {

    static final class RecordingNativeManager extends LifecycleHandler {
        final List<AdSlot> restarted = new ArrayList<>();

        @Override
        public void onRestart(AdSlot adSlot) {
            restarted.add(adSlot);
        }

        @Override
        public void onResume(AdSlot adSlot) {
        }

        @Override
        public void onDestroy(AdSlot adSlot) {
        }
    }

    static final class Adapter extends BaseAdAdapter {
        @Override
        public String getName() {
            return "test";
        }

        @Override
        public void checkAD(AdSlot adSlot) {
        }
    }

    @Test
    public void loadBeforeTheSdkStartsIsRetriedEveryTwoSecondsUntilItHasStarted() {
        BaseAdAdapter adapter = new Adapter();
        RecordingNativeManager manager = new RecordingNativeManager();
        adapter.baseMsgAgent = manager;
        adapter.baseInitAgent = new app.state.lifecycle.Dispatcher2() {
            @Override
            public void process(AdSource source, Callback2 callback) {
            }
        };
        AdSlot slot = new AdSlot();

        adapter.loadAD(slot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(0, manager.restarted.size());

        adapter.baseInitAgent.enabled = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(List.of(slot), manager.restarted);
    }

    @Test
    public void delayedLoadReachesTheNativeManagerAfterTheDelay() {
        BaseAdAdapter adapter = new Adapter();
        RecordingNativeManager manager = new RecordingNativeManager();
        adapter.baseMsgAgent = manager;
        adapter.setDelayLoadAdTime(2);
        AdSlot slot = new AdSlot();

        adapter.loadAD(slot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, manager.restarted.size());

        adapter.setDelayLoadAdTime(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, manager.restarted.size());
        assertSame(slot, manager.restarted.get(0));
    }

    @Test
    public void delayedLoadIsDispatchedOnceWhileTheDelayStaysSet() {
        BaseAdAdapter adapter = new Adapter();
        RecordingNativeManager manager = new RecordingNativeManager();
        adapter.baseMsgAgent = manager;
        adapter.setDelayLoadAdTime(1);
        AdSlot slot = new AdSlot();

        adapter.loadAD(slot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(List.of(slot), manager.restarted);
    }
}
