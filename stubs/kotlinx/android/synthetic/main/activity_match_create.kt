// Stand-in for Kotlin Android Extensions' synthetic accessors of layout activity_match_create.
package kotlinx.android.synthetic.main.activity_match_create

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.syrifen.template.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Each access runs findViewById again, while the Kotlin Android Extensions accessors cache the
 * view per activity.
 */
val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
val Activity.etNameH: EditText get() = findViewById(R.id.etNameH)
val Activity.etNameA: EditText get() = findViewById(R.id.etNameA)
val Activity.tvStartDate: TextView get() = findViewById(R.id.tvStartDate)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val Activity.btnCreate: QMUIRoundButton get() = findViewById(R.id.btnCreate)
