package app.ads.ui.core.base.registry;

import app.core.module.base.logging.MediaAdView;

import java.util.LinkedHashMap;
import java.util.Map;

/** The media ad views that have started, by their placement id. */
public final class AdRegistry {
    public static final Companion Companion = new Companion();
    private final Map<String, MediaAdView> views = new LinkedHashMap<>();

    private AdRegistry() {
    }

    public synchronized void register(String id, MediaAdView view) {
        views.put(id, view);
    }

    public static final class Companion {
        private final AdRegistry instance = new AdRegistry();

        private Companion() {
        }

        public AdRegistry getInstance() {
            return instance;
        }
    }
}
