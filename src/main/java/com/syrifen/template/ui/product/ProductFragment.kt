/*
 * Builds the shopping tab screen with one tab and one ProductChildFragment per title from
 * JsonDataManager.getTabTitles(). Each title also serves as its child's type. Tabs and pages are
 * appended in the same loop, so index i of each matches. A page-change callback and a tab listener
 * keep the two widgets in step, and the title bar is always shown.
 */
package com.syrifen.template.ui.product

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.google.android.material.tabs.TabLayout
import com.template.common.adapter.FragmentViewPagerAdapter
import com.template.common.base.BaseFragment
import com.template.common.manager.JsonDataManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

public class ProductFragment : BaseFragment(){

    /**
     * Same layout as the playground screen; initView needs it to contain the titleBar, tabLayout
     * and viewPager ids.
     */
    override fun getLayoutId(): Int = R.layout.fragment_discover

    companion object {
        fun getInstance(): ProductFragment {
            return ProductFragment()
        }
    }

    override fun initView(view: View) {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text =
                getString(R.string.tab_shopping)
        val titles = JsonDataManager.getTabTitles()
        val fragments = ArrayList<Fragment>()
        // Clearing first keeps the tab count equal to the number of titles used to build
        // fragments.
        requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        titles.forEach {
            // Children get the default sort "new", no search mode and refresh enabled.
            fragments.add(ProductChildFragment.getInstance(it))
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                    requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                text =
                        it
            })
        }
        // More than four titles scroll; four or fewer use fixed mode.
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode =
                if (titles.size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
                FragmentViewPagerAdapter(this, fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            // Mirrors page swipes onto the tab row.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<TabLayout>(R.id.tabLayout).selectTab(
                        requireView().findViewById<TabLayout>(
                                R.id.tabLayout
                        ).getTabAt(position)
                )
            }
        })
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Mirrors tab taps onto the pager; together with the callback above, either widget
                // drives the other.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem =
                            tab!!.position
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
        // Opens on the first tab; with no titles the safe call does nothing.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
    }

    override fun setListener() {
        super.setListener()
    }

}
