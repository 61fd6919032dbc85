// Stand-in for SuperCalendar's OnSelectDateListener.
package com.ldf.calendar.interf

import com.ldf.calendar.model.CalendarDate

interface OnSelectDateListener {
    fun onSelectDate(date: CalendarDate?)

    /** A day of the previous (-1) or next (+1) month was tapped. */
    fun onSelectOtherMonth(offset: Int)
}
