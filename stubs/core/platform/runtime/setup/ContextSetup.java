// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the set-up step that hands the SDK the context.
package core.platform.runtime.setup;

import android.content.Context;

import core.platform.runtime.AppRuntime;

public final class ContextSetup {
    public ContextSetup(Context context) {
        AppRuntime.getInstance().setContext(context);
    }
}
