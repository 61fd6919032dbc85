// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/** An optional decoration drawn over the titles of a CommonNavigator (a View implementing this). */
interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
