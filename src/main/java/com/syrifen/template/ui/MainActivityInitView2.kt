package com.syrifen.template.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrifen.template.R
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The bottom tabs of [MainActivity]: an icon over a title for each page. The current tab shows its
 * selected icon and the theme colour; a tap switches the pager to that page.
 */
class MainActivityInitView2(private val activity: MainActivity) : CommonNavigatorAdapter() {

    override fun getCount(): Int = activity.mTitleList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val density = context.resources.displayMetrics.density

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val icon = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(activity.mTabNormal[index])
        }
        val iconSize = (24 * density).toInt()
        content.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        val title = TextView(context).apply {
            setText(activity.mTitleList[index])
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.text_color_999999))
        }
        content.addView(title, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = (2 * density).toInt()
        })
        titleView.setContentView(content)

        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                icon.setImageResource(activity.mTabSelect[index])
                title.setTextColor(ContextCompat.getColor(context, R.color.theme))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                icon.setImageResource(activity.mTabNormal[index])
                title.setTextColor(ContextCompat.getColor(context, R.color.text_color_999999))
            }
        }

        titleView.setOnClickListener {
            activity.mViewPager2.setCurrentItem(index, false)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
