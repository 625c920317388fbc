package app.common.lib.core.util.log

import android.util.Log

/** The common library's log: plain messages under its own tag, or a [Logger] for one tag. */
object Logs {
    private const val TAG = "Logs"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun trace(message: String) {
        Log.v(TAG, message)
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
