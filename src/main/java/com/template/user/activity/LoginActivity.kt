/*
 * Logs in by phone number alone: finds the local user with that number or creates and saves one,
 * then hands it to UserManager, announces login_success on LiveDataBus and closes.
 */
package com.template.user.activity

import android.view.View
import android.widget.EditText
import com.luck.picture.lib.tools.ToastUtils
import com.template.common.base.BaseActivity
import com.template.common.data.db.User
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.manager.UserManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 登录 /user/login：手机号登录，首次使用时创建本地用户。 */
class LoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<View>(R.id.btnLogin).setOnClickListener { login(it) }
    }

    private fun login(btnLogin: View) {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.s(this, "请输入手机号")
            return
        }
        // Disabled so repeated taps don't start a second lookup.
        btnLogin.isEnabled = false
        // New users are named 用户 plus the phone's last four characters: "12345678" gives "用户5678",
        // and a shorter number is used whole.
        load {
            // One row per phone number: an existing user is reused, else a new one is saved.
            DBDataManager.getUserDataByPhoneNumber(phone)
                    ?: User(null, phone, "用户" + phone.takeLast(4), "这个人很懒，什么都没有留下", null).also {
                        // The value DBDataManager.updateUser returns is stored as the new user's
                        // id.
                        it.id = DBDataManager.updateUser(it)
                    }
        }.then { user ->
            UserManager.login(this, user)
            // postValue can be called from any thread; observers receive the value on the main
            // thread.
            LiveDataBus.get().with("login_success", Boolean::class.java).postValue(true)
            finish()
        }
    }
}
