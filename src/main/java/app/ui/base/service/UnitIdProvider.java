package app.ui.base.service;

/**
 * The ad unit the remote content popup shows. The first commit keeps this id among its hidden strings, which are
 * not in the tree: it is empty here, so the remote content popup is never made.
 */
public final class UnitIdProvider {
    public static final UnitIdProvider Instance = new UnitIdProvider();

    private UnitIdProvider() {
    }

    public String getUnitId() {
        return "";
    }
}
