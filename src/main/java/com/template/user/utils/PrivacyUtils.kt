/*
 * Picks the privacy-policy address from the CHANNEL_NAME value in the app's manifest meta-data.
 * Two listed channels get a page bundled in assets, and every other value gets a remote page.
 */
package com.template.user.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

// 获取隐私政策地址
object PrivacyUtils {
    /**
     * PrivacyDialog calls this at tap time, so each call reads the package meta-data again.
     */
    fun getUrl(context: Context): String {
        val packageManager = context.packageManager
        // GET_META_DATA is required here. Without it, applicationInfo.metaData is null.
        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context.packageName,
                PackageManager.GET_META_DATA)
        //value 对应的就是我们设置的渠道号
        return when(applicationInfo.metaData.getString("CHANNEL_NAME")){
            "vivo", "tencent" -> "file:///android_asset/privacy_policy_vivo.html"
            else -> "http://www.docs-host.example:8090/docs/ydntyys.html"
        }
    }
}
