package com.template.user.manager

import android.content.Context
import com.template.common.data.db.User
import com.template.common.manager.DBDataManager

/** 当前登录用户: the id is kept in the preferences so that the next start restores the same user. */
object UserManager {
    private const val KEY_USER_ID = "user_id"

    var mUser: User? = null

    /** A saved id whose row no longer exists leaves a guest. */
    fun restore(context: Context) {
        val userId = prefs(context).getLong(KEY_USER_ID, -1L)
        mUser = if (userId == -1L) null else DBDataManager.getUserDataById(userId)
    }

    /** The user must already be saved (its id set). */
    fun login(context: Context, user: User) {
        mUser = user
        prefs(context).edit().putLong(KEY_USER_ID, user.id).apply()
    }

    fun logout(context: Context) {
        mUser = null
        prefs(context).edit().remove(KEY_USER_ID).apply()
    }

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences("app", Context.MODE_PRIVATE)
}
