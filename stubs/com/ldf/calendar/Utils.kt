// Stand-in for the SuperCalendar library (com.ldf.calendar): the helper CalendarFragment calls.
package com.ldf.calendar

import android.content.Context
import android.content.res.Resources

object Utils {
    /** Converts dp to whole pixels with the context's (or the system's) display density. */
    fun dpi2px(context: Context?, dpi: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dpi * density + 0.5f).toInt()
    }
}
