package app.events.impl;

import static app.session.logging.MessageLogger.logMessage;
import static app.runtime.kt.bridge.coroutines.support.LazyFactory.mapOf;

import app.core.text.codec.cipher.StringCipher;
import app.session.SessionManager;
import app.sdk.api.EventListener;
import app.sdk.api.SdkComponents;
import app.prefs.PrefsStore;

import com.strings.codec.StringDecoder;

import kotlin.Pair;

import java.util.Map;

/**
 * SDK event dispatcher with optional one-shot semantics.
 * <p>
 * Events are forwarded only to the currently active handler. One-shot
 * events are deduplicated using keys marked in the {@link PrefsStore}.
 */
public final class EventBus {

    /** Singleton instance. */
    public static final EventBus INSTANCE = new EventBus();

    private EventBus() {
        // Singleton
    }

    // =============================================================
    // Low-level dispatch
    // =============================================================

    /**
     * Returns the currently installed event handler, if any.
     */
    private EventListener getListener() {
        final SdkComponents action = SessionManager.INSTANCE.getAction();
        return action != null ? action.getListener() : null;
    }

    /**
     * Dispatches an event immediately to the active handler.
     * <p>
     * If no handler is installed, the event is silently dropped.
     *
     * @param name      logical event name
     * @param scoreInfo event data
     */
    public void dispatch(
            final String name,
            final Map<String, String> scoreInfo
    ) {
        final EventListener l = getListener();
        if (l != null) {
            l.onEvent(name, scoreInfo);
        }
    }

    // =============================================================
    // One-shot helpers
    // =============================================================

    /**
     * Returns whether a one-shot key has already been consumed.
     * <p>
     * If the key has not been marked yet, it is marked as consumed.
     *
     * @param key unique one-shot identifier
     * @return {@code true} if the key was already marked
     */
    public boolean tryMark(String key) {
        final PrefsStore store = PrefsStore.INSTANCE;
        final boolean already = store.getBoolean(key, false);
        if (!already) {
            store.putBoolean(key, true);
        }
        return already;
    }

    /**
     * Dispatches an event at most once for the given numeric level.
     * <p>
     * The level is appended to the one-shot key.
     *
     * @param name      logical event name
     * @param scoreInfo event data
     * @param level     numeric scope or version identifier
     */
    public void dispatchOnce(
            String name,
            Map<String, String> scoreInfo,
            int level
    ) {
        final String key = StringCipher.decode(new byte[]{}, 184) + level;
        if (!tryMark(key)) {
            dispatch(name, scoreInfo);
        }
    }

    // =============================================================
    // Convenience publishers
    // =============================================================

    /**
     * Dispatches {@code name -> value} under a fixed event name the first
     * time {@code name} is seen, then logs it.
     *
     * @param name  one-shot key and map key
     * @param value event value
     */
    public void publishWithTag(
            String name,
            String value
    ) {
        final Map<String, String> m = mapOf(new Pair<>(name, value));
        if (!tryMark(name)) {
            dispatch(StringCipher.decode(new byte[]{}, 76), m);
        }
        // Trailing arguments select the logger's default parameters
        logMessage(this, null, StringDecoder.decode(new byte[]{}, 181) + m, 1, null);
    }

    /**
     * Dispatches {@code name -> value} under a fixed event name the first
     * time {@code name} is seen, then logs it.
     *
     * @param name  one-shot key and map key
     * @param value event value
     */
    public void publishIfNew(
            String name,
            String value
    ) {
        final Map<String, String> partData =
                mapOf(new Pair<>(name, value));

        if (!tryMark(name)) {
            dispatch(StringCipher.decode(new byte[]{}, 111), mapOf(new Pair<>(name, value)));
        }
        logMessage(this, null, StringDecoder.decode(new byte[]{}, 215) +  partData, 1, null);
    }

    /**
     * Dispatches a one-shot event using the provided name as the one-shot key.
     *
     * @param name event and one-shot key
     * @param value event value
     */
    public void publish(
            String name,
            String value
    ) {
        final Map<String, String> m = mapOf(new Pair<>(name, value));
        if (!tryMark(name)) {
            dispatch(StringCipher.decode(new byte[]{}, 184), m);
        }
        logMessage(this, null, StringCipher.decode(new byte[]{}, 178) + m, 1, null);
    }

    /**
     * Dispatches a one-shot event with a fixed value using the provided name
     * as the one-shot key.
     *
     * @param name event and one-shot key
     */
    public void publishKey(String name) {
        final String value = StringCipher.decode(new byte[]{}, 217);

        final Map<String, String> m = mapOf(new Pair<>(name, value));
        if (!tryMark(name)) {
            dispatch(StringDecoder.decode(new byte[]{}, 198), m);
        }
        logMessage(this, null, StringCipher.decode(new byte[]{}, 79) +  m, 1, null);
    }
}
