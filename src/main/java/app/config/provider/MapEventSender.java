package app.config.provider;

import app.feature.recents.core.EventDispatcher;
import app.sdk.api.EventListener;

import java.util.Map;

public final class MapEventSender implements EventListener {
    @Override
    public void onEvent(String eventId, Map<String, String> params) {
        EventDispatcher.INSTANCE.sendStaticWithParams(eventId, params);
    }
}
