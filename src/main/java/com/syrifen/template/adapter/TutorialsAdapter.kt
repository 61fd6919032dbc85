package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Tutorials
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

/** Binds tutorials into item_tutorials: image, title, sport name and description. */
class TutorialsAdapter(private val context: Context) : BaseRecyclerAdapter<Tutorials>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_tutorials
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]

        val mImageView = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSportName = holder.getView<TextView>(R.id.tvSportName)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)

        //图片
        if (item.imgpath.isNullOrEmpty()) {
            mImageView.visibility = View.GONE
        } else {
            mImageView.visibility = View.VISIBLE
            GlideImageLoader.create(mImageView).loadImage(item.imgpath, R.drawable.ic_pic_empty_news)
        }

        //标题
        tvTitle.text = item.title

        //运动
        if (item.sportname.isNullOrEmpty()) {
            tvSportName.visibility = View.GONE
        } else {
            tvSportName.visibility = View.VISIBLE
            tvSportName.text = item.sportname
        }

        //简介
        tvDesc.text = item.descs
    }
}
