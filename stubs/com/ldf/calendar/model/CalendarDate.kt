// Stand-in for SuperCalendar's CalendarDate: a day with a 1-based month.
package com.ldf.calendar.model

import java.util.Calendar

data class CalendarDate(var year: Int, var month: Int, var day: Int) {

    /** Today. */
    constructor() : this(Calendar.getInstance())

    internal constructor(c: Calendar) : this(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

    /** The first day of the month [offset] months from this one. */
    fun firstOfMonth(offset: Int): CalendarDate {
        val index = year * 12 + month - 1 + offset
        return CalendarDate(Math.floorDiv(index, 12), Math.floorMod(index, 12) + 1, 1)
    }

    fun monthsTo(other: CalendarDate): Int = other.year * 12 + other.month - (year * 12 + month)

    fun isSameMonth(other: CalendarDate): Boolean = year == other.year && month == other.month

    fun daysInMonth(): Int = monthStart().getActualMaximum(Calendar.DAY_OF_MONTH)

    internal fun monthStart(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }
}
