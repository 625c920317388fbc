package app.sdk.ads.core;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.engine.message.queue.AdManager;
import app.core.engine.message.queue.AdManagerApi;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;

import android.content.Context;

/**
 * The ad API the ad start hands to the AdManager facade (AdManager.setValue). It serves placements through the
 * facade's own ad API (AdManager.create()).
 */
public final class ConfigManagerImpl implements AdManagerApi {
    private final AdManagerApi api = AdManager.getInstance().create();

    @Override
    public void pause() {
        api.pause();
    }

    @Override
    public void resume() {
        api.resume();
    }

    @Override
    public void destroy() {
        api.destroy();
    }

    @Override
    public void refresh() {
        api.refresh();
    }

    @Override
    public Tagged<BasePresenter> prepareAd(Context context, String placementId) {
        return api.prepareAd(context, placementId);
    }

    @Override
    public HostListener dispatch(HttpRequest params, ViewHost view, ValueConsumer<StatefulValue<HttpRequest>> listener) {
        return api.dispatch(params, view, listener);
    }

    @Override
    public boolean loadAd(HttpRequest params, ValueConsumer<StatefulValue<HttpRequest>> listener) {
        return api.loadAd(params, listener);
    }

    @Override
    public void cancelAd(String placementId) {
        api.cancelAd(placementId);
    }

    @Override
    public boolean contains(String placementId) {
        return api.contains(placementId);
    }

    @Override
    public int countAds(String placementId) {
        return api.countAds(placementId);
    }

    @Override
    public void release() {
        api.release();
    }
}
