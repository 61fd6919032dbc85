// Stand-in for the SuperCalendar library: the helper CalendarFragment calls.
package com.ldf.calendar

import android.content.Context
import android.content.res.Resources

object Utils {
    fun dpi2px(context: Context?, dpi: Float): Int =
        (dpi * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
