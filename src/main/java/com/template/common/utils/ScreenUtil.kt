/*
 * Reads the screen width and sets a view's height in pixels.
 */
package com.template.common.utils

import android.content.Context
import android.view.View

object ScreenUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun setViewHeight(view: View, height: Int) {
        // Does nothing while the view has no layout params.
        view.layoutParams?.let {
            it.height = height
            view.layoutParams = it
        }
    }
}
