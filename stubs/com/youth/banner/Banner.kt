// Stand-in for the Banner 1.x library: only what this project calls.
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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

/** An image carousel with auto-play; banner style 0 shows no indicator, any other a row of dots. */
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
            if (!isPlaying || imageUrls.size <= 1) return
            // Going from the last image to the first is a visible jump back through the pager
            // here; Banner 1.x pads its pages with copies at both ends so auto-play loops on
            // smoothly.
            viewPager.currentItem = (viewPager.currentItem + 1) % imageUrls.size
            playHandler.postDelayed(this, delayTime.toLong())
        }
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = imageUrls.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageLoader?.displayImage(context, imageUrls[position], imageView)
            imageView.setOnClickListener { listener?.OnBannerClick(position) }
            container.addView(imageView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    init {
        addView(viewPager, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        dots.gravity = Gravity.CENTER
        addView(dots, LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM).apply { bottomMargin = dp(8) })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateDots(position)
        })
    }

    fun setBannerStyle(bannerStyle: Int): Banner = apply { this.bannerStyle = bannerStyle }

    fun setImageLoader(imageLoader: ImageLoader): Banner = apply { this.imageLoader = imageLoader }

    fun setDelayTime(delayTime: Int): Banner = apply { this.delayTime = delayTime }

    fun setImages(imageUrls: List<*>?): Banner = apply {
        this.imageUrls.clear()
        if (imageUrls != null) this.imageUrls.addAll(imageUrls)
    }

    fun setOnBannerListener(listener: OnBannerListener): Banner = apply { this.listener = listener }

    fun start(): Banner {
        viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
        dots.removeAllViews()
        if (bannerStyle != 0 && imageUrls.size > 1) {
            repeat(imageUrls.size) {
                dots.addView(View(context), LinearLayout.LayoutParams(dp(6), dp(6)).apply { setMargins(dp(3), 0, dp(3), 0) })
            }
            updateDots(viewPager.currentItem)
        }
        startAutoPlay()
        return this
    }

    /**
     * Touches never pause auto-play in this stub, whereas Banner 1.x stops it when a finger goes
     * down and starts it again on release.
     */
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
