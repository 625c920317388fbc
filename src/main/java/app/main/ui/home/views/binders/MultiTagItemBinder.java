package app.main.ui.home.views.binders;

/** Feed row of an item with three or more images: title, three images, author. */
public final class MultiTagItemBinder extends SectionItemBinder {
    public MultiTagItemBinder() {
        super(3, false);
    }
}
