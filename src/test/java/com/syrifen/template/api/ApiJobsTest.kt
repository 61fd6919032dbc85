/*
 * Robolectric tests of the screens that talk to ApiStubServer: product tabs with paging, product
 * detail with footprint and star, news by category, and feedback. The server starts before each
 * test with its feedbacks list cleared, so one test's submissions cannot leak into another, and it
 * stops afterwards. Screens open through ARouterUtil or taps, next<T>() picks up the activity just
 * started, and settle waits for the requests to finish.
 */
package com.syrifen.template.api

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syrifen.template.R
import com.syrifen.template.testing.AppTest
import com.syrifen.template.testing.settle
import com.syrifen.template.testing.tap
import com.syrifen.template.testing.texts
import com.syrifen.template.testing.withText
import com.syrifen.template.ui.news.NewsChildFragment
import com.syrifen.template.ui.news.NewsDetailActivity
import com.syrifen.template.ui.product.LikeProductActivity
import com.syrifen.template.ui.product.ProductActivity
import com.syrifen.template.ui.product.ProductDetailActivity
import com.syrifen.template.user.drawer
import com.syrifen.template.user.saveUser
import com.syrifen.template.user.text
import com.template.common.activity.ContainerActivity
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.net.Product
import com.template.common.net.News
import com.template.stub.api.ApiStubServer
import com.template.user.activity.FeedbackActivity
import com.template.user.activity.LoginActivity
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ApiJobsTest : AppTest() {
    @Before fun up() { ApiStubServer.start(); ApiStubServer.feedbacks.clear() }
    @After fun down() = ApiStubServer.stop()

    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * The unchecked cast trusts the caller's T, so a wrong type only fails when an element is
     * read.
     */
    private fun <T> items(rv: RecyclerView) = (rv.adapter as BaseRecyclerAdapter<T>).datas
    private fun productTab(a: ProductActivity, type: String) =
        a.supportFragmentManager.fragments.first { it.arguments?.getString("type") == type }

    private fun openProducts(): ProductActivity {
        ARouterUtil.toProductActivity("器材", arrayListOf("跑步机", "哑铃"))
        return next<ProductActivity>().also { settle(1500) }
    }

    /**
     * Taps a row of the drawer's MineFragment by its label and returns the product ids that
     * LikeProductActivity lists, in list order.
     */
    private fun likes(mine: View, row: String): List<String> {
        mine.withText(row).tap()
        val a = next<LikeProductActivity>().also { settle(1500) }
        return items<Product>(a.findViewById(R.id.recyclerView)).map { it.id }
    }

    @Test // title, two tabs, 10 newest 跑步机 a page, load-more adds the rest, second tab 哑铃
    fun productTabsPageFromTheApi() {
        val a = openProducts()
        assertTrue("器材" in texts(a.findViewById(R.id.titleBar)))
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("跑步机", "哑铃"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val f = productTab(a, "跑步机")
        val rv = list(f)
        val page = items<Product>(rv)
        // The first page holds 10 of the first type's 14 products, newest first, so 1014 leads.
        assertEquals(10, page.size)
        assertEquals("1014", page[0].id)
        assertEquals(page.sortedByDescending { it.time }, page)
        f.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Advancing the main looper two seconds lets the load-more animation run before settle
        // waits for the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle(1500)
        val all = items<Product>(rv)
        assertEquals(14, all.size)
        // All 14 rows are distinct and of one type, so the second page was appended rather than
        // the first one repeated.
        assertTrue(all.all { it.type == "跑步机" } && all.distinct().size == 14)

        tabs.getTabAt(1)!!.select()
        settle(1500)
        assertEquals(List(4) { "哑铃" }, items<Product>(list(productTab(a, "哑铃"))).map { it.type })
    }

    @Test // detail; guest star opens login; logged in, footprint recorded and star toggles the star-shop list
    fun productDetailFootprintAndStar() {
        val mine = drawer()
        val rv = list(productTab(openProducts(), "跑步机"))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // A guest can still open the detail; only the star needs a login, so tapping it starts
        // LoginActivity.
        val guest = next<ProductDetailActivity>()
        assertEquals("入门款家用跑步机", guest.window.decorView.text(R.id.tvName))
        guest.findViewById<View>(R.id.llStar).tap()
        next<LoginActivity>()

        // Logging in through UserManager with a saved user skips the login form; the same row is
        // then opened again.
        UserManager.login(app, saveUser("13800000004"))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val detail = next<ProductDetailActivity>()
        // Opening the detail while logged in records a footprint, so 1014 is listed there before
        // any star is set.
        assertEquals(listOf("1014"), likes(mine, "我的足迹"))
        detail.findViewById<View>(R.id.llStar).tap()
        assertEquals("收藏成功", toast)
        assertEquals(listOf("1014"), likes(mine, "星选商城"))
        detail.findViewById<View>(R.id.llStar).tap()
        assertEquals(listOf<String>(), likes(mine, "星选商城"))
    }

    @Test // four category tabs, each newest first from the API; a tap opens the detail
    fun newsByCategory() {
        ARouterUtil.toContainerActivity("/app/NewsFragment", "资讯")
        val c = next<ContainerActivity>()
        val tabs = c.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("足球", "篮球", "羽毛球", "网球"), (0 until 4).map { tabs.getTabAt(it)!!.text })
        // Each entry pairs a category id with its newest title. mapOf keeps insertion order, which
        // matches tabs 0 to 3.
        mapOf("227" to "冬季转会窗口即将开启", "228" to "全明星投票首轮结果出炉", "231" to "混双组合晋级八强", "232" to "硬地赛季开打，看点一览")
            .entries.forEachIndexed { i, (category, newest) ->
                tabs.getTabAt(i)!!.select()
                settle(1500)
                // News pages are children of the container's fragment, so every child manager is
                // searched for the page whose category argument matches.
                val f = c.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .first { it is NewsChildFragment && it.arguments!!.getString("category") == category }
                val news = items<News>(list(f))
                assertTrue(news.isNotEmpty() && news.all { it.category == category })
                assertEquals(newest, news[0].title)
                list(f).withText(newest).tap()
                assertEquals(newest, next<NewsDetailActivity>().window.decorView.text(R.id.tvTitle))
            }
    }

    @Test // empty feedback refused with nothing sent; text reaches the API
    fun feedbackFromTheDrawer() {
        drawer().withText("意见反馈").tap()
        val f = next<FeedbackActivity>()
        // An empty submit must raise a toast and send nothing. settle then gives any stray request
        // time to reach the server before the list is checked.
        f.findViewById<View>(R.id.btnSubmit).tap()
        assertEquals("请输入反馈内容", toast)
        settle(1000)
        assertTrue(ApiStubServer.feedbacks.isEmpty())
        f.findViewById<EditText>(R.id.etContent).setText("Nice app")
        f.findViewById<View>(R.id.btnSubmit).tap()
        settle(1500)
        assertEquals(listOf("Nice app"), ApiStubServer.feedbacks)
        assertEquals("反馈成功", toast)
    }
}
