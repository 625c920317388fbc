package app.ui.data.remote.config.model;

/** One configured tag of the Lottie tag popup: its animation (name), the link it opens (value) and its level. */
public final class TagEntry {
    private final String name;
    private final String value;
    private final String level;

    public TagEntry(String name, String value, String level) {
        this.name = name;
        this.value = value;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getLevel() {
        return level;
    }
}
