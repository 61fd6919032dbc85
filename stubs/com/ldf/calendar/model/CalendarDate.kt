// Stand-in for SuperCalendar's CalendarDate (com.ldf.calendar.model): a day with a 1-based month.
package com.ldf.calendar.model

data class CalendarDate(var year: Int, var month: Int, var day: Int) {

    /** Today. */
    constructor() : this(java.util.Calendar.getInstance())

    private constructor(c: java.util.Calendar) : this(
        c.get(java.util.Calendar.YEAR),
        c.get(java.util.Calendar.MONTH) + 1,
        c.get(java.util.Calendar.DAY_OF_MONTH)
    )

    /** The first day of the month [offset] months from this one. */
    fun firstOfMonth(offset: Int): CalendarDate {
        val index = year * 12 + (month - 1) + offset
        return CalendarDate(Math.floorDiv(index, 12), Math.floorMod(index, 12) + 1, 1)
    }

    /** Months from this date's month to [other]'s month. */
    fun monthsTo(other: CalendarDate): Int = (other.year * 12 + other.month) - (year * 12 + month)

    fun isSameMonth(other: CalendarDate): Boolean = year == other.year && month == other.month

    fun daysInMonth(): Int {
        val c = java.util.Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    }

    /** The mark key, "yyyy-M-d" without zero padding. */
    fun markKey(): String = "$year-$month-$day"
}
