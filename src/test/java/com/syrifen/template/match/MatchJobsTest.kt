/*
 * Robolectric tests of matches: creation with login and refused input, status tabs, the detail
 * event log and scoreboard, the calendar's day list and marks, lineup pages, and deletion.
 * Top-level helpers log a user in, insert matches straight through DBDataManager, post LiveDataBus
 * keys and read views. match needs login first, since it takes the current user's id.
 * resetToastLimit zeroes ToastUtils' private lastToastTime before steps whose toast is read right
 * after another toast.
 */
package com.syrifen.template.match

import android.app.Activity
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.view.MonthPager
import com.luck.picture.lib.tools.ToastUtils
import com.syrifen.template.R.id.*
import com.syrifen.template.testing.*
import com.syrifen.template.ui.calendar.CalendarFragment
import com.syrifen.template.ui.match.*
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.db.*
import com.template.common.manager.DBDataManager as DB
import com.template.common.utils.*
import com.template.user.activity.LoginActivity
import com.template.user.manager.UserManager
import org.junit.Assert.*
import org.junit.Test
import java.util.Calendar as Cal

/**
 * The user is saved first, so the returned id is set before UserManager.login stores it.
 */
fun AppTest.login() = User(null, "138", "u", null, null).also { it.id = DB.updateUser(it); UserManager.login(app, it) }
/**
 * Status defaults to 1 and the time to now; the match belongs to the logged-in user.
 */
fun match(h: String, a: String, st: Int = 1, t: Long = System.currentTimeMillis(), ls: List<Lineup>? = null) =
    Match(UserManager.mUser!!.id, h, a, t).also { it.status = st; DB.insertMatch(it, ls) }
fun players() = listOf(Lineup(null, null, "Ann", "10", 2, 1, 1), Lineup(null, null, "Bea", "12", 3, 2, 1), Lineup(null, null, "Cid", "1", 1, 1, 2))
fun <T : View> Activity.view(id: Int): T = findViewById(id)
fun <T : View> View.view(id: Int): T = findViewById(id)
fun Activity.tab(s: String) = view<View>(tabLayout).withText(s).tap()
fun Activity.textOf(id: Int) = view<TextView>(id).text.toString()
/**
 * Passes only when the list holds exactly one item and the texts of its first child, joined by
 * spaces, end with the given text.
 */
fun RecyclerView.row(s: String) = assertTrue(adapter!!.itemCount == 1 && texts(getChildAt(0)).joinToString(" ").endsWith(s))
fun data(rv: RecyclerView) = (rv.adapter as BaseRecyclerAdapter<*>).datas
fun bus(k: String) { LiveDataBus.get().with(k, Boolean::class.java).postValue(true); settle() }
fun resetToastLimit() = ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, 0)

class MatchJobsTest : AppTest() {
    private lateinit var main: FragmentActivity
    private fun start(t: String = "赛事"): View {
        main = startMain(); main.view<View>(mMagicIndicator).withText(t).tap()
        return main.supportFragmentManager.fragments.first { if (t == "日历") it is CalendarFragment else it is MatchFragment }.requireView()
    }
    private fun list(t: String? = null): RecyclerView {
        val mf = main.supportFragmentManager.fragments.first { it is MatchFragment }
        if (t != null) mf.requireView().view<View>(tabLayout).withText(t).tap()
        // Each status tab is a child fragment, and the resumed one is the tab on screen.
        return mf.childFragmentManager.fragments.first { it.isResumed }.requireView().view(recyclerView)
    }
    private fun detail(t: String? = null): MatchDetailActivity { list(t).getChildAt(0).tap(); return next() }
    private fun opened(): MatchDetailActivity { login(); match("Red", "Blue", ls = players()); start(); return detail() }
    // ViewPager2's fragment adapter tags its pages f0, f1 and so on by item id, so page(i) reads
    // the i-th page.
    private fun FragmentActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    private fun dialogView(id: Int) = dialog.findViewById<View>(id)
    private fun MatchDetailActivity.addEvent(id: Int) { page(0).view<View>(fabCreateEvent).tap(); dialogView(id).tap() }
    private fun MatchDetailActivity.events() = data(page(0).view(recyclerView)).map { (it as MatchEvent).content }
    private fun MatchCreateActivity.player(p: Int) { tab(if (p == 0) "主队阵容" else "客队阵容"); page(p).view<View>(fabAddLineup).tap() }
    private fun fill(no: String, name: String, pos: Int, order: Int) {
        (dialogView(etNumber) as EditText).setText(no); (dialogView(etName) as EditText).setText(name)
        dialogView(pos).performClick(); dialogView(order).performClick(); dialogView(btnCreate).tap()
    }

