/*
 * Builds MainActivity's bottom tab bar from three parallel lists on the activity. mTitleList sets
 * the tab count and titles, and mTabNormal and mTabSelect give each tab's two icons. Each tab is a
 * vertical icon-over-title view wrapped in a CommonPagerTitleView. The navigator calls onSelected
 * and onDeselected to swap the icon and the title colour, and a tap moves the pager to that tab.
 * Both icon lists must be at least as long as the title list, or building or selecting a tab goes
 * out of bounds.
 */
package com.syrifen.template.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrifen.template.R
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** The bottom tabs of [MainActivity]: an icon over a title per page; a tap switches the pager to that page. */
class MainTabAdapter(private val activity: MainActivity) : CommonNavigatorAdapter() {

    override fun getCount(): Int = activity.mTitleList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Converts dp sizes to pixels. At density 3, the 24dp icon is 72px square and the 2dp gap
        // above the title is 6px.
        val density = context.resources.displayMetrics.density
        val icon = ImageView(context).apply { setImageResource(activity.mTabNormal[index]) }
        val title = TextView(context).apply {
            setText(activity.mTitleList[index])
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.text_color_999999))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(icon, LinearLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt()))
            addView(title, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { topMargin = (2 * density).toInt() })
        }
        return CommonPagerTitleView(context).apply {
            setContentView(content)
            // Selection only restyles the views captured for this tab. The index passed in is this
            // tab's own position, so it picks the matching icon from mTabSelect or mTabNormal.
            onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    icon.setImageResource(activity.mTabSelect[index])
                    title.setTextColor(ContextCompat.getColor(context, R.color.theme))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    icon.setImageResource(activity.mTabNormal[index])
                    title.setTextColor(ContextCompat.getColor(context, R.color.text_color_999999))
                }
            }
            // Passing false jumps straight to the page with no smooth scroll. The pager's page
            // change then drives onSelected and onDeselected.
            setOnClickListener { activity.mViewPager2.setCurrentItem(index, false) }
        }
    }
}
