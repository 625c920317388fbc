package app.data.cache

import app.cache.store.DownloadTask

object NonNullCheckerC : (DownloadTask) -> Unit {
    override fun invoke(task: DownloadTask) {
        handle(task)
    }

    fun handle(task: DownloadTask) {
        // Intentionally does nothing with the task.
    }
}
