package com.template.common.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.template.common.R

/**
 * 图片加载 (Glide)
 */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    companion object {
        fun create(imageView: ImageView): GlideImageLoader = GlideImageLoader(imageView)
    }

    /**
     * A null or failing url shows the placeholder.
     */
    fun loadImage(url: String?, placeholder: Int) {
        Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
    }

    /**
     * 圆形头像
     */
    fun loadCirclePortrait(url: String?) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_avatar_default)
                .error(R.drawable.ic_avatar_default)
                .circleCrop()
                .into(imageView)
    }
}
