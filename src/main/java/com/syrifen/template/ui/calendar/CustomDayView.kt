package com.syrifen.template.ui.calendar

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ldf.calendar.view.DayView
import com.syrifen.template.R

/**
 * 日历的日期格子：日期数字、选中、今天，以及有比赛时的标记点（"0" 未完场，"1" 已完场）。
 */
class CustomDayView(context: Context?, private val layoutResource: Int) :
    DayView(requireNotNull(context), layoutResource) {

    private val tvDate: TextView = findViewById(R.id.tvDate)
    private val vMark: View = findViewById(R.id.vMark)

    override fun refreshContent() {
        tvDate.text = date.day.toString()
        when {
            isSelectedDay -> {
                tvDate.setBackgroundResource(R.drawable.shape_day_selected)
                tvDate.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            isToday && isCurrentMonth -> {
                tvDate.setBackgroundResource(R.drawable.shape_day_today)
                tvDate.setTextColor(ContextCompat.getColor(context, R.color.theme))
            }
            else -> {
                tvDate.background = null
                tvDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isCurrentMonth) R.color.text_color_333333 else R.color.text_color_999999
                    )
                )
            }
        }
        when (mark) {
            "0" -> {
                vMark.setBackgroundResource(R.drawable.shape_mark_unfinished)
                vMark.visibility = View.VISIBLE
            }
            "1" -> {
                vMark.setBackgroundResource(R.drawable.shape_mark_finished)
                vMark.visibility = View.VISIBLE
            }
            else -> vMark.visibility = View.INVISIBLE
        }
    }

    override fun copy(): DayView = CustomDayView(context, layoutResource)
}
