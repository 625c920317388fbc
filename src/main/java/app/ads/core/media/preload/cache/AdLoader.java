package app.ads.core.media.preload.cache;

import app.ads.core.media.preload.request.PreloadTask;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;
import core.remote.sync.model.ValueConsumer;

/** The preload request for one ad slot, as the ready-ad cache builds it, with an optional result callback. */
public final class AdLoader implements PreloadTask {
    private final HttpRequest request;
    private final TypedValue2 slot;
    private final ValueConsumer<Boolean> callback;

    public AdLoader(HttpRequest request, TypedValue2 slot, ValueConsumer<Boolean> callback) {
        this.request = request;
        this.slot = slot;
        this.callback = callback;
    }

    /** Kotlin's default-argument form: bit 4 of the mask leaves the callback out. */
    public AdLoader(HttpRequest request, TypedValue2 slot, ValueConsumer<Boolean> callback, int mask, Object marker) {
        this(request, slot, (mask & 4) != 0 ? null : callback);
    }

    @Override
    public HttpRequest getRequest() {
        return request;
    }

    @Override
    public TypedValue2 getSlot() {
        return slot;
    }
}
