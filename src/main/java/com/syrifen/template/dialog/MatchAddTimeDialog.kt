/*
 * Shows a centered popup where the user picks an added-time length between 1 and 30 minutes. The
 * title comes from the event type passed to the constructor. Confirming hands the picker's value
 * to onItemSelected and then closes the popup; cancelling only closes it.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.widget.NumberPicker
import android.widget.TextView
import com.syrifen.template.R
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class MatchAddTimeDialog(context: Context, private val eventType: Int) : CenterPopupView(context) {
    /**
     * Receives the chosen minutes. It defaults to a no-op, so the OK button works even when no
     * handler is assigned.
     */
    var onItemSelected: ((minutes: Int) -> Unit) = {}
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_add_time
    }

    override fun onCreate() {
        super.onCreate()
        // Event type 5 is the first half; anything else is treated as the second half
        findViewById<TextView>(R.id.tvTitle).text = if (eventType == 5) "上半场补时(分钟)" else "下半场补时(分钟)"
        findViewById<NumberPicker>(R.id.numberPicker).apply {
            minValue = 1
        }
        findViewById<NumberPicker>(R.id.numberPicker).apply {
            maxValue = 30
        }
        findViewById<QMUIRoundButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.btnOk).setOnClickListener {
            // The picker is read at click time, so this is the value showing when OK is pressed,
            // within the 1..30 bounds set above.
            onItemSelected.invoke(findViewById<NumberPicker>(R.id.numberPicker).value)
            dismiss()
        }
    }
}
