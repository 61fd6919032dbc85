package com.syrifen.template.ui.home

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull to refresh on the home page: reloads its data, then ends the refresh. */
class HomeRefreshListener(private val fragment: HomeFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData()
        refreshLayout.finishRefresh()
    }
}
