package app.ads.sdk.core.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the ad SDK's services are running: false until [start]. */
object StatusCenter {
    private val status = MutableLiveData(false)

    @JvmStatic
    fun start() {
        status.postValue(true)
    }

    @JvmStatic
    fun statusData(): LiveData<Boolean> = status
}
