/*
 * Shows one match's teams, score, cards, corners and a running clock, with pager tabs for events
 * and each side's lineup, and lets the user delete the match. The Match arrives through the
 * autowired field and is copied into the view model's LiveData in onCreate. Each change to that
 * LiveData is saved through DBDataManager, then the header is redrawn and a "match_update" signal
 * goes out on LiveDataBus. initView builds the pager from the incoming match and starts a
 * one-minute timer that recomputes only the status text; onDestroy stops that timer.
 */
package com.syrifen.template.ui.match

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.syrifen.template.R
import com.syrifen.template.dialog.ConfirmDialog
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.XPopup
import com.template.common.adapter.FragmentActivityViewPagerAdapter
import com.template.common.base.BaseActivity
import com.template.common.data.db.Match
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.DateUtils
import com.template.common.utils.LiveDataBus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_match_detail.*
import java.util.concurrent.TimeUnit

class MatchDetailActivity : BaseActivity() {

    //activity界面传递过来的比分赛事对象
    @Autowired
    @JvmField
    var match: Match? = null

    //比分赛事详情数据相关的VM
    lateinit var viewModel: MatchDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is set before observing, so the observer still receives the incoming match
        // once the activity is active. That first delivery writes it to the database even when
        // nothing has changed.
        viewModel = ViewModelProviders.of(this).get(MatchDetailViewModel::class.java)

        //赛事数据
        viewModel.matchLiveData.value = match

