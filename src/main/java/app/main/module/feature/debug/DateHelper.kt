package app.main.module.feature.debug

import java.util.TimeZone

/** The clock's name that the debug info page's date row puts before the server time: the device's time zone. */
object DateHelper {
    fun getName(): String = TimeZone.getDefault().id
}
