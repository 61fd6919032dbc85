/*
 * Builds a tabbed screen with one PlayGroundChildFragment page per title from
 * JsonDataManager.getPlayGroundTitles(). initView creates each tab and its page in the same loop,
 * so tab index and page index always match. It then registers two listeners that keep the
 * TabLayout and ViewPager2 selections in step. The title bar is hidden only when the arguments
 * carry fromContainer set to true.
 */
package com.syrifen.template.ui.playground

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.google.android.material.tabs.TabLayout
import com.template.common.adapter.FragmentViewPagerAdapter
import com.template.common.base.BaseFragment
import com.template.common.manager.JsonDataManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

public class PlayGroundFragment : BaseFragment(){

    override fun getLayoutId(): Int = R.layout.fragment_discover

    companion object {
        fun getInstance(): PlayGroundFragment {
            return PlayGroundFragment()
        }
    }

    override fun initView(view: View) {
        // Missing arguments and a missing key both give false, so by default the title bar stays
        // visible.
        var isFromContainer = arguments?.getBoolean("fromContainer", false) ?: false
        if (isFromContainer) {
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).visibility = View.GONE
        }
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text =
                getString(R.string.tab_play_ground)
        val titles = JsonDataManager.getPlayGroundTitles()
        val fragments = ArrayList<Fragment>()
        // Clearing first keeps the tab count equal to the number of titles, which the fragments
        // list is built from.
        requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        titles.forEach {
            // Page and tab are appended in one pass, so fragments[i] and tab i refer to the same
            // title.
            fragments.add(PlayGroundChildFragment.getInstance(getCategoryByName(it)))
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                    requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                        text = it
                    })
        }
        // More than four titles switch to scrolling: 5 titles scroll, while 4 are laid out in
        // fixed mode.
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode =
                if (titles.size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
                FragmentViewPagerAdapter(this, fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            // A swipe in the pager moves the tab highlight to the matching index.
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
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A tap on a tab moves the pager to the same index, so either widget can drive
                    // the other.
                    requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem =
                        tab!!.position
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
        // Starts on the first tab; the safe call leaves nothing selected when the title list is
        // empty.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
    }

    /**
     * Maps a tab title to the numeric category passed to PlayGroundChildFragment. Any title not
     * listed here gets 1, the same value as the fourth entry.
     */
    private fun getCategoryByName(name: String): Int {
        return when (name) {
            "足球" -> 11
            "网球" -> 12
            "篮球" -> 13
            "羽毛球" -> 1
            else -> 1
        }
    }

    override fun setListener() {
        super.setListener()
    }
}
