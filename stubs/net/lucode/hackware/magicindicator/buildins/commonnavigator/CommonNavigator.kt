// Stand-in for the MagicIndicator library: only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The adapter's titles in a row, sharing the width in adjust mode, else scrolling; the current one is told it is selected. */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            if (attached) build()
        }

    private var attached = false
    private var selectedIndex = 0
    private val titleViews = ArrayList<IPagerTitleView>()

    /**
     * Unlike the MagicIndicator library, which also shows the adapter's indicator and scrolls to
     * keep the selected title in view, this stub only lays out the title views and reports
     * selection to them; it adds no indicator and does not scroll.
     */
    private fun build() {
        removeAllViews()
        titleViews.clear()
        val adapter = adapter ?: return
        val row = LinearLayout(context)
        val width = if (isAdjustMode) 0 else WRAP_CONTENT
        val weight = if (isAdjustMode) 1f else 0f
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i)
            titleViews.add(title)
            if (title is View) row.addView(title, LinearLayout.LayoutParams(width, MATCH_PARENT, weight))
        }
        if (isAdjustMode) {
            addView(row, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        } else {
            val scroller = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
            scroller.addView(row, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            addView(scroller, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        if (selectedIndex >= titleViews.size) selectedIndex = 0
        dispatchSelection()
    }

    private fun dispatchSelection() {
        titleViews.forEachIndexed { i, title ->
            if (i == selectedIndex) title.onSelected(i, titleViews.size) else title.onDeselected(i, titleViews.size)
        }
    }

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        dispatchSelection()
    }

    override fun onAttachToMagicIndicator() {
        attached = true
        build()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }
}
