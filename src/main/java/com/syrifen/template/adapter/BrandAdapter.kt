/*
 * Binds each Brand in the adapter's mDatas list to one item_brand row: the icon URL goes to
 * GlideImageLoader for the ImageView, and the name, company and introduction strings go straight
 * into their TextViews.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Brand
import com.template.common.utils.image.GlideImageLoader
import com.ydntyxmapp.R

class BrandAdapter(private val context: Context) : BaseRecyclerAdapter<Brand>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_brand
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvCompany = holder.getView<TextView>(R.id.tvCompany)
        val tvIntroduction = holder.getView<TextView>(R.id.tvIntroduction)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)

        // The icon URL is handed to GlideImageLoader with ic_pic_empty as the second argument. The
        // three text fields below are set whatever happens to that image load.
        GlideImageLoader.create(ivIcon).loadImage(item.icon, R.drawable.ic_pic_empty)
        tvName.text = item.name
        tvCompany.text = item.company
        tvIntroduction.text = item.introduction
    }
}
