// Stand-in for SuperCalendar's MonthPager: a ViewPager of month pages.
package com.ldf.calendar.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class MonthPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    companion object {
        /** The page showing today's month. */
        const val CURRENT_DAY_INDEX = 1000
    }

    interface OnPageChangeListener : ViewPager.OnPageChangeListener

    private var viewHeight = 0

    fun setViewHeight(height: Int) {
        viewHeight = height
        requestLayout()
    }

    fun selectOtherMonth(offset: Int) {
        currentItem += offset
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (viewHeight > 0) MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
