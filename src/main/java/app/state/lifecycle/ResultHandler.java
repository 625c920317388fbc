/*
 * Abstract StateManager subclass with start and resume hooks; its stop hook also receives an
 * AdDataSource.
 */
package app.state.lifecycle;

import ad.manager.AdDataSource;
import ad.manager.AdSlot;

public abstract class ResultHandler extends StateManager
{
    public abstract void onStart(final AdSlot p0);

    public abstract void onResume(final AdSlot p0);

    public abstract void onStop(final AdSlot p0, final AdDataSource p1);
}