        //监听赛事数据变化
        viewModel.matchLiveData.observe(this, Observer { match ->
            load {
                    //将最新的数据存入数据库中
                    DBDataManager.insertMatch(match!!, null)
                }.then {
                    // it is the result of the load block. The header is redrawn only when it is
                    // true, but the match_update signal is posted in both cases.
                    if (it) {
                        initOrRefreshView(match)
                    }

                    //发送观察数据
                    LiveDataBus.get()
                        .with("match_update", Boolean::class.java).postValue(true)
                }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_match_detail
    }

    /**
     * Lineups are split by teamType, 1 for home and 2 for away. Pages are indexed in the order
     * events, home, away.
     */
    override fun initView() {

        //赛程内容fragment
        val eventFragment = MatchEventFragment()

        //主队阵容fragment
        val homeLineUpFragment =
            LineupDetailFragment.getInstance(match!!.lineups.filter { it.teamType == 1 })

        //客队阵容fragment
        val awayLineUpFragment =
            LineupDetailFragment.getInstance(match!!.lineups.filter { it.teamType == 2 })

        //赛程-阵容tab适配器
        val mAdapter = FragmentActivityViewPagerAdapter(
            this, listOf(eventFragment, homeLineUpFragment, awayLineUpFragment)
        )
        viewPager.adapter = mAdapter
        // These two listeners keep the pager and the tabs in step by position index, each
        // direction setting the other.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewPager.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        //初始化状态
        initOrRefreshView(match!!)

        //自动刷新比赛状态
        autoRefresh()
    }

    override fun setListener() {
        super.setListener()

        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        titleBar.rightImageButton.setOnClickListener {
            val dialog = ConfirmDialog(this, "确认删除比赛吗？")
            dialog.onConfirmClick = {
                showDialogLoading()
                load(1500) {
                    //删除当前数据
                    DBDataManager.deleteMatch(viewModel.matchLiveData.value!!)
                }.then {
                    hideDialogLoading()
                    ToastUtils.s(this, "删除成功！")

                    //发送观察数据
                    LiveDataBus.get().with("match_update", Boolean::class.java)
                        .postValue(true)
                    finish()
                }
            }
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(dialog).show()
        }
    }

    /**
     * The status text is handled separately so the timer can refresh it without redrawing the
     * counters.
     */
    private fun initOrRefreshView(match: Match) {
        tvNameH.text = match.teamName_H
        tvNameA.text = match.teamName_A
        tvScore.text = "${match.score_H}:${match.score_A}"

        tvRedCardH.text = match.redCard_H.toString()
        tvRedCardA.text = match.redCard_A.toString()

        tvYellowCardH.text = match.yellowCard_H.toString()
        tvYellowCardA.text = match.yellowCard_A.toString()

        tvCornerH.text = match.corner_H.toString()
        tvCornerA.text = match.corner_A.toString()

        //初始化状态
        initOrRefreshStatus(match)
    }

    private fun initOrRefreshStatus(match: Match) {
        val status = when (match.status) {
            1 -> "未"

            2 -> {
                //是否有加时数据
                if (match.addTime_FH == null || match.addTime_FH == 0L) {
                    //当前显示的就是开球时间与当前系统时间的分钟差
                    "${DateUtils.formatTimeDiff(match.startDate!!, System.currentTimeMillis())}'"
                } else {
                    // When first-half added time is set, a type 5 event must exist, and its date
                    // splits regular time from added time. For example, kickoff at 15:00, event at
                    // 15:45 and now 15:47 give 45 and 2 minutes, shown as "45+2'".
                    val event = match.matchEvents.firstOrNull { it.type == 5 }!!

                    //上半场的时间=上半场的结束时间-上半场开球时间
                    val firstHalf = DateUtils.formatTimeDiff(match.startDate!!, event.date)

                    //上半场补时=系统时间-上半场结束时间
                    val firstHalfAdd = DateUtils.formatTimeDiff(event.date!!, System.currentTimeMillis())

                    //显示时间= 上半场的时间+时间分隔符+上半场补时的时间
                    "${firstHalf}+${firstHalfAdd}'"
                }
            }

            3 -> "中场"
            4 -> {
                // The first half ends at the type 5 event, or at finishDateFH when no added time was given.
                val fhEnd = match.matchEvents.firstOrNull { it.type == 5 }?.date ?: match.finishDateFH

                // The second-half base is the second-half kickoff moved back by the first half's
                // length, so the clock continues from the first-half minute. For example, kickoff
                // at 0, first half ends at 47 min and the restart is at 62 min, giving a base of
                // 15 min; at 75 min the difference is 60 minutes.
                if (match.addTime_SH == null || match.addTime_SH == 0L) {
                    //（下半场开球时间-上半场用时）与系统时间的分钟差
                    "${DateUtils.formatTimeDiff(match.startDateSH - (fhEnd - match.startDate!!), System.currentTimeMillis())}'"
                } else {
                    // When second-half added time is set, a type 6 event must exist. Its date
                    // separates second-half regular time from the added minutes counted up to now.
                    val eventSH = match.matchEvents.firstOrNull { it.type == 6 }!!
                    //下半场的时间=（下半场开球时间-上半场用时）与下半场结束时间的分钟差
                    val secondHalf = DateUtils.formatTimeDiff(
                        match.startDateSH - (fhEnd - match.startDate!!), eventSH.date
                    )

                    //下半场补时=系统时间-下半场结束时间
                    val secondHalfAdd =
                        DateUtils.formatTimeDiff(eventSH.date!!, System.currentTimeMillis())

                    //显示时间= 下半场的时间+时间分隔符+下半场补时的时间
                    "${secondHalf}+${secondHalfAdd}'"
                }
            }
            5 -> "完"
            else -> ""
        }

        tvStatus.text = status
    }

    private var autoRefreshDisposable: Disposable? = null
    private fun autoRefresh() {
        // Returns early if a subscription is still live, so calling this again never starts a
        // second timer.
        if (autoRefreshDisposable != null && !autoRefreshDisposable?.isDisposed!!) {
            return
        }
        autoRefreshDisposable =
            Flowable.interval(60, 60, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Reads the latest LiveData value on the main thread each minute, so changes
                    // to the match show up in the clock.
                    initOrRefreshStatus(viewModel.matchLiveData.value!!)
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops ticks that would otherwise touch views after the activity is
        // destroyed.
        if (autoRefreshDisposable != null && !autoRefreshDisposable?.isDisposed!!) {
            autoRefreshDisposable?.dispose()
        }
    }
}
