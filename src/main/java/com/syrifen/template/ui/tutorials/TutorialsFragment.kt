/*
 * Shows a list of Tutorials entries from JsonDataManager in the base list fragment's recycler view
 * and opens a tapped entry in WebActivity. getInstance stores a type and a title-bar flag in the
 * arguments bundle, initArguments reads them back, and initView uses the flag to show or hide the
 * title bar. loadData fetches a page through load/then and passes the result to refreshData.
 */
package com.syrifen.template.ui.tutorials

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syrifen.template.R
import com.syrifen.template.adapter.TutorialsAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.json.Tutorials
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.activity.WebActivity

class TutorialsFragment : BaseListFragment() {

    companion object {
        /**
         * Use this instead of the bare constructor: initArguments expects an arguments bundle, and
         * isShowTitle defaults to hiding the title bar.
         */
        fun getInstance(type: String, isShowTitle: Boolean = false): TutorialsFragment {
            val instance = TutorialsFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("isShowTitle", isShowTitle)
            instance.arguments = args
            return instance
        }
    }

    private var type = ""
    private var isShowTitle = false


    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return TutorialsAdapter(requireContext())
    }

    override fun initArguments() {
        super.initArguments()
        // The !! throws if the fragment was created without arguments; missing keys fall back to
        // "" and false.
        type = arguments!!.getString("type","")
        isShowTitle = arguments!!.getBoolean("isShowTitle",false)
    }

    override fun initView(view: View) {
        super.initView(view)
        titleBar.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        titleBar.centerTextView.text = ""
        recyclerView?.addDivider(requireContext(),R.drawable.shape_divider_1dp)
    }


    override fun onItemClick(view: View, position: Int) {
        // The cast assumes every adapter item is a Tutorials, which holds while refreshData only
        // receives getTutorials results.
        val item = adapter.datas[position] as Tutorials
        val intent = Intent(requireContext(),WebActivity::class.java)
        intent.putExtra("url",item.linkurl)
        intent.putExtra("title",item.title)
        startActivity(intent)
    }

    override fun onItemChildClick(view: View, position: Int) {
    }

    override fun loadData() {
        super.loadData()
        load {
            // The page number passed to getTutorials is one less than page, so page 1 requests
            // index 0.
            JsonDataManager.getTutorials(requireContext(), page - 1)
        }.then {
            refreshData(it)
        }
    }

}
