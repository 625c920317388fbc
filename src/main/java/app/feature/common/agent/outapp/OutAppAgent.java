package app.feature.common.agent.outapp;

import androidx.lifecycle.LifecycleOwner;

import app.core.ads.trigger.screen.NetworkReceiver;

/**
 * Agent of a screen shown outside the app: it listens to the app's out-of-app broadcasts while the screen
 * lives (through the app's {@link NetworkReceiver}, as the page host does) and hands their messages to the screen.
 */
public final class OutAppAgent {
    private final NetworkReceiver receiver;

    /** What the agent tells its screen. */
    public interface Callback extends NetworkReceiver.MessageListener {
    }

    public OutAppAgent(String tag, Callback callback) {
        this.receiver = new NetworkReceiver(tag, callback);
    }

    /** Starts listening when the screen is created and stops when it is destroyed. */
    public void attach(LifecycleOwner owner) {
        receiver.observeLifecycle(owner);
    }
}
