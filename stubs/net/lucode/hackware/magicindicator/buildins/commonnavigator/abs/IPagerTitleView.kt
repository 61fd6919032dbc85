// Stand-in for the MagicIndicator library: only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/** A tab title inside a CommonNavigator, told when its page is selected or deselected. */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
}
