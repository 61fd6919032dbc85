/*
 * Draws one day cell for the calendar. refreshContent styles the date number according to the
 * day's state and shows a coloured dot from the day's mark string. copy builds another cell with
 * the same layout resource.
 */
package com.syrifen.template.ui.calendar

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.ldf.calendar.view.DayView
import com.syrifen.template.R

/** 日历的日期格子：日期数字、选中、今天，以及有比赛时的标记点（"0" 未完场，"1" 已完场）。 */
class CustomDayView(context: Context?, private val layoutResource: Int) : DayView(requireNotNull(context), layoutResource) {

    private val tvDate: TextView = findViewById(R.id.tvDate)
    private val vMark: View = findViewById(R.id.vMark)

    override fun refreshContent() {
        tvDate.text = date.day.toString()
        // The first match wins. A selected day gets the filled background even if it is today.
        // Today's style applies only when it falls in the shown month. Any other day has no
        // background, dark text inside the month and grey text outside it.
        val (background, color) = when {
            isSelectedDay -> R.drawable.shape_day_selected to R.color.white
            isToday && isCurrentMonth -> R.drawable.shape_day_today to R.color.theme
            else -> 0 to if (isCurrentMonth) R.color.text_color_333333 else R.color.text_color_999999
        }
        tvDate.setBackgroundResource(background)
        tvDate.setTextColor(ContextCompat.getColor(context, color))
        val markRes = when (mark) {
            "0" -> R.drawable.shape_mark_unfinished
            "1" -> R.drawable.shape_mark_finished
            else -> 0
        }
        // A resource of 0 means there is no mark. The dot is then made invisible rather than gone,
        // so every cell keeps the same layout whether marked or not.
        if (markRes != 0) vMark.setBackgroundResource(markRes)
        vMark.isInvisible = markRes == 0
    }

    override fun copy(): DayView = CustomDayView(context, layoutResource)
}
