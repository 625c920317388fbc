package app.main.common.model.content.item;

/** A section heading in a content list. */
public final class SectionTitle {
    private final String title;

    public SectionTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
