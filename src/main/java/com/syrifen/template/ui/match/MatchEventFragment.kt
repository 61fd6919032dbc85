/*
 * Shows one match's event list and records new events on it. The match comes from a ViewModel
 * scoped to the host activity. The floating button opens a dialog of choices for the current
 * status, and the chosen code changes the match's counters, status or dates before createEvent
 * stores the event. A stored event goes to the head of the match's list, the match is republished
 * and the adapter refreshed; a failed insert reloads the match from storage. Added-time codes pass
 * through a minutes dialog first, and goal, corner and card texts carry a match time derived from
 * the phase dates.
 */
package com.syrifen.template.ui.match

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.syrifen.template.R
import com.syrifen.template.adapter.MatchEventAdapter
import com.syrifen.template.dialog.EventCreateDialog
import com.syrifen.template.dialog.MatchAddTimeDialog
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.XPopup
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.db.Match
import com.template.common.data.db.MatchEvent
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.DateUtils
import kotlinx.android.synthetic.main.fragment_match_event.*

class MatchEventFragment : BaseListFragment() {

    // Shared with the host activity, so every reader of matchLiveData sees the same Match instance
    // this fragment mutates.
    lateinit var viewModel: MatchDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the match loaded by the activity is
        // the one used here; activity must be attached by onCreate.
        viewModel = ViewModelProviders.of(activity!!)[MatchDetailViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_event

    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return MatchEventAdapter(requireContext())
    }

    override fun setListener() {
        super.setListener()
        fabCreateEvent.setOnClickListener {
            // Requires the match to be loaded before the button is tapped; the same object is
            // mutated in place by every branch below.
            val match = viewModel.matchLiveData.value!!
            val dialog = EventCreateDialog(
                requireContext(),
                match.status
            )
            // The dialog reports one event code; codes outside the handled set fall into the empty
            // else and change nothing.
            dialog.onClick = {
                //0：全场开始，2：上半场结束，3：下半场开始，4：全场结束，5：上半场补时，6：下半场补时
                //7：主队进球，8：客队进球，9：主队角球，10：客队角球，11：主队黄牌，12：客队黄牌，13：主队红牌，14：客队红牌
                when (it) {
                    0 -> {
                        val event = MatchEvent(null, match.id, "全场比赛开始", it, System.currentTimeMillis())
                        // startDate is the origin for first-half times in calculateEventTime and
                        // also anchors the second-half clock.
                        match.startDate = event.date
                        // Each phase event moves status one step along 1→2→3→4→5. EventCreateDialog
                        // gets the status so it can pick the choices to offer.
                        match.status = 2

                        createEvent(match, event)
                    }
                    2 -> {
                        val event = MatchEvent(
                            null,
                            match.id,
                            "上半场比赛结束，比分[${match.score_H}:${match.score_A}]",
                            it,
                            System.currentTimeMillis()
                        )
                        // With no added time, this date marks where the first half stopped
                        // counting, which the second-half clock continues from.
                        match.finishDateFH = event.date
                        match.status = 3

                        createEvent(match, event)
                    }
                    3 -> {
                        val event = MatchEvent(null, match.id, "下半场比赛开始", it, System.currentTimeMillis())
                        // startDateSH is the start of the second-half clock in calculateEventTime.
                        match.startDateSH = event.date
                        match.status = 4

                        createEvent(match, event)
                    }
                    4 -> {
                        val event = MatchEvent(
                            null,
                            match.id,
                            "全场比赛结束，比分[${match.score_H}:${match.score_A}]",
                            it,
                            System.currentTimeMillis()
                        )
                        match.finishDate = event.date
                        match.status = 5
                        createEvent(match, event)

                        // Hidden at once so no further events follow full time; createEvent shows
                        // it again if the insert fails.
                        fabCreateEvent.visibility = View.GONE
                    }
                    // Added-time codes don't create an event directly; addTime asks for the
                    // minutes first.
                    5, 6 -> {
                        addTime(match, it)
                    }
                    7 -> {
                        // Counters are raised before the text is built, so the text shows the new
                        // totals, e.g. 1:0 becomes 2:0 for a home goal.
                        match.score_H++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        // Content is set after construction because the match time needs
                        // event.date.
                        event.content =
                            "${calculateEventTime(match, event.date)} - 主队进球，比分[${match.score_H}:${match.score_A}]"
                        createEvent(match, event)
                    }
                    8 -> {
                        match.score_A++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 客队进球，比分[${match.score_H}:${match.score_A}]"
                        createEvent(match, event)
                    }
                    9 -> {
                        match.corner_H++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 主队第[${match.corner_H}]个角球"
                        createEvent(match, event)
                    }
                    10 -> {
                        match.corner_A++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 客队第[${match.corner_A}]个角球"
                        createEvent(match, event)
                    }
                    11 -> {
                        match.yellowCard_H++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 主队第[${match.yellowCard_H}]张黄牌"
                        createEvent(match, event)
                    }
                    12 -> {
                        match.yellowCard_A++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 客队第[${match.yellowCard_A}]张黄牌"
                        createEvent(match, event)
                    }
                    13 -> {
                        match.redCard_H++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 主队第[${match.redCard_H}]张红牌"
                        createEvent(match, event)
                    }
                    14 -> {
                        match.redCard_A++
                        val event = MatchEvent(null, match.id, null, it, System.currentTimeMillis())
                        event.content =
                            "${calculateEventTime(match, event.date)} - 客队第[${match.redCard_A}]张红牌"
                        createEvent(match, event)
                    }
                    else -> {

                    }
                }
            }
            // Dismissing the popup without a choice leaves the match untouched.
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show()
        }
    }

