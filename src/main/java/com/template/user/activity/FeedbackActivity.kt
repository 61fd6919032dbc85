/*
 * Reads the trimmed feedback text, posts it through RetrofitManager and reports the result by
 * toast.
 */
package com.template.user.activity

import android.widget.Button
import android.widget.EditText
import com.luck.picture.lib.tools.ToastUtils
import com.template.common.base.BaseActivity
import com.template.common.net.RetrofitManager
import com.template.user.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 意见反馈 /user/feedback: empty text is refused; other text is posted to the API. */
class FeedbackActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener { submit(it as Button) }
    }

    private fun submit(btnSubmit: Button) {
        val content = findViewById<EditText>(R.id.etContent).text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.s(this, "请输入反馈内容")
            return
        }
        // Disabled while the request runs so a second tap cannot send it twice.
        btnSubmit.isEnabled = false
        showDialogLoading()
        // If the activity is closing when the answer arrives, nothing on it is touched.
        RetrofitManager.feedback(content) { ok ->
            if (isFinishing || isDestroyed) return@feedback
            hideDialogLoading()
            // Re-enabled only after a failure so the user can retry; on success the screen closes.
            btnSubmit.isEnabled = !ok
            ToastUtils.s(this, if (ok) "反馈成功" else "提交失败，请稍后重试")
            if (ok) finish()
        }
    }
}
