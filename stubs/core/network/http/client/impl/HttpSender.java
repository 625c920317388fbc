// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the sender of tracked events; it makes no network call and drops what it is given.
package core.network.http.client.impl;

import android.content.Context;

public final class HttpSender {
    private final Context context;

    public HttpSender(Context context) {
        this.context = context;
    }
}