    @Test // create, with login and refusals
    fun create() {
        val fab = start().view<View>(fabCreateMatch); fab.tap()
        next<LoginActivity>().run { view<EditText>(etPhone).setText("138"); view<View>(btnLogin).tap() }
        fab.tap()
        val c = next<MatchCreateActivity>()
        c.view<EditText>(etNameH).setText("Red"); c.view<EditText>(etNameA).setText("Blue")
        c.view<View>(btnCreate).tap()
        assertEquals("主客队名字和比赛日期必填！", toast)
        // Creation was refused without a start date, so the date dialog sets one before any
        // players are added.
        c.view<View>(tvStartDate).tap(); (dialogView(datePicker) as DatePicker).updateDate(2099, 0, 5); dialogView(btnOk).tap()
        resetToastLimit(); c.player(0); fill("", "Ann", rbPosition2, rbOrder1)
        assertEquals("球员号码和名字必填！", toast); assertTrue(dialog.isShowing)
        fill("10", "Ann", rbPosition2, rbOrder1)
        c.player(0); fill("12", "Bea", rbPosition3, rbOrder2)
        c.player(1); fill("1", "Cid", rbPosition1, rbOrder1)
        resetToastLimit(); c.view<View>(btnCreate).tap(); settle(2500)
        assertEquals("比赛创建成功！", toast); assertTrue(c.isFinishing)
        val m = DB.loadAllMatch(UserManager.mUser!!.id).single()
        // Each lineup is joined as name, number, position, order and team type. Ann10211 means
        // number 10, position 2, order 1 and team type 1, matching the first fill call.
        assertEquals(listOf(1, DateUtils.parse("2099-01-05"), m.id, "Ann10211 Bea12321 Cid1112"),
            listOf(m.status, m.startDate, m.lineups.map { it.matchId }.toSet().single(), m.lineups.joinToString(" ") { it.run { "$name$number$position$order$teamType" } }))
        list().row("Red VS Blue")
    }

