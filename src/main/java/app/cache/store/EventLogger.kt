/*
 * Stores small typed values under string keys as DownloadTask rows. Each writer builds a new
 * DownloadTask for the key, sets one value field, stamps both time fields with the current clock
 * and upserts it. Each reader looks the row up with findByUrl and returns one field, or a default
 * when no row exists. AsyncCache wraps these blocking calls in RxJava types run on the io
 * scheduler, and CacheRepository wraps them in suspend functions on Dispatchers.IO. Both wrappers
 * call back into this object, so all three paths share one DAO and one set of rows per key.
 */
package app.cache.store

import android.content.Context
import app.core.runtime.util.concurrent.coroutines.CoroutineUtils
import app.lifecycle.AppHolder
import com.google.gson.Gson
import com.obvara.AppDatabase
import com.strings.codec.StringDecoder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.ByteString.Companion.toByteString

object EventLogger {
    /**
     * Each instance comes from the block given to CoroutineUtils.lazy; the DAO block reads
     * database, so getting the DAO also resolves the database from the application context.
     */
    private val databaseInstance: AppDatabase by CoroutineUtils.lazy { AppDatabase.getInstance(context) }
    private val taskDaoInstance: TaskDao by CoroutineUtils.lazy { database.kvDao() }
    private val asyncCacheInstance: AsyncCache by CoroutineUtils.lazy { AsyncCache() }
    private val cacheRepositoryInstance: CacheRepository by CoroutineUtils.lazy { CacheRepository() }

    private val database: AppDatabase
        get() = databaseInstance

    /**
     * These getters read AppHolder on every access, so AppHolder must be ready before the first
     * database use and before createWithValue serialises a value that is not a CharSequence.
     */
    private val context: Context
        get() = AppHolder.instance.application

    private val gson: Gson
        get() = AppHolder.instance.appProvider.gson()

    @JvmField
    val sharedConstant: String = StringDecoder.decode(byteArrayOf(), 102)

    @JvmStatic
    fun hashKey(key: String): String {
        // The hash code is computed but does not feed into the result.
        val hash = key.hashCode()
        val decodedKey = byteArrayOf()
        val resultBytes = decodedKey.toByteString()
        return resultBytes.hex()
    }

    @JvmStatic
    fun buildKey(prefix: String, name: String, suffix: String? = null): String {
        // A null or empty suffix gives the same key: buildKey("user", "42") and buildKey("user",
        // "42", "") both return "user:42", while suffix "v2" gives "user:42:v2".
        return if (suffix.isNullOrEmpty()) "$prefix:$name" else "$prefix:$name:$suffix"
    }

    fun taskDao(): TaskDao {
        return taskDaoInstance
    }

    fun asyncCache(): AsyncCache {
        return getAsyncCache()
    }

    fun getAsyncCache(): AsyncCache {
        return asyncCacheInstance
    }

    fun getCacheRepository(): CacheRepository {
        return cacheRepositoryInstance
    }

    /**
     * All getters share one key space, so a key written by createTask can also be read by getInt
     * or getString, which then return whatever that row holds in their field.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return taskDao().findByUrl(key)?.isStateSet() ?: default
    }

    fun createTask(key: String, value: Boolean): DownloadTask {
        val obj = DownloadTask(key)
        val timestamp = System.currentTimeMillis()
        obj.setStateFlag(value)
        // Total and timestamp both get the same clock value, so total holds a time here rather
        // than a byte count; every create method below does the same.
        obj.setTotal(timestamp)
        obj.setTimestamp(timestamp)
        taskDao().upsert(obj)
        return obj
    }

    fun getTask(key: String): DownloadTask? = taskDao().findByUrl(key)

    fun getInt(key: String, default: Int = 0): Int {
        return taskDao().findByUrl(key)?.getState() ?: default
    }

    fun getString(key: String): String {
        return taskDao().findByUrl(key)?.getPath().orEmpty()
    }

    /**
     * Only the key is set on the DownloadTask passed to the DAO; the result is true when the DAO
     * reports more than zero rows removed and false otherwise.
     */
    fun delete(key: String): Boolean {
        return taskDao().delete(DownloadTask(key)) > 0
    }

    fun createWithPath(key: String, path: String): DownloadTask {
        val obj = DownloadTask(key)
        val timestamp = System.currentTimeMillis()
        obj.setPath(path)
        obj.setTotal(timestamp)
        obj.setTimestamp(timestamp)
        taskDao().upsert(obj)
        return obj
    }

    fun createWithDownloaded(key: String, downloadedBytes: Long): DownloadTask {
        val obj = DownloadTask(key)
        val timestamp = System.currentTimeMillis()
        obj.setDownloaded(downloadedBytes)
        obj.setTotal(timestamp)
        obj.setTimestamp(timestamp)
        taskDao().upsert(obj)
        return obj
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return taskDao().findByUrl(key)?.getDownloadedBytes() ?: default
    }

    fun createWithState(key: String, state: Int): DownloadTask {
        val obj = DownloadTask(key)
        val timestamp = System.currentTimeMillis()
        obj.setState(state)
        obj.setTotal(timestamp)
        obj.setTimestamp(timestamp)
        taskDao().upsert(obj)
        return obj
    }

    /**
     * Text is stored as is, and any other value is turned into JSON by Gson, for example listOf(1,
     * 2) becomes "[1,2]". Both go into the path field, so getString returns them.
     */
    fun createWithValue(key: String, value: Any): DownloadTask {
        val serializedValue = when (value) {
            is CharSequence -> value.toString()
            else -> gson.toJson(value)
        }
        return createWithPath(key, serializedValue)
    }

