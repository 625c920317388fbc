/*
 * Checks one permission and, if it is not held yet, registers a one-time launcher on the
 * activity's result registry, launches the system prompt and passes the outcome to the callback as
 * a PermissionState.
 */
package app.feature.main.page.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.feature.common.permission.api.model.state.PermissionState
import java.util.concurrent.atomic.AtomicInteger

/** Asks for one runtime permission from a screen and answers with how the request ended. */
object PermissionHelper {
    /**
     * Gives each registration its own key, so overlapping requests do not replace each other's
     * callbacks.
     */
    private val requests = AtomicInteger()

    @JvmStatic
    fun request(activity: ComponentActivity, permission: String, callback: (PermissionState) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(PermissionState.ALREADY_GRANTED)
            return
        }
        // Declared first so the result lambda can reach the launcher; it is assigned before any
        // result can arrive.
        var launcher: ActivityResultLauncher<String>? = null
        // Registered without a lifecycle owner, so the registry keeps the entry until unregister()
        // is called, which the callback does first.
        launcher = activity.activityResultRegistry.register(
            "permission:" + requests.incrementAndGet(),
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            callback(
                when {
                    granted -> PermissionState.GRANTED
                    // A refusal while a rationale may still be shown gives DENIED; otherwise the
                    // refusal counts as DENIED_FOREVER.
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> PermissionState.DENIED
                    else -> PermissionState.DENIED_FOREVER
                }
            )
        }
        launcher.launch(permission)
    }
}
