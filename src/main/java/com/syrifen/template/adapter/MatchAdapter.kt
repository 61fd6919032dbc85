/*
 * Shows one match per item_match row: the start date, a status text built from millisecond
 * timestamps and the match's event list while a half is running, and either "VS" or the score.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Match
import com.template.common.utils.DateUtils
import com.ydntyxmapp.R

class MatchAdapter(private val context: Context) : BaseRecyclerAdapter<Match>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_match
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val tvStartDate = holder.getView<TextView>(R.id.tvStartDate)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val tvScore = holder.getView<TextView>(R.id.tvScore)
        val tvNameH = holder.getView<TextView>(R.id.tvNameH)
        val tvNameA = holder.getView<TextView>(R.id.tvNameA)

        tvStartDate.text = DateUtils.formatYYYYMMDD(item.startDate)

        // Status 1 shows 未, 3 shows 中场, 5 shows 完, and unknown codes show an empty string. Codes 2
        // and 4 are running halves, and their text ends in an apostrophe.
        val status = when (item.status) {
            1 -> "未"
            2 -> {
                // Without first-half added time, the clock runs from startDate to now. With it,
                // the text is "<start to type-5 event>+<event to now>".
                if (item.addTime_FH == null || item.addTime_FH == 0L) {
                    "${DateUtils.formatTimeDiff(item.startDate, System.currentTimeMillis())}'"
                } else {
                    val event = item.matchEvents.find { it.type == 5 }!!
                    val diff = DateUtils.formatTimeDiff(item.startDate, event.date)
                    "$diff+${DateUtils.formatTimeDiff(event.date, System.currentTimeMillis())}'"
                }
            }
            3 -> "中场"
            4 -> {
                // The first half ends at the type-5 event, or at finishDateFH when no added time was given.
                val fhEnd = item.matchEvents.find { it.type == 5 }?.date ?: item.finishDateFH
                if (item.addTime_SH == null || item.addTime_SH == 0L) {
                    // Moving the second-half start back by the first half's length makes the span
                    // from diff to now equal to the first half plus the second half so far. For
                    // example, startDate 0, fhEnd 45 min and startDateSH 60 min give a diff of 15
                    // min, so at 70 min the span is 55 min.
                    val diff = item.startDateSH - (fhEnd - item.startDate)
                    "${DateUtils.formatTimeDiff(diff, System.currentTimeMillis())}'"
                } else {
                    // The type-6 event date splits regular from added time in the same way as in
                    // the first half.
                    val eventSH = item.matchEvents.find { it.type == 6 }!!
                    val diff = item.startDateSH - (fhEnd - item.startDate)
                    val regularTime = DateUtils.formatTimeDiff(diff, eventSH.date)
                    "$regularTime+${DateUtils.formatTimeDiff(eventSH.date, System.currentTimeMillis())}'"
                }
            }
            5 -> "完"
            else -> ""
        }
        tvStatus.text = status
        // Only status 1 shows "VS" in the 333333 colour. Every other code, even an unknown one,
        // shows "score_H:score_A" in red.
        if (item.status == 1) {
            tvScore.text = "VS"
            tvScore.setTextColor(ContextCompat.getColor(context, R.color.text_color_333333))
        } else {
            tvScore.text = "${item.score_H}:${item.score_A}"
            tvScore.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        tvNameH.text = item.teamName_H
        tvNameA.text = item.teamName_A
    }
}
