/*
 * Opens the Zendesk messaging screen from any Context.
 */
package com.template.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import zendesk.messaging.MessagingActivity

/** 在线客服 */
object ZendeskUtils {
    fun toChat(context: Context) {
        val intent = Intent(context, MessagingActivity::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
