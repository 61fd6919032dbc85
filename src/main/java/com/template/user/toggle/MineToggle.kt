package com.template.user.toggle

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.navigation.NavigationView
import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.fragment.MineFragment

/**
 * 个人界面切换器：把 MineFragment 放进抽屉的 NavigationView，并在登录、退出登录后刷新它。
 */
class MineToggle(private val fragment: Fragment) {

    private var mineFragment: MineFragment? = null

    fun initView(drawerLayout: DrawerLayout, navigationView: NavigationView) {
        // A fixed id lets a restored MineFragment find its container again.
        val container = FrameLayout(navigationView.context)
        container.id = R.id.flMineContainer
        navigationView.addView(container, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        val fragmentManager = fragment.childFragmentManager
        val existing = fragmentManager.findFragmentByTag(TAG) as? MineFragment
        if (existing != null) {
            mineFragment = existing
        } else {
            val mine = MineFragment()
            mineFragment = mine
            fragmentManager.beginTransaction().add(R.id.flMineContainer, mine, TAG).commit()
        }
    }

    fun loadData() {
        refresh()
    }

    fun setListener() {
        // MineFragment sets its own listeners.
    }

    fun initLiveDataBus() {
        LiveDataBus.get().with("login_success", Boolean::class.java).observe(fragment, Observer {
            refresh()
        })
        LiveDataBus.get().with("login_out_success", Boolean::class.java).observe(fragment, Observer {
            refresh()
        })
    }

    /**
     * Before MineFragment has a view it loads its data itself in onViewCreated.
     */
    private fun refresh() {
        val mine = mineFragment ?: return
        if (mine.view != null) {
            mine.loadData()
        }
    }

    companion object {
        private const val TAG = "MineFragment"
    }
}
