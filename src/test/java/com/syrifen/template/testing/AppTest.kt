package com.syrifen.template.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.syrifen.template.ui.MainActivity
import com.template.common.greendao.DaoSession
import com.template.common.manager.DBDataManager
import com.template.common.manager.DatabaseManager
import com.template.common.utils.LiveDataBus
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric keeps one class loader across tests, so the app's singletons outlive a test's
 * Application; each test starts them over on the database and bus of its own start.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()

    @Before
    fun freshSingletons() {
        val session = DatabaseManager.getGreenDaoSession()
        DBDataManager::class.java.declaredFields.filter { it.name.endsWith("\$delegate") }.forEach { field ->
            field.isAccessible = true
            val lazy = field.get(DBDataManager)
            val dao = DaoSession::class.java.getMethod(
                "get" + field.name.removeSuffix("\$delegate").replace("userData", "user").replaceFirstChar { it.uppercase() }
            ).invoke(session)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, dao)
        }
        LiveDataBus.get().javaClass.getDeclaredField("bus").apply { isAccessible = true }
            .let { (it.get(LiveDataBus.get()) as HashMap<*, *>).clear() }
    }

    /** The app's own start: the launcher activity, with the privacy terms agreed on its first start. */
    fun startMain(agree: Boolean = true): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        if (agree) ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(com.syrifen.template.R.id.btnAgreed)?.performClick()
        settle()
        return main
    }

    /** The activity the app started last (through ARouter or an Intent), created and shown. */
    inline fun <reified T : Activity> next(): T {
        val intent: Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        check(intent.component?.className == T::class.java.name) { "started ${intent.component?.className}" }
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        settle()
        return activity
    }

    val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    val toast: String? get() = ShadowToast.getTextOfLatestToast()
}
