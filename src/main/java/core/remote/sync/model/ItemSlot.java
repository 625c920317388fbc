package core.remote.sync.model;

/** Holds the scan group (a {@link DisplayItem}) that the running scan or trim is filling; its total is kept there. */
public final class ItemSlot {
    private DisplayItem item;

    public final DisplayItem getItem() {
        return item;
    }

    public final void setItem(DisplayItem item) {
        this.item = item;
    }
}
