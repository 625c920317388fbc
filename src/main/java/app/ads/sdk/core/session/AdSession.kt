package app.ads.sdk.core.session

import java.util.concurrent.atomic.AtomicInteger

/** Counts of the ad pages opened in this run: the SDK's ad activities and the in-app ad pages. */
object AdSession {
    private val adActivities = AtomicInteger()

    @Volatile
    private var inAppCount = 0

    @JvmStatic
    fun onAdActivityCreated() {
        adActivities.incrementAndGet()
    }

    @JvmStatic
    fun getInAppCount(): Int = inAppCount

    @JvmStatic
    fun setInAppCount(count: Int) {
        inAppCount = count
    }
}
