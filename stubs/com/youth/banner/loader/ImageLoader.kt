// Stand-in for the Banner 1.x library: only what this project calls.
package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

/** Puts one banner image (an address, a resource id, ...) into the page's ImageView. */
abstract class ImageLoader {
    abstract fun displayImage(context: Context, path: Any?, imageView: ImageView)
}
