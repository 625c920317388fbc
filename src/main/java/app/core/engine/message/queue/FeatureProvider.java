package app.core.engine.message.queue;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;

import android.content.Context;

/**
 * A provider of placement ads: prepares a presenter for a placement, loads a request (answering through the
 * consumer) or shows it in a host, counts and cancels a placement's ads, and follows the host's lifecycle.
 */
public interface FeatureProvider {
    Tagged<BasePresenter> createProvider(Context context, String placementId);

    boolean isSupported(String placementId);

    void logStart();

    void logError(String placementId);

    void logClose();

    boolean consumeCallback(HttpRequest request, ValueConsumer<StatefulValue<HttpRequest>> consumer);

    HostListener createCallback(HttpRequest request, ViewHost host, ValueConsumer<StatefulValue<HttpRequest>> consumer);

    void logPause();

    void logResume();

    void logStop();

    int getLevel(String placementId);
}
