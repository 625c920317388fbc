package app.ads.sdk.core

import app.lifecycle.RxErrorHandler
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Runtime setup at the ad SDK's start: the SDK subscribes without error callbacks (AdConfigSource.syncRecords), so
 * RxJava's global handler must be there; the app's handler (RxErrorHandler, as AppDelegate installs it) is put in
 * place when none is set yet.
 */
object RuntimeSetup {
    @JvmStatic
    fun setup() {
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(RxErrorHandler())
        }
    }
}
