/*
 * Robolectric tests of the home tab and the lists it opens (news, top-rated pitches, tutorials and
 * pitch details), all checked against the bundled JSON assets read with Gson. The helpers start
 * MainActivity, find lists by id, scroll rows into view before reading them, and drive
 * SmartRefreshLayout swipes. web() returns the shadow of WebActivity's WebView together with its
 * title, so a loaded URL or HTML string can be compared.
 */
package com.syrifen.template.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syrifen.template.R
import com.syrifen.template.testing.AppTest
import com.syrifen.template.testing.settle
import com.syrifen.template.testing.tap
import com.syrifen.template.testing.withText
import com.syrifen.template.ui.home.HomeFragment
import com.syrifen.template.ui.news.NewsChildFragment2
import com.syrifen.template.ui.playground.PlayGroundDetailActivity
import com.template.common.activity.ContainerActivity
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.SportsNews2
import com.template.common.data.json.Tutorials
import com.template.common.data.net.PlayGround
import com.template.user.activity.LoginActivity
import com.template.user.activity.WebActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeJobsTest : AppTest() {
    private inline fun <reified T> raw(file: String): List<T> =
        Gson().fromJson<List<T>>(app.assets.open(file).reader(), TypeToken.getParameterized(List::class.java, T::class.java).type)
    /**
     * These getters reread the asset on each use. News is sorted newest first, the order the
     * screens are expected to show.
     */
    private val newest get() = raw<SportsNews2>("sportnews.json").sortedByDescending { it.createtime }
    private val grounds get() = raw<PlayGround>("playground.json")

    private fun home() = startMain().supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    private fun list(v: View, id: Int = R.id.recyclerView) = v.findViewById<RecyclerView>(id)
    private fun data(rv: RecyclerView) = (rv.adapter as BaseRecyclerAdapter<*>).datas
    private fun row(rv: RecyclerView, i: Int): View {
        // RecyclerView binds only the rows near the viewport, so scrolling and settling first
        // keeps findViewHolderForAdapterPosition from returning null.
        rv.scrollToPosition(i); settle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun titles(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    private fun title(v: View) = v.findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text.toString()
    private fun swipe(layout: SmartRefreshLayout, refresh: Boolean) {
        if (refresh) layout.autoRefresh() else layout.autoLoadMore()
        // Ten steps of 500 ms on the main looper, each followed by a short settle, give the swipe
        // animation and the load time to finish.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); settle(50) }
    }
    /**
     * Taps a home button, then checks that the ContainerActivity it starts carries the expected
     * title.
     */
    private fun container(button: Int, title: String) = home().findViewById<View>(button).tap().let {
        next<ContainerActivity>().also { assertEquals(title, title(it.window.decorView)) }
    }
    private fun web() = next<WebActivity>().let { shadowOf(it.findViewById<WebView>(R.id.webView)) to title(it.window.decorView) }

    @Test // job 2: five news from the file, exactly the pitches rated 5, rows open the article and the pitch
    fun homeShowsFiveNewsAndTheTopRatedPitches() {
        val v = home()
        val news = titles(list(v, R.id.rvSportNews))
        // A set of five titles means five different articles, not one article repeated.
        assertEquals(5, news.toSet().size)
        val article = newest.first { it.title == news[2] }
        assertEquals(grounds.filter { it.commentAvg == 5 }.map { it.name }, titles(list(v, R.id.rvHaoPing)))
        row(list(v, R.id.rvSportNews), 2).tap()
        val (page, shown) = web()
        // News rows hand over their HTML content rather than an address, so WebActivity takes the
        // loadDataWithBaseURL branch with text/html.
        assertEquals(article.title to "text/html", shown to page.lastLoadDataWithBaseURL.mimeType)
        assertEquals(article.content, page.lastLoadDataWithBaseURL.data)
        row(list(v, R.id.rvHaoPing), 1).tap()
        // The second top-rated row must open a detail whose PlayGround equals that same entry from
        // the file.
        assertEquals(grounds.filter { it.commentAvg == 5 }[1], next<PlayGroundDetailActivity>().playGround)
    }

    @Test // job 2: pull to refresh fills the lists again and ends the refresh
    fun pullToRefreshReloadsHome() {
        val v = home()
        // Both lists are emptied first, so any count after the refresh can only come from the
        // reload.
        listOf(R.id.rvSportNews, R.id.rvHaoPing).forEach { (list(v, it).adapter as BaseRecyclerAdapter<Any>).updateData(mutableListOf()) }
        val layout = v.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        swipe(layout, true)
        assertEquals(listOf(5, grounds.count { it.commentAvg == 5 }), listOf(R.id.rvSportNews, R.id.rvHaoPing).map { list(v, it).adapter!!.itemCount })
        // State None shows the refresh ended instead of staying in its refreshing state.
        assertEquals(RefreshState.None, layout.state)
    }

    @Test // job 11: "more pitches" lists 10, load-more adds the rest
    fun morePitchesPagesByTen() {
        val c = container(R.id.tvPlayGround, "足球场地")
        assertEquals(grounds.take(10), data(list(c.window.decorView)))
        // A single load-more must end with every pitch from the file, in file order.
        swipe(c.findViewById(R.id.refreshLayout), false)
        assertEquals(grounds, data(list(c.window.decorView)))
    }

    @Test // job 10: "more news" lists the 10 newest
    fun moreNewsListsTheTenNewest() {
        val c = container(R.id.tvSportNews, "运动与健康")
        assertEquals(newest.take(10), data(list(c.window.decorView)))
    }

    @Test // job 10: the discover tab, newest first, 10 a page, with its own title bar
    fun discoverTabPagesNewsNewestFirst() {
        val main = startMain()
        main.findViewById<View>(R.id.mMagicIndicator).withText("发现").tap()
        val v = main.supportFragmentManager.fragments.first { it is NewsChildFragment2 }.requireView()
        v.findViewById<View>(R.id.titleBar).withText("运动与健康")
        // The discover tab must use the same newest-first order and page of 10 as the more-news
        // screen.
        assertEquals(newest.take(10), data(list(v)))
        swipe(v.findViewById(R.id.refreshLayout), false)
        assertEquals(newest, data(list(v)))
    }

    @Test // jobs 12 and 13: a tutorial tap loads its link as a web page
    fun tutorialOpensItsLink() {
        val c = container(R.id.btnTutorials, "视频教程")
        val rv = list(c.window.decorView)
        assertEquals(raw<Tutorials>("tutorials.json").take(10), data(rv))
        val t = data(rv)[3] as Tutorials
        row(rv, 3).tap()
        val (page, shown) = web()
        // Tutorials carry a link, so WebActivity loads it as a URL and shows the tutorial's title.
        assertEquals(t.linkurl to t.title, page.lastLoadedUrl to shown)
    }

    private fun pitch(): Pair<PlayGround, PlayGroundDetailActivity> {
        val rv = list(container(R.id.tvPlayGround, "足球场地").window.decorView)
        // Picks the first pitch with empty invoice text, which makes the invoice placeholder the
        // expected line below.
        val i = data(rv).indexOfFirst { (it as PlayGround).detailed.invoice.isEmpty() }
        row(rv, i).tap()
        return data(rv)[i] as PlayGround to next()
    }

    @Test // job 11: pitch detail shows name, price, address and each detail or its placeholder
    fun pitchDetailShowsFieldsOrPlaceholders() {
        val (p, a) = pitch()
        val d = p.detailed
        fun orPlaceholder(s: String, e: String) = s.ifEmpty { e }
        // Each line is a label followed by the field, or by a placeholder when the field is empty.
        // The invoice line is fixed because pitch() chose a pitch with no invoice text.
        listOf(p.name, "价格：¥${p.price}", p.address, "地板：" + orPlaceholder(d.floor_board, "暂无信息"), "灯光：" + orPlaceholder(d.lamplight, "暂无信息"),
            "休息区：" + orPlaceholder(d.resting_area, "暂无信息"), "场馆卖品：" + orPlaceholder(d.venue_sale, "暂无具体信息"),
            "器材租赁：" + orPlaceholder(d.equipment_rental, "暂无具体信息"), "淋浴设施：" + orPlaceholder(d.bath_facilities, "暂无具体信息"),
            "发票：暂不提供发票", "停车场：" + orPlaceholder(d.park, "暂无具体信息"), "更多服务：" + orPlaceholder(d.more_services, "更多服务陆续开放"),
            "交通指南：" + orPlaceholder(d.bus_pass, "暂无具体信息")).forEach { a.findViewById<View>(R.id.scrollView).withText(it) }
    }

    @Test // job 11: "book" asks a guest to log in, then opens the dialer with the pitch's number
    fun bookingLogsInThenDials() {
        val (p, a) = pitch()
        a.findViewById<View>(R.id.tvYuDing).tap()
        // Logging in through the form returns to the detail, so the second booking tap starts a
        // dial intent instead of the login screen.
        next<LoginActivity>().run { findViewById<EditText>(R.id.etPhone).setText("13800000000"); findViewById<View>(R.id.btnLogin).tap() }
        a.findViewById<View>(R.id.tvYuDing).tap()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:" + p.detailed.telephone, dial.action to dial.dataString)
    }
}
