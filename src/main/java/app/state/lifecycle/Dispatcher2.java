/*
 * Abstract worker that processes an AdSource and reports through a two-method callback; it starts
 * with enabled false.
 */
package app.state.lifecycle;

import ad.manager.AdSource;

public abstract class Dispatcher2
{
    public boolean enabled;

    public Dispatcher2() {
        this.enabled = false;
    }

    public abstract void process(final AdSource p0, final Callback2 p1);

    public interface Callback2
    {
        void onSuccess();

        void onFailure();
    }
}
