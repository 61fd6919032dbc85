/*
 * Drives user flows through the app's screens: a guest logs in from the drawer, edits and saves
 * profile fields, logs out, and uses the about, cache and online service entries. The drawer
 * helper starts the app, opens the home page's drawer and returns the user panel, which later taps
 * and reads go through. next() then picks up each activity that a tap starts.
 */
package com.syrifen.template.user

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.testing.AppTest
import com.syrifen.template.testing.settle
import com.syrifen.template.testing.tap
import com.syrifen.template.testing.withText
import com.syrifen.template.ui.MainActivity
import com.syrifen.template.ui.calendar.CalendarFragment
import com.syrifen.template.ui.home.HomeFragment
import com.syrifen.template.ui.match.MatchChildFragment
import com.template.common.data.db.Match
import com.template.common.data.db.User
import com.template.common.manager.DBDataManager
import com.template.common.utils.FileUtil
import com.template.user.activity.AboutUsActivity
import com.template.user.activity.LoginActivity
import com.template.user.activity.UserInfoActivity
import com.template.user.manager.UserManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import zendesk.messaging.MessagingActivity

/** The app's start, then the drawer opened by the title bar's left button; returns the user panel. */
fun AppTest.drawer(main: MainActivity = startMain()): View {
    val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
    home.requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.tap()
    // Robolectric draws no frames: run the drawer's slide as frames would
    repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); home.requireView().findViewById<View>(R.id.drawerLayout).computeScroll() }
    // The user panel is the home page's child fragment tagged MineFragment.
    return home.childFragmentManager.findFragmentByTag("MineFragment")!!.requireView()
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Stores a user and keeps the id that updateUser returns.
 */
fun saveUser(phone: String) = User(null, phone, "Ann", "Hi", null).apply { id = DBDataManager.updateUser(this) }

class UserJobsTest : AppTest() {

    private fun count(fragment: androidx.fragment.app.Fragment, rv: Int) =
        fragment.requireView().findViewById<RecyclerView>(rv).adapter!!.itemCount

    @Test // guest panel, login refused then done, panel and match pages reload, next start keeps the user
    fun guestLogsInFromTheDrawer() {
        // A match of user id 1 exists before start; the guest's match tab must show none of it,
        // and after login it must show one.
        DBDataManager.insertMatch(Match(1L, "A", "B", System.currentTimeMillis()), null)
        val main = startMain()
        // Visiting the match and calendar tabs creates their pages before they are looked up; the
        // last tap returns to home.
        listOf("赛事", "日历", "首页").forEach { main.findViewById<View>(R.id.mMagicIndicator).withText(it).tap() }
        val mine = drawer(main)
        assertEquals(listOf("登录/注册", "欢迎使用《足冠体育》", "V1.0.2"), listOf(R.id.tvName, R.id.tvSignature, R.id.tvVersionName).map { mine.text(it) })
        assertFalse(mine.findViewById<View>(R.id.tvInfo).isShown)
        val pages = main.supportFragmentManager.fragments
        val matchTab = pages.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MatchChildFragment>().first()
        val calendar = pages.first { it is CalendarFragment }
        assertEquals(0, count(matchTab, R.id.recyclerView))

        mine.withText("登录/注册").tap()
        val login = next<LoginActivity>()
        login.findViewById<View>(R.id.btnLogin).tap()
        // An empty phone is refused with a toast, and the login page stays open.
        assertEquals("请输入手机号", toast)
        assertFalse(login.isFinishing)
        login.findViewById<EditText>(R.id.etPhone).setText("13800000001")
        login.findViewById<View>(R.id.btnLogin).tap()
        assertTrue(login.isFinishing)
        val user = DBDataManager.getUserDataByPhoneNumber("13800000001")!!
        // The panel that is already open shows the new user without being reopened.
        assertEquals(listOf(user.userName, user.signature), listOf(R.id.tvName, R.id.tvSignature).map { mine.text(it) })
        // withText throws unless the info entry is shown.
        mine.withText("个人信息")
        assertEquals(1, count(matchTab, R.id.recyclerView))
        // Both the match tab and the calendar list reload for the logged-in user.
        assertEquals(1, count(calendar, R.id.rvLoan))

        UserManager.mUser = null
        // Restoring from the app after clearing the in-memory user brings back the same id, so the
        // login outlives a restart.
        UserManager.restore(app)
        assertEquals(user.id, UserManager.mUser!!.id)
    }

    @Test // info edits name and signature into the DB and the panel; logout leaves a guest
    fun userInfoSavesAndLogsOut() {
        val user = saveUser("13800000002")
        // The user is logged in before the drawer opens, so the panel starts in the logged-in
        // state.
        UserManager.login(app, user)
        val mine = drawer()
        mine.withText("个人信息").tap()
        val info = next<UserInfoActivity>()
        info.findViewById<EditText>(R.id.etName).setText("Tom")
        info.findViewById<EditText>(R.id.etSignature).setText("Go")
        info.findViewById<View>(R.id.btnSave).tap()
        val saved = DBDataManager.getUserDataById(user.id)!!
        assertEquals(listOf("Tom", "Go"), listOf(saved.userName, saved.signature))
        // The drawer's panel, still open, shows the saved values.
        assertEquals(listOf("Tom", "Go"), listOf(R.id.tvName, R.id.tvSignature).map { mine.text(it) })

        info.findViewById<View>(R.id.btnLogout).tap()
        assertNull(UserManager.mUser)
        assertEquals("登录/注册", mine.text(R.id.tvName))
        // After logout the info entry is hidden again.
        assertFalse(mine.findViewById<View>(R.id.tvInfo).isShown)
    }

    @Test // about us, cache size and clearing, online service
    fun aboutCacheAndOnlineService() {
        val empty = FileUtil.getCacheSize(app)
        // 5000 bytes in the cache folder must change the size text that is read when the drawer
        // opens.
        File(app.cacheDir, "x").writeBytes(ByteArray(5000))
        val mine = drawer()
        mine.withText("关于我们").tap()
        val about = next<AboutUsActivity>().window.decorView
        assertEquals(listOf("足冠体育", "V1.0.2"), listOf(R.id.tvAppName, R.id.tvVersion).map { about.text(it) })

        val full = mine.text(R.id.tvCache)
        assertNotEquals(empty, full)
        // The panel's text matches FileUtil's current size.
        assertEquals(FileUtil.getCacheSize(app), full)
        mine.withText("清除缓存").tap()
        // Clearing brings the text back to the size measured before the file was written.
        assertEquals(empty, mine.text(R.id.tvCache))

        mine.withText("在线客服").tap()
        // next() fails unless the messaging activity is the one that was started.
        next<MessagingActivity>()
    }
}
