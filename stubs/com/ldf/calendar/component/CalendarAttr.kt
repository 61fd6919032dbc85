// Stand-in for SuperCalendar's CalendarAttr: the calendar options used.
package com.ldf.calendar.component

class CalendarAttr {
    /** Only the month view exists in this stand-in. */
    enum class CalendarType { MONTH }

    enum class WeekArrayType { Sunday, Monday }
}
