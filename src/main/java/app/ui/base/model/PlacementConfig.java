package app.ui.base.model;

import app.ui.data.remote.config.model.DisplaySettings;

/** One popup placement as the config gives it: its names, its source, whether it is on, and how it looks. */
public final class PlacementConfig {
    private final String name;
    private final String placementId;
    private final String source;
    private final State state;
    private final DisplaySettings settings;

    public PlacementConfig(String name, String placementId, String source, boolean active, DisplaySettings settings) {
        this.name = name;
        this.placementId = placementId;
        this.source = source;
        this.state = new State(active);
        this.settings = settings;
    }

    public String getName() {
        return name;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSource() {
        return source;
    }

    public State getState() {
        return state;
    }

    public DisplaySettings getSettings() {
        return settings;
    }

    /** Whether the placement is switched on. */
    public static final class State {
        private final boolean active;

        public State(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
