/*
 * Hosts the four main tabs: a ViewPager2 shows one fixed fragment per tab, and a MagicIndicator
 * tab bar is bound to the pager so the two stay in step. On launch, a privacy popup appears until
 * the user agrees, and that agreement is saved in shared preferences. A new intent with an "index"
 * extra switches the visible page.
 */
package com.syrifen.template.ui

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syrifen.template.R
import com.syrifen.template.ui.calendar.CalendarFragment
import com.syrifen.template.ui.home.HomeFragment
import com.syrifen.template.ui.match.MatchFragment
import com.syrifen.template.ui.news.NewsChildFragment2
import com.lxj.xpopup.XPopup
import com.template.common.base.BaseActivity
import com.template.common.base.BaseFragment
import com.template.common.utils.ViewPager2Helper
import com.template.user.dialog.PrivacyDialog
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseActivity() {

    /**
     * Titles and the normal and selected icons are listed in the same tab order as mFragmentList.
     */
    val mTitleList: List<Int> = listOf(R.string.tab_home, R.string.tab_match, R.string.tab_calendar, R.string.tab_discover)
    val mTabNormal: List<Int> = listOf(R.drawable.ic_home_default, R.drawable.ic_match_default, R.drawable.ic_calendar_default, R.drawable.ic_discover_default)
    val mTabSelect: List<Int> = listOf(R.drawable.ic_home_selected, R.drawable.ic_match_selected, R.drawable.ic_calendar_selected, R.drawable.ic_discover_selected)
    private lateinit var mAdapter: FragmentStateAdapter
    private lateinit var mFragmentList: ArrayList<BaseFragment>

    override fun initData() {
        // 首次启动显示隐私弹框：同意后记住，不同意则关闭应用
        val sp = getSharedPreferences("app", MODE_PRIVATE)
        // A missing key reads as false, so the popup appears on every launch until onAgreed stores
        // true.
        if (!sp.getBoolean("privacy_agreed", false)) {
            // Tapping outside the popup and pressing back are both disabled, so neither can close
            // it.
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(PrivacyDialog(this, object : PrivacyDialog.PrivacyListener {
                        override fun onAgreed() = sp.edit().putBoolean("privacy_agreed", true).apply()
                        // Declining closes the activity and leaves the flag unset, so the popup
                        // shows again on the next launch.
                        override fun onCancel() = finish()
                    })).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // mFragmentList is read each time the count is requested, so it must be assigned
                // before this adapter is attached to the pager.
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the stored instance rather than creating a new one, so each position
                // always maps to the same fragment object.
                return mFragmentList[position]
            }
        }

        // Assigned after the adapter object is built but before the adapter is set on the pager,
        // which is the point where the list is first read.
        mFragmentList = arrayListOf(HomeFragment(), MatchFragment(), CalendarFragment(), NewsChildFragment2.getInstance(0, true))

        mViewPager2.apply {
            adapter = mAdapter
            // Swiping between pages is turned off; pages change through the tab bar or onNewIntent
            // instead.
            this.isUserInputEnabled = false
        }

        mMagicIndicator.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MainTabAdapter(this)
        mMagicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mMagicIndicator, mViewPager2)
    }

    override fun initLiveDataBus() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra gives 0, the first tab. Any other value is used as
        // given.
        val index = intent?.getIntExtra("index",0)?:0
        mViewPager2.currentItem = index
    }
}
