package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.SportsNews2
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

/**
 * Binds local sport news into item_news: imgpath as the image, descs as the source line and
 * createtime as the time.
 */
class SportsNewsAdapter2(private val context: Context) : BaseRecyclerAdapter<SportsNews2>(context) {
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
        if (item.imgpath.isNullOrEmpty()) {
            mImageView.visibility = View.GONE
        } else {
            mImageView.visibility = View.VISIBLE
            GlideImageLoader.create(mImageView).loadImage(item.imgpath, R.drawable.ic_pic_empty_news)
        }

        //标题
        tvTitle.text = item.title

        //简介
        if (item.descs.isNullOrEmpty()) {
            tvSource.visibility = View.GONE
        } else {
            tvSource.visibility = View.VISIBLE
            tvSource.text = item.descs
        }

        //时间
        tvTime.text = item.createtime
    }
}
