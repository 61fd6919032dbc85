/*
 * Shows a paged list of sports news in the RecyclerView supplied by BaseListFragment, with
 * SportsNewsAdapter2 drawing the rows. getInstance stores a type and a title flag in the
 * arguments, and initArguments reads them back. initView shows or hides the title bar, and
 * loadData fetches each page from JsonDataManager and hands it to refreshData. A row click opens
 * that item in WebActivity.
 */
package com.syrifen.template.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syrifen.template.R
import com.syrifen.template.adapter.SportsNewsAdapter2
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.json.SportsNews2
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.activity.WebActivity

class NewsChildFragment2 : BaseListFragment() {

    companion object {

        fun getInstance(type: Int, isShowTitle: Boolean = false): NewsChildFragment2 {
            val fragment = NewsChildFragment2()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isShowTitle", isShowTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type = 0

    private var isShowTitle = false

    /**
     * Relies on the bundle that getInstance sets. A key missing from it falls back to 0 or false.
     */
    override fun initArguments() {
        super.initArguments()
        type = arguments!!.getInt("type", 0)
        isShowTitle = arguments!!.getBoolean("isShowTitle", false)
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return SportsNewsAdapter2(requireContext())
    }

    override fun initView(view: View) {
        super.initView(view)
        // The title bar appears only when getInstance was called with isShowTitle = true; the
        // default false hides it.
        titleBar.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        titleBar.centerTextView.text = "运动与健康"
        // 设置分割线
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    /**
     * The item's content field is sent as the url extra, so WebActivity opens whatever that field
     * holds. The cast requires every adapter item to be a SportsNews2.
     */
    override fun onItemClick(view: View, position: Int) {
        val news = adapter.datas[position] as SportsNews2
        startActivity(Intent(requireContext(), WebActivity::class.java).apply {
            putExtra("url", news.content)
            putExtra("title", news.title)
        })
    }

    override fun onItemChildClick(view: View, position: Int) {
    }

    override fun loadData() {
        super.loadData()
        load {
            // Passes page minus one, so page 1 asks JsonDataManager for index 0 and page 2 for
            // index 1.
            JsonDataManager.getSportNews2(requireContext(), page - 1)
        }.then {
            refreshData(it)
        }
    }
}