    override fun onItemClick(view: View, position: Int) {

    }

    override fun onItemChildClick(view: View, position: Int) {

    }

    // Rebinds the adapter to the current match and hides the button once the match has reached
    // status 5.
    override fun loadData() {
        super.loadData()
        val match = viewModel.matchLiveData.value!!
        (adapter as MatchEventAdapter).match = match
        adapter.updateData(match.matchEvents)
        fabCreateEvent.visibility = if (match.status == 5) View.GONE else View.VISIBLE
    }

    private fun createEvent(match: Match, event: MatchEvent) {
        // The insert runs inside load and its Boolean result arrives in then, where the list and
        // views are updated.
        load<Boolean> {
            DBDataManager.insertMatchEvent(event)
        }.then {
            if (it) {
                // Inserting at index 0 keeps the list newest first, so firstOrNull in
                // calculateEventTime finds the latest event of a type.
                match.matchEvents.add(0, event)
                // Republishing lets other observers of the shared match pick up the new counters
                // and status.
                viewModel.matchLiveData.value = match
                (adapter as MatchEventAdapter).match = match
                adapter.updateData(match.matchEvents)
            } else {
                // The counters, status and dates were changed before the insert. Reload them from
                // the stored match, so a retry counts the event once and can still be made.
                DBDataManager.refreshMatch(match)
                // Brings the button back, since the full-time branch may have hidden it before the
                // insert failed.
                fabCreateEvent.visibility = View.VISIBLE
                ToastUtils.s(requireContext(), "比赛事件添加失败，请重试！")
            }
        }
    }

    private fun addTime(match: Match, eventType: Int) {
        val dialog = MatchAddTimeDialog(
            requireContext(),
            eventType
        )
        // it is the chosen number of minutes.
        dialog.onItemSelected = {
            val event = MatchEvent(
                null,
                match.id,
                ("${if (eventType == 5) "上半场补时：" else "下半场补时-"}${it}分钟"),
                eventType,
                System.currentTimeMillis()
            )
            if (eventType == 5) {
                // Stored in milliseconds: 3 minutes gives 3 * 60 * 1000 = 180000.
                match.addTime_FH = it * 60 * 1000L
            } else {
                match.addTime_SH = it * 60 * 1000L
            }
            createEvent(match, event)
        }
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(dialog)
            .show()
    }

    // Only the first-half (status 2) and second-half (status 4) phases get a time; any other
    // status yields an empty prefix.
    private fun calculateEventTime(match: Match, eventDate: Long): String {
        return when (match.status) {
            // Without added time the result is the difference from startDate to the event; with
            // added time it is split as time to the added-time event plus time past it.
            2 -> {
                //上半场
                if (match.addTime_FH != null && match.addTime_FH != 0L) {
                    // The added-time event date serves as the end of regular first-half time for
                    // the part after the plus sign.
                    val startEvent = match.matchEvents.firstOrNull { it.type == 5 }!!
                    "${DateUtils.formatTimeDiff(match.startDate, startEvent.date)}+${DateUtils.formatTimeDiff(
                        startEvent.date,
                        eventDate
                    )}'"
                } else {
                    "${DateUtils.formatTimeDiff(match.startDate, eventDate)}'"
                }

            }
            4 -> {
                //下半场
                // The first half ends at the type-5 event, or at finishDateFH when no added time was given.
                val fhEnd = match.matchEvents.firstOrNull { it.type == 5 }?.date ?: match.finishDateFH
                // The base startDateSH - (fhEnd - startDate) lets the second half continue the
                // first half's count: with startDate 0, fhEnd 45 min and startDateSH 60 min the
                // base is 15 min, so an event at 70 min reads as 55 min.
                if (match.addTime_SH != null && match.addTime_SH != 0L) {
                    // As in the first half, time past the added-time event is shown after the plus
                    // sign.
                    val addEvent = match.matchEvents.firstOrNull { it.type == 6 }!!
                    "${DateUtils.formatTimeDiff(
                        match.startDateSH - (fhEnd - match.startDate),
                        addEvent.date
                    )}+${DateUtils.formatTimeDiff(
                        addEvent.date,
                        eventDate
                    )}'"
                } else {
                    "${DateUtils.formatTimeDiff(match.startDateSH - (fhEnd - match.startDate), eventDate)}'"
                }
            }
            else -> ""
        }
    }
}
