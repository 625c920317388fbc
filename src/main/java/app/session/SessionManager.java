/*
 * Process-wide holder that records SdkComponents on the first init and starts AppBootstrap.
 * runAction then suspends on the bootstrap's readiness to obtain a DeviceProfile. The initialized
 * flag gates runAction, so init has to come first; before that runAction returns null.
 */
package app.session;

import app.bootstrap.AppBootstrap;
import app.sdk.api.EventListener;
import app.net.signing.DeviceProfile;
import app.sdk.api.EventSink;
import app.sdk.api.SdkComponents;

import android.annotation.SuppressLint;
import android.app.Application;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("StaticFieldLeak")
public final class SessionManager {
    private static SdkComponents action;
    public static final SessionManager INSTANCE = new SessionManager();
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private SessionManager() {
    }

    public final AtomicBoolean getInitialized() {
        return initialized;
    }

    /**
     * Waits for the bootstrap to be ready; before {@link #init} this only logs and returns null.
     */
    public final Object runAction(Continuation<? super DeviceProfile> ll) {
        // The components and their sink may both be null; the message is sent only when both
        // exist, and the caller gets null instead of a profile either way.
        if (!initialized.get()) {
            SdkComponents sdkComponents = action;
            if (sdkComponents != null) {
                EventSink sink = sdkComponents.getSink();
                if (sink != null) {
                    EventSink.Defaults.send(
                            sink,
                            null,
                            StringDecoder.decode(new byte[]{}, 240),
                            6,
                            1,
                            null
                    );
                }
            }
            return null;
        }
        return AppBootstrap.instance.awaitReady(ll);
    }

    public final String getTag() {
        return StringDecoder.decode(new byte[]{}, 221);
    }

    public final void init(
            Application application,
            SdkComponents sdkComponents,
            EventListener eventListener
    ) {
        // Later calls return early, so the components and listener from the first call stay in
        // place.
        if (initialized.get()) return;

        // The components are stored before the flag is set, so a caller that sees initialized as
        // true also finds them.
        action = sdkComponents;

        initialized.compareAndSet(false, true);

        // The bootstrap starts only after the flag is set; runAction awaits its readiness.
        AppBootstrap.instance.initialize(application, eventListener);
    }

    public final SdkComponents getAction() {
        return action;
    }
}
