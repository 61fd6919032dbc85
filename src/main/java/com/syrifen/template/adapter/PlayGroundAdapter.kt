/*
 * Binds PlayGround venues to item_playground rows: the first image when the list has one, the
 * name, the address, and the average comment score shown on a rating bar.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.net.PlayGround
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

class PlayGroundAdapter(private val context: Context) : BaseRecyclerAdapter<PlayGround>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_playground
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val mImageView = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvAddress = holder.getView<TextView>(R.id.tvAddress)
        val ratingBar = holder.getView<AppCompatRatingBar>(R.id.ratingBar)

        //图片
        if (item.imgs.isNullOrEmpty()) {
            mImageView.visibility = View.GONE
        } else {
            mImageView.visibility = View.VISIBLE
            GlideImageLoader.create(mImageView).loadImage(item.imgs!![0], R.drawable.ic_pic_empty_news)
        }

        //标题
        tvTitle.text = item.name

        //地址
        tvAddress.text = item.address

        //评分
        ratingBar.rating = item.commentAvg.toFloat()
    }
}
