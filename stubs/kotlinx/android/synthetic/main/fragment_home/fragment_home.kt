// Stand-in for Kotlin Android Extensions' synthetic accessors of layout fragment_home.
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syrifen.template.R
import com.syrifen.template.widget.HomeHeaderView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Fragment.drawerLayout: DrawerLayout get() = v(R.id.drawerLayout)
val Fragment.navigationView: NavigationView get() = v(R.id.navigationView)
val Fragment.titleBar: CommonTitleBar get() = v(R.id.titleBar)
val Fragment.mRefreshLayout: SmartRefreshLayout get() = v(R.id.mRefreshLayout)
val Fragment.hhlHeader: HomeHeaderView get() = v(R.id.hhlHeader)
val Fragment.tvCreateMatch: TextView get() = v(R.id.tvCreateMatch)
val Fragment.btnTutorials: TextView get() = v(R.id.btnTutorials)
val Fragment.tvPlayGround: TextView get() = v(R.id.tvPlayGround)
val Fragment.rvHaoPing: RecyclerView get() = v(R.id.rvHaoPing)
val Fragment.tvSportNews: TextView get() = v(R.id.tvSportNews)
val Fragment.rvSportNews: RecyclerView get() = v(R.id.rvSportNews)

/**
 * requireView() throws once the fragment has no view, where Kotlin Android Extensions gives null;
 * nor is any view cached here.
 */
private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)
