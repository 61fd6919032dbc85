// Stand-in for SuperCalendar's CalendarAttr (com.ldf.calendar.component): the calendar options used.
package com.ldf.calendar.component

class CalendarAttr {
    /** Only the month view exists in this stand-in. */
    enum class CalendarType { MONTH }

    /** The first column of the grid. */
    enum class WeekArrayType { Sunday, Monday }
}
