/*
 * Builds a four-tab news screen. A listener on the TabLayout and one on the ViewPager2 keep both
 * on the same index. Each tab is backed by a NewsChildFragment created from a string code, and a
 * fromContainer argument set to true hides the title bar.
 */
package com.syrifen.template.ui.news

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.google.android.material.tabs.TabLayout
import com.template.common.adapter.FragmentViewPagerAdapter
import com.template.common.base.BaseFragment
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class NewsFragment : BaseFragment() {

    companion object {
        fun getInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    override fun initView(view: View) {
        // getInstance sets no arguments, so here arguments is null, the comparison yields false
        // and the title bar stays visible. Only a bundle with fromContainer = true hides it.
        if (arguments?.getBoolean("fromContainer") == true) {
            view.findViewById<CommonTitleBar>(R.id.titleBar).visibility = View.GONE
        }
        view.findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "发现"

        val titleList = listOf("足球", "篮球", "羽毛球", "网球")
        val fragmentList = mutableListOf<Fragment>()
        // No tabMode is set here, so the four tabs use whatever mode the layout declares.
        view.findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        for (title in titleList) {
            view.findViewById<TabLayout>(R.id.tabLayout).addTab(view.findViewById<TabLayout>(R.id.tabLayout).newTab().apply { text = title })
        }
        // These are added in the same order as titleList, so tab i opens fragment i; the third
        // tab, for example, shows the fragment built with "231".
        fragmentList.add(NewsChildFragment.getInstance("227"))
        fragmentList.add(NewsChildFragment.getInstance("228"))
        fragmentList.add(NewsChildFragment.getInstance("231"))
        fragmentList.add(NewsChildFragment.getInstance("232"))

        view.findViewById<ViewPager2>(R.id.viewPager).adapter = FragmentViewPagerAdapter(this, fragmentList)
        // A page swipe selects the matching tab, and tab selection below sets currentItem, so
        // either control moves the other.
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
                view.findViewById<ViewPager2>(R.id.viewPager).currentItem = tab?.position!!
            }

        })
        //设置默认显示
        view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
    }

    /**
     * This layout must contain titleBar, tabLayout and viewPager, because initView looks up each
     * of them by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_active
    }
}
