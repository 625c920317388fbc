@file:JvmName("WeekKt")
package app.util

/**
 * The stored name of a weekday (as the plan editor writes it into tab_calendar_plan_repeat)
 * for Calendar.DAY_OF_WEEK - 1, 0 = Sunday .. 6 = Saturday.
 */
fun weekOf(dayIndex: Int): String =
    app.common.core.support.util.ext.LazyFactory.weekDayName(dayIndex)
