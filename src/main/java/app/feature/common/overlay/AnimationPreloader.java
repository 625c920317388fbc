/*
 * Sends an analytics event at most once per key, using a persisted boolean in the shared Logger
 * store as the "already sent" marker. The key serves both as the event name and as the flag's
 * storage key.
 */
package app.feature.common.overlay;

import app.cache.store.Logger;
import app.feature.ui.main.EventLogger;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.util.Map;

public final class AnimationPreloader {
    public static final AnimationPreloader instance = new AnimationPreloader();

    private AnimationPreloader() {
    }

    // Sends the event only the first time a key is seen; the flag is stored afterwards.
    public final void preload(String key, Map<String, String> payload) {
        Preconditions.checkNotNullParameter(key, ByteDecoder.decode(new byte[]{}, 197));
        Preconditions.checkNotNullParameter(payload, StringDecoder.decode(new byte[]{}, 89));
        if (!Logger.INSTANCE.getBoolean(key, false)) {
            // The event is sent before the flag is written, so if sending throws, the flag stays
            // false and a later call tries again.
            EventLogger.sendStaticWithParams(key, payload);
            Logger.INSTANCE.putBoolean(key, true);
        }
    }
}
