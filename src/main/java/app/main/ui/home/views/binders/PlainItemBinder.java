package app.main.ui.home.views.binders;

/** Feed row of an item without images: title and author. */
public final class PlainItemBinder extends SectionItemBinder {
    public PlainItemBinder() {
        super(0, false);
    }
}
