package app.ads.display.impl.task.delay;

import ad.manager.AdError;
import ad.manager.AdManager2;
import ad.manager.AdSlot;
import adsdk.ads.mediation.core.state.AdPriority;
import app.core.data.source.model.request.entity.TypedValue2;

/**
 * One placement's load, as AdManager2 reports it: each load callback becomes a stage of the request (each
 * stage once, see AdRequestBase); the delay, when armed, runs out as EXPIRED. Written from the calls of
 * app.ads.display.core.scheduling.loader.AdLoader.LoadListener, which extends it.
 */
public class ServiceSession extends AdRequestBase implements AdManager2.LoadCallback {
    private final TypedValue2 adData;

    public ServiceSession(TypedValue2 adData) {
        this.adData = adData;
    }

    @Override
    public void onReady() {
        applyPriorityDefault(this, AdPriority.LOADED, null, 2, null);
    }

    @Override
    public void onComplete() {
        applyPriorityDefault(this, AdPriority.CLOSED, null, 2, null);
    }

    @Override
    public void onError(AdError error) {
        applyPriority(AdPriority.LOAD_FAILED, error == null || error.getMessage() == null ? "" : error.getMessage());
    }

    @Override
    public void onClicked(AdSlot param) {
        applyPriorityDefault(this, AdPriority.CLICKED, null, 2, null);
    }

    @Override
    public void onDisplayError(AdSlot param, AdError error) {
        applyPriority(AdPriority.LOAD_FAILED, error == null || error.getMessage() == null ? "" : error.getMessage());
    }

    @Override
    public void run() {
        applyPriorityDefault(this, AdPriority.EXPIRED, null, 2, null);
    }
}
