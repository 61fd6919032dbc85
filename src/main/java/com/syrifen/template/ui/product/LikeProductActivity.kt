/*
 * Shows the logged-in user's liked products of one type, starShop or footprint, chosen by the
 * "type" extra. loadData reads the like records from the local database, orders their product ids
 * newest first, fetches those products over the network and shows them in that order. It runs
 * again whenever the screen is returned to. With no user, the list is cleared and the empty text
 * is shown.
 */
package com.syrifen.template.ui.product

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.ProductAdapter
import com.template.common.base.BaseActivity
import com.template.common.data.net.Product
import com.template.common.manager.DBDataManager
import com.template.common.net.RetrofitManager
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 我的收藏 / 我的足迹 /app/LikeProductActivity, extra "type" ("starShop" or "footprint"): liked products, newest first. */
class LikeProductActivity : BaseActivity() {

    private var type = "starShop"

    private val adapter by lazy { ProductAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_like_product

    override fun initData() {
        // A missing extra falls back to "starShop", so the screen shows favourites by default.
        type = intent.getStringExtra("type") ?: "starShop"
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = if (type == "footprint") "我的足迹" else "我的收藏"
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@LikeProductActivity)
            adapter = this@LikeProductActivity.adapter
        }
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        // Looks the product up in the list as it is at the moment of the tap, so the detail page
        // gets the row the user actually sees.
        adapter.setOnItemClickListener { _, position -> ARouterUtil.toProductDetailActivity(adapter.datas[position]) }
    }

    override fun onRestart() {
        super.onRestart()
        // A star may have been removed in the detail page.
        loadData()
    }

    override fun loadData() {
        val user = UserManager.mUser ?: return show(emptyList())
        // Sorts before the request so the order does not depend on the database. For likes made at
        // times 100 and 300, the product liked at 300 comes first.
        val ids = DBDataManager.loadLikeByType(user.id, type).sortedByDescending { it.time }.map { it.likeId }
        RetrofitManager.loadProductsByIds(ids) { products ->
            if (isFinishing || isDestroyed) return@loadProductsByIds
            // The response order is not relied on. Products are indexed by id and laid out again
            // in the order of ids. Ids with no returned product are dropped, and the list is shown
            // only while the activity is still alive.
            val byId = products.associateBy { it.id }
            show(ids.mapNotNull { byId[it] })
        }
    }

    private fun show(list: List<Product>) {
        // Replaces the whole list and shows the empty text exactly when nothing is left.
        adapter.updateData(list)
        findViewById<TextView>(R.id.tvEmpty).isVisible = list.isEmpty()
    }
}
