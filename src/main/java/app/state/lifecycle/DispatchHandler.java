/*
 * Abstract StateManager subclass that holds a Dispatcher2 in a public field and leaves four hooks,
 * one taking four strings, to subclasses.
 */
package app.state.lifecycle;

import ad.manager.AdDataSource;
import ad.manager.AdSlot;

public abstract class DispatchHandler extends StateManager
{
    public Dispatcher2 handler;

    public abstract void startWith(final String p0, final String p1, final String p2, final String p3);

    public abstract void onResume();

    public abstract void onStop(final AdSlot p0);

    public abstract void onPause(final AdSlot p0, final AdDataSource p1);
}
