// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

/** Supplies the tabs of a CommonNavigator. */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    /** The indicator drawn over the titles, or null for none. */
    abstract fun getIndicator(context: Context): IPagerIndicator?
}
