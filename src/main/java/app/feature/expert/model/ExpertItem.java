package app.feature.expert.model;

/** One row of the expert list: the expert's name. */
public final class ExpertItem {
    private final String name;

    public ExpertItem(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
