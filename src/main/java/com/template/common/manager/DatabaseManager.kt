package com.template.common.manager

import android.content.Context
import com.template.common.greendao.DaoMaster
import com.template.common.greendao.DaoSession

/**
 * 数据库管理：打开 greenDAO 数据库 template.db 并持有 DaoSession，Application 启动时调用 init。
 */
object DatabaseManager {
    private const val DB_NAME = "template.db"

    private lateinit var daoSession: DaoSession

    @JvmStatic
    fun init(context: Context) {
        val helper = DaoMaster.DevOpenHelper(context.applicationContext, DB_NAME)
        daoSession = DaoMaster(helper.writableDb).newSession()
    }

    @JvmStatic
    fun getGreenDaoSession(): DaoSession = daoSession
}
