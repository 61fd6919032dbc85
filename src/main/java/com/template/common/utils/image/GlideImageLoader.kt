/*
 * Wraps one ImageView and loads urls into it with Glide, either plainly or cropped to a circle.
 */
package com.template.common.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.template.common.R

/** 图片加载 (Glide)；a null or failing url shows the placeholder. */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    companion object {
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }

    fun loadImage(url: String?, placeholder: Int) {
        // The same drawable serves while loading and on error.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    fun loadCirclePortrait(url: String?) {
        // circleCrop makes the avatar round; the default avatar covers loading and failure.
        Glide.with(imageView).load(url).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default)
                .circleCrop().into(imageView)
    }
}
