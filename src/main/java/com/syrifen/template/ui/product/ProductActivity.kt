/*
 * Shows a titled activity with one ProductChildFragment page per entry in tabs. Tabs and pages are
 * built in one loop so their indices match, and two listeners keep the tab and pager selections
 * synchronized. tabs and title are public fields read only in initView, so they must be set before
 * it runs. The left title-bar button closes the activity.
 */
package com.syrifen.template.ui.product

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.google.android.material.tabs.TabLayout
import com.template.common.adapter.FragmentActivityViewPagerAdapter
import com.template.common.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

public class ProductActivity : BaseActivity(){

    override fun getLayoutId(): Int = R.layout.activity_product

    /**
     * Tab titles; each one is also passed as the type for its ProductChildFragment. When this is
     * null, no tabs or pages are created.
     */
    @JvmField
    var tabs : ArrayList<String>? = null

    /**
     * Title bar text; a null value is shown as an empty string.
     */
    @JvmField
    var title : String? = null;

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = title ?: ""

        val fragments = ArrayList<Fragment>()
        findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        tabs?.forEach {
            fragments.add(ProductChildFragment.getInstance(it))
            findViewById<TabLayout>(R.id.tabLayout).addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                    text = it
                })
        }
        // A null list also counts as scrollable. Otherwise the rule is more than four, so 3 tabs
        // are fixed and 6 scroll.
        findViewById<TabLayout>(R.id.tabLayout).tabMode =
            if (tabs == null || tabs!!.size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            FragmentActivityViewPagerAdapter(this, fragments)
        // Swipes select the matching tab, and the tab listener below sets the page, so either
        // control drives the other.
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<TabLayout>(R.id.tabLayout).selectTab(
                    findViewById<TabLayout>(
                        R.id.tabLayout
                    ).getTabAt(position)
                )
            }
        })
        findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    findViewById<ViewPager2>(R.id.viewPager).currentItem = tab!!.position
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
        // Start on the first tab if one exists; with no tabs the safe call does nothing.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }
}