    @Test // list tabs by status; guest sees none
    fun listTabs() {
        login(); listOf("A", "B", "C", "D", "E").forEachIndexed { i, n -> match(n, "Z", i + 1) }
        // A match owned by user id 9 must not appear in any tab.
        DB.insertMatch(Match(9, "X", "Z", 0), null)
        start()
        // Statuses 1 to 5 split as A in the default tab, B to D in the second tab and E in the
        // third.
        assertEquals(listOf("A", "BCD", "E"), listOf(null, "开赛中", "已完场").map { data(list(it)).joinToString("") { (it as Match).teamName_H } })
        // Posting login_out_success after the logout makes the list reload, and it is empty for a
        // guest.
        UserManager.logout(app); bus("login_out_success")
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test // detail events, then reopened
    fun detailEvents() {
        val d = opened()
        d.addEvent(tvStart)
        assertEquals(listOf("0'", "全场比赛开始"), listOf(d.textOf(tvStatus)) + d.events())
        listOf(tvGoalH, tvCornerA, tvYellowCardH, tvRedCardA).forEach { d.addEvent(it) }
        val ids = listOf(tvScore, tvCornerH, tvCornerA, tvYellowCardH, tvYellowCardA, tvRedCardH, tvRedCardA)
        assertEquals(listOf("1:0", "0", "1", "1", "0", "0", "1"), ids.map { d.textOf(it) })
        assertEquals("0' - 主队进球，比分[1:0]", d.events()[3])
        d.addEvent(tvFinishFH); assertEquals("中场", d.textOf(tvStatus))
        // At half time a goal is refused with a toast, and the score stays 1:0.
        resetToastLimit(); d.addEvent(tvGoalH); assertEquals(listOf("中场休息中！", "1:0"), listOf(toast, d.textOf(tvScore)))
        d.addEvent(tvStartSH); assertEquals("0'", d.textOf(tvStatus))
        d.addEvent(tvAddTimeSH); (dialogView(numberPicker) as NumberPicker).value = 3; dialogView(btnOk).tap()
        assertEquals("0+0'", d.textOf(tvStatus))
        d.addEvent(tvFinish)
        assertEquals("完" to false, d.textOf(tvStatus) to d.page(0).view<View>(fabCreateEvent).isShown)
        // Status 5 is finished, and 3 minutes of added time is stored as 180000 ms. The nine
        // events are the start, the four incidents, half time, the second-half start, the added
        // time and the finish; the refused goal is not counted.
        assertEquals("5 180000 9", DB.loadAllMatch(UserManager.mUser!!.id).single().run { "$status $addTime_SH ${matchEvents.size}" })
        val shown = d.events(); d.finish(); settle()
        val again = detail("已完场")
        // Reopening from the finished tab must rebuild the same scoreboard and event log from the
        // database.
        assertEquals(ids.map { d.textOf(it) } + shown, ids.map { again.textOf(it) } + again.events())
    }

    @Test // calendar day list (each match once after a login and a match_update), marks, today, reload
    fun calendar() {
        // Posting login_success after a direct login, and match_update after the inserts, must
        // still leave each match listed only once.
        login(); bus("login_success"); val now = System.currentTimeMillis(); val next = now + 86_400_000
        match("Gold", "Navy", 5, now); match("Red", "Blue", 1, next); bus("match_update")
        val v = start("日历"); val rv = v.view<RecyclerView>(rvLoan)
        rv.row("Gold 0:0 Navy")
        val pager = v.view<MonthPager>(monthPager); val ad = pager.adapter as CalendarViewAdapter
        val marks = ad.javaClass.getDeclaredField("markData").apply { isAccessible = true }.get(ad)
        // markData maps each day that has a match to a mark string; the finished match's day and
        // the pending match's day get different marks.
        assertEquals(mapOf(DateUtils.formatYYYYMD(now) to "1", DateUtils.formatYYYYMD(next) to "0"), marks)
        val cal = ad.pagers[pager.currentItem % 3]; val c = Cal.getInstance()
        // i is the grid cell after today's in a Monday-first grid. If the 1st is a Sunday
        // (DAY_OF_WEEK 1), six cells come before it, so on the 3rd i = 3 + 6 = 9, the cell of the
        // 4th at row 1, column 2.
        val i = c.get(Cal.DAY_OF_MONTH) + (c.apply { set(Cal.DAY_OF_MONTH, 1) }.get(Cal.DAY_OF_WEEK) + 5) % 7
        // A down event followed by an up event (actions 0 and 1) at the centre of that cell
        // selects the day, and the list then shows tomorrow's match.
        listOf(0, 1).forEach { cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, (i % 7 + .5f) * cal.width / 7, (i / 7 + .5f) * cal.height / 6, 0)) }
        settle()
        rv.row("Red VS Blue")
        v.view<View>(tvToday).tap()
        // The today button brings back today's list, and it hides while today is shown.
        rv.row("Gold 0:0 Navy"); assertFalse(v.view<View>(tvToday).isShown)
        match("Lime", "Teal", 1, now); bus("match_update")
        // A new match today, followed by match_update, raises the day list to two.
        assertEquals(2, data(rv).size)
    }

    @Test // lineup pages
    fun lineupPages() {
        val d = opened()
        d.tab("主队阵容")
        // The order-1 player shows in the position row as number then name, while the order-2
        // player appears only in the list below it.
        assertEquals(listOf("10", "Ann"), texts(d.page(1).view(llForward)))
        assertEquals(listOf("Bea"), data(d.page(1).view(recyclerView)).map { (it as Lineup).name })
        d.tab("客队阵容")
        assertEquals(listOf("1", "Cid"), texts(d.page(2).view(llGoalKeeper)))
    }

    @Test // delete with its lineups and events
    fun delete() {
        login(); val m = match("Red", "Blue", ls = players())
        DB.insertMatchEvent(MatchEvent(null, m.id, "x", 0, 1L)); start()
        val d = detail()
        d.view<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(titleBar).rightImageButton.tap()
        resetToastLimit(); dialogView(btnOk).tap(); settle(2500)
        assertEquals("删除成功！", toast)
        // A sum of zero shows that the match, its lineups, its events and its list row are all
        // gone.
        assertEquals(0, DB.loadAllMatch(m.userId).size + DB.loadLineupsByMatchId(m.id).size + DB.loadMatchEventsByMatchId(m.id).size + data(list()).size)
    }
}
