package app.core.base.support.data.title;

/**
 * The title the session was started with; its tag names the content the screens ask for.
 */
public final class TitleInfo {
    private final String tag;

    public TitleInfo(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
