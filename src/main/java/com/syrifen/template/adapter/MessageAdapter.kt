/*
 * Binds each Message to an item_message row, copying the title, subtitle and time text as they are
 * and toggling the vIsRead view from the isRead flag.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Message
import com.ydntyxmapp.R

class MessageAdapter(private val context: Context) : BaseRecyclerAdapter<Message>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_message
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val vIsRead = holder.getView<View>(R.id.vIsRead)

        tvTitle.text = item.title
        tvSubTitle.text = item.subTitle
        tvTime.text = item.time
        // vIsRead is visible only when isRead equals 1. A value of 0, or any other value, removes
        // it with GONE.
        vIsRead.visibility = if (item.isRead == 1) View.VISIBLE else View.GONE
    }
}
