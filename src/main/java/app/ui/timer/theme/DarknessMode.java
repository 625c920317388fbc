package app.ui.timer.theme;

/** The dark-theme mode of the charging-timer pages; the pages read whether it is on through AppSettings. */
public final class DarknessMode {
    public static final DarknessMode INSTANCE = new DarknessMode();

    private DarknessMode() {
    }
}
