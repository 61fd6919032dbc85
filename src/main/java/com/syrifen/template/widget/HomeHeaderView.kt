/*
 * A header that holds an auto-playing banner 16:9 to the screen width. It also tells a listener
 * which title bar colour to use: the theme colour with an alpha that rises from 0 to 255 as the
 * banner scrolls up under the bar. It watches its window's scroll and layout changes only while
 * attached, works out the alpha from the banner's position against the nearest NestedScrollView
 * ancestor, and reports only when the alpha changes. The owner calls setImages to start the
 * banner, and onStart and onStop to run or pause autoplay.
 */
package com.syrifen.template.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import com.syrifen.template.R
import com.syrifen.template.util.HomeBannerImageLoader
import com.template.common.utils.ScreenUtil
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/** The home page banner; it reports the title bar's colour, fading in as the banner scrolls under the bar. */
class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val banner = Banner(context)
    private var onStatusBarColorChanged: ((Int) -> Unit)? = null
    /**
     * -1 is never a real alpha, so the first report after a reset always reaches the listener.
     */
    private var lastAlpha = -1
    private val themeColor = ContextCompat.getColor(context, R.color.theme)
    // CommonTitleBar's height
    private val titleBarHeight = (48 * resources.displayMetrics.density).toInt()
    /**
     * The same listener instances are kept in fields so onDetachedFromWindow can remove exactly
     * what onAttachedToWindow added.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { reportColor() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { reportColor() }

    init {
        banner.setBannerStyle(1).setImageLoader(HomeBannerImageLoader(false)).setDelayTime(3000)
        // The banner's height is 9/16 of the screen width in integer pixels: a 1080px-wide screen
        // gives 1080 * 9 / 16 = 607.
        addView(banner, LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(context) * 9 / 16))
    }

    fun setImages(images: List<String>) {
        banner.setImages(images).start()
    }

    fun setOnBannerListener(listener: OnBannerListener) {
        banner.setOnBannerListener(listener)
    }

    /** This header has no tips line, so the listener is never called. */
    fun setOnTipsListener(listener: (Int) -> Unit) {
    }

    fun setOnStatusBarColorChanged(listener: (Int) -> Unit) {
        onStatusBarColorChanged = listener
        // Clearing the last alpha makes the new listener receive the current colour at once, even
        // if the alpha has not changed.
        lastAlpha = -1
        reportColor()
    }

    fun onStart() = banner.startAutoPlay()

    fun onStop() = banner.stopAutoPlay()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // Unregisters from the window's observer while still attached, so no callback fires for a
        // header that has left the window.
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun reportColor() {
        val listener = onStatusBarColorChanged ?: return
        var scrollParent = parent
        // Walks up the view parents until it reaches a NestedScrollView or the top of the tree.
        while (scrollParent != null && scrollParent !is NestedScrollView) scrollParent = scrollParent.parent
        // How far the banner's top has scrolled above the top of the enclosing scroll view.
        val distance = if (scrollParent !is NestedScrollView) 0 else {
            val parentLocation = IntArray(2)
            val bannerLocation = IntArray(2)
            scrollParent.getLocationInWindow(parentLocation)
            banner.getLocationInWindow(bannerLocation)
            parentLocation[1] - bannerLocation[1]
        }
        // The alpha climbs over the banner height minus the title bar. With a 600px banner and a
        // 144px bar, the range is 456px, so a distance of 228 gives 228 * 255 / 456 = 127, and 456
        // or more gives 255. A distance of 0 or less, or no scroll view, gives 0. maxOf(..., 1)
        // keeps the divisor positive when the banner is not laid out or is no taller than the bar.
        val alpha = if (distance <= 0) 0 else minOf(distance * 255 / maxOf(banner.height - titleBarHeight, 1), 255)
        if (alpha == lastAlpha) return
        lastAlpha = alpha
        listener(ColorUtils.setAlphaComponent(themeColor, alpha))
    }
}
