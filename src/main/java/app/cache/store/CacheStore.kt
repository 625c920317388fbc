/*
 * CacheStore is a singleton holding a Room database provider and a nested CacheRepository whose
 * suspend methods each run one CacheStore call on Dispatchers.IO and return its result unchanged.
 */
package app.cache.store

import com.obvara.AppDatabase
import com.strings.codec.StringDecoder
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheStore {

    /**
     * Each call wraps this object in a new RxCacheStore.
     */
    fun getDefault(): RxCacheStore = RxCacheStore(this)

    /**
     * The lambda body runs on every invocation, so each call builds a separate AppDatabase, named
     * by decoding the byte array with StringDecoder.
     */
    private val cacheDatabaseProvider: () -> AppDatabase = {
        val encodedName = byteArrayOf()
        val builder = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            StringDecoder.decode(encodedName, 206)
        )
        // the flag follows whether the builder holds a name
        builder.enableMultiInstanceInvalidation()
        builder.addMigrations(Migration1To2())
        builder.build()
    }

    /**
     * Moving work to Dispatchers.IO keeps callers on other dispatchers from blocking on storage.
     */
    class CacheRepository {
        suspend fun loadPage(key: String): CacheEntry {
            return withContext(Dispatchers.IO) { CacheStore.get(key) }
        }

        suspend fun deletePage(key: String): Boolean {
            return withContext(Dispatchers.IO) { CacheStore.delete(key) }
        }

        suspend fun storePage(key: String, value: Long): CacheEntry {
            return withContext(Dispatchers.IO) { CacheStore.putLong(key, value) }
        }

        suspend fun countPages(key: String, value: Int): Int {
            return withContext(Dispatchers.IO) { CacheStore.getInt(key, value) }
        }

        /**
         * Any value passes through to CacheStore.put without narrowing.
         */
        suspend fun putValue(key: String, value: Any): CacheEntry {
            return withContext(Dispatchers.IO) { CacheStore.put(key, value) }
        }

        suspend fun setPage(key: String, value: Int): CacheEntry {
            return withContext(Dispatchers.IO) { CacheStore.putInt(key, value) }
        }
    }
}
