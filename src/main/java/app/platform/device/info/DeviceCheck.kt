package app.platform.device.info

import android.os.Build

/** Device checks of the special-access step. */
object DeviceCheck {
    /**
     * True where the system offers no per-app usage-access page, so the settings list is opened
     * directly instead of showing the explaining dialog first (before Android 10).
     */
    fun needsDirectLaunch(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
