/*
 * Fills each item_news row from a News object: the first thumbnail if there is one, the title, the
 * author when present, and a formatted timestamp.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.syrifen.template.R
import com.syrifen.template.ext.timeFormat
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.net.News
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

class NewsAdapter(private val context: Context) : BaseRecyclerAdapter<News>(context) {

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
        if (item.thumbs.isEmpty() || item.thumbs[0].isEmpty()) {
            mImageView.visibility = View.GONE
        } else {
            mImageView.visibility = View.VISIBLE
            GlideImageLoader.create(mImageView).loadImage(item.thumbs[0], R.drawable.ic_pic_empty_news)
        }

        //标题
        tvTitle.text = item.title

        //来源
        if (item.author.isEmpty()) {
            tvSource.visibility = View.GONE
        } else {
            tvSource.visibility = View.VISIBLE
            tvSource.text = item.author
        }

        //时间
        tvTime.text = item.timestamp.toLong().timeFormat()
    }
}
