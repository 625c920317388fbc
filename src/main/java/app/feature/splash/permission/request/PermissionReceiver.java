/*
 * Broadcast receiver that StartupPermissions registers; on an intent whose action equals a decoded
 * string, it logs and reruns checkPermissionState. A null intent gives a null action, which does
 * not match, so the receiver ignores it.
 */
package app.feature.splash.permission.request;

import com.strings.codec.StringDecoder;
import app.binding.core.common.util.logging.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), StringDecoder.decode(new byte[]{}, 160))) {
            Logger.notice(StringDecoder.decode(new byte[]{}, 177));
            StartupPermissions.instance.checkPermissionState();
        }
    }
}
