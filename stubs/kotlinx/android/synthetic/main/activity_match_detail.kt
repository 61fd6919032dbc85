// Stand-in for Kotlin Android Extensions' synthetic accessors of layout activity_match_detail.
package kotlinx.android.synthetic.main.activity_match_detail

import android.app.Activity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.syrifen.template.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Each access runs findViewById again, while the Kotlin Android Extensions accessors cache the
 * view per activity.
 */
val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
val Activity.tvNameH: TextView get() = findViewById(R.id.tvNameH)
val Activity.tvNameA: TextView get() = findViewById(R.id.tvNameA)
val Activity.tvScore: TextView get() = findViewById(R.id.tvScore)
val Activity.tvStatus: TextView get() = findViewById(R.id.tvStatus)
val Activity.tvCornerH: TextView get() = findViewById(R.id.tvCornerH)
val Activity.tvCornerA: TextView get() = findViewById(R.id.tvCornerA)
val Activity.tvYellowCardH: TextView get() = findViewById(R.id.tvYellowCardH)
val Activity.tvYellowCardA: TextView get() = findViewById(R.id.tvYellowCardA)
val Activity.tvRedCardH: TextView get() = findViewById(R.id.tvRedCardH)
val Activity.tvRedCardA: TextView get() = findViewById(R.id.tvRedCardA)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
