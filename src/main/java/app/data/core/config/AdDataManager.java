package app.data.core.config;

import adsdk.core.display.screen.loader.callback.RenderListener;
import ad.manager.AdSlot;
import adsdk.core.display.screen.state.AdContainer;
import app.data.core.model.AdData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the content of each ready ad and the listener of the view showing it; shows an ad in a container
 * and releases it after.
 */
public final class AdDataManager {
    private static final AdDataManager INSTANCE = new AdDataManager();
    private final Map<AdSlot, AdData> data = new HashMap<>();
    private final Map<AdSlot, RenderListener> listeners = new HashMap<>();

    private AdDataManager() {
    }

    public static AdDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized AdData getAdData(AdSlot config) {
        return data.get(config);
    }

    public synchronized void setListener(AdSlot config, RenderListener listener) {
        if (listener == null) {
            listeners.remove(config);
        } else {
            listeners.put(config, listener);
        }
    }

    public synchronized void show(String sceneId, AdSlot config, AdContainer container,
                                  RenderListener listener) {
        setListener(config, listener);
        if (data.get(config) == null && listener != null) {
            listener.onError(sceneId);
        }
    }

    public synchronized void release(AdSlot config) {
        data.remove(config);
        listeners.remove(config);
    }
}
