// Stand-in for SuperCalendar's OnSelectDateListener (com.ldf.calendar.interf).
package com.ldf.calendar.interf

import com.ldf.calendar.model.CalendarDate

interface OnSelectDateListener {
    /** A day of the shown month was tapped. */
    fun onSelectDate(date: CalendarDate?)

    /** A day of the previous (-1) or next (+1) month was tapped. */
    fun onSelectOtherMonth(offset: Int)
}
