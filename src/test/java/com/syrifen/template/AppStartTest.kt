/*
 * Robolectric checks of how the main screen starts: the four-tab indicator and its calendar tab,
 * the privacy dialog's cancel button and remembered agreement, and the links inside the privacy
 * text. Each test starts MainActivity through AppTest's startMain, which takes an agree flag, and
 * uses helpers such as withText and tap from the testing package.
 */
package com.syrifen.template

import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.testing.AppTest
import com.syrifen.template.testing.settle
import com.syrifen.template.testing.tap
import com.syrifen.template.testing.withText
import com.syrifen.template.ui.calendar.CalendarFragment
import com.template.user.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AppStartTest : AppTest() {

    @Test
    fun mainShowsFourTabsAndTheThirdOpensTheCalendar() {
        val main = startMain()
        val bar = main.findViewById<android.view.View>(R.id.mMagicIndicator)
        listOf("首页", "赛事", "日历", "发现").forEach { bar.withText(it) }
        bar.withText("日历").tap()
        // Tapping the third label must move the pager to index 2 and leave a CalendarFragment
        // resumed.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.mViewPager2).currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is CalendarFragment && it.isResumed })
    }

    @Test
    fun privacyAgreementIsRememberedAndCancelClosesTheApp() {
        val first = startMain(agree = false)
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        shown.findViewById<android.view.View>(R.id.btnCancel).performClick()
        assertTrue(first.isFinishing)

        // After a start that agrees, a brand-new MainActivity must show no dialog at all, so the
        // agreement outlives the activity that made it.
        startMain()
        ShadowDialog.reset()
        Robolectric.buildActivity(com.syrifen.template.ui.MainActivity::class.java).setup()
        settle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun privacyLinksOpenTheAgreementAndThePolicyOfTheChannel() {
        startMain(agree = false)
        val content = dialog.findViewById<android.widget.TextView>(R.id.tvPrivacyContent)
        val spans = (content.text as android.text.Spanned).getSpans(0, content.text.length, android.text.style.ClickableSpan::class.java)
        // Each clickable span must start WebActivity. Its url extra is collected in span order and
        // must be an http address, never a local file.
        val urls = spans.map {
            it.onClick(content)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("url")
        }
        assertEquals(listOf("http://www.docs-host.example:8090/docs/services_agreemen.html",
            "http://www.docs-host.example:8090/docs/ydntyys.html"), urls)
        assertFalse(urls.any { it!!.startsWith("file:") })
    }
}
