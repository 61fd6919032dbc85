/*
 * Shows a centered popup with a date picker that starts on the current date and cannot go earlier.
 * Confirming passes the picked date to onItemSelected as a zero-padded year-month-day string and
 * then closes the popup. Cancelling closes it without calling back.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.widget.DatePicker
import com.syrifen.template.R
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.util.Calendar

class MatchDateDialog(context: Context) : CenterPopupView(context) {
    var onItemSelected: ((date: String) -> Unit) = {}
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_date
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<DatePicker>(R.id.datePicker).apply {
            // The lower bound is the current moment, so past days cannot be selected.
            minDate=System.currentTimeMillis()
        }
        val calendar = Calendar.getInstance()
        // Calendar.MONTH and DatePicker both count months from zero, so today's values pass
        // straight through. No change listener is attached.
        findViewById<DatePicker>(R.id.datePicker).init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),null)
        findViewById<QMUIRoundButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.btnOk).setOnClickListener {

            // Converts the zero-based month to 1..12 and pads it to two digits, for example month
            // 2 becomes "03" and month 11 becomes "12".
            val month=if (findViewById<DatePicker>(R.id.datePicker).month+1<10) "0${findViewById<DatePicker>(R.id.datePicker).month+1}" else "${findViewById<DatePicker>(R.id.datePicker).month+1}"
            // Days below 10 get a leading zero, so day 5 becomes "05".
            val day=if (findViewById<DatePicker>(R.id.datePicker).dayOfMonth<10) "0${findViewById<DatePicker>(R.id.datePicker).dayOfMonth}" else "${findViewById<DatePicker>(R.id.datePicker).dayOfMonth}"
            onItemSelected.invoke("${findViewById<DatePicker>(R.id.datePicker).year}-$month-$day")
            dismiss()
        }
    }
}
