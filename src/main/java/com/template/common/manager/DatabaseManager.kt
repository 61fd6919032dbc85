/*
 * Opens template.db once in init and hands out the one DaoSession built on it.
 */
package com.template.common.manager

import android.content.Context
import com.template.common.greendao.DaoMaster
import com.template.common.greendao.DaoSession

/** 数据库管理：打开 greenDAO 数据库 template.db 并持有 DaoSession，Application 启动时调用 init。 */
object DatabaseManager {
    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var daoSession: DaoSession

    fun init(context: Context) {
        // The application context keeps the singleton from holding an Activity.
        daoSession = DaoMaster(DaoMaster.DevOpenHelper(context.applicationContext, "template.db").writableDb).newSession()
    }

    fun getGreenDaoSession(): DaoSession = daoSession
}
