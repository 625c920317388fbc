package app.service.transfer.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import download.worker.DownloadEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The percent reached by the running file download, from the DownloadEvents that FileDownloadWorker posts. */
class DownloadStatus(val percent: Int) {

    /** Takes the download events off the EventBus: progress gives its percent, done gives 100. */
    class Receiver {
        @Subscribe
        fun onEvent(event: DownloadEvent) {
            when (event.state) {
                DownloadEvent.STATE_PROGRESS -> data.postValue(DownloadStatus(event.progress))
                DownloadEvent.STATE_DONE -> data.postValue(DownloadStatus(100))
            }
        }
    }

    companion object {
        private val data = MutableLiveData<DownloadStatus>()
        private val receiver = Receiver()

        @JvmStatic
        fun progressData(): LiveData<DownloadStatus> {
            val bus = EventBus.getDefault()
            if (!bus.isRegistered(receiver)) bus.register(receiver)
            return data
        }
    }
}
