// Stand-in for XPopup's CenterPopupView: a FrameLayout shown centred in a plain android.app.Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : FrameLayout(context) {

    internal var dismissOnTouchOutside = true
    internal var dismissOnBackPressed = true

    private var dialog: Dialog? = null
    private var created = false

    protected abstract fun getImplLayoutId(): Int

    /** Called once, after the impl layout is inflated, before the popup first shows. */
    protected open fun onCreate() {
    }

    fun show(): CenterPopupView {
        if (!created) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
        (parent as? ViewGroup)?.removeView(this)
        val d = Dialog(context)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(this)
        // Dialog only cancels on an outside touch while it is cancelable, so back is refused by
        // a key listener instead when only the outside touch may dismiss.
        d.setCancelable(dismissOnBackPressed || dismissOnTouchOutside)
        d.setCanceledOnTouchOutside(dismissOnTouchOutside)
        if (!dismissOnBackPressed) d.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        dialog = d
        if (!created) {
            created = true
            onCreate()
        }
        d.show()
        d.window?.setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
