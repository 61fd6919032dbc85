// Stand-in for the XPopup library (com.lxj.xpopup): only the builder calls this project makes.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

class XPopup private constructor() {

    /**
     * Collects the dismiss flags and hands them to the popup given to asCustom; show() is then
     * called on the popup itself.
     */
    class Builder(private val context: Context) {
        private var dismissOnTouchOutside = true
        private var dismissOnBackPressed = true

        fun dismissOnTouchOutside(dismiss: Boolean): Builder {
            dismissOnTouchOutside = dismiss
            return this
        }

        fun dismissOnBackPressed(dismiss: Boolean): Builder {
            dismissOnBackPressed = dismiss
            return this
        }

        fun asCustom(popup: CenterPopupView): CenterPopupView {
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            popup.dismissOnBackPressed = dismissOnBackPressed
            return popup
        }
    }
}
