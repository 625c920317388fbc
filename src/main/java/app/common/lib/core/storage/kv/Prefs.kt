package app.common.lib.core.storage.kv

import com.tencent.mmkv.MMKV

/** The common library's key-value store (the app's default MMKV store), read and written at once. */
object Prefs {
    private fun kv(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun getString(key: String): String = kv().decodeString(key, "") ?: ""

    @JvmStatic
    fun putString(key: String, value: String) {
        kv().encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = kv().decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        kv().encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv().decodeBool(key, defaultValue)
}
