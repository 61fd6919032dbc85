/*
 * Hosts MineFragment inside a drawer's NavigationView and reloads it when login or logout events
 * arrive on LiveDataBus. initView must run first, because it creates the container and finds or
 * adds the fragment. After that, loadData and both bus observers call refresh, which does nothing
 * until the fragment has a view.
 */
package com.template.user.toggle

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.navigation.NavigationView
import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.fragment.MineFragment

/** 个人界面切换器：把 MineFragment 放进抽屉的 NavigationView，并在登录、退出登录后刷新它。 */
class MineToggle(private val fragment: Fragment) {

    private var mineFragment: MineFragment? = null

    fun initView(drawerLayout: DrawerLayout, navigationView: NavigationView) {
        // A fixed id lets a restored MineFragment find its container again.
        val container = FrameLayout(navigationView.context).apply { id = R.id.flMineContainer }
        navigationView.addView(container, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val fragmentManager = fragment.childFragmentManager
        // Reusing the fragment found by tag after a recreation keeps a second MineFragment from
        // being added to the same container.
        mineFragment = fragmentManager.findFragmentByTag(TAG) as? MineFragment
                ?: MineFragment().also { fragmentManager.beginTransaction().add(R.id.flMineContainer, it, TAG).commit() }
    }

    fun loadData() = refresh()

    /** MineFragment sets its own listeners. */
    fun setListener() {
    }

    fun initLiveDataBus() {
        // Both observers are tied to the host fragment's lifecycle, so they stop delivering once
        // that fragment is destroyed.
        LiveDataBus.get().with("login_success", Boolean::class.java).observe(fragment, Observer { refresh() })
        LiveDataBus.get().with("login_out_success", Boolean::class.java).observe(fragment, Observer { refresh() })
    }

    /** Before MineFragment has a view it loads its data itself in onViewCreated. */
    private fun refresh() {
        mineFragment?.takeIf { it.view != null }?.loadData()
    }

    private companion object {
        const val TAG = "MineFragment"
    }
}
