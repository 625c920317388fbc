package app.main.ui.home.views.binders;

/** Feed row of an ad item (type 4): title, up to three images, ad badge, author. */
public final class TypeFourItemBinder extends SectionItemBinder {
    public TypeFourItemBinder() {
        super(3, true);
    }
}
