/*
 * A centered dialog that collects one player's number, name, position and order for the team given
 * by teamType. It builds a Lineup from them. On create it reads both text fields and maps each
 * radio group's checked button to a small integer. It hands the Lineup to onCreateClick only when
 * number and name are both non-empty. On a failed check it shows a toast and stays open, so the
 * user can correct the input.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.syrifen.template.R
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.common.data.db.Lineup

class LineupCreateDialog(context: Context, val teamType: Int) :
    CenterPopupView(context) {
    var onCreateClick: (lineup: Lineup) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lineup_create
    }

    override fun onCreate() {
        super.onCreate()
        // teamType 1 titles the dialog "add home-team player"; any other value gives "add
        // away-team player".
        findViewById<TextView>(R.id.tvTitle).text = if (teamType == 1) "添加主队球员" else "添加客队球员"
        findViewById<QMUIRoundButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.btnCreate).setOnClickListener {
            val number = findViewById<EditText>(R.id.etNumber).text.toString()
            val name = findViewById<EditText>(R.id.etName).text.toString()
            // checkedRadioButtonId is -1 when nothing is checked, which falls to else. So an
            // unselected position defaults to 1, the same as picking the first button.
            var position = when (findViewById<RadioGroup>(R.id.rgPosition).checkedRadioButtonId) {
                findViewById<RadioButton>(R.id.rbPosition1).id -> {
                    1
                }
                findViewById<RadioButton>(R.id.rbPosition2).id -> {
                    2
                }
                findViewById<RadioButton>(R.id.rbPosition3).id -> {
                    3
                }
                findViewById<RadioButton>(R.id.rbPosition4).id -> {
                    4
                }
                else -> {
                    1
                }
            }
            val order = when (findViewById<RadioGroup>(R.id.rgOrder).checkedRadioButtonId) {
                findViewById<RadioButton>(R.id.rbOrder1).id -> {
                    1
                }
                findViewById<RadioButton>(R.id.rbOrder2).id -> {
                    2
                }
                else -> {
                    1
                }
            }
            // Only emptiness is checked. The number stays text and is not parsed, so a value made
            // only of spaces still passes.
            if (number.isEmpty() || name.isEmpty()) {
                ToastUtils.s(context, "球员号码和名字必填！")
            } else {
                // The first two arguments are passed as null. Name comes before number here, the
                // reverse of the order in which the fields are read.
                onCreateClick.invoke(
                    Lineup(null, null, name, number, position, order, teamType)
                )
                dismiss()
            }
        }
    }
}