    class AsyncCache {
        private fun ioScheduler(): Scheduler = Schedulers.io()

        fun getTaskMaybe(key: String): Maybe<DownloadTask> {
            // The lookup runs when the Maybe is subscribed: a found row is emitted with onSuccess,
            // a missing row ends with onComplete, and nothing is signalled once the subscriber has
            // disposed.
            return Maybe.create<DownloadTask> { emitter: MaybeEmitter<DownloadTask> ->
                val task = getTask(key)
                if (!emitter.isDisposed) {
                    if (task != null) {
                        emitter.onSuccess(task)
                    } else {
                        emitter.onComplete()
                    }
                }
            }.subscribeOn(ioScheduler())
        }

        fun getIntAsync(key: String, default: Int = 0): Single<Int> {
            // fromCallable defers the read until subscription, and an exception thrown by the DAO
            // reaches the subscriber as onError.
            return Single.fromCallable { getInt(key, default) }
                .subscribeOn(ioScheduler())
        }

        fun getBooleanAsync(key: String, default: Boolean = false): Single<Boolean> {
            return Single.fromCallable { getBoolean(key, default) }
                .subscribeOn(ioScheduler())
        }

        fun createWithPathAsync(key: String, path: String): Single<DownloadTask> {
            return Single.fromCallable { createWithPath(key, path) }
                .subscribeOn(ioScheduler())
        }

        fun getLongAsync(key: String, default: Long = 0L): Single<Long> {
            return Single.fromCallable { getLong(key, default) }
                .subscribeOn(ioScheduler())
        }

        fun createWithValueAsync(key: String, value: Any): Single<DownloadTask> {
            return Single.fromCallable { createWithValue(key, value) }
                .subscribeOn(ioScheduler())
        }

        fun getStringAsync(key: String): Single<String> {
            return Single.fromCallable { getString(key) }
                .subscribeOn(ioScheduler())
        }

        fun createWithDownloadedAsync(
            key: String,
            downloadedBytes: Long
        ): Single<DownloadTask> {
            return Single.fromCallable { createWithDownloaded(key, downloadedBytes) }
                .subscribeOn(ioScheduler())
        }

        fun delete(key: String): Single<Boolean> {
            // The call is qualified because this class has its own delete; without the prefix it
            // would call itself and never reach the DAO.
            return Single.fromCallable { EventLogger.delete(key) }
                .subscribeOn(ioScheduler())
        }

        fun createWithStateAsync(key: String, state: Int): Single<DownloadTask> {
            return Single.fromCallable { createWithState(key, state) }
                .subscribeOn(ioScheduler())
        }

        fun createActiveAsync(key: String, isActive: Boolean): Single<DownloadTask> {
            return Single.fromCallable { createTask(key, isActive) }
                .subscribeOn(ioScheduler())
        }
    }

    class CacheRepository {
        private val context: CoroutineContext

        private val scope: CoroutineScope

        private val job = CoroutineUtils.createJob()

        /**
         * Property initializers run in declaration order, so job and dispatcher are already set
         * when the init block combines them.
         */
        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        init {
            // Every suspend method below switches to this context, so the blocking DAO work runs
            // on the IO dispatcher together with this instance's own job.
            context = dispatcher + job
            scope = CoroutineUtils.createScope(context)
        }

        suspend fun putValue(key: String, value: Any): DownloadTask {
            // The calls name EventLogger explicitly because several methods here share names with
            // the object's methods, such as createWithPath, getBoolean and getLong.
            return CoroutineUtils.withContext(context) { EventLogger.createWithValue(key, value) }
        }

        suspend fun createWithPath(key: String, path: String): DownloadTask {
            return CoroutineUtils.withContext(context) { EventLogger.createWithPath(key, path) }
        }

        /**
         * storePage writes the downloaded-bytes field that getLong reads, while setPage writes the
         * state field that countPages and getInt read.
         */
        suspend fun storePage(key: String, page: Long): DownloadTask {
            return CoroutineUtils.withContext(context) { EventLogger.createWithDownloaded(key, page) }
        }

        suspend fun setPage(key: String, page: Int): DownloadTask {
            return CoroutineUtils.withContext(context) { EventLogger.createWithState(key, page) }
        }

        suspend fun countPages(key: String, default: Int = 0): Int {
            return CoroutineUtils.withContext(context) { EventLogger.getInt(key, default) }
        }

        suspend fun loadPage(key: String): DownloadTask? {
            return CoroutineUtils.withContext(context) { EventLogger.getTask(key) }
        }

        suspend fun getBoolean(key: String, default: Boolean = false): Boolean {
            return CoroutineUtils.withContext(context) { EventLogger.getBoolean(key, default) }
        }

        suspend fun delete(key: String): Boolean {
            return CoroutineUtils.withContext(context) { EventLogger.delete(key) }
        }

        suspend fun getLong(key: String, default: Long = 0L): Long {
            return CoroutineUtils.withContext(context) { EventLogger.getLong(key, default) }
        }

        suspend fun createActive(key: String, isActive: Boolean): DownloadTask {
            return CoroutineUtils.withContext(context) { EventLogger.createTask(key, isActive) }
        }

        suspend fun getString(key: String): String {
            return CoroutineUtils.withContext(context) { EventLogger.getString(key) }
        }
    }

}
