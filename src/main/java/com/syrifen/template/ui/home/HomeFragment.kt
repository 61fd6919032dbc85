/*
 * Builds the home screen from a header banner, a list of top-rated football grounds and a list of
 * sports news, and hands the side drawer's content to MineToggle. BaseFragment's hooks drive it:
 * initView attaches the lazily built adapters and their item clicks, loadData fetches both lists
 * through load/then, and setListener wires the buttons to ARouterUtil navigation. News rows and
 * banner slides open WebActivity, passing the item's content as the url extra and its title as the
 * title extra. imageNews is shared state: loadData fills it and the banner click handler reads
 * from it by position.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.PlayGroundAdapter
import com.syrifen.template.adapter.SportsNewsAdapter2
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.data.json.SportsNews2
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.common.net.News
import com.template.user.activity.WebActivity
import com.template.user.toggle.MineToggle
import com.template.user.utils.ARouterUtil
import com.template.user.manager.UserManager
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView(view: View) {
        // The drawer and its navigation view go to the toggle here, and the toggle's loadData,
        // setListener and initLiveDataBus are called from the matching hooks below, so the toggle
        // follows the same order of steps as the fragment.
        mineToggle.initView(drawerLayout, navigationView)

        // The header reports its status-bar colour as it changes, and the title bar repaints with
        // each value so the two match.
        hhlHeader.setOnStatusBarColorChanged {
            titleBar.setBackgroundColor(it)
        }

        rvHaoPing.layoutManager = LinearLayoutManager(requireContext())
        rvHaoPing.adapter = adapterHaoPing
        adapterHaoPing.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toPlayGroundDetailActivity(adapterHaoPing.datas[position])
            }
        })

        rvSportNews.layoutManager = LinearLayoutManager(requireContext())
        rvSportNews.adapter = adapterSportNews
        adapterSportNews.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val entity = adapterSportNews.datas[position]
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", entity.content)
                intent.putExtra("title", entity.title)
                startActivity(intent)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The header is started and stopped together with the fragment's own onStart and onStop.
        hhlHeader.onStart()
    }

    override fun onStop() {
        super.onStop()
        hhlHeader.onStop()
    }

    override fun loadData() {
        super.loadData()

        mineToggle.loadData()

        load {
            JsonDataManager.getSportNews2(requireContext(), 0, 30)
        }.then {
            // The banner and the list each use their own shuffle, so they are picked
            // independently. From 30 items, the banner gets 4 at random and the list gets 5 at
            // random, and the same item can appear in both. With fewer items, take returns all of
            // them.
            imageNews = it.shuffled().take(4).toMutableList()
            // The images are mapped in imageNews order, so banner position n matches imageNews[n]
            // in the click handler.
            hhlHeader.setImages(imageNews.map { news -> news.imgpath })
            adapterSportNews.updateData(it.shuffled().take(5).toMutableList())
        }

        // 加载好评如潮的足球场
        load {
            // Only grounds whose commentAvg equals exactly 5 are kept, and only from the first
            // page of 10. Every ground is dropped when none scores 5.
            JsonDataManager.getPlayGrounds(requireContext(), 0).filter { it.commentAvg==5 }
        }.then {
            adapterHaoPing.updateData(it)
        }
    }

    override fun setListener() {
        mineToggle.setListener()
        // 点击左侧菜单按钮
        titleBar.leftImageButton.setOnClickListener {
            // The menu button opens the drawer from the start edge, which is the left edge in
            // left-to-right layouts.
            drawerLayout.openDrawer(GravityCompat.START)
        }
        // 刷新
        mRefreshLayout.setOnRefreshListener(HomeRefreshListener(this))

        // 点击文章Banner
        hhlHeader.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                val entity = imageNews[position]
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("url", entity.content)
                intent.putExtra("title", entity.title)
                startActivity(intent)
            }
        })

        // 点击新闻假Banner
        hhlHeader.setOnTipsListener {
            // getOrNull means a tip index with no matching news does nothing instead of throwing.
            tipsNews.getOrNull(it)?.let { news -> ARouterUtil.toNewsDetailActivity(news) }
        }

        // 查看更多足球场
        tvPlayGround.setOnClickListener {
            ARouterUtil.toContainerActivity(ARouterUtil.FRAGMENT_PLAYGROUND_CHILD, "足球场地")
        }

        // 查看更多体育新闻
        tvSportNews.setOnClickListener {
            ARouterUtil.toContainerActivity(ARouterUtil.FRAGMENT_NEWS_CHILD2, "运动与健康")
        }

        // 查看视频教程
        btnTutorials.setOnClickListener {
            ARouterUtil.toContainerActivity(ARouterUtil.FRAGMENT_TUTORIALS, "视频教程")
        }

        // 创建对战
        tvCreateMatch.setOnClickListener {
            // Creating a match needs a logged-in user. Without one, the login screen opens and the
            // handler returns before the create screen.
            if (UserManager.mUser == null){
                ARouterUtil.toLoginActivity()
                return@setOnClickListener
            }
            ARouterUtil.toMatchCreateActivity()
        }
    }

    override fun initLiveDataBus() {
        super.initLiveDataBus()
        mineToggle.initLiveDataBus()
    }

    // 首页表头的Banner部分
    private var imageNews: List<SportsNews2> = mutableListOf()

    // 首页表头的假Banner部分
    private var tipsNews: List<News> = mutableListOf()

    // 好评足球场列表
    private val adapterHaoPing by lazy {
        // The adapter is built on first use, which happens in initView, so requireContext() runs
        // once the fragment has a context.
        PlayGroundAdapter(requireContext())
    }

    // 体育新闻列表
    private val adapterSportNews by lazy {
        SportsNewsAdapter2(requireContext())
    }

    // 个人界面切换器
    private val mineToggle by lazy {
        MineToggle(this)
    }
}
