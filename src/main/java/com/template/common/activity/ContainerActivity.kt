package com.template.common.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.R
import com.template.common.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** Hosts the fragment routed at the "path" extra (the extras as its arguments) under a title bar showing "title". */
class ContainerActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initView() {
        val titleBar = findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.centerTextView.text = intent.getStringExtra("title") ?: ""
        titleBar.leftImageButton.setOnClickListener { finish() }
        val fragment = ARouter.getInstance().build(intent.getStringExtra("path")).with(intent.extras).navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }
}
