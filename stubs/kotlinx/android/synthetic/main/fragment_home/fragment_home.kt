// Stands in for the Kotlin Android Extensions synthetic accessors of layout fragment_home
// (the Maven Kotlin compiler can't run that plugin).
package kotlinx.android.synthetic.main.fragment_home

import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syrifen.template.R
import com.syrifen.template.widget.HomeHeaderView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Fragment.drawerLayout: DrawerLayout get() = requireView().findViewById(R.id.drawerLayout)
val Fragment.navigationView: NavigationView get() = requireView().findViewById(R.id.navigationView)
val Fragment.titleBar: CommonTitleBar get() = requireView().findViewById(R.id.titleBar)
val Fragment.mRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.mRefreshLayout)
val Fragment.hhlHeader: HomeHeaderView get() = requireView().findViewById(R.id.hhlHeader)
val Fragment.tvCreateMatch: TextView get() = requireView().findViewById(R.id.tvCreateMatch)
val Fragment.btnTutorials: TextView get() = requireView().findViewById(R.id.btnTutorials)
val Fragment.tvPlayGround: TextView get() = requireView().findViewById(R.id.tvPlayGround)
val Fragment.rvHaoPing: RecyclerView get() = requireView().findViewById(R.id.rvHaoPing)
val Fragment.tvSportNews: TextView get() = requireView().findViewById(R.id.tvSportNews)
val Fragment.rvSportNews: RecyclerView get() = requireView().findViewById(R.id.rvSportNews)
