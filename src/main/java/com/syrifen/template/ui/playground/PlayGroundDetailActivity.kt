/*
 * Shows one playground's details, passed in through the injected playGround field, under a square
 * image banner with a title bar that fades in as the page scrolls. initView hides the title bar,
 * sizes and starts the banner, and fills each detail row. setListener wires back navigation, the
 * scroll-driven fade and the booking button, which needs a logged-in user before it opens the
 * dialer. Banner autoplay runs only between onStart and onStop.
 */
package com.syrifen.template.ui.playground

import android.content.Intent
import android.net.Uri

import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import com.syrifen.template.R
import com.syrifen.template.util.HomeBannerImageLoader
import com.template.common.base.BaseActivity
import com.template.common.data.net.PlayGround
import com.template.common.utils.ScreenUtil
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.activity_playground_detail.*
import kotlin.math.abs
import kotlin.math.min

class PlayGroundDetailActivity : BaseActivity() {

    @JvmField
    var playGround: PlayGround? = null

    override fun getLayoutId(): Int = R.layout.activity_playground_detail

    override fun initView() {
        titleBar.children.forEach {
            it.background.alpha = 0
        }
        titleBar.centerTextView.alpha = 0f
        // The height equals the screen width, so the banner is square.
        ScreenUtil.setViewHeight(banner, ScreenUtil.getScreenWidth(this))
        banner.setBannerStyle(1)
        banner.setImageLoader(HomeBannerImageLoader(false))
        banner.setDelayTime(40000)
        playGround?.let {
            banner.setImages(it.imgs)
            banner.start()
            titleBar.centerTextView.text = it.name
            tvTitle.text = it.name
            tvPrice.text = "价格：¥${it.price}"
            tvAddress.text = it.address
            val detailed = it.detailed
            // Each row pairs a label with the field's value, or with a fixed placeholder when the
            // value is null or empty.
            tvFloorBoard.text = "地板：${if (detailed.floor_board.isNullOrEmpty()) "暂无信息" else detailed.floor_board}"
            tvLamplight.text = "灯光：${if (detailed.lamplight.isNullOrEmpty()) "暂无信息" else detailed.lamplight}"
            tvRestingArea.text = "休息区：${if (detailed.resting_area.isNullOrEmpty()) "暂无信息" else detailed.resting_area}"
            tvVenueSale.text = "场馆卖品：${if (detailed.venue_sale.isNullOrEmpty()) "暂无具体信息" else detailed.venue_sale}"
            tvEquipmentRental.text = "器材租赁：${if (detailed.equipment_rental.isNullOrEmpty()) "暂无具体信息" else detailed.equipment_rental}"
            tvBathFacilities.text = "淋浴设施：${if (detailed.bath_facilities.isNullOrEmpty()) "暂无具体信息" else detailed.bath_facilities}"
            tvInvoice.text = "发票：${if (detailed.invoice.isNullOrEmpty()) "暂不提供发票" else detailed.invoice}"
            tvPark.text = "停车场：${if (detailed.park.isNullOrEmpty()) "暂无具体信息" else detailed.park}"
            tvMoreServices.text = "更多服务：${if (detailed.more_services.isNullOrEmpty()) "更多服务陆续开放" else detailed.more_services}"
            tvSubway.text = "交通指南：${if (detailed.bus_pass.isNullOrEmpty()) "暂无具体信息" else detailed.bus_pass}"
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            val location = IntArray(2)
            banner.getLocationInWindow(location)
            // location[1] is the banner's top edge in window coordinates. While it is at or below
            // the window top, the bar stays fully transparent.
            if (location[1] >= 0) {
                titleBar.children.forEach {
                    it.background.alpha = 0
                }
                titleBar.centerTextView.alpha = 0f
            } else {
                val buttonAlpha = abs(location[1]) * 255
                // Alpha grows with how far the banner top has scrolled above the window. It
                // reaches 255 once the page has moved by the banner height minus the bar height.
                // For example, with a 1080 px banner and a 150 px bar, scrolling 465 px gives 465
                // * 255 / 930 = 127 in integer math, which is about half opaque. min caps further
                // scrolling at 255.
                val alpha = min(buttonAlpha / (banner.measuredHeight - titleBar.measuredHeight), 255)
                titleBar.children.forEach {
                    it.background.alpha = alpha
                }
                // The title text uses the same ratio, scaled to 0..1.
                titleBar.centerTextView.alpha = alpha.toFloat() / 255
            }
        }

        tvYuDing.setOnClickListener {
            if (UserManager.mUser == null) {
                ARouterUtil.toLoginActivity()
                return@setOnClickListener
            }
            val telephone = playGround!!.detailed.telephone
            if (telephone.isNullOrEmpty()) return@setOnClickListener
            // ACTION_DIAL only fills in the dialer with the number; the user still has to place
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:${playGround!!.detailed.telephone}")
            intent.data = data

            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Autoplay is paused in onStop and resumed here, so the banner cycles only while the
        // screen is visible.
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }
}
