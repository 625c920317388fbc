package com.component.tools.utils

/**
 * Hands an object from one screen to the next (the plan to edit, the plan to count down, the
 * battery mode): the opening screen puts it under a key, the opened one gets it.
 */
class DataTransportUtils private constructor() {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        private val holder by lazy { DataTransportUtils() }

        val instance: DataTransportUtils
            @JvmName("instanceValue") get() = holder

        @JvmStatic
        fun getInstance(): DataTransportUtils = holder
    }
}
