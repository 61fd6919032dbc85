/*
 * Builds a three-tab match screen. A TabLayout and a ViewPager2 are filled from parallel title and
 * fragment lists, and a listener on each keeps the other on the same index. A floating button,
 * made visible in initView, routes to login when UserManager has no user and to match creation
 * otherwise. initView builds the tabs and pager, and setListener then wires the button on the
 * created view.
 */
package com.syrifen.template.ui.match

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.template.common.adapter.FragmentViewPagerAdapter
import com.template.common.base.BaseFragment
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class MatchFragment : BaseFragment() {

    companion object {
        fun getInstance(): MatchFragment {
            return MatchFragment()
        }
    }


    override fun initView(view: View) {
        view.findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "自定义赛事"

        view.findViewById<FloatingActionButton>(R.id.fabCreateMatch).visibility = View.VISIBLE

        // Titles and fragments pair by index: tab 0 shows the child built with [1], tab 1 the one
        // with [2, 3, 4], and tab 2 the one with [5]. Reordering one list without the other
        // mismatches tabs and pages.
        val titleList = listOf("未开赛", "开赛中", "已完场")
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(MatchChildFragment.getInstance(arrayListOf(1)))
        fragmentList.add(MatchChildFragment.getInstance(arrayListOf(2, 3, 4)))
        fragmentList.add(MatchChildFragment.getInstance(arrayListOf(5)))
        //添加TabItem
        view.findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        for (title in titleList) {
            view.findViewById<TabLayout>(R.id.tabLayout).addTab(view.findViewById<TabLayout>(R.id.tabLayout).newTab().apply { text = title })
        }

        // With three titles, 3 <= 4 picks MODE_FIXED, which spreads the tabs across the width. A
        // fifth title would switch the strip to scrolling.
        view.findViewById<TabLayout>(R.id.tabLayout).tabMode =
            if (titleList.size <= 4) {
                TabLayout.MODE_FIXED
            } else {
                TabLayout.MODE_SCROLLABLE
            }
        view.findViewById<ViewPager2>(R.id.viewPager).adapter = FragmentViewPagerAdapter(this, fragmentList)
        // A pager swipe selects the matching tab, and onTabSelected below then sets currentItem to
        // the page already on screen, so tab and page stay in step.
        view.findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view.findViewById<TabLayout>(R.id.tabLayout).selectTab(view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position))

            }
        })

        view.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the clicked tab's index.
                view.findViewById<ViewPager2>(R.id.viewPager).currentItem = tab?.position!!
            }
        })
        //设置默认显示
        view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
    }

    override fun setListener() {
        super.setListener()
        requireView().findViewById<FloatingActionButton>(R.id.fabCreateMatch).setOnClickListener {
            // A null mUser is treated as logged out, so creating a match sends the user to login
            // first.
            if (UserManager.mUser == null)
                ARouterUtil.toLoginActivity()
            else
                ARouterUtil.toMatchCreateActivity()
        }
    }

    /**
     * This layout must contain titleBar, fabCreateMatch, tabLayout and viewPager, because initView
     * and setListener look up each of them by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }
}
