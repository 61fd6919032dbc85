// Stand-in for SuperCalendar's CalendarViewAdapter (com.ldf.calendar.component): month pages for a
// MonthPager, page N showing today's month + (N - MonthPager.CURRENT_DAY_INDEX).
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

    internal var selectedDate: CalendarDate = today.copy()
        private set

    private var markData: HashMap<String, String> = HashMap()

    private var onCalendarTypeChangedListener: (CalendarAttr.CalendarType) -> Unit = {}

    private var pager: ViewPager? = null

    /** The month pages, reused by position % size. */
    val pagers: ArrayList<Calendar> = ArrayList()

    init {
        val ctx = requireNotNull(context) { "CalendarViewAdapter needs a context" }
        for (i in 0 until PAGE_COUNT) {
            pagers.add(Calendar(ctx, this, if (i == 0) dayView else dayView.copy()))
        }
        // The pages around the start position are ready before the pager first lays out.
        for (position in MonthPager.CURRENT_DAY_INDEX - 1..MonthPager.CURRENT_DAY_INDEX + 1) {
            pagers[position % PAGE_COUNT].showMonth(position, monthOf(position))
        }
    }

    /** Only the month view exists, so the listener is kept but never called. */
    fun setOnCalendarTypeChangedListener(listener: (CalendarAttr.CalendarType) -> Unit) {
        onCalendarTypeChangedListener = listener
    }

    /** Marks keyed "yyyy-M-d"; call notifyDataChanged() to redraw. */
    fun setMarkData(data: HashMap<String, String>) {
        markData = data
    }

    /** Redraws the pages. */
    fun notifyDataChanged() {
        pagers.forEach { it.invalidate() }
    }

    /** Selects [date] and moves the pager to its month. */
    fun notifyDataChanged(date: CalendarDate) {
        selectedDate = date.copy()
        notifyDataChanged()
        pager?.setCurrentItem(MonthPager.CURRENT_DAY_INDEX + today.monthsTo(date), false)
    }

    internal fun markOf(date: CalendarDate): String? = markData[date.markKey()]

    internal fun onDayTapped(pageMonth: CalendarDate, date: CalendarDate) {
        selectedDate = date.copy()
        notifyDataChanged()
        onSelectDateListener.onSelectDate(date.copy())
        if (!date.isSameMonth(pageMonth)) {
            onSelectDateListener.onSelectOtherMonth(if (pageMonth.monthsTo(date) < 0) -1 else 1)
        }
    }

    private fun monthOf(position: Int): CalendarDate =
        today.firstOfMonth(position - MonthPager.CURRENT_DAY_INDEX)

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
        // A page may already have been taken for another position; only remove it if not.
        val calendar = obj as Calendar
        if (calendar.pagePosition == position) {
            container.removeView(calendar)
        }
    }

    private companion object {
        const val PAGE_COUNT = 3
    }
}
