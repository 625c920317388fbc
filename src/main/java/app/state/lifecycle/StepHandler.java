/*
 * Abstract StateManager subclass requiring six per-slot hooks (start, resume, stop, pause,
 * save-state and destroy), each taking one AdSlot.
 */
package app.state.lifecycle;

import ad.manager.AdSlot;

public abstract class StepHandler extends StateManager
{
    public abstract void onStart(final AdSlot p0);

    public abstract void onResume(final AdSlot p0);

    public abstract void onStop(final AdSlot p0);

    public abstract void onPause(final AdSlot p0);

    public abstract void onSaveState(final AdSlot p0);

    public abstract void onDestroy(final AdSlot p0);
}
