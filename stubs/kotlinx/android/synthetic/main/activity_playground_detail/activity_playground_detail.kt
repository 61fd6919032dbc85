// Stand-in for Kotlin Android Extensions' synthetic accessors of layout activity_playground_detail.
package kotlinx.android.synthetic.main.activity_playground_detail

import android.app.Activity
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.syrifen.template.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.youth.banner.Banner

/**
 * Each access runs findViewById again, while the Kotlin Android Extensions accessors cache the
 * view per activity.
 */
val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Activity.banner: Banner get() = findViewById(R.id.banner)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.tvPrice: TextView get() = findViewById(R.id.tvPrice)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvFloorBoard: TextView get() = findViewById(R.id.tvFloorBoard)
val Activity.tvLamplight: TextView get() = findViewById(R.id.tvLamplight)
val Activity.tvRestingArea: TextView get() = findViewById(R.id.tvRestingArea)
val Activity.tvVenueSale: TextView get() = findViewById(R.id.tvVenueSale)
val Activity.tvEquipmentRental: TextView get() = findViewById(R.id.tvEquipmentRental)
val Activity.tvBathFacilities: TextView get() = findViewById(R.id.tvBathFacilities)
val Activity.tvInvoice: TextView get() = findViewById(R.id.tvInvoice)
val Activity.tvPark: TextView get() = findViewById(R.id.tvPark)
val Activity.tvMoreServices: TextView get() = findViewById(R.id.tvMoreServices)
val Activity.tvSubway: TextView get() = findViewById(R.id.tvSubway)
val Activity.tvYuDing: TextView get() = findViewById(R.id.tvYuDing)
