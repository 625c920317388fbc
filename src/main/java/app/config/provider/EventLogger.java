package app.config.provider;

import app.feature.recents.core.CacheManager;
import app.data.kv.core.logging.tags.Logger;
import app.sdk.api.EventSink;

import com.strings.codec.StringDecoder;

public final class EventLogger implements EventSink {
    @Override
    public boolean isReady() {
        return CacheManager.INSTANCE.shouldRun();
    }

    @Override
    public void send(String eventId, String payload, int code) {
        Logger.getLogger(StringDecoder.decode(new byte[]{}, 195)).log(eventId + ':' + payload);
    }
}
