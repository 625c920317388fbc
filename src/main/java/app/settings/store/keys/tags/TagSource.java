package app.settings.store.keys.tags;

/**
 * The tag of the Lottie tag popup kind (TagHandler.getTag()). No line of the first commit gives its text; the
 * plainest name of the kind, "tag", is chosen here.
 */
public final class TagSource {
    public static final TagSource Instance = new TagSource();

    private TagSource() {
    }

    public String getTag() {
        return "tag";
    }
}
