package app.config.gate;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.feature.recents.core.EventDispatcher;
import app.prefs.PrefsStore;
import com.strings.codec.text.util.StringCodec;

import com.strings.codec.StringDecoder;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigGate {
    public static final ConfigGate INSTANCE = new ConfigGate();

    private ConfigGate() {}

    private final void reportIntIfUnset(int value, boolean enabled, boolean isPrimary) {
        if (enabled && isPrimary && !markIfNew(StringCodec.decode(new byte[]{}, 8))) {
            EventDispatcher dispatcher = EventDispatcher.INSTANCE;
            String eventId = StringDecoder.decode(new byte[]{}, 97);
            String paramKey = StringDecoder.decode(new byte[]{}, 254);
            String paramValue = String.valueOf(value);
            Map<String, String> params = LazyFactory.mapOf(new Pair<>(paramKey, paramValue));
            dispatcher.sendStaticWithParams(eventId, params);
        }
    }

    private final void reportLongIfUnset(long value, boolean enabled, boolean isPrimary) {
        if (enabled && isPrimary) {
            if (!markIfNew(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 240), value))) {
                EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                String eventId = StringCodec.decode(new byte[]{}, 211);
                String paramKey = StringCodec.decode(new byte[]{}, 120);
                String paramValue = String.valueOf(value);
                Map<String, String> params = LazyFactory.mapOf(new Pair<>(paramKey, paramValue));
                dispatcher.sendStaticWithParams(eventId, params);
            }
        } else if (!markIfNew(Intrinsics.stringPlus(StringCodec.decode(new byte[]{}, 41), value))) {
            EventDispatcher dispatcher = EventDispatcher.INSTANCE;
            String eventId = StringCodec.decode(new byte[]{}, 143);
            String paramKey = StringCodec.decode(new byte[]{}, 222);
            String paramValue = String.valueOf(value);
            Map<String, String> params = LazyFactory.mapOf(new Pair<>(paramKey, paramValue));
            dispatcher.sendStaticWithParams(eventId, params);
        }
    }

    public final void report(int value, long longValue, boolean enabled, boolean isPrimary) {
        reportIntIfUnset(value, enabled, isPrimary);
        reportLongIfUnset(longValue, enabled, isPrimary);
    }

    // Returns whether the key was already marked; marks it when it was not.
    public final boolean markIfNew(String key) {
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        boolean isSet = prefsStore.getBoolean(key, false);
        if (!isSet) {
            prefsStore.putBoolean(key, true);
        }
        return isSet;
    }
}
