/*
 * Implements InteractApp with a no-op init, a fixed version name string and a fixed app-config URL
 * string.
 */
package com.syrifen.template.arouter

import android.content.Context

import com.template.user.arouter.InteractApp

class InteractAppImpl : InteractApp {
    override fun init(context: Context?) {

    }

    override fun getVersionName(): String = "V1.0.2"

    override fun getAppConfigUrl(): String {
        return "APP_ID_PLACEHOLDER/api/appconfig/xm"
    }
}
