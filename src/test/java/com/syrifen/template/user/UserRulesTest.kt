/*
 * Checks data and helper rules below the screens: one user row per phone across logins, one like
 * per user, product and type, search history unique by content, the privacy URL chosen by the
 * manifest channel, and the cache size text. Logins go through the real login page, reached via
 * the router.
 */
package com.syrifen.template.user

import android.widget.EditText
import com.syrifen.template.R
import com.syrifen.template.testing.AppTest
import com.syrifen.template.testing.tap
import com.template.common.data.db.SearchHistory
import com.template.common.manager.DBDataManager
import com.template.common.manager.DatabaseManager
import com.template.common.utils.FileUtil
import com.template.user.activity.LoginActivity
import com.template.user.utils.ARouterUtil
import com.template.user.utils.PrivacyUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class UserRulesTest : AppTest() {

    private fun login(phone: String) {
        ARouterUtil.toLoginActivity()
        next<LoginActivity>().run {
            findViewById<EditText>(R.id.etPhone).setText(phone)
            findViewById<android.view.View>(R.id.btnLogin).tap()
        }
    }

    @Test // a second login and an edit keep one row per phone
    fun oneUserRowPerPhone() {
        login("13800000003")
        val first = DBDataManager.getUserDataByPhoneNumber("13800000003")!!
        // The user is renamed first, so a second login that rewrote the row would lose the name.
        DBDataManager.updateUser(first.apply { userName = "Tom" })
        login("13800000003")
        assertEquals(1L, DatabaseManager.getGreenDaoSession().userDao.count())
        assertEquals("Tom", DBDataManager.getUserDataById(first.id)!!.userName)
    }

    @Test // one like per user, product and type; a repeat only refreshes its time
    fun repeatedLikeRefreshesItsTime() {
        DBDataManager.insertLike(1, "p1", "starShop", 100)
        DBDataManager.insertLike(1, "p1", "starShop", 200)
        DBDataManager.insertLike(1, "p1", "footprint", 300)
        DBDataManager.insertLike(2, "p1", "starShop", 400)
        // User 1's starShop like keeps only the later time, 200; the footprint like and user 2's
        // like are separate rows.
        assertEquals(listOf("p1" to 200L), DBDataManager.loadLikeByType(1, "starShop").map { it.likeId to it.time })
        assertEquals(1, DBDataManager.loadLikeByType(1, "footprint").size)
    }

    @Test // search history is de-duplicated by content, across types
    fun searchHistoryIsUniqueByContent() {
        val id = DBDataManager.insertSearchHistory(SearchHistory(null, 1, "跑步机"))
        assertEquals(id, DBDataManager.insertSearchHistory(SearchHistory(null, 1, "跑步机")))
        // The same content returns the first id even under type 2, so type 2 ends with no entries.
        assertEquals(id, DBDataManager.insertSearchHistory(SearchHistory(null, 2, "跑步机")))
        DBDataManager.insertSearchHistory(SearchHistory(null, 1, "哑铃"))
        // Type 1 lists the first-inserted content first.
        assertEquals(listOf("跑步机", "哑铃"), DBDataManager.getSearchHistoryByType(1).map { it.content })
        assertEquals(0, DBDataManager.getSearchHistoryByType(2).size)
    }

    @Test // the manifest's channel gets the web policy; vivo and tencent the asset
    fun privacyUrlByChannel() {
        assertEquals("http://www.docs-host.example:8090/docs/ydntyys.html", PrivacyUtils.getUrl(app))
        // Writing CHANNEL_NAME into the package's meta-data changes what getUrl reads; both
        // channel names give the asset page.
        val meta = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
        listOf("vivo", "tencent").forEach {
            meta.putString("CHANNEL_NAME", it)
            assertEquals("file:///android_asset/privacy_policy_vivo.html", PrivacyUtils.getUrl(app))
        }
    }

    @Test // size text by unit, counting nested folders
    fun cacheSizeText() {
        // Sizes step by 1024 and show one decimal: 1023 stays in bytes, 1536 is 1.5KB, 1 shl 20 is
        // 1.0MB and 2 shl 30 is 2.0GB.
        assertEquals(listOf("0.0B", "1023.0B", "1.0KB", "1.5KB", "1.0MB", "2.0GB"),
            listOf(0L, 1023, 1024, 1536, 1L shl 20, 2L shl 30).map { FileUtil.formatSize(it) })
        // The cache folder is emptied first, so the 2048 bytes nested in a/b are the whole size:
        // 2.0KB.
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(app.cacheDir, "a/b").apply { mkdirs() }.resolve("f").writeBytes(ByteArray(2048))
        assertEquals("2.0KB", FileUtil.getCacheSize(app))
    }
}
