package app.ads.sdk.core

import android.app.Activity
import app.ads.sdk.core.listener.AdStateListener
import java.util.concurrent.CopyOnWriteArrayList

/** AdConfigSource's state listeners, each added once, told in the order they were added. */
class ListenerRegistry {
    private val listeners = CopyOnWriteArrayList<AdStateListener>()

    fun addListener(listener: AdStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: AdStateListener) {
        listeners.remove(listener)
    }

    fun notify(activity: Activity, state: Boolean) {
        for (listener in listeners) {
            listener.onStateChanged(activity, state)
        }
    }
}
