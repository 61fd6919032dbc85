/*
 * Renders one player per item_lineup row: a coloured shirt-number badge, the name with a starter
 * or substitute tag, and a position label mapped from a numeric code.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Lineup
import com.ydntyxmapp.R

class LineupAdapter(private val context: Context) : BaseRecyclerAdapter<Lineup>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_lineup
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val tvNumber = holder.getView<TextView>(R.id.tvNumber)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvPosition = holder.getView<TextView>(R.id.tvPosition)
        // teamType 1 gives the red circle badge, and every other value, including 0, gives blue.
        if (item.teamType == 1) {
            tvNumber.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_red)
        } else {
            tvNumber.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_blue)
        }
        tvNumber.text = item.number.toString()
        // order 1 shows 首发 (starter) and every other value shows 替补 (substitute), so a player
        // named A with order 2 reads "A (替补)".
        val order = if (item.order == 1) "首发" else "替补"
        tvName.text = "${item.name} ($order)"
        // Codes 2, 3 and 4 map to forward, midfield and defender. Code 1 and any unknown code fall
        // back to goalkeeper.
        val position = when (item.position) {
            2 -> "前锋"
            3 -> "中场"
            4 -> "后卫"
            else -> "守门员"
        }
        tvPosition.text = position
    }
}
