/*
 * Profile screen that shows either a logged-out placeholder or the current user's avatar, name and
 * signature, along with the app version and the cache size, and routes taps to other screens
 * through ARouterUtil. updateUser and the click handlers read UserManager.mUser each time instead
 * of keeping a copy, so they follow login state as it is at call time. Name, signature and info
 * taps send a logged-out user to login. Once the user is logged in, only the info row does
 * anything, opening user details.
 */
package com.template.user.fragment

import android.view.View
import com.template.common.base.BaseFragment
import com.template.common.utils.FileUtil
import com.template.common.utils.ZendeskUtils
import com.template.common.utils.image.GlideImageLoader
import com.template.user.R
import com.template.user.manager.UserManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment: BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView(view: View) {
        // The version name comes from the InteractApp provider that ARouterUtil looks up by path.
        tvVersionName.text = ARouterUtil.newInteract().getVersionName()
    }

    override fun initLiveDataBus() {

    }

    override fun loadData() {
        updateUser()
        setCacheSize()
    }

    private fun updateUser() {
        // When logged out, tvInfo is hidden. Its click handler still checks for null, so it stays
        // correct if the row is shown anyway.
        if (UserManager.mUser == null) {
            ivAvatar.setImageResource(R.drawable.ic_avatar_default)
            tvName.text = "登录/注册"
            tvSignature.text = "欢迎使用《足冠体育》"
            tvInfo.visibility = View.GONE
        } else {
            // The `!!` reads depend on mUser staying non-null between the check above and these
            // lines. A null icon is passed as an empty string.
            GlideImageLoader.create(ivAvatar).loadCirclePortrait(UserManager.mUser!!.icon ?: "")
            tvName.text = UserManager.mUser!!.userName
            tvSignature.text = UserManager.mUser!!.signature
            tvInfo.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        titleBar.rightImageButton.setOnClickListener {
        }

        tvVersionUpdate.setOnClickListener {
        }
        tvAboutUs.setOnClickListener { ARouterUtil.toAboutUsActivity() }
        tvFeedback.setOnClickListener { ARouterUtil.toFeedbackActivity() }
        tvName.setOnClickListener {
            if (UserManager.mUser == null) {
                ARouterUtil.toLoginActivity()
            }
        }
        tvSignature.setOnClickListener {
            if (UserManager.mUser == null){
                ARouterUtil.toLoginActivity()
            }
        }
        tvInfo.setOnClickListener {
            if (UserManager.mUser == null) {
                ARouterUtil.toLoginActivity()
            } else {
                ARouterUtil.toUserInfoActivity(requireContext())
            }
        }
        // The size is recomputed right after clearing, so the label shows the post-clear size
        // without waiting for the next loadData.
        flCache.setOnClickListener {
            FileUtil.clearCache(requireContext())
            setCacheSize()
        }
        // Both rows open the same screen and differ only in the type string passed along.
        tvStarShop.setOnClickListener {
            ARouterUtil.toLikeProductActivity("starShop")
        }
        tvFootprint.setOnClickListener {
            ARouterUtil.toLikeProductActivity("footprint")
        }

        tvOnlineService.setOnClickListener {
            ZendeskUtils.toChat(requireContext())
        }
    }

    // requireContext throws if the fragment is not attached, so callers must only invoke this
    // while it is attached.
    fun setCacheSize() {
        tvCache.text = FileUtil.getCacheSize(requireContext())
    }
}
