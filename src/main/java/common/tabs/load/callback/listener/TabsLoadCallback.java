package common.tabs.load.callback.listener;

/** Told when the tab manager has put all tabs up. */
public interface TabsLoadCallback {
    void onLoadTabsFinish();
}
