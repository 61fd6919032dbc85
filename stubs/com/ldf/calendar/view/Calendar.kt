// Stand-in for SuperCalendar's month page: a 6 x 7 grid of days drawn by the day renderer; a tap selects a day.
package com.ldf.calendar.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.ldf.calendar.component.CalendarAttr
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.model.CalendarDate
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONDAY
import java.util.Calendar.SUNDAY

@SuppressLint("ViewConstructor")
class Calendar internal constructor(
    context: Context,
    private val calendarAdapter: CalendarViewAdapter,
    private val dayRenderer: DayView
) : View(context) {

    internal var pagePosition = -1
    private var monthDate = CalendarDate().firstOfMonth(0)
    private val cells = ArrayList<CalendarDate>()

    /** The selected date if it is in this month, else the same day of this month (clamped). */
    val seedDate: CalendarDate
        get() {
            val selected = calendarAdapter.selectedDate
            return if (selected.isSameMonth(monthDate)) selected.copy()
            else monthDate.copy(day = minOf(selected.day, monthDate.daysInMonth()))
        }

    internal fun showMonth(position: Int, firstOfMonth: CalendarDate) {
        pagePosition = position
        monthDate = firstOfMonth
        cells.clear()
        val c = firstOfMonth.monthStart()
        val firstColumn = if (calendarAdapter.weekArrayType == CalendarAttr.WeekArrayType.Monday) MONDAY else SUNDAY
        c.add(DAY_OF_MONTH, -((c.get(DAY_OF_WEEK) - firstColumn + 7) % 7))
        repeat(ROWS * COLUMNS) {
            cells.add(CalendarDate(c))
            c.add(DAY_OF_MONTH, 1)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val cellWidth = width / COLUMNS.toFloat()
        val cellHeight = height / ROWS.toFloat()
        val seed = seedDate
        cells.forEachIndexed { index, date ->
            val inMonth = date.isSameMonth(monthDate)
            dayRenderer.drawDay(
                canvas, date, inMonth, inMonth && date == seed, date == calendarAdapter.today,
                calendarAdapter.markOf(date), (index % COLUMNS) * cellWidth, (index / COLUMNS) * cellHeight,
                cellWidth.toInt(), cellHeight.toInt()
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && width > 0 && height > 0 && cells.isNotEmpty()) {
            val column = (event.x / (width / COLUMNS.toFloat())).toInt()
            val row = (event.y / (height / ROWS.toFloat())).toInt()
            if (column in 0 until COLUMNS && row in 0 until ROWS) {
                calendarAdapter.onDayTapped(monthDate, cells[row * COLUMNS + column])
            }
        }
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> true
            else -> super.onTouchEvent(event)
        }
    }

    private companion object {
        const val ROWS = 6
        const val COLUMNS = 7
    }
}
