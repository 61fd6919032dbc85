/*
 * Shows a pageable list of playgrounds and opens the detail screen for a tapped item. getInstance
 * stores category, search and refresh flags in the arguments Bundle, and initArguments reads them
 * back under the same keys and defaults, so the two must stay in step. loadData either takes the
 * search path or fetches a page from JsonDataManager and hands the result to refreshData. A
 * "to_search" event on LiveDataBus resets the page to 1 and records the search type before
 * searching.
 */
package com.syrifen.template.ui.playground

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.syrifen.template.R
import com.syrifen.template.adapter.PlayGroundAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.net.PlayGround
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.common.utils.LiveDataBus
import com.template.user.utils.ARouterUtil

class PlayGroundChildFragment : BaseListFragment() {

    companion object {
        /**
         * The defaults give a non-search list with refresh and load-more enabled.
         */
        fun getInstance(category: Int, isSearch: Boolean = false, isEnableRefresh: Boolean = true) =
                PlayGroundChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("category", category)
                        putBoolean("isSearch", isSearch)
                        putBoolean("isEnableRefresh", isEnableRefresh)
                    }
                }
    }

    private var isSearch = false
    private var searchType: String? = null
    private var isEnableRefresh = true

    private var category = 1

    override fun initArguments() {
        super.initArguments()
        // arguments!! throws if the fragment was built without an arguments Bundle, for example
        // without getInstance.
        category = arguments!!.getInt("category", 1)
        isSearch = arguments!!.getBoolean("isSearch", false)
        isEnableRefresh = arguments!!.getBoolean("isEnableRefresh", true)
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> = PlayGroundAdapter(requireContext())

    override fun onItemChildClick(view: View, position: Int) {

    }

    override fun onItemClick(view: View, position: Int) {
        // The adapter's data is cast to PlayGround, so every item in it must be one or the tap
        // throws.
        ARouterUtil.toPlayGroundDetailActivity(adapter.datas[position] as PlayGround)
    }

    override fun initView(view: View) {
        super.initView(view)
        refreshLayout?.setEnableRefresh(isEnableRefresh)
        // Load-more uses the same flag as refresh, so turning refresh off also turns paging off.
        refreshLayout?.setEnableLoadMore(isEnableRefresh)
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    override fun loadData() {
        super.loadData()
        if (isSearch) toSearch() else load {
            // The manager gets page minus one, so page 1 asks for index 0.
            JsonDataManager.getPlayGrounds(requireContext(), page - 1)
        }.then {
            refreshData(it)
        }
    }

    private fun toSearch() {

    }

    override fun initLiveDataBus() {
        super.initLiveDataBus()
        LiveDataBus.get().with("to_search", String::class.java)
            .observe(this, Observer<String> {
                // Events are ignored while the host activity is MainActivity, which is checked by
                // its fully qualified class name.
                if (requireActivity()::class.java.name == "com.syrifen.template.ui.MainActivity") return@Observer
                page = 1
                searchType = it
                toSearch()
            })
    }

}
