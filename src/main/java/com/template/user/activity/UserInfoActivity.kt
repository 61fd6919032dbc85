/*
 * Edits the logged-in user's nickname and signature and logs out. The fields start from
 * UserManager.mUser; save writes the changes onto that same object, stores it through
 * DBDataManager and announces login_success, while logout announces login_out_success, each on
 * LiveDataBus.
 */
package com.template.user.activity

import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.tools.ToastUtils
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.DBDataManager
import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.manager.UserManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 个人信息 /user/userInfo：修改昵称、签名，退出登录。 */
class UserInfoActivity : BaseActivity() {

    /**
     * Looked up lazily, on first use after the layout is set.
     */
    private val etName by lazy { findViewById<EditText>(R.id.etName) }
    private val etSignature by lazy { findViewById<EditText>(R.id.etSignature) }

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun initView() {
        // With no logged-in user the screen closes without filling the fields.
        val user = UserManager.mUser ?: return finish()
        findViewById<TextView>(R.id.tvPhone).text = user.phoneNumber
        etName.setText(user.userName)
        etSignature.setText(user.signature)
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<TextView>(R.id.btnSave).setOnClickListener { save() }
        findViewById<TextView>(R.id.btnLogout).setOnClickListener {
            UserManager.logout(this)
            // The key must match the one observers pass to LiveDataBus.with, since each key has
            // its own shared MutableLiveData.
            LiveDataBus.get().with("login_out_success", Boolean::class.java).postValue(true)
            finish()
        }
    }

    private fun save() {
        val user = UserManager.mUser ?: return
        val name = etName.text.toString().trim()
        // An empty nickname is refused, while an empty signature is stored.
        if (name.isEmpty()) {
            ToastUtils.s(this, "请输入昵称")
            return
        }
        // The edits land on the object UserManager holds before the database write.
        user.userName = name
        user.signature = etSignature.text.toString().trim()
        load {
            DBDataManager.updateUser(user)
        }.then {
            UserManager.mUser = user
            // The drawer and the match pages refresh on login_success.
            LiveDataBus.get().with("login_success", Boolean::class.java).postValue(true)
            ToastUtils.s(this, "保存成功")
        }
    }
}
