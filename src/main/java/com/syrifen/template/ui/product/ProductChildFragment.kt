/*
 * Loads one paged list of products through RetrofitManager.loadProductList, either for a fixed
 * type or for a search term. getInstance stores type, sort, isSearch and isEnableRefresh in the
 * arguments, and initArguments reads them back. loadData then picks the source: type for ordinary
 * lists, or searchType when isSearch is set. searchType is filled only by the "to_search"
 * LiveDataBus event, so a search list requests nothing until that event arrives. Each result is
 * handed to refreshData, and tapping a row opens product detail through ARouterUtil.
 */
package com.syrifen.template.ui.product

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.syrifen.template.adapter.ProductAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.net.Product
import com.template.common.net.RetrofitManager
import com.template.common.utils.LiveDataBus
import com.template.user.utils.ARouterUtil

public class ProductChildFragment : BaseListFragment() {

    /**
     * Category key for the product request; empty when the argument is absent.
     */
    private var type = ""
    private var isSearch = false
    /**
     * Sort key for the request; defaults to "new" both in getInstance and in initArguments.
     */
    private var sort : String = ""
    /**
     * Latest search term from the bus. It stays null until the first event, and while null
     * toSearch does nothing.
     */
    private var searchType : String? = null
    private var isEnableRefresh = true

    override fun initArguments() {
        super.initArguments()
        // The !! needs the fragment to have arguments, as getInstance always provides.
        type = arguments!!.getString("type", "")
        isSearch = arguments!!.getBoolean("isSearch", false)
        isEnableRefresh = arguments!!.getBoolean("isEnableRefresh", true)
        sort = arguments!!.getString("sort", "new")
    }

    override fun onItemChildClick(view: View, position: Int) {

    }

    override fun initAdapter(): BaseRecyclerAdapter<*> =
            ProductAdapter(requireContext())

    override fun onItemClick(view: View, position: Int) {
        // Each row is cast to Product and indexed straight from adapter.datas by position.
        ARouterUtil.toProductDetailActivity(adapter.datas[position] as Product)
    }

    override fun initView(view: View) {
        super.initView(view)
        // One flag controls both pull-to-refresh and load-more, so turning refresh off also stops
        // paging.
        refreshLayout?.setEnableRefresh(isEnableRefresh)
        refreshLayout?.setEnableLoadMore(isEnableRefresh)
    }

    /**
     * page and pageSize come from BaseListFragment; each call requests one page and passes the
     * result to refreshData.
     */
    override fun loadData() {
        super.loadData()
        if (isSearch) {
            toSearch()
        } else {
            RetrofitManager.loadProductList(
                page,
                pageSize,
                type,
                sort
            ) {
                refreshData(it)
            }
        }
    }

    override fun initLiveDataBus() {
        super.initLiveDataBus()
        LiveDataBus.get().with("to_search", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    // Events are ignored when the host activity is MainActivity, so only lists in
                    // other hosts react to searches.
                    if (requireActivity().javaClass.name == "com.syrifen.template.ui.MainActivity") return
                    // Resets to page 1 so the request for the new term asks for its first page,
                    // not the previous term's next page.
                    page = 1
                    searchType = t
                    toSearch()
                }
            })
    }

    private fun toSearch() {
        // The search term takes the place of type in the same request, with the same page,
        // pageSize and sort.
        searchType?.let {
            RetrofitManager.loadProductList(
                    page,
                    pageSize,
                    it,
                    sort
            ) {
                refreshData(it)
            }
        }
    }

    companion object {
        /**
         * The defaults give an ordinary refreshable list: getInstance("x") stores type "x", sort
         * "new", isSearch false and isEnableRefresh true.
         */
        fun getInstance(type: String, sort: String = "new", isSearch: Boolean = false, isEnableRefresh: Boolean = true): ProductChildFragment {
            return ProductChildFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("sort", sort)
                bundle.putBoolean("isSearch", isSearch)
                bundle.putBoolean("isEnableRefresh", isEnableRefresh)
                arguments = bundle
            }
        }
    }

}
