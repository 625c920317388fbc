/*
 * Declares a contract for startup components: initialization with a restricted-mode flag, a
 * settable priority, an enable switch, and create and terminate callbacks.
 */
package app.core.base.startup.plugins;

import android.app.Application;
import android.content.Context;

public interface InitPlugin {
    void initialize(Application app, Context context, boolean isRestrictedMode);

    void setPriority(Application app, int priority);

    int getPriority();

    void configure(Application app, boolean enabled);

    void onAppCreate(Application app);

    void onTerminate(Application app);
}
