// Stand-in for SuperCalendar's day renderer (com.ldf.calendar.view.DayView): a layout drawn once
// per day cell of a month grid.
package com.ldf.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ldf.calendar.model.CalendarDate

abstract class DayView(context: Context, layoutResource: Int) : RelativeLayout(context) {

    /** The day being drawn. */
    var date: CalendarDate = CalendarDate()
        private set

    /** False for the leading and trailing days of the neighbouring months. */
    var isCurrentMonth: Boolean = true
        private set

    var isSelectedDay: Boolean = false
        private set

    var isToday: Boolean = false
        private set

    /** The mark value set for this day, or null. */
    var mark: String? = null
        private set

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    /** Updates the child views from the day's state. */
    abstract fun refreshContent()

    /** A new renderer of the same kind, so each month page draws with its own. */
    abstract fun copy(): DayView

    internal fun drawDay(
        canvas: Canvas, date: CalendarDate, currentMonth: Boolean, selected: Boolean,
        today: Boolean, mark: String?, left: Float, top: Float, width: Int, height: Int
    ) {
        this.date = date
        this.isCurrentMonth = currentMonth
        this.isSelectedDay = selected
        this.isToday = today
        this.mark = mark
        refreshContent()
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, width, height)
        canvas.save()
        canvas.translate(left, top)
        draw(canvas)
        canvas.restore()
    }
}
