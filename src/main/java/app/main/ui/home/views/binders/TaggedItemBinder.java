package app.main.ui.home.views.binders;

/** Feed row of an item with one or two images: title, its first image, author. */
public final class TaggedItemBinder extends SectionItemBinder {
    public TaggedItemBinder() {
        super(1, false);
    }
}
