package app.main.module.feature.remote.model;

/** One ad placement of the ad settings (AdSettings.Placements): its id and kind. */
public final class Placement {
    private String id;
    private String kind;

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }
}
