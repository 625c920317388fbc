/*
 * Lifecycle base over StateManager in which the attach, start, restart, stop, pause and save-state
 * hooks do nothing by default, so subclasses must supply only onResume and onDestroy.
 */
package app.state.lifecycle;

import ad.manager.AdDataSource;
import ad.manager.AdSlot;

public abstract class LifecycleHandler extends StateManager {
    public void onAttach(final AdSlot adSlot, final AdDataSource adDataSource) {
    }

    public void onStart(final AdSlot adSlot) {
    }

    public abstract void onResume(final AdSlot p0);

    public void onRestart(final AdSlot adSlot) {
    }

    public void onStop(final AdSlot adSlot) {
    }

    public void onPause(final AdSlot adSlot) {
    }

    public void onSaveState(final AdSlot adSlot) {
    }

    public abstract void onDestroy(final AdSlot p0);
}
