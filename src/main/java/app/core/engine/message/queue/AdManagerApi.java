/*
 * Defines the contract for an ad component keyed by placement id. It covers lifecycle calls,
 * preparing a presenter for a context, loading or dispatching an HttpRequest, and cancelling,
 * checking or counting ads for a placement.
 */
package app.core.engine.message.queue;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;

import android.content.Context;

public interface AdManagerApi {
    public void pause();

    public void resume();

    public void destroy();

    public void refresh();

    /**
     * Returns the presenter wrapped in Tagged, built for the given context and placement id.
     */
    public Tagged<BasePresenter> prepareAd(final Context context,
                                           final String placementId);

    /**
     * Like loadAd, but also takes a ViewHost and returns a HostListener. Progress goes to the same
     * kind of consumer of StatefulValue<HttpRequest>.
     */
    public HostListener dispatch(final HttpRequest params,
                                       final ViewHost view,
                                       final ValueConsumer<StatefulValue<HttpRequest>> listener);

    public boolean loadAd(final HttpRequest params,
                                   final ValueConsumer<StatefulValue<HttpRequest>> listener);

    public void cancelAd(final String placementId);

    public boolean contains(final String placementId);

    public int countAds(final String placementId);

    public void release();
}
