/*
 * Collects lineups for one team in memory and shows them in a divided list. The team type comes
 * from the arguments built by getInstance. The floating button opens a LineupCreateDialog inside
 * an XPopup, and the dialog's onCreateClick callback appends each new Lineup to the shared lineups
 * list before handing the whole list back to the adapter. Nothing here saves the list, so it lasts
 * only as long as this fragment instance.
 */
package com.syrifen.template.ui.match

import android.os.Bundle
import android.view.View
import com.syrifen.template.R
import com.syrifen.template.adapter.LineupAdapter
import com.syrifen.template.dialog.LineupCreateDialog
import com.syrifen.template.ext.addDivider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lxj.xpopup.XPopup
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.db.Lineup

/**
 * 布阵
 */
class LineupCreateFragment:BaseListFragment() {

    companion object{
        fun getInstance(teamType:Int):LineupCreateFragment{
            val lineupCreateFragment = LineupCreateFragment()
            val bundle = Bundle()
            bundle.putInt("teamType",teamType)
            lineupCreateFragment.arguments = bundle
            return lineupCreateFragment
        }
    }

    /**
     * Public, so the owner can read the lineups collected so far; the same list object is handed
     * to the adapter on every change.
     */
    val lineups = ArrayList<Lineup>()

    /**
     * Stays 1 until initArguments reads the value stored by getInstance, and is passed to every
     * dialog opened from the button.
     */
    private var teamType:Int = 1

    override fun initArguments() {
        super.initArguments()
        teamType = arguments!!.getInt("teamType")
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return LineupAdapter(requireContext())
    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView?.addDivider(requireContext(),R.drawable.shape_divider_1dp)
    }

    override fun setListener() {
        super.setListener()
        view!!.findViewById<FloatingActionButton>(R.id.fabAddLineup).setOnClickListener {
            val lineupCreateDialog = LineupCreateDialog(requireContext(), teamType).apply {
                // Runs when the dialog reports a created Lineup; appending first and then passing
                // the full list keeps the adapter in step with lineups.
                onCreateClick = {
                    lineups.add(it)
                    adapter.updateData(lineups)
                }
            }
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(lineupCreateDialog)
                .show()
        }
    }

    override fun loadData() {
        super.loadData()
        adapter.updateData(lineups)
    }

    override fun getLayoutId(): Int = R.layout.fragment_lineup_create

    override fun onItemClick(view: View?, position: Int) {

    }

    override fun onItemChildClick(view: View?, position: Int) {

    }

}
