package app.common.base.ui.screen.host;

/** An activity that hosts ad pages and closes the current one itself (instead of being finished). */
public interface EventLogger {
    void finishPage();
}
