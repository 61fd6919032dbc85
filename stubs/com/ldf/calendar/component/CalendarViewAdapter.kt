// Stand-in for SuperCalendar's CalendarViewAdapter: month pages, page N showing today's month + (N - CURRENT_DAY_INDEX).
package com.ldf.calendar.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ldf.calendar.interf.OnSelectDateListener
import com.ldf.calendar.model.CalendarDate
import com.ldf.calendar.view.Calendar
import com.ldf.calendar.view.DayView
import com.ldf.calendar.view.MonthPager

class CalendarViewAdapter(
    context: Context?,
    private val onSelectDateListener: OnSelectDateListener,
    @Suppress("UNUSED_PARAMETER") calendarType: CalendarAttr.CalendarType,
    internal val weekArrayType: CalendarAttr.WeekArrayType,
    dayView: DayView
) : PagerAdapter() {

    internal val today = CalendarDate()
    internal var selectedDate = today.copy(); private set
    private var markData = HashMap<String, String>()
    private var pager: ViewPager? = null
    /** The month pages, reused by position % size. */
    val pagers = ArrayList<Calendar>()

    init {
        val ctx = requireNotNull(context) { "CalendarViewAdapter needs a context" }
        for (i in 0 until PAGE_COUNT) pagers.add(Calendar(ctx, this, if (i == 0) dayView else dayView.copy()))
        // The pages around the start position are ready before the pager first lays out.
        for (position in MonthPager.CURRENT_DAY_INDEX - 1..MonthPager.CURRENT_DAY_INDEX + 1) {
            pagers[position % PAGE_COUNT].showMonth(position, monthOf(position))
        }
    }

    /** Only the month view exists, so the listener is never called. */
    fun setOnCalendarTypeChangedListener(listener: (CalendarAttr.CalendarType) -> Unit) {
    }

    /** Marks keyed "yyyy-M-d"; call notifyDataChanged() to redraw. */
    fun setMarkData(data: HashMap<String, String>) {
        markData = data
    }

    fun notifyDataChanged() {
        pagers.forEach { it.invalidate() }
    }

    fun notifyDataChanged(date: CalendarDate) {
        selectedDate = date.copy()
        notifyDataChanged()
        pager?.setCurrentItem(MonthPager.CURRENT_DAY_INDEX + today.monthsTo(date), false)
    }

    internal fun markOf(date: CalendarDate): String? = markData["${date.year}-${date.month}-${date.day}"]

    internal fun onDayTapped(pageMonth: CalendarDate, date: CalendarDate) {
        selectedDate = date.copy()
        notifyDataChanged()
        onSelectDateListener.onSelectDate(date.copy())
        if (!date.isSameMonth(pageMonth)) {
            onSelectDateListener.onSelectOtherMonth(if (pageMonth.monthsTo(date) < 0) -1 else 1)
        }
    }

    private fun monthOf(position: Int) = today.firstOfMonth(position - MonthPager.CURRENT_DAY_INDEX)

    override fun getCount(): Int = MonthPager.CURRENT_DAY_INDEX * 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        pager = container as? ViewPager
        val calendar = pagers[position % PAGE_COUNT]
        (calendar.parent as? ViewGroup)?.removeView(calendar)
        calendar.showMonth(position, monthOf(position))
        // Fresh layout params, so the pager records the page's new position.
        container.addView(calendar, ViewPager.LayoutParams())
        return calendar
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // A page may already have been taken for another position.
        val calendar = obj as Calendar
        if (calendar.pagePosition == position) container.removeView(calendar)
    }

    private companion object {
        const val PAGE_COUNT = 3
    }
}
