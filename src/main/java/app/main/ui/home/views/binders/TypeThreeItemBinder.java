package app.main.ui.home.views.binders;

/** Feed row of a video item (type 3): title, the video's cover image, author. */
public final class TypeThreeItemBinder extends SectionItemBinder {
    public TypeThreeItemBinder() {
        super(1, false);
    }
}
