package app.ads.core.media.preload.request;

import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;

/** One ad preload request the ready-ad cache hands out: the request for an ad slot that has no ready ad. */
public interface PreloadTask {
    HttpRequest getRequest();

    TypedValue2 getSlot();
}
