/*
 * Loads banner images with Glide, using ic_pic_empty as both the placeholder and the error image.
 * With isRound set, the image is center-cropped and then given rounded corners; otherwise it is
 * only center-cropped.
 */
package com.syrifen.template.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.syrifen.template.R
import com.youth.banner.loader.ImageLoader

/** Loads banner images with Glide (ic_pic_empty until or instead of the image); isRound rounds the corners. */
class HomeBannerImageLoader(private val isRound: Boolean) : ImageLoader() {

    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        val request = Glide.with(imageView).load(path).placeholder(R.drawable.ic_pic_empty).error(R.drawable.ic_pic_empty)
        // The radius is 8dp in pixels, for example 16px at density 2. It is used only when isRound
        // is set.
        val radius = (8 * context.resources.displayMetrics.density).toInt()
        // Cropping first makes the corners round the cropped image's edges rather than those of
        // the uncropped image.
        if (isRound) request.transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
        else request.centerCrop().into(imageView)
    }
}
