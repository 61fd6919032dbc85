/*
 * Checks match rules in the running app: which event-dialog buttons each status passes on or
 * refuses, the clock text that the list, the detail page and the event fragment share, how matches
 * with lineups and events are stored, paged and deleted, and the date formats.
 */
package com.syrifen.template.match

import android.widget.*
import com.syrifen.template.R.id.*
import com.syrifen.template.adapter.MatchAdapter
import com.syrifen.template.dialog.EventCreateDialog
import com.syrifen.template.testing.AppTest
import com.syrifen.template.ui.match.*
import com.template.common.data.db.*
import com.template.common.manager.DBDataManager as DB
import com.template.common.utils.DateUtils as D
import com.template.user.utils.ARouterUtil
import org.junit.Assert.*
import org.junit.Test

class MatchRulesTest : AppTest() {

    @Test // actions passed on or refused by status
    fun eventDialogByStatus() {
        val main = startMain()
        val ids = listOf(tvStart, tvFinishFH, tvStartSH, tvFinish, tvAddTimeFH, tvAddTimeSH, tvGoalH, tvGoalA, tvCornerH, tvCornerA, tvYellowCardH, tvYellowCardA, tvRedCardH, tvRedCardA)
        val n = "比赛未开始！"; val s = "比赛已开始！"; val h = "中场休息中！"; val sh = "下半场已开始！"; val fh = "上半场未结束！"
        // The eight goal, corner and card buttons pass 7 to 14 in statuses 2 and 4 and are refused
        // in every other status.
        val ev = (7..14).map { "$it" }
        mapOf(1 to listOf("0") + List(13) { n }, 2 to listOf(s, "2", fh, "4", "5", fh) + ev, 3 to listOf(s, h, "3", "4") + List(10) { h },
            4 to listOf(s, sh, sh, "4", sh, "6") + ev, 5 to List(14) { "比赛已结束！" }).forEach { (st, want) ->
            var got: String? = null
            val d = EventCreateDialog(main, st).apply { onClick = { got = "$it" } }
            assertEquals(want, ids.map {
                got = null; resetToastLimit(); d.show(); dialog.findViewById<TextView>(it).performClick()
                // The dialog must close on every tap; a null got means the tap was refused, so the
                // latest toast text is used instead.
                assertFalse(dialog.isShowing); got ?: toast
            })
        }
    }

    @Test // clock of list, detail and events
    fun clockTexts() {
        val now = System.currentTimeMillis(); val mi = 60_000L; val s = now - 100 * mi
        fun clockMatch(st: Int, start: Long, sh: Long = 0, fhEnd: Long = 0, shAdd: Long? = null, vararg ev: Pair<Int, Long>) = Match(1, "H", "A", start).apply {
            status = st; startDateSH = sh; finishDateFH = fhEnd; addTime_SH = shAdd
            if (ev.any { it.first == 5 }) addTime_FH = 3 * mi
            matchEvents.addAll(ev.map { MatchEvent(null, null, "", it.first, it.second) })
        }
        // Status 2 started 30 minutes ago reads 30'; 47 minutes in after a type-5 event reads
        // 45+2'; a second half 20 minutes old reads 65' whether the first half ran 45 or 48
        // minutes; a second half 50 minutes old, with added time, reads 90+5'.
        val cases = listOf(clockMatch(1, now) to "未", clockMatch(3, now) to "中场", clockMatch(5, now) to "完", clockMatch(2, now - 30 * mi) to "30'",
            clockMatch(2, now - 47 * mi, ev = *arrayOf(5 to now - 2 * mi)) to "45+2'",
            clockMatch(4, s, now - 20 * mi, s + 48 * mi, null, 5 to s + 45 * mi) to "65'",
            clockMatch(4, s, now - 20 * mi, s + 45 * mi) to "65'",
            clockMatch(4, s, now - 50 * mi, s + 47 * mi, 3 * mi, 5 to s + 45 * mi, 6 to now - 5 * mi) to "90+5'")
        val ad = MatchAdapter(app)
        ARouterUtil.toMatchDetailActivity(clockMatch(1, now)); val d = next<MatchDetailActivity>()
        val r = d.javaClass.getDeclaredMethod("initOrRefreshStatus", Match::class.java).apply { isAccessible = true }
        val cf = MatchEventFragment::class.java.getDeclaredMethod("calculateEventTime", Match::class.java, Long::class.java).apply { isAccessible = true }
        cases.forEach { (match, want) ->
            ad.updateData(listOf(match))
            val h = ad.createViewHolder(FrameLayout(app), 0); ad.bindViewHolder(h, 0); r.invoke(d, match)
            // Only statuses 2 and 4 expect an event time; the others expect empty text.
            assertEquals(listOf(want, want, if (match.status % 2 == 0) want else ""), listOf(h.itemView.findViewById<TextView>(tvStatus).text,
                d.view<TextView>(tvStatus).text, cf.invoke(MatchEventFragment(), match, now)).map { "$it" })
        }
    }

    @Test // match storage
    fun matchStorage() {
        val ls = players()
        val a = Match(1, "A", "Z", 0).apply { status = 2 }
        assertTrue(DB.insertMatch(a, ls)); assertEquals(List(3) { a.id }, ls.map { it.matchId })
        DB.insertMatchEvent(MatchEvent(null, a.id, "x", 0, 1L))
        (0..12).forEach { DB.insertMatch(Match(if (it == 12) 2 else 1, "B$it", "Z", 0).apply { status = if (it == 11) 5 else 3 + it % 2 }, null) }
        // User 1 has 12 matches in statuses 2 to 4, so pages of 10 give 10 and 2; one more has
        // status 5, and the last belongs to user 2.
        val p = (0..1).map { DB.loadMatchByStatus(1, listOf(2, 3, 4), it) }
        assertEquals(listOf(10, 2, 1), p.map { it.size } + DB.loadMatchByStatus(1, listOf(5), 0).size)
        val got = p[0].first { it.id == a.id }
        assertEquals(listOf(3, 1), listOf(got.lineups.size, got.matchEvents.size))
        DB.deleteMatch(got)
        // Deleting leaves 12 of user 1's 13 matches and removes that match's lineups and events.
        assertEquals(listOf(12, 0, 0), listOf(DB.loadAllMatch(1).size, DB.loadLineupsByMatchId(a.id).size, DB.loadMatchEventsByMatchId(a.id).size))
    }

    @Test // DateUtils
    fun dates() {
        // Years count from 1900 and months from 0, so this is local midnight on 7 March 2021.
        val t = java.util.Date(121, 2, 7).time
        // 119 999 ms gives 1 and 120 000 gives 2, so differences are cut to whole minutes; a start
        // after the end gives -1.
        assertEquals(listOf("2021-03-07", "2021-3-7", "1", "2", "-1"), listOf(D.formatYYYYMMDD(t + 36_000_000), D.formatYYYYMD(t),
            D.formatTimeDiff(0, 119_999), D.formatTimeDiff(0, 120_000), D.formatTimeDiff(1, 0)))
        assertEquals(t, D.parse("2021-03-07"))
    }
}
