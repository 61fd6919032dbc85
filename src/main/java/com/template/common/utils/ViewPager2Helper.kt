package com.template.common.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Links a MagicIndicator to a ViewPager2: the pager's page events are forwarded to the indicator, so
 * the tabs follow the page. Tabs turn the page themselves (their adapters set currentItem).
 */
object ViewPager2Helper {

    @JvmStatic
    fun bind(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // Show the pager's current page on the tabs right away.
        magicIndicator.onPageSelected(viewPager2.currentItem)
    }
}
