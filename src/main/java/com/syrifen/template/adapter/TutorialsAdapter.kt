/*
 * Shows each Tutorials item as one item_tutorials row with an optional image, a title, an optional
 * sport name and a description. Empty fields hide their views.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Tutorials
import com.template.common.utils.image.GlideImageLoader

/** Binds tutorials into item_tutorials. */
class TutorialsAdapter(context: Context) : BaseRecyclerAdapter<Tutorials>(context) {
    override fun getItemLayoutId(): Int = R.layout.item_tutorials

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]
        val mImageView = holder.getView<ImageView>(R.id.mImageView)
        // Visibility is set on every bind because rows are recycled. Without this, a reused row
        // could keep an earlier item's image. The image is loaded only when imgpath is non-empty.
        mImageView.isVisible = !item.imgpath.isNullOrEmpty()
        if (mImageView.isVisible) GlideImageLoader.create(mImageView).loadImage(item.imgpath, R.drawable.ic_pic_empty_news)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.getView<TextView>(R.id.tvSportName).apply {
            // The sport name line is hidden for a null or empty sportname. Its stale text stays
            // behind but is not visible.
            isVisible = !item.sportname.isNullOrEmpty()
            if (isVisible) text = item.sportname
        }
        holder.getView<TextView>(R.id.tvDesc).text = item.descs
    }
}
