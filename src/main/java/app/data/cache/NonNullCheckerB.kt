package app.data.cache

import app.cache.store.DownloadTask

object NonNullCheckerB : (DownloadTask) -> Unit {
    override fun invoke(task: DownloadTask) {
        handle(task)
    }

    fun handle(task: DownloadTask) {
        // Intentionally does nothing with the task.
    }
}
