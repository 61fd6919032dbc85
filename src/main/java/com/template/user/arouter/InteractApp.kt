/*
 * An ARouter provider contract the app implements, supplying its version name and config address.
 */
package com.template.user.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/** 由 app 实现的交互接口，注册在 /provider/interact/app */
interface InteractApp : IProvider {

    fun getVersionName(): String

    fun getAppConfigUrl(): String
}
