/*
 * Lists a match's events as item_match_event rows. Each row gets an icon chosen from the numeric
 * event type, the event's content text, and a background colour that alternates by position.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Match
import com.template.common.data.db.MatchEvent

class MatchEventAdapter(private val context: Context) : BaseRecyclerAdapter<MatchEvent>(context) {
    lateinit var match: Match
    override fun getItemLayoutId(): Int {
        return R.layout.item_match_event
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val clItem = holder.getView<LinearLayout>(R.id.clItem)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)

        // Only types 5 to 14 get dedicated icons: one for added time in each half, goal and corner
        // icons in _h and _a variants, yellow cards for 11 and 12, and red cards for 13 and 14.
        // Types 1 to 4, 15 to 23 and any other value all reuse ic_match_start.
        val icon = when (item.type) {
            1 -> R.drawable.ic_match_start
            2 -> R.drawable.ic_match_start
            3 -> R.drawable.ic_match_start
            4 -> R.drawable.ic_match_start

            5 -> R.drawable.ic_add_time_fh
            6 -> R.drawable.ic_add_time_sh
            7 -> R.drawable.ic_goal_h
            8 -> R.drawable.ic_goal_a

            9 -> R.drawable.ic_corner_h
            10 -> R.drawable.ic_corner_a
            11 -> R.drawable.ic_yellow_card
            12 -> R.drawable.ic_yellow_card

            13 -> R.drawable.ic_red_card
            14 -> R.drawable.ic_red_card
            15 -> R.drawable.ic_match_start
            16 -> R.drawable.ic_match_start

            17 -> R.drawable.ic_match_start
            18 -> R.drawable.ic_match_start
            19 -> R.drawable.ic_match_start
            20 -> R.drawable.ic_match_start

            21 -> R.drawable.ic_match_start
            22 -> R.drawable.ic_match_start
            23 -> R.drawable.ic_match_start

            else -> R.drawable.ic_match_start
        }
        ivIcon.setImageResource(icon)
        tvContent.text = item.content
        // Even positions use bg_page and odd ones use white, so rows 0, 1 and 2 read bg_page,
        // white, bg_page. The colour depends only on the position, not on the event.
        clItem.setBackgroundColor(ContextCompat.getColor(context, if (position % 2 == 0) R.color.bg_page else R.color.white))
    }


}
