package com.template.common.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Tells a MagicIndicator a ViewPager2's selected page, so the tabs follow the page. */
object ViewPager2Helper {
    fun bind(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = magicIndicator.onPageSelected(position)
        })
        magicIndicator.onPageSelected(viewPager2.currentItem)
    }
}
