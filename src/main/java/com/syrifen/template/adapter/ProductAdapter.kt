/*
 * Shows each Product as one item_product row with its image, name and price. ic_pic_empty is
 * passed to the image loader along with the product's image.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.net.Product
import com.template.common.utils.image.GlideImageLoader

/** Binds products into item_product. */
class ProductAdapter(context: Context) : BaseRecyclerAdapter<Product>(context) {

    override fun getItemLayoutId(): Int = R.layout.item_product

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]
        GlideImageLoader.create(holder.getView<ImageView>(R.id.ivImage)).loadImage(item.image, R.drawable.ic_pic_empty)
        holder.getView<TextView>(R.id.tvName).text = item.name
        // The price is printed as it stands after the yuan sign, so a price of 12.5 reads "¥12.5".
        holder.getView<TextView>(R.id.tvPrice).text = "¥${item.price}"
    }
}
