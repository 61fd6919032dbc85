/*
 * Runs a match-creation screen. Two LineupCreateFragment pages in a ViewPager2 are kept in step
 * with a TabLayout, and a MatchDateDialog popup sets startDate. The create button checks both
 * names and the date, then builds a Match and one lineup list from both fragments. That pair goes
 * to DBDataManager.insertMatch inside load, and the then block hides the loading dialog, shows the
 * result and closes the screen. The create handler needs initView to have run first, because it
 * reads the lateinit fragments.
 */
package com.syrifen.template.ui.match

import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.syrifen.template.dialog.MatchDateDialog
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.XPopup
import com.template.common.adapter.FragmentActivityViewPagerAdapter
import com.template.common.base.BaseActivity
import com.template.common.data.db.Match
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.DateUtils
import com.template.common.utils.LiveDataBus
import com.template.user.manager.UserManager
import kotlinx.android.synthetic.main.activity_match_create.*

class MatchCreateActivity : BaseActivity() {

    // Both fragments are assigned in initView, and reading either one before then throws
    // UninitializedPropertyAccessException.
    lateinit var fragmentH: LineupCreateFragment
    lateinit var fragmentA: LineupCreateFragment

    override fun getLayoutId() = R.layout.activity_match_create

    // -1 means no start date has been picked yet
    var startDate: Long = -1L

    override fun initView() {
        fragmentH = LineupCreateFragment.getInstance(1)
        fragmentA = LineupCreateFragment.getInstance(2)

        val fragments = listOf(fragmentH, fragmentA)
        viewPager.adapter = FragmentActivityViewPagerAdapter(this, fragments)

        // Swiping a page selects the matching tab, and the tab listener below moves the pager, so
        // the two stay in step both ways.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This assumes the callback never passes a null tab.
                viewPager.currentItem = tab!!.position
            }

        })
        // This selects the first tab, so the screen opens on fragmentH's page.
        tabLayout.getTabAt(0)?.select()
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }

        tvStartDate.setOnClickListener {
            MatchDateDialog(this).apply {
                // The dialog returns the picked date as text; it is parsed into startDate, which
                // replaces the -1 value and lets validation pass.
                onItemSelected = {
                    startDate = DateUtils.parse(it)
                    tvStartDate.text = it
                }
            }.apply {
                XPopup.Builder(this@MatchCreateActivity)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(this)
                    .show()
            }
        }

        btnCreate.setOnClickListener {
            val nameH = etNameH.text.toString()
            val nameA = etNameA.text.toString()
            // If either name is empty or no date has been picked, a toast is shown and nothing is
            // created.
            if (nameH.isEmpty() || nameA.isEmpty() || startDate == -1L) {
                ToastUtils.s(this, "主客队名字和比赛日期必填！")
                return@setOnClickListener
            }
            // The !! throws if UserManager has no current user.
            val match = Match(UserManager.mUser!!.id, nameH, nameA, startDate)
            // The lineups are copied into a new list, so adding fragmentA's entries leaves
            // fragmentH's list unchanged.
            val lineups = ArrayList(fragmentH.lineups)
            lineups.addAll(fragmentA.lineups)

            showDialogLoading()
            load(1500L) {
                DBDataManager.insertMatch(match, lineups)
            }.then { result ->
                hideDialogLoading()
                ToastUtils.s(this, if (result) "比赛创建成功！" else "比赛创建失败，请重试！")
                // After every attempt, observers of "match_update" receive true before the screen
                // closes.
                LiveDataBus.get().with("match_update", Boolean::class.java).postValue(true)
                finish()
            }
        }
    }
}
