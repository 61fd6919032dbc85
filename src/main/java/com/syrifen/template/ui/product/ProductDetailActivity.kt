/*
 * Shows one product from the "product" extra and keeps two kinds of like records for it in the
 * local database. Opening the page with a logged-in user stores a footprint record stamped with
 * the current time in milliseconds. The star area toggles a starShop record, and a guest is sent
 * to login first. showStar reads the starShop record back to draw the star, after each toggle and
 * on every resume.
 */
package com.syrifen.template.ui.product

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.tools.ToastUtils
import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.net.Product
import com.template.common.manager.DBDataManager
import com.template.common.utils.image.GlideImageLoader
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 商品详情 /app/ProductDetailActivity, extra "product": records a "footprint" like; the star toggles a "starShop" like. */
class ProductDetailActivity : BaseActivity() {

    private var product: Product? = null

    override fun getLayoutId(): Int = R.layout.activity_product_detail

    override fun initData() {
        product = intent.getParcelableExtra("product")
    }

    override fun initView() {
        // Without a product there is nothing to show, so the page closes before any view is
        // filled.
        val p = product ?: return finish()
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "商品详情"
        GlideImageLoader.create(findViewById(R.id.ivImage)).loadImage(p.image, R.drawable.ic_pic_empty)
        findViewById<TextView>(R.id.tvName).text = p.name
        findViewById<TextView>(R.id.tvPrice).text = "¥${p.price}"
        // The footprint is stored only for a logged-in user. Its time is what LikeProductActivity
        // sorts by, so the product most recently opened comes first in the footprint list.
        UserManager.mUser?.let { DBDataManager.insertLike(it.id, p.id, "footprint", System.currentTimeMillis()) }
        showStar()
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.llStar).setOnClickListener { toggleStar() }
    }

    override fun onResume() {
        super.onResume()
        // The user may have logged in meanwhile.
        showStar()
    }

    private fun toggleStar() {
        val p = product ?: return
        // A guest cannot star a product, so a guest is sent to login instead. Coming back then
        // triggers onResume, which redraws the star for the new user.
        val user = UserManager.mUser ?: return ARouterUtil.toLoginActivity()
        // The presence of a record is the starred state. Deleting it or inserting one flips the
        // state on each tap.
        val like = DBDataManager.loadLikeByLikeId(user.id, p.id, "starShop")
        if (like != null) {
            DBDataManager.deleteLike(like)
            ToastUtils.s(this, "已取消收藏")
        } else {
            DBDataManager.insertLike(user.id, p.id, "starShop", System.currentTimeMillis())
            ToastUtils.s(this, "收藏成功")
        }
        showStar()
    }

    private fun showStar() {
        val p = product ?: return
        // With no user, the lookup is skipped and null != null is false, so the star shows as off.
        val starred = UserManager.mUser?.let { DBDataManager.loadLikeByLikeId(it.id, p.id, "starShop") } != null
        findViewById<ImageView>(R.id.ivStar).setImageResource(if (starred) R.drawable.shape_star_on else R.drawable.shape_star_off)
        findViewById<TextView>(R.id.tvStar).apply {
            text = if (starred) "已收藏" else "收藏"
            setTextColor(ContextCompat.getColor(this@ProductDetailActivity, if (starred) R.color.red else R.color.text_color_999999))
        }
        // The container's selected state follows the star too, for any state-based drawable set on
        // it.
        findViewById<LinearLayout>(R.id.llStar).isSelected = starred
    }
}
