// Stand-in for SuperCalendar's DayView: a layout drawn once per day cell of a month grid.
package com.ldf.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ldf.calendar.model.CalendarDate

abstract class DayView(context: Context, layoutResource: Int) : RelativeLayout(context) {

    var date = CalendarDate(); private set
    /** False for the leading and trailing days of the neighbouring months. */
    var isCurrentMonth = true; private set
    var isSelectedDay = false; private set
    var isToday = false; private set
    var mark: String? = null; private set

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    abstract fun refreshContent()

    /** A new renderer of the same kind, so each month page draws with its own. */
    abstract fun copy(): DayView

    internal fun drawDay(
        canvas: Canvas, date: CalendarDate, currentMonth: Boolean, selected: Boolean,
        today: Boolean, mark: String?, left: Float, top: Float, width: Int, height: Int
    ) {
        this.date = date
        isCurrentMonth = currentMonth
        isSelectedDay = selected
        isToday = today
        this.mark = mark
        refreshContent()
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
        canvas.save()
        canvas.translate(left, top)
        draw(canvas)
        canvas.restore()
    }
}
