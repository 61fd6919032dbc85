// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Lays the adapter's titles out in a row. In adjust mode they share the width evenly; otherwise each
 * takes its own width and the row scrolls sideways. The title of the current page is told it is
 * selected, the others that they are not.
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var isAdjustMode: Boolean = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            if (attached) build()
        }

    private var attached = false
    private var selectedIndex = 0
    private val titleViews = ArrayList<IPagerTitleView>()
    private var indicator: IPagerIndicator? = null

    private fun build() {
        removeAllViews()
        titleViews.clear()
        indicator = null
        val adapter = adapter ?: return
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            titleViews.add(title)
            if (title is View) {
                val lp = if (isAdjustMode) {
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                } else {
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                }
                row.addView(title, lp)
            }
        }
        if (isAdjustMode) {
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val scroller = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
            scroller.addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        val newIndicator = adapter.getIndicator(context)
        indicator = newIndicator
        if (newIndicator is View) {
            addView(newIndicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (selectedIndex >= count) selectedIndex = 0
        dispatchSelection()
    }

    private fun dispatchSelection() {
        val total = titleViews.size
        titleViews.forEachIndexed { i, title ->
            if (i == selectedIndex) title.onSelected(i, total) else title.onDeselected(i, total)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        dispatchSelection()
        indicator?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    override fun onAttachToMagicIndicator() {
        attached = true
        build()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }
}
