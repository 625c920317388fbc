package app.ui.data.remote.config.model;

/** The tag section of the popups' remote config: the tags the Lottie tag popup picks from. */
public final class TagSection {
    private final TagEntry[] entries;

    public TagSection(TagEntry[] entries) {
        this.entries = entries;
    }

    public TagEntry[] getEntries() {
        return entries;
    }
}
