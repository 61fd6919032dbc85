/*
 * Shows a saved lineup split in two. Starters, whose order is 1, are drawn as inflated
 * number-and-name views inside the pitch rows of the layout. Substitutes, whose order is 2, go to
 * the divided RecyclerView through LineupAdapter. getInstance packs the list into the arguments
 * and initArguments reads it back into lineups, so the list must be set before loadData places
 * anything.
 */
package com.syrifen.template.ui.match

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrifen.template.R
import com.syrifen.template.adapter.LineupAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.db.Lineup
import com.template.common.ext.sp
import java.io.Serializable

class LineupDetailFragment : BaseListFragment() {

    companion object {
        fun getInstance(lineups: List<Lineup>): LineupDetailFragment {
            val lineupDetailFragment = LineupDetailFragment()
            val bundle = Bundle()
            // The list is stored as Serializable, so the object handed to getInstance must
            // implement Serializable at runtime, as an ArrayList does.
            bundle.putSerializable("lineups", lineups as Serializable)
            lineupDetailFragment.arguments = bundle
            return lineupDetailFragment
        }
    }

    lateinit var lineups: List<Lineup>

    override fun initArguments() {
        super.initArguments()
        // Unchecked cast back to List<Lineup>; a missing key yields null, which fails the cast to
        // this non-null type.
        lineups = arguments?.getSerializable("lineups") as List<Lineup>
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return LineupAdapter(requireContext())
    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    override fun onItemClick(view: View?, position: Int) {

    }

    override fun onItemChildClick(view: View?, position: Int) {

    }

    override fun loadData() {
        super.loadData()
        // 首发球员按位置摆放，替补球员放入列表
        lineups.filter {
            it.order == 1
        }.forEach {
            // Each starter gets a fresh view with no parent, so it can be added to exactly one row
            // below.
            val view = View.inflate(requireContext(), R.layout.layout_view_lineup, null)
            // A teamType of 1 draws the number on a red circle; any other value draws it on a blue
            // one.
            if (it.teamType == 1) {
                view.findViewById<TextView>(R.id.tvNumber).background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_red)
            } else {
                view.findViewById<TextView>(R.id.tvNumber).background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_blue)
            }
            view.findViewById<TextView>(R.id.tvNumber).text = it.number
            view.findViewById<TextView>(R.id.tvName).text = it.name
            // position picks the row: 1 is llGoalKeeper, 2 is llForward, 3 is llMidFiled and 4 is
            // llPosterior; a starter with any other position is inflated but never added.
            when {
                it.position == 1 -> {
                    // The goalkeeper row adds views without a margin, even when more than one
                    // starter has position 1.
                    requireView().findViewById<LinearLayout>(R.id.llGoalKeeper).addView(view)
                }
                it.position == 2 -> {
                    // Only views after the first in a row get a 12.sp start margin, so three
                    // forwards show gaps before the second and third but none before the first.
                    if (requireView().findViewById<LinearLayout>(R.id.llForward).childCount > 0) {
                        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    marginStart = 12.sp
                                }
                    }
                    requireView().findViewById<LinearLayout>(R.id.llForward).addView(view)
                }
                it.position == 3 -> {
                    if (requireView().findViewById<LinearLayout>(R.id.llMidFiled).childCount > 0) {
                        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    marginStart = 12.sp
                                }
                    }
                    requireView().findViewById<LinearLayout>(R.id.llMidFiled).addView(view)
                }
                it.position == 4 -> {
                    if (requireView().findViewById<LinearLayout>(R.id.llPosterior).childCount > 0) {
                        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    marginStart = 12.sp
                                }
                    }
                    requireView().findViewById<LinearLayout>(R.id.llPosterior).addView(view)
                }
            }
        }
        // A lineup whose order is neither 1 nor 2 appears in neither the rows nor the list.
        adapter.updateData(lineups.filter {
            it.order == 2
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_lineup_detail

}
