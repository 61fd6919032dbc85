// Stand-in for Kotlin Android Extensions' synthetic accessors of layout fragment_calendar.
package kotlinx.android.synthetic.main.fragment_calendar.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ldf.calendar.view.MonthPager
import com.syrifen.template.R

val View.tvYear: TextView get() = findViewById(R.id.tvYear)
val View.tvMonth: TextView get() = findViewById(R.id.tvMonth)
val View.tvToday: TextView get() = findViewById(R.id.tvToday)
val View.monthPager: MonthPager get() = findViewById(R.id.monthPager)
val View.rvLoan: RecyclerView get() = findViewById(R.id.rvLoan)
