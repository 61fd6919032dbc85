package com.syrifen.template.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import com.syrifen.template.R
import com.syrifen.template.util.HomeBannerImageLoader
import com.template.common.utils.ScreenUtil
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 * The home page header: an image banner and a tips line under it.
 *
 * While it scrolls (inside its NestedScrollView) it reports the colour the title bar above it should
 * take: the theme colour with alpha 0 while the banner is fully in view, rising with the scrolled
 * distance up to 255 once the banner has gone under the bar.
 */
class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val banner = Banner(context)
    private val tvTips = TextView(context)

    private val tips = ArrayList<String>()
    private var tipsIndex = 0
    private var onTipsListener: ((Int) -> Unit)? = null
    private var onStatusBarColorChanged: ((Int) -> Unit)? = null
    private var lastAlpha = -1

    private val themeColor = ContextCompat.getColor(context, R.color.theme)
    // Height of the title bar drawn over the banner (CommonTitleBar's height).
    private val titleBarHeight = (48 * resources.displayMetrics.density).toInt()

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { reportColor() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { reportColor() }

    init {
        orientation = VERTICAL
        val bannerHeight = ScreenUtil.getScreenWidth(context) * 9 / 16
        banner.setBannerStyle(1)
        banner.setImageLoader(HomeBannerImageLoader(false))
        banner.setDelayTime(3000)
        addView(banner, LayoutParams(LayoutParams.MATCH_PARENT, bannerHeight))

        val padding = (12 * resources.displayMetrics.density).toInt()
        tvTips.setPadding(padding, padding / 2, padding, padding / 2)
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvTips.setTextColor(ContextCompat.getColor(context, R.color.text_color_333333))
        tvTips.setBackgroundColor(Color.WHITE)
        tvTips.setSingleLine()
        // The tips line shows only while it has tips to show.
        tvTips.visibility = View.GONE
        tvTips.setOnClickListener {
            if (tipsIndex in tips.indices) onTipsListener?.invoke(tipsIndex)
        }
        addView(tvTips, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows these images in the banner, from the first one. */
    fun setImages(images: List<String>) {
        banner.setImages(images)
        banner.start()
    }

    fun setOnBannerListener(listener: OnBannerListener) {
        banner.setOnBannerListener(listener)
    }

    /** Called with the index of the tapped tip. */
    fun setOnTipsListener(listener: (Int) -> Unit) {
        onTipsListener = listener
    }

    /** Called with the title bar's colour each time it changes with the scroll position. */
    fun setOnStatusBarColorChanged(listener: (Int) -> Unit) {
        onStatusBarColorChanged = listener
        lastAlpha = -1
        reportColor()
    }

    /** Starts the banner's auto-play. */
    fun onStart() {
        banner.startAutoPlay()
    }

    /** Stops the banner's auto-play. */
    fun onStop() {
        banner.stopAutoPlay()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    /** How far the banner's top has scrolled above the top of the enclosing scroll view. */
    private fun scrolledDistance(): Int {
        var scrollParent: View? = null
        var p: ViewParent? = parent
        while (p != null) {
            if (p is NestedScrollView) {
                scrollParent = p
                break
            }
            p = p.getParent()
        }
        if (scrollParent == null) return 0
        val parentLocation = IntArray(2)
        val bannerLocation = IntArray(2)
        scrollParent.getLocationInWindow(parentLocation)
        banner.getLocationInWindow(bannerLocation)
        return parentLocation[1] - bannerLocation[1]
    }

    private fun reportColor() {
        val listener = onStatusBarColorChanged ?: return
        val distance = scrolledDistance()
        val alpha = if (distance <= 0) {
            0
        } else {
            val range = maxOf(banner.height - titleBarHeight, 1)
            minOf(distance * 255 / range, 255)
        }
        if (alpha == lastAlpha) return
        lastAlpha = alpha
        listener(ColorUtils.setAlphaComponent(themeColor, alpha))
    }
}
