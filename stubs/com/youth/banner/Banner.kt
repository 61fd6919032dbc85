// Stand-in for the Banner 1.x library (com.youth.banner): only what this project calls.
package com.youth.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

/**
 * An image carousel: one page per image in a ViewPager, drawn by the [ImageLoader]; with more than
 * one image it turns to the next page every delay time while auto-play runs. Banner style 0 shows no
 * indicator, any other style shows a row of dots at the bottom.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager(context)
    private val dots = LinearLayout(context)
    private val imageUrls = ArrayList<Any?>()
    private var bannerStyle = 1
    private var imageLoader: ImageLoader? = null
    private var delayTime = 2000
    private var listener: OnBannerListener? = null
    private var isPlaying = false
    private val playHandler = Handler(Looper.getMainLooper())

    private val playTask = object : Runnable {
        override fun run() {
            val count = imageUrls.size
            if (!isPlaying || count <= 1) return
            viewPager.currentItem = (viewPager.currentItem + 1) % count
            playHandler.postDelayed(this, delayTime.toLong())
        }
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = imageUrls.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = imageLoader?.createImageView(context) ?: ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageLoader?.displayImage(context, imageUrls[position], imageView)
            imageView.setOnClickListener { listener?.OnBannerClick(position) }
            container.addView(imageView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dots.orientation = LinearLayout.HORIZONTAL
        dots.gravity = Gravity.CENTER
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        lp.bottomMargin = dp(8)
        addView(dots, lp)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
            }
        })
    }

    fun setBannerStyle(bannerStyle: Int): Banner {
        this.bannerStyle = bannerStyle
        return this
    }

    fun setImageLoader(imageLoader: ImageLoader): Banner {
        this.imageLoader = imageLoader
        return this
    }

    fun setDelayTime(delayTime: Int): Banner {
        this.delayTime = delayTime
        return this
    }

    fun setImages(imageUrls: List<*>?): Banner {
        this.imageUrls.clear()
        if (imageUrls != null) this.imageUrls.addAll(imageUrls)
        return this
    }

    fun setOnBannerListener(listener: OnBannerListener): Banner {
        this.listener = listener
        return this
    }

    /** Shows the images given so far from the first one and starts auto-play. */
    fun start(): Banner {
        viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
        buildDots()
        startAutoPlay()
        return this
    }

    fun startAutoPlay() {
        playHandler.removeCallbacks(playTask)
        isPlaying = true
        if (imageUrls.size > 1) playHandler.postDelayed(playTask, delayTime.toLong())
    }

    fun stopAutoPlay() {
        isPlaying = false
        playHandler.removeCallbacks(playTask)
    }

    override fun onDetachedFromWindow() {
        playHandler.removeCallbacks(playTask)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isPlaying) startAutoPlay()
    }

    private fun buildDots() {
        dots.removeAllViews()
        if (bannerStyle == 0 || imageUrls.size <= 1) return
        for (i in imageUrls.indices) {
            val dot = View(context)
            val lp = LinearLayout.LayoutParams(dp(6), dp(6))
            lp.leftMargin = dp(3)
            lp.rightMargin = dp(3)
            dots.addView(dot, lp)
        }
        updateDots(viewPager.currentItem)
    }

    private fun updateDots(selected: Int) {
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selected) Color.WHITE else 0x80FFFFFF.toInt())
            }
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
