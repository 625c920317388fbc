// Stand-in for the keep-alive library's service base com.core.base.service.keepalive.KeepAliveService
// (outside code, not served). A plain started service that asks to be restarted when the system kills it.
package com.core.base.service.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KeepAliveService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
