/*
 * Fills one item_news row per Knowledge entry. The cover image and the source label are hidden
 * when their strings are empty, and the title and time strings are shown unchanged.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Knowledge
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

class KnowledgeAdapter(private val context: Context) : BaseRecyclerAdapter<Knowledge>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_news
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val mImageView = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSource = holder.getView<TextView>(R.id.tvSource)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        //图片
        if (item.cover.isEmpty()) {
            mImageView.visibility = View.GONE
        } else {
            mImageView.visibility = View.VISIBLE
            GlideImageLoader.create(mImageView).loadImage(item.cover, R.drawable.ic_pic_empty_news)
        }

        //标题
        tvTitle.text = item.title

        //来源
        if (item.tag.isEmpty()) {
            tvSource.visibility = View.GONE
        } else {
            tvSource.visibility = View.VISIBLE
            tvSource.text = item.tag
        }

        //时间
        tvTime.text = item.time
    }
}
