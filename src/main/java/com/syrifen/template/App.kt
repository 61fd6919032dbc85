/*
 * Sets up ARouter, the database and the restored user once per process, before any activity is
 * created.
 */
package com.syrifen.template

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.manager.DatabaseManager
import com.template.user.manager.UserManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        DatabaseManager.init(this)
        UserManager.restore(this)
    }
}
