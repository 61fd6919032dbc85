package com.syrifen.template.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper for [millis] so that background loads and their callbacks finish. */
fun settle(millis: Long = 400) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the shown TextViews under [view], in layout order. */
fun texts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
    if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    return emptyList()
}

/** The shown TextView under [view] whose text is [text]. */
fun View.withText(text: String): TextView {
    if (this is TextView && isShown && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) {
        runCatching { return getChildAt(i).withText(text) }
    }
    throw NoSuchElementException("no shown text \"$text\"")
}

/** A user's tap: it lands on the nearest clickable view at or above this one. */
fun View.tap() {
    var target: View = this
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    settle()
}
