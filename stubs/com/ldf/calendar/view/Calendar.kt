// Stand-in for SuperCalendar's month page (com.ldf.calendar.view.Calendar): draws a 6 x 7 grid of
// day cells with the adapter's day renderer; a tap selects a day.
package com.ldf.calendar.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.ldf.calendar.component.CalendarAttr
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.model.CalendarDate

@SuppressLint("ViewConstructor")
class Calendar internal constructor(
    context: Context,
    private val calendarAdapter: CalendarViewAdapter,
    private val dayRenderer: DayView
) : View(context) {

    /** The pager position this page currently shows. */
    internal var pagePosition: Int = -1

    /** The first day of the month shown. */
    private var monthDate: CalendarDate = CalendarDate().firstOfMonth(0)

    private val cells = ArrayList<CalendarDate>()

    /**
     * The selected day of this page: the adapter's selected date when it falls in this month,
     * else the same day of month (clamped to the month's length).
     */
    val seedDate: CalendarDate
        get() {
            val selected = calendarAdapter.selectedDate
            return if (selected.isSameMonth(monthDate)) selected.copy()
            else CalendarDate(monthDate.year, monthDate.month, minOf(selected.day, monthDate.daysInMonth()))
        }

    internal fun showMonth(position: Int, firstOfMonth: CalendarDate) {
        pagePosition = position
        monthDate = firstOfMonth
        cells.clear()
        val c = java.util.Calendar.getInstance()
        c.clear()
        c.set(firstOfMonth.year, firstOfMonth.month - 1, 1)
        val firstColumn = if (calendarAdapter.weekArrayType == CalendarAttr.WeekArrayType.Monday)
            java.util.Calendar.MONDAY else java.util.Calendar.SUNDAY
        val lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - firstColumn + 7) % 7
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead)
        repeat(ROWS * COLUMNS) {
            cells.add(
                CalendarDate(
                    c.get(java.util.Calendar.YEAR),
                    c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)
                )
            )
            c.add(java.util.Calendar.DAY_OF_MONTH, 1)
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
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                if (width == 0 || height == 0 || cells.isEmpty()) return true
                val column = (event.x / (width / COLUMNS.toFloat())).toInt()
                val row = (event.y / (height / ROWS.toFloat())).toInt()
                if (column in 0 until COLUMNS && row in 0 until ROWS) {
                    calendarAdapter.onDayTapped(monthDate, cells[row * COLUMNS + column])
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private companion object {
        const val ROWS = 6
        const val COLUMNS = 7
    }
}
