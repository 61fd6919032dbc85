/*
 * Shows either a web address or an HTML string in a WebView under a title bar whose left button
 * closes the screen. Both the text and the title come from intent extras and are read once in
 * initView.
 */
package com.template.user.activity

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.template.common.base.BaseActivity
import com.template.user.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 网页：extras "url" (a web address, or an article's HTML content) and "title". */
class WebActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = intent.getStringExtra("title") ?: ""
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("url") ?: ""
        // Only text that starts with http, https or file, in any case, is loaded as an address.
        // Anything else, including a missing extra read as an empty string, is rendered as HTML
        // with no base URL.
        if (Regex("^(https?|file)://", RegexOption.IGNORE_CASE).containsMatchIn(url)) webView.loadUrl(url)
        else webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
