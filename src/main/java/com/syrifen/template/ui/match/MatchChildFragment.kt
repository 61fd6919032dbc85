/*
 * Lists the logged-in user's matches whose status is in the list given to getInstance, one page at
 * a time, and opens a match's detail when a row is tapped. loadData queries DBDataManager through
 * the load/then helpers. A non-empty result for a three-value status list starts a 60-second
 * interval that keeps calling loadData until onDestroy disposes it. Login, logout and match_update
 * events on LiveDataBus also call loadData, so the list follows the current user and changes made
 * elsewhere.
 */
package com.syrifen.template.ui.match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.syrifen.template.adapter.MatchAdapter
import com.syrifen.template.R
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.db.Match
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.LiveDataBus
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 比赛类型item
 */
class MatchChildFragment : BaseListFragment() {


    companion object {
        fun getInstance(status: ArrayList<Int>): MatchChildFragment {
            val matchChildFragment = MatchChildFragment()
            val bundle = Bundle()
            bundle.putIntegerArrayList("status", status)
            matchChildFragment.arguments = bundle
            return matchChildFragment
        }
    }

    /**
     * Holds the running interval, so autoRefresh can skip starting a second one and onDestroy can
     * stop it.
     */
    private var autoRefreshDisposable: Disposable? = null
    private lateinit var status: ArrayList<Int>


    override fun initArguments() {
        super.initArguments()
        status = arguments!!.getIntegerArrayList("status") as ArrayList<Int>
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> = MatchAdapter(requireContext())

    /**
     * 比赛点击事件
     */
    override fun onItemClick(view: View, position: Int) {
        // The adapter's item at the tapped position is cast to Match and handed to
        // ARouterUtil.toMatchDetailActivity.
        val match = adapter.datas[position] as Match
        ARouterUtil.toMatchDetailActivity(match)
    }

    override fun onItemChildClick(view: View, position: Int) {

    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    override fun loadData() {


        // With nobody logged in the list is cleared and no query runs, so a logout empties the
        // screen.
        if (UserManager.mUser == null) {
            refreshData(emptyList())
            return
        }

        load {
            // page is passed minus one, so the first page is requested as 0.
            DBDataManager.loadMatchByStatus(UserManager.mUser!!.id, status, page - 1)
        }.then {
            refreshData(it)
            // Auto refresh starts only when rows came back and status holds exactly three values;
            // any other status list loads once per call.
            if (it.isNotEmpty() && status.size == 3) {
                autoRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops later ticks from calling loadData after the fragment is destroyed.
        if (autoRefreshDisposable != null && !autoRefreshDisposable!!.isDisposed) {
            autoRefreshDisposable!!.dispose()
        }
    }

    override fun initLiveDataBus() {
        super.initLiveDataBus()
        LiveDataBus.get().with("login_success", Boolean::class.java).observe(this, Observer {
            loadData()
        })
        LiveDataBus.get().with("login_out_success", Boolean::class.java).observe(this, Observer {
            loadData()
        })
        // A match created, changed or deleted elsewhere reloads the first page.
        LiveDataBus.get().with("match_update", Boolean::class.java).observe(this, Observer {
            page = 1
            loadData()
        })
    }


    /**
     * 自动刷新，每60秒重新加载一次比赛
     */
    private fun autoRefresh() {
        // An interval that is already running is kept, so repeated loads do not stack timers.
        if (autoRefreshDisposable != null && !autoRefreshDisposable!!.isDisposed) {
            return
        }
        // The first tick comes 60 seconds after subscribing and then one every 60 seconds;
        // observeOn delivers each tick to the main thread before loadData runs.
        autoRefreshDisposable =
                Flowable.interval(60, 60, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            loadData()
                        }
    }

}
