// Stand-in for Kotlin Android Extensions' synthetic accessors of layout dialog_privacy.
package kotlinx.android.synthetic.main.dialog_privacy.view

import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.user.R

val View.tvPrivacyContent: TextView get() = findViewById(R.id.tvPrivacyContent)
val View.btnCancel: QMUIRoundButton get() = findViewById(R.id.btnCancel)
val View.btnAgreed: QMUIRoundButton get() = findViewById(R.id.btnAgreed)
