/*
 * Shows a centered popup asking the user to accept the permission and privacy terms, with two
 * buttons that close it and then report the choice to the PrivacyListener passed in. In onCreate
 * it builds the message text and turns two fixed character ranges into tappable, underlined links
 * in the theme color. It also installs a link movement method so taps on those ranges reach the
 * spans. The first link opens WebActivity with a fixed agreement address, and the second asks
 * PrivacyUtils at tap time for an address that depends on the build's channel meta-data.
 */
package com.template.user.dialog

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.template.user.R
import com.template.user.activity.WebActivity
import com.template.user.utils.PrivacyUtils
import kotlinx.android.synthetic.main.dialog_privacy.view.*

class PrivacyDialog(context: Context, private val mListener: PrivacyListener) :
        CenterPopupView(context){

    // XPopup inflates this layout as the popup body, so btnCancel, btnAgreed and tvPrivacyContent
    // used in onCreate must exist in it.
    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    override fun onCreate() {
        super.onCreate()
        // Each button dismisses the popup first and then notifies the listener, so the listener
        // callback runs while the popup is already closing.
        btnCancel.setOnClickListener {
            dismiss()
            mListener.onCancel()
        }
        btnAgreed.setOnClickListener {
            dismiss()
            mListener.onAgreed()
        }

        // The color is resolved once and captured by both clickable spans and both color spans, so
        // all link text shares one color.
        val color = ContextCompat.getColor(context, R.color.theme)
        // 协议、隐私弹框
        val content = SpannableStringBuilder()
        content.append("使用此应用过程中需要使用网络权限、拍照、访问相册等相应权限，我们会严格保密你的个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读")
                .append("用户协议")
        content.append("和").append("隐私条款")
        // Offsets 74..78 cover "用户协议" because the leading sentence is exactly 74 characters.
        // Editing any earlier text shifts every range here.
        content.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "http://www.docs-host.example:8090/docs/services_agreemen.html")
                context.startActivity(intent)
            }

            // Overriding updateDrawState replaces the default link paint, forcing the underline
            // and the theme color regardless of the TextView's link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = color
            }
        }, 74, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // "用户协议" is 4 characters and "和" is 1, so with the first link at 74..78 this span runs
        // 79..83 and skips the connecting character at index 78.
        content.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", PrivacyUtils.getUrl(context))
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = color
            }
        }, 79, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // These color spans cover the same ranges as the clickable spans, so all four end offsets
        // must change together if the text changes.
        content.setSpan(ForegroundColorSpan(color), 74, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(ForegroundColorSpan(color), 79, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrivacyContent.apply {
            // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan,
            // so the links would render but never respond.
            movementMethod = LinkMovementMethod.getInstance()
            setText(content)
        }
    }

    // The caller implements this callback, and one of its two methods runs per button tap, after
    // dismiss.
    interface PrivacyListener{

        fun onAgreed()

        fun onCancel()
    }
}
