package app.cache.store

import android.content.Context
import app.lifecycle.AppHolder
import com.google.gson.Gson
import com.obvara.AppDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

// The members CacheStore.kt calls but doesn't hold: a key-value store on the download task
// table of AppDatabase (url = key, path = value, timestamp = last write).

/** A key and the value stored under it (null when nothing is stored). */
data class CacheEntry(val key: String, val value: String?)

internal val CacheStore.context: Context
    get() = AppHolder.instance.application

private fun CacheStore.tasks(): TaskDao = AppDatabase.getInstance(context).kvDao()

fun CacheStore.get(key: String): CacheEntry = CacheEntry(key, tasks().findByUrl(key)?.path)

fun CacheStore.put(key: String, value: Any): CacheEntry {
    val text = value.toString()
    tasks().upsert(DownloadTask(key, text, 0, 0L, 0L, 0L))
    return CacheEntry(key, text)
}

fun CacheStore.putLong(key: String, value: Long): CacheEntry = put(key, value)

fun CacheStore.putInt(key: String, value: Int): CacheEntry = put(key, value)

fun CacheStore.getInt(key: String, defaultValue: Int): Int =
    get(key).value?.toIntOrNull() ?: defaultValue

fun CacheStore.delete(key: String): Boolean {
    val dao = tasks()
    val row = dao.findByUrl(key) ?: return false
    return dao.delete(row) > 0
}

fun CacheStore.dao(): CacheDao = CacheDao(tasks())

/** Rx access to the rows, for the repositories that keep JSON copies of what they fetched. */
class CacheDao(private val tasks: TaskDao) {

    /** Stores the value as JSON under the key (the path column) and stamps the row. */
    fun findByPath(key: String, value: Any): Single<DownloadTask> =
        Single.fromCallable { tasks.upsert(DownloadTask(key, GSON.toJson(value), 0, 0L, 0L, 0L)) }

    /** The row under the key; empty when there is none. */
    fun queryByKey(key: String): Maybe<DownloadTask> =
        Maybe.fromCallable<DownloadTask> { tasks.findByUrl(key) }

    private companion object {
        val GSON = Gson()
    }
}

/**
 * Rx access to int counters, kept in the state column of a row (SessionTracker's daily counter): the row's
 * total is stamped at its first write and kept (TaskDao.upsert), its timestamp at each write.
 */
class RxCacheStore(private val store: CacheStore) {
    fun getRecord(key: String): Maybe<DownloadTask> = Maybe.fromCallable<DownloadTask> { store.tasks().findByUrl(key) }

    fun getInt(key: String, defaultValue: Int): Single<Int> =
        Single.fromCallable { store.tasks().findByUrl(key)?.state ?: defaultValue }

    fun putInt(key: String, value: Int): Single<DownloadTask> =
        Single.fromCallable { store.tasks().upsert(DownloadTask(key, value.toString(), value, 0L, 0L, 0L)) }
}
