package app.ui.data.remote.config.model;

/** The popups' remote config, as far as the popup kinds read it: the tag section. */
public final class RemoteConfig {
    private final TagSection tagSection;

    public RemoteConfig(TagSection tagSection) {
        this.tagSection = tagSection;
    }

    public TagSection getTagSection() {
        return tagSection;
    }
}
