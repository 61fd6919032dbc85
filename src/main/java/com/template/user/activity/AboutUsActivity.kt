/*
 * Shows the app name and version text, and closes when the title bar's back button is tapped.
 */
package com.template.user.activity

import android.widget.TextView
import com.template.common.base.BaseActivity
import com.template.user.R
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 关于我们 /user/aboutUs：应用名称与版本号。 */
class AboutUsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initView() {
        // setText with a resource id, so the name follows the app_name string.
        findViewById<TextView>(R.id.tvAppName).setText(R.string.app_name)
        findViewById<TextView>(R.id.tvVersion).text = ARouterUtil.newInteract().getVersionName()
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
