// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only what this project calls.
package net.lucode.hackware.magicindicator.abs

/** What a [net.lucode.hackware.magicindicator.MagicIndicator] drives: it forwards the pager's events here. */
interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    /** Called when the navigator is set on an indicator: build the views. */
    fun onAttachToMagicIndicator()

    fun onDetachFromMagicIndicator()
}
