/*
 * Lists one news category inside a BaseListFragment. getInstance stores the category in the
 * arguments and initArguments reads it back. loadData asks RetrofitManager for the current page of
 * that category and passes the result to refreshData. Tapping a row opens that article's detail
 * page.
 */
package com.syrifen.template.ui.news

import android.view.View
import androidx.core.os.bundleOf
import com.syrifen.template.R
import com.syrifen.template.adapter.NewsAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.net.News
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil

/** /app/NewsChildFragment: one category's news from the API, paged, newest first. */
class NewsChildFragment : BaseListFragment() {

    companion object {
        /**
         * Create the fragment through this factory; one built another way has an empty category.
         */
        fun getInstance(category: String) = NewsChildFragment().apply { arguments = bundleOf("category" to category) }
    }

    private var category = ""

    override fun initArguments() {
        // A missing bundle or key leaves the category as "".
        category = arguments?.getString("category", "") ?: ""
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> = NewsAdapter(requireContext())

    override fun initView(view: View) {
        super.initView(view)
        titleBar?.visibility = View.GONE
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    override fun onItemClick(view: View, position: Int) {
        // Relies on NewsAdapter holding News items. The cast fails for any other item type.
        ARouterUtil.toNewsDetailActivity(adapter.datas[position] as News)
    }

    override fun onItemChildClick(view: View, position: Int) {
    }

    override fun loadData() {
        // page and pageSize are kept by the base class, so this call fetches whichever page the
        // list is currently asking for.
        RetrofitManager.loadNewsList(category, page, pageSize) {
            // The page may have been closed while the call ran.
            if (view != null) refreshData(it)
        }
    }
}
