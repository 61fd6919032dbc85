package com.template.common.utils

import android.content.Context
import android.view.View

object ScreenUtil {

    /** The screen's width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Sets the view's layout height in pixels. */
    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        if (params != null) {
            params.height = height
            view.layoutParams = params
        }
    }
}
