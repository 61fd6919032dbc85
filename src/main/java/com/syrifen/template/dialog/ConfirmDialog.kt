/*
 * A centered XPopup dialog that shows the constructor's content string in its title view and
 * offers confirm and cancel buttons. Confirm runs onConfirmClick and then dismisses; cancel only
 * dismisses.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.widget.TextView

import com.syrifen.template.R
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ConfirmDialog(context: Context, val content: String) :
    CenterPopupView(context) {
    /**
     * Defaults to a no-op, so assign it before the dialog is shown.
     */
    var onConfirmClick: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = content
        findViewById<QMUIRoundButton>(R.id.btnOk).setOnClickListener {
            onConfirmClick.invoke()
            dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }
}
