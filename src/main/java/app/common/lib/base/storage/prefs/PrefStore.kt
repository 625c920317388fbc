package app.common.lib.base.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder
import io.reactivex.rxjava3.core.Single

/**
 * Key-value store read by the debug info page (DebugInfoFragment): counters and stored times, kept in the app's
 * SharedPreferences. Written from its one caller, with only the members it calls.
 */
object PrefStore {
    private val store = Store()

    fun getStore(): Store = store

    /** Key of one value of a group: the group's prefix and the item's id. */
    fun buildKey(prefix: String, id: String?): String = prefix + "_" + id

    class Store {
        private fun prefs(): SharedPreferences =
            AppHolder.INSTANCE.getContext().getSharedPreferences("pref_store", Context.MODE_PRIVATE)

        fun getInt(key: String): Single<Int> = Single.fromCallable { prefs().getInt(key, 0) }

        fun getLong(key: String, defaultValue: Long): Single<Long> =
            Single.fromCallable { prefs().getLong(key, defaultValue) }
    }
}
